package com.tormeria.wearfit2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.tormeria.wearfit2.R;

import java.io.File;

/**
 * Shares an image through the system share sheet (ACTION_SEND). The image is written to the
 * app's cache folder and handed out through the FileProvider that SharePdfUtils uses.
 */
public class ShareUtils {

    /**
     * Shares a picture of the view. For a scroll view the whole content is captured, not only
     * the visible part. Does nothing while the view has no size yet.
     */
    public static void share(Context context, View view) {
        Bitmap bitmap = capture(view);
        if (bitmap != null) {
            share(context, bitmap);
        }
    }

    public static void share(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        // One file, overwritten by each share.
        File file = new File(dir, "share.png");
        if (!ImageUtils.saveBitMap(bitmap, file.getAbsolutePath())) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.choose_platform));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Saves the bitmap as a new JPEG under the app's storage (AppPath) and returns it, or null
     * if it could not be written.
     */
    public static File bitMap2File(Bitmap bitmap) {
        File file = new File(AppPath.getBasePath() + File.separator + "share",
                System.currentTimeMillis() + ".jpg");
        return ImageUtils.saveBitMap(bitmap, file.getAbsolutePath()) ? file : null;
    }

    private static Bitmap capture(View view) {
        View target = view;
        if ((view instanceof ScrollView || view instanceof NestedScrollView)
                && ((ViewGroup) view).getChildCount() > 0) {
            target = ((ViewGroup) view).getChildAt(0);
        }
        if (target.getWidth() <= 0 || target.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG and many viewers have no alpha, so transparent parts become white.
        canvas.drawColor(Color.WHITE);
        target.draw(canvas);
        return bitmap;
    }
}
