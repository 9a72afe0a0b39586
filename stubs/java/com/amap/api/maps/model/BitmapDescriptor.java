// Stand-in for the AMap SDK's BitmapDescriptor (com.amap.api.maps.model; the served map jar needs
// native Android libraries): names the image of a marker or location dot.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
