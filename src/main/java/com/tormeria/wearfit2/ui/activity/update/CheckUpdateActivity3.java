/*
 * Runs the whole update on the main thread as a chain of callbacks. loadData fetches the offer,
 * and only a newer version is kept in model; a tap then downloads each part in turn.
 * enterBootloader reconnects after a delay, and each OTA success sends the next part. parts and
 * paths are parallel lists: the size of paths is the next file to download, and sending is the
 * next file to send. The updating flag runs from the tap until success or failed(), and it makes
 * connection callbacks outside an update do nothing.
 */
package com.tormeria.wearfit2.ui.activity.update;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.otalib.boads.Utils;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.databinding.ActivityFirmwareUpdate2Binding;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.HtxUpDataModel;
import com.tormeria.wearfit2.net.CommitNet;
import com.tormeria.wearfit2.util.DownloadUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Firmware update for the other vendor's chip. It asks the server (sys/upHtx) for the newest
 * firmware, downloads its files, puts the watch into its bootloader, connects to it under the
 * ISP MAC and sends the files with the OTA of HtxotaActivity: user data (type 0, at
 * userDataAddress), app (3), config (4) and patch (5), then resets the watch.
 */
public class CheckUpdateActivity3 extends HtxotaActivity {
    private static final String TAG = "CheckUpdateActivity3";

    private ActivityFirmwareUpdate2Binding binding;
    /**
     * The server's offer, kept only when its version is above the installed one; while null the
     * update button does nothing.
     */
    private HtxUpDataModel model;
    /** {type, url} of the files to send, in order. */
    private final List<Object[]> parts = new ArrayList<>();
    /** Where each part was downloaded to. */
    private final List<String> paths = new ArrayList<>();
    /**
     * Index into parts and paths of the file now being sent.
     */
    private int sending;
    /**
     * Blocks a second tap during an update and tells the connection callbacks whether they belong
     * to an update.
     */
    private boolean updating;
    /**
     * Runs the delayed connect; onDestroy clears it so the connect does not fire after the screen
     * is gone.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initView() {
        binding = ActivityFirmwareUpdate2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pbUpdate.setPaintColor(0x66FFFFFF, 0xFFFFFFFF, 5);
        // Two decimals, so 1.5 shows as "1.50".
        binding.tvCurrentVersion.setText(new DecimalFormat("0.00").format(AppApplication.ota_version));
        showNewFirmware(false);
        binding.btUpdate.setOnClickListener(v -> {
            if (!updating && model != null) download();
        });
    }

    @Override
    public void loadData() {
        // The watch's answer is stored as the ISP MAC, the address it has in its bootloader.
        CommandManager.getInstance(this).getDeviceMac();
        // Locale.US keeps a dot as the decimal mark in every locale, so 1.5 is sent as "1.50" and
        // not "1,50".
        new CommitNet().upHtx(String.valueOf(AppApplication.band_type), String.format(Locale.US, "%.2f", AppApplication.ota_version),
                SPUtils.getString(this, SPUtils.DEVICE_NAME, ""), new CommitNet.OnUpHtxCallBack() {
                    @Override
                    public void onSuccess(HtxUpDataModel md) {
                        boolean newer = md.getVersion() > AppApplication.ota_version;
                        // An older or equal version clears any earlier offer and hides the update
                        // controls.
                        model = newer ? md : null;
                        showNewFirmware(newer);
                        if (newer) binding.tvLatestVersion.setText(md.getFirmwareVersion());
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        Log.i(TAG, "upHtx " + errorCode + " " + msg);
                        showNewFirmware(false);
                    }
                });
    }

    private void showNewFirmware(boolean found) {
        int visibility = found ? View.VISIBLE : View.GONE;
        binding.rlLastestFirmware.setVisibility(visibility);
        binding.view.setVisibility(visibility);
        binding.btUpdate.setVisibility(visibility);
        binding.tvVersionState.setText(found ? R.string.find_latest_version : R.string.nofind_latest_version);
    }

    private void download() {
        updating = true;
        binding.btUpdate.setEnabled(false);
        // Both lists are cleared so a retry after a failure downloads every file again from the
        // first one.
        parts.clear();
        paths.clear();
        // The order of these calls is the order the parts are sent in; an empty URL is skipped, so
        // the type numbers can have gaps.
        addPart(0, model.getUserDataUrl());
        addPart(3, model.getAppFileUrl());
        addPart(4, model.getConfgFileUrl());
        addPart(5, model.getPatchFileUrl());
        downloadNext();
    }

    private void addPart(int type, String url) {
        if (!TextUtils.isEmpty(url)) parts.add(new Object[]{type, url});
    }

    private void downloadNext() {
        // With three parts, the third success makes paths.size() 3, which equals parts.size(), so
        // downloading ends and the bootloader step starts.
        if (paths.size() == parts.size()) {
            enterBootloader();
            return;
        }
        binding.btUpdate.setText(R.string.downloading);
        DownloadUtil.get().download((String) parts.get(paths.size())[1], "ota", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownLoadSuccess(String path) {
                // The listener's callbacks are moved onto the UI thread, where the lists and views
                // are used.
                runOnUiThread(() -> {
                    paths.add(path);
                    downloadNext();
                });
            }

            @Override
            public void onDownLoading(int progress) {
                runOnUiThread(() -> binding.btUpdate.setText(getString(R.string.downloading) + progress + "%"));
            }

            @Override
            public void onDownLoadFailed() {
                // A failed file stops the chain; the next tap starts over because download()
                // clears both lists.
                runOnUiThread(() -> failed(getString(R.string.download_failed)));
            }
        });
    }

    private void enterBootloader() {
        binding.btUpdate.setText(R.string.updating);
        CommandManager.getInstance(this).bootloaderWatch();
        // The ISP MAC is read from preferences, where the getDeviceMac answer from loadData is
        // stored; if the watch never answered, the update fails here.
        ispMac = SPUtils.getString(this, SPUtils.ISP_MAC, "");
        Log.i(TAG, "ispMac: " + ispMac);
        if (TextUtils.isEmpty(ispMac)) {
            failed(getString(R.string.firmware_update_failed));
            return;
        }
        // The watch restarts into its bootloader before it can be reached there.
        final String mac = ispMac;
        mainHandler.postDelayed(() -> connect(mac), 3000);
    }

    @Override
    public void onDeviceConnectSuccess() {
        // Connection callbacks that arrive outside an update are ignored.
        if (!updating) return;
        sending = 0;
        sendPart();
    }

    private void sendPart() {
        Object[] part = parts.get(sending);
        byte[] bytes;
        try {
            // Read from the file downloaded for this index; a read error counts as an OTA failure.
            bytes = new Utils().readSDFile(paths.get(sending));
        } catch (IOException e) {
            onOTAFail();
            return;
        }
        // The part's type comes from the parts list; the user data address is passed with every
        // part.
        startOTA(bytes, (Integer) part[0], model.getUserDataAddress());
    }

    @Override
    public void upPercent(int percent, String message) {
        binding.pbUpdate.setPercent(percent);
        binding.btUpdate.setText(message + percent + "%");
    }

    @Override
    public void onOTASuccess() {
        // The counter is raised before the check: with four parts, the successes of parts 0 to 2
        // send parts 1 to 3, and the fourth success brings it to 4 and finishes.
        if (++sending < parts.size()) {
            sendPart();
            return;
        }
        // The base class's success handling runs only once, after the last part.
        super.onOTASuccess();
        updating = false;
        // The offer is cleared, so the button does nothing until loadData finds a newer version
        // again.
        model = null;
        binding.pbUpdate.setPercent(100);
        binding.btUpdate.setText(R.string.update_success);
        ToastUtils.showSafeToast(this, getString(R.string.update_success));
    }

    @Override
    public void onOTAFail() {
        failed(getString(R.string.firmware_update_failed));
    }

    @Override
    public void onDeviceConnectFail() {
        // Outside an update, a lost connection shows nothing.
        if (updating) failed(getString(R.string.firmware_update_failed));
    }

    /**
     * Every failure path ends here: the button is turned back on for a retry, and model is kept so
     * a retry downloads the same offer again.
     */
    private void failed(String message) {
        updating = false;
        binding.btUpdate.setEnabled(true);
        binding.btUpdate.setText(message);
        ToastUtils.showSafeToast(this, message);
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
