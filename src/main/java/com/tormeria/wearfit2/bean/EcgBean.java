/*
 * Stores one ECG measurement as a LitePal-persisted row: a timestamp, raw ECG samples and
 * heart-rate data held as Strings, a measuring time and a device MAC. Extending LitePalSupport
 * gives it the save and delete calls, and Serializable lets instances go through Java
 * serialization.
 */
package com.tormeria.wearfit2.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class EcgBean extends LitePalSupport implements Serializable {
    /**
     * Carries no unique constraint, unlike EcgBean2, so saving two beans with the same value
     * stores two rows.
     */
    private long timeMillis;
    private String ecgData;//ecg原始数据
    private String bpmData;//心率数据
    private int measureTime;//测量时间
    private String mac;

    @Override
    public String toString() {
        // Prints all five fields with both data Strings in full, so long recordings make long log
        // lines.
        return "EcgBean{" +
                "timeMillis=" + timeMillis +
                ", ecgData='" + ecgData + '\'' +
                ", bpmData='" + bpmData + '\'' +
                ", measureTime=" + measureTime +
                ", mac='" + mac + '\'' +
                '}';
    }

    public int getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(int measureTime) {
        this.measureTime = measureTime;
    }

    public String getBpmData() {
        return bpmData;
    }

    public void setBpmData(String bpmData) {
        this.bpmData = bpmData;
    }

    public String getEcgData() {
        return ecgData;
    }

    public void setEcgData(String ecgData) {
        this.ecgData = ecgData;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
