// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location): positions from
// Android's LocationManager (GPS, plus the network provider in Hight_Accuracy mode), each turned
// into an AMapLocation with its address from the platform Geocoder, delivered on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"MissingPermission", "deprecation"})
public class AMapLocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private HandlerThread worker;
    private boolean started;
    /** Bumped on every start and stop, so positions of an earlier run are dropped. */
    private int run;
    private AMapLocation lastLocation;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // On the worker thread: the Geocoder may block.
            final int from = runOnWorker;
            final AMapLocation result = toAMapLocation(location);
            lookUpAddress(result);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(from, result);
                }
            });
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private volatile int runOnWorker;

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Applies to the next startLocation(); a running client restarts with it. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            deliverError(AMapLocation.ERROR_CODE_NO_PERMISSION, "no location permission");
            return;
        }
        List<String> providers = providers();
        if (providers.isEmpty()) {
            deliverError(AMapLocation.ERROR_CODE_NO_PROVIDER, "no location provider for mode " + option.getLocationMode());
            return;
        }
        started = true;
        run++;
        runOnWorker = run;
        worker = new HandlerThread("AMapLocationClient");
        worker.start();
        boolean anyEnabled = false;
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, platformListener, worker.getLooper());
            anyEnabled |= locationManager.isProviderEnabled(provider);
        }
        if (!anyEnabled) {
            // Stays registered: positions come once the user turns location on.
            deliverError(AMapLocation.ERROR_CODE_NO_PROVIDER, "location providers disabled: " + providers);
        }
    }

    public void stopLocation() {
        if (!started) {
            return;
        }
        started = false;
        run++;
        runOnWorker = run;
        locationManager.removeUpdates(platformListener);
        worker.quitSafely();
        worker = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The last position delivered, else the newest one the platform still holds, else null. */
    public AMapLocation getLastKnownLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        Location best = null;
        for (String provider : providers()) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return best != null ? toAMapLocation(best) : null;
    }

    private List<String> providers() {
        List<String> all = locationManager.getAllProviders();
        List<String> wanted = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving && all.contains(LocationManager.GPS_PROVIDER)) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors && all.contains(LocationManager.NETWORK_PROVIDER)) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        return wanted;
    }

    private static AMapLocation toAMapLocation(Location location) {
        // Coordinates are the platform's as they come, while the AMap SDK reports positions in
        // mainland China in its GCJ-02 system, so the two can be some hundred metres apart.
        AMapLocation result = new AMapLocation(location);
        boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        result.setLocationType(gps ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK);
        result.setGpsAccuracyStatus(gps && location.hasAccuracy() ? AMapLocation.GPS_ACCURACY_GOOD : AMapLocation.GPS_ACCURACY_UNKNOWN);
        return result;
    }

    private void lookUpAddress(AMapLocation result) {
        // Addresses come from the platform Geocoder and stay empty where it has none, unlike the
        // AMap SDK, which fills them from its own service.
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(result.getLatitude(), result.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return;
            }
            Address a = found.get(0);
            result.setCountry(orEmpty(a.getCountryName()));
            result.setCity(orEmpty(a.getLocality() != null ? a.getLocality() : a.getAdminArea()));
            result.setDistrict(orEmpty(a.getSubLocality()));
            result.setPoiName(orEmpty(a.getFeatureName()));
            result.setAddress(orEmpty(a.getAddressLine(0)));
        } catch (IOException | IllegalArgumentException e) {
            // No address for this position: the fields stay empty.
        }
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    private void deliver(int from, AMapLocation result) {
        if (from != run || !started) {
            return;
        }
        lastLocation = result;
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }

    private void deliverError(int code, String info) {
        final AMapLocation error = new AMapLocation("");
        error.setErrorCode(code);
        error.setErrorInfo(info);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(error);
                }
            }
        });
    }
}
