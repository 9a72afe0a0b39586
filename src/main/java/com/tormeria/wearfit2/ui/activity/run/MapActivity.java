/*
 * Records a run on an AMap map, saves it to the local database, and builds a shareable summary of
 * it. AMap fixes reach onLocationChanged through the LocationSource that setUpMap registers, and
 * the AMap client starts in activate. Each fix can be filtered, then added to both the PathRecord
 * and the drawn polyline. The distance is recomputed and published through the static
 * distance_gaode plus an UPDATE_DISTANCE event. In parallel, the platform LocationManager feeds a
 * GpsStatus listener that turns the satellites' average signal-to-noise ratio into a 0–5 level on
 * cv_rssi. complete() stops tracking, persists the record through saverecord, and swaps the live
 * controls for a summary panel whose map screenshot can be shared.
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
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.PathRecord;
import com.tormeria.wearfit2.db.DbAdapter;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.GpsRssiView;
import com.tormeria.wearfit2.util.ShareUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the map's location source, as the AMap client's listener, and as the receiver of map
 * screenshots, so all three callback paths share the fields below.
 */
public class MapActivity extends FragmentActivity implements LocationSource, AMapLocationListener, AMap.OnMapScreenShotListener {
    /**
     * Tag for the platform GPS listeners' log lines only.
     */
    private static final String TAG = "Activity";
    private MapView mapView;
    private AMap aMap;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Holds every kept point in order and is re-added whole on each redraw, so it is the single
     * source for the drawn line.
     */
    private PolylineOptions mPolyoptions;

    @BindView(R.id.tv_distance2)
    TextView tv_distance2;
    /**
     * Wall-clock millis set once in initMap; the live average speed and the saved duration both
     * measure from it.
     */
    private long starttime;
    /**
     * Set by complete() just before saverecord, which needs it for duration and average speed.
     */
    private long endtime;
    @BindView(R.id.cv_rssi)
    GpsRssiView cv_rssi;
    private RecordFragment recordfragment;
    private PathRecord record;
    /**
     * Count of fixes rejected by the 100 m jump filter; reset only when a rejected fix is finally
     * accepted, not when a near fix is kept.
     */
    private int dev;
    /**
     * Metres between the last kept point and the newest fix.
     */
    private float deviation;
    private LatLng lastLatlng;
    /**
     * Latest successful fix, set before filtering, so the camera recentres even on fixes that are
     * dropped.
     */
    private LatLng now_location;
    /**
     * Copied from RecordFragment.endTime on each RUN_TIMING event; stays 0 until the first one.
     */
    private long totaltime;
    /**
     * Formatted elapsed time copied from the fragment on RUN_TIMING and shown in the summary.
     */
    private String time;

    public int gpsCount;
    /**
     * Reused list of satellites used in the current fix, cleared on every satellite-status event.
     */
    private List<GpsSatellite> gpsSatellites;
    public int snrsum;
    /**
     * Integer average SNR over gpsSatellites, 0 when none are used.
     */
    private int aversnr;
    private LocationManager locationManager;

    private DbAdapter DbHepler;
    public static final int REQUEST_CODE_LOCATION = 123;

    @BindView(R.id.ll_sport_info)
    LinearLayout ll_sport_info;
    @BindView(R.id.show_run)
    RelativeLayout show_run;
    @BindView(R.id.tv_distance3)
    TextView tv_distance3;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_time3)
    TextView tv_time3;
    @BindView(R.id.tv_speed3)
    TextView tv_speed3;
    @BindView(R.id.tv_expend)
    TextView tv_expend;
    @BindView(R.id.tv_time_info)
    TextView tv_time_info;
    @BindView(R.id.tv_km)
    TextView tv_km;
    @BindView(R.id.tv_km2)
    TextView tv_km2;
    @BindView(R.id.rl_map_top)
    RelativeLayout rl_map_top;
    @BindView(R.id.rl_time_info)
    RelativeLayout rl_time_info;
    @BindView(R.id.mcomnontopbar)
    CommonTopBar mCommonTopBar;

    /**
     * Metres of the current run, static so it outlives this instance; reset in onCreate and
     * rewritten on every accepted fix.
     */
    public static float distance_gaode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before the fragment and map use them. The MapView's
        // onCreate precedes getMap in initMap. The polyline options exist before any fix can
        // arrive. initGPS sets locationManager before onResume uses it.
        super.onCreate(savedInstanceState);
        Log.i("zgy", "onCreate");
        setContentView(R.layout.activity_basicmap);
        // Marks the run as unfinished, which makes onKeyDown swallow the back key until complete()
        // flips it.
        AppApplication.iscompleted = false;
        distance_gaode = 0;
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initFragment();
        mapView = findViewById(R.id.map);
        //实例化地图，使其生命周期与Activity同步
        mapView.onCreate(savedInstanceState);
        initMap();
        initpolyline();
        initGPS();

        setNumber();
    }

    /**
     * 设置数字的样式
     */
    private void setNumber() {
        // Loads the bundled digit font once and applies it to every numeric label of the live and
        // summary panels.
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/number.ttf");
        tv_distance3.setTypeface(type);
        tv_distance2.setTypeface(type);
        tv_speed3.setTypeface(type);
        tv_time2.setTypeface(type);
        tv_time3.setTypeface(type);
        tv_expend.setTypeface(type);
        tv_time_info.setTypeface(type);
        tv_km.setTypeface(type);
        tv_km2.setTypeface(type);
    }

    private void initFragment() {
        recordfragment = new RecordFragment();
        // Puts the fragment in the map container under a tag, so onLocationChanged can look it up
        // again with findFragmentByTag.
        getSupportFragmentManager().beginTransaction().replace(R.id.map, recordfragment, "recordfragment").commit();
    }

    private void initMap() {
        // Runs its body only while aMap is still null, so the record and start time are created
        // once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
            aMap.clear(true);
            if (record != null) {
                record = null;
            }
            // A fresh PathRecord starts each run, dated to the start time at minute precision.
            record = new PathRecord();
            starttime = System.currentTimeMillis();
            record.setDate(getCurrentDate(starttime));
        }
    }

    private void initpolyline() {
        mPolyoptions = new PolylineOptions();
        mPolyoptions.width(18);
        mPolyoptions.color(Color.parseColor("#2196F3"));
    }


    private void setUpMap() {
        // Registering this activity as the location source makes AMap call activate and
        // deactivate, which start and stop the AMap client.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i("zgy", "onResume");
        mapView.onResume();
        // Recentres on the last known fix, if any, then forces zoom level 16.
        if (now_location != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(now_location));
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        // This needs ACCESS_FINE_LOCATION, or Android throws SecurityException, so it runs only
        // once that is granted. Updates come every 1000 ms with no distance threshold, and onPause
        // removes them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
            locationManager.addGpsStatusListener(listener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("zgy", "onPause");
        mapView.onPause();
        // Mirrors onResume so platform GPS callbacks stop while the activity is not in the
        // foreground.
        locationManager.removeGpsStatusListener(listener);
        locationManager.removeUpdates(locationListener);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i("zgy", "onSaveInstanceState");
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        Log.i("zgy", "onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("zgy", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("zgy", "onDestroy");
        // Releases the map, the event subscription and the share SDK; EventBus must be
        // unregistered here because onCreate registered it.
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Keeps AMap's listener for the blue-dot updates, then starts the AMap client if none is
        // running.
        mListener = listener;
        startlocation();
    }


    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls it, so the next activate builds a fresh one
        // through startlocation.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Zoom is forced back to 16 on every fix, even while paused; only the recording below is
        // skipped while isPauseTiming is set.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        if (!AppApplication.isPauseTiming) {
            if (mListener != null && amapLocation != null) {
                if (amapLocation != null
                        && amapLocation.getErrorCode() == 0) {
                    mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                    LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    now_location = latLng;
                    // With a previous point, the new fix is checked against the last kept point.
                    // The very first fix is always kept but adds no speed entry, so the speed list
                    // holds one entry fewer than the path.
                    if (mPolyoptions.getPoints().size() != 0) {
                        lastLatlng = mPolyoptions.getPoints().get(mPolyoptions.getPoints().size() - 1);
                        deviation = AMapUtils.calculateLineDistance(lastLatlng, latLng);
                        // The value compared with 100 comes from calculateLineDistance over the last kept
                        // point and the new fix. Below 100 the fix is kept; otherwise it is
                        // dropped and counted in dev.
                        if (deviation < 100) {
                            record.addPoint(latLng);
                            record.addSpeed(amapLocation.getSpeed());
                            mPolyoptions.add(latLng);
                        } else {
                            dev++;
                            // A far fix is still accepted when dev reaches 10. Example: a genuine
                            // jump makes ten rejected fixes in a row; the tenth is kept and dev
                            // goes back to 0.
                            if (dev >= 10) {
                                record.addPoint(latLng);
                                record.addSpeed(amapLocation.getSpeed());
                                mPolyoptions.add(latLng);
                                dev = 0;
                            }
                        }
                    } else {
                        record.addPoint(latLng);
                        mPolyoptions.add(latLng);
                    }
                    float distance = 0.0f;
                    // Recomputes the whole path length from scratch on each fix by summing
                    // consecutive pair distances in metres; the guard skips the last index, which
                    // has no successor.
                    for (int i = 0; i < record.getPathline().size(); i++) {
                        if (i < record.getPathline().size() - 1) {
                            //获取两个空间点之间的距离 单位为米
                            distance = distance + AMapUtils.calculateLineDistance(record.getPathline().get(i), record.getPathline().get(i + 1));
                        }
                    }
                    //保留两位小数
                    //distance 单位为米  转化为  公里
                    record.setDistance(String.format(Locale.US, "%.2f", distance / 1000));
                    recordfragment = (RecordFragment) getSupportFragmentManager().findFragmentByTag("recordfragment");
                    // Metres times 3600 over elapsed milliseconds gives km/h. Example: 1000 m
                    // after 360000 ms gives 1000*3600/360000 = 10.00.
                    record.setAveragespeed(String.format(Locale.US, "%.2f", distance * 3600 / (System.currentTimeMillis() - starttime)));
                    Log.i("zgy", recordfragment + "距离" + record.getDistance() + "---速度" + record.getAveragespeed() + "size" + record.getPathline().size());
                    // Published before the event below, so code reacting to UPDATE_DISTANCE finds
                    // the new value.
                    distance_gaode = distance;
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.UPDATE_DISTANCE));
                    tv_distance2.setText(record.getDistance());
                    redrawline();
                }
            } else {
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    private void startlocation() {
        // The null check keeps repeated activate calls from creating a second client;
        // high-accuracy fixes are requested every 2000 ms.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(2000);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    private void redrawline() {
        // 有轨迹点时重新画线
        if (mPolyoptions.getPoints().size() > 0) {
            aMap.clear(true);
            aMap.addPolyline(mPolyoptions);
            Log.i("zgy", mPolyoptions.getPoints().size() + "----" + mPolyoptions.getPoints().toString());
        }
    }

    private String getCurrentDate(long starttime) {
        // Formats in the device's default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");//定义格式，不显示毫秒
        Date now = new Date(starttime);
        String str = formatter.format(now);
        return str;
    }

    private void saverecord(PathRecord record) {
        // With no points, only a toast is shown and nothing is written.
        if (record != null && record.getPathline().size() > 0) {
            float distance = 0;
            String pathlineSring = "";
            DbHepler = new DbAdapter(this);
            DbHepler.open();
            float distancefinal;

            // Integer millisecond division gives whole seconds. Example: 125400 ms becomes "125".
            record.setDuration(String.valueOf((endtime - starttime) / 1000));
            // In one pass, sums the segment lengths and serialises every point as "lat,lng;", so a
            // two-point path yields "lat1,lng1;lat2,lng2;".
            for (int i = 0; i < record.getPathline().size(); i++) {
                if (i < record.getPathline().size() - 1) {
                    distance = distance + AMapUtils.calculateLineDistance(record.getPathline().get(i), record.getPathline().get(i + 1));
                }
                LatLng tmplatlng = record.getPathline().get(i);
                pathlineSring = pathlineSring + String.valueOf(tmplatlng.latitude) + "," + String.valueOf(tmplatlng.longitude) + ";";
            }
            // A path whose points all coincide has zero length; it is rejected with the same
            // toast, and the database is closed before returning.
            if (distance == 0) {
                Toast.makeText(this, R.string.no_record_run, Toast.LENGTH_SHORT).show();
                DbHepler.close();
                return;
            }
            distancefinal = distance;
            String speedlist = "";
            // Speeds are serialised as "v;" per entry, in recording order.
            for (int i = 0; i < record.getSpeed().size(); i++) {
                float speedlineitem = record.getSpeed().get(i);
                speedlist = speedlist + String.valueOf(speedlineitem) + ";";
            }
            // The saved distance is raw metres, not the two-decimal km string shown live.
            record.setDistance(String.valueOf(distancefinal));
            record.setStartpoint(record.getPathline().get(0));
            // Stored as metres per millisecond over the whole span from starttime to endtime.
            record.setAveragespeed(String.valueOf(distancefinal / (endtime - starttime)));
            record.setEndpoint(record.getPathline().get(record.getPathline().size() - 1));
            String startpointString = record.getStartpoint().latitude + "," + record.getStartpoint().longitude;
            String endpointString = record.getEndpoint().latitude + "," + record.getEndpoint().longitude;
            // Writes one row from the values built above, then closes the adapter opened at the
            // start.
            DbHepler.createrecord(record.getDistance(), record.getDuration(), record.getAveragespeed(), pathlineSring,
                    startpointString, endpointString, record.getDate(), speedlist);
            DbHepler.close();
        } else {
            Toast.makeText(this, R.string.no_record_run, Toast.LENGTH_SHORT).show();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Runs on the main thread, so the RUN_TIMING branch can touch tv_time2 directly; it also
        // caches the values complete() needs later.
        switch (event.getEventType()) {
            case PAUSE_OR_CONTINUE:
                Log.i("aaa", "" + AppApplication.isPauseTiming);
                break;
            case RUN_TIMING:
                totaltime = RecordFragment.endTime;
                tv_time2.setText(recordfragment.time);
                time = recordfragment.time;
                Log.i("aaa", recordfragment.time);
                break;
        }
    }


    @OnClick({R.id.location, R.id.switch_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location:
                if (now_location != null) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(now_location));
                }
                break;
            case R.id.switch_map:
                // Brings the record fragment forward and hides the map overlays; isShowBtn makes
                // the same two views visible again.
                getSupportFragmentManager().beginTransaction().show(recordfragment).commit();
                show_run.setVisibility(View.GONE);
                rl_map_top.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed with a toast while the run is unfinished; once
        // complete() has run, back behaves normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!AppApplication.iscompleted) {
                Toast.makeText(this, R.string.finish_run, Toast.LENGTH_SHORT).show();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void isShowBtn() {
        // Restores the map view: zoom 16, recentre on the last fix if known, and show the overlays
        // hidden by the switch_map click.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        if (now_location != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(now_location));
        }
        show_run.setVisibility(View.VISIBLE);
        rl_map_top.setVisibility(View.VISIBLE);

    }

    public void complete() {
        // Stops the client without destroying it; deactivate still tears it down later.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
        if (aMap != null) {
            // Fits the camera to the whole track, only when there is at least one point for
            // getBounds to include. Width and height are two thirds of the screen after integer
            // division, e.g. 1080/3*2 = 720, with 50 px padding.
            if ((record.getPathline().size() > 0)) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(),
                        (getResources().getDisplayMetrics().widthPixels) / 3 * 2,
                        (getResources().getDisplayMetrics().heightPixels) / 3 * 2,
                        50));
            }
        }
        // endtime must be set before saverecord, which derives the duration and average speed from
        // it.
        endtime = System.currentTimeMillis();
        AppApplication.iscompleted = true;
        saverecord(record);

        rl_map_top.setVisibility(View.GONE);
        show_run.setVisibility(View.GONE);

        initTitleBar();
        tv_time_info.setText(getCurrentDate(System.currentTimeMillis()));
        // Converts the static metre total to km with two decimals, e.g. 5000 m shows "5.00".
        tv_distance3.setText(String.format("%.2f", distance_gaode / 1000));
        tv_time3.setText(time);
        // totaltime stays 0 until a RUN_TIMING event arrives; the speed is then shown as 0.
        tv_speed3.setText(String.format("%.2f", totaltime > 0 ? distance_gaode * 3600 / totaltime : 0f));

        // Truncates distance_gaode / 1000 * 60 * 1.036 to an integer, e.g. 5000 m gives 5*60*1.036
        // = 310.8, shown as 310.
        float expend = (int) (distance_gaode / 1000 * 60 * 1.036);
        tv_expend.setText(String. valueOf( (int)expend));
        // Reveals the title bar and summary panels only after the record is saved and the live
        // controls are hidden.
        mCommonTopBar.setVisibility(View.VISIBLE);
        ll_sport_info.setVisibility(View.VISIBLE);
        rl_time_info.setVisibility(View.VISIBLE);
    }

    /**
     * 根据轨迹上的所有点计算地图的显示范围
     */
    private LatLngBounds getBounds() {
        // Every recorded point goes into the bounds, so the fitted camera shows the full track.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < record.getPathline().size(); i++) {
            b.include(record.getPathline().get(i));
        }
        return b.build();
    }


    private void initTitleBar() {
        mCommonTopBar.setBackground(0xff163047);
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.run));
        // The share button asks AMap for a screenshot, which arrives asynchronously in
        // onMapScreenShot.
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aMap.getMapScreenShot(MapActivity.this);
            }
        });
    }

    private GpsStatus.Listener listener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                // Event codes are the GpsStatus constants; the literal 2 and 1 further down match
                // GPS_EVENT_STOPPED and GPS_EVENT_STARTED.
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    Log.w(TAG, "第一次定位");
                    break;
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    Log.w(TAG, "卫星状态改变");
                    // Resets the list and average first, so values from the previous event never
                    // leak into this one.
                    gpsSatellites.clear();
                    aversnr = 0;
                    // getGpsStatus needs fine location permission, so the handler leaves here
                    // without one.
                    if (ActivityCompat.checkSelfPermission(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    //获取当前状态

                    GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                    //获取卫星颗数的默认最大值
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    Log.i("zgy", "maxSatellites:" + maxSatellites);

                    Iterator<GpsSatellite> it = gpsStatus.getSatellites().iterator();
                    gpsCount = 0;

                    // Only satellites used in the current fix are kept and counted.
                    while (it.hasNext() && gpsCount <= maxSatellites) {
                        GpsSatellite s = it.next();
                        if (s.usedInFix()) {
                            gpsSatellites.add(s);
                            gpsCount++;
                        }
                    }
                    Log.i("zgy", "搜索到：" + gpsCount + "颗卫星");

                    snrsum = 0;
                    for (GpsSatellite sitem :
                            gpsSatellites) {
                        // getSnr returns a float, and the compound assignment truncates each
                        // running sum to an int.
                        snrsum += sitem.getSnr();
                        Log.i("zst", "snr:" + sitem.getSnr());
                    }
                    if (gpsSatellites.size() != 0) {
                        // Integer average. Example: SNRs of 12, 18 and 21 sum to 51, giving 17 and
                        // level 3.
                        aversnr = snrsum / gpsSatellites.size();
                    }
                    Log.i("zgy", "\naversnr" + aversnr + "\nsnrsum" + snrsum + "\ngpsSatellites.size()" + gpsSatellites.size());
                    // Below 5 the level is set to 0 and the method returns before the GPS_COUNT
                    // event is posted; the bands above step every 5 units, from 1 at 5–9 up to 5
                    // at 25 and over.
                    if (aversnr < 5) {
                        cv_rssi.setRssi(0);
                        return;
                    } else if (aversnr >= 25) {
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
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.GPS_COUNT));
                    break;

                case 2:
                    Log.w(TAG, "定位结束");
                    break;
                case 1:
                    Log.w(TAG, "定位启动");
                    break;
            }
        }
    };

    private void initGPS() {

        // Fetches the platform location service that onResume and the GPS listeners rely on, asks
        // for permission, and creates the satellite list.
        locationManager = (LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE);
        initPermission();

        gpsSatellites = new ArrayList<>();
    }

    //6.0动态申请权限
    private void initPermission() {
        // Runtime permission requests exist only from API 23 on; older versions hold the
        // permission from install.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MapActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_LOCATION);
            }
        }
    }

    /**
     * Platform GPS listener registered in onResume; its callbacks only log and drive no recorded
     * data.
     */
    private LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            // 当GPS定位信息发生改变时，输出定位信息
            Log.w(TAG, "时间：" + location.getTime());
            Log.w(TAG, "经度：" + location.getLongitude());
            Log.w(TAG, "纬度：" + location.getLatitude());
            Log.w(TAG, "海拔：" + location.getAltitude());


        }

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
            // Status codes are the LocationProvider constants: 0 out of service, 1 temporarily
            // unavailable, 2 available.
            switch (status) {
                case 0:
                    Log.w(TAG, "当前GPS状态为服务区外状态");
                    break;
                case 1:
                    Log.w(TAG, "当前GPS状态为暂停服务状态");
                    break;
                case 2:
                    Log.w(TAG, "当前GPS状态为可见状态");
                    break;
            }

        }

        @Override
        public void onProviderEnabled(String provider) {

            // Reads the last known location only when at least one of fine or coarse permission is
            // granted; the result is not kept.
            if ((ActivityCompat.checkSelfPermission(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(MapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)) {
                return;
            }
            locationManager.getLastKnownLocation(provider);

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

    };


    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    /**对截屏后的Bitmap做处理*/
    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // Overlays a snapshot of the summary panel on the map screenshot and hands the combined
        // image to the share helper.
        ShareUtils.share(MapActivity.this, combineBitmap(bitmap, getViewBitmap(ll_sport_info)));
    }

    /**将ll_sport_info的截图和地图截图进行合并，便于分享*/
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        // Without a map image, null is returned before any drawing.
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        //create the new blank bitmap 创建一个新的和SRC长度宽度一样的位图
        Bitmap newbmp = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        //draw bg into 在 0，0坐标开始画入bg
        cv.drawBitmap(background, 0, 0, null);

        // Draws the foreground centred horizontally and flush with the bottom edge. Example: a
        // 1080x1920 background and a 1000x400 panel place it at (40, 1520).
        cv.drawBitmap(foreground, (bgWidth - fgWidth)/2, bgHeight - fgHeight , null);
        //save all clip 保存
        cv.save();
        //store 存储
        cv.restore();
        return newbmp;
    }

    public static Bitmap getViewBitmap(View v) {
        // Clears focus and pressed state so the snapshot does not show those visual states.
        v.clearFocus();
        v.setPressed(false);
        // 能够获取 view 中的bitmap 位图的一个必要前提
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        // A non-zero cache background colour means the existing cache was drawn with it, so the
        // cache is dropped and rebuilt transparent.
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
        // The cache bitmap is copied because the cache is destroyed just after; the view's
        // original caching flag and background colour are then restored.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // Restore the view 置为之前的背景颜色
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, which needs it to finish a share started from this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
