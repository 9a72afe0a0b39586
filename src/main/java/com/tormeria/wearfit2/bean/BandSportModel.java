/*
 * Holds one sport session record from the band: type, start time, duration, steps, calories and
 * heart rate, plus an upload marker. Through LitePalSupport each field maps to a table column, and
 * instances can be saved and queried with LitePal's CRUD calls.
 */
package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

public class BandSportModel extends LitePalSupport {


    private int sportType;//类型
    private long timestamp;
    private int sportDuration;
    private int step;//步数

    private int kcal;//卡路里

    private int hr;

    /**
     * Kept as a String with no default value, so a record whose marker was never set holds null
     * here.
     */
    private String upToService;

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSportDuration() {
        return sportDuration;
    }

    public void setSportDuration(int sportDuration) {
        this.sportDuration = sportDuration;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public String getUpToService() {
        return upToService;
    }

    public void setUpToService(String upToService) {
        this.upToService = upToService;
    }
}
