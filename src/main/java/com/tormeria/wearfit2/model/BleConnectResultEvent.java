package com.tormeria.wearfit2.model;

/**
 * EventBus event with the outcome of a connect attempt: type is "连接成功", "连接失败" or "连接断开".
 */
public class BleConnectResultEvent {
    private String type;

    public BleConnectResultEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
