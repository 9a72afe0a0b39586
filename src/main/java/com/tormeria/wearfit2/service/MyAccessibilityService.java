/*
 * Forwards notifications from chat and social apps to a connected BLE wearable as short text
 * alerts. onCreate reads each app's on/off switch from SPUtils once, and onServiceConnected limits
 * incoming accessibility events to a fixed package list. onAccessibilityEvent takes the
 * notification text and shortens it. It maps the notification's creator package to a numeric code
 * and calls CommandManager.setSmartWarn only when that app's switch is on and BleUtil reports a
 * connection. The switches are stored only in onCreate, so later preference changes take effect
 * only when the service is created again.
 */
package com.tormeria.wearfit2.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 监听手机通知栏消息
 */

public class MyAccessibilityService extends AccessibilityService {

    private static final String TAG = MyAccessibilityService.class.getSimpleName();
    /**
     * Assigned from CommandManager.getInstance on every qualifying notification event rather than
     * once at creation.
     */
    private CommandManager mManager;
    /**
     * Each per-app flag is set in onCreate from stored preferences and defaults to true when no
     * value is saved.
     */
    private boolean isWeiXinChecked;
    private boolean isQQChecked;
    private boolean isWeiBoChecked;
    private boolean isFacebookChecked;
    private boolean isTwitterChecked;
    private boolean isWhatsAppChecked;
    private boolean isLineChecked;
    private boolean isKakaoTalkChecked;
    private boolean isFacebookManagerChecked;
    private boolean isMessengerChecked;
    private boolean isInstagramChecked;
    private boolean isSkypeChecked;

    /**
     * 接收一些系统的事件
     * 需要设置的才能接收到
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Only TYPE_NOTIFICATION_STATE_CHANGED is handled; every other event type falls through
        // without any action.
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED:   // 通知栏事件
                List<CharSequence> texts = event.getText();
                String result = "";
                // The event must carry at least one text entry and a Notification as its
                // parcelable data; otherwise the event is ignored.
                if (!texts.isEmpty() && event.getParcelableData() != null && event.getParcelableData() instanceof Notification) {
                    mManager = CommandManager.getInstance(this);
                    Notification notification = (Notification) event.getParcelableData();
                    PendingIntent pendingIntent = notification.contentIntent;
                    // The app is identified by the creator package of the notification's
                    // contentIntent, so notifications without a contentIntent or creator package
                    // are dropped here.
                    if (pendingIntent == null || pendingIntent.getCreatorPackage() == null) return;

                    // 只保留最后一段文字，超过33个字符时截断
                    for (CharSequence text : texts) {
                        // Each pass overwrites result, so only the last text entry survives; for
                        // example, a 40-character entry becomes its first 33 characters plus
                        // "...", giving 36 characters.
                        if (text.length() > 33) {
                            result = text.subSequence(0, 33).toString() + "...";
                        } else {
                            result = text.toString() ;
                        }
                    }
                    Log.e(TAG, "应用包名:" + pendingIntent.getCreatorPackage() + ",warnText" + ":" + result);
                    if (result == null) return;

                    // Packages without a case here fall through silently, so their notifications
                    // are never sent to the device.
                    switch (pendingIntent.getCreatorPackage()) {
                        case "com.tencent.mm":
                            // Both the user's switch for this app and a live BLE connection are
                            // required; the first argument differs per app while the second is 2
                            // in every case.
                            if (isWeiXinChecked && BleUtil.getInstance().isConnected()){
                                mManager.setSmartWarn(9,2,result);
                            }
                            break;
                        case "com.tencent.mobileqq":
                            if (isQQChecked && BleUtil.getInstance().isConnected()) {
                                mManager.setSmartWarn(7, 2, result);
                            }
                            break;
                        case "com.sina.weibo":
                            if (isWeiBoChecked && BleUtil.getInstance().isConnected()) {
                                mManager.setSmartWarn(19, 2, result);
                            }
                            break;
                        case "com.facebook.katana":
                            if (isFacebookChecked && BleUtil.getInstance().isConnected()) {
                                mManager.setSmartWarn(16, 2, result);
                            }
                            break;
                        case "com.twitter.android":
                            if (isTwitterChecked&& BleUtil.getInstance().isConnected()) {
                                mManager.setSmartWarn(15, 2, result);
                            }
                            break;
                        case "com.whatsapp":
                            if (isWhatsAppChecked&& BleUtil.getInstance().isConnected()) {
                                mManager.setSmartWarn(10, 2, result);
                            }
                            break;
                        case "jp.naver.line.android":
                            if (isLineChecked&& BleUtil.getInstance().isConnected()) {
                                mManager.setSmartWarn(14, 2, result);
                            }
                            break;
                        case "com.kakao.talk":
                            if (isKakaoTalkChecked&& BleUtil.getInstance().isConnected()) {
                                mManager.setSmartWarn(20, 2, result);
                            }
                            break;
                        // The SMS package is only logged, and nothing is sent to the device.
                        case "com.android.mms":
                            Log.i(TAG, "com.android.mms");
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every key defaults to true, so an app that has never been configured is treated as
        // enabled.
        isWeiXinChecked = SPUtils.getBoolean(this, SPUtils.WEIXIN_NOTI_SWITCH, true);
        isQQChecked = SPUtils.getBoolean(this, SPUtils.QQ_NOTI_SWITCH, true);
        isWeiBoChecked = SPUtils.getBoolean(this, SPUtils.WEIBO_NOTI_SWITCH, true);
        isFacebookChecked = SPUtils.getBoolean(this, SPUtils.FACEBOOK_NOTI_SWITCH, true);
        isTwitterChecked = SPUtils.getBoolean(this, SPUtils.TWITTER_NOTI_SWITCH, true);
        isWhatsAppChecked = SPUtils.getBoolean(this, SPUtils.WHATSAPP_NOTI_SWITCH, true);
        isLineChecked = SPUtils.getBoolean(this, SPUtils.LINE_NOTI_SWITCH, true);
        isKakaoTalkChecked = SPUtils.getBoolean(this, SPUtils.KAKAOTALK_NOTI_SWITCH, true);
        isKakaoTalkChecked = SPUtils.getBoolean(this, SPUtils.KAKAOTALK_NOTI_SWITCH, true);
        isKakaoTalkChecked = SPUtils.getBoolean(this, SPUtils.KAKAOTALK_NOTI_SWITCH, true);
        // These four keys are passed as literal strings rather than SPUtils constants, so the
        // preferences screen must write exactly these strings for the values to match.
        isFacebookManagerChecked = SPUtils.getBoolean(this, "facebook_manager_noti", true);
        isMessengerChecked = SPUtils.getBoolean(this, "messenger_noti", true);
        isInstagramChecked = SPUtils.getBoolean(this, "instagram_noti", true);
        isSkypeChecked = SPUtils.getBoolean(this, "skype_noti_switch", true);
    }

    @Override
    protected void onServiceConnected() {
        // The current service configuration is modified and written back with setServiceInfo, so
        // the system delivers events only from these six packages.
        AccessibilityServiceInfo info = getServiceInfo();
        info.packageNames = new String[]{"com.tencent.mm", "com.tencent.mobileqq", "com.sina.weibo",
                "com.facebook.katana", "com.twitter.android", "com.whatsapp"};
        setServiceInfo(info);
        super.onServiceConnected();
    }


    /**
     * No custom start handling is done; the result of the base class is returned unchanged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
