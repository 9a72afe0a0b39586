package com.tormeria.wearfit2.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * App, storage, network and contact helpers.
 */
public class AbAppUtil {

    /**
     * Folder uniqueName inside the app's external cache directory (the internal cache directory
     * when external storage is not available), created if missing.
     */
    public static String getDiskCacheDir(Context context, String uniqueName) {
        File cache = context.getExternalCacheDir();
        if (cache == null) {
            cache = context.getCacheDir();
        }
        File dir = new File(cache, uniqueName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetStatusUtil.isConnected(context);
    }

    /** This app's package info, or null if it cannot be read. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Opens the system installer for the apk, shared through the app's FileProvider. */
    public static void installApk(Context context, File apkFile) {
        Uri uri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".my.package.name.provider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Name of the contact with this phone number, or null when there is none, the number is
     * empty, or contacts cannot be read (no permission).
     */
    public static String getDisplayNameByNumber(Context context, String number) {
        if (number == null || number.isEmpty()) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }
}
