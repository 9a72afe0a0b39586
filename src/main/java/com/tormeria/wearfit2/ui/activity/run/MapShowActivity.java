/*
 * Shows a recorded run on an AMap map. onCreate reads a PathRecord from the intent, pairs each
 * path point with a speed into mList, and fills the summary views with distance, an energy figure,
 * duration and average speed. When the map finishes loading, onMapLoaded sorts each point's speed
 * into one of four buckets, draws the path as a gradient polyline colored by bucket, adds start
 * and end markers and fits the camera to the path. The share button asks the map for a screenshot,
 * and onMapScreenShot stacks a snapshot of the summary panel onto it before passing the result to
 * ShareUtils.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.LatLongData;
import com.tormeria.wearfit2.bean.PathRecord;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapShowActivity extends Activity implements AMap.OnMapLoadedListener,AMap.OnMapScreenShotListener{

    @BindView(R.id.tv_time_info)
    TextView tv_time_info;
    @BindView(R.id.ll_sport_info)
    LinearLayout ll_sport_info;
    @BindView(R.id.tv_distance3)
    TextView tv_distance3;
    @BindView(R.id.tv_time3)
    TextView tv_time3;
    @BindView(R.id.tv_speed3)
    TextView tv_speed3;
    @BindView(R.id.tv_expend)
    TextView tv_expend;
    @BindView(R.id.tv_km2)
    TextView tv_km2;

    @BindView(R.id.commontopbar)
    CommonTopBar mCommonTopBar;
    private Marker mMarker;
    private PathRecord mrecord;
    /**
     * Maps the bucket keys 5, 6, 8 and 9 produced by getSpeerDateList to line colors; onMapLoaded
     * looks up each point's key here.
     */
    public HashMap<Integer,Integer> agrSpeerColorHashMap;
    private List<LatLng> pathline;
    /**
     * Holds one entry per path point, with its coordinates and its speed as a string;
     * getSpeerDateList later overwrites those speeds with bucket keys.
     */
    private List<LatLongData> mList;
    private int[] colorList = {0xFFFBE01C, 0xFFE1E618, 0xFF7DFF00, 0xFFDE2C00};//速度分级别颜色
    private AMap aMap;
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapshow);
        ButterKnife.bind(this);
        mapView = (MapView)findViewById(R.id.map);
        // MapView needs its own onCreate with the saved state before the map is used; onResume,
        // onPause and onDestroy below forward the rest of the lifecycle.
        mapView.onCreate(savedInstanceState);
        mrecord = getIntent().getParcelableExtra("recorditem");
        pathline = mrecord.getPathline();
        List<Float> dataList = mrecord.getSpeed();
        dataList.add((float) 0);//点的个数比速度数量多，补一个0
        mList = new ArrayList<>();
        Log.i("trackdbg",pathline.size() + "--" + dataList.size());
        // Indexes dataList by point position, so it must have at least as many entries as pathline
        // has points; the padding above covers the case where the points outnumber the speeds by
        // one.
        for (int i = 0; i < pathline.size(); i++) {
            LatLongData xl = new LatLongData();
            xl.setLattitude(pathline.get(i).latitude);
            xl.setLongitude(pathline.get(i).longitude);
            // Each speed is multiplied by 3.6, the m/s to km/h factor, and stored as text, so 2.0
            // becomes "7.2". The bucket thresholds later compare against these values.
            xl.setSpeer(String.valueOf(dataList.get(i) * 3.6));
            mList.add(xl);
        }
        init();

        setNumber();
        // Built after init. onMapLoaded reads this map from the load callback that init registers.
        getAgrSpeerColorHashMap();
    }

    private void setNumber() {
        Typeface spotf = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        tv_distance3.setTypeface(spotf);
        tv_speed3.setTypeface(spotf);
        tv_time3.setTypeface(spotf);
        tv_expend.setTypeface(spotf);
        tv_time_info.setTypeface(spotf);
        tv_km2.setTypeface(spotf);
    }

    public void getAgrSpeerColorHashMap() {
        agrSpeerColorHashMap = new HashMap<>();
        agrSpeerColorHashMap.put(5, colorList[0]);
        agrSpeerColorHashMap.put(6, colorList[1]);
        agrSpeerColorHashMap.put(8, colorList[2]);
        agrSpeerColorHashMap.put(9, colorList[3]);
    }

    private void init() {
        initTitleBar();
        // Fetches the map only once and registers this activity for the load callback, which is
        // where the track gets drawn.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(this);
        }
        tv_time_info.setText(mrecord.getDate());


        // getDistance must parse as a float or parseFloat throws. The value is divided by 1000 and
        // shown with two decimals, so 5234 gives 5.23.
        float dis = Float.parseFloat(mrecord.getDistance()) / 1000f;
        tv_distance3.setText(String.format("%.2f", dis));

        // Shows the whole part of 1.036 × 60 × (distance / 1000); a distance of 5000 gives 310.8,
        // which is truncated to 310.
        tv_expend.setText(String.valueOf((int) (1.036 * (60 * (Float.parseFloat(mrecord.getDistance()) / 1000f)))));
        // The duration string is parsed as a float and truncated to whole seconds.
        long dur = (int) Float.parseFloat(mrecord.getDuration());
        Log.i("trackdbg","dur: " + dur);

        long day = 0;
            // Despite its name, day holds whole hours. With dur 3725 the three parts are 1, 2 and
            // 5, shown as 01:02:05. Hours do not wrap, so 90000 s shows as 25:00:00.
            day = dur / 3600;
        long mod = (dur / 60) % 60;
        long second = (dur % 3600) % 60;
        String durationTime = String.format("%02d:%02d:%02d", day, mod, second);
        tv_time3.setText(durationTime);

        float distance = Float.parseFloat(mrecord.getDistance());
        // km/h equals (m × 3600) / (s × 1000). For example, 5000 m in 1800 s gives 10.00. With dur
        // 0 the speed is shown as 0.
        float aver = dur > 0 ? (distance * 3600) / (dur * 1000) : 0f;
        tv_speed3.setText(String.format("%.2f", aver));
    }

    private void initTitleBar() {
        mCommonTopBar.setBackground(0xFF163047);
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.run));
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot arrives asynchronously in onMapScreenShot, which does the
                // sharing.
                aMap.getMapScreenShot(MapShowActivity.this);
            }
        });
    }

    /**
     * 对地图事件的回调
     */
    @Override
    public void onMapLoaded() {
        // With no record or no points nothing is drawn, which also keeps getBounds from being
        // asked for bounds of an empty path.
        if (mrecord == null || pathline.size() <= 0) {
            Log.i("MY", "mrecord == null");
        } else {
            // getSpeerDateList changes mList in place and returns it. After this call every speed
            // string is "5", "6", "8" or "9", which parseInt turns into a key of
            // agrSpeerColorHashMap.
            List<LatLongData> colorList = getSpeerDateList(mList);
            List<Integer> colorIndex = new ArrayList<Integer>();
            PolylineOptions polylineOptions = new PolylineOptions();
            for (int i = 0; i < colorList.size(); i++) {
                polylineOptions.add(new LatLng(colorList.get(i).getLattitude(), colorList.get(i).getLongitude()));
                // Colors are added in point order, one per vertex, and useGradient blends them
                // along the line.
                colorIndex.add(colorIndex.size(), agrSpeerColorHashMap.get(Integer.parseInt(colorList.get(i).getSpeer())));
            }
            polylineOptions.width(20f);//轨迹宽度
            polylineOptions.useGradient(true);
            polylineOptions.colorValues(colorIndex);
            polylineOptions.zIndex(10);
            aMap.addPolyline(polylineOptions);

            // 起点终点绘制
            aMap.addMarker(new MarkerOptions()
                    .position(mrecord.getStartpoint())
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.start)));
            aMap.addMarker(new MarkerOptions()
                    .position(mrecord.getEndpoint())
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.end)));
            try {
            // Fits the whole path into two thirds of the screen's width and height with 50 px of
            // padding. A failure is only logged, and the camera stays where it was.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(),getResources().getDisplayMetrics().widthPixels/3*2, getResources().getDisplayMetrics().heightPixels/3*2, 50));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Buckets each speed in place: below 6 becomes 5, from 6 up to 7 becomes 6, from 7 up to 9
     * becomes 8, and 9 or above becomes 9. A speed of 7.2 thus becomes "8" and is drawn in
     * colorList[2]. Returns null for a null or empty list.
     */
    public static List<LatLongData> getSpeerDateList(List<LatLongData> list) {
        if(list == null || list.size() == 0){
            return null;
        }
        for (LatLongData latLongData : list) {
            if (Float.parseFloat(latLongData.getSpeer()) < 6.0f) {
                Log.i("trackdbg","原来的速度" + latLongData.getSpeer());
                latLongData.setSpeer(String.valueOf(5));
            } else if (Float.parseFloat(latLongData.getSpeer()) < 7.0f && Float.parseFloat(latLongData.getSpeer()) >= 6.0f) {
                latLongData.setSpeer(String.valueOf(6));
            } else if (Float.parseFloat(latLongData.getSpeer()) < 9.0f && Float.parseFloat(latLongData.getSpeer()) >= 7.0f) {
                latLongData.setSpeer(String.valueOf(8));
            } else {
                latLongData.setSpeer(String.valueOf(9));
            }
        }
        return list;
    }

    /**
     * 获取路线图的范围
     */
    private LatLngBounds getBounds() {
        // Includes every path point, so the bounds cover the whole track.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pathline.size(); i++) {
            b.include(pathline.get(i));
        }
        return b.build();
    }

    /**
     * This two-argument callback is the one that shares: the summary panel is drawn over the
     * bottom of the map image.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        ShareUtils.share(this, combineBitmap(bitmap, getViewBitmap(ll_sport_info)));
    }
    
    /**
     * Returns a new bitmap the size of background, with foreground drawn horizontally centered and
     * flush with the bottom edge; a null background yields null. For a 1080 × 1920 map and a 1000
     * × 300 panel, the panel lands at x 40, y 1620.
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
        Canvas cv = new Canvas(newmap);
        cv.drawBitmap(background, 0, 0, null);
        cv.drawBitmap(foreground, (bgWidth - fgWidth)/2, bgHeight - fgHeight, null);
        cv.save();
        cv.restore();
        return newmap;
    }
    
            
    /**
     * Renders the view through its drawing cache with caching forced on and a transparent cache
     * background, copies the result, then restores both original settings. Returns null if no
     * cache could be built.
     */
    public static Bitmap getViewBitmap(View view) {
        view.clearFocus();
        view.setPressed(false);
        // 能够获取View是否允许进行绘图缓存
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        // A cache built with a nonzero background color is dropped so that the rebuild uses the
        // transparent one.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // Copied because destroyDrawingCache discards the cache bitmap just after this.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the share library's resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the share library receives the outcome of screens it
        // launched from here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Not used for sharing; the two-argument overload above handles the screenshot.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

}
