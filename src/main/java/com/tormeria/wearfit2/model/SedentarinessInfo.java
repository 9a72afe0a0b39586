/*
 * Reads the sedentary-reminder settings from SPUtils preferences into public int fields. The
 * switch is stored as 1 or 0, and the start and end times are split from "HH:mm" text, defaulting
 * to "09:00" and "18:00". All fields are filled once, in the constructor.
 */
package com.tormeria.wearfit2.model;

import android.content.Context;
import android.text.TextUtils;

import com.tormeria.wearfit2.util.SPUtils;

public class SedentarinessInfo {

    public int isOn;

    public int startHour;
    public int startMinute;

    public int endHour;
    public int endMinute;

    public SedentarinessInfo(Context context) {
        boolean active = SPUtils.getBoolean(context, SPUtils.SEDENTARINESS_NOTI_SWITCH, false);
        isOn = active ? 1 : 0;

        String startTime = SPUtils.getString(context, SPUtils.SEDENTARINESS_START_TIME, "09:00").trim();
        if (!TextUtils.isEmpty(startTime)) {
            String[] split = startTime.split(":");
            // Text without exactly one colon leaves both fields at 0.
            if (split != null && split.length == 2) {
                startHour = Integer.valueOf(split[0]);
                startMinute = Integer.valueOf(split[1]);
            }
        }

        String endTime = SPUtils.getString(context, SPUtils.SEDENTARINESS_END_TIME, "18:00").trim();
        if (!TextUtils.isEmpty(endTime)) {
            String[] split = endTime.split(":");
            if (split != null && split.length == 2) {
                String end = split[0];
                int length = end.length();
                // Keeps only the last two characters of the hour text, so "18" gives 18.
                end = end.substring(length - 2);
                endHour = Integer.valueOf(end);
                endMinute = Integer.valueOf(split[1]);
            }
        }
    }
}
