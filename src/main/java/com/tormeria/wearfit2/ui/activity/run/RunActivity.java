/*
 * Shows the run start screen: it loads the total distance and the count of stored run records from
 * the local database, and turns live GPS satellite status into a 0–5 signal level on the signal
 * view. Location updates and the satellite-status listener are registered in onResume and removed
 * in onPause, so both callbacks fire only while the screen is in the foreground. The start button
 * either offers the system location settings when GPS is off, or plays a circular reveal and then
 * opens the running screen and closes this one. The title bar option picks a map choice, saved
 * under the "map_select" preference (1 for Google, 0 for the other).
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.PathRecord;
import com.tormeria.wearfit2.db.DbAdapter;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CircularAnim;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.GpsRssiView;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RunActivity extends BaseActivity {

    private static final String TAG = "RunActivity";
    @BindView(R.id.commonTopBar)
    CommonTopBar commonTopBar;

    @BindView(R.id.tv_length)
    TextView tv_length;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.cv_rssi)
    GpsRssiView cv_rssi;

    @BindView(R.id.tv_gps0)
    TextView tv_gps0;
    @BindView(R.id.tv_km)
    TextView tv_km;
    private LocationManager locationManager;
    /**
     * Filled by the status listener and read inside its UI-thread runnable. It is created in init,
     * which runs in onCreate before onResume registers the listener, so it is never null when the
     * callback fires.
     */
    private List<GpsSatellite> gpsSatellites;

    public static final int REQUEST_CODE_LOCATION = 123;

    private Context mContext;

    /**
     * Running sum in kilometres, built once by setDistance.
     */
    private float total_dis;

    private DbAdapter.DatabaseHelper dbHelper;

    /**
     * Table whose row count allCaseNum shows as the number of runs.
     */
    private static final String DB_TABLE_PLACES = "wakeup";
    private SQLiteDatabase mDatabase;

    private Cursor mCursor;
    private DbAdapter DbHepler;
    private SQLiteDatabase db;

    private PopupWindow pu;
    private List<PathRecord> listdata = new ArrayList<>();
    private SpannableString msp;

    /**
     * GPS状态监听
     */
    private GpsStatus.Listener listener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                // 第一次定位
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    Log.w(TAG, "第一次定位");
                    break;
                // 卫星状态改变
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    Log.w(TAG, "卫星状态改变");
                    //获取当前状态
                    gpsSatellites.clear();

                    // Without fine location permission the callback returns with the list empty
                    // and leaves the signal view as it was.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                    //获取卫星颗数的默认最大值
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    //创建一个迭代器保存所有卫星
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                    int count = 0;
                    // Stops at the end of the reported satellites or once the cap is passed,
                    // whichever comes first.
                    while (iters.hasNext() && count <= maxSatellites) {
                        GpsSatellite gpsSatellite = iters.next();
                        Log.w(TAG, "onGpsStatusChanged: 信噪比 "+gpsSatellite.getPrn()+" snr "+gpsSatellite.getSnr()+" az "+gpsSatellite.getAzimuth()+" el "+gpsSatellite.getElevation());
                        gpsSatellites.add(gpsSatellite);
                        count++;
                    }
                    Log.w(TAG, "搜索到：" + count + "颗卫星");
                    // The callback is not on the main thread, so the views are updated through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Fewer than 3 satellites is treated as no usable signal: level 0 and
                            // tv_gps0 shown.
                            if (gpsSatellites.size() < 3) {
                                cv_rssi.setRssi(0);
                                tv_gps0.setVisibility(View.VISIBLE);
                            } else {
                                // The compound += truncates to int after each add. Example: SNRs
                                // 12.5, 18 and 30 give 12, 30, then 60, and 60 / 3 = 20, which
                                // maps to level 4.
                                int i = 0;
                                for (GpsSatellite s : gpsSatellites){
                                    i+=s.getSnr();
                                }
                                int snr = i/gpsSatellites.size();
                                if (snr < 5) {
                                    cv_rssi.setRssi(0);
                                    tv_gps0.setVisibility(View.VISIBLE);
                                } else {
                                    // Thresholds on the average SNR: 30 and up gives 5, 20–29
                                    // gives 4, 15–19 gives 3, 10–14 gives 2, and 5–9 gives 1.
                                    if (snr >=30) cv_rssi.setRssi(5);
                                    else if (snr >= 20) cv_rssi.setRssi(4);
                                    else if (snr >= 15) cv_rssi.setRssi(3);
                                    else if (snr >= 10) cv_rssi.setRssi(2);
                                    else if (snr >= 5) cv_rssi.setRssi(1);

                                    // tv_gps0 is hidden again once the average reaches a usable
                                    // level.
                                    if (tv_gps0.getVisibility() == View.VISIBLE){
                                        tv_gps0.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    });
                    break;
                // 定位启动
                case GpsStatus.GPS_EVENT_STARTED:
                    Log.w(TAG, "定位启动");
                    break;
                // 定位结束
                case GpsStatus.GPS_EVENT_STOPPED:
                    Log.w(TAG, "定位结束");
                    break;
            }
        }
    };

    /**
     * Only logs fixes and provider status; no fix feeds the distance or the signal view.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //定位信息在回调方法中处理
            Log.w(TAG, "时间：" + location.getTime());
            Log.w(TAG, "经度：" + location.getLongitude());
            Log.w(TAG, "纬度：" + location.getLatitude());
            Log.w(TAG, "海拔：" + location.getAltitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            //位置状态发生改变
            switch (status) {
                //GPS状态为可见时
                case LocationProvider.AVAILABLE:
                    Log.w(TAG, "当前GPS状态为可见状态");
                    break;
                //GPS状态为服务区外时
                case LocationProvider.OUT_OF_SERVICE:
                    Log.w(TAG, "当前GPS状态为服务区外状态");
                    break;
                //GPS状态为暂停服务时
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.w(TAG, "当前GPS状态为暂停服务状态");
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            //provider可用
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationManager.getLastKnownLocation(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run);
        mContext = this;
        // Binding must come before init, because initTitleBar and upCount use the bound views.
        ButterKnife.bind(RunActivity.this);

        init();
        setNumber();
        setDistance();
    }

    /**
     * Opens the adapter, loads every record's distance, closes it, then adds each distance divided
     * by 1000. Example: stored "1500" and "2250" give 1.5 + 2.25 = 3.75, shown as "3.75". A null
     * or non-numeric distance makes parseFloat throw.
     */
    private void setDistance() {
        DbHepler = new DbAdapter(this);
        DbHepler.open();
        addRecordData();
        DbHepler.close();
        for (PathRecord record:listdata){
            total_dis += Float.parseFloat(record.getDistance())/1000;
        }
        // Two decimals, formatted with the device's default locale.
        tv_length.setText(String.format("%.2f",total_dis));
    }

    /**
     * Needs DbHepler open; it reads only the distance column and closes the cursor before the
     * caller closes the adapter.
     */
    private void addRecordData() {
        mCursor = DbHepler.getallrecord();
        while (mCursor.moveToNext()) {
            PathRecord record = new PathRecord();
            record.setDistance(mCursor.getString(mCursor.getColumnIndex("distance")));
            listdata.add(record);
        }
        mCursor.close();
        // The list order does not change the sum computed in setDistance.
        Collections.reverse(listdata);
    }

    private void setNumber() {
        // One shared number font for the distance, the count and the unit label.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        tv_length.setTypeface(typeFace);
        tv_count.setTypeface(typeFace);
        tv_km.setTypeface(typeFace);
    }

    private void init() {
        initTitleBar();
        // The permission request is asynchronous, so the checks below still see the state from
        // before the user answers.
        initPermission();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A toast only; the start button later handles GPS being off with a dialog.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, "请开启GPS！", Toast.LENGTH_SHORT).show();
        }
        gpsSatellites = new ArrayList<>();
        // Without either location permission, init returns before upCount; onResume still calls
        // upCount, so the count is filled in either way.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        upCount();
    }

    /**
     * Puts the row count into the run_count format string; String.format throws if that resource's
     * placeholders do not accept a single string.
     */
    private void upCount() {
        String count = String.format(getString(R.string.run_count), allCaseNum() + "");
        Log.i("ccc", count.length() + "");
        tv_count.setText(count);
    }

    private void initPermission() {
        // Runtime permissions exist only from API 23; the answer arrives in
        // onRequestPermissionsResult with REQUEST_CODE_LOCATION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
            }
        }
    }

    public void initTitleBar() {
        commonTopBar.setBackground(Color.parseColor("#1D293D"));
        commonTopBar.setUpLeftImgNavigateMode();
        commonTopBar.setTitle(getResources().getString(R.string.run));
        // The label follows the saved choice; tapping it opens a small popup with the two map
        // options.
        commonTopBar.setUpTextOption(getString(SPUtils.getInt(this, "map_select") == 1 ? R.string.map_selected_google : R.string.map_selected_gaode), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View popu_view = View.inflate(RunActivity.this, R.layout.popu_view, null);

                // A 140×100 dp popup, with sizes and offsets converted to pixels for the current
                // screen density.
                pu = new PopupWindow(popu_view, ScreenUtils.dip2px(RunActivity.this, 140), ScreenUtils.dip2px(RunActivity.this, 100));
                pu.setFocusable(true);
                // A background drawable together with focusable lets a touch outside close the
                // popup.
                pu.setBackgroundDrawable(new ColorDrawable());
                pu.showAsDropDown(commonTopBar.mRightText, ScreenUtils.dip2px(RunActivity.this, 12), ScreenUtils.dip2px(RunActivity.this, -10));

                TextView gaode = popu_view.findViewById(R.id.tv_popuview_gaode);
                TextView google = popu_view.findViewById(R.id.tv_popuview_google);

                gaode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This option is saved at once; it needs no availability check.
                        SPUtils.putInt(RunActivity.this,"map_select",0);
                        pu.dismiss();
                        initMapStatus();
                    }
                });
                google.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pu.dismiss();
                        // The Google choice is saved only when Play services report success;
                        // otherwise the error dialog is shown and the stored choice stays
                        // unchanged.
                        if (RunActivity.checkIfMapsIsOk(RunActivity.this)) {
                            SPUtils.putInt(RunActivity.this,"map_select",1);
                            initMapStatus();
                        }
                    }
                });

            }
        });
    }

    /**
     * Syncs the title bar text with the stored preference after either popup option changes it.
     */
    private void initMapStatus(){
        if (SPUtils.getInt(RunActivity.this,"map_select") == 1){
            commonTopBar.mRightText.setText(R.string.map_selected_google);
        }else {
            commonTopBar.mRightText.setText(R.string.map_selected_gaode);
        }
    }


    /**
     * Returns true only when Play services report SUCCESS; otherwise it shows the services' own
     * error dialog (request code 1122) and returns false.
     */
    public static boolean checkIfMapsIsOk(Activity activity) {

        // Getting status
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            int requestCode = 1122;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, activity, requestCode);
            dialog.show();
            return false;
        }
        return true;

    }

    @Override
    @OnClick({R.id.tv_start, R.id.ll_count})
    public void onClick(final View v) {
        switch (v.getId()) {
            //开始跑步
            case R.id.tv_start:
                // With GPS off, the running screen is not opened; the dialog only links to the
                // system location settings.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.gps);
                    builder.setTitle(R.string.notify);

                    builder.setPositiveButton(R.string.common_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent viewIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(viewIntent);
                        }
                    });
                    builder.show();
                } else CircularAnim.fullActivity(this, v)
                        .colorOrImageRes(R.color.yellow)
                        .go(new CircularAnim.OnAnimationEndListener() {
                            @Override
                            public void onAnimationEnd() {
                                startActivity(new Intent(RunActivity.this, RunStartActivity.class));
                                // Closing this screen means back from the running screen does not
                                // return here.
                                finish();
                            }
                        });
                break;
            //历史记录
            case R.id.ll_count:
                startActivity(new Intent(mContext, RunHistoryActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                // Only the first result is checked because only one permission is requested; an
                // empty array (a cancelled request) shows no toast.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, mContext.getString(R.string.goto_open_permissions), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both callbacks while paused; they are registered again in onResume.
        locationManager.removeGpsStatusListener(listener);
        locationManager.removeUpdates(locationListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the run count each time the screen comes back, for example after the history
        // or running screen.
        upCount();
        //参数1，设备：有GPS_PROVIDER和NETWORK_PROVIDER两种
        //参数2，位置信息更新周期，单位毫秒
        //参数3，位置变化最小距离：当位置距离变化超过此值时，将更新位置信息
        //参数4，监听
        // 1秒更新一次
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // 1000 ms minimum interval and 0 m minimum distance, so updates are time-driven only.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        //绑定监听状态
        locationManager.addGpsStatusListener(listener);
    }

    /**
     * Opens a fresh helper on each call and closes it afterwards. count(*) always returns exactly
     * one row, so moveToFirst succeeds and an empty table yields 0.
     */
    public long allCaseNum() {
        dbHelper = new DbAdapter.DatabaseHelper(this);
        db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from " + DB_TABLE_PLACES, null);
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        dbHelper.close();
        return count;
    }

}
