// Stand-in for the camera/album view library (com.linj), written from this project's callers.
// A camera is a device: this view shows no preview; taking a picture produces a plain generated image,
// saved as a real picture file (and thumbnail) in the folders FileOperateUtil names for the root path.
package com.linj.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.linj.FileOperateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraContainer extends RelativeLayout {
    private static final String TAG = "CameraContainer";
    private static final int THUMBNAIL_SIZE = 213;

    /** Told on the main thread when a picture has been taken, then when its (instant) capture animation ends. */
    public interface TakePictureListener {
        void onTakePictureEnd(Bitmap bm);

        void onAnimtionEnd(Bitmap bm, boolean isLong);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mRootPath = "";
    private CameraView.FlashMode mFlashMode = CameraView.FlashMode.ON;
    private boolean mFrontCamera;

    public CameraContainer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setRootPath(String rootPath) {
        mRootPath = rootPath;
    }

    public CameraView.FlashMode getFlashMode() {
        return mFlashMode;
    }

    public void setFlashMode(CameraView.FlashMode flashMode) {
        mFlashMode = flashMode;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }

    /** Makes a picture, writes it and its thumbnail, and reports it (null if it could not be written). */
    public void takePicture(final TakePictureListener listener) {
        Bitmap picture = makePicture();
        final Bitmap result = save(picture) ? picture : null;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onTakePictureEnd(result);
                listener.onAnimtionEnd(result, false);
            }
        });
    }

    /** A plain picture the size of this view: grey, with the time it was taken written in its middle. */
    private Bitmap makePicture() {
        int w = getWidth() > 0 ? getWidth() : 720;
        int h = getHeight() > 0 ? getHeight() : 1280;
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(mFrontCamera ? Color.DKGRAY : Color.GRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(w / 16f);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        canvas.drawText(text, w / 2f, h / 2f, paint);
        return bm;
    }

    private boolean save(Bitmap bm) {
        Context context = getContext();
        String name = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".jpg";
        File image = new File(FileOperateUtil.getFolderPath(context, FileOperateUtil.TYPE_IMAGE, mRootPath), name);
        File thumb = new File(FileOperateUtil.getFolderPath(context, FileOperateUtil.TYPE_THUMBNAIL, mRootPath), name);
        try {
            write(bm, image);
            write(ThumbnailUtils.extractThumbnail(bm, THUMBNAIL_SIZE, THUMBNAIL_SIZE), thumb);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "saving picture failed", e);
            image.delete();
            thumb.delete();
            return false;
        }
    }

    private static void write(Bitmap bm, File file) throws IOException {
        OutputStream os = new FileOutputStream(file);
        try {
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 90, os)) throw new IOException("cannot encode " + file);
        } finally {
            os.close();
        }
    }
}
