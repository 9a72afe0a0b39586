/*
 * Shows a stored ECG measurement: the EcgBean passed in the Intent supplies heart-rate
 * percentages, ring charts, a colored scale, a text analysis and an illness list, and its
 * hex-encoded waveform is replayed on PathView2. Playback is a Handler loop. Message 3 calls
 * DrawPath, which draws the sample at the shared index i and advances it; the handler then mirrors
 * progress onto the SeekBar and reschedules itself until every sample is drawn. The pause button
 * and user seeks change i and isPlay, and onDestroy clears pending messages. The top bar, rotate
 * button and back key share isScreenPortrait to choose between finishing the screen and returning
 * it to portrait.
 */
package com.tormeria.wearfit2.ui.activity.ecg;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.IllnessAdapter;
import com.tormeria.wearfit2.bean.EcgBean;
import com.tormeria.wearfit2.bean.IllnessBean;
import com.tormeria.wearfit2.bean.PointBean;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.view.EcgGraphicView;
import com.tormeria.wearfit2.ui.view.HorizontalListView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.EcgDataUtils;
import com.tormeria.wearfit2.util.ShareUtils;
import com.tormeria.wearfit2.view.PathView2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Des:测量结果界面 历史结果
 */
public class EcgMeasureResultActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "EcgMeasureResultActivity";
    @BindView(R.id.ecg_result_rl)
    RelativeLayout ecg_result_rl;
    @BindView(R.id.common_top_bar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.cv_ecg_progress)
    CircleView cv_ecg_progress;
    @BindView(R.id.cv_rhythm_progress)
    CircleView cv_rhythm_progress;
    @BindView(R.id.tv_ecg_value_range)
    TextView mTvEcgValueRange;
    @BindView(R.id.tv_ecg_normal_range)
    TextView mTvEcgNormalRange;
    @BindView(R.id.tv_normal_value)
    TextView mTvNormalValue;
    @BindView(R.id.tv_too_value)
    TextView mTvTooValue;
    @BindView(R.id.tv_slightly_value)
    TextView mTvSlightlyValue;
    @BindView(R.id.tv_measure_time)
    TextView mTvMeasureTime;
    @BindView(R.id.tv_rhythm_missing_value)
    TextView mTvRhythmMissingValue;
    @BindView(R.id.tv_rhythm_missing)
    TextView mTvRhythmMissing;
    @BindView(R.id.tv_atrium_quiver_value)
    TextView mTvAtriumQuiverValue;
    @BindView(R.id.tv_atrium_quiver)
    TextView mTvAtriumQuiver;
    @BindView(R.id.tv_rhythm_normal_value)
    TextView mTvRhythmNormalValue;
    @BindView(R.id.tv_rhythm_normal)
    TextView mTvRhythmNormal;
    @BindView(R.id.tv_rhythm_status)
    TextView mTvRhythmStatus;
    @BindView(R.id.tv_slightly)
    TextView mTvSlightly;
    @BindView(R.id.tv_too)
    TextView mTvToo;
    @BindView(R.id.tv_normal_range)
    TextView mTvNormalRange;
    @BindView(R.id.tv_rhythm_normal_range)
    TextView mTvRhythmNormalRange;
    @BindView(R.id.tv_rhythm_value)
    TextView mTvRhythmValue;
    @BindView(R.id.iv_screen_rotate)
    ImageView mIvScreenRotate;
    @BindView(R.id.iv_create_pdf)
    ImageView mCreatePdf;
    @BindView(R.id.activity_ecg_measure_result)
    LinearLayout activity_ecg_measure_result;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView mProgressColorValueView;
    @BindView(R.id.tv_ecg_value)
    TextView mTvEcgValue;
    @BindView(R.id.bpm_percent)
    TextView mBpmPercent;
    @BindView(R.id.sv_ecg_measure)
    ScrollView mSV;//分享截取


    /**
     * Tracks the requested orientation. The rotate button toggles it and onConfigurationChanged
     * resyncs it; back actions finish the screen only while it is true.
     */
    private boolean isScreenPortrait = true;
    private int width;//屏宽
    /**
     * Used with width in init to size one sweep; for example, 1080 px / 2.5 gives pointNum 432.
     */
    private float dex_x = 2.5f;//每次向右增加的像素点（画布坐标变换）
    private int pointNum;//坐标点的总量
    /**
     * Raw hex sample string from the bean; it is decoded into integers and also passed unchanged
     * to LandscapeActivity.
     */
    private String mPoint;
    /**
     * Position within the current sweep. DrawPath increments it before use, so the first point of
     * each sweep lands at offset 0; it is reset to 0 when the sweep wraps.
     */
    private int x;
    /**
     * Index of the next sample to draw. It is shared by DrawPath, the handler's progress
     * calculation, the seek bar listener and the pause button.
     */
    private int i = 0;

    /**
     * 控件界面部分
     */
    @BindView(R.id.tv_play_time)
    TextView mTvPlayTime;
    @BindView(R.id.iv_pause)
    ImageView mIvPause;
    @BindView(R.id.sb)
    SeekBar sb;//进度条
    @BindView(R.id.ecg_graphic_view)
    EcgGraphicView mEcgGraphicView;
    @BindView(R.id.tv_go_speed)
    TextView mTvGoSpeed;
    @BindView(R.id.tv_gain)
    TextView mTvGain;

    @BindView(R.id.pathview2)
    PathView2 pathView2;


    //数据
    private EcgBean mEcgBean;
    /**
     * Points of the sweep being drawn now, in left-to-right order.
     */
    private List<PointBean> pointList;
    /**
     * Points of the previous sweep. DrawPath drops one from its front for each new point, so the
     * old trace is erased just ahead of the new one.
     */
    private List<PointBean> pointList2;


    //平均值
    private int mAverage;
    @BindView(R.id.tv_hr_analysis)
    TextView mTvHrAnalysis;
    @BindView(R.id.measurement_analysis)
    TextView mMeasurementAnalysis;
    //已患疾病
    private List<IllnessBean> mMyIll;
    @BindView(R.id.hr_list)
    HorizontalListView hr_list;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    /**
     * Created on the main thread with no looper argument, so every drawing step runs on the UI
     * thread.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // draw the next point and reschedule until the data is done
                case 3:
                    DrawPath();
                    if (integers != null) {
                        // For example, i = 1500 of 7500 samples gives 0.2 and progress 20. Once i
                        // reaches the size, percent is 1, no new message is queued, and the loop
                        // stops.
                        float percent = (float) i / (float) integers.size();
                        Log.i("percent", String.valueOf(percent));
                        sb.setProgress((int) (percent * 100));
                        if (percent < 1) {
                            // A 1 ms delay per message means each message draws exactly one point,
                            // and the UI thread stays free between points.
                            mhandler.sendEmptyMessageDelayed(3, 1);
                        }
                    }
                    break;

            }
        }
    };
    /**
     * Decoded samples. This stays null when the bean has no data, and DrawPath and the handler
     * both check for that.
     */
    private List<Integer> integers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_measure_result);
        ButterKnife.bind(this);
        init();
        // Starts playback as soon as the views are bound and the data is decoded; isPlay starts at
        // 0, which means playing.
        mhandler.sendEmptyMessage(3);
    }

    private void init() {
        // Must run first: initIllData reads mAverage, and String2Int needs mPoint, and both are
        // set here.
        initIntentData();
        initIllData();
        pointList = new ArrayList<>();
        pointList2 = new ArrayList<>();
        if (mPoint != null) {
            integers = String2Int(mPoint);
        }

        width = this.getWindowManager().getDefaultDisplay().getWidth();
        // Number of points that fit across the screen. It is computed once from the width at
        // creation.
        pointNum = (int) (width / dex_x);//获取点总量
        mContext = EcgMeasureResultActivity.this;
        //圆环部分
        cv_ecg_progress.setPaintColor(getResources().getColor(R.color.main_top_tab_color), getResources().getColor(R.color.heart_rate_bg), 5);
        cv_rhythm_progress.setPaintColor(getResources().getColor(R.color.main_top_tab_color), getResources().getColor(R.color.heart_rate_bg), 5);

        initTopBar();

        sb.setOnSeekBarChangeListener(this);

    }

    /**
     * 从往期结果传过来的数据
     */
    private void initIntentData() {
        //获取需要的数据
        String[] hrResultArray1 = new String[]{getString(R.string.measure_low), getString(R.string.measure_high), getString(R.string.measure_normal)};
        String[] hrResultArray2 = new String[]{getString(R.string.evaluate_low), getString(R.string.evaluate_high), getString(R.string.evaluate_normal)};
        mEcgBean = (EcgBean) getIntent().getSerializableExtra("point");
        // A measure time below 1 is replaced by 30, so the play-time label never shows zero
        // seconds.
        if (mEcgBean.getMeasureTime() < 1) {
            mEcgBean.setMeasureTime(30);
        }

        mPoint = mEcgBean.getEcgData();
        Log.i(TAG, "mPoint:" + mPoint);
        Log.i(TAG, "data.size()" + mPoint.length());
        String bpmDatas = mEcgBean.getBpmData();

        mTvPlayTime.setText(getString(R.string.measure_time) + ":" + mEcgBean.getMeasureTime() + "s");
        mAverage = EcgDataUtils.getAverageEcg(bpmDatas);//平均值
        int percent = EcgDataUtils.getEcgPercent(bpmDatas);
        int getlew = EcgDataUtils.getlew(bpmDatas);
        // The remainder after the normal and slight shares, clamped at 0. For example, 85 and 10
        // give 5, while 90 and 20 would give -10 and become 0.
        int too = 100 - percent - getlew;
        if (too < 0) {
            too = 0;
        }
        int getlewRhy = EcgDataUtils.getlewRhy(bpmDatas);
        // Same remainder rule for the rhythm figures, using getlewRhy instead of getlew.
        int atriumValue = 100 - percent - getlewRhy;
        if (atriumValue < 0) {
            atriumValue = 0;
        }
        String origion1 = getResources().getString(R.string.ecg_value_range1);
        String origion2 = getResources().getString(R.string.rhythm_status1);
        // Both resource strings hold a "--" placeholder that is replaced with the normal
        // percentage.
        String ecgStd = origion1.replace("--", percent + "%");
        String rhythmStd = origion2.replace("--", percent + "%");

        // The last value in the color pairs and the top labels both end at 210, matching
        // setMaxValue, and the marker is moved to the average heart rate.
        mProgressColorValueView.setColors(new int[][]{{50, Color.parseColor("#EF746B")}, {100, Color.parseColor("#6ED249")}, {150, Color.parseColor("#FFB471")}, {210, Color.parseColor("#EF746B")}});
        mProgressColorValueView.setMaxValue(210f);
        mProgressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        mProgressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        mProgressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});
        mProgressColorValueView.setMove(mAverage);
        //传过来结果数据
        mTvEcgValueRange.setText(ecgStd);
        mTvRhythmStatus.setText(rhythmStd);
        cv_ecg_progress.setPercent(percent);
        cv_rhythm_progress.setPercent(percent);

        mBpmPercent.setText(percent + "%");
        mTvRhythmNormalValue.setText(percent + "%");
        mTvNormalValue.setText(percent + "%");
        mTvRhythmValue.setText(percent + "%");
        mTvSlightlyValue.setText(getlew + "%");
        mTvTooValue.setText(too + "%");
        mTvRhythmMissingValue.setText(getlewRhy + "%");
        mTvAtriumQuiverValue.setText(atriumValue + "%");
        mTvMeasureTime.setText(sdf.format(mEcgBean.getTimeMillis()));
        getResources().getString(R.string.measure_heart_rate);
        mTvEcgValue.setText(getString(R.string.heart_rate) + ":" + mAverage + " bpm");
        // An average below 60 picks index 0 and one above 100 picks index 1; otherwise index 2 is
        // used. For example, 58 gives the low texts and 72 the normal ones. Both arrays must keep
        // the same low/high/normal order.
        if (mAverage < 60) {//分析
            mMeasurementAnalysis.setText(hrResultArray1[0]);
            mTvHrAnalysis.setText(hrResultArray2[0]);

        } else if (mAverage > 100) {
            mMeasurementAnalysis.setText(hrResultArray1[1]);
            mTvHrAnalysis.setText(hrResultArray2[1]);

        } else {
            mMeasurementAnalysis.setText(hrResultArray1[2]);
            mTvHrAnalysis.setText(hrResultArray2[2]);

        }

    }


    /**
     * 患病横向列表
     */
    private void initIllData() {
        // Rebuilt on each call. Names and details are paired by index, so the two arrays must stay
        // the same length and order, and every entry gets a fixed "20%".
        mMyIll = new ArrayList<>();
        String[] illName = new String[]{getString(R.string.anemia), getString(R.string.diabetes), getString(R.string.hypertension), getString(R.string.hypertensional), getString(R.string.hypoglycemia), getString(R.string.cold), getString(R.string.cardiopathy), getString(R.string.fever)};
        String[] illDetial = new String[]{getString(R.string.anemia_detail), getString(R.string.diabetes_detial),
                getString(R.string.hypertension_detial), getString(R.string.hypertensional_detial), getString(R.string.hypoglycemia_detial),
                getString(R.string.cold_detial), getString(R.string.cardiopathy_detial), getString(R.string.fever_detial)};
        for (int i = 0; i < illName.length; i++) {
            IllnessBean illnessBean = new IllnessBean();
            illnessBean.setillDetial(illDetial[i]);
            illnessBean.setIllName(illName[i]);
            illnessBean.setPercent("20%");
            Log.i("wxk", illnessBean.toString());
            mMyIll.add(illnessBean);
        }
        Log.i("wxk", "55---" + String.valueOf(mMyIll.size()));
        // The adapter shows the list returned by EcgDataUtils.getIllList for the current average,
        // not mMyIll directly.
        IllnessAdapter illnessAdapter = new IllnessAdapter(EcgDataUtils.getIllList(mMyIll, mAverage), this);
        hr_list.setAdapter(illnessAdapter);
        hr_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                initIllDetial(mMyIll.get(position));
            }

        });
    }

    //点击疾病弹窗
    private void initIllDetial(IllnessBean illnessBean) {

        PopupWindow popupWindow;
        LayoutInflater inflater = LayoutInflater.from(this);
        View popView = inflater.inflate(R.layout.pop_ill_detial, null);
        // The popup is built fresh on every item click, anchored to the bottom of the root layout,
        // and filled after it is shown.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation((View) findViewById(R.id.activity_ecg_measure_result), Gravity.BOTTOM, 0, 0);
        TextView mPopDetial = popView.findViewById(R.id.pop_detail);
        TextView mPopName = popView.findViewById(R.id.pop_name);
        mPopDetial.setText(illnessBean.getillDetial());
        mPopName.setText(illnessBean.getIllName());
        // Dims the whole activity window while the popup is open; the dismiss listener restores
        // full opacity.
        backgroundAlpha(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window, so everything behind the popup fades
        // together.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //将心电数据从十六进制转为十进制列表
    private List<Integer> String2Int(String s) {
        Integer value;
        String ss;
        String s1, s2;

        List<Integer> integers = new ArrayList<>();
        // Each sample is four hex characters, low byte first: "3412" splits into "34" and "12", is
        // swapped to "1234", and becomes 4660. Trailing characters that do not fill a group of
        // four are ignored, and a non-hex character makes Integer.valueOf throw.
        for (int i = 0; i < s.length() / 4; i++) {

            s1 = s.substring(i * 4, i * 4 + 2);
            s2 = s.substring(i * 4 + 2, i * 4 + 4);
            ss = s2 + s1;
            value = Integer.valueOf(ss, 16);

            Log.e(TAG, "s--" + ss + "--value-" + value);
            integers.add(value);
        }

        return integers;
    }

    /**
     * Adds at most one point per call, at x offset (x - 1) * dex_x with the raw sample as its y.
     * After the last sample it draws nothing more.
     */
    private void DrawPath() {
        if (integers == null) {
            return;
        }
        x++;
        PointBean pointBean = new PointBean();
        if (i < integers.size()) {
            pointBean.setX((x - 1) * dex_x);
            pointBean.setY(integers.get(i));
            i++;
            pointList.add(pointBean);//append new point

            //drop the oldest point of the previous sweep
            if (pointList2.size() > 0) {
                pointList2.remove(0);
            }
            // Hands both sweeps to the view on every point, so the redraw shows the new trace and
            // what is left of the old one.
            pathView2.setData(pointList, pointList2);
            // A sweep holds pointNum + 1 points; with 432 that is 433, and the last one sits at
            // 432 * 2.5 = 1080. The sweep then becomes the old trace and x restarts at 0.
            if (pointList.size() >= pointNum + 1) {
                Log.e("zgy", "越界");
                x = 0;
                pointList2.addAll(pointList);
                pointList.clear();
            }
        }

    }

    private void initTopBar() {
        // In portrait the back arrow closes the screen; in landscape it only requests portrait,
        // the same as the back key.
        mCommonTopBar.setUpLeftImgOption(R.drawable.back_imageview_ecg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isScreenPortrait) {
                    finish();
                } else {
                    EcgMeasureResultActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        mCommonTopBar.setTitle(getResources().getString(R.string.measure_result));
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.heart_rate_bg));
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Shares the content of the scroll view through ShareUtils.
                ShareUtils.share(EcgMeasureResultActivity.this,mSV);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resyncs the flag from the current configuration after a rotation; any other orientation
        // value leaves it as it was.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isScreenPortrait = false;
        } else if (this
                .getResources()
                .getConfiguration()
                .orientation == Configuration.ORIENTATION_PORTRAIT) {

            isScreenPortrait = true;
        }
    }

    @Override
    @OnClick({R.id.iv_screen_rotate, R.id.iv_create_pdf, R.id.iv_pause})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_screen_rotate:
                // The flag is flipped first, and then the matching orientation is requested.
                isScreenPortrait = !isScreenPortrait;
                if (isScreenPortrait) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
                } else {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
                }
                break;
            case R.id.iv_create_pdf:
                // LandscapeActivity receives the raw hex string, the duration and the timestamp
                // under the keys list, time and timeMillis.
                Intent intent = new Intent(this, LandscapeActivity.class);
                intent.putExtra("list", mPoint);
                intent.putExtra("time", mEcgBean.getMeasureTime());
                intent.putExtra("timeMillis", mEcgBean.getTimeMillis());
                startActivity(intent);
                break;
            case R.id.iv_pause:
                // isPlay 0 means playing and 1 means paused or finished. Pausing removes the
                // queued message so the loop stops. Resuming after the end rewinds i to 0, so
                // playback starts over.
                if (isPlay==0){
                    mhandler.removeMessages(3);
                    mIvPause.setImageResource(R.drawable.play);
                    isPlay=1;
                }else if (isPlay==1){
                    if (integers != null && i >= integers.size()) {
                        i = 0;
                    }
                    mhandler.sendEmptyMessage(3);
                    mIvPause.setImageResource(R.drawable.pause);
                    isPlay=0;
                }


                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every queued drawing message so the loop does not keep running against a destroyed
        // activity.
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.i("zgy", "i:" + progress);
        // Maps 0–100 progress to a sample index: progress 40 over 7500 samples gives 3000. Only
        // user drags move the index; the handler's own setProgress calls leave it as it is.
        if (fromUser) {
            i = progress * integers.size() / 100;
        }
        // Progress reaches 100 either when the handler finishes or when the user drags to the end.
        // Marking the state as paused makes the next tap on the pause button replay from the
        // start.
        if (progress==100){
            mIvPause.setImageResource(R.drawable.play);
            isPlay=1;
        }
        Log.i("seek", "onProgressChanged");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.i("seek", "onStartTrackingTouch");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i("seek", "onStopTrackingTouch");
    }

    /**
     * Playback state read and written by the pause button and the seek bar listener; 0 = playing
     * (the initial state), 1 = paused or ended.
     */
    private int isPlay = 0;

    // 返回键：竖屏时关闭页面，否则切换屏幕方向
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for back, so the only effect is finishing in portrait or requesting
        // portrait otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isScreenPortrait) {
                finish();
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
