/*
 * Turns call broadcasts into six callbacks for a subclass. onReceive maps the state extra to a
 * TelephonyManager state, and onCallStateChanged compares it with the previous state to pick the
 * event. The previous state, start time, direction and number are static, so a call's start and
 * end still pair up even though they arrive in separate broadcasts. Subclasses implement only the
 * callbacks.
 */
package com.tormeria.wearfit2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Date;

/**
 * Follows the phone's call states from the PHONE_STATE and NEW_OUTGOING_CALL broadcasts and turns
 * their changes into call events. A new receiver instance handles each broadcast, so the state
 * lives in static fields.
 */
public abstract class PhoneCallReceiver extends BroadcastReceiver {

    /**
     * Starts idle, so the first ringing or off-hook broadcast after the process starts counts as a
     * change.
     */
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    private static Date callStartTime;
    private static boolean isIncoming;
    private static String savedNumber;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outgoing-call broadcast carries only the dialled number. It is stored for the
        // off-hook event that follows, and no callback fires here.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        }
        String stateText = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // A phone-state broadcast without a state extra has nothing to compare, so it is dropped
        // before any state is touched.
        if (stateText == null) return;
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // Any state text other than ringing or off-hook counts as idle.
        int state = TelephonyManager.CALL_STATE_IDLE;
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateText)) {
            state = TelephonyManager.CALL_STATE_RINGING;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateText)) {
            state = TelephonyManager.CALL_STATE_OFFHOOK;
        }
        onCallStateChanged(context, state, number);
    }

    protected abstract void onIncomingCallReceived(Context ctx, String number, Date start);

    protected abstract void onIncomingCallAnswered(Context ctx, String number, Date start);

    protected abstract void onIncomingCallEnded(Context ctx, String number, Date start, Date end);

    protected abstract void onOutgoingCallStarted(Context ctx, String number, Date start);

    protected abstract void onOutgoingCallEnded(Context ctx, String number, Date start, Date end);

    protected abstract void onMissedCall(Context ctx, String number, Date start);

    /**
     * Idle -> ringing: an incoming call; ringing -> off-hook: answered; idle -> off-hook: an
     * outgoing call; back to idle: the call ended, or was missed if it never went off-hook. The
     * same state again (the system repeats a broadcast) changes nothing.
     */
    private void onCallStateChanged(Context context, int state, String number) {
        if (state == lastState) return;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                callStartTime = new Date();
                // Overwrites any number from an earlier call, even with null when the broadcast
                // has no number extra.
                savedNumber = number;
                onIncomingCallReceived(context, number, callStartTime);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = true;
                    callStartTime = new Date();
                    onIncomingCallAnswered(context, savedNumber, callStartTime);
                } else {
                    isIncoming = false;
                    callStartTime = new Date();
                    // Keeps the number from the outgoing-call broadcast when the phone-state
                    // broadcast has none.
                    if (!TextUtils.isEmpty(number)) savedNumber = number;
                    onOutgoingCallStarted(context, savedNumber, callStartTime);
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // Example: idle, ringing, idle gives a received call and then a missed call. Idle,
                // ringing, off-hook, idle gives received, answered and an incoming end.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onMissedCall(context, savedNumber, callStartTime);
                } else if (isIncoming) {
                    onIncomingCallEnded(context, savedNumber, callStartTime, new Date());
                } else {
                    onOutgoingCallEnded(context, savedNumber, callStartTime, new Date());
                }
                break;
        }
        // Saved only after the callbacks, so during them lastState still holds the previous state.
        lastState = state;
    }
}
