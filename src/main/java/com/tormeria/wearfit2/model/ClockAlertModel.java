/*
 * Carries one alarm's time, switch, mode and repeat days as plain int fields behind getters and
 * setters. No method validates ranges or links fields, so a caller setting hour, minute or the
 * weekday flags must keep them consistent.
 */
package com.tormeria.wearfit2.model;

/**
 * One alarm row of the local clock table: status 1 on, mode 0-3, and one 0/1 flag per weekday.
 */
public class ClockAlertModel {
    /**
     * Nothing here limits its range; an unset model reads 0.
     */
    private int identifier;
    private int status;
    private int hour;
    private int minute;
    /**
     * Kept apart from the seven weekday flags below: setting repeat leaves the flags unchanged and
     * vice versa, so both must be updated together when a day is toggled.
     */
    private int repeat;
    private int mode;
    /**
     * Declared Sunday first, but CommandManager.setAlertClock takes a repeat mask with bit 0 for
     * Monday through bit 6 for Sunday, so Sunday maps to bit 6; for example Monday and Sunday on
     * gives 0x01 | 0x40 = 0x41.
     */
    private int isSundayWarnOn;
    private int isMondayWarnOn;
    private int isTuesdayWarnOn;
    private int isWednesdayWarnOn;
    private int isThursdayWarnOn;
    private int isFridayWarnOn;
    private int isSaturdayWarnOn;

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getIsSundayWarnOn() {
        return isSundayWarnOn;
    }

    public void setIsSundayWarnOn(int isSundayWarnOn) {
        this.isSundayWarnOn = isSundayWarnOn;
    }

    public int getIsMondayWarnOn() {
        return isMondayWarnOn;
    }

    public void setIsMondayWarnOn(int isMondayWarnOn) {
        this.isMondayWarnOn = isMondayWarnOn;
    }

    public int getIsTuesdayWarnOn() {
        return isTuesdayWarnOn;
    }

    public void setIsTuesdayWarnOn(int isTuesdayWarnOn) {
        this.isTuesdayWarnOn = isTuesdayWarnOn;
    }

    public int getIsWednesdayWarnOn() {
        return isWednesdayWarnOn;
    }

    public void setIsWednesdayWarnOn(int isWednesdayWarnOn) {
        this.isWednesdayWarnOn = isWednesdayWarnOn;
    }

    public int getIsThursdayWarnOn() {
        return isThursdayWarnOn;
    }

    public void setIsThursdayWarnOn(int isThursdayWarnOn) {
        this.isThursdayWarnOn = isThursdayWarnOn;
    }

    public int getIsFridayWarnOn() {
        return isFridayWarnOn;
    }

    public void setIsFridayWarnOn(int isFridayWarnOn) {
        this.isFridayWarnOn = isFridayWarnOn;
    }

    public int getIsSaturdayWarnOn() {
        return isSaturdayWarnOn;
    }

    public void setIsSaturdayWarnOn(int isSaturdayWarnOn) {
        this.isSaturdayWarnOn = isSaturdayWarnOn;
    }
}
