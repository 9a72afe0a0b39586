package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one body temperature reading in degrees Celsius. dayOfWeek and dayOfMonth are
 * stored with the reading by its writer; the week and month charts group by them and skip 0.
 * isUpToService is 0 until UpDeviceDataBiz has staged the row for upload.
 */
public class BodyTempBean extends LitePalSupport {

    private long timeInMillis;
    private float bodyTemp;
    private String macAddress;
    private int isUpToService;
    private int dayOfWeek;
    private int dayOfMonth;

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public float getBodyTemp() {
        return bodyTemp;
    }

    public void setBodyTemp(float bodyTemp) {
        this.bodyTemp = bodyTemp;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getIsUpToService() {
        return isUpToService;
    }

    public void setIsUpToService(int isUpToService) {
        this.isUpToService = isUpToService;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public String toString() {
        return "BodyTempBean{" +
                "timeInMillis=" + timeInMillis +
                ", bodyTemp=" + bodyTemp +
                ", macAddress='" + macAddress + '\'' +
                ", isUpToService=" + isUpToService +
                ", dayOfWeek=" + dayOfWeek +
                ", dayOfMonth=" + dayOfMonth +
                '}';
    }
}
