/*
 * Listens to every notification posted on the phone, turns each into one short line of text and
 * forwards it through CommandManager.setSmartWarn with a numeric code picked by the posting
 * package. onCreate must run first, because it caches the CommandManager instance, the device name
 * and the length flag that later decide how text is cut and which packages are dropped.
 * onNotificationPosted filters out group summaries, two fixed packages and notifications that
 * arrive during a communication audio session. It then builds the text from the ticker or the
 * extras, trims it by length rules tied to AppApplication.band_type, and dispatches it in a switch
 * on the package name. Most cases also check a per-app preference and BleUtil's connection state
 * before sending.
 */
package com.tormeria.wearfit2.service;

import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;

public class AlertService extends NotificationListenerService {

    private static final String TAG = AlertService.class.getSimpleName();
    /**
     * Set once in onCreate from CommandManager.getInstance; every forward in onNotificationPosted
     * goes through it.
     */
    private CommandManager mManager;

    /**
     * Always this service; kept for preference reads and the audio system service lookup.
     */
    private Context context;
    /**
     * Device name read once at creation, defaulting to empty, so a later change to the stored name
     * is not seen until the service is created again. Several cases compare it to exact strings to
     * drop or allow a package.
     */
    private String name;
    /**
     * Read once at creation; when true it replaces the band_type length rules with a fixed
     * 48-character cut.
     */
    private boolean jiachang;


    @Override
    public void onCreate() {
        super.onCreate();
        mManager = CommandManager.getInstance(this);
        Log.i(TAG, "AlertService onCreate");
        jiachang = SPUtils.getBoolean(AlertService.this, SPUtils.JIACHANG_MESSAGE_LENGTH, false);
        context = AlertService.this;
        name =  SPUtils.getString(this, SPUtils.DEVICE_NAME,"");
    }


    @Override
    public void onListenerConnected() {
        // Only logs; nothing is set up here, so notification handling relies on the fields filled
        // in onCreate.
        super.onListenerConnected();
        Log.i(TAG,"AlertService onListenerConnected");
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Notifications from these two packages are dropped before anything else is read.
        if(sbn.getPackageName().equals("com.github.shadowsocks") || sbn.getPackageName().equals("com.network.xfjsq"))
            return;
        Notification notification = sbn.getNotification();
        // Summaries are skipped so a group reaches the device through its individual notifications
        // and not again through the summary.
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Log.i(TAG,"onNotificationPosted.............");

        // Skip notifications while a VoIP / communication session is active
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION){
            return;
        }
        // Both start empty so that below API 19, where extras are not read, only the ticker text
        // can supply content.
        String extrasText="";
        CharSequence tickerText=notification.tickerText;
        String extrasTitle="";
        if (Build.VERSION.SDK_INT >= 19) {
            Notification notif = sbn.getNotification();
            Bundle extras = notif.extras;

            // Missing text or title keys become empty strings, so later isEmpty, contains and
            // concatenation never see null.
            if (extras.getCharSequence("android.text") == null) {
                extrasText = "";
            } else {
                extrasText = extras.getCharSequence("android.text").toString();
            }
            if (extras.getCharSequence("android.title") == null) {
                extrasTitle = "";
            } else {
                extrasTitle = extras.getCharSequence("android.title").toString();
            }

            Log.i(TAG, "text -- " + extrasText);
            Log.i(TAG, "title -- " + extrasTitle);
            // An empty body falls back to the title, so a title-only notification still yields
            // content.
            if (TextUtils.isEmpty(extrasText)) {
                extrasText = extrasTitle;
            }
        } else {
            Log.i(TAG, "api 小于19");
        }

        Log.i(TAG, "tickerText:" + tickerText);
        Log.i(TAG, "extrasText:" + extrasText);
        String messageContent="";
        // Ticker text wins over extras; extras are used only when the ticker is null or empty.
        if (!TextUtils.isEmpty(tickerText)){
            messageContent=tickerText.toString();
        }
        else if (!TextUtils.isEmpty(extrasText)) {
            messageContent=extrasText.toString();
        }
        // For this package with a non-empty body, the ticker choice is replaced by "title: body".
        // Full-width and ASCII colons are first removed from the title, e.g. title "Team:" and
        // body "hi" give "Team: hi", so the only colon left separates the two parts.
        if(sbn.getPackageName().equals("com.whatsapp")&&!TextUtils.isEmpty(extrasText)) {
            if(extrasTitle.contains("：")){
                extrasTitle = extrasTitle.replace("：","");
            }
            if(extrasTitle.contains(":")){
                extrasTitle = extrasTitle.replace(":","");
            }
            messageContent=extrasTitle+": "+extrasText;
        }
        Log.i(TAG,"messageContent:"+messageContent);
        Log.i(TAG, "type: " + AppApplication.band_type);
        Log.i(TAG, "jiachang: " + jiachang);
        // Empty content is only logged here; the return after the newline step is what stops it.
        if (TextUtils.isEmpty(messageContent)) {
            Log.e(TAG, "messageContent 为空");
        }else {
            // Each cut keeps the first N characters and adds "...", so the result is N+3 long:
            // with the flag on, 60 characters become 48 plus "..." (51); band_type 240 or 60
            // allows 200, so 250 become 203; any other type cuts at 33, so 40 become 36. Text at
            // or under its limit is left unchanged.
            if (jiachang) {
                if (messageContent.length() > 48) {
                    messageContent = messageContent.subSequence(0, 48).toString() + "...";
                }
            } else {
                if (AppApplication.band_type == 240|| AppApplication.band_type == 60) {

                    if (messageContent.length() > 200) {
                        messageContent = messageContent.subSequence(0, 200).toString() + "...";
                        Log.e(TAG, "eee");
                    }
                } else {
                    if (messageContent.length() > 33) {
                        messageContent = messageContent.subSequence(0, 33).toString() + "...";
                    }
                }
            }
        }
        // Runs after truncation; swapping each newline for a space keeps the length, so the limits
        // above still hold and the text stays on one line.
        if(messageContent.contains("\n")){
            messageContent =messageContent.replace("\n"," ");
        }
        // Nothing is sent when no ticker, body or title text was found.
        if (!TextUtils.isEmpty(messageContent)){
            Log.d(TAG,"最终发送的 messageContent: " +messageContent+"/"+sbn.getPackageName());
        }else {
            return;
        }
        // Each case passes its own first code and 2 as the second argument; packages not listed
        // are ignored. A return inside a case ends the method, with the same effect as break,
        // since nothing follows the switch.
        switch (sbn.getPackageName()){
            case "com.whatsapp":
            case "com.whatsapp.w4b":
                if (SPUtils.getBoolean(context,SPUtils.WHATSAPP_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(10,2,messageContent);
                }
                break;
            case "com.tencent.mm":
                if (SPUtils.getBoolean(context,SPUtils.WEIXIN_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(9, 2, messageContent);
                }
                break;
            case "com.instagram.android":
                if (SPUtils.getBoolean(context,"instagram_noti",true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(18, 2, messageContent);
                }
                break;
            case "com.kakao.talk":
                // This device name drops the package entirely, before its switch is checked.
                if ("GS2".equals(name)){
                    return;
                }
                if (SPUtils.getBoolean(context,SPUtils.KAKAOTALK_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(20,2,messageContent);
                }
                break;
            case "com.facebook.katana":
                if (SPUtils.getBoolean(context,SPUtils.FACEBOOK_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(16,2,messageContent);
                }
                break;
            case "com.facebook.orca":

                // The preference stored under key "0x01" selects which switch governs this
                // package: when it holds that same string, "messenger_noti" is used, otherwise the
                // shared facebook switch. Either way code 17 is sent.
                String oxo1 = SPUtils.getString(AlertService.this,"0x01","" );
                Log.i(TAG,"oxo1:"+oxo1);
                if("0x01".equals(oxo1)){
                    if (SPUtils.getBoolean(context,"messenger_noti",true) &&  BleUtil.getInstance().isConnected()){
                        mManager.setSmartWarn(17,2,messageContent);
                    }
                    return;
                }
                if (SPUtils.getBoolean(context,SPUtils.FACEBOOK_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(17,2,messageContent);
                }
                break;
            case "com.facebook.pages.app":
                if (SPUtils.getBoolean(context,"facebook_manager_noti",true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(21,2,messageContent);
                }
                break;
            case "com.twitter.android":
                if (SPUtils.getBoolean(context,SPUtils.TWITTER_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(15,2,messageContent);
                }
                break;
            case "com.skype.raider":
                Log.i(TAG, "Skype");
                // Unbraced nested ifs: the notification switch is read only when the first
                // condition holds, and this case sends without a connection check.
                if (SPUtils.getBoolean(context,"hasskype",false) || AppApplication.band_type == 215|| AppApplication.band_type == 58|| AppApplication.band_type == 240)
                if (SPUtils.getBoolean(context,"skype_noti_switch",true)){
                    mManager.setSmartWarn(8,2,messageContent);
                }
                break;
            case "com.viber.voip":
                Log.i(TAG, "Viber");
                // Same nesting: "hasviber" or one of three exact device names enables the package,
                // then its own switch decides.
                if (SPUtils.getBoolean(context,"hasviber",false)  || "SMG3F".equals(name)|| "GS2".equals(name)|| "T4pro2".equals(name))
                if (SPUtils.getBoolean(context,"viber_noti_switch",true)){
                    mManager.setSmartWarn(22,2,messageContent);
                }
                break;
            case "com.vkontakte.android":
                Log.i(TAG, "vkclient");
                // Nothing is sent unless "hasvkclient" is true, and it defaults to false.
                if (SPUtils.getBoolean(context,"hasvkclient",false))
                if (SPUtils.getBoolean(context,"vkclient_noti_switch",true)){
                    mManager.setSmartWarn(23,2,messageContent);
                }
                break;
            case "org.telegram.messenger":
                Log.i(TAG, "Telegram");
                // As above, "hastelegram" defaults to false, so this package stays off until that
                // flag is stored as true.
                if (SPUtils.getBoolean(context,"hastelegram",false))
                if (SPUtils.getBoolean(context,"telegram_noti_switch",true)){
                    mManager.setSmartWarn(24,2,messageContent);
                }
                break;
            case "com.google.android.gm":
                Log.i(TAG, "Gmail");
                // Only the preference is checked, defaulting to true; there is no connection
                // check.
                if (SPUtils.getBoolean(context,"gmail_noti_switch",true)){
                    mManager.setSmartWarn(11,2,messageContent);
                }
                break;
            case "com.tencent.mobileqq":
                // Either of these two device names drops the package.
                if ("GS2".equals(name)||"T4pro2".equals(name)){
                    return;
                }
                if (SPUtils.getBoolean(context,SPUtils.QQ_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(7,2,messageContent);
                }
                break;
            case "jp.naver.line.android":
                if("GS2".equals(name)){
                    return;
                }
                if (SPUtils.getBoolean(context,SPUtils.LINE_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(14,2,messageContent);
                }
                break;
            case "com.sina.weibo":
                if ("GS2".equals(name)||"T4pro2".equals(name)){
                    return;
                }
                if (SPUtils.getBoolean(context,SPUtils.WEIBO_NOTI_SWITCH,true) &&  BleUtil.getInstance().isConnected()){
                    mManager.setSmartWarn(19,2,messageContent);
                }
                break;
            // Notifications posted by this app itself are forwarded with code 25 with no
            // preference or connection check.
            case "com.tormeria.wearfit2" :
                Log.i(TAG,"Wearfit2.0");
                mManager.setSmartWarn(25,2,messageContent);
                break;
            case "com.snapchat.android":
                Log.i(TAG, "Snapchat");
                if (SPUtils.getBoolean(context,"snapchat_noti_switch",true) &&  BleUtil.getInstance().isConnected()){
                    // Sent only when the device name is not exactly "Smart Watch".
                    if (!name.equals("Smart Watch")){
                        mManager.setSmartWarn(26,2,messageContent);
                    }

                }
                break;

        }
    }

    /**
     * Removal is ignored; removing a notification sends nothing to the device.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

}
