/*
 * Holds one decoded reply: code and msg carry the status, errors stays an untyped Object, and data
 * nests the figures in DataBean. Each field name matches its JSON key, so a renamed field is
 * simply left at its default (0 or null) rather than causing an error.
 */
package com.tormeria.wearfit2.bean;

/**
 * Reply of sys/epidemic_data: the counts, the date (epoch seconds) and a map picture URL.
 */
public class YiqingBean {
    private int code;
    private String msg;
    private Object errors;
    /**
     * Null when the reply carries no data object, so callers must check it before reading the
     * counts.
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

    public static class DataBean {
        /**
         * Epoch seconds as an int; multiply by 1000L before handing it to Date or Calendar, which
         * take milliseconds, so the product does not overflow an int.
         */
        private int date;
        private int confirmedCount;
        private int curedCount;
        private int deadCount;
        private int suspectedCount;
        /**
         * Picture URL as text, null when the key is absent.
         */
        private String img;

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public int getConfirmedCount() {
            return confirmedCount;
        }

        public void setConfirmedCount(int confirmedCount) {
            this.confirmedCount = confirmedCount;
        }

        public int getCuredCount() {
            return curedCount;
        }

        public void setCuredCount(int curedCount) {
            this.curedCount = curedCount;
        }

        public int getDeadCount() {
            return deadCount;
        }

        public void setDeadCount(int deadCount) {
            this.deadCount = deadCount;
        }

        public int getSuspectedCount() {
            return suspectedCount;
        }

        public void setSuspectedCount(int suspectedCount) {
            this.suspectedCount = suspectedCount;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
