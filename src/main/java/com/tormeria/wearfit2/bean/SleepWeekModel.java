/*
 * Stores one set of sleep figures as a LitePal row: sleep_time, shadow_sleep_time and
 * deep_sleep_time, a count of wakeups, a start time, a timestamp and a wakeup_time value.
 * Extending LitePalSupport gives it save and query methods, and LitePal maps its fields to table
 * columns. Only getters and setters sit here, so no relation between the values is checked, for
 * example that shadow plus deep sleep fits within sleep_time.
 */
package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

//周数据睡觉
public class SleepWeekModel extends LitePalSupport {
    /**
     * This class sets no unit for the long durations, and any value, including a negative one, is
     * stored as given.
     */
    private long sleep_time;
    private long shadow_sleep_time;
    private long deep_sleep_time;
    /**
     * wakeup_times is an int count, while wakeup_time below is a separate long value, and the two
     * are not linked.
     */
    private int wakeup_times;
    private long startTime;
    private long timeInMillis;
    private long wakeup_time;

    @Override
    public String toString() {
        // Prints the raw long values rather than formatted times.
        return "SleepWeekModel{" +
                "sleep_time=" + sleep_time +
                ", shadow_sleep_time=" + shadow_sleep_time +
                ", deep_sleep_time=" + deep_sleep_time +
                ", wakeup_times=" + wakeup_times +
                ", startTime=" + startTime +
                ", timeInMillis=" + timeInMillis +
                ", wakeup_time=" + wakeup_time +
                '}';
    }

    public long getWakeup_time() {
        return wakeup_time;
    }

    public void setWakeup_time(long wakeup_time) {
        this.wakeup_time = wakeup_time;
    }

    public long getSleep_time() {
        return sleep_time;
    }

    public void setSleep_time(long sleep_time) {
        this.sleep_time = sleep_time;
    }

    public long getShadow_sleep_time() {
        return shadow_sleep_time;
    }

    public void setShadow_sleep_time(long shadow_sleep_time) {
        this.shadow_sleep_time = shadow_sleep_time;
    }

    public long getDeep_sleep_time() {
        return deep_sleep_time;
    }

    public void setDeep_sleep_time(long deep_sleep_time) {
        this.deep_sleep_time = deep_sleep_time;
    }

    public int getWakeup_times() {
        return wakeup_times;
    }

    public void setWakeup_times(int wakeup_times) {
        this.wakeup_times = wakeup_times;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }
}
