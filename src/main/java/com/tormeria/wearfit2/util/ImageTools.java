package com.tormeria.wearfit2.util;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Bitmap scaling and saving.
 */
public class ImageTools {

    /** A copy of the bitmap scaled to width x height pixels (filtered). */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Saves the bitmap as photoName + ".png" in the folder. */
    public static boolean savePhotoToSDCard(Bitmap bitmap, String path, String photoName) {
        return ImageUtils.saveBitMap(bitmap, path + File.separator + photoName + ".png");
    }
}
