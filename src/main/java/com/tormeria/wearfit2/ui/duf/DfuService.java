package com.tormeria.wearfit2.ui.duf;

import android.app.Activity;

import com.tormeria.wearfit2.BuildConfig;
import com.tormeria.wearfit2.ui.activity.update.FirmwareUpdateActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The Nordic DFU service the firmware and dial screens start with DfuServiceInitiator. It sends
 * the zip to the watch's bootloader and reports through the DFU progress broadcasts; its
 * notification (NOTIFICATION_ID) opens the firmware update screen.
 */
public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return FirmwareUpdateActivity.class;
    }

    @Override
    protected boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
