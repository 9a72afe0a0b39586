/*
 * Persists one flagged reading through LitePal: a timestamp, two int values, a type code, a switch
 * flag, a read flag and a text field. The boolean fields use isX getters and setters named without
 * the is prefix.
 */
package com.tormeria.wearfit2.bean;

import java.text.SimpleDateFormat;

import org.litepal.crud.LitePalSupport;

public class ExceptionModel extends LitePalSupport {

    private long timeInMillis;
    private int valua;//数值
    private int valua2;//数值
    private int type;
    private boolean isSw;//开关
    private boolean isRead;
    private String asc;

    public String getAsc() {
        return asc;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }

    public boolean isSw() {
        return isSw;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Changes only the in-memory flag; the stored row changes only when the bean is saved again.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public String toString() {
        return "ExceptionModel{" +
                "timeInMillis=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeInMillis) +
                ", valua=" + valua +
                ", type=" + type +
                ", isSw=" + isSw +
                '}';
    }

    public void setSw(boolean sw) {
        isSw = sw;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public int getValua() {
        return valua;
    }

    public void setValua(int valua) {
        this.valua = valua;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValua2() {
        return valua2;
    }

    public void setValua2(int valua2) {
        this.valua2 = valua2;
    }
}
