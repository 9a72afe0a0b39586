package com.tormeria.wearfit2.bean;

/**
 * Reply of user/v2/login and user/v2/platformLogin. data.uid is the numeric user id as a string,
 * data.token the API token and data.password the chat (IM) password.
 */
public class LoginResultV2 {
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

    @Override
    public String toString() {
        return "LoginResultV2{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        private String uid;
        private String token;
        private String password;

        /**
         * Prints uid only; the token and the password stay out of logs.
         */
        @Override
        public String toString() {
            return "DataBean{uid='" + uid + "'}";
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
