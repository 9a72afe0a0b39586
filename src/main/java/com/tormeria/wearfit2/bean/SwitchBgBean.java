/*
 * Holds a reply made of a code, a message, an untyped errors value and a list of DataBean entries.
 * Each entry describes a dial by name and numeric dialCode, with a description, an image URL and
 * four file URLs, each URL paired with an int size, plus a userDataAddress string. All members are
 * plain getters and setters, and calling toString on the outer object prints the list, which calls
 * each entry's toString in turn.
 */
package com.tormeria.wearfit2.bean;

import java.util.List;

public class SwitchBgBean {

    /**
     * Stays 0 until set, and no value of code is given a meaning here.
     */
    private int code;
    private String msg;
    /**
     * Typed as Object, so any value fits, and null prints as the text null.
     */
    private Object errors;
    /**
     * May be null or empty, and getData returns this same list object, so changes made through the
     * returned list change this bean.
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
        return "SwitchBgBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    /**
     * Static, so entries can be built without an outer SwitchBgBean.
     */
    public static class DataBean {

        private String name;
        /**
         * dialCode is an int kept beside the string name, and nothing checks that it is unique
         * across the list.
         */
        private int dialCode;
        private String described;
        private String imgUrl;
        /**
         * Each size is an int, so a value above 2147483647 cannot be held, and this class sets no
         * unit for it.
         */
        private int imgSize;
        private String appFileUrl;
        private int appFileSize;
        private String confgFileUrl;
        private int confgFileSize;
        private String patchFileUrl;
        private int patchFileSize;
        private String userDataUrl;
        private int userDataSize;
        /**
         * Unlike the five URL fields, each followed by an int size, userDataAddress has no size
         * partner.
         */
        private String userDataAddress;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDialCode() {
            return dialCode;
        }

        public void setDialCode(int dialCode) {
            this.dialCode = dialCode;
        }

        public String getDescribed() {
            return described;
        }

        public void setDescribed(String described) {
            this.described = described;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getImgSize() {
            return imgSize;
        }

        public void setImgSize(int imgSize) {
            this.imgSize = imgSize;
        }

        public String getAppFileUrl() {
            return appFileUrl;
        }

        public void setAppFileUrl(String appFileUrl) {
            this.appFileUrl = appFileUrl;
        }

        public int getAppFileSize() {
            return appFileSize;
        }

        public void setAppFileSize(int appFileSize) {
            this.appFileSize = appFileSize;
        }

        public String getConfgFileUrl() {
            return confgFileUrl;
        }

        public void setConfgFileUrl(String confgFileUrl) {
            this.confgFileUrl = confgFileUrl;
        }

        public int getConfgFileSize() {
            return confgFileSize;
        }

        public void setConfgFileSize(int confgFileSize) {
            this.confgFileSize = confgFileSize;
        }

        public String getPatchFileUrl() {
            return patchFileUrl;
        }

        public void setPatchFileUrl(String patchFileUrl) {
            this.patchFileUrl = patchFileUrl;
        }

        public int getPatchFileSize() {
            return patchFileSize;
        }

        public void setPatchFileSize(int patchFileSize) {
            this.patchFileSize = patchFileSize;
        }

        public String getUserDataUrl() {
            return userDataUrl;
        }

        public void setUserDataUrl(String userDataUrl) {
            this.userDataUrl = userDataUrl;
        }

        public int getUserDataSize() {
            return userDataSize;
        }

        public void setUserDataSize(int userDataSize) {
            this.userDataSize = userDataSize;
        }

        public String getUserDataAddress() {
            return userDataAddress;
        }

        public void setUserDataAddress(String userDataAddress) {
            this.userDataAddress = userDataAddress;
        }

        @Override
        public String toString() {
            // Numbers print bare and strings print in single quotes, so a null string shows as
            // 'null'.
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", dialCode=" + dialCode +
                    ", described='" + described + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", imgSize=" + imgSize +
                    ", appFileUrl='" + appFileUrl + '\'' +
                    ", appFileSize=" + appFileSize +
                    ", confgFileUrl='" + confgFileUrl + '\'' +
                    ", confgFileSize=" + confgFileSize +
                    ", patchFileUrl='" + patchFileUrl + '\'' +
                    ", patchFileSize=" + patchFileSize +
                    ", userDataUrl='" + userDataUrl + '\'' +
                    ", userDataSize=" + userDataSize +
                    ", userDataAddress='" + userDataAddress + '\'' +
                    '}';
        }
    }
}
