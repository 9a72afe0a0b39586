/*
 * Holds the parsed result of the menstruation merge request: code, msg and errors wrap a DataBean
 * with an id, a last start date kept as a string, an interval and a length as ints, and an untyped
 * onOff value. Both classes override toString to print every field.
 */
package com.tormeria.wearfit2.kotlin.bean;

public class JingqiBean {

//lastMenstruation 上次月经开始日期  intervals 月经周期 len月经持续时间
    private int code;
    private String msg;
    /**
     * Typed as Object, so callers must check its runtime type before reading it.
     */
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

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and data is printed through
        // DataBean.toString.
        return "JingqiBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        private int id;
        /**
         * Kept as the raw string from the response, because no date parsing happens in this bean.
         */
        private String lastMenstruation;
        private int intervals;
        private int len;
        /**
         * Typed as Object, so callers must check its runtime type before treating it as a switch
         * value.
         */
        private Object onOff;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLastMenstruation() {
            return lastMenstruation;
        }

        public void setLastMenstruation(String lastMenstruation) {
            this.lastMenstruation = lastMenstruation;
        }

        public int getIntervals() {
            return intervals;
        }

        public void setIntervals(int intervals) {
            this.intervals = intervals;
        }

        public int getLen() {
            return len;
        }

        public void setLen(int len) {
            this.len = len;
        }

        public Object getOnOff() {
            return onOff;
        }

        public void setOnOff(Object onOff) {
            this.onOff = onOff;
        }

        @Override
        public String toString() {
            // Strings are quoted in the output, while the numbers and onOff are not.
            return "DataBean{" +
                    "id=" + id +
                    ", lastMenstruation='" + lastMenstruation + '\'' +
                    ", intervals=" + intervals +
                    ", len=" + len +
                    ", onOff=" + onOff +
                    '}';
        }
    }



}
