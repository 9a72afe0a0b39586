/*
 * A LitePal-persisted record of one device's readings. Each instance holds a MAC address, a
 * millisecond timestamp, a text measure time and a set of int and long values. Saving it through
 * the inherited LitePalSupport methods writes one table row whose columns follow the private
 * fields. The class has no logic of its own: apart from toString, which prints every field, each
 * member is a plain getter or setter.
 */
package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

public class UploadFailedBean extends LitePalSupport{

    /**
     * Stored as given, with no format or null check, so a null address is saved and later printed
     * as null.
     */
    private String macAddress;
    /**
     * Kept apart from measureTime below; nothing in this class keeps the two timestamps in step.
     */
    private long timeInMillis;
    private String measureTime;
    /**
     * Int fields start at 0, so a value that was never set looks the same as a real 0. LitePal
     * also skips default values when updating an existing row, so setting a field back to 0 on a
     * saved record needs setToDefault rather than the setter alone.
     */
    private int stepCount;
    private int calory;
    private int heartRate;
    private int bloodOxygen;
    private int bloodPressure_low;
    private int bloodPressure_high;
    /**
     * The three sleep durations are independent longs; sleep_time is not derived from the other
     * two here.
     */
    private long shallow_sleep_time;
    private long deep_sleep_time;
    private long sleep_time;
    private int wakeup_times;
    private int tiredValue;
    private int tiredType;


    /**
     * A plain int tag with no range check; any value is stored and printed as is.
     */
    private int type;
    /**
     * LitePal treats a field named id as the table's generated key rather than an ordinary column.
     */
    private long id;


    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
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

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getBloodPressure_low() {
        return bloodPressure_low;
    }

    public void setBloodPressure_low(int bloodPressure_low) {
        this.bloodPressure_low = bloodPressure_low;
    }

    public int getBloodPressure_high() {
        return bloodPressure_high;
    }

    public void setBloodPressure_high(int bloodPressure_high) {
        this.bloodPressure_high = bloodPressure_high;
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

    public long getSleep_time() {
        return sleep_time;
    }

    public void setSleep_time(long sleep_time) {
        this.sleep_time = sleep_time;
    }

    public int getWakeup_times() {
        return wakeup_times;
    }

    public void setWakeup_times(int wakeup_times) {
        this.wakeup_times = wakeup_times;
    }

    public int getTiredValue() {
        return tiredValue;
    }

    public void setTiredValue(int tiredValue) {
        this.tiredValue = tiredValue;
    }

    public int getTiredType() {
        return tiredType;
    }

    public void setTiredType(int tiredType) {
        this.tiredType = tiredType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Concatenates every field, id included, in declaration order. The two String fields are
     * wrapped in single quotes, so a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "UploadFailedBean{" +
                "macAddress='" + macAddress + '\'' +
                ", timeInMillis=" + timeInMillis +
                ", measureTime='" + measureTime + '\'' +
                ", stepCount=" + stepCount +
                ", calory=" + calory +
                ", heartRate=" + heartRate +
                ", bloodOxygen=" + bloodOxygen +
                ", bloodPressure_low=" + bloodPressure_low +
                ", bloodPressure_high=" + bloodPressure_high +
                ", shallow_sleep_time=" + shallow_sleep_time +
                ", deep_sleep_time=" + deep_sleep_time +
                ", sleep_time=" + sleep_time +
                ", wakeup_times=" + wakeup_times +
                ", tiredValue=" + tiredValue +
                ", tiredType=" + tiredType +
                ", type=" + type +
                ", id=" + id +
                '}';
    }
}
