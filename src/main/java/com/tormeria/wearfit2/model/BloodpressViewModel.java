/*
 * Holds one blood-pressure point as plain fields: high and low values, an integer time and day,
 * and a maximum and minimum for both the high and low series, with getters and setters that do no
 * checking.
 */
package com.tormeria.wearfit2.model;

public class BloodpressViewModel {

    public int getMaxHighBloodpress() {
        return maxHighBloodpress;
    }
    public int getMinHighBloodpress() {
        return minHighBloodpress;
    }
    public int getMaxLowBloodpress() {
        return maxLowBloodpress;
    }
    public int getMinLowBloodpress() {
        return minLowBloodpress;
    }

    public void setMaxHighBloodpress(int maxHighBloodpress) {
        this.maxHighBloodpress = maxHighBloodpress;
    }

    public void setMinHighBloodpress(int minHighBloodpress) {
        this.minHighBloodpress = minHighBloodpress;
    }

    public void setMaxLowBloodpress(int maxLowBloodpress) {
        this.maxLowBloodpress = maxLowBloodpress;
    }

    public void setMinLowBloodpress(int minLowBloodpress) {
        this.minLowBloodpress = minLowBloodpress;
    }

    /**
     * Package-private, so code in this package can read them directly; all start at zero. Setting
     * a high or low value never updates the max and min fields, so callers keep those consistent
     * themselves.
     */
    int highBloodpress, lowBloodpress, time, maxHighBloodpress, minHighBloodpress, maxLowBloodpress, minLowBloodpress;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    int day;

    public void setHighBloodpress(int highBloodpress) {
        this.highBloodpress = highBloodpress;
    }

    public void setLowBloodpress(int lowBloodpress) {
        this.lowBloodpress = lowBloodpress;
    }

    public int getHighBloodpress() {
        return highBloodpress;
    }

    public int getLowBloodpress() {
        return lowBloodpress;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
