/*
 * Holds one blood pressure reading: its time as millis and as a date string, the low and high
 * values, and a type code. It is Serializable, and value equality covers every field. Each
 * instance carries its own SimpleDateFormat, which toString uses to print the time.
 */
package com.tormeria.wearfit2.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class BloodpressureBean implements Serializable {
    /**
     * SimpleDateFormat is Serializable, so this field travels with the bean. It is also part of
     * equals and hashCode.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String date; //测量时间日期String
    private long timeInMillis; //测量时间
    private int bloodPressure_low; //血压低压
    private int bloodPressure_high; //血压高压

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints timeInMillis through sdf rather than the stored date string. The two are set
        // separately, so they are not kept in step.
        return "BloodpressureBean{" +
                "timeInMillis=" + sdf.format(timeInMillis) +
                ",type=" + type +
                ", bloodPressure_high=" + bloodPressure_high +
                ", bloodPressure_low=" + bloodPressure_low +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BloodpressureBean that = (BloodpressureBean) o;

        if (timeInMillis != that.timeInMillis) return false;
        if (bloodPressure_low != that.bloodPressure_low) return false;
        if (bloodPressure_high != that.bloodPressure_high) return false;
        if (type != that.type) return false;
        if (sdf != null ? !sdf.equals(that.sdf) : that.sdf != null) return false;
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode() {
        // It hashes exactly the fields that equals compares, so equal beans get equal hashes in
        // hash-based collections.
        int result = sdf != null ? sdf.hashCode() : 0;
        // This folds the 64-bit time into 32 bits by XORing its two halves. For example, t = 2^32
        // + 5 gives (2^32 + 5) ^ 1, which casts to 4.
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        result = 31 * result + bloodPressure_low;
        result = 31 * result + bloodPressure_high;
        result = 31 * result + type;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
