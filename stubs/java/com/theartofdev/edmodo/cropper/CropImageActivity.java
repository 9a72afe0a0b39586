// Stand-in for the image cropping library (com.theartofdev.edmodo.cropper), written from this project's callers.
// It shows no crop window: it crops the centre of the image to the requested ratio and shape and returns at once.
// Must be declared in the app manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads CROP_IMAGE_EXTRA_SOURCE and CROP_IMAGE_EXTRA_OPTIONS from the CROP_IMAGE_EXTRA_BUNDLE extra, writes the
 * cropped image to a file in the cache folder and finishes with RESULT_OK and a CropImage.ActivityResult holding
 * the file's Uri (or CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error).
 */
public class CropImageActivity extends Activity {
    /** Longest side the source is decoded at; larger images are sampled down first. */
    private static final int MAX_DECODE_SIZE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = null;
        CropImageOptions options = null;
        if (bundle != null) {
            bundle.setClassLoader(CropImageOptions.class.getClassLoader());
            source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        }
        if (options == null) options = new CropImageOptions();
        Intent result = new Intent();
        try {
            if (source == null) throw new IOException("No source image given");
            Uri output = Uri.fromFile(crop(source, options));
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, output, null));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private File crop(Uri source, CropImageOptions options) throws IOException {
        Bitmap bitmap = decode(source);
        // Largest centred rectangle of the requested ratio.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Rect rect = new Rect(0, 0, w, h);
        if (options.fixAspectRatio && options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            if ((long) w * options.aspectRatioY > (long) h * options.aspectRatioX) {
                int cw = Math.max(1, (int) ((long) h * options.aspectRatioX / options.aspectRatioY));
                rect.left = (w - cw) / 2;
                rect.right = rect.left + cw;
            } else {
                int ch = Math.max(1, (int) ((long) w * options.aspectRatioY / options.aspectRatioX));
                rect.top = (h - ch) / 2;
                rect.bottom = rect.top + ch;
            }
        }
        int outW = rect.width();
        int outH = rect.height();
        if (options.outputRequestSizeOptions == CropImageView.RequestSizeOptions.RESIZE_INSIDE
                && options.outputRequestWidth > 0 && options.outputRequestHeight > 0) {
            float scale = Math.min(1f, Math.min((float) options.outputRequestWidth / outW,
                    (float) options.outputRequestHeight / outH));
            outW = Math.max(1, Math.round(outW * scale));
            outH = Math.max(1, Math.round(outH * scale));
        }
        boolean oval = options.cropShape == CropImageView.CropShape.OVAL;
        Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        RectF dst = new RectF(0, 0, outW, outH);
        if (oval) {
            canvas.drawOval(dst, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, rect, dst, paint);
        bitmap.recycle();

        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + (oval ? ".png" : ".jpg"));
        OutputStream os = new FileOutputStream(file);
        try {
            // An oval needs the transparent corners that only PNG keeps.
            if (!out.compress(oval ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os)) {
                throw new IOException("Failed to write cropped image");
            }
        } finally {
            os.close();
            out.recycle();
        }
        return file;
    }

    /** Decodes the source, sampled down to at most MAX_DECODE_SIZE, and turned upright by its EXIF orientation. */
    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) throw new IOException("Cannot open " + source);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + source);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_DECODE_SIZE) {
            opts.inSampleSize *= 2;
        }
        in = getContentResolver().openInputStream(source);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
        if (bitmap == null) throw new IOException("Cannot decode " + source);

        int degrees = 0;
        in = getContentResolver().openInputStream(source);
        try {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            // No readable EXIF data: keep the image as decoded.
        } finally {
            in.close();
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) bitmap.recycle();
            bitmap = rotated;
        }
        return bitmap;
    }
}
