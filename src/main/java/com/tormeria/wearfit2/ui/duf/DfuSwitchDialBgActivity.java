/*
 * Loads dial backgrounds from a server into a three-column grid and installs a chosen one on the
 * watch through the DFU library. Tapping an item's child view stores its position and opens a
 * WatchFragment2 for that entry. The dialog's button comes back as onButtonClick, which downloads
 * the entry's file, keeps its path and Uri, and calls onUploadClicked to start DfuService for the
 * device address and name saved in SPUtils. dfuProgressListener, registered in onCreate and
 * unregistered in onDestroy, forwards progress and, on completion, abort or error, clears
 * installing and dismisses the dialog. Results that arrive while the activity is paused are parked
 * in dfuCompleted or dfuError and handled in onResume.
 */
package com.tormeria.wearfit2.ui.duf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.MultipleItemQuickAdapter;
import com.tormeria.wearfit2.bean.NordicWatchBean;
import com.tormeria.wearfit2.callback.OnProgressUpdateListener;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.kotlin.fragment.WatchFragment2;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.DownloadUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.view.CommonTitleLayout;
import com.tormeria.wearfit2.view.DialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DfuSwitchDialBgActivity extends AppCompatActivity implements WatchFragment2.OnButtonClickListener {

    private final static String TAG = DfuSwitchDialBgActivity.class.getSimpleName();
    private static final int ENABLE_BT_REQ = 0;
    private static final int SELECT_FILE_REQ = 1;
    private static final int SELECT_INIT_FILE_REQ = 2;
    private static final String EXTRA_URI = "uri";

    @BindView(R.id.commonTitle)
    CommonTitleLayout commonTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MultipleItemQuickAdapter quickAdapter;
    private List<NordicWatchBean.DataBean> list;
    /**
     * Index of the last item whose child view was tapped. onButtonClick reads list at this index,
     * so it has to still point at the same entry when the dialog's button is pressed.
     */
    private int position;
    private TextView fileNameView;
    private TextView fileSizeView;
    /**
     * True between onResume and onPause. The DFU callbacks check it to decide whether to react at
     * once or leave a flag for onResume.
     */
    private boolean resumed;
    /**
     * Set when a transfer completes while the activity is paused. onResume handles it and then
     * resets it to false.
     */
    private boolean dfuCompleted;
    /**
     * Message of an error that arrived while paused, or null when none is pending. onResume shows
     * it and sets it back to null.
     */
    private String dfuError;
    /**
     * filePath and fileStreamUri both point at the last downloaded package. The download success
     * callback sets them just before onUploadClicked passes them to setZip.
     */
    private String filePath;
    private Uri fileStreamUri;
    /**
     * Set once the DFU service is started. onDfuCompleted, onDfuAborted and onError clear it. While it is true,
     * onBackPressed only shows a toast.
     */
    private boolean installing;
    private WatchFragment2 watchFragment;
    /**
     * Receives upload percentages from onProgressChanged. While it is null, progress is only
     * logged.
     */
    private OnProgressUpdateListener onProgressUpdateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_bg2);
        ButterKnife.bind(this);
        commonTitle.setTitle(getString(R.string.bg_switch));
        list = new ArrayList<>();
        quickAdapter = new MultipleItemQuickAdapter(R.layout.item_switch_bg, list);
        // Every position gets a span of 1, so each dial takes exactly one of the three grid
        // columns.
        quickAdapter.setSpanSizeLookup((gridLayoutManager, position) -> 1);
        quickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Log.i(TAG, "onItemChildClick" + position);
            // The lambda parameter position hides the field, so the field is written explicitly
            // through this.
            this.position = position;
            // This activity implements WatchFragment2.OnButtonClickListener, and its onButtonClick
            // starts the download for the entry stored in position.
            watchFragment = WatchFragment2.getInstance(list.get(position));
            watchFragment.show(getSupportFragmentManager(), "watch_fragment");

        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(quickAdapter);


        RetrofitService retrofitService = AppApplication.retrofit2_2.create(RetrofitService.class);
        String locale = CommonUtils.getLocale();
        String bluetoothName = SPUtils.getString(this, SPUtils.DEVICE_NAME, "");
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(AppApplication.SwitchWatchType));
        map.put("locale", locale);
        // Locale.US forces a dot as the decimal separator whatever the device language is, and
        // %.2f keeps two decimals, so an ota_version of 1.5 is sent as "1.50".
        map.put("version", String.format(Locale.US, "%.2f", AppApplication.ota_version));
        map.put("bluetoothName", bluetoothName);
        Log.i(TAG, map.toString());
        // enqueue runs the request in the background. On Android, Retrofit delivers these
        // callbacks on the main thread, which is why the adapter and the dialog can be touched
        // directly here.
        retrofitService.newClockDial(map).enqueue(new Callback<NordicWatchBean>() {
            @Override
            public void onResponse(Call<NordicWatchBean> call, Response<NordicWatchBean> response) {
                NordicWatchBean wearfitBannerBean = response.body();
                // A response with no parsed body leaves the grid empty and shows nothing.
                if (wearfitBannerBean == null) {
                    return;
                }
                if (wearfitBannerBean.getCode() == 200) {
                    // The field is replaced by the server's list, so later lookups by position
                    // read the new list. Code 10000 opens a dialog that closes the screen, and any
                    // other code is ignored.
                    list = wearfitBannerBean.getData();
                    quickAdapter.setNewData(list);
                } else if (wearfitBannerBean.getCode() == 10000) {
                    String format = getString(R.string.biaopanbukeyong);
                    createVersionAlertDialog(format);
                }

            }

            @Override
            public void onFailure(Call<NordicWatchBean> call, Throwable t) {


            }
        });

        // Registered here so that events from a DfuService that is already running reach this
        // screen. It is unregistered in onDestroy.
        DfuServiceListenerHelper.registerProgressListener(this, dfuProgressListener);
    }

    /**
     * Shows a warning dialog whose positive button finishes the activity. It is used when the dial
     * request returns code 10000.
     */
    private void createVersionAlertDialog(String str) {
        DialogBuilder dialogBuilder = DialogBuilder.warn(this, 0, str);
        dialogBuilder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();

            }
        });
        dialogBuilder.create().show();
    }


    /**
     * The file is downloaded into "download", and on success the DFU upload starts straight from
     * the download callback. A failed download is only logged, so installing stays false and back
     * navigation still works.
     */
    @Override
    public void onButtonClick() {
        Log.i(TAG, "onButtonClick");
        NordicWatchBean.DataBean dataBean = list.get(position);
        if (dataBean != null) {
            String appFileUrl = dataBean.getAppFileUrl();
            DownloadUtil.get().download(appFileUrl, "download", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownLoadSuccess(String path) {
                    Log.i(TAG, "onDownLoadSuccess:path: " + path);
                    filePath = path;
                    File file = new File(path);
                    // Both values are kept because setZip takes the Uri and the path together.
                    fileStreamUri = Uri.fromFile(file);
                    onUploadClicked();
                }

                @Override
                public void onDownLoading(int progress) {

                }

                @Override
                public void onDownLoadFailed() {
                    Log.i(TAG, "onDownLoadFailed:");
                }
            });
        }
    }

    @Override
    public void onDialogCanceled() {
        Log.i(TAG, "onDialogCanceled");
    }

    @Override
    public void onCancelButtonClick() {
        Log.i(TAG, "onCancelButtonClick");

    }

    @Override
    public void onBackPressed() {
        // If an upload is in progress, show a message instead of leaving
        if (installing) {
            Toast.makeText(this, "updating!", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Sets the upload/transfer progress updates listener.
     */
    public void setOnProgressUpdateListener(OnProgressUpdateListener onProgressUpdateListener) {
        this.onProgressUpdateListener = onProgressUpdateListener;
    }

    /**
     * filePath and fileStreamUri must already hold a downloaded package. If a DfuService is
     * already running, only a toast is shown and installing is left as it was.
     */
    public void onUploadClicked() {
        // Check if the DfuService instance is not running. If so, start uploading.
        if (!isDfuServiceRunning()) {
            // Both the address and the name come from what SPUtils saved for the connected device,
            // with an empty string when nothing was saved.
            final String deviceAddress = SPUtils.getString(this, SPUtils.DEVICE_ADDRESS, "");
            final String deviceName = SPUtils.getString(this, SPUtils.DEVICE_NAME, "");

            // Keeps the bond after the update, does not force DFU mode, asks for a packet receipt
            // notification every 12 packets, waits 400 ms before each data object, and turns on
            // the library's experimental buttonless secure DFU support.
            final DfuServiceInitiator starter = new DfuServiceInitiator(deviceAddress).
                    setDeviceName(deviceName)
                    .setKeepBond(true)
                    .setForceDfu(false)
                    .setPacketsReceiptNotificationsEnabled(true)
                    .setPacketsReceiptNotificationsValue(12)
                    .setPrepareDataObjectDelay(400L)
                    .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);


            // On Android 8.0+ the DFU notification channel has to exist before the service starts
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                DfuServiceInitiator.createDfuNotificationChannel(this);

            starter.setZip(fileStreamUri, filePath);

            // start only launches the service, so progress and the result arrive later through
            // dfuProgressListener. installing is set right after the service has been asked to
            // start.
            starter.start(this, DfuService.class);
            installing = true;
        } else {
            // Posting to the UI thread lets the toast work even when this method is reached from a
            // download callback on another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(DfuSwitchDialBgActivity.this, "DfuService Running", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Returns true if any running service entry has DfuService's class name. On newer Android
     * versions getRunningServices lists only the caller's own services, and DfuService is one of
     * this app's services.
     */
    private boolean isDfuServiceRunning() {
        final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DfuService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The order matters: a parked completion is handled first, then a parked error is shown, and
     * only then is the notification cancelled and both flags reset, so each parked result is
     * handled once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        // Let's assume this activity is not visible when the device gets disconnected or upload is completed.
        // If so, after some time the notification will be shown. We have to remove it if exists.
        if (dfuCompleted) {
            onTransferCompleted();
        }
        if (dfuError != null) {
            showErrorMessage(dfuError);
        }
        // A transfer that started and ended in the background may have left a notification
        if (dfuCompleted || dfuError != null) {
            final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels the notification with id 283, the same id the listener callbacks cancel.
            manager.cancel(283);
            dfuCompleted = false;
            dfuError = null;
        }
    }

    private void onTransferCompleted() {
        clearUI(true);
    }

    public void onUploadCanceled() {
        clearUI(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until the next onResume, completion and error callbacks store their results
        // instead of acting on them.
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops callbacks from reaching this destroyed activity. A running DfuService keeps going
        // without it.
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuProgressListener);
    }

    private void clearUI(final boolean uploadCompleted) {

    }

    /**
     * Adds the "Upload failed: " prefix to the message and shows it as a short toast.
     */
    private void showErrorMessage(final String message) {
        clearUI(false);
        showToast("Upload failed: " + message);
    }

    private void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * The library delivers these callbacks on the main thread, and each new Handler() here is tied
     * to the looper of the thread that creates it. The 200 ms delays therefore run on the main
     * thread too.
     */
    private final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(@NonNull String deviceAddress) {
            Log.e("dfu0827", "onDeviceConnecting    deviceAddress = " + deviceAddress);
        }

        @Override
        public void onDfuProcessStarting(@NonNull String deviceAddress) {
            Log.e("dfu0827", "onDfuProcessStarting    deviceAddress = " + deviceAddress);
        }

        @Override
        public void onDeviceConnected(@NonNull String deviceAddress) {
            super.onDeviceConnected(deviceAddress);
            Log.e("dfu0827", "onDeviceConnected    deviceAddress = " + deviceAddress);
        }

        @Override
        public void onDfuProcessStarted(@NonNull String deviceAddress) {
            super.onDfuProcessStarted(deviceAddress);
            Log.e("dfu0827", "onDfuProcessStarted    deviceAddress = " + deviceAddress);
        }

        @Override
        public void onEnablingDfuMode(@NonNull String deviceAddress) {
            super.onEnablingDfuMode(deviceAddress);
            Log.e("dfu0827", "onEnablingDfuMode    deviceAddress = " + deviceAddress);
        }

        @Override
        public void onProgressChanged(@NonNull String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            Log.e("dfu0827", "OTA进度回调    deviceAddress = " + deviceAddress + "    percent = " + percent + "    speed = " + speed + "    currentPart = " + partsTotal);
            // percent is forwarded as given. Without a listener, progress is only logged.
            if (onProgressUpdateListener != null) {
                onProgressUpdateListener.onProgress(percent);
            }

        }

        @Override
        public void onFirmwareValidating(@NonNull String deviceAddress) {
            Log.e("dfu0827", "onFirmwareValidating    deviceAddress = " + deviceAddress);
            super.onFirmwareValidating(deviceAddress);
        }

        @Override
        public void onDeviceDisconnecting(@NonNull String deviceAddress) {
            Log.e("dfu0827", "onDeviceDisconnecting    deviceAddress = " + deviceAddress);
            super.onDeviceDisconnecting(deviceAddress);
        }

        @Override
        public void onDeviceDisconnected(@NonNull String deviceAddress) {
            Log.e("dfu0827", "onDeviceDisconnected    deviceAddress = " + deviceAddress);
            super.onDeviceDisconnected(deviceAddress);
        }

        @Override
        public void onDfuCompleted(@NonNull String deviceAddress) {
            Log.e("dfu0827", "OTA成功    deviceAddress = " + deviceAddress);

            // When the activity is visible, completion handling and the notification cancel wait
            // 200 ms. Otherwise the flag lets onResume do both later. In either case installing is
            // cleared and the dialog is closed.
            if (resumed) {
                // Cancel the DFU notification after a short delay
                new Handler().postDelayed(() -> {
                    onTransferCompleted();

                    final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(283);
                }, 200);
            } else {
                // Save that the DFU process has finished
                dfuCompleted = true;
            }
            Log.i(TAG, "onDfuCompleted");
            installing = false;
            if (watchFragment != null) {
                // dismissAllowingStateLoss is used because this callback can arrive after the
                // activity's state has been saved, and a plain dismiss may throw at that point.
                watchFragment.dismissAllowingStateLoss();
            }
        }

        @Override
        public void onDfuAborted(@NonNull String deviceAddress) {
            Log.i("dfu0827", "中止    deviceAddress = " + deviceAddress);
            installing = false;
            if (watchFragment != null) {
                watchFragment.dismissAllowingStateLoss();
            }
            // Cancel the DFU notification after a short delay
            new Handler().postDelayed(() -> {
                onUploadCanceled();

                final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(283);
            }, 200);
        }

        @Override
        public void onError(@NonNull String deviceAddress, int error, int errorType, String message) {
            Log.i("dfu0827", "失败    deviceAddress = " + deviceAddress + "    error = " + error + "    errorType = " + errorType + "    message = " + message);


            // When visible, the toast appears at once and the notification is cancelled 200 ms
            // later. When paused, only the message is stored, and onResume shows it and cancels
            // the notification.
            if (resumed) {
                showErrorMessage(message);

                // Cancel the DFU notification after a short delay
                new Handler().postDelayed(() -> {
                    final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(283);
                }, 200);
            } else {
                // Save the error
                dfuError = message;
            }
            installing = false;
            if (watchFragment != null) {
                watchFragment.dismissAllowingStateLoss();
            }
        }
    };
}
