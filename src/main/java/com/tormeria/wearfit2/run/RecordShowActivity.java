/*
 * Shows one finished run on a map, with the colored route, start and end markers, and text for
 * calories, date, city, distance, minutes and pace, and lets the user share an image of it.
 * onCreate picks the data source from the flag extra: 1 reads the last record from the local run
 * database, and any other value takes a MovementModel passed in the intent. Drawing waits for the
 * map's loaded callback, which posts a message so the handler calls the matching setup method.
 * Sharing takes a map screenshot asynchronously and stacks the data panel beneath it.
 */
package com.tormeria.wearfit2.run;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.RunRecord;
import com.tormeria.wearfit2.db.RunDataHelper;
import com.tormeria.wearfit2.model.MovementModel;
import com.tormeria.wearfit2.util.ScreenUtils;
import com.tormeria.wearfit2.util.ShareUtils;
import com.tormeria.wearfit2.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class RecordShowActivity extends Activity implements AMap.OnMapLoadedListener, AMap.OnMapScreenShotListener {
    private static final int AMAP_LOADED = 2;
    private static final String TAG = RecordShowActivity.class.getSimpleName();
    @BindView(R.id.his_map)
    MapView mapView;


    @BindView(R.id.hisKcal)
    TextView hisKcal;
    @BindView(R.id.hisDate)
    TextView hisDate;
    @BindView(R.id.hisLocation)
    TextView hisLocation;
    @BindView(R.id.hisDistance)
    TextView hisDistance;
    @BindView(R.id.hisDuration)
    TextView hisDuration;
    @BindView(R.id.hisSpeed)
    TextView hisSpeed;

    @BindView(R.id.ll_record_show)
    LinearLayout llRecordShow;
    @BindView(R.id.ll_record_data)
    LinearLayout llRecordData;

    private MovementModel movementModel;
    private RunRecord runPathData;

    /**
     * Route points collected by the setup method and used afterwards by getBounds to fit the
     * camera.
     */
    private List<LatLng> pathline;
    private AMap mAmap;
    /**
     * 1 when showing the last local record, otherwise 0; it is read again when the map loads to
     * choose the setup method.
     */
    private int flag;
    /**
     * Created on the main thread, so setup runs on the UI thread in a later message after
     * onMapLoaded returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AMAP_LOADED:
                    if (flag == 1) {
                        setupRecordFromDB();
                    } else {
                        setupRecord();
                    }
                    break;
            }
        }
    };
    private int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_show);
        ButterKnife.bind(this);
        // MapView must receive the activity lifecycle calls; this call and the forwarding in
        // onResume, onPause and onDestroy keep the map in step with the screen.
        mapView.onCreate(savedInstanceState);

        pathline = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            flag = intent.getIntExtra("flag", 0);
            RunDataHelper dbhelper = RunDataHelper.getInstance(this);
            if (flag == 1) {
                runPathData = dbhelper.getLastRecord();
            } else {
                movementModel = (MovementModel) intent.getSerializableExtra("movementModel");
            }
            // The helper is closed right after reading, because the record is already held in
            // runPathData.
            dbhelper.close();
        }
        // Registers the loaded listener; no route is drawn until it fires.
        initMap();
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
    }

    private void initMap() {
        // The map and its listener are set up only once, but the style file is rewritten on every
        // call.
        if (mAmap == null) {
            mAmap = mapView.getMap();
            mAmap.setOnMapLoadedListener(this);
            setUpMap();
        }
        setMapCustomStyleFile(this);
    }

    private void setUpMap() {
        mAmap.getUiSettings().setZoomControlsEnabled(false);
        mAmap.getUiSettings().setLogoBottomMargin(-50);
    }

    private void setMapCustomStyleFile(Context context) {
        String styleName = "style.data";
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        String filePath = null;
        try {
            inputStream = context.getAssets().open(styleName);
            // Reads the whole asset in one read sized by available(), then replaces any old copy
            // in the app's files directory, because the map takes a file path rather than an
            // asset.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            filePath = context.getFilesDir().getAbsolutePath();
            File file = new File(filePath + "/" + styleName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(b);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Applied after the streams are closed, so the file is fully written; if copying threw,
        // the path still points where the file would be.
        mAmap.setCustomMapStylePath(filePath + "/" + styleName);
    }


    private void setupRecordFromDB() {
        List<AMapLocation> pathLinePoints = runPathData.getPathLinePoints();
        String date = runPathData.getDate();
        String distance = runPathData.getDistance();
        String duration = runPathData.getDuration();
        // Calories come from distance alone: 1400 m gives 1400 / 0.7 × 0.040545 = 81.09 after
        // rounding to two places.
        double cal = (Float.parseFloat(distance) / 0.7) * 0.040545;
        BigDecimal bCal = new BigDecimal(cal).setScale(2, BigDecimal.ROUND_HALF_UP);

        hisKcal.setText(bCal.toString());
        hisDate.setText(date);
        // Distance is stored in meters and shown in kilometers to two places; duration in seconds
        // is shown as whole minutes, so 1530 s gives 25.5, rounded half up to 26.
        BigDecimal bDistance = new BigDecimal(Float.parseFloat(distance) / 1000).setScale(2, BigDecimal.ROUND_HALF_UP);
        hisDistance.setText(bDistance.toString());
        BigDecimal bduration = new BigDecimal(Float.parseFloat(duration) / 60).setScale(0, BigDecimal.ROUND_HALF_UP);
        hisDuration.setText(bduration.toString());

        // Pace is rounded minutes divided by rounded kilometers, so 20 / 3.25 = 6.15 is shown as
        // 6; at 0.01 km or less it shows "--" so there is no division by zero.
        if (Float.parseFloat(bDistance.toString()) > 0.01) {
            float speed = Float.parseFloat(bduration.toString()) / Float.parseFloat(bDistance.toString());
            BigDecimal bSpeed = new BigDecimal(speed).setScale(0, BigDecimal.ROUND_HALF_UP);
            hisSpeed.setText(bSpeed.toString());
        } else {
            hisSpeed.setText("--");
        }


        // The city of the last path point labels the run; an empty city leaves the layout's text
        // as it is.
        AMapLocation aMapLocation = pathLinePoints.get(pathLinePoints.size() - 1);
        Log.i(TAG, aMapLocation.getCity());
        if (!("").equals(aMapLocation.getCity())) {
            hisLocation.setText(aMapLocation.getCity());
        }

        // One color per point, in point order, so the gradient follows the speed recorded at each
        // point.
        List<Integer> colorList = new ArrayList<>();
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int i = 0; i < pathLinePoints.size(); i++) {
            LatLng latLng = new LatLng(pathLinePoints.get(i).getLatitude(), pathLinePoints.get(i).getLongitude());
            pathline.add(latLng);
            polylineOptions.add(latLng);
            colorList.add(getColorAccordingToSpeed(pathLinePoints.get(i).getSpeed()));
        }

        // Width here is 8 dp converted to pixels, while setupRecord uses a fixed 25 px.
        polylineOptions.width(ScreenUtils.dip2px(this, 8f));
        polylineOptions.useGradient(true);
        polylineOptions.colorValues(colorList);
        mAmap.addPolyline(polylineOptions);
        mAmap.addMarker(new MarkerOptions().position(new LatLng(runPathData.getStartPoint().getLatitude(), runPathData.getStartPoint().getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.qidian)));
        mAmap.addMarker(new MarkerOptions().position(new LatLng(runPathData.getEndPoint().getLatitude(), runPathData.getEndPoint().getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.zhongdian)));

        // Fits the whole route into a box two thirds of the screen's size with 50 px padding;
        // integer division runs first, so a 1080 px width gives 360 × 2 = 720.
        mAmap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), getResources().getDisplayMetrics().widthPixels/3*2,
                getResources().getDisplayMetrics().heightPixels/3*2, 50));
    }

    private void setupRecord() {
        // Server records carry the path, start point and end point as strings that Util parses
        // into locations, and calories come straight from the record instead of being estimated
        // from distance.
        List<AMapLocation> pathLinePoints = Util.parseLocations(movementModel.getPathLine());
        String date = movementModel.getDate();
        String distance = movementModel.getDistance();
        String duration = movementModel.getDuration();
        hisKcal.setText(String.valueOf(movementModel.getCalorie()));
        hisDate.setText(date);
        BigDecimal bDistance = new BigDecimal(Float.parseFloat(distance) / 1000).setScale(2, BigDecimal.ROUND_HALF_UP);
        hisDistance.setText(bDistance.toString());
        BigDecimal bduration = new BigDecimal(Float.parseFloat(duration) / 60).setScale(0, BigDecimal.ROUND_HALF_UP);
        hisDuration.setText(bduration.toString());

        if (Float.parseFloat(bDistance.toString()) > 0.01) {
            float speed = Float.parseFloat(bduration.toString()) / Float.parseFloat(bDistance.toString());
            BigDecimal bSpeed = new BigDecimal(speed).setScale(0, BigDecimal.ROUND_HALF_UP);
            hisSpeed.setText(bSpeed.toString());
        } else {
            hisSpeed.setText("--");
        }


        AMapLocation aMapLocation = pathLinePoints.get(pathLinePoints.size() - 1);
        Log.i(TAG, aMapLocation.getCity());
        if (!("").equals(aMapLocation.getCity())) {
            hisLocation.setText(aMapLocation.getCity());
        }

        List<Integer> colorList = new ArrayList<>();
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int i = 0; i < pathLinePoints.size(); i++) {
            LatLng latLng = new LatLng(pathLinePoints.get(i).getLatitude(), pathLinePoints.get(i).getLongitude());
            pathline.add(latLng);
            polylineOptions.add(latLng);
            colorList.add(getColorAccordingToSpeed(pathLinePoints.get(i).getSpeed()));
        }

        polylineOptions.width(25);
        polylineOptions.useGradient(true);
        polylineOptions.colorValues(colorList);
        mAmap.addPolyline(polylineOptions);

        mAmap.addMarker(new MarkerOptions().position(new LatLng(Util.parseLocation(movementModel.getStartPoint()).getLatitude(), Util.parseLocation(movementModel.getStartPoint()).getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.qidian)));

        mAmap.addMarker(new MarkerOptions().position(new LatLng(Util.parseLocation(movementModel.getEndPoint()).getLatitude(), Util.parseLocation(movementModel.getEndPoint()).getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.zhongdian)));

        mAmap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), getResources().getDisplayMetrics().widthPixels/3*2,
                getResources().getDisplayMetrics().heightPixels/3*2, 50));
    }

    /**
     * 包含整条轨迹的边界
     */
    private LatLngBounds getBounds() {
        // Includes every collected point, so the camera update in the setup methods frames the
        // full route.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pathline.size(); i++) {
            b.include(pathline.get(i));
        }

        return b.build();
    }

    /**
     * Picks a color from one-unit bands starting at 0, so 4.5 falls in [4, 5); the band from 8 to
     * 9 includes both ends. Negative values, values above 10 and values in (9, 10] keep the
     * initial color.
     */
    private Integer getColorAccordingToSpeed(float pace) {
        int color = 0xFFEE609B;
        if (pace < 1 && pace >= 0) {
            color = 0xFFFFAE00;
        } else if (pace < 2 && pace >= 1) {
            color = 0xFFFFA500;
        } else if (pace < 3 && pace >= 2) {
            color = 0xFFFF9900;
        } else if (pace < 4 && pace >= 3) {
            color = 0xFFFF8800;
        } else if (pace < 5 && pace >= 4) {
            color = 0xFFFF7800;
        } else if (pace < 6 && pace >= 5) {
            color = 0xFFFD6C14;
        } else if (pace < 7 && pace >= 6) {
            color = 0xFFF96739;
        } else if (pace < 8 && pace >= 7) {
            color = 0xFFF46466;
        } else if (pace <= 9 && pace >= 8) {
            color = 0xFFF06288;
        } else if (pace <= 10) {
            if (pace > 9) {
                color = 0xFFEE609B;
            } else if (pace == 9) {
                color = 0xFFEE609B;
            }
        }
        return color;
    }

    @Override
    public void onMapLoaded() {
        // Hands drawing to the handler instead of running it inside the map callback.
        Message msg = handler.obtainMessage();
        msg.what = AMAP_LOADED;
        handler.sendMessage(msg);
    }

    @OnClick({R.id.his_back, R.id.his_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.his_back:
                this.finish();
                break;
            case R.id.his_share:
                // The screenshot arrives later in onMapScreenShot(Bitmap).
                mAmap.getMapScreenShot(this);
                break;
        }
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        // Without a bitmap nothing is shared.
        if (null == bitmap) {
            return;
        }

        Bitmap bmp = getBitmapFromView(llRecordData);

        // The new image takes the map screenshot's width and the sum of both heights, with the
        // data panel drawn from the map's bottom edge: a 1080×1500 map and a 1080×400 panel give a
        // 1080×1900 image with the panel starting at y = 1500.
        int bottomBitmapH = bitmap.getHeight();
        int bottomBitmapw = bitmap.getWidth();
        int topBitmapH = bmp.getHeight();
        int topBitmapw = bmp.getWidth();

        //新建高度为地图底部部分高度与数据部分高度之和。
        Bitmap newBitmap = Bitmap.createBitmap(bottomBitmapw, bottomBitmapH + topBitmapH, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);
        //新图画上地图截图
        cv.drawBitmap(bitmap, 0, 0, null);
        //新图画上原数据截图
        cv.drawBitmap(bmp, 0, bottomBitmapH, null);

        cv.save();
        cv.restore();

        //开始分享
        ShareUtils.share(this, newBitmap);
    }


    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {
    }

    /**
     * Renders a view offscreen, filling it first with its background or with white so that
     * transparent areas are not left transparent in the shared image; the view must already be
     * laid out, since Bitmap.createBitmap rejects a zero width or height.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);//创建一个和view大小相同的bitmap
        Canvas canvas = new Canvas(screenshot);//用view的内容填充bitmap
        Drawable bgDrawable = view.getBackground();//获取view的背景
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);//有背景的话，绘制背景
        } else {
            canvas.drawColor(Color.WHITE);//没背景的话，绘制白色背景
        }
        view.draw(canvas);
        return screenshot;
    }
}
