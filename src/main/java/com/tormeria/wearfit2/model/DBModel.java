/*
 * A LitePal-persisted record for one health sample: steps, calories, heart rate, blood oxygen,
 * blood pressure, sleep durations, wake-ups and tiredness, with its time, source and upload state.
 * Each private field maps to a column, and save() gives the record a uniqueness key in mark before
 * delegating to LitePal. Because mark is a unique column, saving a second record with the same key
 * fails at the database instead of adding a duplicate row.
 */
package com.tormeria.wearfit2.model;

import com.tormeria.wearfit2.util.DateUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport is what gives this class its table mapping and the save() that the
 * override below calls through to.
 */
public class DBModel extends LitePalSupport {
    /**
     * 计步来源的mac地址，如果是手机这里就为null，
     * 可以判断为空，为空就是手机计步
     * 如果不是手机计步就是手环计步
     * 这样就能判断记步来源了
     */
    private String macAddress;

    /*
    计步的时间信息
     */
    private long timeInMillis;
    /**
     * A separate string from timeInMillis; nothing here derives one from the other.
     */
    private String measureTime;
    /**
     * 步数
     */
    private int stepCount;

    /**
     * 热量
     */
    private int calory;

    /**
     * 心率
     */
    private int heartRate;

    /**
     * 血氧
     */
    private int bloodOxygen;

    /**
     * 低压
     */
    private int bloodPressure_low;

    /**
     * 高压
     */
    private int bloodPressure_high;

    //浅度睡眠时间
    private long shallow_sleep_time;
    //深度睡眠时间
    private long deep_sleep_time;
    //睡眠总时长
    private long sleep_time;

    //唤醒次数
    private int wakeup_times;

    //疲劳值
    private int tiredValue;
    //疲劳状态
    private int tiredType;

    //类型，0 测量，1 手环上传
    private int type;

    //同步的状态 (postion 0:未同步
    //           postion 1:同步中
    //           postion 2:同步完成)
    private int isUpToService;
    //标记，防止重复插入
    @Column(unique = true)
    private String mark;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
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

    public int getIsUpToService() {
        return isUpToService;
    }

    public void setIsUpToService(int isUpToService) {
        this.isUpToService = isUpToService;
    }

    @Override
    public String toString() {
        // timeInMillis is printed twice, once formatted by DateUtils as "yyyy-MM-dd HH:mm:ss" and
        // once as the raw number.
        return "DBModel{" +
                "macAddress='" + macAddress + '\'' +
                ", timeInMillis=" + DateUtils.formatTime(timeInMillis, "yyyy-MM-dd HH:mm:ss") +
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
                ", isUpToService=" + isUpToService +
                '}';
    }

    @Override
    public boolean save() {
        // A mark already set is kept as is; only a null or empty mark is built from the fields.
        if (mark == null || mark.isEmpty()) {
            // A null macAddress becomes an empty prefix; for a record with time 1000, 50 steps,
            // type 1 and other keyed values 0, the key is "_1000_50_0_0_0_0_0_0_0_0_1". calory,
            // measureTime, wakeup_times, tiredType and isUpToService are not part of the key, so
            // records that differ only in those are treated as duplicates.
            mark = (macAddress != null ? macAddress : "") + "_" +
                    timeInMillis + "_" +
                    stepCount + "_" +
                    heartRate + "_" +
                    bloodOxygen + "_" +
                    bloodPressure_low + "_" +
                    bloodPressure_high + "_" +
                    shallow_sleep_time + "_" +
                    deep_sleep_time + "_" +
                    sleep_time + "_" +
                    tiredValue + "_" +
                    type;
        }
        // Runs after mark is filled, so the unique column never receives a null from this path.
        return super.save();
    }
}
