/*
 * Records a run on a Google map and saves it as a path record. Fused location fixes from
 * GoogleApiClient arrive in onLocationChanged, which appends a point to the polyline and the
 * PathRecord only while timing is not paused and the average satellite SNR is at least 10, then
 * recomputes the total distance. A separate LocationManager GPS status listener computes that
 * average SNR and drives the signal-strength view. RecordFragment supplies the elapsed time
 * through EventBus events. complete() fits the camera to the track, saves it through DbAdapter and
 * shows a summary whose share button sends a map snapshot combined with the stats panel.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.PathRecord;
import com.tormeria.wearfit2.db.DbAdapter;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.GpsRssiView;
import com.tormeria.wearfit2.util.PermissionUtils;
import com.tormeria.wearfit2.util.ShareUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoogleMapActivity extends AppCompatActivity implements
        OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        LocationListener,
        // 使用GoogleApiClient来对Google服务进行连接、连接失败监听
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private final static String TAG = "Activity";
    private final static int LOCATION_PERMISSION_REQUEST_CODE = 1; // 定位权限请求
    public static final int REQUEST_CODE_LOCATION = 123;           // GPS权限请求
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;          // 位置更新间隔时间(10秒)
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5000;   // 最快的位置更新间隔时间(5秒)
    /**
     * Total track length, shown divided by 1000 in tv_distance2 and tv_distance3. It is static, so
     * onCreate resets it to 0; otherwise a new run would start from the previous run's value.
     */
    public static float distance_google = 0;
    protected GoogleApiClient mGoogleApiClient; // 提供Google APIs入口
    protected LocationRequest mLocationRequest; // 保存请求的精准度和相应的服务质量(QoS)
    // 位置信息参数
    protected Location mCurrentLocation;
    protected String mLastUpdateTime;

    private GoogleMap mMap;         // Google Maps object.
    private UiSettings mUiSettings;  // Google Maps ui_setting object.
    private boolean mPermissionDenied = false;
    private com.google.android.gms.maps.model.LatLng mLatlng;  // Reference to current location of the device
    protected PolylineOptions polylineOptions;
    private DbAdapter DbHepler;
    private long starttime;
    private long endtime;
    private long totaltime;
    private PathRecord record;
    private String time;
    private RecordFragment recordfragment;
    /**
     * Latest average satellite SNR from the GPS status listener. onLocationChanged adds points
     * only when it is at least 10. It starts at 0, so no point is recorded before the first
     * satellite update with a high enough average. Updates with fewer than 3 satellites leave the
     * old value in place.
     */
    private int aversnr;
    /**
     * Running SNR sum, reset to 0 before each average is computed.
     */
    public static int snrsum;
    @BindView(R.id.rl_map)
    RelativeLayout shareview;
    @BindView(R.id.show_run)
    RelativeLayout show_run;
    @BindView(R.id.rl_map_top)
    RelativeLayout rl_map_top;
    @BindView(R.id.tv_distance2)
    TextView tv_distance2;
    @BindView(R.id.ll_sport_info)
    LinearLayout ll_sport_info;
    @BindView(R.id.tv_distance3)
    TextView tv_distance3;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_time3)
    TextView tv_time3;
    @BindView(R.id.tv_expend)
    TextView tv_expend;
    @BindView(R.id.tv_time_info)
    TextView tv_time_info;
    @BindView(R.id.tv_speed3)
    TextView tv_speed3;
    @BindView(R.id.rl_time_info)
    RelativeLayout rl_time_info;
    @BindView(R.id.tv_km)
    TextView tv_km;
    @BindView(R.id.tv_km2)
    TextView tv_km2;
    @BindView(R.id.cv_rssi)
    GpsRssiView cv_rssi;

    private LocationManager locationManager;
    private List<GpsSatellite> gpsSatellites;
    /**
     * Number of satellites counted in the last status update. It is set before the GPS_COUNT event
     * is posted, so handlers of that event read the fresh count.
     */
    public static int gpsCount;

    private List<LatLng> gaoDeList;
    private List<com.google.android.gms.maps.model.LatLng> googleList;

    @BindView(R.id.titleBar)
    CommonTopBar mCommonTopBar;

    // 监听GPS状态与卫星信噪比，更新信号强度显示
    private GpsStatus.Listener listener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    //第一次定位
                    Log.w(TAG, "第一次定位");
                    break;
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    //卫星状态改变
                    Log.w(TAG, "卫星状态改变");
                    gpsSatellites.clear();
                    //获取当前状态
                    if (ActivityCompat.checkSelfPermission(GoogleMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                    //获取卫星颗数的默认最大值
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    //创建一个迭代器保存所有卫星
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                    gpsCount = 0;
                    // Stops when the iterator runs out or when the count passes the maximum that
                    // gpsStatus reports.
                    while (iters.hasNext() && gpsCount <= maxSatellites) {
                        GpsSatellite s = iters.next();
                        Log.w(TAG, "onGpsStatusChanged: 信噪比 " + s.getPrn() + " snr " + s.getSnr() + " az " + s.getAzimuth() + " el " + s.getElevation());
                        gpsSatellites.add(s);
                        gpsCount++;
                    }

                    Log.w(TAG, "搜索到：" + gpsCount + "颗卫星");

                    // The view must be changed on the UI thread. This Runnable reads gpsSatellites
                    // when it runs, not when it is posted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Below 3 satellites the bar shows 0, and aversnr is left unchanged
                            // because the method returns before the average is computed.
                            if (gpsSatellites.size() < 3) {
                                cv_rssi.setRssi(0);
                                return;
                            }
                            snrsum = 0;
                            for (GpsSatellite satellite : gpsSatellites) {
                                snrsum += satellite.getSnr();
                            }
                            // Both operands are int, so the division truncates. For example, SNRs
                            // 12, 18, 25 and 9 sum to 64, which gives an average of 16 and a level
                            // of 3.
                            aversnr = (int) (snrsum / gpsSatellites.size());
                            if (aversnr < 5) {
                                cv_rssi.setRssi(0);
                            } else if (aversnr >= 30) {
                                cv_rssi.setRssi(5);
                            } else if (aversnr >= 20) {
                                cv_rssi.setRssi(4);
                            } else if (aversnr >= 15) {
                                cv_rssi.setRssi(3);
                            } else if (aversnr >= 10) {
                                cv_rssi.setRssi(2);
                            } else if (aversnr >= 5) {
                                cv_rssi.setRssi(1);
                            }
                        }
                    });
                    // Posted after gpsCount is updated. It is posted even when the UI-thread
                    // Runnable has not run yet.
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.GPS_COUNT));
                    break;
                case GpsStatus.GPS_EVENT_STARTED:
                    //定位启动
                    Log.w(TAG, "定位启动");
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    //定位结束
                    Log.w(TAG, "定位结束");
                    break;
            }

        }
    };

    /**
     * Platform GPS listener registered in onResume at 1000 ms and 0 m minimum distance. Its
     * callbacks only log; the track comes from the fused onLocationChanged below.
     */
    private android.location.LocationListener locationListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Log.w(TAG, "时间：" + location.getTime());
            Log.w(TAG, "经度：" + location.getLongitude());
            Log.w(TAG, "纬度：" + location.getLatitude());
            Log.w(TAG, "海拔：" + location.getAltitude());
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            switch (i) {
                case LocationProvider.OUT_OF_SERVICE:
                    Log.w(TAG, "当前GPS状态为服务区外状态");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.w(TAG, "当前GPS状态为暂停服务状态");
                    break;
                case LocationProvider.AVAILABLE:
                    Log.w(TAG, "当前GPS状态为可见状态");
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String s) {
            if (ActivityCompat.checkSelfPermission(GoogleMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(GoogleMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map);
        Log.i("life", "onCreate");
        // Stays false until complete(). onKeyDown blocks the back key while it is false.
        AppApplication.iscompleted = false;
        distance_google = 0;
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Sets starttime and creates the PathRecord before any location fix can arrive.
        initFragment();
        // Get the map and register for the ready callback.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        buildGoogleApiClient();
        initGPS();
        setNumber();
    }

    private void setNumber() {
        // Applies the numeric font from assets to every figure the run screen and the summary
        // show.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        tv_distance3.setTypeface(typeface);
        tv_distance2.setTypeface(typeface);
        tv_speed3.setTypeface(typeface);
        tv_time2.setTypeface(typeface);
        tv_time3.setTypeface(typeface);
        tv_expend.setTypeface(typeface);
        tv_time_info.setTypeface(typeface);
        tv_km.setTypeface(typeface);
        tv_km2.setTypeface(typeface);
    }


    /**
     * gpsSatellites is created here in onCreate. The status listener that fills it is registered
     * only later, in onResume, so the list exists before the first event.
     */
    private void initGPS() {
        //获取系统的位置服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        initPermission();
        gpsSatellites = new ArrayList<>();

    }

    /**
     * Asks for fine location on API 23 and above, using REQUEST_CODE_LOCATION (123).
     * onRequestPermissionsResult acts only on LOCATION_PERMISSION_REQUEST_CODE, so the answer to
     * this request has no handler there.
     */
    private void initPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
            }
        }
    }

    /**
     * Swaps RecordFragment into the R.id.map container and stamps the record's date. starttime is
     * also the base for the duration in saverecord.
     */
    private void initFragment() {
        recordfragment = new RecordFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.map, recordfragment, "recordfragment").commit();
        record = new PathRecord();
        starttime = System.currentTimeMillis();
        record.setDate(getCurrentDate(starttime));
    }

    
    /**
     * Formats a millisecond timestamp as year.month.day hour:minute. It is used for the record
     * date and for the finish time in the summary.
     */
    private String getCurrentDate(long starttime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date date = new Date(starttime);
        return sdf.format(date);
    }

    /**
     * 构建GoogleApiClient
     */
    protected synchronized void buildGoogleApiClient() {
        Log.i(TAG, "Building GoogleApiClient");
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
    }

    /**
     * Asks for high-accuracy fixes every 10 s, but accepts them as often as every 5 s.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        // 设置更新间隔
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        // 设置最快的更新间隔
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        // 设置优先级
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("life", "onStart");
        // Each start reconnects; onConnected or onConnectionFailed reports the outcome.
        mGoogleApiClient.connect();
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i("life", "onResume");
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
        //判断是否有定位权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        
            return;
        }

        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        locationManager.addGpsStatusListener(listener);
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.i("life", "onPause");
        locationManager.removeGpsStatusListener(listener);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        locationManager.removeUpdates(locationListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("life", "onStop");
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.i("life", "onConnected");
        if (mCurrentLocation == null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
        }
        startLocationUpdates();
    }

    /**
     * 开始移动位置更新
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }

    /**
     * Called from onDestroy only while the client is connected.
     */
    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i("life", "Connection suspended");
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.i("life", "onMapReady");
        mMap = googleMap;
        // Set a listener for My Location button that will be clicked
        mMap.setOnMyLocationButtonClickListener(this);
        enableMyLocation();     // Enable "My Location" layer.

        if (polylineOptions == null) {
            initPolyline();
        }
        mUiSettings = mMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setCompassEnabled(false);

        // Update the location and zoom of the MapView
        if (mLatlng != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(mLatlng));
        }
        mMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
    }

    /**
     * Green line, 12 px wide, shared by every redraw.
     */
    private void initPolyline() {
        polylineOptions = new PolylineOptions();
        polylineOptions.width(12);
        polylineOptions.color(Color.parseColor("#76FF03"));
    }

    /**
     * Without fine location, asks through PermissionUtils with code 1. A grant comes back through
     * onRequestPermissionsResult, which calls this method again to turn on the layer. With
     * permission and no map yet, it does nothing.
     */
    private void enableMyLocation() {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if (mMap != null) {
            mMap.setMyLocationEnabled(true);     // 启用
        }

    }

    @Override
    public boolean onMyLocationButtonClick() {
        Toast.makeText(this, "MyLocation button clicked", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * A denial only sets a flag. onResumeFragments then shows the dialog, once the fragment
     * manager can show it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }
        if (PermissionUtils.isPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            enableMyLocation();     // 启用 MyLocation Layer of Google Map
        } else {
            mPermissionDenied = true;
        }
    }


    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        Log.i("life", "onResumeFragments");
        // The flag is cleared after showing, so one denial gives one dialog.
        if (mPermissionDenied) {
            showMissingPermissionError();
            mPermissionDenied = false;
        }
    }

    /**
     * Displays a dialog with error message explaining that the location permission is missing.
     */
    private void showMissingPermissionError() {
        PermissionUtils.PermissionDeniedDialog
                .newInstance(true).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!AppApplication.isPauseTiming) {
            // 当位置改变时，记录当前位置,信号足够好时绘制轨迹
            mCurrentLocation = location;
            mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
            mLatlng = new com.google.android.gms.maps.model.LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());


            if (aversnr >= 10) {
                if (polylineOptions == null) {
                    initPolyline();
                }
                polylineOptions.add(mLatlng);
                LatLng p = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                record.addPoint(p);
                // 计算总距离
                float m_distance = 0;
                // The inner test skips the last index, so each pair (m, m+1) is measured once. A
                // path with one point gives 0.
                for (int m = 0; m < record.getPathline().size(); m++) {
                    if (m < record.getPathline().size() - 1) {
                        LatLng p1 = record.getPathline().get(m);
                        LatLng p2 = record.getPathline().get(m + 1);
                        m_distance = m_distance + AMapUtils.calculateLineDistance(p1, p2);
                    }
                }
                distance_google = m_distance;
                Log.i("zgy", distance_google + "haha");

                // Posted after distance_google is set, so subscribers read the new total.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.UPDATE_DISTANCE));

                reDrawLine();
                tv_distance2.setText(String.format("%.2f", distance_google / 1000));
            }
        }
    }

    /**
     * Clears every overlay on the map and redraws the whole polyline. The point count is checked
     * to avoid an empty redraw.
     */
    private void reDrawLine() {
        if (mMap != null && polylineOptions.getPoints().size() > 0) {
            mMap.clear();
            mMap.addPolyline(polylineOptions);
            Log.i(TAG, polylineOptions.getPoints().size() + "----" + polylineOptions.getPoints().toString());
        }

    }

    /**
     * The location button recenters on the last fix. switch_map shows RecordFragment and hides the
     * run panels; isShowBtn brings them back.
     */
    @OnClick({R.id.location, R.id.switch_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location:
                if (mLatlng != null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(mLatlng));
                }
                break;

            case R.id.switch_map:
                getSupportFragmentManager().beginTransaction().show(recordfragment).commit();
                show_run.setVisibility(View.GONE);
                rl_map_top.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 保存记录
     */

    private void saverecord(PathRecord mrecord) {
        if (mrecord != null && mrecord.getPathline().size() > 0) {
            DbHepler = new DbAdapter(this);
            DbHepler.open();
            mrecord.setDuration(String.valueOf((endtime - starttime) / 1000));
            float distance = 0;
            String points = "";
            // The distance is recomputed here from the same pairwise legs, independent of
            // distance_google.
            for (int m = 0; m < mrecord.getPathline().size(); m++) {
                if (m < mrecord.getPathline().size() - 1) {
                    LatLng p1 = mrecord.getPathline().get(m);
                    LatLng p2 = mrecord.getPathline().get(m + 1);
                    distance = distance + AMapUtils.calculateLineDistance(p1, p2);
                }
                LatLng point = mrecord.getPathline().get(m);
                double b = point.latitude;
                double d = point.longitude;
                points = points + b + "," + d + ";";

            }
            String speed = "";
            for (int m = 0; m < mrecord.getSpeed().size(); m++) {
                speed = speed + mrecord.getSpeed().get(m) + ";";
            }
            mrecord.setDistance(String.valueOf(distance));
            mrecord.setStartpoint(mrecord.getPathline().get(0));
            // Distance divided by elapsed milliseconds. For example, 1200 over 600000 ms stores
            // 0.002.
            mrecord.setAveragespeed(String.valueOf(distance / (endtime - starttime)));
            mrecord.setEndpoint(mrecord.getPathline().get(mrecord.getPathline().size() - 1));
            String startpoint = mrecord.getStartpoint().latitude + "," + mrecord.getStartpoint().longitude;
            String endpoint = mrecord.getEndpoint().latitude + "," + mrecord.getEndpoint().longitude;

            // The DbAdapter is opened just before the insert and closed right after.
            DbHepler.createrecord(mrecord.getDistance(),
                    mrecord.getDuration(),
                    mrecord.getAveragespeed(),
                    points, startpoint, endpoint, mrecord.getDate(), speed

            );
            DbHepler.close();

        } else {

            Toast.makeText(this, R.string.no_path, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * RUN_TIMING copies RecordFragment's elapsed time text for the live display and the summary.
     * totaltime from RecordFragment.endTime is the divisor for the summary speed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        switch (event.getEventType()) {
            case PAUSE_OR_CONTINUE:
                Log.i("aaa", AppApplication.isPauseTiming + "");
                break;

            case RUN_TIMING:
                totaltime = RecordFragment.endTime;
                tv_time2.setText(recordfragment.time);
                time = recordfragment.time;
                Log.i("aaa", recordfragment.time);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Blocks only the first, non-repeated back press until complete() has run, and shows a
        // toast instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!AppApplication.iscompleted) {
                Toast.makeText(this, R.string.finish_run, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reverses the switch_map branch of onClick: zooms back to 16, recenters and shows the run
     * panels again.
     */
    public void isShowBtn() {
        mMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        if (mLatlng != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(mLatlng));
        }
        show_run.setVisibility(View.VISIBLE);
        rl_map_top.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the run. It converts the recorded points to Google LatLng to fit the camera, stamps
     * endtime before saverecord uses it, and replaces the run panels with the summary and title
     * bar.
     */
    public void complete() {
        if (record != null && record.getPathline().size() > 0) {
            //高德
            gaoDeList = record.getPathline();
            //谷歌
            googleList = new ArrayList<>();
            for (LatLng latLng : gaoDeList) {
                googleList.add(new com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude));
            }
            //更新镜头范围 宽高的2/3
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(),
                    getResources().getDisplayMetrics().widthPixels / 3 * 2,
                    getResources().getDisplayMetrics().heightPixels / 3 * 2,
                    50));
        } else {
            Log.i("MY", "mrecord == null");
        }
        endtime = System.currentTimeMillis();
        AppApplication.iscompleted = true;
        saverecord(record);

        rl_map_top.setVisibility(View.GONE);
        show_run.setVisibility(View.GONE);

        initTitleBar();
        tv_time_info.setText(getCurrentDate(endtime));
        tv_distance3.setText(String.format("%.2f", distance_google / 1000));
        tv_time3.setText(time);
        // For example, 5000 and a totaltime of 1800000 give 5000 * 3600 / 1800000 = 10.00. A
        // totaltime of zero or less shows 0.00.
        tv_speed3.setText(String.format("%.2f", totaltime > 0 ? (float) (distance_google * 3600 / totaltime) : 0f));
        // For example, 5000 gives 5 * 60 * 1.036 = 310.8, truncated to 310.
        tv_expend.setText((int) (distance_google / 1000 * 60 * 1.036) + "");
        mCommonTopBar.setVisibility(View.VISIBLE);
        ll_sport_info.setVisibility(View.VISIBLE);
        rl_time_info.setVisibility(View.VISIBLE);
    }

    //获取区域
    private LatLngBounds getBounds() {

        LatLngBounds.Builder b = LatLngBounds.builder();
        for (com.google.android.gms.maps.model.LatLng p : googleList) {
            b.include(p);
        }
        return b.build();
    }

    /**
     * The share button waits for the map snapshot and puts the stats panel over it. It does
     * nothing before the map is ready.
     */
    private void initTitleBar() {

        mCommonTopBar.setBackground(0xFF163047);
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.run));
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMap == null) {
                    return;
                }
                GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        bitmap = combineBitmap(bitmap, getViewBitmap(ll_sport_info));
                        ShareUtils.share(GoogleMapActivity.this, bitmap);
                    }
                };
                mMap.snapshot(callback);
            }
        });

    }


    /**
     * Returns null when there is no background. The foreground is centered horizontally and
     * aligned to the bottom. For example, a 1080×1920 background and a 1000×400 panel place the
     * panel at x 40, y 1520.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(foreground, (bgWidth - fgWidth) / 2, bgHeight - fgHeight, null);
        canvas.save();
        canvas.restore();
        return newmap;
    }

    /**
     * 获取View 的快照
     */
    public static Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("life", "onDestroy");
        EventBus.getDefault().unregister(this);
        if (mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
            mGoogleApiClient.disconnect();
        }
        UMShareAPI.get(this).release();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
