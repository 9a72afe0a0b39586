package com.tormeria.wearfit2.bean;

/**
 * Holds one health reading as an int value, its time in milliseconds and an int dataType code
 * telling readings of different kinds apart.
 */
public class CommonHealthData {
    private long timeInMillis;
    private int data;
    private int dataType;

    /**
     * All three values are set here, and each setter can later replace its value alone.
     */
    public CommonHealthData(long timeInMillis, int data, int dataType) {
        this.timeInMillis = timeInMillis;
        this.data = data;
        this.dataType = dataType;
    }


    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        return "CommonHealthData{" +
                "timeInMillis=" + timeInMillis +
                ", data=" + data +
                ", dataType=" + dataType +
                '}';
    }
}
