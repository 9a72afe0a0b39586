/*
 * Works out the phone maker from Build.MANUFACTURER and Build.BRAND and opens that maker's
 * settings screen, either by explicit component or by a system settings action. Before each start
 * it checks that some activity resolves the intent. When none does, it falls back to this app's
 * details page.
 */
package com.tormeria.wearfit2.Biz;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Phone brand checks and the settings screens the white-list guides (AutoStartActivity,
 * PowerSavingActivity, LockActivity) send the user to. A screen the phone does not have falls
 * back to this app's system details page.
 */
public class AutoStartBiz {

    public static boolean isXiaomi() {
        return brandIs("xiaomi", "redmi");
    }

    public static boolean isHuawei() {
        return brandIs("huawei", "honor");
    }

    public static boolean isOPPO() {
        return brandIs("oppo", "realme", "oneplus");
    }

    public static boolean isVIVO() {
        return brandIs("vivo", "iqoo");
    }

    public static boolean isSamsung() {
        return brandIs("samsung");
    }

    /** Opens the brand's auto-start manager. */
    public static void aotoStart(Activity activity) {
        // Stays null for a maker with no known screen, which goes straight to the details page.
        ComponentName component = null;
        if (isXiaomi()) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (isHuawei()) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (isOPPO()) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (isVIVO()) {
            component = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        } else if (isSamsung()) {
            component = new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
        }
        if (component != null && start(activity, new Intent().setComponent(component))) {
            return;
        }
        openAppDetails(activity);
    }

    /** Opens the battery optimisation list, where the app can be left unrestricted. */
    public static void gotoPowerSaving(Activity activity) {
        // The battery optimisation list needs API 23 (M); older phones go to the details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && start(activity, new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))) {
            return;
        }
        openAppDetails(activity);
    }

    private static void openAppDetails(Activity activity) {
        // Its result is not checked, so when even the details page does not resolve, nothing
        // opens.
        start(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    private static boolean start(Activity activity, Intent intent) {
        // A null result means no installed activity takes the intent, and startActivity would
        // throw ActivityNotFoundException; returning false lets the caller fall back.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    private static boolean brandIs(String... names) {
        // Manufacturer and brand are joined in lower case and each name is tested as a substring,
        // so either field can match; a phone that passes several checks gets the first branch of
        // aotoStart's chain.
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        for (String name : names) {
            if (maker.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
