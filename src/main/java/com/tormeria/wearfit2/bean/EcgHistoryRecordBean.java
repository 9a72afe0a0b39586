/*
 * Persists one ECG history entry through LitePal, pairing a long date with a time string, four int
 * readings and a point_y string. toString is the only method with logic: it renders date through
 * DateUtils.formatTime with a full date-time pattern and prints every other field raw.
 */
package com.tormeria.wearfit2.bean;

import com.tormeria.wearfit2.util.DateUtils;

import org.litepal.crud.LitePalSupport;

public class EcgHistoryRecordBean extends LitePalSupport {
    /**
     * Kept as a long; the separate time field is a String, and this class does not keep the two in
     * step.
     */
    private long date;
    private String time;
    private int ecg_state;
    private int ecg_range;
    private int rhythm_range;
    private int ecg_value;
    /**
     * Held as one String; any splitting into separate points is left to callers.
     */
    private String point_y;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getEcg_state() {
        return ecg_state;
    }

    public void setEcg_state(int ecg_state) {
        this.ecg_state = ecg_state;
    }

    public int getEcg_range() {
        return ecg_range;
    }

    public void setEcg_range(int ecg_range) {
        this.ecg_range = ecg_range;
    }

    public int getRhythm_range() {
        return rhythm_range;
    }

    public void setRhythm_range(int rhythm_range) {
        this.rhythm_range = rhythm_range;
    }

    public int getEcg_value() {
        return ecg_value;
    }

    public void setEcg_value(int ecg_value) {
        this.ecg_value = ecg_value;
    }

    public String getPoint_y() {
        return point_y;
    }

    public void setPoint_y(String point_y) {
        this.point_y = point_y;
    }

    @Override
    public String toString() {
        // Each call formats date with the pattern yyyy-MM-dd HH:mm:ss, so the log shows a calendar
        // time instead of the raw long.
        return "EcgHistoryRecordBean{" +
                "date=" + DateUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss") +
                ", time='" + time + '\'' +
                ", ecg_state=" + ecg_state +
                ", ecg_range=" + ecg_range +
                ", rhythm_range=" + rhythm_range +
                ", ecg_value=" + ecg_value +
                ", point_y='" + point_y + '\'' +
                '}';
    }
}
