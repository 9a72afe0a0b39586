/*
 * Stores one ECG measurement for LitePal, with the samples and heart rates held as integer lists
 * instead of text. The timeMillis column is declared unique, so it acts as the key that keeps one
 * row per timestamp.
 */
package com.tormeria.wearfit2.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EcgBean2 extends LitePalSupport implements Serializable {
    /**
     * Unique constraint: saving a second bean with an equal timeMillis is rejected by the database
     * instead of adding a duplicate row.
     */
    @Column(unique = true)
    private long timeMillis;
    private List<Integer> ecgData;
    private List<Integer> heartrates;//心率数据
    private int measureTime;//测量时间
    private String mac;

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public List<Integer> getEcgData() {
        return ecgData;
    }

    public void setEcgData(List<Integer> ecgData) {
        this.ecgData = ecgData;
    }

    public List<Integer> getHeartrates() {
        return heartrates;
    }

    public void setHeartrates(List<Integer> heartrates) {
        this.heartrates = heartrates;
    }

    public int getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(int measureTime) {
        this.measureTime = measureTime;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        // Prints heartrates under the label heartrate and leaves out ecgData, so sample values do
        // not appear in the output.
        return "EcgBean2{" +
                "timeMillis=" + timeMillis +
                ", heartrate='" + heartrates + '\'' +
                ", measureTime=" + measureTime +
                ", mac='" + mac + '\'' +
                '}';
    }
}
