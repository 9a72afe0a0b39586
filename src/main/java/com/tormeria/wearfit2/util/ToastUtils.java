package com.tormeria.wearfit2.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    /** Shows a short toast from any thread (posted to the main thread when needed). */
    public static void showSafeToast(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppUtils.showToast(context, msg, false);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(context, msg, false);
                }
            });
        }
    }

    /** Shows a short toast in place of the previous one from this method, so they do not queue up. */
    public static void showSingleToast(Context context, String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
