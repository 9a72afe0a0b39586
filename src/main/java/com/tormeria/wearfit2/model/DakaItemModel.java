/*
 * Holds the envelope (code, msg, errors) with data wrapping a list of today's items, each with its
 * streak and today's check-in flag. Readers go through two levels, getData().getList(), and either
 * level may be null when unset.
 */
package com.tormeria.wearfit2.model;

import java.util.List;

/**
 * Reply of habits/auth/card/info: today's check-in items.
 */
public class DakaItemModel {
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

    public static class DataBean {
        /**
         * Null until set; an item's position here is the only ordering this class keeps.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item: type 1-10 built in, others custom; nonstopNum the streak in days; sign 1
         * when checked in today.
         */
        public static class ListBean {
            /**
             * Compare against 1..10 to tell built-in from custom items: type 4 is built in, type
             * 11 is custom.
             */
            private int type;
            private int cid;
            private String name;
            /**
             * A count of days, 0 when never set; setting sign does not change it, so a fresh
             * check-in needs both fields updated.
             */
            private int nonstopNum;
            private int sign;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNonstopNum() {
                return nonstopNum;
            }

            public void setNonstopNum(int nonstopNum) {
                this.nonstopNum = nonstopNum;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            @Override
            public String toString() {
                // Prints all five fields, with name in quotes, so a null name shows as 'null' in
                // logs.
                return "ListBean{" +
                        "type=" + type +
                        ", cid=" + cid +
                        ", name='" + name + '\'' +
                        ", nonstopNum=" + nonstopNum +
                        ", sign=" + sign +
                        '}';
            }
        }
    }
}
