/*
 * Holds the older envelope, where bool takes the place of code and there is no errors field, with
 * a list of found users.
 */
package com.tormeria.wearfit2.model;

import java.util.List;

/**
 * Reply of the legacy app.php friend search (bool/msg envelope).
 */
public class FridenListModel {
    private int bool;
    private String msg;
    private List<DataBean> data;

    public int getBool() {
        return bool;
    }

    public void setBool(int bool) {
        this.bool = bool;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String here, unlike the int cid ids in the newer replies, so compare with equals and
         * not ==.
         */
        private String uid;
        /**
         * Null when absent, so image loading must tolerate a missing value.
         */
        private String headimg;
        private String username;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
