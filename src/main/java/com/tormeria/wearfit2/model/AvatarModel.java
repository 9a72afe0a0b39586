/*
 * Holds the code, msg and errors envelope plus a single string payload, exposed through plain
 * getters and setters with no checks.
 */
package com.tormeria.wearfit2.model;

/**
 * Reply of the avatar upload: data is the new avatar URL.
 */
public class AvatarModel {
    private int code;
    private String msg;
    private Object errors;
    /**
     * Stays null until set, so callers reading the avatar URL must handle a reply that carried
     * none.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
