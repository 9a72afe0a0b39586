package com.tormeria.wearfit2.bean;

/**
 * Reply of sys/wxBind2/{mac} in the usual envelope. No caller in the tree reads it, so data is
 * left untyped.
 */
public class QrCodeBean {
    private int code;
    private String msg;
    private Object errors;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
