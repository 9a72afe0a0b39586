/*
 * Shows a saved run on a Google map and lets the user share it as an image. onCreate binds the
 * views, reads a PathRecord from the launching intent and fills the summary text from it. The map
 * arrives later through onMapReady, which draws the track and the start and end markers, then fits
 * the camera to the track. The share button snapshots the map, places a picture of the summary
 * panel on its bottom edge and hands the result to ShareUtils. mMap stays null until onMapReady,
 * so sharing does nothing before then.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.PathRecord;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class GoogleMapShowActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    @BindView(R.id.ll_sport_info)
    LinearLayout ll_sport_info;
    @BindView(R.id.tv_time_info)
    TextView tv_time_info;
    @BindView(R.id.tv_distance3)
    TextView tv_distance3;
    @BindView(R.id.tv_time3)
    TextView tv_time3;
    @BindView(R.id.tv_speed3)
    TextView tv_speed3;
    @BindView(R.id.tv_expend)
    TextView tv_expend;


    /**
     * Record passed in under the extra "recorditem"; its distance and duration are strings that
     * are parsed as numbers.
     */
    private PathRecord mrecord;
    private GoogleMap mMap;//谷歌地图对象
    private List<LatLng> gaoDeList; //高德轨迹坐标集
    private List<com.google.android.gms.maps.model.LatLng> googleList; //谷歌轨迹坐标集
    @BindView(R.id.common_top_bar)
    CommonTopBar mCommonTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map_show);
        // Binding must come before init and setNumber, which both write to the bound text views.
        ButterKnife.bind(this);
        //初始化地图
        SupportMapFragment sup = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        sup.getMapAsync(this);
        // Must be read before init, which dereferences it for every summary field.
        mrecord = getIntent().getParcelableExtra("recorditem");
        init();
        setNumber();
    }

    private void setNumber() {
        // Loads the number font from assets on each call and applies it to the five numeric text
        // views.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        tv_distance3.setTypeface(typeFace);
        tv_speed3.setTypeface(typeFace);
        tv_time3.setTypeface(typeFace);
        tv_expend.setTypeface(typeFace);
        tv_time_info.setTypeface(typeFace);

    }


    private void init() {
        String timed, expendStr;

        initTitleBar();

        tv_time_info.setText(mrecord.getDate());
        // The stored distance is in metres, so dividing by 1000 gives km; for example "5000" is
        // shown as 5.00.
        float distance = Float.parseFloat(mrecord.getDistance()) / 1000;
        tv_distance3.setText(String.format("%.2f", distance));
        // Shown as a whole number: 5 km gives 5 × 60 × 1.036 = 310.8, which is shown as 310.
        double expend = distance * 60 * 1.036;
        expendStr = String.valueOf((int) expend);
        tv_expend.setText(expendStr);
        // Duration is read as seconds and truncated. For example 3725.9 becomes 3725, which the
        // next lines format as 01:02:05 (3725 / 3600 = 1 h, 3725 / 60 % 60 = 2 min, 3725 % 60 = 5
        // s).
        int seconds = (int) (Float.parseFloat(mrecord.getDuration()));
        long h = (long) (seconds / 3600);
        long m = (long) ((seconds / 60) % 60);
        long s = (long) (seconds % 3600 % 60);
        timed = String.format("%02d:%02d:%02d", h, m, s);
        tv_time3.setText(timed);
        float meter = Float.parseFloat(mrecord.getDistance());
        // km/h = metres × 3600 / (seconds × 1000); 2500 m in 900 s gives 10.00. With a zero
        // duration the speed is shown as 0.
        float speed = seconds > 0 ? meter * 3600 / (seconds * 1000L) : 0f;
        tv_speed3.setText(String.format("%.2f", speed));
    }

    private void initTitleBar() {
        mCommonTopBar.setBackground(0xFF163047);

        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.run));
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mMap is only set in onMapReady, so a tap before the map is ready is ignored.
                if (mMap == null) {
                    return;
                }
                GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        // Runs once the map has rendered its snapshot; the summary panel is
                        // captured at that moment and drawn over the bottom of the snapshot.
                        View view = ll_sport_info;
                        Bitmap second = getViewBitmap(view);
                        ShareUtils.share(GoogleMapShowActivity.this, combineBitmap(bitmap, second));
                    }
                };
                mMap.snapshot(callback);
            }
        });
    }

    /**
     * 合并两张bitmap为一张
     *
     * @param background
     * @param foreground
     * @return Bitmap
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        // With no snapshot there is nothing to draw on, so null is returned.
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        // The result takes the background's size, and any part of the foreground outside it is cut
        // off. For example, a 1080×1920 snapshot and a 1000×300 panel put the panel at x = (1080 −
        // 1000) / 2 = 40 and y = 1920 − 300 = 1620, centred on the bottom edge.
        Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(foreground, (bgWidth - fgWidth) / 2, bgHeight - fgHeight, null);
        canvas.save();
        canvas.restore();
        return newmap;
    }

    /**
     * 获取一个 View 的缓存视图，获取cacheBitmap
     *
     * @param view 要转的view
     * @return Bitmap
     */
    public static Bitmap getViewBitmap(View view) {
        view.clearFocus();
        view.setPressed(false);

        // 能够获取原本的View是否已经做好了绘图缓存的准备
        boolean willNotCache = view.willNotCacheDrawing();
        // The original caching flag is saved first so it can be put back after the copy is made.
        view.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);

        // A cache built with a non-zero background colour is discarded so that the rebuild uses
        // the transparent one.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        // getDrawingCache can return null, and in that case this method returns null at once.
        if (cacheBitmap == null) {
            return null;
        }

        // A copy is taken because destroyDrawingCache below recycles the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The track is drawn only for a record with at least one point; otherwise the map is left
        // empty apart from a log line.
        if (mrecord != null && mrecord.getPathline().size() > 0) {
            //获取记录轨迹
            gaoDeList = mrecord.getPathline();
            //高德地图corrds转为谷歌map的goook
            googleList = new ArrayList<>();
            // Copies each AMap point into Google's LatLng type, with its latitude and longitude
            // unchanged.
            for(com.amap.api.maps.model.LatLng corrd : gaoDeList) {
                com.google.android.gms.maps.model.LatLng gooLatLng = new com.google.android.gms.maps.model.LatLng(corrd.latitude, corrd.longitude);
                googleList.add(gooLatLng);
            }

            PolylineOptions mOption = new PolylineOptions().color(Color.parseColor("#9C27B0"));
            mOption = mOption.addAll(googleList);

            // getBounds reads the googleList that this branch has just filled. The camera then
            // fits the track into a box two-thirds of the screen's width and height with 50 px
            // padding, for example 1080 / 3 × 2 = 720 px wide.
            mMap.addPolyline(mOption);

            //开始图标
            mMap.addMarker(new MarkerOptions()
                    .position(new com.google.android.gms.maps.model.LatLng(mrecord.getStartpoint().latitude, mrecord.getStartpoint().longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
            //结束图标
            mMap.addMarker(new MarkerOptions()
                    .position(new com.google.android.gms.maps.model.LatLng(mrecord.getEndpoint().latitude, mrecord.getEndpoint().longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));

            // Zoom the camera to fit the track
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(),
                    getResources().getDisplayMetrics().widthPixels / 3 * 2,
                    getResources().getDisplayMetrics().heightPixels / 3 * 2, 50));
        } else {
            Log.i("MY", "mrecord == null");
        }
    }

    /**
     * Builds the smallest box that holds every converted point. It relies on onMapReady having
     * filled googleList, and build() would throw on an empty list, which the size check there
     * rules out.
     */
    private LatLngBounds getBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (com.google.android.gms.maps.model.LatLng latlng : googleList) {
            builder.include(latlng);
        }
        return builder.build();
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from share screens are passed on to the share SDK so it can finish the share and
        // report its outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
