/*
 * Holds one OTA file's path, type, user-data address, URL and completion flags.
 */
package com.tormeria.wearfit2.ui.activity.update;

public class OtaFileBean {
    public String otaFilePath;
    public int fileType;
    public boolean isFinish;
    public String userDataAddress;
    public String url;
    public boolean isSendSuccess = false;
}
