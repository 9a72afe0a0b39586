/*
 * Holds one heart-rate reading: the rate, a date and an hourly time string, a millisecond
 * timestamp, and int codes for state, measurement type and range. equals and hashCode cover all
 * seven fields, so two readings are duplicates only when every field matches. toString renders the
 * timestamp as a full date-time.
 */
package com.tormeria.wearfit2.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class HeartRateBean implements Serializable {
    private int heartRate;
    private String date;//心率日期
    private String time;//心率时间 ‘00：00’ ‘01：00’ 每个小时一个记录时间
    private long timeInMillis;//心率时间
    private int state;//心率状态 正常 偏高 偏低 0 = 正常心率、1 = 心率偏低、2 = 心率偏高
    private int type;//测量类型 0 主动测量 1 自动测量 心率默认是1
    private int range;//心率范围 0 安静、 1 稍高、 2 高

    public int getType() {
        return type;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getTime() {
        return time;
    }

    public int getState() {
        return state;
    }

    public int getRange() {
        return range;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // Formats timeInMillis with a new SimpleDateFormat on each call in the default time zone,
        // so the printed time depends on the device settings.
        return "HeartRateBean{" +
                "heartRate=" + heartRate +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", state=" + state +
                ", type=" + type +
                ", timeInMillis=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeInMillis) +
                ", range=" + range +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance is not equal to a plain HeartRateBean.
        if (o == null || getClass() != o.getClass()) return false;

        HeartRateBean that = (HeartRateBean) o;

        if (heartRate != that.heartRate) return false;
        if (state != that.state) return false;
        if (type != that.type) return false;
        if (timeInMillis != that.timeInMillis) return false;
        if (range != that.range) return false;
        // Null-aware string compare: two nulls count as equal, while a null and a set value do
        // not.
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        return time != null ? time.equals(that.time) : that.time == null;
    }

    @Override
    public int hashCode() {
        // Seeds with the rate and folds in the fields in declaration order, letting int overflow
        // wrap. Example: heartRate 70, null date and time, state 0, type 1, timeInMillis 0 and
        // range 0 give 70, 2170, 67270, 2085370, 64646471, 2004040601, then 62125258631 wraps to
        // 1995716487.
        int result = heartRate;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + state;
        result = 31 * result + type;
        // XORs the timestamp's high and low halves into 32 bits, the same folding FatigueBean
        // uses.
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        result = 31 * result + range;
        return result;
    }
}
