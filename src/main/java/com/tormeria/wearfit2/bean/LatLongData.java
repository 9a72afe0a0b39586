package com.tormeria.wearfit2.bean;

/**
 * One track point: latitude, longitude and the speed (km/h, kept as text; MapShowActivity later
 * replaces it with its speed bucket).
 */
public class LatLongData {
    private double lattitude;
    private double longitude;
    private String speer;

    public double getLattitude() {
        return lattitude;
    }

    public void setLattitude(double lattitude) {
        this.lattitude = lattitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSpeer() {
        return speer;
    }

    public void setSpeer(String speer) {
        this.speer = speer;
    }
}
