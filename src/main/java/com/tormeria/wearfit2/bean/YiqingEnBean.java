/*
 * Holds one decoded reply: code, msg and the untyped errors form the status, and data nests the
 * figures in DataBean. Field names match the JSON keys one for one, so a renamed field is left at
 * its default (0 or null) instead of failing.
 */
package com.tormeria.wearfit2.bean;

/**
 * Reply of sys/en_epidemic_data: counts with their daily increments, the date (epoch seconds) and a
 * map picture URL.
 */
public class YiqingEnBean {
    private int code;
    private String msg;
    private Object errors;
    /**
     * Null when the reply carries no data object, so check it before reading any figure.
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

    /**
     * Each count pairs with an Incr field of the same prefix; nothing here relates them, so count
     * and increment are stored exactly as received and never checked against each other.
     */
    public static class DataBean {
        private int confirmedCount;
        private int confirmedIncr;
        private int curedCount;
        private int curedIncr;
        private int currentConfirmedCount;
        private int currentConfirmedIncr;
        /**
         * Epoch seconds as an int; multiply by 1000L before building a Date, which takes
         * milliseconds, so the product does not overflow an int.
         */
        private int date;
        private int deadCount;
        private int deadIncr;
        /**
         * Map picture URL as text, null when the key is absent.
         */
        private String img;

        public int getConfirmedCount() {
            return confirmedCount;
        }

        public void setConfirmedCount(int confirmedCount) {
            this.confirmedCount = confirmedCount;
        }

        public int getConfirmedIncr() {
            return confirmedIncr;
        }

        public void setConfirmedIncr(int confirmedIncr) {
            this.confirmedIncr = confirmedIncr;
        }

        public int getCuredCount() {
            return curedCount;
        }

        public void setCuredCount(int curedCount) {
            this.curedCount = curedCount;
        }

        public int getCuredIncr() {
            return curedIncr;
        }

        public void setCuredIncr(int curedIncr) {
            this.curedIncr = curedIncr;
        }

        public int getCurrentConfirmedCount() {
            return currentConfirmedCount;
        }

        public void setCurrentConfirmedCount(int currentConfirmedCount) {
            this.currentConfirmedCount = currentConfirmedCount;
        }

        public int getCurrentConfirmedIncr() {
            return currentConfirmedIncr;
        }

        public void setCurrentConfirmedIncr(int currentConfirmedIncr) {
            this.currentConfirmedIncr = currentConfirmedIncr;
        }

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public int getDeadCount() {
            return deadCount;
        }

        public void setDeadCount(int deadCount) {
            this.deadCount = deadCount;
        }

        public int getDeadIncr() {
            return deadIncr;
        }

        public void setDeadIncr(int deadIncr) {
            this.deadIncr = deadIncr;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
