/*
 * Maps the user-info reply: the envelope fields plus a data object with the avatar and user name.
 * Both levels have a toString that prints their fields.
 */
package com.tormeria.wearfit2.model;

/**
 * Reply of GET user/auth/userInfo.
 */
public class UserInfoModel {
    private int code;
    private String msg;
    private Object errors;
    /**
     * Null when the reply had no data; check it before reading the avatar or name.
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
        // Nested data prints through DataBean.toString. A null msg or data prints as the text
        // null, and msg is wrapped in single quotes.
        return "UserInfoModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        private String avatar;
        private String username;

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

        @Override
        public String toString() {
            // Both values are wrapped in single quotes, so an empty name shows as '' and a null
            // one as 'null'.
            return "DataBean{" +
                    "avatar='" + avatar + '\'' +
                    ", username='" + username + '\'' +
                    '}';
        }
    }
}
