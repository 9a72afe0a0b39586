package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row holding one health value staged for upload (UpDeviceDataBiz). CommitNet sends
 * lists of these through Gson as they are, so the field names are the JSON keys: time (epoch
 * milliseconds as a string), mac, value, type and dataType ("STEP", "HEARTRATE",
 * "BLOODPRESSURE", "BLOODOXYGEN" or "temperature").
 */
public class UpDataModel extends LitePalSupport {

    private String time;
    private String mac;
    private String value;
    private int type;
    private String dataType;

    public UpDataModel(String time, String mac, String value, int type, String dataType) {
        this.time = time;
        this.mac = mac;
        this.value = value;
        this.type = type;
        this.dataType = dataType;
    }
}
