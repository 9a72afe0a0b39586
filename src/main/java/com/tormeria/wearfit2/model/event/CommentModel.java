package com.tormeria.wearfit2.model.event;

/**
 * Reply of the legacy app.php add-friend request (bool/msg envelope).
 */
public class CommentModel {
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
