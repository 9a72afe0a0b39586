/*
 * A reply envelope whose data holds one month of day codes. Gson fills every field by JSON key
 * name.
 */
package com.tormeria.wearfit2.kotlin.bean;

import java.util.List;

/**
 * Reply of sys/forecastMenstruation for one month.
 */
public class JingqiyuceBean {
    private int code;
    private String msg;
    private Object errors;
    /**
     * Null when the reply has no data, so check it before reading the list.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "JingqiyuceBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    /**
     * One value per day of the month, day d at index d-1: 1 period, 2 predicted period,
     * 3 ovulation, 4 safe.
     */
    public static class DataBean {
        /**
         * For example, the 15th is at index 14, and a 30-day month needs 30 entries to cover its
         * last day.
         */
        private List<Integer> list;

        public List<Integer> getList() {
            return list;
        }

        public void setList(List<Integer> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "list=" + list +
                    '}';
        }
    }
}
