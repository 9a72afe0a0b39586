/*
 * Holds one group member's health summary: the current reading as text, the member's note name,
 * and a count of abnormal readings, with plain getters and setters.
 */
package com.tormeria.wearfit2.model;

public class GroupsMembersHealthDataModel {

    private String currentData;
    private String noteName;
    private int unusualCount; //不正常次数

    public String getCurrentData() {
        return currentData;
    }

    public void setCurrentData(String currentData) {
        this.currentData = currentData;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public int getUnusualCount() {
        return unusualCount;
    }

    public void setUnusualCount(int unusualCount) {
        this.unusualCount = unusualCount;
    }
}
