// Stand-in for the AMap SDK's AMap controller (com.amap.api.maps; the served map jar renders with
// native Android libraries). Keeps what the app hands the map - camera, markers, polylines,
// settings, the location source - and draws nothing of it.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps camera, markers, polylines and settings in fields. The location source is active only
 * while own-location is enabled and a source is set. Each reported position moves the camera
 * according to the location type. Load and screenshot callbacks are posted to the main thread.
 */
public class AMap {

    /** Centre the camera on the first position only. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Centre the camera on every position. */
    public static final int LOCATION_TYPE_MAP_FOLLOW = 2;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f);
    private MyLocationStyle myLocationStyle;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private Location myLocation;
    private OnMapLoadedListener onMapLoadedListener;
    private boolean loaded;
    private String customMapStylePath;

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            boolean first = myLocation == null;
            myLocation = location;
            if (location != null && (myLocationType == LOCATION_TYPE_MAP_FOLLOW || (first && myLocationType == LOCATION_TYPE_LOCATE))) {
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (style != null && style.getMyLocationType() != -1) {
            myLocationType = style.getMyLocationType();
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        updateSource();
    }

    /** true activates the location source, false deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateSource();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The last position the location source reported, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    private void updateSource() {
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(myLocationListener);
        } else if (!myLocationEnabled && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    /** No animation: the camera is where the update puts it at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns every added marker, whether on screen or not, unlike the SDK, which returns only the
     * markers in the visible map area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Removes markers and polylines; the own-location state stays either way. */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        polylines.clear();
    }

    public void setCustomMapStylePath(String path) {
        customMapStylePath = path;
    }

    public String getCustomMapStylePath() {
        return customMapStylePath;
    }

    /** Called once, after the map view is first laid out (at once if it already was). */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
        if (loaded) {
            deliverLoaded();
        }
    }

    void onViewLoaded() {
        if (!loaded) {
            loaded = true;
            deliverLoaded();
        }
    }

    private void deliverLoaded() {
        final OnMapLoadedListener listener = onMapLoadedListener;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onMapLoaded();
                }
            });
        }
    }

    /** An image of the map view, delivered to both callbacks; null (status 0) before it has a size. */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
                    bitmap = Bitmap.createBitmap(mapView.getWidth(), mapView.getHeight(), Bitmap.Config.ARGB_8888);
                    // The image shows only this plain view, its background and children, with no
                    // map content, unlike the SDK's rendered map.
                    mapView.draw(new Canvas(bitmap));
                }
                listener.onMapScreenShot(bitmap);
                listener.onMapScreenShot(bitmap, bitmap != null ? 1 : 0);
            }
        });
    }

    void destroy() {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
