/*
 * Holds the parsed reply of the firmware check: an envelope of code, msg and errors, plus a nested
 * DataBean with the download details. Both classes are plain fields with getters and setters and
 * no logic of their own.
 */
package com.tormeria.wearfit2;

/**
 * Reply of sys/upNordic: the newest firmware for the band.
 */
public class NordicBean {
    private int code;
    private String msg;
    private Object errors;
    /**
     * data is null until setData runs, so a reader has to check it before calling getVersion or
     * getFirmwareDownloadUrl.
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
     * version is the firmware version as a decimal string (for example "1.25").
     */
    public static class DataBean {
        /**
         * version stays text here, so any comparison with the band's current firmware is left to
         * the reader, which must parse it first.
         */
        private String version;
        private String firmwareDownloadUrl;
        private String firmeareUpdateMsgEn;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getFirmwareDownloadUrl() {
            return firmwareDownloadUrl;
        }

        public void setFirmwareDownloadUrl(String firmwareDownloadUrl) {
            this.firmwareDownloadUrl = firmwareDownloadUrl;
        }

        public String getFirmeareUpdateMsgEn() {
            return firmeareUpdateMsgEn;
        }

        public void setFirmeareUpdateMsgEn(String firmeareUpdateMsgEn) {
            this.firmeareUpdateMsgEn = firmeareUpdateMsgEn;
        }
    }
}
