package com.tormeria.wearfit2.ui.activity;

import com.tormeria.wearfit2.Biz.ScreensaverPushBiz;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.event.BleWriteResultEvent;
import com.tormeria.wearfit2.model.event.SendImageAnswerEvent;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sends the cropped picture to the watch as its background with ScreensaverPushBiz, scaled to the
 * watch screen, and shows the push in the progress dialog.
 */
public class LeoUploadWatchActivity extends BaseUploadWatchActivity implements ScreensaverPushBiz.OnScreensaverPushBizCallBack {
    private ScreensaverPushBiz pushBiz;

    @Override
    public void initData() {
        title.setTitle(getString(R.string.bg_switch));
        pushBiz = new ScreensaverPushBiz(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void startSendImage(String path) {
        if (!BleUtil.getInstance().isConnected()) {
            ToastUtils.showSafeToast(this, getString(R.string.ble_disconnect));
            return;
        }
        int width = SPUtils.getInt(this, "screen_width", 0);
        int height = SPUtils.getInt(this, "screen_height", 0);
        pushBiz.startPush(path, new int[]{width, height});
    }

    // The push reacts to the write results and the watch's answers on the main thread (it posts
    // its retries with new Handler()).
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWriteResult(BleWriteResultEvent event) {
        pushBiz.setEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageAnswer(SendImageAnswerEvent event) {
        pushBiz.setEvent(event);
    }

    @Override
    public void onStartPush() {
        showSendDialog();
        setDeviceProgress(0);
    }

    @Override
    public void onProgress(int progress) {
        setDeviceProgress(progress);
    }

    @Override
    public void onSuccess() {
        setDeviceProgress(100);
        hideSendDialog();
        ToastUtils.showSafeToast(this, getString(R.string.update_success));
    }

    @Override
    public void onFail() {
        hideSendDialog();
        ToastUtils.showSafeToast(this, getString(R.string.upload_failed));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
