package com.tormeria.wearfit2.model;

/**
 * One row of a friend's health history: timestamp (epoch seconds) and the value as text. The screen
 * also uses it for its header row, where title holds "column,column".
 */
public class HealthDataDetailModel {
    private String title;
    private long timestamp;
    private String resultData;

    public HealthDataDetailModel() {
    }

    public HealthDataDetailModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
