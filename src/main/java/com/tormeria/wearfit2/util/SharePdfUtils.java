/*
 * Turns a view into a one-page PDF and offers it through the system share chooser. share captures
 * the view with ScreenShotUtils.view2Bitmap and stores the bitmap and the context in static
 * fields. creatPDF and openFile then read those fields, so the calls must run in that order on the
 * same thread. creatPDF writes the image to a fixed file, replacing any earlier one, and always
 * passes that file to openFile afterwards.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.RectangleReadOnly;
import com.itextpdf.text.pdf.PdfWriter;
import com.tormeria.wearfit2.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * <br>
 * === Description: PDF分享 <br>
 **/

public class SharePdfUtils {

    /**
     * Set by each share call and read by the steps that follow; a later call replaces the previous
     * values.
     */
    private static Context mContext;
    private static Bitmap sBitmap_share;
    private static File sFile;

    public static void share(Context context, View view) {
        sBitmap_share = ScreenShotUtils.view2Bitmap(view);
        mContext = context;
        creatPDF();
    }

    private static void openFile(File file) {
        // FileProvider requires this authority to match one declared for a provider in the
        // manifest; otherwise getUriForFile throws IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent intent = new Intent();
        //执行的动作
        intent.setAction(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);/*经过FileProvider包装*/
        // NEW_TASK lets the chooser start from a non-Activity context. The read grant lets the
        // receiving app open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("application/pdf");
        //如果有多个应用为PDF的打开方式
        Intent shareIntent = Intent.createChooser(intent, mContext.getString(R.string.choose_platform));
        mContext.startActivity(shareIntent);
    }

    /**
     * 创建PDF文件
     */
    private static void creatPDF() {
        //创建一个指定的大小的Document
        Document document = new Document(new RectangleReadOnly(sBitmap_share.getWidth()+20
                , sBitmap_share.getHeight()+20));
        // The page is 20 points larger than the bitmap in each dimension, which leaves a margin
        // around the centred image.
        try {
            String folder = AppPath.getBasePath() + "/droidText";
            File sd = new File(folder);
            if (!sd.exists()) {
                sd.mkdirs();
            }
            File file = new File(sd, "electrocardiogram.pdf");
            sFile=file;
            //实例化PdfWriter
            PdfWriter.getInstance(document, new FileOutputStream(file));
            //开启Document
            document.open();
            //bitmap 转成byte[]
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The bitmap is encoded as JPEG at quality 100 because iText's Image.getInstance takes
            // encoded image bytes, not a Bitmap.
            sBitmap_share.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            Image image = Image.getInstance(byteArrayOutputStream.toByteArray());
            //设置图片居中
            image.setAlignment(Element.ALIGN_CENTER);
            //添加到document中
            document.add(image);
        } catch (DocumentException de) {
        } catch (FileNotFoundException e) {
            // Failures here are only logged. The finally block still closes the document and
            // passes the file to openFile.
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            //关闭流
            document.close();
            /*分享文件*/
            openFile(sFile);
        }
    }
}
