/*
 * Holds the reply of the agreement and privacy requests: the code, msg and errors envelope, and a
 * DataBean whose one field carries the document text. It has plain getters and setters and no
 * logic.
 */
package com.tormeria.wearfit2.bean;

/**
 * Reply of the user agreement / privacy policy requests; data.content is the HTML text.
 */
public class CommonBean {
    private int code;
    private String msg;
    private Object errors;
    /**
     * data stays null until setData runs, so getData().getContent() needs a null check first.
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

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
