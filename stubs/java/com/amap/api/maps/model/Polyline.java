// Stand-in for the AMap SDK's Polyline (com.amap.api.maps.model; the served map jar needs native
// Android libraries): a line the map holds, with its own copy of the points.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final PolylineOptions options;
    private List<LatLng> points;

    public Polyline(PolylineOptions options) {
        this.options = options;
        points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public float getWidth() {
        return options.getWidth();
    }

    public int getColor() {
        return options.getColor();
    }
}
