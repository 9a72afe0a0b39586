/*
 * Wraps a list of LimitDevice entries in one data field, which stays null until setData is called.
 */
package com.tormeria.wearfit2.bean;

import java.util.List;

public class LimitBeans {
    private List<LimitDevice> data;

    public LimitBeans() {
    }

    public List<LimitDevice> getData() {
        return data;
    }

    public void setData(List<LimitDevice> data) {
        this.data = data;
    }
}
