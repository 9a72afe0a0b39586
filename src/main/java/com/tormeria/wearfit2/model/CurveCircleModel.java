/*
 * Carries one chart entry: a list of stored DBModel records, an array of millisecond timestamps,
 * an integer value and a date-time string, with only getters and setters.
 */
package com.tormeria.wearfit2.model;

import java.util.List;

public class CurveCircleModel {
    public List<DBModel> getLists() {
        return lists;
    }

    public void setLists(List<DBModel> lists) {
        this.lists = lists;
    }

    List<DBModel> lists;

    public Long[] getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(Long[] millisecond) {
        this.millisecond = millisecond;
    }

    /**
     * Boxed Long elements, so entries may be null; the setter stores the array by reference.
     */
    Long millisecond[];

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getData() {
        return data;
    }

    int data;
    String datetime;
}
