/*
 * Holds the envelope (code, msg, errors) and one DataBean of statistics for a single check-in
 * item. DataBean mixes a count across all users (signCount) with the user's own totals and a
 * per-day list, all set and read through plain accessors.
 */
package com.tormeria.wearfit2.model;

import java.util.List;

/**
 * Reply of habits/auth/{type}/sign/info for one check-in item.
 */
public class DetailModel {
    private int code;
    private String msg;
    private Object errors;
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
     * signCount is today's number of people checked in, total and nonstopNum the user's total
     * and streak, avatarList some avatar URLs, signList one value per day of the month
     * (1 checked in).
     */
    public static class DataBean {
        private int signCount;
        private int total;
        private int nonstopNum;
        /**
         * Holds URLs only; how many are given is up to the reply, and the list is null until set.
         */
        private List<String> avatarList;
        /**
         * Boxed Integer values, so a null entry throws if unboxed to int; a 31-day month gives 31
         * entries.
         */
        private List<Integer> signList;

        public int getSignCount() {
            return signCount;
        }

        public void setSignCount(int signCount) {
            this.signCount = signCount;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getNonstopNum() {
            return nonstopNum;
        }

        public void setNonstopNum(int nonstopNum) {
            this.nonstopNum = nonstopNum;
        }

        public List<String> getAvatarList() {
            return avatarList;
        }

        public void setAvatarList(List<String> avatarList) {
            this.avatarList = avatarList;
        }

        public List<Integer> getSignList() {
            return signList;
        }

        public void setSignList(List<Integer> signList) {
            this.signList = signList;
        }

        @Override
        public String toString() {
            // Prints every field, including both lists in full, so a long avatar list makes long
            // log lines.
            return "DataBean{" +
                    "signCount=" + signCount +
                    ", total=" + total +
                    ", nonstopNum=" + nonstopNum +
                    ", avatarList=" + avatarList +
                    ", signList=" + signList +
                    '}';
        }
    }
}
