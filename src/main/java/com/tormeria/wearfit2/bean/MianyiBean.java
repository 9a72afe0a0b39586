package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one immunity ("mianyi") value, a percentage. dayOfWeek and dayOfMonth are
 * stored with the value by its writer; the week and month charts group by them and skip 0.
 */
public class MianyiBean extends LitePalSupport {

    private long timeInMillis;
    private float data;
    private int dayOfWeek;
    private int dayOfMonth;

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public String toString() {
        return "MianyiBean{" +
                "timeInMillis=" + timeInMillis +
                ", data=" + data +
                ", dayOfWeek=" + dayOfWeek +
                ", dayOfMonth=" + dayOfMonth +
                '}';
    }
}
