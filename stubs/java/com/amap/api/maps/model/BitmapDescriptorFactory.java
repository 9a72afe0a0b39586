// Stand-in for the AMap SDK's BitmapDescriptorFactory (com.amap.api.maps.model; the served map jar
// needs native Android libraries).
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
