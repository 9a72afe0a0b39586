// Stand-in for the AMap SDK's CameraUpdate (com.amap.api.maps; the served map jar needs native
// Android libraries): one change to the camera, applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double TILE_SIZE = 256.0;

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (bounds != null) {
            return fit();
        }
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = zoom != null ? clamp(zoom) : current.zoom;
        return new CameraPosition(newTarget, newZoom);
    }

    /** Centre of the bounds, and the largest Web-Mercator zoom at which they fit the box. */
    private CameraPosition fit() {
        double south = mercatorY(bounds.southwest.latitude);
        double north = mercatorY(bounds.northeast.latitude);
        double centerLat = Math.toDegrees(Math.atan(Math.sinh((south + north) / 2 * 2 * Math.PI)));
        double centerLng = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
        double xSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        double ySpan = north - south;
        double w = Math.max(1, width - 2 * padding);
        double h = Math.max(1, height - 2 * padding);
        double z = MAX_ZOOM;
        if (xSpan > 0) {
            z = Math.min(z, log2(w / (TILE_SIZE * xSpan)));
        }
        if (ySpan > 0) {
            z = Math.min(z, log2(h / (TILE_SIZE * ySpan)));
        }
        return new CameraPosition(new LatLng(centerLat, centerLng), clamp((float) z));
    }

    /** Latitude as a fraction of the Mercator world height (0 at the equator). */
    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }
}
