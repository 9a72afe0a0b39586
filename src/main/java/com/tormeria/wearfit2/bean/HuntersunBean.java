/*
 * Holds a reply made of a numeric code, a message, an untyped errors value and one nested DataBean
 * that describes a firmware package for a band type. Every member is a plain getter or setter with
 * no checks, so the object carries whatever values were put into it. Calling toString on the outer
 * object prints data through the nested toString, which gives one line showing the whole tree.
 */
package com.tormeria.wearfit2.bean;

public class HuntersunBean {

    /**
     * Stays 0 until set, since no constructor assigns it, and nothing here maps a value of code to
     * success or failure.
     */
    private int code;
    private String msg;
    /**
     * Typed as Object, so any value fits; toString prints it through its own toString, and null
     * prints as the text null.
     */
    private Object errors;
    /**
     * May stay null, in which case getData returns null and toString shows data=null, so callers
     * must check it before reading firmware fields.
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
        return "HuntersunBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    /**
     * Static, so an entry can be created without an outer instance.
     */
    public static class DataBean {

        private int id;
        private String bandType;
        private String firmwareVersion;
        /**
         * The four URL fields and userDataAddress are stored as plain strings with no parsing, and
         * nothing here links userDataAddress to userDataUrl.
         */
        private String appFileUrl;
        private String confgFileUrl;
        private String patchFileUrl;
        private String userDataUrl;
        private String userDataAddress;
        /**
         * The Zh and En texts are kept as separate fields, and nothing in this class picks one of
         * them by locale.
         */
        private String firmeareUpdateMsgZh;
        private String firmeareUpdateMsgEn;
        /**
         * createTime and updateTime are strings, not parsed dates, so any ordering or comparison
         * depends on a text format that this class never checks.
         */
        private String createTime;
        private String updateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBandType() {
            return bandType;
        }

        public void setBandType(String bandType) {
            this.bandType = bandType;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public String getAppFileUrl() {
            return appFileUrl;
        }

        public void setAppFileUrl(String appFileUrl) {
            this.appFileUrl = appFileUrl;
        }

        public String getConfgFileUrl() {
            return confgFileUrl;
        }

        public void setConfgFileUrl(String confgFileUrl) {
            this.confgFileUrl = confgFileUrl;
        }

        public String getPatchFileUrl() {
            return patchFileUrl;
        }

        public void setPatchFileUrl(String patchFileUrl) {
            this.patchFileUrl = patchFileUrl;
        }

        public String getUserDataUrl() {
            return userDataUrl;
        }

        public void setUserDataUrl(String userDataUrl) {
            this.userDataUrl = userDataUrl;
        }

        public String getUserDataAddress() {
            return userDataAddress;
        }

        public void setUserDataAddress(String userDataAddress) {
            this.userDataAddress = userDataAddress;
        }

        public String getFirmeareUpdateMsgZh() {
            return firmeareUpdateMsgZh;
        }

        public void setFirmeareUpdateMsgZh(String firmeareUpdateMsgZh) {
            this.firmeareUpdateMsgZh = firmeareUpdateMsgZh;
        }

        public String getFirmeareUpdateMsgEn() {
            return firmeareUpdateMsgEn;
        }

        public void setFirmeareUpdateMsgEn(String firmeareUpdateMsgEn) {
            this.firmeareUpdateMsgEn = firmeareUpdateMsgEn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String toString() {
            // Each string field is printed inside single quotes and id is printed bare, so a null
            // string shows as 'null'.
            return "DataBean{" +
                    "id=" + id +
                    ", bandType='" + bandType + '\'' +
                    ", firmwareVersion='" + firmwareVersion + '\'' +
                    ", appFileUrl='" + appFileUrl + '\'' +
                    ", confgFileUrl='" + confgFileUrl + '\'' +
                    ", patchFileUrl='" + patchFileUrl + '\'' +
                    ", userDataUrl='" + userDataUrl + '\'' +
                    ", userDataAddress='" + userDataAddress + '\'' +
                    ", firmeareUpdateMsgZh='" + firmeareUpdateMsgZh + '\'' +
                    ", firmeareUpdateMsgEn='" + firmeareUpdateMsgEn + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }
    }
}
