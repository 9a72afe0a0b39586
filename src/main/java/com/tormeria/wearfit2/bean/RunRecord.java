/*
 * Gathers one run in memory: addPoint appends each location fix to an ordered list, while the id,
 * date, start and end fixes and the three figures are set separately. Nothing here derives one
 * value from another, so distance, duration and speed stay whatever text the caller stored.
 */
package com.tormeria.wearfit2.bean;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * One run of the newer run screens: the accepted fixes in order and the figures stored in the
 * runPathData table (distance in metres, duration in seconds, average speed in m/s, as text).
 */
public class RunRecord {
    private int id;
    /**
     * Start and end are kept apart from the list and are not checked against its first and last
     * fixes.
     */
    private AMapLocation startPoint;
    private AMapLocation endPoint;
    /**
     * Starts empty so addPoint works on a new record; setPathLinePoints replaces the list itself,
     * so later addPoint calls go into the list that was passed in.
     */
    private List<AMapLocation> pathLinePoints = new ArrayList<>();
    private String distance;
    private String duration;
    private String averageSpeed;
    private String date;

    public void addPoint(AMapLocation point) {
        pathLinePoints.add(point);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AMapLocation getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(AMapLocation startPoint) {
        this.startPoint = startPoint;
    }

    public AMapLocation getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(AMapLocation endPoint) {
        this.endPoint = endPoint;
    }

    public List<AMapLocation> getPathLinePoints() {
        return pathLinePoints;
    }

    public void setPathLinePoints(List<AMapLocation> pathLinePoints) {
        this.pathLinePoints = pathLinePoints;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
