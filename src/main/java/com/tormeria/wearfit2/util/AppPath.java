package com.tormeria.wearfit2.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The app's storage folders: the app-specific external files directory (no permission needed),
 * or the internal files directory when external storage is not available.
 */
public class AppPath {

    /** Base folder, created if missing. */
    public static File getBaseFile() {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    public static String getBasePath() {
        return getBaseFile().getAbsolutePath();
    }

    /** Image cache folder, ending with "/". */
    public static String getAppImageCache() {
        return folder("image");
    }

    /** Folder for the device filter file, ending with "/". */
    public static String getAppLimitCache() {
        return folder("limit");
    }

    private static String folder(String name) {
        File dir = new File(getBaseFile(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
