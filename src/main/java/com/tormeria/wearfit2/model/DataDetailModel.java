/*
 * Holds the envelope (code, msg, errors) and a per-day list of check-in values for one month, with
 * toString for logging.
 */
package com.tormeria.wearfit2.model;

import java.util.List;

/**
 * Reply of habits/auth/{type}/sign/detail: one value per day of the month, 1 where checked in.
 */
public class DataDetailModel {
    private int code;
    private String msg;
    private Object errors;
    /**
     * A list of boxed Integer, so an entry may be null and unboxing it to int would throw; a
     * 30-day month gives 30 entries.
     */
    private List<Integer> data;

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

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataDetailModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }
}
