package com.tormeria.wearfit2.util;

/**
 * Same check as FileUtils.isFileExist.
 */
public class FileSupport {

    public static boolean hasFile(String path) {
        return FileUtils.isFileExist(path);
    }
}
