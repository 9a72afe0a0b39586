/*
 * Holds a friend's or group's health summary as six categories of three text values each, plus the
 * data time. It is a plain bean filled by setters and read by getters, with no logic or checks of
 * its own.
 */
package com.tormeria.wearfit2.model;

/**
 * The health summary of a friend or group (the data of circle/auth/friends/health_data and
 * groups/health_data): three text values per category and the time of the data (epoch seconds).
 */
public class HealthDataModel {
    /**
     * Any category that was never set stays null, so readers must check each DataBean before
     * calling its getters.
     */
    private DataBean stepsData;
    private DataBean temperatureData;
    private DataBean heartRateData;
    private DataBean bloodOxygenData;
    private DataBean bloodPressureData;
    private DataBean sleepData;
    /**
     * Epoch seconds: multiply by 1000 before handing it to java.util.Date or other millisecond
     * APIs. Left unset it stays 0.
     */
    private long timestamp;

    public DataBean getStepsData() {
        return stepsData;
    }

    public void setStepsData(DataBean stepsData) {
        this.stepsData = stepsData;
    }

    public DataBean getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(DataBean temperatureData) {
        this.temperatureData = temperatureData;
    }

    public DataBean getHeartRateData() {
        return heartRateData;
    }

    public void setHeartRateData(DataBean heartRateData) {
        this.heartRateData = heartRateData;
    }

    public DataBean getBloodOxygenData() {
        return bloodOxygenData;
    }

    public void setBloodOxygenData(DataBean bloodOxygenData) {
        this.bloodOxygenData = bloodOxygenData;
    }

    public DataBean getBloodPressureData() {
        return bloodPressureData;
    }

    public void setBloodPressureData(DataBean bloodPressureData) {
        this.bloodPressureData = bloodPressureData;
    }

    public DataBean getSleepData() {
        return sleepData;
    }

    public void setSleepData(DataBean sleepData) {
        this.sleepData = sleepData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The three values are kept as text exactly as received, so numeric use needs parsing, and any
     * of them may be null.
     */
    public static class DataBean {
        private String firstData;
        private String middleData;
        private String lastData;

        public String getFirstData() {
            return firstData;
        }

        public void setFirstData(String firstData) {
            this.firstData = firstData;
        }

        public String getMiddleData() {
            return middleData;
        }

        public void setMiddleData(String middleData) {
            this.middleData = middleData;
        }

        public String getLastData() {
            return lastData;
        }

        public void setLastData(String lastData) {
            this.lastData = lastData;
        }
    }
}
