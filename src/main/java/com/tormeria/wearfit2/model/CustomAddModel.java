/*
 * Holds the reply envelope (code, msg, errors) and one created item as data, read and written only
 * through getters and setters.
 */
package com.tormeria.wearfit2.model;

/**
 * Reply of habits/auth/customized/add: the new custom check-in item.
 */
public class CustomAddModel {
    private int code;
    private String msg;
    private Object errors;
    /**
     * A single object, not a list as in the customized/get reply; null until set.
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
     * Has the type, cid and name of a CustomeModel.DataBean but no selected flag, so a new item
     * carries no shown state of its own here.
     */
    public static class DataBean {
        private int type;
        private int cid;
        private String name;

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
    }
}
