// Stand-in for the AMap SDK's Marker (com.amap.api.maps.model; the served map jar needs native
// Android libraries): a marker the map holds.
package com.amap.api.maps.model;

public final class Marker {

    private LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
