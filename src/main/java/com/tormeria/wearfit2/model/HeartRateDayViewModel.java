/*
 * Holds one heart-rate point with its time and a display color string chosen from the rate.
 */
package com.tormeria.wearfit2.model;

public class HeartRateDayViewModel {

    public String getColor() {
        return color;
    }

    /**
     * There is no setColor; the color stays null until setHeartRate runs.
     */
    String color;

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        // Bands for int rates: below 60, 100 to 116, and 175 or more give "#f0776e"; for example
        // 80 gives "#35A854", 120 gives "#8ed308", 150 gives "#ff8a2c" and 160 gives "#ff2c35".
        if (heartRate < 60) {
            color = "#f0776e";
        } else if (heartRate >= 60 && heartRate < 100) {
            color = "#35A854";
        } else if (heartRate >= 100 && heartRate < 117) {
            color = "#f0776e";
        } else if (heartRate >= 117 && heartRate <= 135) {
            color = "#8ed308";
        } else if (heartRate > 135 && heartRate <= 155) {
            color = "#ff8a2c";
        } else if (heartRate >= 156 && heartRate < 175) {
            color = "#ff2c35";
        } else {
            color = "#f0776e";
        }
    }

    public int getHeartRate() {
        return heartRate;
    }

    int heartRate;
    int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
