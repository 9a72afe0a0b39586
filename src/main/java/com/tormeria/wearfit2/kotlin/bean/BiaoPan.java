/*
 * Gson maps the reply's JSON keys onto these same-named fields. data carries one DataBean per
 * watch face.
 */
package com.tormeria.wearfit2.kotlin.bean;

import java.util.List;

/**
 * Reply of sys/handring/{code}: the watch faces of a band model.
 */
public class BiaoPan {
    /**
     * code, msg and errors form the reply's status part.
     */
    private int code;
    private String msg;
    private Object errors;
    /**
     * Null when the reply has no data key, so callers should check it before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BiaoPan{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    /**
     * One watch face: the code sent to the band (null when the reply has none) and its picture.
     */
    public static class DataBean {
        private Integer dialCode;
        /**
         * The picture address of the face, passed through unchanged from the reply.
         */
        private String imgUrl;

        public Integer getDialCode() {
            return dialCode;
        }

        public void setDialCode(Integer dialCode) {
            this.dialCode = dialCode;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "dialCode=" + dialCode +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }
}
