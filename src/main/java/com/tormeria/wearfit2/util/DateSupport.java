package com.tormeria.wearfit2.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing with a pattern; formatting is DateUtils.formatTime.
 */
public class DateSupport {

    public static String toString(long timeInMillis, String pattern) {
        return DateUtils.formatTime(timeInMillis, pattern);
    }

    public static String toString(Date date, String pattern) {
        return DateUtils.formatTime(date.getTime(), pattern);
    }

    /** Parses text with the pattern (lenient, so "2020-5-1" reads as yyyy-MM-dd); null if it does not parse. */
    public static Date String2Data(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time moved by the given number of months (negative goes back). */
    public static long addMonth(long timeInMillis, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }
}
