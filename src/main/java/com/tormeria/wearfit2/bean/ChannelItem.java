package com.tormeria.wearfit2.bean;

/**
 * One card of the home screen grid. type picks the card layout; name identifies the card.
 */
public class ChannelItem {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
