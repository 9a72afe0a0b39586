/*
 * Writes a message to the Android log at error level under the given tag.
 */
package com.tormeria.wearfit2.util;

import android.util.Log;

/**
 * Logging.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
