/*
 * Loads a switch and a start and end time from SPUtils preferences into public ints: isOn becomes
 * 1 or 0, and each stored "H:M" string is split into hour and minute.
 */
package com.tormeria.wearfit2.model;

import android.content.Context;
import android.text.TextUtils;

import com.tormeria.wearfit2.util.SPUtils;

public class DisturbanceModel {

    public int isOn;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    public DisturbanceModel(Context context) {
        isOn = SPUtils.getBoolean(context, SPUtils.DISTURBANCE_MODEL_SWITCH, false) ? 1 : 0;
        //开始时间
        String stime = SPUtils.getString(context, SPUtils.DISTURBANCE_MODEL_START_TIME, "").trim();
        if (!TextUtils.isEmpty(stime)) {
            String[] startparts = stime.split(":");
            // Only a value with exactly one colon is parsed; otherwise hour and minute stay 0, and
            // a non-numeric part makes Integer.valueOf throw.
            if (startparts != null && startparts.length == 2) {
                startHour = Integer.valueOf(startparts[0]);
                startMinute = Integer.valueOf(startparts[1]);
            }
        }

        //结束时间
        String etime = SPUtils.getString(context, SPUtils.DISTURBANCE_MODEL_END_TIME, "").trim();
        if (!TextUtils.isEmpty(etime)) {
            String[] endparts = etime.split(":");
            if (endparts != null && endparts.length == 2) {
                // Only the last two characters of the hour part are used, so "08:30" gives 8 and
                // 30, while the start hour above uses its whole part.
                endHour = Integer.valueOf(endparts[0].substring(endparts[0].length()-2));
                endMinute = Integer.valueOf(endparts[1]);
            }
        }

    }

}
