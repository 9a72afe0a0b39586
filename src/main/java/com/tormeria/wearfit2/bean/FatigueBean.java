/*
 * Holds one fatigue result: a date string, a millisecond timestamp, a value, a tiredType code and
 * a type code. Two beans are equal only when all five fields match, and hashCode mixes the same
 * five fields, so equal beans collapse into one entry in a HashSet or map.
 */
package com.tormeria.wearfit2.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class FatigueBean implements Serializable {
    /**
     * Free text that is not derived from timeInMillis; equals compares both, so two beans with the
     * same instant but different date text are not equal.
     */
    private String date;//日期 时间
    private long timeInMillis;//毫秒
    private int tiredValue;
    private int tiredType;//1=轻度疲劳，2=中度疲劳，3=体力透支轻度 4=体力透支中度 5=体力透支重度
    // 6=情绪压力轻度 7=情绪压力中度 8=情绪压力重度 9=体力疲劳，10= 恢复
    private int type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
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

    @Override
    public String toString() {
        return "FatigueBean{" +
                "timeInMillis=" + new SimpleDateFormat("MM-dd HH:mm:ss").format(timeInMillis) +
                ", tiredValue=" + tiredValue +
                ", tiredType=" + tiredType +
                ", type=" + type +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass is not equal to a plain
        // FatigueBean.
        if (o == null || getClass() != o.getClass()) return false;

        FatigueBean that = (FatigueBean) o;

        if (timeInMillis != that.timeInMillis) return false;
        if (tiredValue != that.tiredValue) return false;
        if (tiredType != that.tiredType) return false;
        if (type != that.type) return false;
        // Null-aware: two null dates count as equal, while a null and a non-null date do not.
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int by XORing its high and low halves. Example:
        // timeInMillis 1, tiredValue 2, tiredType 3, type 0 and a null date give 1, then 33, 1026,
        // 31806 and finally 985986.
        int result = (int) (timeInMillis ^ (timeInMillis >>> 32));
        result = 31 * result + tiredValue;
        result = 31 * result + tiredType;
        result = 31 * result + type;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
