/*
 * Pairs a device order string with a result type, TYPE_SUCCESS (1) or TYPE_FAIL (2). The
 * constructor sets both, and the setters can change them later.
 */
package com.tormeria.wearfit2.model.event;

public class BleWriteResultEvent {
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_FAIL = 2;
    private String deviceOrder;
    /**
     * Not checked, so any int can be stored here.
     */
    private int type;

    public BleWriteResultEvent(String deviceOrder, int type) {
        this.deviceOrder = deviceOrder;
        this.type = type;
    }

    public String getDeviceOrder() {
        return deviceOrder;
    }

    public void setDeviceOrder(String deviceOrder) {
        this.deviceOrder = deviceOrder;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
