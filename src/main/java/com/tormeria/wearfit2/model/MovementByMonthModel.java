package com.tormeria.wearfit2.model;

import java.util.List;

/**
 * One month of the workout record list: its title ("yyyy-MM"), whether it is expanded, its first day
 * (epoch milliseconds) and the workouts loaded for it.
 */
public class MovementByMonthModel {
    private String title;
    private boolean show;
    private long timestamp;
    private List<MovementModel> item;

    public MovementByMonthModel(String title, boolean show, long timestamp) {
        this.title = title;
        this.show = show;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<MovementModel> getItem() {
        return item;
    }

    public void setItem(List<MovementModel> item) {
        this.item = item;
    }
}
