package com.tormeria.wearfit2.bean;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class BarChartWeekBean {
    private float minData;
    private float maxData;
    private long timeInMillis;
    private String timeStr;

    private int x;

    /**
     * Same shape as the month bean, but the label carries only the date. x is the Joda ISO day of
     * week, from 1 for Monday to 7 for Sunday.
     */
    public BarChartWeekBean(float minData, float maxData, long timeInMillis) {
        this.minData = minData;
        this.maxData = maxData;
        this.timeInMillis = timeInMillis;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        timeStr = format.format(timeInMillis);
        DateTime dateTime = new DateTime(timeInMillis);
        // For example, a time that falls on a Wednesday gives x = 3, and one on a Sunday gives x =
        // 7, not 0.
        x = dateTime.getDayOfWeek();

    }

    public float getMinData() {
        return minData;
    }

    public void setMinData(float minData) {
        this.minData = minData;
    }

    public float getMaxData() {
        return maxData;
    }

    public void setMaxData(float maxData) {
        this.maxData = maxData;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    /**
     * It recomputes timeStr and x here as well, so a bean moved to another day also moves to that
     * weekday's slot.
     */
    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        timeStr = format.format(timeInMillis);
        DateTime dateTime = new DateTime(timeInMillis);
        x = dateTime.getDayOfWeek();
    }

    public int getX() {
        return x;
    }

    @Override
    public String toString() {
        return "BarChartWeekBean{" +
                "minData=" + minData +
                ", maxData=" + maxData +
                ", timeInMillis=" + timeInMillis +
                ", timeStr='" + timeStr + '\'' +
                ", x=" + x +
                '}';
    }
}
