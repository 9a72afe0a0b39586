/*
 * Reports ad events to the Umeng analytics SDK through MobclickAgent. Each report is logged under
 * two event ids, one prefixed with the app's version code and one with "All", both suffixed with
 * the area, and carries the ad type and a type_placement status; the two wrappers fix the area to
 * "zh" or "haiwai".
 */
package com.tormeria.wearfit2.Biz;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.umeng.analytics.MobclickAgent;
import com.tormeria.wearfit2.AppApplication;

import java.util.HashMap;
import java.util.Map;

public class UMStatistics {

    /**
     * 中国大陆的广告
     */
    public static void zhAdStatistics(String type, String placement) {
        adStatistics("zh", type, placement);
    }

    /**
     * 海外的广告
     */
    public static void haiwaiAdStatistics(String type, String placement) {
        adStatistics("haiwai", type, placement);
    }

    /**
     * The context argument is ignored; the application context is used instead.
     */
    public static void adStatistics(Context context, String area, String type, String placement) {
        adStatistics(area, type, placement);
    }

    public static void adStatistics(String area, String type, String placement) {
        Map map = new HashMap();
        map.put("adType", type);
        map.put("status", type + "_" + placement);
        // For version code 12 and area "zh" the events are "12_zh" and "Allzh".
        MobclickAgent.onEventObject(AppApplication.getAppContext(), getAppVersionCode(AppApplication.getAppContext()) + "_" + area, map);
        MobclickAgent.onEventObject(AppApplication.getAppContext(), "All" + area, map);
    }


    public static int getAppVersionCode(Context context) {
        // Stays 1 if the package lookup fails.
        int versionCode = 1;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
