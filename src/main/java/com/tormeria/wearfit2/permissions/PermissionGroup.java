package com.tormeria.wearfit2.permissions;

import android.Manifest;
import android.os.Build;

/**
 * Permission lists asked for together (PermissionsManager). From API 33 pictures are read with
 * READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, as PermissionsTipHelper also assumes.
 */
public class PermissionGroup {
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    public static final String[] FILE_PERMISSIONS = Build.VERSION.SDK_INT < 33
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_MEDIA_IMAGES};
}
