/*
 * Checks whether the app may answer phone calls and, if not, asks for it through EasyPermissions
 * with request code 133. The return value reports only whether the permission was already held at
 * the moment of the call; a grant arrives later through the activity's permission result.
 */
package com.tormeria.wearfit2.Biz;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.tormeria.wearfit2.R;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionBiz {
    /**
     * Request code passed to EasyPermissions; the 133 in the annotation below must match it.
     */
    public static final int permission_type = 133;

    @AfterPermissionGranted(133)
    public static Boolean getTelephonePermission(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            // 尚未授权，申请权限
            List<String> perms = new ArrayList<>();
            // ANSWER_PHONE_CALLS exists from API 26; below that the list stays empty and an empty
            // array is requested, yet the method still returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                perms.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
            // Copies the list into an array for the varargs parameter of requestPermissions.
            String[] p = new String[perms.size()];
            for (int i = 0; i < perms.size(); i++) {
                p[i] = perms.get(i);
            }
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.permission_rationale), permission_type, p);
            return false;
        }
        return true;
    }


}
