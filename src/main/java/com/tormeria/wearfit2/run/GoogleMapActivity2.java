/*
 * Records a run on a map. onCreate sets up the map, the line style and a new RunRecord, then
 * starts location updates once permission is there. Each fix goes through onLocationChanged, which
 * moves the camera and, if the fix is accurate enough and the run is not paused, extends the line,
 * the record and the figures pushed to RunDataFragment2 through onDataRefreshListener. The
 * SportStatusListener pause, resume and stop calls drive the flow. onRunStop saves, may upload,
 * then opens the record screen, and onDestroy ends the updates.
 */
package com.tormeria.wearfit2.run;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.RunRecord;
import com.tormeria.wearfit2.custom.Constants;
import com.tormeria.wearfit2.db.RunDataHelper;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.kotlin.bean.CommonResponse;
import com.tormeria.wearfit2.listener.SportStatusListener;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ScreenUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The run screen outside Chinese locales: Google map under RunDataFragment2. Positions come from
 * the fused location provider, or from the platform GPS provider where Google Play services is
 * absent. Works as AmapActivity does: records while not paused, and on stop saves the track to the
 * local database, uploads it and opens RecordShowActivity.
 */
public class GoogleMapActivity2 extends FragmentActivity implements OnMapReadyCallback, SportStatusListener {

    private static final String TAG = "GoogleMapActivity2";
    /**
     * Matched in onRequestPermissionsResult to tell this screen's location request from others.
     */
    private static final int REQUEST_CODE_LOCATION = 123;
    /**
     * Milliseconds between fixes, used by both the fused and the GPS provider.
     */
    private static final long INTERVAL = 2000;

    private GoogleMap mMap;
    /**
     * Accumulates every accepted point; the drawn line is rebuilt from it on each new point.
     */
    private PolylineOptions mPolyoptions;
    private Polyline mPolyline;
    private RunDataFragment2 runDataFragment;
    private onDataRefreshListener onDataRefreshListener;
    private RunRecord runRecord;
    /**
     * Set at onCreate and at onRunStop. Paused time is not subtracted, so duration and average
     * speed include pauses.
     */
    private long mStartTime, mEndTime;
    private boolean isPause;
    /**
     * Last fix taken while not paused, accurate or not; the locate button centres on it.
     */
    private LatLng mylocation;
    /**
     * Only one of these two is set, depending on whether Google Play services is available;
     * stopLocation checks both.
     */
    private FusedLocationProviderClient fusedClient;
    private LocationManager locationManager;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // A result may batch several fixes; each is handled in the order the list gives them.
            for (Location location : result.getLocations()) {
                onLocationChanged(location);
            }
        }
    };

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            GoogleMapActivity2.this.onLocationChanged(location);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map2);
        runDataFragment = RunDataFragment2.newInstance();
        getFragmentManager().beginTransaction().add(R.id.map_container, runDataFragment).commit();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady. Until then mMap is null, which the click handler
        // and onLocationChanged check.
        mapFragment.getMapAsync(this);
        findViewById(R.id.switch_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().beginTransaction().show(runDataFragment).commit();
            }
        });
        findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMap != null && mylocation != null) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(mylocation));
                }
            }
        });
        mPolyoptions = new PolylineOptions();
        // Line width is 8 dp converted to pixels for this screen's density.
        mPolyoptions.width(ScreenUtils.dip2px(this, 8));
        mPolyoptions.color(0xFFFD6C14);
        runRecord = new RunRecord();
        mStartTime = System.currentTimeMillis();
        // The record's date is the start time, to the minute, in the device's default time zone.
        runRecord.setDate(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(mStartTime));
        if (hasLocationPermission()) {
            startLocation();
        } else {
            // Without permission no updates start here; they start from onRequestPermissionsResult
            // if the user grants it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
        }
    }

    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the user refuses, no updates are started and the screen records nothing.
        if (requestCode == REQUEST_CODE_LOCATION && hasLocationPermission()) {
            startLocation();
            // Called again so the my-location layer is switched on now that permission exists. If
            // the map is not ready yet, the null check in onMapReady returns early, and the later
            // async call does the set-up.
            onMapReady(mMap);
        }
    }

    @SuppressWarnings("MissingPermission")
    private void startLocation() {
        // Picks the provider: fused updates need Google Play services; otherwise the platform GPS
        // provider is used.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            fusedClient = LocationServices.getFusedLocationProviderClient(this);
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL).build();
            // Callbacks are delivered on the main looper, so map and record changes happen on the
            // UI thread.
            fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        } else {
            Log.i(TAG, "no Google Play services: GPS provider");
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // A minimum distance of 0 means fixes arrive by time alone, even when standing still.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL, 0, gpsListener);
        }
    }

    private void stopLocation() {
        if (fusedClient != null) {
            fusedClient.removeLocationUpdates(locationCallback);
        }
        if (locationManager != null) {
            locationManager.removeUpdates(gpsListener);
        }
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mMap == null) {
            return;
        }
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        // The map's location layer may only be enabled once location permission is granted.
        if (hasLocationPermission()) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
    }

    /**
     * Fixes are dropped while paused. Fixes with accuracy under 200 m join the line, the record
     * and the distance.
     */
    private void onLocationChanged(Location location) {
        if (isPause) {
            return;
        }
        mylocation = new LatLng(location.getLatitude(), location.getLongitude());
        if (mMap != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(mylocation));
        }
        // Example: a fix with accuracy 250 m moves the camera only, while one with 15 m is
        // recorded.
        if (location.getAccuracy() < 200) {
            mPolyoptions.add(mylocation);
            redrawline();
            // Wrapped as AMapLocation because RunRecord stores that type, which the AMap distance
            // and point-string helpers below read.
            runRecord.addPoint(new AMapLocation(location));
            // The whole path is summed again for each fix, and locationType is always 1 here.
            // onDataRefreshListener must be set before the first recorded fix.
            onDataRefreshListener.onDataRefresh(getDistance(runRecord.getPathLinePoints()), location.getSpeed(), location.getAccuracy(), 1);
        }
    }

    private void redrawline() {
        // A line needs two points, so nothing is drawn before the second recorded fix.
        if (mMap == null || mPolyoptions.getPoints().size() < 2) {
            return;
        }
        if (mPolyline != null) {
            // The existing polyline gets the new point list rather than a new overlay being added
            // for each fix.
            mPolyline.setPoints(mPolyoptions.getPoints());
        } else {
            mPolyline = mMap.addPolyline(mPolyoptions);
        }
    }

    /** Metres along the path, summed between consecutive points. */
    private float getDistance(List<AMapLocation> pathline) {
        float distance = 0;
        // Example: points A, B, C give AB + BC; an empty or single-point path gives 0.
        for (int i = 0; i < pathline.size() - 1; i++) {
            AMapLocation a = pathline.get(i);
            AMapLocation b = pathline.get(i + 1);
            distance += AMapUtils.calculateLineDistance(new com.amap.api.maps.model.LatLng(a.getLatitude(), a.getLongitude()),
                    new com.amap.api.maps.model.LatLng(b.getLatitude(), b.getLongitude()));
        }
        return distance;
    }

    /** Seconds, e.g. "90.5". */
    private String getDuration() {
        return String.valueOf((float) (mEndTime - mStartTime) / 1000);
    }

    /** Metres per second. */
    private String getAverage(float distance) {
        // Example: 1000 m over 250000 ms gives 1000 / 250.0 = "4.0".
        return String.valueOf(distance / ((mEndTime - mStartTime) / 1000.0F));
    }

    /** "lat,lng,speed,place", as AmapActivity stores a point. */
    private String locationToString(AMapLocation location) {
        // Speed comes from the fix; the place part is city, district and POI name run together
        // with no separator.
        return location.getLatitude() + "," + location.getLongitude() + "," + location.getSpeed() + ","
                + location.getCity() + location.getDistrict() + location.getPoiName();
    }

    /**
     * Points are joined by ";" with none trailing; an empty path gives an empty string.
     */
    private String getPathLineString(List<AMapLocation> pathline) {
        StringBuilder out = new StringBuilder();
        for (AMapLocation point : pathline) {
            if (out.length() > 0) {
                out.append(";");
            }
            out.append(locationToString(point));
        }
        return out.toString();
    }

    @Override
    public void onRunPause() {
        // Only new fixes are dropped; the clock keeps running.
        isPause = true;
    }

    @Override
    public void onRunResume() {
        isPause = false;
    }

    /**
     * -2: no track (no point, or distance 0); -1: the insert failed; otherwise the track is saved
     * and, with a network, uploaded.
     */
    @Override
    public void onRunStop() {
        // End time is taken first so the duration and average speed below use the same span.
        mEndTime = System.currentTimeMillis();
        List<AMapLocation> pathLine = runRecord.getPathLinePoints();
        float distance = getDistance(pathLine);
        // A single fix still gives distance 0, so it also ends here without saving.
        if (pathLine.isEmpty() || distance == 0) {
            Toast.makeText(this, R.string.no_path, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String start = locationToString(pathLine.get(0));
        String end = locationToString(pathLine.get(pathLine.size() - 1));
        long id = RunDataHelper.getInstance(this).insertRunPathData(start, end, getPathLineString(pathLine), distance,
                getDuration(), getAverage(distance), runRecord.getDate());
        if (id == -1) {
            Toast.makeText(this, R.string.save_fail, Toast.LENGTH_SHORT).show();
            finish();
        } else if (isNetworkAvailable()) {
            uploadData(pathLine, distance, start, end);
        } else {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            showRecord();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void uploadData(List<AMapLocation> pathLine, float distance, String start, String end) {
        String token = SPUtils.getString(this, "token", "");
        // Without a login token nothing is uploaded and the record screen opens, since the local
        // row already exists.
        if (TextUtils.isEmpty(token)) {
            showRecord();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("duration", getDuration());
            params.put("averageSpeed", getAverage(distance));
            params.put("pathLine", getPathLineString(pathLine));
            params.put("startPoint", start);
            params.put("endPoint", end);
            // Example: distance 1400 gives 1400 / 0.7 = 2000, times 0.040545 = 81.09, sent as
            // "81.09" after rounding half up to two places.
            params.put("calorie", new BigDecimal((distance / 0.7) * 0.040545).setScale(2, RoundingMode.HALF_UP).toString());
            params.put("date", runRecord.getDate());
            params.put("distance", String.valueOf(distance));
        } catch (JSONException e) {
            // If a put fails, the body is sent with only the keys put before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(Constants.JSON, params.toString());
        // The reply callbacks run on the main thread, so they may touch views and start
        // activities.
        AppApplication.retrofit2_2.create(RetrofitService.class).uploadTrack(token, body).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Only an HTTP success with a body whose code is 200 counts; anything else is
                // treated as a failure.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 200) {
                    showRecord();
                } else {
                    // On failure the screen stays open, and the row saved above remains in the
                    // local database.
                    onUploadFailed();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.i(TAG, "upload failed: " + t.getMessage());
                onUploadFailed();
            }
        });
    }

    private void onUploadFailed() {
        onDataRefreshListener.hideProgress();
        Toast.makeText(this, getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
    }

    private void showRecord() {
        onDataRefreshListener.hideProgress();
        Intent intent = new Intent(this, RecordShowActivity.class);
        intent.putExtra("flag", 1);
        startActivity(intent);
        // Finishing removes the run screen, so going back from the record screen does not return
        // to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops whichever provider was started, so no fixes reach a destroyed screen.
        stopLocation();
    }

    /**
     * The listener must be set before the first recorded fix or stop, since both call it without a
     * null check.
     */
    public void setOnDataRefreshListener(onDataRefreshListener listener) {
        onDataRefreshListener = listener;
    }

    /**
     * What RunDataFragment2 shows: the figures of each recorded fix, and the end of the stop.
     */
    interface onDataRefreshListener {
        /**
         * Distance is in metres over the whole path, speed in metres per second from the fix, and
         * accuracy in metres.
         */
        void onDataRefresh(float distance, float speed, float accuracy, int locationType);

        void hideProgress();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press goes to onBackPressed; held-key repeats fall through to the
        // default.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Nothing is saved or stopped here; only onRunStop ends the run.
     */
    @Override
    public void onBackPressed() {
        // The run goes on in the background.
        moveTaskToBack(true);
    }
}
