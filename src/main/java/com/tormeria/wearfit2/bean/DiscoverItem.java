package com.tormeria.wearfit2.bean;

/**
 * One row of the discover list. The adapter picks the row's label and icon by id.
 */
public class DiscoverItem {
    private int id;

    public DiscoverItem() {
    }

    public DiscoverItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
