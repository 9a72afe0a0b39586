package com.tormeria.wearfit2.bean;

/**
 * Reply of the legacy app.php logout (bool/msg envelope). Nothing issues that request.
 */
public class LogoutBean {
    private int bool;
    private String msg;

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
}
