// Stand-in for the AMap SDK's AMapUtils (com.amap.api.maps; the served map jar needs native
// Android libraries): distances and areas on a spherical earth.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {

    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS = 6371008.8;

    private AMapUtils() {
    }

    /** Great-circle (haversine) distance in metres. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(a))));
    }

    /** Area in square metres of the latitude/longitude rectangle with these opposite corners. */
    public static float calculateArea(LatLng leftTop, LatLng rightBottom) {
        double dLng = Math.toRadians(Math.abs(rightBottom.longitude - leftTop.longitude));
        double dSin = Math.abs(Math.sin(Math.toRadians(leftTop.latitude)) - Math.sin(Math.toRadians(rightBottom.latitude)));
        return (float) (EARTH_RADIUS * EARTH_RADIUS * dLng * dSin);
    }
}
