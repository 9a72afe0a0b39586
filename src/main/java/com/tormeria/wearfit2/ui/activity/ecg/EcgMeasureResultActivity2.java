/*
 * Plays back a recorded ECG trace and shows heart-rate statistics for one measurement passed in
 * the launching Intent under "point". onCreate binds the views and runs init, which reads the bean
 * and fills the statistic texts, rings and colour bar. init also sizes the sweep from the screen
 * width, and onCreate then posts message 3 to start playback. Each message 3 makes DrawPath plot
 * one sample through pathView2, moves the seek bar and reposts itself until every sample is drawn.
 * The handler, DrawPath, the seek bar callbacks and the play/pause button share the fields i, x,
 * pointList, pointList2 and isPlay; isScreenPortrait lets back actions return to portrait before
 * the screen closes.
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
import com.tormeria.wearfit2.bean.EcgBean2;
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

public class EcgMeasureResultActivity2 extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "EcgMeasureResultActivity2";

    private void initIntentData() {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.i("zgy", "i:" + progress);
        // Only user drags move i, to the sample at that whole percent: 2000 samples at progress 50
        // gives i = 1000. The handler's own setProgress calls leave i as it is.
        if (fromUser) {
            i = (list.size() * progress) / 100;
        }
        // Progress 100 comes either from a drag or from the handler's last setProgress once i
        // reaches list.size(), so the end of playback shows the play icon and marks the state as
        // paused, and the next press restarts from sample 0.
        if (progress == 100) {
            mIvPause.setImageResource(R.drawable.play);
            isPlay = 1;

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

    @BindView(R.id.ecg_result_rl)
    RelativeLayout ecg_result_rl;
    private List<Integer> mPoint;
    private boolean isScreenPortrait = true;
    @BindView(R.id.ecg_graphic_view)
    EcgGraphicView mEcgGraphicView;
    @BindView(R.id.bpm_percent)
    TextView mBpmPercent;
    @BindView(R.id.measurement_analysis)
    TextView mMeasurementAnalysis;
    @BindView(R.id.cv_ecg_progress)
    CircleView cv_ecg_progress;
    @BindView(R.id.hr_list)
    HorizontalListView hr_list;
    @BindView(R.id.activity_ecg_measure_result)
    LinearLayout activity_ecg_measure_result;
    @BindView(R.id.tv_hr_analysis)
    TextView mTvHrAnalysis;
    @BindView(R.id.tv_measure_time)
    TextView mTvMeasureTime;

    @BindView(R.id.tv_play_time)
    TextView mTvPlayTime;

    @BindView(2131296538)
    CommonTopBar mCommonTopBar;


    /**
     * Horizontal distance in pixels between consecutive plotted samples; together with the screen
     * width it fixes pointNum in init.
     */
    private float dex_x = 4.5f;

    /**
     * Index into list of the next sample DrawPath will plot; user drags move it and resuming after
     * the end resets it to 0.
     */
    private int i = 0;
    /**
     * Column counter within the current sweep, reset to 0 each time a sweep fills the width.
     */
    private int x;
    /**
     * Message 3 is the only message handled: draw one sample, sync the seek bar, and repost while
     * samples remain.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                DrawPath();
                if (list != null) {

                    // Example: 500 of 2000 samples drawn gives 0.25 and progress 25; once i equals
                    // the size the ratio is 1 and the loop stops reposting.
                    float percent = (float) i / list.size();
                    Log.i("percent", String.valueOf(percent));
                    sb.setProgress((int) (percent * 100));
                    if (percent < 1) {
                        // With a 1 ms delay the speed of the trace depends on how fast the message
                        // loop runs, not on a fixed sample rate.
                        mhandler.sendEmptyMessageDelayed(3, 1);
                    }

                }

            }

        }
    };

    /**
     * 画波形
     */
    private void DrawPath() {
        // Without a measurement nothing is drawn, and the handler's own null check then stops the
        // loop as well.
        if (list == null) {
            return;
        }
        // x advances even after the last sample, but no point is added then.
        x++;
        PointBean p = new PointBean();
        if (i < list.size()) {

            // The first point of a sweep sits at x 0, the tenth at 9 * 4.5 = 40.5 px.
            p.setX((x - 1) * dex_x);
            p.setY(list.get(i));
            i++;
            pointList.add(p);
            // pointList2 holds the previous sweep; dropping its leftmost point for each new point
            // clears the old trace from the left as the new one overwrites it.
            if (pointList2.size() > 0) {
                pointList2.remove(0);
            }

            pathView2.setData(pointList, pointList2);

            // Example: a width of 1080 gives pointNum 240, so a sweep wraps after 241 points; the
            // full sweep becomes the old trace and drawing restarts at the left edge.
            if (pointList.size() >= pointNum + 1) {
                Log.e("zgy", "越界");

                x = 0;
                pointList2.addAll(pointList);

                pointList.clear();


            }
        }
        Log.i(TAG, "x:" + x + "\ni:" + i);
    }

    /**
     * Raw ECG samples from the bean, plotted one per message; null when no bean was passed.
     */
    private ArrayList<Integer> list;
    private List<IllnessBean> mMyIll;
    @BindView(R.id.pathview2)
    PathView2 pathView2;
    /**
     * 波形矩阵 数值
     */
    private List<PointBean> pointList;
    /**
     * Previous sweep, shrunk from the front while the current sweep grows.
     */
    private List<PointBean> pointList2;
    /**
     * Number of sample columns that fit across the screen, computed in init.
     */
    private int pointNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_measure_result);
        ButterKnife.bind(this);
        // init must run before the first message, because DrawPath needs pointList, pointList2 and
        // pointNum to exist.
        init();
        mhandler.sendEmptyMessage(3);

    }

    private void init() {
        initIntentData();
        initIllData();


        Intent intent = getIntent();
        if (intent != null) {
            EcgBean2 point = (EcgBean2) intent.getSerializableExtra("point");
            ecgBean2 = point;
            if (point != null) {
                list = (ArrayList<Integer>) point.getEcgData();
                // Measurement timestamp formatted by sdf to the minute.
                mTvMeasureTime.setText(sdf.format(ecgBean2.getTimeMillis()));
                // The stored measure time is divided by 1000 and labelled in seconds.
                mTvPlayTime.setText(getString(R.string.measure_time)+":"+ecgBean2.getMeasureTime()/1000+"s");




            }


        }

        if (list != null) {
            Log.i(TAG, "a:" + list.toString());

        }
        // Both arrays are ordered low, high, normal to match the index used in the average-rate
        // branches below.
        String[] ss = {getString(R.string.measure_low), getString(R.string.measure_high), getString(R.string.measure_normal)};
        String[] ss1 = {getString(R.string.evaluate_low), getString(R.string.evaluate_high), getString(R.string.evaluate_normal)};


        List<Integer> heartrate = ecgBean2.getHeartrates();
        mAverage = EcgDataUtils.getAverageEcg(heartrate);
        int percent = EcgDataUtils.getEcgPercent(heartrate);
        int lew = EcgDataUtils.getlew(heartrate);
        // Example: percent 70 and lew 20 leave 10 for the "too" value; lew 40 would give -10,
        // clamped to 0.
        int lewPercent = 100 - percent;
        int lew_p = lewPercent - lew;
        if (lew_p<0){
            lew_p=0;
        }
        // Rhythm split works the same way, subtracting lewRhy from the same remainder and clamping
        // at 0.
        int lewRhy = EcgDataUtils.getlewRhy(heartrate);
        int lewRhyPercent = 100 - percent;
        int lewRhy_p = lewRhyPercent - lewRhy;

        if (lewRhy_p<0){
            lewRhy_p=0;
        }




        // Colour stops at 50, 100, 150 and 210 on a scale whose maximum is 210; setMove places the
        // marker at the average rate.
        mProgressColorValueView.setColors(new int[][]{
                {50, Color.parseColor("#EF746B")},
                {100, Color.parseColor("#6ED249")},
                {150, Color.parseColor("#FFB471")},
                {210, Color.parseColor("#EF746B")},
        });
        mProgressColorValueView.setMaxValue(210);
        mProgressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        mProgressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        mProgressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});
        mProgressColorValueView.setMove(mAverage);


        String ecgValueRange = getResources().getString(R.string.ecg_value_range1);
        String rhythmStatus = getResources().getString(R.string.rhythm_status1);
        // The "--" placeholder in each resource string is replaced with the percent value, such as
        // "85%".
        ecgValueRange = ecgValueRange.replace("--", percent + "%");
        rhythmStatus = rhythmStatus.replace("--", percent + "%");
        mTvEcgValueRange.setText(ecgValueRange);
        mTvRhythmStatus.setText(rhythmStatus);
        cv_ecg_progress.setPercent(percent);
        cv_rhythm_progress.setPercent(percent);
        mBpmPercent.setText(percent + "%");
        mTvRhythmNormalValue.setText(percent + "%");
        mTvNormalValue.setText(percent + "%");
        mTvRhythmValue.setText(percent + "%");
        mTvSlightlyValue.setText(lew + "%");
        mTvTooValue.setText(lew_p + "%");
        mTvRhythmMissingValue.setText(lewRhy + "%");
        mTvAtriumQuiverValue.setText(lewRhy_p + "%");


        String ecg_value = getResources().getString(R.string.measure_heart_rate);
        mTvEcgValue.setText(getString(R.string.average_heart) + ":" + mAverage + " bpm");


        // Example: an average of 55 gives the low texts, exactly 100 gives normal, and 101 gives
        // high.
        if (mAverage < 60) {
            mMeasurementAnalysis.setText(ss[0]);
            mTvHrAnalysis.setText(ss1[0]);

        } else if (mAverage > 100) {
            mMeasurementAnalysis.setText(ss[1]);
            mTvHrAnalysis.setText(ss1[1]);

        } else {
            mMeasurementAnalysis.setText(ss[2]);
            mTvHrAnalysis.setText(ss1[2]);
        }

        pathView2.setPlus_y(-400);

        // The sweep lists are created here, before onCreate posts the first message.
        pointList = new ArrayList<>();
        pointList2 = new ArrayList<>();


        // Width in pixels divided by dex_x gives the number of samples per sweep.
        width = getWindowManager().getDefaultDisplay().getWidth();
        pointNum = (int) (width / dex_x);
        mContext = this;
        cv_ecg_progress.setPaintColor(getResources().getColor(R.color.main_top_tab_color), getResources().getColor(R.color.heart_rate_bg), 5);
        cv_rhythm_progress.setPaintColor(getResources().getColor(R.color.main_top_tab_color), getResources().getColor(R.color.heart_rate_bg), 5);

        initTopBar();
        // Registered last, so seek bar changes are handled only after the list and texts are set
        // up.
        sb.setOnSeekBarChangeListener(this);

    }

    /**
     * Formats the measurement time as date plus hours and minutes.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");



    private int width;
    private int mAverage;

    @BindView(R.id.iv_pause)
    ImageView mIvPause;
    @BindView(R.id.sb)
    SeekBar sb;
    @BindView(R.id.iv_screen_rotate)
    ImageView mIvScreenRotate;
    @BindView(R.id.sv_ecg_measure)
    ScrollView mSV;
    @BindView(R.id.iv_create_pdf)
    ImageView mCreatePdf;
    @BindView(R.id.tv_gain)
    TextView mTvGain;
    @BindView(R.id.tv_go_speed)
    TextView mTvGoSpeed;
    @BindView(R.id.cv_rhythm_progress)
    CircleView cv_rhythm_progress;
    @BindView(R.id.tv_rhythm_status)
    TextView mTvRhythmStatus;
    @BindView(R.id.tv_rhythm_normal)
    TextView mTvRhythmNormal;
    @BindView(R.id.tv_rhythm_normal_range)
    TextView mTvRhythmNormalRange;
    @BindView(R.id.tv_rhythm_normal_value)
    TextView mTvRhythmNormalValue;
    @BindView(R.id.tv_normal_range)
    TextView mTvNormalRange;
    @BindView(R.id.tv_normal_value)
    TextView mTvNormalValue;
    @BindView(R.id.tv_atrium_quiver)
    TextView mTvAtriumQuiver;
    @BindView(R.id.tv_atrium_quiver_value)
    TextView mTvAtriumQuiverValue;
    @BindView(R.id.tv_rhythm_missing)
    TextView mTvRhythmMissing;
    @BindView(R.id.tv_rhythm_missing_value)
    TextView mTvRhythmMissingValue;
    @BindView(R.id.tv_slightly)
    TextView mTvSlightly;
    @BindView(R.id.tv_slightly_value)
    TextView mTvSlightlyValue;
    @BindView(R.id.tv_too)
    TextView mTvToo;
    @BindView(R.id.tv_too_value)
    TextView mTvTooValue;
    @BindView(R.id.tv_rhythm_value)
    TextView mTvRhythmValue;
    @BindView(R.id.tv_ecg_value_range)
    TextView mTvEcgValueRange;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView mProgressColorValueView;
    @BindView(R.id.tv_ecg_value)
    TextView mTvEcgValue;
    @BindView(R.id.tv_ecg_normal_range)
    TextView mTvEcgNormalRange;


    /**
     * 0 while playing, 1 while paused or finished; onClick and onProgressChanged switch it.
     */
    private int isPlay = 0;

    /**
     * PopuWindow的一个实现方法 定义好自己的布局 弹出的样式等
     */
    private void initIllDetial(IllnessBean bean) {
        // Builds a bottom popup with the chosen illness name and detail and dims the screen until
        // it is dismissed.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_ill_detial, null);
        // -1 and -2 are the match-parent width and wrap-content height constants.
        PopupWindow popupWindow = new PopupWindow(view, -1, -2, false); // 窗口大小
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setFocusable(true);// 取得焦点
        // 注意 要是点击外部空白处弹框消息 那么必须给弹框设置一个背景色 不然是不起作用的
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置好参数之后再show
        popupWindow.showAtLocation((View) findViewById(R.id.activity_ecg_measure_result), Gravity.BOTTOM, 0, 0);

        TextView pop_detial = view.findViewById(R.id.pop_detail);
        TextView pop_title = view.findViewById(R.id.pop_name);

        pop_detial.setText(bean.getillDetial());
        pop_title.setText(bean.getIllName());


        // The window is dimmed to 0.3 while the popup shows; the dismiss listener sets it back to
        // 1.
        backgroundAlpha(0.3f);
        //添加pop窗口关闭事件，主要是为了将背景透明度改回来
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; 1 restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private EcgBean2 ecgBean2;


    /**
     * 十六进制字符串转int
     * @param s
     * @return
     */
    private List<Integer> String2Int(String s) {
        // Each group of four hex characters is read as two byte pairs in swapped order. Example:
        // "3412" gives "12" + "34" = "1234", which parses to 4660. Characters left over after the
        // last full group of four are ignored.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < s.length() / 4; i++) {
            String s1 = s.substring(i * 4, i * 4 + 2);
            String s2 = s.substring(i * 4 + 2, i * 4 + 4);
            String s3 = s2 + s1;
            Integer v = Integer.valueOf(s3, 16);
            Log.e(TAG, "s--" + s3 + "--value-" + v);


            list.add(v);
        }
        return list;


    }

    private void initIllData() {
        mMyIll = new ArrayList<>();

        // Names and details are paired by index, so both arrays must keep the same eight entries
        // in the same order.
        String[] illName = new String[8];
        illName[0] = getString(R.string.anemia);
        illName[1] = getString(R.string.diabetes);
        illName[2] = getString(R.string.hypertension);
        illName[3] = getString(R.string.hypertensional);
        illName[4] = getString(R.string.hypoglycemia);
        illName[5] = getString(R.string.cold);
        illName[6] = getString(R.string.cardiopathy);
        illName[7] = getString(R.string.fever);
        String[] illDetial = {getString(R.string.anemia_detail), getString(R.string.diabetes_detial), getString(R.string.hypertension_detial), getString(R.string.hypertensional_detial), getString(R.string.hypoglycemia_detial), getString(R.string.cold_detial), getString(R.string.cardiopathy_detial), getString(R.string.fever_detial)};

        IllnessBean bean;
        for (int i = 0; i < 8; i++) {
            bean = new IllnessBean();
            bean.setillDetial(illDetial[i]);
            bean.setIllName(illName[i]);
            // Every illness bean gets the same fixed "20%".
            bean.setPercent("20%");
            Log.i("wxk", bean.toString());
            mMyIll.add(bean);
        }
        Log.i("wxk", "55---" + mMyIll.size());
        // The adapter shows the list that EcgDataUtils.getIllList builds from the eight beans and
        // mAverage.
        IllnessAdapter adapter = new IllnessAdapter(EcgDataUtils.getIllList(mMyIll,mAverage), this);
        hr_list.setAdapter(adapter);
        hr_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap opens the detail popup for the bean at the tapped position in mMyIll.
                initIllDetial(mMyIll.get(position));
            }
        });



    }



    private void initTopBar() {
        mCommonTopBar.setUpLeftImgOption(R.drawable.back_imageview_ecg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the back icon first turns the screen to portrait; only in portrait
                // does it close the screen.
                if (isScreenPortrait) {
                    finish();


                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                }

            }
        });

        mCommonTopBar.setTitle(getResources().getString(R.string.measure_result));
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.heart_rate_bg));

        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The scroll view holding the results is what is passed to the share helper.
                ShareUtils.share(EcgMeasureResultActivity2.this, mSV);


            }
        });

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps isScreenPortrait in line with the real orientation after a configuration change.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isScreenPortrait = false;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isScreenPortrait = true;

        }
    }

    @OnClick({R.id.iv_screen_rotate, R.id.iv_pause, R.id.iv_create_pdf})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_screen_rotate:
                // The flag is flipped before the orientation request, and onConfigurationChanged
                // sets it again from the real orientation afterwards.
                isScreenPortrait = !isScreenPortrait;
                if (isScreenPortrait) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.iv_pause:

                // isPlay 0 means playing and 1 means paused. Resuming continues from the current
                // i, or from the start once the end has been reached.
                if (isPlay == 0) {
                    mhandler.removeMessages(3);
                    mIvPause.setImageResource(R.drawable.play);
                    isPlay = 1;

                } else if (isPlay == 1) {
                    // A finished trace restarts from the first sample; otherwise playback
                    // continues from i, which may have been moved by a drag.
                    if (list != null && i >= list.size()) {
                        i = 0;
                    }
                    mhandler.sendEmptyMessage(3);
                    mIvPause.setImageResource(R.drawable.pause);
                    isPlay = 0;

                }
                break;


            case R.id.iv_create_pdf:
                // Opens LandscapeActivity2 with the sample list and the whole measurement bean.
                Intent intent = new Intent(EcgMeasureResultActivity2.this,LandscapeActivity2.class);
                intent.putIntegerArrayListExtra("list",list);
                intent.putExtra("point",ecgBean2);
                startActivity(intent);


                break;
            default:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mhandler != null) {
            // Clears pending message 3 so the playback loop stops posting once the screen is
            // destroyed.
            mhandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back behaves like the top bar back icon: leave from portrait, otherwise switch
                // to portrait first; either way the event does not reach super.
                if (isScreenPortrait) {
                    finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                }
                return false;


        }
        return super.onKeyDown(keyCode, event);

    }
}
