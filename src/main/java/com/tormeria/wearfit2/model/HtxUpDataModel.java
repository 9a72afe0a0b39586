/*
 * Holds one firmware update record as returned to the app: band type and Bluetooth name, a
 * firmware version string and a float version, file URLs for the app, config, patch and user data,
 * a user data address, update notes in two languages, creation and update times, and a flag for
 * forced upgrade. It is a plain data holder with getters and setters and no validation, parsing or
 * logic.
 */
package com.tormeria.wearfit2.model;

public class HtxUpDataModel {

    private int id;
    private String bandType;
    private String firmwareVersion;
    /**
     * The URLs are plain strings and are not checked or parsed here.
     */
    private String appFileUrl;
    private String confgFileUrl;
    private String patchFileUrl;
    private String userDataUrl;
    private String userDataAddress;
    /**
     * Notes come in a Chinese and an English variant; neither is chosen here, so a caller picks
     * the one to show.
     */
    private String firmeareUpdateMsgZh;
    private String firmeareUpdateMsgEn;
    /**
     * Times stay raw strings, with no format check or conversion.
     */
    private String createTime;
    private String updateTime;
    private String bluetoothName;
    private int isNeed;     //    是否需要强制升级
    /**
     * Stored independently of firmwareVersion; nothing here compares the two or keeps them in
     * step.
     */
    private float version;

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

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public int getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(int isNeed) {
        this.isNeed = isNeed;
    }

    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
    }
}
