package com.amap.api.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Positions fed through Android's LocationManager reach the listener, and through a LocationSource the map. */
@RunWith(RobolectricTestRunner.class)
public class AMapLocationClientTest {

    private final List<AMapLocation> received = new ArrayList<>();

    @Test
    public void twoPositionsReachListenerAndMap() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // As the run screen does it: the map activates its LocationSource, which starts a client.
        final AMapLocationClient client = new AMapLocationClient(app);
        MapView mapView = new MapView(app);
        AMap map = mapView.getMap();
        map.setLocationSource(new LocationSource() {
            @Override
            public void activate(final OnLocationChangedListener listener) {
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setInterval(1000);
                client.setLocationOption(option);
                client.setLocationListener(location -> {
                    received.add(location);
                    listener.onLocationChanged(location);
                });
                client.startLocation();
            }

            @Override
            public void deactivate() {
                client.stopLocation();
                client.onDestroy();
            }
        });
        map.setMyLocationEnabled(true);
        assertTrue(client.isStarted());

        long now = SystemClock.elapsedRealtimeNanos();
        shadowOf(lm).simulateLocation(gps(22.543096, 114.057865, now));
        waitFor(() -> received.size() == 1);
        shadowOf(lm).simulateLocation(gps(22.551, 114.064, now + 2_000_000_000L));
        waitFor(() -> received.size() == 2);

        AMapLocation first = received.get(0);
        AMapLocation second = received.get(1);
        assertEquals(0, first.getErrorCode());
        assertEquals(AMapLocation.LOCATION_TYPE_GPS, first.getLocationType());
        assertEquals(22.543096, first.getLatitude(), 1e-9);
        assertEquals(114.064, second.getLongitude(), 1e-9);
        assertSame(second, map.getMyLocation());
        assertSame(second, client.getLastKnownLocation());

        LatLng a = new LatLng(first.getLatitude(), first.getLongitude());
        LatLng b = new LatLng(second.getLatitude(), second.getLongitude());
        float[] ellipsoid = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, ellipsoid);
        float distance = AMapUtils.calculateLineDistance(a, b);
        assertEquals(ellipsoid[0], distance, ellipsoid[0] * 0.005f);
        assertEquals(1081.4f, distance, 1f);

        map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(a).include(b).build(), 720, 1280, 50));
        assertEquals((a.longitude + b.longitude) / 2, map.getCameraPosition().target.longitude, 1e-9);
        // Longitude limits: log2(620 px / (256 px * 0.006135 / 360)) = 17.1
        assertEquals(17.1f, map.getCameraPosition().zoom, 0.05f);

        mapView.onDestroy();
        assertFalse(client.isStarted());
    }

    private static Location gps(double lat, double lng, long elapsedNanos) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(8f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(elapsedNanos);
        return l;
    }

    /** Positions pass a worker thread (address look-up) before the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
