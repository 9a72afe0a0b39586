package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one sleep segment from the band. sleep_id is 1 for light sleep and 2 for deep
 * sleep; sleep_time is the segment length in minutes. The start and end times are boxed Longs
 * (DataUtilsManager compares them with equals).
 */
public class SleepModel extends LitePalSupport {

    private String bandAddress;
    private Long startTimeInMillis;
    private Long entTimeInMillis;
    private int sleep_id;
    private long sleep_time;

    public String getBandAddress() {
        return bandAddress;
    }

    public void setBandAddress(String bandAddress) {
        this.bandAddress = bandAddress;
    }

    public Long getStartTimeInMillis() {
        return startTimeInMillis;
    }

    public void setStartTimeInMillis(Long startTimeInMillis) {
        this.startTimeInMillis = startTimeInMillis;
    }

    public Long getEntTimeInMillis() {
        return entTimeInMillis;
    }

    public void setEntTimeInMillis(Long entTimeInMillis) {
        this.entTimeInMillis = entTimeInMillis;
    }

    public int getSleep_id() {
        return sleep_id;
    }

    public void setSleep_id(int sleep_id) {
        this.sleep_id = sleep_id;
    }

    public long getSleep_time() {
        return sleep_time;
    }

    public void setSleep_time(long sleep_time) {
        this.sleep_time = sleep_time;
    }

    @Override
    public String toString() {
        return "SleepModel{" +
                "bandAddress='" + bandAddress + '\'' +
                ", startTimeInMillis=" + startTimeInMillis +
                ", entTimeInMillis=" + entTimeInMillis +
                ", sleep_id=" + sleep_id +
                ", sleep_time=" + sleep_time +
                '}';
    }
}
