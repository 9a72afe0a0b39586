package com.tormeria.wearfit2.bean;

import java.io.Serializable;

/**
 * One home card: its type picks what the card shows; the name identifies it in the lists.
 */
public class ChannelItem implements Serializable {

    private final int type;
    private final String name;

    public ChannelItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
