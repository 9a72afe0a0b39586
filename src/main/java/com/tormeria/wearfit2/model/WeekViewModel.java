package com.tormeria.wearfit2.model;

/**
 * One day of a week chart: its label ("MM.dd") and the highest and lowest values, one entry per
 * series (blood pressure has two).
 */
public class WeekViewModel {
    private String day;
    private float[] max;
    private float[] min;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public float[] getMax() {
        return max;
    }

    public void setMax(float[] max) {
        this.max = max;
    }

    public float[] getMin() {
        return min;
    }

    public void setMin(float[] min) {
        this.min = min;
    }
}
