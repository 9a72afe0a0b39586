/*
 * Runs a live run-tracking screen on an AMap map. The activity is the map's own location source:
 * it starts a client that reports a fix every 2000 ms, and each usable fix moves the camera,
 * extends the drawn track, is stored in a RunRecord and is pushed as live distance, speed and
 * accuracy to the attached listener. Pause and resume only switch whether fixes are used. Stop
 * computes totals from the stored points and saves them through RunDataHelper, then either uploads
 * them as JSON with the stored token or opens RecordShowActivity directly. Timing runs from
 * onCreate to onRunStop, so paused time counts in duration and average speed.
 */
package com.tormeria.wearfit2.run;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.WakeupService;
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
 * Gets fixes through the LocationSource and AMapLocationListener paths and run control through
 * SportStatusListener; isPause, runRecord and the polyline are the state these paths share.
 */
public class AmapActivity extends Activity implements LocationSource, AMapLocationListener, SportStatusListener {

    private static final String TAG = "AmapActivity";
    @BindView(R.id.switch_map)
    ImageView switchMap;
    @BindView(R.id.location)
    ImageView location;
    private MapView mMapView;
    private AMap mAmap;
    /**
     * Set by the map in activate and cleared in deactivate; fixes are ignored while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Collects every accepted point; redrawline copies its points into mpolyline.
     */
    private PolylineOptions mPolyoptions;
    /**
     * Created on the second accepted point and reused after that.
     */
    private Polyline mpolyline;
    private RunDataFragment runDataFragment;
    /**
     * mStartTime is set in onCreate and mEndTime in onRunStop; duration and average speed both use
     * their difference.
     */
    private long mStartTime, mEndTime;
    private float accuracy;
    private float speed;
    private int locationType ;
    private int gpsAccuracyStatus ;
    /**
     * Last successful fix, updated even when the fix is not added to the track; null until the
     * first one arrives.
     */
    private LatLng mylocation;    // 手机当前位置
    /**
     * True between onRunPause and onRunResume; while set, every incoming fix is dropped, including
     * camera moves.
     */
    private boolean isPause;
    private onDataRefreshListener onDataRefreshListener;
    private MyLocationStyle myLocationStyle;
    /**
     * Holds the accepted fixes in arrival order; live distance, saving and uploading all read its
     * path list.
     */
    private RunRecord runRecord;
    private WakeupService wakeupService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap);
        ButterKnife.bind(this);
        runDataFragment = RunDataFragment.newInstance();
        getFragmentManager().beginTransaction().add(R.id.map_container, runDataFragment).commit();
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView must get onCreate with the saved state before init asks it for the map.
        mMapView.onCreate(savedInstanceState); // 此方法必须重写
        // init registers this activity as the location source and enables my-location, which is
        // what leads the map to call activate and start the location client.
        init();
        initpolyline();
        runRecord = new RunRecord();
        // The same timestamp is the start of the timed run and, at minute precision, the record's
        // date.
        mStartTime = System.currentTimeMillis();
        runRecord.setDate(getCurrentDate(mStartTime));
        Log.i(TAG, "isPause:" + isPause);
    }


    /**
     * Formats in the default locale and time zone to the minute, so two runs started in the same
     * minute get the same date string.
     */
    private String getCurrentDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(time);
    }


    /**
     * 初始化AMapExercise。
     */
    private void init() {
        // The guard makes init run setUpMap only once per map.
        if (mAmap == null) {
            mAmap = mMapView.getMap();
            setUpMap();
        }
    }

    private void initpolyline() {
        mPolyoptions = new PolylineOptions();
        // Width is 8 dp converted to pixels so the line looks alike across screen densities.
        mPolyoptions.width(ScreenUtils.dip2px(this, 8));
        mPolyoptions.color(0xFFFD6C14);  //마커 선의 색상
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.dot));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        mAmap.setMyLocationStyle(myLocationStyle);
        // With this activity as the source, the map calls activate and deactivate, and the marker
        // moves only when onLocationChanged passes a fix to mListener.
        mAmap.setLocationSource(this); // 위치 정보 소스로 이 액티비티를 설정
        mAmap.getUiSettings().setMyLocationButtonEnabled(true);
        mAmap.getUiSettings().setZoomControlsEnabled(false);// 줌 컨트롤의 표시 여부 설정
        // This call comes after the earlier enable, so the map's default button stays hidden; the
        // location image view recenters instead.
        mAmap.getUiSettings().setMyLocationButtonEnabled(false);// 是否显示默认的定位按钮
        mAmap.getUiSettings().setLogoPosition(2); // logo의 위치 설정
        mAmap.getUiSettings().setLogoBottomMargin(-50);
        mAmap.setMyLocationEnabled(true);// 내 위치 표시 및 정위 시작
        // The style is applied again with a location type set; myLocationType changes
        // myLocationStyle and returns the same object.
        mAmap.setMyLocationStyle(myLocationStyle.myLocationType(5));

        // Zoom 16 is set once here; later camera moves only change the center.
        mAmap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    /**
     * 위치 변경의 정보를 사용한 것이다.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        startlocation();
    }

    /**
     * 是用于启动定位
     */
    private void startlocation() {
        // The null check stops a second activate from creating a second client; deactivate nulls
        // it so the next activate builds a fresh one.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔
            mLocationOption.setInterval(2000);
            //设置定位参数
            mLocationOption.setGpsFirst(true); // 设置gps优先
            // Options are set on the client before startLocation so the interval, mode and
            // GPS-first setting take effect.
            mLocationClient.setLocationOption(mLocationOption);
            // 每隔固定时间发起一次定位请求
            mLocationClient.startLocation();
        }
    }

    /**
     * stop locating
     */
    @Override
    public void deactivate() {
        // Clearing mListener first makes any late fix be ignored; the client is stopped, destroyed
        // and nulled so startlocation can rebuild it.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    /**
     * You must follow the lifecycle of Map
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must be given each of these lifecycle calls along with the activity.
        if (mMapView != null)
            mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();
    }

    /**
     * AMapExercise onLocaitonChanged
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A fix is used only when the map has activated this source, the fix is non-null and the
        // run is not paused.
        if (mListener != null && amapLocation != null && !isPause) {
            if (amapLocation != null) {
                // Error code 0 marks a successful fix; any other code is dropped without logging.
                if (amapLocation.getErrorCode() == 0) {
                    // Passing the fix to mListener moves the map's own location marker.
                    mListener.onLocationChanged(amapLocation);
                    mylocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    mAmap.moveCamera(CameraUpdateFactory.changeLatLng(mylocation));// 이동이 위치
                    // Only fixes of location type 1 with a GPS accuracy status other than -1 and
                    // accuracy under 200 reach the track; others still move the camera. An
                    // accuracy of 150 is kept, 250 is only shown.
                    if (amapLocation.getLocationType() == 1 && amapLocation.getGpsAccuracyStatus() != -1) {
                        if (amapLocation.getAccuracy() < 200) {
                            mPolyoptions.add(mylocation);
                            redrawline();
                            runRecord.addPoint(amapLocation);
                            // Live distance is recomputed over the whole path on every accepted
                            // fix, so its cost grows with the number of points.
                            setCurrentSportData(runRecord.getPathLinePoints(), amapLocation.getSpeed(), amapLocation.getAccuracy(), amapLocation.getLocationType());
                        }
                    }

                }
            }
        }
    }

    private void redrawline() {
        // A line needs two points, so the first accepted fix only sits in mPolyoptions. The first
        // pass creates mpolyline with addPolyline; later passes replace its points so the line is
        // never added twice.
        if (mPolyoptions.getPoints().size() > 1) {
            if (mpolyline != null) {
                mpolyline.setPoints(mPolyoptions.getPoints());
            } else {
                mpolyline = mAmap.addPolyline(mPolyoptions);
            }
        }
    }


    @OnClick({R.id.switch_map, R.id.location})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.switch_map:
                if (runDataFragment != null) {
                    // Shows the data fragment again over the map.
                    getFragmentManager().beginTransaction().show(runDataFragment).commit();
                }
                break;
            case R.id.location:
                // Recenters on the last fix kept in mylocation.
                mAmap.moveCamera((CameraUpdateFactory.changeLatLng(mylocation)));
                break;
        }
    }

    private void setCurrentSportData(List<AMapLocation> pathLinePoints, float speed, float accuracy, int locationType) {
        float distance = 0;
        if (pathLinePoints != null && pathLinePoints.size() > 0) {
            // Stays 0 for a single point, since distance needs at least two.
            distance = getDistance(pathLinePoints);
        }
        // The listener is called without a check, so setOnDataRefreshListener must run before the
        // first accepted fix.
        onDataRefreshListener.onDataRefresh(distance, speed, accuracy, locationType);
    }


    /**
     * 기록의 사용자가 위치한 점은 다음 경로를 보여주는 데 사용된다.
     *
     * @param pathLine
     * @return 정수는 운동의 id
     */
    private long saveRecord(List<AMapLocation> pathLine, String currentdate) {
        // -2 means no usable path; onRunStop also treats -1 as a failed insert and any other value
        // as saved.
        long insertID = -2;
        // 경로가 있으면 기록을 저장
        if (pathLine != null && pathLine.size() > 0) {
            String duration = getDuration();
            float distance = getDistance(pathLine);
            String average = getAverage(distance);
            String pathlineSring = getPathLineString(pathLine);
            AMapLocation firstLocaiton = pathLine.get(0);
            AMapLocation lastLocaiton = pathLine.get(pathLine.size() - 1);
            String stratpoint = amapLocationToString(firstLocaiton);//개시점
            String endpoint = amapLocationToString(lastLocaiton);//종점
            // One point, or several points at the same spot, sum to 0 and are rejected as -2,
            // after the strings are already built.
            if (distance == 0) {
                return -2;
            }
            insertID = RunDataHelper.getInstance(this).insertRunPathData(stratpoint, endpoint,
                    pathlineSring, distance, duration, average, currentdate);
        }

        return insertID;
    }


    /**
     * 각 점의 좌표를 ";" 로 이어 붙인다
     *
     * @param pathrecord
     * @return 운동 경로 반환 문자열
     */
    private String getPathLineString(List<AMapLocation> pathrecord) {
        if (pathrecord == null || pathrecord.size() == 0) {
            return "";
        }
        int size = pathrecord.size();
        StringBuffer pathline = new StringBuffer();
        for (int i = 0; i < size; i++) {
            AMapLocation point = pathrecord.get(i);
            pathline.append(amapLocationToString(point));
            pathline.append(";");
        }
        String pathLineString = pathline.toString();
        // Drops the trailing ";" so two points give "p1;p2".
        pathLineString = pathLineString.substring(0, pathLineString.length() -
                1);
        return pathLineString;
    }

    /**
     * 将AmapLocation转换成Sting
     *
     * @param amapLocation
     * @return
     */
    private String amapLocationToString(AMapLocation amapLocation) {
        StringBuffer locString = new StringBuffer();
        locString.append(amapLocation.getLatitude()).append(",");
        locString.append(amapLocation.getLongitude()).append(",");
        locString.append(amapLocation.getSpeed()).append(",");
        // City, district and POI name are joined with no separator, so a point reads as
        // lat,lng,speed,then the place text.
        locString.append(amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getPoiName());
        return locString.toString();
    }

    /**
     * 운동 시간(초)
     *
     * @return
     */
    private String getDuration() {
        // Milliseconds to seconds as a float: a 90500 ms run gives "90.5".
        return String.valueOf((float) (mEndTime - mStartTime) / 1000);
    }


    private String getAverage(float distance) {
        // Meters per second: 1810 m over 90500 ms gives 1810 / 90.5 = "20.0".
        return String.valueOf(distance / ((mEndTime - mStartTime) / 1000.0F));
    }


    /**
     * 총 거리 계산
     *
     * @param pathline
     * @return
     */
    private float getDistance(List<AMapLocation> pathline) {
        float distance = 0;
        if (pathline == null || pathline.size() == 0) {
            return distance;
        }
        // n points give n-1 straight segments, each measured in meters by AMapUtils and summed as
        // a float.
        for (int i = 0; i < pathline.size() - 1; i++) {
            AMapLocation firstpoint = pathline.get(i);
            AMapLocation secondpoint = pathline.get(i + 1);
            LatLng firstLatLng = new LatLng(firstpoint.getLatitude(),
                    firstpoint.getLongitude());
            LatLng secondLatLng = new LatLng(secondpoint.getLatitude(),
                    secondpoint.getLongitude());
            double betweenDis = AMapUtils.calculateLineDistance(firstLatLng, secondLatLng);
            distance = (float) (distance + betweenDis);
        }
        return distance;
    }

    @Override
    public void onRunPause() {
        Log.i(TAG, "onRunPause");
        // Only fixes stop; the timer keeps running, so paused time counts in the totals.
        isPause = true;
    }

    @Override
    public void onRunResume() {
        Log.i(TAG, "onRunResume");
        isPause = false;
    }

    @Override
    public void onRunStop() {
        Log.i(TAG, "onRunStop");
        // The end time must be set before saveRecord, since duration and average read it.
        mEndTime = System.currentTimeMillis();
        Log.i(TAG, "点的个数 : " + runRecord.getPathLinePoints().size() + "---" + runRecord.getDate());
        // The run is always saved locally first; upload is tried only when the insert reports
        // success.
        long tag = saveRecord(runRecord.getPathLinePoints(), runRecord.getDate());
        Log.i(TAG, "insert: " + tag);
        if (tag == -2) { // -2是没有有效轨迹
            Toast.makeText(this, R.string.no_path, Toast.LENGTH_SHORT).show();
            finish();
        } else if (tag == -1) {// -1是数据库插入失败
            Toast.makeText(this, R.string.save_fail, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (isNetworkAvailable()) {//네트워크 사용 가능
                uploadData(runRecord.getPathLinePoints(), runRecord.getDate());
            } else {
                // Offline, the saved record is shown with flag 1 and this screen closes.
                Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, RecordShowActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                finish();
            }
        }


    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // True only when there is an active network and it reports connected.
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    private void uploadData(List<AMapLocation> aMapLocations, String date) {
        // An empty path sends nothing and leaves this screen open.
        if (aMapLocations != null && aMapLocations.size() > 0) {
            String mduration = getDuration();
            float miliDistance = getDistance(aMapLocations);
            String mAverage = getAverage(miliDistance);
            String mPathline = getPathLineString(aMapLocations);
            AMapLocation firstLocaiton = aMapLocations.get(0);
            AMapLocation lastLocaiton = aMapLocations.get(aMapLocations.size() - 1);
            String mStartpoint = amapLocationToString(firstLocaiton);//개시점
            String mEndpoint = amapLocationToString(lastLocaiton);//종점

            //칼로리 소모 계산 전송기록
            BigDecimal calorie = new BigDecimal((miliDistance/ 0.7) * 0.040545).setScale(2, RoundingMode.HALF_UP);
            // The calorie value is distance divided by 0.7, times 0.040545, rounded half-up to two
            // decimals; 1400 m gives about 81.09.
            String mCalorie = calorie.toString();
            String token = SPUtils.getString(this, "token", "");
            // Without a token nothing is sent; a message is shown and the saved record is opened.
            if (TextUtils.isEmpty(token)) {
                onUploadFailed();
                Intent intent = new Intent(this, RecordShowActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                finish();
                return;
            }
            RetrofitService retrofitService = AppApplication.retrofit2_2.create(RetrofitService.class);

            // All values, distance included, are sent as strings; a JSONException leaves the later
            // keys out but the body is still sent.
            JSONObject params = new JSONObject();
            try {
                params.put("duration", mduration);
                params.put("averageSpeed", mAverage);
                params.put("pathLine", mPathline);
                params.put("startPoint", mStartpoint);
                params.put("endPoint", mEndpoint);
                params.put("calorie", mCalorie);
                params.put("date", date);
                params.put("distance", String.valueOf(miliDistance));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json = params.toString();
            Log.i(TAG, json);

            RequestBody body = RequestBody.create(Constants.JSON, json);
            // The call runs in the background and Retrofit delivers the callback on the main
            // thread, so the toasts and navigation below can touch the UI.
            retrofitService.uploadTrack(token, body).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    Log.i(TAG, "onResponse");

                    // Only an HTTP success whose body code is 200 navigates away; another code, an
                    // HTTP error or a network failure shows a toast and leaves this screen open
                    // with the run already saved.
                    if (response.isSuccessful()) {
                        Log.i(TAG, "isSuccessful");
                        if (response.body().getCode() == 200) {
                            onUploadSuccess();
                        } else {

                            onUploadFailed();
                        }
                    } else {
                        try {
                            Log.i(TAG, "!isSuccessful");
                            // The error body is read only for logging; a read failure still ends
                            // in onUploadFailed.
                            String errorBody = response.errorBody().string();
                            Log.e(TAG, errorBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        onUploadFailed();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    Log.i(TAG, "onFailure" + (t == null ? "" : t.getMessage()));
                    Log.i(TAG, "上传失败");
                    onUploadFailed();
                }
            });
        }
    }

    private void onUploadFailed() {
        Toast.makeText(this, getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
    }

    private void onUploadSuccess() {
        Log.i(TAG, "上传成功");
        Intent intent = new Intent(this, RecordShowActivity.class);
        intent.putExtra("flag", 1);
        startActivity(intent);
        // Closing here ends the run screen, so its location client stops with it.
        finish();
    }

    /**
     * 接口回调
     */
    public void setOnDataRefreshListener(onDataRefreshListener listener) {
        // Must be called before the first accepted fix, because setCurrentSportData uses the
        // listener without a null check.
        onDataRefreshListener = listener;
    }


    /**
     * Activity RunFragment 간 대화
     */
    interface onDataRefreshListener {
        /**
         * Receives total meters, the fix's speed and accuracy, and its location type for each
         * accepted fix.
         */
        void onDataRefresh(float distance, float speed, float accuracy, int locationType);

         void hideProgress();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 lets only the first back event through and ignores auto-repeats
        // while the key is held.
        if (keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0) {
            Log.d("CDA", "onKeyDown Called");
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack hides the task without finishing the activity, so the location client
        // keeps tracking the run.
        Log.d("CDA", "onBackPressed Called");
        //백그라운드
        moveTaskToBack(true);
    }
}
