package com.tormeria.wearfit2.util;

import android.content.Context;

import com.tormeria.wearfit2.R;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Date helpers in the device's time zone.
 * Week days count Monday = 1 .. Sunday = 7; month days count 1 .. 31, so
 * time - getLongForWeek(time) days is the day before Monday and time - getLongForMonth(time) days
 * the day before the 1st, as the chart fragments expect.
 */
public class DateUtils {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    /** Entries in getDayTimeData, getWeekTimeData and getMonthTimeData. */
    private static final int DAY_COUNT = 365;
    private static final int WEEK_COUNT = 52;
    private static final int MONTH_COUNT = 12;

    public static String formatTime(long timeInMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMillis));
    }

    /** 00:00:00.000 of the date's day. */
    public static long getStartTimeStampOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Hour of day, 0..23. */
    public static int getHourFromLong(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /** Hour slot of the day, 0..23 (charts with 24 columns). */
    public static int getTimeMillisHour(long timeInMillis) {
        return getHourFromLong(timeInMillis);
    }

    /** 5-minute slot of the day, 0..287: hour * 12 + minute / 5. */
    public static int getTimeMillisHours(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.HOUR_OF_DAY) * 12 + calendar.get(Calendar.MINUTE) / 5;
    }

    /** "HH:mm". */
    public static String getHourMinutes(long timeInMillis) {
        return formatTime(timeInMillis, "HH:mm");
    }

    /** "yyyy-MM-dd". */
    public static String getYearDateFromLong(long timeInMillis) {
        return formatTime(timeInMillis, "yyyy-MM-dd");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return getYearDateFromLong(System.currentTimeMillis());
    }

    public static boolean isToday(long timeInMillis) {
        return getStartTimeStampOfDay(new Date(timeInMillis)) == getStartTimeStampOfDay(new Date());
    }

    /** Day of the week, Monday = 1 .. Sunday = 7. The context is not used. */
    public static int getLongForWeek(Context context, long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int day = calendar.get(Calendar.DAY_OF_WEEK); // Sunday = 1 .. Saturday = 7
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /** Day of the month, 1 .. 31. The context is not used. */
    public static int getLongForMonth(Context context, long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** Number of days in the month holding the time. */
    public static int getDayCountForMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Day labels, newest first: index 0 is today ("today"), index i is i days back ("MM.dd").
     */
    public static List<String> getDayTimeData(Context context) {
        ArrayList<String> list = new ArrayList<>();
        long today = getStartTimeStampOfDay(new Date());
        list.add(context.getString(R.string.today));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(today);
        for (int i = 1; i < DAY_COUNT; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            list.add(formatTime(calendar.getTimeInMillis(), "MM.dd"));
        }
        return list;
    }

    /**
     * Week labels (Monday to Sunday), newest first: index 0 is this week, 1 last week, and index i
     * the week i weeks back as "MM.dd-MM.dd".
     */
    public static List<String> getWeekTimeData(Context context) {
        ArrayList<String> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        Calendar monday = Calendar.getInstance();
        monday.setTimeInMillis(getStartTimeStampOfDay(new Date(now)));
        monday.add(Calendar.DAY_OF_MONTH, 1 - getLongForWeek(context, now));
        for (int i = 0; i < WEEK_COUNT; i++) {
            if (i == 0) {
                list.add(context.getString(R.string.thisweek));
            } else if (i == 1) {
                list.add(context.getString(R.string.lastweek));
            } else {
                Calendar sunday = (Calendar) monday.clone();
                sunday.add(Calendar.DAY_OF_MONTH, 6);
                list.add(formatTime(monday.getTimeInMillis(), "MM.dd") + "-" + formatTime(sunday.getTimeInMillis(), "MM.dd"));
            }
            monday.add(Calendar.DAY_OF_MONTH, -7);
        }
        return list;
    }

    /**
     * Month labels, newest first: index 0 is this month, 1 last month, and index i the month i
     * months back as "MM" plus the month word.
     */
    public static List<String> getMonthTimeData(Context context) {
        ArrayList<String> list = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(getStartTimeStampOfDay(new Date()));
        month.set(Calendar.DAY_OF_MONTH, 1);
        String pattern = "MM'" + context.getString(R.string.month) + "'";
        for (int i = 0; i < MONTH_COUNT; i++) {
            if (i == 0) {
                list.add(context.getString(R.string.this_month));
            } else if (i == 1) {
                list.add(context.getString(R.string.lastmonth));
            } else {
                list.add(new SimpleDateFormat(pattern, Locale.getDefault()).format(month.getTime()));
            }
            month.add(Calendar.MONTH, -1);
        }
        return list;
    }

    /**
     * Average time of day of the given sleep start times as "HH:mm". Zero entries (days without
     * sleep) are skipped. Times before 12:00 count as after midnight of the same night, so 23:00
     * and 01:00 average to 00:00. "00:00" when there is no entry.
     */
    public static String getAverageSleepTime(List<Long> startTimes) {
        long totalMinutes = 0;
        int count = 0;
        Calendar calendar = Calendar.getInstance();
        for (Long time : startTimes) {
            if (time == null || time == 0) {
                continue;
            }
            calendar.setTimeInMillis(time);
            int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
            if (minutes < 12 * 60) {
                minutes += 24 * 60;
            }
            totalMinutes += minutes;
            count++;
        }
        if (count == 0) {
            return "00:00";
        }
        int average = (int) ((totalMinutes / count) % (24 * 60));
        return String.format(Locale.US, "%02d:%02d", average / 60, average % 60);
    }

    /**
     * One reading per day: the latest reading of each day, in day order. The elements are beans
     * with a getTimeInMillis() method (DBModel).
     */
    public static <T> List<T> getEveryDayForWeekLists(List<T> list) {
        return latestPerDay(list);
    }

    /** Same as getEveryDayForWeekLists, for heart-rate beans (DBHrBean). */
    public static <T> List<T> getEveryDayForWeekListsHr(List<T> list) {
        return latestPerDay(list);
    }

    // Read through reflection so this class does not depend on the LitePal bean classes.
    private static <T> List<T> latestPerDay(List<T> list) {
        TreeMap<Long, T> latest = new TreeMap<>();
        for (T item : list) {
            long day = getStartTimeStampOfDay(new Date(timeOf(item)));
            T known = latest.get(day);
            if (known == null || timeOf(item) >= timeOf(known)) {
                latest.put(day, item);
            }
        }
        return new ArrayList<>(latest.values());
    }

    private static long timeOf(Object item) {
        try {
            Method method = item.getClass().getMethod("getTimeInMillis");
            return ((Number) method.invoke(item)).longValue();
        } catch (Exception e) {
            throw new IllegalArgumentException("no getTimeInMillis() on " + item.getClass().getName(), e);
        }
    }
}
