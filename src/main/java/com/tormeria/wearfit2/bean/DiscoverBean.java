/*
 * Holds a response envelope made of a numeric code, a message, an errors object of any shape and a
 * nested DataBean of counters. Each field is reached only through its getter and setter, and no
 * method checks or converts a value, so whatever a caller or mapper sets is returned as is. The
 * nested DataBean keeps one int counter and nine String counters. Both classes offer toString for
 * logging, and the outer one embeds the inner one's text.
 */
package com.tormeria.wearfit2.bean;

public class DiscoverBean {

    private int code;
    private String msg;
    /**
     * Typed as Object, so any value, including null, can be stored; callers must check its runtime
     * type before using it.
     */
    private Object errors;
    /**
     * Stays null until setData is called, so getData can return null and callers reading counters
     * must guard against that.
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
        // A null msg, errors or data prints as the word null; a set data prints through
        // DataBean.toString, giving nested text such as data=DataBean{praiseCount=0, ...}.
        return "DiscoverBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer DiscoverBean instance.
     */
    public static class DataBean {

        /**
         * The only numeric counter; it reads 0 when never set, while the String counters read
         * null.
         */
        private int praiseCount;
        /**
         * Kept as text like the other counters below, so any arithmetic needs a parse first, which
         * fails on null or non-numeric text.
         */
        private String friendCount;
        private String groupsTotal;
        private String maxSignNum;
        private String signTotal;
        private String distanceTotal;
        private String calorieTotal;
        private String deadCount;
        private String confirmedCount;
        private String curedCount;

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getFriendCount() {
            return friendCount;
        }

        public void setFriendCount(String friendCount) {
            this.friendCount = friendCount;
        }

        public String getGroupsTotal() {
            return groupsTotal;
        }

        public void setGroupsTotal(String groupsTotal) {
            this.groupsTotal = groupsTotal;
        }

        public String getMaxSignNum() {
            return maxSignNum;
        }

        public void setMaxSignNum(String maxSignNum) {
            this.maxSignNum = maxSignNum;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(String signTotal) {
            this.signTotal = signTotal;
        }

        public String getDistanceTotal() {
            return distanceTotal;
        }

        public void setDistanceTotal(String distanceTotal) {
            this.distanceTotal = distanceTotal;
        }

        public String getCalorieTotal() {
            return calorieTotal;
        }

        public void setCalorieTotal(String calorieTotal) {
            this.calorieTotal = calorieTotal;
        }

        public String getDeadCount() {
            return deadCount;
        }

        public void setDeadCount(String deadCount) {
            this.deadCount = deadCount;
        }

        public String getConfirmedCount() {
            return confirmedCount;
        }

        public void setConfirmedCount(String confirmedCount) {
            this.confirmedCount = confirmedCount;
        }

        public String getCuredCount() {
            return curedCount;
        }

        public void setCuredCount(String curedCount) {
            this.curedCount = curedCount;
        }

        @Override
        public String toString() {
            // Wraps each String field in single quotes, so a null prints as 'null' and an empty
            // string as ''.
            return "DataBean{" +
                    "praiseCount=" + praiseCount +
                    ", friendCount='" + friendCount + '\'' +
                    ", groupsTotal='" + groupsTotal + '\'' +
                    ", maxSignNum='" + maxSignNum + '\'' +
                    ", signTotal='" + signTotal + '\'' +
                    ", distanceTotal='" + distanceTotal + '\'' +
                    ", calorieTotal='" + calorieTotal + '\'' +
                    ", deadCount='" + deadCount + '\'' +
                    ", confirmedCount='" + confirmedCount + '\'' +
                    ", curedCount='" + curedCount + '\'' +
                    '}';
        }
    }
}
