/*
 * Maps a check-in leaderboard reply. code, msg and errors form the envelope, and data carries the
 * user's own rank entry together with the ranked list. Each entry exposes the same counters
 * through plain getters and setters.
 */
package com.tormeria.wearfit2.model;

import java.util.List;

/**
 * Reply of the check-in leaderboards (habits/auth/{type}/rank/...): the user's own entry and the list.
 */
public class LeaderboardModel {
    /**
     * Status code of the reply. This class does not interpret it, so callers decide which values
     * mean success.
     */
    private int code;
    private String msg;
    /**
     * Left as Object because its shape is not fixed here; it is only passed through.
     */
    private Object errors;
    /**
     * Null when the reply carried no data, so check it before reading the user's entry or the
     * list.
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
     * down is 1 when the user liked this entry, total the number of likes.
     */
    public static class DataBean {
        /**
         * These fields describe the current user's own standing, kept apart from the list entries.
         */
        private String username;
        private String avatar;
        private int down;
        private int nonstopNum;
        /**
         * rank and total are ints, so an absent value reads as 0, and a rank of 0 cannot be told
         * apart from a missing one.
         */
        private int rank;
        private int total;
        /**
         * uid is an int here, unlike the String uid of the legacy friend list, so it compares with
         * == rather than equals.
         */
        private int uid;
        /**
         * Stays null until set, so check it before iterating.
         */
        private List<ListBean> list;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getDown() {
            return down;
        }

        public void setDown(int down) {
            this.down = down;
        }

        public int getNonstopNum() {
            return nonstopNum;
        }

        public void setNonstopNum(int nonstopNum) {
            this.nonstopNum = nonstopNum;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One ranked user, with the same fields as the user's own entry, so down and total read
         * the same way as there.
         */
        public static class ListBean {
            private String avatar;
            private String username;
            private int total;
            private int nonstopNum;
            /**
             * The rank comes from the reply. Nothing here sorts the list, so its order is the
             * order received.
             */
            private int rank;
            private int down;
            private int uid;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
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

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getDown() {
                return down;
            }

            public void setDown(int down) {
                this.down = down;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }
        }
    }
}
