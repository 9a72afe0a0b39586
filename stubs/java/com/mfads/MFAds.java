// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
package com.mfads;

import android.app.Application;

import com.mfads.model.EALogLevel;

/** Keeps the app id and debug settings; the stand-in has no ad network to set up. */
public class MFAds {
    private static Application sApplication;
    private static String sAppId;
    private static boolean sDebug;
    private static EALogLevel sLogLevel = EALogLevel.DEFAULT;

    public static void setDebug(boolean debug, EALogLevel level) {
        sDebug = debug;
        sLogLevel = level;
    }

    public static void init(Application application, String appId) {
        sApplication = application;
        sAppId = appId;
    }
}
