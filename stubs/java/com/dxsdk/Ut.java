// Stand-in for an ad SDK (com.dxsdk), written from this project's callers.
package com.dxsdk;

import android.util.Log;

/** The SDK's log helper. */
public class Ut {
    private static final String TAG = "DxSdk";

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
