/*
 * Shows a training-plan web page in a WebView placed under a top bar and feeds the device location
 * into the page. Each time a page finishes loading, getLocation checks location permission and
 * picks the best enabled provider. It sends the last known fix to the page by evaluating a
 * getLocation(...) script and registers a listener that sends each later fix the same way. Once
 * getLocation gets that far, the page can also pull the latest fix through the JsInteration object
 * exposed as "android". mLocation and mListener are shared across these paths. A granted
 * permission result reruns getLocation, and onDestroy tears down the WebView and unregisters the
 * listener.
 */
package com.tormeria.wearfit2.html5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.NetStatusUtil;
import com.tormeria.wearfit2.util.ScreenUtils;
import com.tormeria.wearfit2.util.ToastUtils;
import com.tormeria.wearfit2.view.Html5WebView;

import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressLint("SetJavaScriptEnabled")
public class TrainingPlanActivity extends Activity {

    /**
     * Built in code with the application context and set to null in onDestroy; the callers that
     * use it after creation check for null.
     */
    private WebView mWebView;
    private String mUrl;
    private RelativeLayout mLayout;
    /**
     * Time of the previous back press, which onKeyDown compares against to spot a quick repeat.
     */
    private long mOldTime;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * onRequestPermissionsResult does not look at the request code, so both codes get the same
     * handling.
     */
    private static final int REQUEST_CODE=1;
    private static final int REQUEST_CODEE=2;
    private LocationManager mLocationManager;
    /**
     * Latest fix, written by getLocation and the listener and read by JsInteration.back.
     * JavaScript interface methods run on a WebView background thread, so back copies this into a
     * local before checking it.
     */
    private Location mLocation;
    /**
     * Kept so an older registration can be removed before a new one and in onDestroy.
     */
    private LocationListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_plan);
        CommonTopBar topBar = (CommonTopBar) findViewById(R.id.training_topbar);
        initTopBar(topBar);
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        locale.getLanguage();
        locale.getCountry();
        // The page's locale parameter comes from CommonUtils.getLocale(), not from the locale
        // computed above.
        mUrl = AppApplication.apiBase() + "h5/training_plan?locale=" + CommonUtils.getLocale();
        Log.i("zgy", "mUrl:" + mUrl);
        mLayout = (RelativeLayout) findViewById(R.id.web_layout);
        //通过代码添加WebView
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin leaves a 50dp strip above the WebView.
        params1.setMargins(0, ScreenUtils.dip2px(this, 50), 0, 0);
        mWebView = new Html5WebView(getApplicationContext());
        mWebView.setLayoutParams(params1);
        mLayout.addView(mWebView);
        // With no connection, only a toast is shown; location is requested only after a page
        // finishes loading.
        if (NetStatusUtil.isConnected(this)) {
            mWebView.loadUrl(mUrl);
        } else {
            ToastUtils.showSafeToast(this, getString(R.string.check_net));
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i("wxk", "结束");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {//js传递交互，获取定位，传递给js
                Log.i("wxk", "开始");
                // Every finished load, including the reload triggered from onKeyDown, runs
                // getLocation again, which replaces the previous listener.
                getLocation();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void initTopBar(CommonTopBar topBar){
        topBar.setUpLeftImgNavigateMode();
        topBar.setTitle(getResources().getString(R.string.training_plan));
        // The right icon opens the training history screen.
        topBar.setUpRightImgOneOption(R.drawable.exercise_history, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TrainingPlanActivity.this, TrainingHistoryActivity.class));
            }
        });
        topBar.setBackground(getResources().getColor(R.color.white));
        topBar.setTitleColor(R.color.black);
        topBar.setUpLeftImgOption(R.drawable.arrow_back_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null) {
            // 3 * 500 gives 1500 ms. A back press within 1.5 s of the previous one clears the
            // history and reloads the start URL. Otherwise back steps through the WebView history
            // and finishes the activity at its first page.
            if (System.currentTimeMillis() - mOldTime < 3 * 500) {
                mWebView.clearHistory();
                mWebView.loadUrl(mUrl);
            } else {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
            // Updated on every back press, so a run of quick presses reloads the page each time
            // after the first.
            mOldTime = System.currentTimeMillis();
            // The back key is consumed here even when the activity finishes.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loading empty content first stops the current page. The view is then detached from
            // its parent before destroy, because a WebView is destroyed only after removal from
            // the view hierarchy.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // mLocationManager is always set when mListener is, since getLocation assigns the manager
        // before creating the listener.
        if (mListener != null) {
            mLocationManager.removeUpdates(mListener);
        }
        super.onDestroy();
    }

    /**
     * Only runs the GPS check; it is reached when no provider is available or after the listener
     * is set up.
     */
    private void getlocation() {
        openGPSSettings();
    }

    /**
     * 判断GPS是否打开，没打开，则打开
     */
    private void openGPSSettings() {
        LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gPSProvider = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Only the GPS provider is checked. When it is off, a toast is shown and location settings
        // are opened.
        if (gPSProvider) {
            //gps开启

        } else {
            Toast.makeText(this, R.string.open_gps, Toast.LENGTH_SHORT).show();//跳到位置设置界面
            // Coming back from the settings screen does not call getLocation itself; the next
            // finished page load does.
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
        }
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        // Stored in a field so that onDestroy can remove the listener from the same manager.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);//获取LocationManager，(定位系统服务)
        //高精度
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//设置精度：高
        criteria.setAltitudeRequired(false);//是否获取高度信息
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);//是否允许付费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//消耗电量
        //返回mLocationManager最好的的定位方式(gps/wifi/基站)
        String bestprovider = mLocationManager.getBestProvider(criteria, true);
        // Without either location permission, the permissions are requested and nothing is registered yet.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
            return;
        }
        // With enabledOnly true, getBestProvider returns null when no matching provider is
        // enabled; then only the GPS check runs and no listener is registered.
        if (bestprovider == null) {
            getlocation();
            return;
        }
        //高精度定位
        mLocation = mLocationManager.getLastKnownLocation(bestprovider);//获得定位信息(经度，纬度)
        // The cached fix is sent right away so the page does not wait for the first update. If
        // there is none, only the listener delivers a fix.
        if (mLocation != null) {
            double longitude = mLocation.getLongitude();//经度
            double latitude = mLocation.getLatitude();//维度
            // For example, latitude 22.5 and longitude 114.1 give
            // getLocation({latitude:22.5,longitude:114.1}), a call to a page function with an
            // object literal.
            String loc = "getLocation({latitude:" + latitude + "," + "longitude:" + longitude + "})";//js中代码
            Log.i("wxk", loc);
            getGs(loc);
        }
        // Because every page load reaches this method, the earlier listener is removed first so
        // that only one registration stays active.
        if (mListener != null) {
            mLocationManager.removeUpdates(mListener);
        }
        mListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                //定位信息的改变，传经度，维度
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                mLocation = location;
                String loc = "getLocation({latitude:" + latitude + "," + "longitude:" + longitude + "})";
                Log.i("wxk", loc);
                getGs(loc);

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

        // minTime 1000 ms and minDistance 0 ask for updates about once a second whether or not the
        // device moves. Updates arrive on the main looper because this code runs from
        // onPageFinished on the UI thread.
        mLocationManager.requestLocationUpdates(bestprovider, 1000, 0, mListener);//定位信息改变时更新位置，每隔1000ms更新


        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.getSettings().setJavaScriptEnabled(true); //设置启用javascript
        // A new JsInteration is registered under the same name on each run; the object is visible
        // to pages loaded after this call.
        mWebView.addJavascriptInterface(new JsInteration(), "android"); //设置javascript调用方法java类
        // The same check passed earlier in this method, so execution goes on to getlocation and
        // its GPS check.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};//设置精确定位
            ActivityCompat.requestPermissions(this, permission, REQUEST_CODE);//请求版本，参数列表
            String[] permissionn = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};//设置模糊定位
            ActivityCompat.requestPermissions(this, permissionn, REQUEST_CODEE);

            return;
        } else {
            getlocation();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); // 将请求码和请求结果回调
        // The first granted entry reruns getLocation, whichever request answered; if none is
        // granted, nothing happens. The mWebView check skips the rerun once onDestroy has cleared
        // it.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                if (mWebView != null) {
                    getLocation();
                }
                return;
            }
        }
    }

    public class JsInteration {
        /**
         * Called from page JavaScript. It returns the same script text that getGs sends, or null
         * before any fix exists.
         */
        @JavascriptInterface
        public String back() {
            Location location = mLocation;
            if (location == null) {
                return null;
            }
            String loc = "getLocation({latitude:" + location.getLatitude() + "," + "longitude:" + location.getLongitude() + "})";
            Log.i("wxk", loc);
            return loc;
        }
    }

    /**
     * Runs the given script in the page and only logs the result. A null script is skipped, and so
     * is a WebView that has already been destroyed and cleared.
     */
    private void getGs(final String njs) {
        Log.e("wxk", njs);
        if (njs == null) {
            return;
        }
        if (mWebView != null) {
            mWebView.evaluateJavascript(njs, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //没有返回值的话直接用 if(value==null)
                    Log.e("wxk", "onReceiveValue value=" + value);

                }
            });
        }

    }
}
