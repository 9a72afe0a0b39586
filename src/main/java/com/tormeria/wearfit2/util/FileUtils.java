package com.tormeria.wearfit2.util;

import java.io.File;

/**
 * File checks by path.
 */
public class FileUtils {

    /** True if a regular file exists at the path. */
    public static boolean isFileExist(String path) {
        return path != null && new File(path).isFile();
    }

    /** Deletes the file at the path; true if it is gone afterwards. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
