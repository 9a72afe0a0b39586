/*
 * Holds a float value with its timestamp, and the constructor and setTimeInMillis both derive two
 * cached views of that time, a formatted string and the minute of the day, so the three time
 * fields stay in step.
 */
package com.tormeria.wearfit2.bean;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class LineChartBean {
    private float data;
    private long timeInMillis;
    private String timeStr;
    private int minutes;

    public LineChartBean(float data, long timeInMillis) {
        this.data = data;
        this.timeInMillis = timeInMillis;
        // The formatter and the Joda DateTime below both use the default time zone, so 13:45 local
        // time gives a timeStr ending in 13:45 and minutes of 13*60+45 = 825.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        timeStr=formatter.format(timeInMillis);

        DateTime dateTime=new DateTime(timeInMillis);
        minutes=dateTime.getMinuteOfDay();
    }

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
    }



    public long getTimeInMillis() {
        return timeInMillis;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        timeStr=formatter.format(timeInMillis);
        DateTime dateTime=new DateTime(timeInMillis);
        minutes=dateTime.getMinuteOfDay();
    }

    @Override
    public String toString() {
        return "LineChartBean{" +
                "data=" + data +
                ", timeInMillis=" + timeInMillis +
                ", timeStr='" + timeStr + '\'' +
                ", minutes=" + minutes +
                '}';
    }
}
