/*
 * Carries a login reply made of an int flag named bool, a message and a PHPSESSID string, each
 * with a getter, a setter and a toString entry.
 */
package com.tormeria.wearfit2.bean;

public class LoginBean {

    /**
     * Stays 0 until set, and nothing here says which values mean success.
     */
    private int bool;
    private String msg;
    private String PHPSESSID;

    public int getBool() {
        return bool;
    }

    public void setBool(int bool) {
        this.bool = bool;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPHPSESSID() {
        return PHPSESSID;
    }

    public void setPHPSESSID(String PHPSESSID) {
        this.PHPSESSID = PHPSESSID;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "bool=" + bool +
                ", msg='" + msg + '\'' +
                ", PHPSESSID='" + PHPSESSID + '\'' +
                '}';
    }
}
