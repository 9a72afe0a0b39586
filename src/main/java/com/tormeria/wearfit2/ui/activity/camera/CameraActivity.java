/*
 * Runs a full-screen camera that captures on a shutter press or when a broadcast packet with
 * matching header bytes arrives, and shows a thumbnail that opens the photo library. onCreate
 * quits early without camera hardware. Otherwise it registers the receiver and sets the
 * CommandManager take-photo flag to 1, and onDestroy undoes both under the same check. Captures go
 * through CameraContainer with this activity as listener. onTakePictureEnd re-enables the shutter
 * and onAnimtionEnd refreshes the thumbnail.
 */
package com.tormeria.wearfit2.ui.activity.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linj.FileOperateUtil;
import com.linj.album.view.FilterImageView;
import com.linj.camera.view.CameraContainer;
import com.linj.camera.view.CameraView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.util.DataHandlerUtils;

import java.io.File;
import java.util.List;

public class CameraActivity extends BaseActivity implements CameraContainer.TakePictureListener {

    @BindView(R.id.container)
    CameraContainer mContainer;
    @BindView(R.id.flashBtn)
     ImageView flashBtn;
    @BindView(R.id.btn_thumbnail)
    FilterImageView mThumbView;
    @BindView(R.id.camera_library)
     ImageView camera_library;
    @BindView(R.id.btn_takephoto)
    Button btn_takephoto;
    /**
     * Root folder name given to the container and to FileOperateUtil when listing photos for the
     * thumbnail.
     */
    private String mSaveRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);
        // Finishing before the receiver is registered is why onDestroy repeats this check:
        // unregistering a receiver that was never registered throws.
        if (!checkCameraHardware()) {
            finish();
            return;
        }
        registerReceiver(mRceiveDataReceiver, new IntentFilter("com.tormeria.wearfit2.BROADCAST_DATA_AVAILABLE"));
        CommandManager.getInstance(this).setSharkTakePhoto(1);
        mSaveRoot = "test";
        mContainer.setRootPath(mSaveRoot);
        // Advances the flash mode one step from the container's starting mode and sets the
        // matching icon, the same call the flash button makes.
        setCameraFlashShow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the thumbnail reflects photos deleted while the library screen
        // was open.
        initThumbnail();
    }

    private BroadcastReceiver mRceiveDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.tormeria.wearfit2.BROADCAST_DATA_AVAILABLE".equals(action)) {
                byte[] bt = intent.getByteArrayExtra("com.tormeria.wearfit2.EXTRA_DATA");
                if (bt == null) {
                    return;
                }
                Log.d("lq","接收的数据camera："+ DataHandlerUtils.bytesToHexStr(bt));
                // Only the first and fifth bytes are checked. A packet matching both fixed values
                // starts a capture as the shutter button would, though this path leaves the button
                // enabled.
                short head = (short) (bt[0] & 0xff);
                short type = (short) (bt[4] & 0xff);
                // take-photo command sent by the device
                if (head == 171) {
                    if (type == 121) {
                        if (mContainer != null) {
                            mContainer.takePicture(CameraActivity.this);
                        }
                    }
                }
            }
        }
    };

    @Override
    @OnClick({R.id.btn_takephoto,R.id.iv_back, R.id.camera_flip, R.id.flashBtn,R.id.btn_thumbnail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_takephoto:
                // Stays disabled until onTakePictureEnd, so repeated presses cannot start a second
                // capture while one runs.
                btn_takephoto.setEnabled(false);
                mContainer.takePicture(this);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.camera_flip:
                // 判断是否有一个以上摄像头
                int numCameras = Camera.getNumberOfCameras();
                // Switching needs at least two cameras; with one or none the press is ignored.
                if (numCameras <= 1) {
                    return;
                } else {
                     mContainer.switchCamera();
                }
                break;
            case R.id.flashBtn:
                setCameraFlashShow();
                break;
            case R.id.btn_thumbnail:
                CameraLibraryActivity.startTargetActivity(view.getContext(), CameraLibraryActivity.class);
                break;
        }
    }

    private void setCameraFlashShow() {
        // Cycles ON to OFF to AUTO to TORCH and back to ON, one step per call; a mode outside
        // these four leaves both mode and icon unchanged.
        if (mContainer.getFlashMode() == CameraView.FlashMode.ON) {
            mContainer.setFlashMode(CameraView.FlashMode.OFF);
            flashBtn.setImageResource(R.drawable.camera_flash_off);
        } else if (mContainer.getFlashMode() == CameraView.FlashMode.OFF) {
            mContainer.setFlashMode(CameraView.FlashMode.AUTO);
            flashBtn.setImageResource(R.drawable.camera_flash_auto);
        } else if (mContainer.getFlashMode() == CameraView.FlashMode.AUTO) {
            mContainer.setFlashMode(CameraView.FlashMode.TORCH);
            flashBtn.setImageResource(R.drawable.camera_flash_torch);
        } else if (mContainer.getFlashMode() == CameraView.FlashMode.TORCH) {
            mContainer.setFlashMode(CameraView.FlashMode.ON);
            flashBtn.setImageResource(R.drawable.camera_flash_on);
        }
    }

    private void initThumbnail() {
        List<File> cameraImgs = FileOperateUtil.listFiles(
                FileOperateUtil.getFolderPath(this, 2, mSaveRoot), ".jpg");
        if (cameraImgs != null && cameraImgs.size() > 0) {
            // Decodes the first listed file at full size; if decoding fails, the current thumbnail
            // and library icon stay as they are.
            Bitmap thumbBitmap = BitmapFactory.decodeFile(cameraImgs.get(0).getAbsolutePath());
            if (thumbBitmap != null) {
                mThumbView.setImageBitmap(thumbBitmap);
                camera_library.setVisibility(View.GONE);
            }
        } else {
            mThumbView.setImageBitmap(null);
            camera_library.setVisibility(View.VISIBLE);
        }
    }

    private boolean checkCameraHardware() {
        if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onTakePictureEnd(Bitmap bm) {
        btn_takephoto.setEnabled(true);
    }

    @Override
    public void onAnimtionEnd(Bitmap bitmap, boolean isLong) {
        if (bitmap != null) {
            // extractThumbnail center-crops and scales the capture to 213 by 213 pixels; a null
            // bitmap shows the library icon and keeps the old thumbnail.
            Bitmap thumbBitmap = ThumbnailUtils.extractThumbnail(bitmap, 213, 213);
            mThumbView.setImageBitmap(thumbBitmap);
            camera_library.setVisibility(View.GONE);
        } else {
            camera_library.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same check as onCreate, so the flag reset and unregister run only when onCreate got past
        // its early finish.
        if (!checkCameraHardware()) {
            return;
        }
        CommandManager.getInstance(this).setSharkTakePhoto(0);
        unregisterReceiver(mRceiveDataReceiver);
    }

}
