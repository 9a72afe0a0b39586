/*
 * Returns a toast built by the platform's Toast.makeText with the given text and duration, without
 * showing it.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain toast factory.
 */
public class GenericToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
