/*
 * Persists heart-rate samples. As a LitePalSupport subclass, each instance maps to one table row,
 * its three fields become columns, and the inherited save and query calls store and read it. This
 * class adds only getters, setters and a toString for logging.
 */
package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one continuous heart-rate reading from the band. Screens read it by
 * macAddress, a timeInMillis window and heartRate != 0.
 */
public class DBHrBean extends LitePalSupport {

    private String macAddress;
    private long timeInMillis;
    /**
     * A row saved without setHeartRate keeps the int default 0, which is the value the readers
     * filter out.
     */
    private int heartRate;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public String toString() {
        return "DBHrBean{" +
                "macAddress='" + macAddress + '\'' +
                ", timeInMillis=" + timeInMillis +
                ", heartRate=" + heartRate +
                '}';
    }
}
