/*
 * Reacts to phone call callbacks inherited from PhoneCallReceiver by recording the call state in
 * the shared AppApplication.PHONE_STATE and, when the incall warning is on and BleUtil reports a
 * connection, sending alerts through CommandManager. An incoming call sends a smart warning whose
 * text is the caller's number, contact name or both, depending on band_type. Answering, ending or
 * missing the call sends a content-free warning, but only once an incoming call has set the static
 * incomingFlag. The outgoing call callbacks only log.
 */
package com.tormeria.wearfit2.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.util.AbAppUtil;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;

import java.util.Date;

/**
 * Desc 通话广播
 */
public class CallReceiver extends PhoneCallReceiver {
    private static final String TAG = "CallReceiver";
    /**
     * Reread from preferences on each incoming call, so the fallback caller label follows the app
     * language saved under "language".
     */
    private String language;
    //当有来电时 头流电是从idle状态转为incall状态的 用一个flag来记录
    private static boolean incomingFlag;

    @Override
    protected void onIncomingCallReceived(Context context, String number, Date start) {
        //Deal with incoming call you wanna receive at the beginning
        language = SPUtils.getString(context, "language", "");
        // An empty result means no contact name was found, and that decides which text is sent
        // below.
        String displayNameByNumber = AbAppUtil.getDisplayNameByNumber(context, number);
        Log.i(TAG, "onIncomingCallReceived number: " + number + "  name: " + displayNameByNumber);
        // Set before the warning and connection checks, so later callbacks depend only on their
        // own checks and not on whether this alert was sent.
        incomingFlag = true;
        AppApplication.PHONE_STATE = 1;
        // Both the incall warning switch and a live BLE connection are required; without them,
        // only the state above is recorded.
        if (AppApplication.isIncallWarnOn && BleUtil.getInstance().isConnected()) {
            // Band type 106 always receives the raw number, even when a contact name exists.
            if (AppApplication.band_type == 106) {
                Log.i(TAG, "106");
                CommandManager.getInstance(context).setSmartWarn(1, 2, number);
            } else {
                Log.d(TAG, "displayNameByNumber:" + displayNameByNumber);
                // Band type 240 receives "name:number" when a name is known, so a contact Ann at
                // 555 sends "Ann:555"; otherwise it receives only the number.
                if (AppApplication.band_type == 240) {
                    if (TextUtils.isEmpty(displayNameByNumber)) {
                        Log.i(TAG, "number: " + number);
                        CommandManager.getInstance(context).setSmartWarn(1, 2, number);
                    } else {
                        Log.i(TAG, "displayNameByNumber+number: " + displayNameByNumber + ":" + number);
                        CommandManager.getInstance(context).setSmartWarn(1, 2, displayNameByNumber + ":" + number);
                    }
                } else {
                    // Other band types receive the name alone when one is known; with neither a
                    // name nor a number, a placeholder is sent instead, the Chinese one when
                    // language is "zh".
                    if (TextUtils.isEmpty(displayNameByNumber)) {
                        if (TextUtils.isEmpty(number))
                            number = "zh".equals(language) ? "未知联系人" : "unknown";
                        Log.i(TAG, "number: " + number);
                        CommandManager.getInstance(context).setSmartWarn(1, 2, number);
                    } else {
                        Log.i(TAG, "displayNameByNumber: " + displayNameByNumber);
                        CommandManager.getInstance(context).setSmartWarn(1, 2, displayNameByNumber);
                    }
                }
            }
        }
    }

    @Override
    protected void onIncomingCallAnswered(Context context, String number, Date start) {
        //Deal with actions when incoming call is answered
        Log.i(TAG, "onIncomingCallAnswered number{}" + number);
        AppApplication.PHONE_STATE = 2;
        // Follows up only on calls that went through onIncomingCallReceived; the ended and missed
        // callbacks use the same guard.
        if (incomingFlag) {
            if (AppApplication.isIncallWarnOn && BleUtil.getInstance().isConnected()) {
                CommandManager.getInstance(context).setSmartWarnNoContent(2, 2);
            }
        }
    }

    @Override
    protected void onIncomingCallEnded(Context context, String number, Date start, Date end) {
        //Deal with actions when incoming call is ended
        Log.i(TAG, "onIncomingCallEnded number{}" + number);
        // A value of 0 marks that no call is active, and onMissedCall sets the same value.
        AppApplication.PHONE_STATE = 0;
        if (incomingFlag) {
            if (AppApplication.isIncallWarnOn && BleUtil.getInstance().isConnected()) {
                CommandManager.getInstance(context).setSmartWarnNoContent(2, 2);
            }
        }
    }

    @Override
    protected void onOutgoingCallStarted(Context context, String number, Date start) {
        Log.i(TAG, "onOutgoingCallStarted number{}" + number);
        //Deal with actions when outgoing call is started
    }

    @Override
    protected void onOutgoingCallEnded(Context context, String number, Date start, Date end) {
        Log.i(TAG, "onOutgoingCallEnded number{}" + number);
        //Deal with actions when outgoing call is ended
    }

    @Override
    protected void onMissedCall(Context context, String number, Date start) {
        //Deal with actions when missed an incoming call
        Log.i(TAG, "onMissedCall number{}" + number);
        AppApplication.PHONE_STATE = 0;

        if (incomingFlag) {
            if (AppApplication.isIncallWarnOn && BleUtil.getInstance().isConnected()) {
                CommandManager.getInstance(context).setSmartWarnNoContent(2, 2);
            }
        }
    }
}
