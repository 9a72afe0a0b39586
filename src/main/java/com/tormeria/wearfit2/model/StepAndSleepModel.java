/*
 * Holds one stored record of step, calorie and sleep figures at a timestamp, for a band identified
 * by its MAC address. Extending LitePalSupport lets LitePal keep it as a table row, with each
 * private field as a column, and Serializable lets it pass through Java serialization. The
 * accessors only read and write fields, and toString formats the timestamp as a readable date.
 */
package com.tormeria.wearfit2.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;

import org.litepal.crud.LitePalSupport;

public class StepAndSleepModel extends LitePalSupport implements Serializable {


    /**
     * 手环的mac地址
     */
    private String macAddress;

    /**
     * 对应的时间戳
     */
    private long timeInMillis;

    /**
     * 步数
     */
    private int stepCount;

    /**
     * 卡路里
     */
    private int calory;


    /**
     * 浅睡眠时间
     */
    private long shallow_sleep_time;
    /**
     * 深睡眠时间
     */
    private long deep_sleep_time;

    /**
     * Kept in its own field; nothing here ties it to the shallow and deep values or checks it
     * against their sum.
     */
    private long sleep_time;

    /**
     * Stored as given; no setter checks for negative counts.
     */
    private int wakeup_times;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public long getSleep_time() {
        return sleep_time;
    }

    public void setSleep_time(long sleep_time) {
        this.sleep_time = sleep_time;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getCalory() {
        return calory;
    }

    public void setCalory(int calory) {
        this.calory = calory;
    }

    public long getShallow_sleep_time() {
        return shallow_sleep_time;
    }

    public void setShallow_sleep_time(long shallow_sleep_time) {
        this.shallow_sleep_time = shallow_sleep_time;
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

    @Override
    public String toString() {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. It uses the device's default time zone, so the same timeInMillis prints
        // differently in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return "StepAndSleepModel{" +
                "macAddress='" + macAddress + '\'' +
                ", timeInMillis=" + sdf.format(timeInMillis) +
                ", stepCount=" + stepCount +
                ", calory=" + calory +
                ", shallow_sleep_time=" + shallow_sleep_time +
                ", deep_sleep_time=" + deep_sleep_time +
                ", sleep_time=" + sleep_time +
                ", wakeup_times=" + wakeup_times +
                '}';
    }
}
