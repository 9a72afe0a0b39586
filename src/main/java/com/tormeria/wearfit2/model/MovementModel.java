/*
 * Carries one workout as received, mostly as strings, so parsing and unit handling fall to the
 * readers. It is Serializable, so a whole record can travel in an Intent extra or a Bundle.
 */
package com.tormeria.wearfit2.model;

import java.io.Serializable;

/**
 * One workout of run/auth/getMovementList. sourceType "1" is a phone GPS track (pathLine, startPoint
 * and endPoint are "lat,lng,speed,place" points), "2" a band session; distance is in metres; date
 * starts with "yyyy-MM-dd".
 */
public class MovementModel implements Serializable {
    private int movementType;
    /**
     * This is a String, so compare it with "1" or "2" using equals, not ==.
     */
    private String sourceType;
    /**
     * Text holding metres; parse it before doing arithmetic.
     */
    private String distance;
    private String duration;
    private String calorie;
    /**
     * Its first seven characters have the same "yyyy-MM" form as MovementByMonthModel's title.
     */
    private String date;
    /**
     * GoogleMapActivity2.getPathLineString joins points in this same form with ";", so split on
     * ";" and then on "," to get each point's fields.
     */
    private String pathLine;
    private String startPoint;
    private String endPoint;

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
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

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPathLine() {
        return pathLine;
    }

    public void setPathLine(String pathLine) {
        this.pathLine = pathLine;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }
}
