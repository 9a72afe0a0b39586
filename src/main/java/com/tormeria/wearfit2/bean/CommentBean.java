package com.tormeria.wearfit2.bean;

/**
 * Holds an int status called bool and a text message. With private fields, no setters and no
 * constructor, only reflection can fill them.
 */
public class CommentBean {
   private int bool;
   private String msg;

    public int getBool() {
        return bool;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "bool=" + bool +
                ", msg='" + msg + '\'' +
                '}';
    }
}
