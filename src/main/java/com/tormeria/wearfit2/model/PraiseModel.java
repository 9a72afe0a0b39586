/*
 * Holds one like as received: who gave it, their picture, when, and of what kind. It is a plain
 * bean with no logic.
 */
package com.tormeria.wearfit2.model;

/**
 * One like of circle/auth/praise/list: who, when (epoch seconds) and what (type 1 a leaderboard like).
 */
public class PraiseModel {
    private String avatar;
    private String noteName;
    /**
     * Epoch seconds; multiply by 1000 for millisecond APIs such as java.util.Date.
     */
    private long timestamp;
    private int type;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
