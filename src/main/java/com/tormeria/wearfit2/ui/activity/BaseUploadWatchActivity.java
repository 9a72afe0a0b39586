/*
 * Lets a user pick one image from the gallery or camera, crop it to the stored screen aspect
 * ratio, preview it and hand its file path to a subclass for sending. Control runs from
 * onViewClicked to the Matisse picker (request 10001), then onActivityResult starts the crop
 * screen, and the crop result (203) is copied to a file whose path is kept in path and previewed.
 * Subclasses implement startSendImage and can use showSendDialog, setDeviceProgress and
 * hideSendDialog for a non-cancellable progress dialog. initData is a hook called once after
 * binding.
 */
package com.tormeria.wearfit2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.util.CommonUtil;
import com.tormeria.wearfit2.util.PermissionsSupport;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.view.CommonTitleLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public abstract class BaseUploadWatchActivity extends Activity  {
    public String TAG = "ScreensaverPushBiz";



    @BindView(R.id.watch_bg_iv)
    ImageView watchBgIv;
    @BindView(R.id.title)
    CommonTitleLayout title;
    @BindView(R.id.select)
    Button select;
    @BindView(R.id.re_select)
    Button reSelect;
    @BindView(R.id.send)
    Button send;
    /**
     * Absolute path of the last cropped image file; null until a crop succeeds, and checked before
     * sending.
     */
    private String path;
    /**
     * These three are created by showSendDialog and stay null before its first call, which is why
     * the progress and hide methods check for null.
     */
    private AlertDialog sendDialog;
    private ProgressBar progressBar;
    private TextView progressTx;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_watch);
        // Binding before initData lets subclass overrides of initData use the bound views.
        ButterKnife.bind(this);
        initData();

    }

    @OnClick({R.id.re_select, R.id.select, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_select:
            // Both buttons start the same pick flow; re-select only becomes visible after a crop
            // has succeeded.
            case R.id.select:
                //判断是否有权限
                boolean hasPermissions = PermissionsSupport.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                // Without all three permissions they are requested with code 10000 and this tap
                // returns without opening the picker.
                if(!hasPermissions){
                    PermissionsSupport.getPermissions(this,10000,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    return;
                }
                // One image at most, camera capture allowed; the chosen URI comes back to
                // onActivityResult under request code 10001.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)//显示选中的数量
                        .capture(true)//拍照
                        .captureStrategy(new CaptureStrategy(false, "com.xiaoxun.xunoversea.mibrofit"))
                        .maxSelectable(1)//设置最大选择图片的数量
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .showSingleMediaType(true)
                        .imageEngine(new GlideEngine())//加载图片
                        .forResult(10001);
                break;
            case R.id.send:
                //判断是否选择图片
                if (path == null || path.equals("")) return;
                //开始上传图片
                startSendImage(path);
                break;

        }
    }

    /**
     * 发送
     * @param path
     */
    public abstract void startSendImage(String path) ;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or crops return here, leaving any earlier path and preview unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 10001://选择图片
                if (data == null) return;
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris == null || uris.isEmpty()) return;
                // Screen size comes from shared preferences, defaulting to 0; for example, stored
                // 240 and 280 give a fixed 240:280 crop box and output resized to fit inside
                // 240x280 pixels.
                int width = SPUtils.getInt(this,"screen_width",0);
                int height = SPUtils.getInt(this,"screen_height",0);
                // Only the first URI is used; maxSelectable(1) keeps the list to one image.
                Uri uri = uris.get(0);
                // start cropping activity for pre-acquired image saved on the device
                CropImageOptions cropImageOptions=new CropImageOptions();
                cropImageOptions.guidelines= CropImageView.Guidelines.ON;
                cropImageOptions.aspectRatioX=width;
                cropImageOptions.aspectRatioY=height;
                cropImageOptions.cropShape= CropImageView.CropShape.RECTANGLE;
                cropImageOptions.fixAspectRatio=true;
                cropImageOptions.outputRequestWidth=width;
                cropImageOptions.outputRequestHeight=height;
                cropImageOptions.outputRequestSizeOptions= CropImageView.RequestSizeOptions.RESIZE_INSIDE;
                // Source URI and options travel in one bundle under CROP_IMAGE_EXTRA_BUNDLE, and
                // the result returns with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                Intent cropImage=new Intent(this,CropImageActivity.class);
                Bundle bundle=new Bundle();
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE,uri);
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS,cropImageOptions);
                cropImage.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE,bundle);
                startActivityForResult(cropImage,CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                break;
            // The literal 203 is matched as the crop result, so it must equal the
            // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE used to start the crop.
            case 203://裁剪回调
                CropImage.ActivityResult activityResult=CropImage.getActivityResult(data);
                ContentResolver resolver = getContentResolver();
                Uri resultUri = activityResult.getUri();
                // The cropped output is read through the content resolver and written to a file so
                // that path holds a file path rather than a URI; read or write errors end in the
                // toast below.
                try {
                    InputStream inputStream = resolver.openInputStream(resultUri);
                    byte[] bytes = CommonUtil.readStream(inputStream);
                    File file2 = CommonUtil.createFile(bytes);//文件存放路径
                    // A null file leaves the previous path and preview in place.
                    if (file2 == null) return;
                    path = file2.getAbsolutePath();
                    //显示图片
                    Glide.with(this).load(path).into(watchBgIv);
                    // After a successful crop, select is hidden and re-select and send are shown.
                    reSelect.setVisibility(View.VISIBLE);
                    send.setVisibility(View.VISIBLE);
                    select.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to load the cropped image", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Must run before setDeviceProgress, which only updates views created here; the dialog ignores
     * back and outside taps, so hideSendDialog must be called to close it.
     */
    public void showSendDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressTx = (TextView) view.findViewById(R.id.progress_tx);
        ImageView loading = view.findViewById(R.id.loading);
        loading.setBackgroundResource(R.drawable.loading);
        // The cast requires R.drawable.loading to be an animation drawable, otherwise a
        // ClassCastException is thrown.
        AnimationDrawable animationDrawable = (AnimationDrawable) loading.getBackground();
        animationDrawable.start();
        builder.setView(view);
        sendDialog = builder.create();
        sendDialog.setCanceledOnTouchOutside(false);
        sendDialog.setCancelable(false);
        sendDialog.show();
    }

    //设置进度
    public void setDeviceProgress(int progress) {
        // Progress is treated as a percent, e.g. 42 sets the bar to 42 and the label to "42%";
        // calls before showSendDialog change nothing.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }

        if (progressTx != null) {
            progressTx.setText(progress + "%");
        }

    }

    public void hideSendDialog() {
        // Does nothing when no dialog was shown or it is already closed.
        if (sendDialog != null && sendDialog.isShowing()) {
            sendDialog.dismiss();
        }
    }

    /**
     * Empty hook run at the end of onCreate after view binding; subclasses override it for their
     * own setup.
     */
    public void initData() {

    }
}
