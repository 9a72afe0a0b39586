// Stand-in for the camera/album view library (com.linj), written from this project's callers.
package com.linj;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Folders of the camera's pictures: [app files dir]/[root]/image for pictures (type 1) and
 * [app files dir]/[root]/thumbnail for their thumbnails (type 2), a picture and its thumbnail sharing one file name.
 */
public class FileOperateUtil {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_THUMBNAIL = 2;
    public static final String IMAGE_FOLDER = "image";
    public static final String THUMBNAIL_FOLDER = "thumbnail";

    /** The folder for type under root, created if missing, with a trailing separator. */
    public static String getFolderPath(Context context, int type, String root) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, root == null ? "" : root);
        dir = new File(dir, type == TYPE_THUMBNAIL ? THUMBNAIL_FOLDER : IMAGE_FOLDER);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The files in path whose name ends with ext (any case), newest first; null if path is not a folder. */
    public static List<File> listFiles(String path, String ext) {
        if (path == null) return null;
        File[] all = new File(path).listFiles();
        if (all == null) return null;
        String suffix = ext == null ? "" : ext.toLowerCase(Locale.ROOT);
        List<File> files = new ArrayList<>();
        for (File f : all) {
            if (f.isFile() && f.getName().toLowerCase(Locale.ROOT).endsWith(suffix)) files.add(f);
        }
        sortList(files, false);
        return files;
    }

    /** Sorts by modification time (then name), oldest first if asc, else newest first. */
    public static void sortList(List<File> list, final boolean asc) {
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int c = Long.compare(a.lastModified(), b.lastModified());
                if (c == 0) c = a.getName().compareTo(b.getName());
                return asc ? c : -c;
            }
        });
    }
}
