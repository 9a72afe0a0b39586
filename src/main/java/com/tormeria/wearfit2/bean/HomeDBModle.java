/*
 * Gathers one snapshot of daily health figures for a device, keyed by a MAC address and a
 * timestamp: steps, calories, distance, heart rate, blood oxygen, blood pressure, sleep durations
 * and wake counts, fatigue results, and max or min bounds for several of these. Unlike the LitePal
 * beans beside it, it extends no base class and is not Serializable, so it has no save calls of
 * its own. Every accessor is a plain get or set with no checks, so unset ints read 0, unset
 * Strings read null and an unset distance reads 0.0.
 */
package com.tormeria.wearfit2.bean;

public class HomeDBModle {
    /**
     * The only link to a device; its format is not checked, and it is null until set.
     */
    private String macAddress;
    private long timeInMillis;
    /**
     * Text held beside the long timeInMillis; this class does not keep the two in step.
     */
    private String measureTime;
    private int stepCount;//步数
    private int calory;//卡路里
    private int heartRate;
    private int bloodOxygen;//血氧
    private int bloodPressure_low;//血压低压
    private int bloodPressure_high;//血压高压
    private long shallow_sleep_time;//浅睡时间
    private long deep_sleep_time;//深睡时长
    /**
     * Each sleep figure is stored on its own; sleep_time is not computed from the shallow and deep
     * values here, so callers must set all three.
     */
    private long sleep_time;//睡眠时长
    private int wakeup_times;//清醒次数
    /**
     * tiredValue, tiredType and type share their names and code list with FatigueBean, so a
     * FatigueBean's result can be copied into this model field by field.
     */
    private int tiredValue;//疲劳度结果
    private int tiredType;//1=轻度疲劳，2=中度疲劳，3=体力透支轻度 4=体力透支中度 5=体力透支重度
    // 6=情绪压力轻度 7=情绪压力中度 8=情绪压力重度 9=体力疲劳，10= 恢复
    private int type;
    /**
     * The max and min fields sit beside the single bloodOxygen value, and no method checks that
     * the minimum stays below the maximum.
     */
    private int bloodOxygen_max;//血氧
    private int bloodOxygen_min;//血氧
    /**
     * Only a minimum for the low pressure and a maximum for the high pressure are kept, not both
     * bounds of each.
     */
    private int bloodPressure_low_min;//血压低压
    private int bloodPressure_high_max;//血压高压
    private int heartRate_max;//最大静息心率
    private int heartRate_min;//最小静息心率
    /**
     * The only floating-point field, so toString prints it as Double text such as 0.0 or 1.5.
     */
    private double distance;//距离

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

    public int getBloodOxygen_max() {
        return bloodOxygen_max;
    }

    public void setBloodOxygen_max(int bloodOxygen_max) {
        this.bloodOxygen_max = bloodOxygen_max;
    }

    public int getBloodOxygen_min() {
        return bloodOxygen_min;
    }

    public void setBloodOxygen_min(int bloodOxygen_min) {
        this.bloodOxygen_min = bloodOxygen_min;
    }

    public int getBloodPressure_low_min() {
        return bloodPressure_low_min;
    }

    public void setBloodPressure_low_min(int bloodPressure_low_min) {
        this.bloodPressure_low_min = bloodPressure_low_min;
    }

    public int getBloodPressure_high_max() {
        return bloodPressure_high_max;
    }

    public void setBloodPressure_high_max(int bloodPressure_high_max) {
        this.bloodPressure_high_max = bloodPressure_high_max;
    }

    public int getHeartRate_max() {
        return heartRate_max;
    }

    public void setHeartRate_max(int heartRate_max) {
        this.heartRate_max = heartRate_max;
    }

    public int getHeartRate_min() {
        return heartRate_min;
    }

    public void setHeartRate_min(int heartRate_min) {
        this.heartRate_min = heartRate_min;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Accepts any double, including negative values or NaN, without checks.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        // Lists all 23 fields in declaration order, printing timeInMillis as a raw number instead
        // of a formatted date and quoting only the two String fields.
        return "HomeDBModle{" +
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
                ", bloodOxygen_max=" + bloodOxygen_max +
                ", bloodOxygen_min=" + bloodOxygen_min +
                ", bloodPressure_low_min=" + bloodPressure_low_min +
                ", bloodPressure_high_max=" + bloodPressure_high_max +
                ", heartRate_max=" + heartRate_max +
                ", heartRate_min=" + heartRate_min +
                ", distance=" + distance +
                '}';
    }
}
