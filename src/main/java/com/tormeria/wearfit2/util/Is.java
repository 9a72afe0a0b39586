package com.tormeria.wearfit2.util;

import java.io.File;

/**
 * Small checks.
 */
public class Is {

    /** True for null or a zero-length string. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Makes sure the directory exists, creating it and its parents if needed; true if it exists afterwards. */
    public static boolean isExistDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
