/*
 * Splits an epoch-millisecond time into year, month, day, hour, minute and second in the device's
 * default time zone.
 */
package com.tormeria.wearfit2.model;

import java.util.Calendar;

public class DateModel {

    public DateModel(long timeInMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives months 1 to 12.
        month = instance.get(Calendar.MONTH)+1;
        day = instance.get(Calendar.DAY_OF_MONTH);
        hour = instance.get(Calendar.HOUR_OF_DAY);
        minute = instance.get(Calendar.MINUTE);
        second = instance.get(Calendar.SECOND);
    }

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
}
