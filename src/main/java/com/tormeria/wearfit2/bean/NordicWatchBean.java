package com.tormeria.wearfit2.bean;

import java.util.List;

/**
 * Reply of sys/clockdial for the DFU dial screen: code 200 with the dial list, 10000 when no dial
 * is available.
 */
public class NordicWatchBean {
    private int code;
    private String msg;
    private Object errors;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dial. It has the same fields as a SwitchBgBean dial (name, dialCode, imgUrl,
     * appFileUrl, ...).
     */
    public static class DataBean extends SwitchBgBean.DataBean {
    }
}
