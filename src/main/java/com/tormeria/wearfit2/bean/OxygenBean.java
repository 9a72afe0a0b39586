/*
 * Holds one blood oxygen reading made of a date string, a timestamp, a MAC address, the integer
 * reading and a type. equals and hashCode use all five fields, so two readings are equal only when
 * every field matches, which lets hash-based sets drop exact repeats. toString shows the timestamp
 * as formatted local time and leaves date out.
 */
package com.tormeria.wearfit2.bean;

import java.text.SimpleDateFormat;

//定义血氧实体类
public class OxygenBean {
    private String date;
    private long timeInMillis;
    private String macAddress;
    private int bloodOxygen;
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

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A new formatter is made on each call, so toString keeps no shared state, and the default
        // time zone applies.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr=format.format(timeInMillis);

        return "OxygenBean{" +
                "timeInMillis=" + timeStr +
                ", macAddress='" + macAddress + '\'' +
                ", bloodOxygen=" + bloodOxygen +
                ", type=" + type +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OxygenBean that = (OxygenBean) o;

        if (timeInMillis != that.timeInMillis) return false;
        if (bloodOxygen != that.bloodOxygen) return false;
        if (type != that.type) return false;
        // The string check handles null: two null addresses match, but a null address against a
        // non-null one does not.
        if (macAddress != null ? !macAddress.equals(that.macAddress) : that.macAddress != null)
            return false;
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves; for 2^32 + 5 the
        // high half is 1, and 1 ^ 5 gives 4.
        int result = (int) (timeInMillis ^ (timeInMillis >>> 32));
        // Mixes in the same fields that equals compares, so equal objects always give equal
        // hashes.
        result = 31 * result + (macAddress != null ? macAddress.hashCode() : 0);
        result = 31 * result + bloodOxygen;
        result = 31 * result + type;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
