package com.tormeria.wearfit2.bean;

/**
 * One segment of the sleep chart: type 0 awake, 1 light, 2 deep; duration in minutes; start and end
 * in epoch milliseconds.
 */
public class SleepChartModel {
    private int type;
    private long duration;
    private long startTime;
    private long endTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
