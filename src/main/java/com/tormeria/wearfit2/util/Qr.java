/*
 * Turns a string into a square QR-code Bitmap, with opaque black for set modules and opaque white
 * for the rest. Two variants exist. bitmap uses a shared QRCodeWriter with a one-module margin and
 * the highest error-correction level, and logs failures. bitmap2 uses MultiFormatWriter with
 * default hints and prints failures. Both return null when encoding throws.
 */
package com.tormeria.wearfit2.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Map;

public class Qr {
    private static final String TAG = Qr.class.getSimpleName();
    /**
     * One writer instance is shared by all calls to bitmap.
     */
    private static final QRCodeWriter QR_CODE_WRITER = new QRCodeWriter();


    public static Bitmap bitmap(String content, int width) {
        try {
            Map<EncodeHintType, Object> hints = new Hashtable<>();
            // A narrower margin gives the code more of the requested width; level H lets it still
            // scan with part of it covered.
            hints.put(EncodeHintType.MARGIN, 1); /* default = 4 */
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix bitMatrix = QR_CODE_WRITER.encode(content, BarcodeFormat.QR_CODE, width, width, hints);
            // The bitmap is sized from the matrix, not from the requested width, because the two
            // are not required to match.
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int[] data = new int[w * h];
            for (int y = 0; y < h; y++) {
                // Pixels are stored row by row; with w = 200, module (3, 2) lands at index 2*200+3
                // = 403.
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    data[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(data, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            Log.i(TAG, "problem creating qr code", e);
        }
        return null;
    }


    public static Bitmap bitmap2(String str, int widthAndHeight) {

        BitMatrix matrix = null;

        try {
            matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // A null matrix only happens when encode threw, so the null return mirrors the catch in
        // bitmap.
        if (matrix == null) {
            return null;
        }
        int width = matrix.getWidth();

        int height = matrix.getHeight();

        int pixels[] = new int[width * height];

        for (int y = 0; y < height; y++)

        {

            for (int x = 0; x < width; x++)

            {

                if (matrix.get(x, y))

                {

                    // These are the same opaque black and white as Color.BLACK and Color.WHITE in
                    // bitmap, written as ARGB literals.
                    pixels[y * width + x] = 0xff000000;

                }

                else
                {

                    pixels[y * width + x] = 0xffffffff;

                }

            }

        }


        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;

    }
}
