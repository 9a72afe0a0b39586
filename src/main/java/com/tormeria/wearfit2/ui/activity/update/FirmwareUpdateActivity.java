/*
 * Shows the band's current firmware version, asks a server for the newest one, and reveals the
 * update controls when the server's version is higher. Pressing update downloads the firmware zip,
 * or reuses a cached or saved copy, and hands it to the DFU service. The Retrofit callback fills
 * the server fields and posts IS_UPDATE_FIRMWARE or NO_UPDATE_FIRMWARE to mHandler, which toggles
 * the controls. A registered DFU progress listener updates the button text and progress circle and
 * sets statue, which exit() checks to block leaving while an update runs. onDestroy undoes the
 * listener, the pending handler work and the EventBus registration.
 */
package com.tormeria.wearfit2.ui.activity.update;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quariren.http.okhttp.OkHttpUtils;
import com.quariren.http.okhttp.callback.FileCallBack;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.NordicBean;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.WakeupService;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.duf.DfuService;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.dialog.PromptUtil;
import com.tormeria.wearfit2.util.AbAppUtil;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.FileUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class FirmwareUpdateActivity extends BaseActivity {
    public static final String TAG = "FirmwareUpdateActivity";
    @BindView(R.id.commonTopBar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.pb_update)
    CircleView pb_update;
    @BindView(R.id.tv_version_state)
    TextView tv_version_state;
    @BindView(R.id.bt_update)
    Button mtv_update;
    @BindView(R.id.tv_current_version)
    TextView mTv_current_version;
    @BindView(R.id.rl_lastest_firmware)
    RelativeLayout rl_lastest_firmware;
    @BindView(R.id.tv_latest_version)
    TextView mTv_latest_version;
    @BindView(R.id.tv_update_warn)
    TextView tv_update_warn;
    @BindView(R.id.view)
    View view;
    private String mDeviceAddress;
    private String mDeviceName;
    private String firmware_service_version;
    //固件更新提示语句
    private String firmwareMsg;
    private String firmware_path;
    /**
     * Relative folder handed to AbAppUtil.getDiskCacheDir to form firmwareDownloadFolder, where
     * downloads are saved and later looked up by file name.
     */
    private final String firmarePath = "/wearfit2.0/ota";
    private String firmwareDownloadFolder;
    private static final int IS_UPDATE_FIRMWARE = 1;
    private static final int NO_UPDATE_FIRMWARE = 2;
    private Context mContext;
    /**
     * Parsed from the server's version string, so "1.25" becomes 1.25f; it stays 0 until a reply
     * has been parsed successfully.
     */
    private float mServiceFirmwareVersion;
    private float mCurrentFirmwareVersion;
    private String mDownloadUrl;
    private int bandType;
    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity field,
     * which is the main thread; view changes from the server reply are applied here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case IS_UPDATE_FIRMWARE:
                    // The binding's unbind sets the views to null, so a message that arrives after
                    // that is dropped instead of touching a cleared field.
                    if (rl_lastest_firmware == null) return;
                    Log.d(TAG, "IS_UPDATE_FIRMWARE\n" + "band_type: " + AppApplication.band_type);
                    // Acts only when the block is hidden, so a repeated message does not redo the
                    // work.
                    if (View.GONE == rl_lastest_firmware.getVisibility()) {//有新固件，显示升级控件
                        rl_lastest_firmware.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        mtv_update.setVisibility(View.VISIBLE);
                        tv_update_warn.setVisibility(View.VISIBLE);
                        tv_version_state.setText(getString(R.string.find_latest_version));
                        mTv_latest_version.setText(firmware_service_version);
                    }
                    break;
                case NO_UPDATE_FIRMWARE:
                    if (rl_lastest_firmware == null) return;
                    if (rl_lastest_firmware.getVisibility() == View.VISIBLE) {//固件已为最新，因此隐藏控件
                        rl_lastest_firmware.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        mtv_update.setVisibility(View.GONE);
                        tv_update_warn.setVisibility(View.GONE);
                        tv_version_state.setText(getString(R.string.nofind_latest_version));
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_update);
        // Binding must come before init(), because init() and initView() use the bound views.
        ButterKnife.bind(this);
        // Registration lets a BAND_VERSION_GOT event re-run initView() once a new current version
        // is known.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        mContext = this;
        firmwareDownloadFolder = AbAppUtil.getDiskCacheDir(this, firmarePath);
        mDeviceAddress = AppApplication.device_address;
        mDeviceName = AppApplication.device_name;
        pb_update.setPaintColor(0x66FFFFFF, 0xFFFFFFFF, 5);
        initTopBar();
        initView();
        // Asynchronous; the comparison result arrives later through mHandler.
        requestServer();
        // Paired with the unregister call in onDestroy.
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener);
    }

    private void initView() {
        mCurrentFirmwareVersion = AppApplication.ota_version;
        // The "0.00" pattern always prints two decimals, for example 1.2f shows as "1.20".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String format = decimalFormat.format(mCurrentFirmwareVersion);
        mTv_current_version.setText(String.valueOf(format));

        // A device named "DfuTarg" always gets the update controls, without any version
        // comparison; upDfu then falls back to the path saved from an earlier download.
        if ("DfuTarg".equals(mDeviceName)) {
            if (View.GONE == rl_lastest_firmware.getVisibility()) {
                rl_lastest_firmware.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                mtv_update.setVisibility(View.VISIBLE);
                tv_update_warn.setVisibility(View.VISIBLE);
                tv_version_state.setText(getString(R.string.find_latest_version));
            }
        } else {
            // Hides the controls only when they are visible and the server version is not higher.
            // On the first call from init() the server reply is still pending, so
            // mServiceFirmwareVersion is 0 and any visible block is hidden.
            if (rl_lastest_firmware.getVisibility() == View.VISIBLE && mServiceFirmwareVersion <= mCurrentFirmwareVersion) {
                rl_lastest_firmware.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                mtv_update.setVisibility(View.GONE);
                tv_update_warn.setVisibility(View.GONE);
                tv_version_state.setText(getString(R.string.nofind_latest_version));
            }
        }
    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setUpLeftImgOption(R.drawable.back_imageview_ecg, new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                exit();
            }
        });
        mCommonTopBar.setTitle(getString(R.string.firmware_update));
    }

    @OnClick({R.id.bt_update})
    @Override
    public void onClick(View view) {
        // The dialog's confirm action runs upDfu(); the dialog text is the message taken from the
        // server reply.
        if (view.getId() == R.id.bt_update) {//固件更新按钮
            PromptUtil.showPromptDialog(mContext, mContext.getString(R.string.firmware_update),
                    firmwareMsg, mContext.getString(R.string.update), mContext.getString(R.string.later),
                    true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            upDfu();
                        }
                    });
        }
    }

    /**
     * 固件更新事件
     */
    private void upDfu() {
        // An empty URL means the server sent none or has not replied yet. Only the "DfuTarg" case
        // can go on then, and it uses the saved path; any other device gets no feedback.
        if (TextUtils.isEmpty(mDownloadUrl)) {
            if ("DfuTarg".equals(mDeviceName)) {
                firmware_path = SPUtils.getString(mContext, SPUtils.FIRMWARE_PATH);
                if (!TextUtils.isEmpty(firmware_path)) {
                    mtv_update.setText(getString(R.string.updating));
                    otaUpdate(firmware_path);
                } else {
                    ToastUtils.showSingleToast(mContext, getString(R.string.no_firmwear));
                }
            }
        } else {
            // Takes everything after the last slash, so a URL ending in "/ota/band.zip" gives
            // "band.zip". If the URL has no slash, lastIndexOf returns -1 and the whole URL is
            // used.
            String fileName = mDownloadUrl.substring(mDownloadUrl.lastIndexOf('/') + 1);
            String filePath = firmwareDownloadFolder + "/" + fileName;
            // A file already in the cache folder under that name is flashed as it is, and the
            // download is skipped.
            if (FileUtils.isFileExist(filePath)) {
                mtv_update.setText(getString(R.string.updating));
                otaUpdate(filePath);
            } else {
                if (!AbAppUtil.isNetworkAvailable(this)) {
                    ToastUtils.showSingleToast(this, getString(R.string.no_net_use));
                    return;
                }
                mtv_update.setText(R.string.downloading);
                OkHttpUtils
                        .get()
                        .url(mDownloadUrl)
                        .build()
                        .execute(new FileCallBack(firmwareDownloadFolder, fileName) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Removing the partial file keeps the existence check above from
                                // treating it as a finished download on the next tap.
                                if (FileUtils.isFileExist(filePath)) {
                                    FileUtils.deleteFile(filePath);
                                }
                                ToastUtils.showSafeToast(mContext, getString(R.string.firmware_update_failed));
                                mtv_update.setText(R.string.download_failed);
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                                // progress is a fraction, so 0.456 prints as "45.6%". The "#.0"
                                // pattern drops the leading zero below 1%, so 0.004 prints as
                                // ".4%".
                                mtv_update.setText(getString(R.string.downloading) + decimalFormat.format(progress * 100) + "%");
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                mtv_update.setText(R.string.updating);
                                // Saved so a device that later shows up as "DfuTarg" can be
                                // flashed with this file without a URL.
                                SPUtils.putString(mContext, SPUtils.FIRMWARE_PATH, response.getAbsolutePath());
                                otaUpdate(response.getAbsolutePath());
                            }
                        });
            }
        }
    }

    /**
     * 固件升级
     *
     * @param firmwarePath 固件zip文件路径
     */
    private void otaUpdate(String firmwarePath) {
        Log.d("lq", "App.isConnected:" + BleUtil.getInstance().isConnected() + ", mDeviceAddress:" + mDeviceAddress);
        // An empty address stops the update; clearUI(true) empties it after a success, so another
        // update from this screen only shows the toast.
        if (!TextUtils.isEmpty(mDeviceAddress)) {
            // The button is disabled so the DFU service is not started twice; onDfuCompleted,
            // onDfuAborted and onError enable it again.
            mtv_update.setEnabled(false);
            // Keeps the bond, does not force DFU, asks for a packet receipt notification every 12
            // packets, waits 400 ms before preparing each data object and turns on the library's
            // experimental buttonless option for secure DFU.
            final DfuServiceInitiator starter = new DfuServiceInitiator(mDeviceAddress)
                    .setDeviceName(mDeviceName)
                    .setKeepBond(true)
                    .setForceDfu(false)
                    .setPacketsReceiptNotificationsEnabled(true)
                    .setPacketsReceiptNotificationsValue(12)
                    .setPrepareDataObjectDelay(400L)
                    .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
            // From API 26 a service notification needs a channel, so the library's channel is
            // created before the service starts.
            if (Build.VERSION.SDK_INT >= 26)
                DfuServiceInitiator.createDfuNotificationChannel(FirmwareUpdateActivity.this);
            starter.setZip(Uri.fromFile(new File(firmwarePath)), firmwarePath);
            // The service is started with this activity as context; its progress comes back
            // through mDfuProgressListener.
            starter.start(FirmwareUpdateActivity.this, DfuService.class);
        } else {
            Toast.makeText(FirmwareUpdateActivity.this, R.string.sure_device_connected, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener);
        // Drops the delayed runnables posted by the DFU callbacks, so they cannot reach views
        // after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    public void onUploadCanceled() {
        clearUI(false);
    }

    private void onTransferCompleted() {
        clearUI(true);
    }

    /**
     * On success it hides the controls and shows the server version as the current one; on failure
     * it records the device address under UPDATE_FAILED_DEVICE_ADDRESS.
     */
    private void clearUI(boolean success) {
        if (success) {
            mtv_update.setText(R.string.update_success);
            // Emptying the name and address makes otaUpdate refuse a second run and stops the
            // "DfuTarg" branches from matching.
            mDeviceName = "";
            mDeviceAddress = "";
            view.setVisibility(View.GONE);
            rl_lastest_firmware.setVisibility(View.GONE);
            mtv_update.setVisibility(View.GONE);
            tv_update_warn.setVisibility(View.GONE);
            String s = String.valueOf(mServiceFirmwareVersion);
            // Pads only short values: String.valueOf(1.2f) is "1.2", length 3, so it becomes
            // "1.20"; "1.25" stays as it is.
            if (s.length() < 4) {
                s = s + "0";
            }
            mTv_current_version.setText(s);
            ToastUtils.showSingleToast(mContext, getString(R.string.update_success));
        } else {
            mtv_update.setText(getString(R.string.firmware_update_failed));
            SPUtils.putString(mContext, SPUtils.UPDATE_FAILED_DEVICE_ADDRESS, mDeviceAddress);
            ToastUtils.showSingleToast(mContext, getString(R.string.firmware_update_failed));
        }

    }

    /**
     * Runs on the main thread, so initView() can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        switch (event.getEventType()) {
            case BAND_VERSION_GOT:
                initView();
                break;
        }
    }


    /**
     * exit() reads this value, and only state 1 blocks leaving the screen.
     */
    private int statue = 0;//固件升级的状态：0-->未升级，1-->正在升级，2-->升级结束（成功或失败）
    private final DfuProgressListener mDfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(final String deviceAddress) {
            // Connecting counts as updating, so the back key is blocked from this point on.
            mtv_update.setText(R.string.updating);
            statue = 1;
        }

        @Override
        public void onDfuProcessStarting(final String deviceAddress) {
            Log.d("mDfuProgressListener:", "onDfuProcessStarting");
        }

        @Override
        public void onEnablingDfuMode(final String deviceAddress) {
            Log.d("mDfuProgressListener:", "onEnablingDfuMode");
        }

        @Override
        public void onFirmwareValidating(final String deviceAddress) {
            Log.d("mDfuProgressListener:", "onFirmwareValidating");
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            Log.d("mDfuProgressListener:", "onDeviceDisconnecting");
        }

        @Override
        public void onDfuCompleted(final String deviceAddress) {
            Log.d("mDfuProgressListener:", "onDfuCompleted");
            statue = 2;
            mtv_update.setText(R.string.update_success);
            mtv_update.setEnabled(true);
            // Clears the failure record that clearUI(false) writes for this device.
            SPUtils.putString(mContext, SPUtils.UPDATE_FAILED_DEVICE_ADDRESS, "");
            ToastUtils.showSafeToast(FirmwareUpdateActivity.this, getString(R.string.update_success));
            stopService(new Intent(mContext, DfuService.class));
            // Posted through mHandler, so removeCallbacksAndMessages in onDestroy drops the final
            // UI update and the notification cancel if the screen closes within the 200 ms.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTransferCompleted();
                    final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(DfuService.NOTIFICATION_ID);
                }
            }, 200);
        }

        @Override
        public void onDfuAborted(final String deviceAddress) {
            mtv_update.setEnabled(true);
            // Same delayed path as an error: the button shows the failure text and the DFU
            // notification is removed.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onUploadCanceled();

                    final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(DfuService.NOTIFICATION_ID);
                }
            }, 200);
        }

        @Override
        public void onProgressChanged(final String deviceAddress, final int percent,
                                      final float speed, final float avgSpeed,
                                      final int currentPart, final int partsTotal) {
            // percent runs from 0 to 100 and drives both the circle and the button text, for
            // example "Updating" + 42 + "%".
            pb_update.setPercent(percent);
            mtv_update.setText(getString(R.string.updating) + percent + "%");
            statue = 1;
        }

        @Override
        public void onError(final String deviceAddress, final int error, final int errorType, final String message) {
            Log.d("mDfuProgressListener:", "onDfuCompleted--" + message);
            mtv_update.setEnabled(true);
            // Shows the failure after 200 ms and removes the DFU notification; statue is set to 2
            // right away, so back is allowed again.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onUploadCanceled();
                    final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(DfuService.NOTIFICATION_ID);
                }
            }, 200);
            statue = 2;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not call super, so the default back handling is skipped and exit() decides
        // whether to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        if (statue == 1) {
            Toast.makeText(FirmwareUpdateActivity.this, R.string.update_not_exit, Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }
    /**
     * 查询服务器上的最新固件版本
     **/
    private void requestServer() {
        // The band type is stored as a float and the cast truncates it, so 3.0f is sent as "3".
        int type = (int)SPUtils.getFloat(this,"band_type",0);//手环类型
        Log.i(TAG, "type//:" + type);
        float bandVersion = SPUtils.getFloat(this,"ota_version",0F);
        Log.i(TAG, "bandVersion//:" + bandVersion);
        String name = SPUtils.getString(this,SPUtils.DEVICE_NAME,"");
        Log.i(TAG, "name//:" + name);
        HashMap<String, String> map = new HashMap<>();
        map.put("bandType", String.valueOf(type));
        // Locale.US keeps a dot separator whatever the device locale is, so 1.2f is sent as
        // "1.20".
        map.put("version", String.format(Locale.US, "%.2f", bandVersion));
        map.put("bluetoothName", name);
        WakeupService wakeupService = AppApplication.retrofit2_2.create(WakeupService.class);
        wakeupService.upNordic(map).enqueue(new retrofit2.Callback<NordicBean>() {
            @Override
            public void onResponse(retrofit2.Call<NordicBean> call, retrofit2.Response<NordicBean> response) {
                // A failed HTTP status is only logged; the update controls stay as they are.
                if (!response.isSuccessful()) {
                    Log.i(TAG, "!response.isSuccessful()");
                    String errorResult = null;
                    try {
                        errorResult = response.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.i(TAG, errorResult + "");
                } else {
                    Log.i(TAG, "isSuccessful()");
                    try {
                        NordicBean nordicBean = response.body();
                        if (nordicBean != null) {
                            NordicBean.DataBean mDataBean = nordicBean.getData();
                            if(mDataBean!=null){
                                firmware_service_version = mDataBean.getVersion();
                                firmwareMsg = mDataBean.getFirmeareUpdateMsgEn();
                                mDownloadUrl = mDataBean.getFirmwareDownloadUrl();
                                try {
                                    // If parsing fails, the previous value is kept (0 at first),
                                    // so the comparison below reports no update.
                                    mServiceFirmwareVersion = Float.parseFloat(firmware_service_version);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                Log.i(TAG, "mServiceFirmwareVersion: " + mServiceFirmwareVersion + "\nmCurrentFirmwareVersion: " + mCurrentFirmwareVersion);
                                // A server version of "1.30" against a current 1.25 shows the
                                // controls; an equal or lower version hides them.
                                if (mServiceFirmwareVersion > mCurrentFirmwareVersion) {
                                    //有最新升级的固件
                                    mHandler.sendEmptyMessage(IS_UPDATE_FIRMWARE);
                                } else {
                                    //表示已经是最新固件
                                    mHandler.sendEmptyMessage(NO_UPDATE_FIRMWARE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(retrofit2.Call<NordicBean> call, Throwable t) {
            }
        });
    }
}
