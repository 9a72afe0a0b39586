/*
 * Builds a weekly health report for a chosen date, covering steps, sleep, heart rate, blood
 * oxygen, fatigue and an overall score. Clicking a date in the time strip shows a loading dialog
 * and starts ReadDbTask. The task loads five data sets through DataUtilsManager off the main
 * thread. Back on the main thread it calls setData, updateSleepUI, setHr, setbo and
 * setTiredProgress in that fixed order. These methods share scoreHealth and mEvaluate: setData
 * resets both, and each later step adds its points and its remark. setTiredProgress ends by
 * calling setScore, which shows the remark and animates the score counting up through the handler.
 */
package com.tormeria.wearfit2.ui.activity.health;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ad.ADHolder;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.SleepWeekModel;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.view.BaseDialog;
import com.tormeria.wearfit2.ui.view.HealthWeeklyView;
import com.tormeria.wearfit2.ui.view.PercentProgressView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;
import com.tormeria.wearfit2.ui.view.TimeClickView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ShareUtils;
import com.tormeria.wearfit2.util.TargetUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen activity whose views are bound with ButterKnife and whose report data arrives through
 * ReadDbTask.
 */
public class HealthWeeklyHrFActivity extends BaseActivity{
    private static final String TAG = HealthWeeklyHrEActivity.class.getSimpleName();
    /**
     * One hour in milliseconds; setData subtracts half of it from records stamped in hour 0 before
     * computing their day key.
     */
    private static long TimeInMillisPerHour = 3600000L;
    /**
     * Next number the score animation will post; setScore resets it to 0 and the handler
     * increments it on each tick.
     */
    private int animIndex;
    @BindView(2131296538)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.cv)
    SweepGradientCircleProgressBar mCv;
    private Dialog mDialog1;
    private TextView mHealthDetail;
    /**
     * Remark text built up piece by piece by the update methods; setScore shows it whenever the
     * score is not 0.
     */
    private String mEvaluate;
    @BindView(R.id.no_data_hr)
    TextView mNoDataHr;
    @BindView(R.id.no_data_bo)
    TextView mNoDataBo;
    @BindView(R.id.pb_sleep)
    PercentProgressView mPbSleep;
    @BindView(R.id.pg_week)
    SweepGradientCircleProgressBar mPgWeek;
    private ReadDbTask mReadDbTask;
    @BindView(R.id.sc)
    ScrollableLayout mSc;
    @BindView(R.id.score_health)
    TextView mScoreHealth;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.time_click)
    TimeClickView mTimeClick;
    private float mTop;
    @BindView(R.id.tv_average_hr_value)
    TextView mTvAverageHrValue;
    @BindView(R.id.tv_average_bo_value)
    TextView mTvAverageBoValue;
    @BindView(R.id.tv_average_step_count)
    TextView mTvAverageStepCountValue;
    @BindView(R.id.tv_average_wakeup_value)
    TextView mTvAverageWakeupValue;
    @BindView(R.id.tv_day_count)
    TextView mTvDayCount;
    @BindView(R.id.tv_deep_sleep_hour)
    TextView mTvDeepSleepHour;
    @BindView(R.id.tv_deep_sleep_min)
    TextView mTvDeepSleepMin;
    @BindView(R.id.tv_highest_hr_value)
    TextView mTvHighestHrValue;
    @BindView(R.id.tv_highest_bo_value)
    TextView mTvHighestBoValue;
    @BindView(R.id.tv_light_sleep_hour)
    TextView mTvLightSleepHour;
    @BindView(R.id.tv_light_sleep_min)
    TextView mTvLightSleepMin;
    @BindView(R.id.tv_lowest_hr_value)
    TextView mTvLowestHrValue;
    @BindView(R.id.tv_lowest_bo_value)
    TextView mTvLowestBoValue;
    @BindView(R.id.tv_sleep_hour)
    TextView mTvSleepHour;
    @BindView(R.id.tv_sleep_min)
    TextView mTvSleepMin;
    @BindView(R.id.tv_tired_value)
    TextView mTvTiredValue;
    @BindView(R.id.tv_total_step_count)
    TextView mTvTotalStepCount;
    @BindView(R.id.tv_week_calorie)
    TextView mTvWeekCalorieValue;
    @BindView(R.id.tv_week_mileage)
    TextView mTvWeekMileage;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Running weekly score, reset to 0 by setData and raised by each later update step; it is also
     * the value the count-up animation stops at.
     */
    private int scoreHealth = 0;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.chart_hr)
    HealthWeeklyView chart_hr;
    @BindView(R.id.chart_bo)
    HealthWeeklyView chart_bo;
    /**
     * Each message's what is the number to show on the ring and in the score label; while
     * animIndex has not passed scoreHealth, the next number is posted 25 ms later. For a score of
     * 3, setScore posts 0 and the handler then posts 1, 2 and 3, stopping there because animIndex
     * is then 4, so the count takes about 25 ms per point.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HealthWeeklyHrFActivity.this.mPgWeek.setProgress((float) msg.what);
            HealthWeeklyHrFActivity.this.mScoreHealth.setText(String.valueOf(msg.what));
            HealthWeeklyHrFActivity.this.mPgWeek.setProgress((float) msg.what);
            if (HealthWeeklyHrFActivity.this.animIndex <= HealthWeeklyHrFActivity.this.scoreHealth) {
                HealthWeeklyHrFActivity.this.handler.sendEmptyMessageDelayed(HealthWeeklyHrFActivity.this.animIndex++, 25);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADHolder.showInterstitial(this);
        setContentView(R.layout.activity_health_weekly_hrf);
        // Binding has to come before init, because init sets fonts and listeners on the bound
        // fields.
        ButterKnife.bind(this);
        mHealthDetail = (TextView) findViewById(R.id.health_detail);
        init();
        Log.i("zgy", "onCreate()");
    }

    private void init() {
        initText();
        initTopBar();
        initView();
        mSc.getHelper().setCurrentScrollableContainer(mSv);
        mTop = (float) mTimeClick.getTop();
    }

    private void initText() {
        // One typeface loaded from assets is applied to every numeric sleep, heart-rate and
        // blood-oxygen label.
        Typeface fontType = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        mTvSleepHour.setTypeface(fontType);
        mTvSleepMin.setTypeface(fontType);
        mTvDeepSleepHour.setTypeface(fontType);
        mTvDeepSleepMin.setTypeface(fontType);
        mTvLightSleepHour.setTypeface(fontType);
        mTvLightSleepMin.setTypeface(fontType);

        mTvAverageWakeupValue.setTypeface(fontType);
        mTvAverageHrValue.setTypeface(fontType);
        mTvHighestHrValue.setTypeface(fontType);
        mTvLowestHrValue.setTypeface(fontType);

        mTvAverageBoValue.setTypeface(fontType);
        mTvHighestBoValue.setTypeface(fontType);
        mTvLowestBoValue.setTypeface(fontType);
    }

    private void initTopBar() {
        mCommonTopBar.setTitleColor(R.color.white);
        mCommonTopBar.setTitle(getResources().getString(R.string.health_weekly));
        mCommonTopBar.setUpLeftImgOption(R.drawable.back_imageview_ecg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthWeeklyHrFActivity.this.finish();
            }
        });
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the ScrollView that holds the whole report.
                ShareUtils.share(HealthWeeklyHrFActivity.this, mSv);
            }
        });
    }

    /**
     * Sets up the date strip and the fatigue scale. The scale's bands end at 70, 140, 210 and 280,
     * the same limits setTiredProgress uses for its fatigue levels, and setMove later places the
     * weekly fatigue average on it.
     */
    private void initView() {
        mTimeClick.setTime((ArrayList) DateUtils.getWeekTimeData(this));
        mTimeClick.setParameter(new TimeClickView.ClickListener() {

            @Override
            public void cickListener(long longDate) {
                // Every click creates a new dialog and a new task, passing the clicked date in
                // milliseconds as a string; setTiredProgress dismisses the dialog after the last
                // update, and doInBackground only echoes back the second argument.
                mDialog1 = BaseDialog.createLoadingDialog(HealthWeeklyHrFActivity.this, "正在为您打分...", false);
                mDialog1.show();
                mReadDbTask = new ReadDbTask();
                mReadDbTask.execute("" + longDate, "stepCount");
            }
        });

        // 范围值，色值
        progressColorValueView.setColors(new int[][]{{70, Color.parseColor("#EF746B")}, {140, Color.parseColor("#FFB471")}, {210, Color.parseColor("#6ED249")}, {280, Color.parseColor("#FFB471")}});

        //最大范围值
        progressColorValueView.setMaxValue(280F);

        //三角形颜色，线的颜色
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));

        //Top显示的值
        progressColorValueView.setTopStrings(new String[]{"70", "140", "210", "280"});
    }


    /**
     * Fills the sleep labels and the sleep bar and adds up to 18 points plus a sleep remark. Times
     * are treated as minutes, so averages are split into hours with /60 and minutes with %60.
     */
    private void updateSleepUI(List<SleepWeekModel> sleepWeekModel) {
        for (SleepWeekModel sleepWeekModel1 : sleepWeekModel) {
            Log.i("test", sleepWeekModel1.toString());
        }
        // With no sleep records, the undersleep text is still appended. When records exist but
        // none has sleep, no sleep text is added at all.
        if (sleepWeekModel == null || sleepWeekModel.size() < 1) {
            this.mEvaluate += getString(R.string.undersleep);
            this.mTvSleepHour.setText("--");
            this.mTvSleepMin.setText("--");
            this.mTvDeepSleepHour.setText("--");
            this.mTvDeepSleepMin.setText("--");
            this.mTvLightSleepHour.setText("--");
            this.mTvLightSleepMin.setText("--");
            this.mTvAverageWakeupValue.setText("--");
            this.mPbSleep.setNoData(true);
            this.scoreHealth += 0;
        } else {
            long totalSleep = 0;
            List<Long> sleepTimes = new ArrayList<>();
            long totalDeepSleep = 0;
            float totalWakeupCount = 0;
            long totalWakeupTime = 0;
            int noEmptyCount = 0;
            for (SleepWeekModel task : sleepWeekModel) {
                totalSleep += task.getSleep_time();
                totalDeepSleep += task.getDeep_sleep_time();
                totalWakeupCount += (float) task.getWakeup_times();
                sleepTimes.add(Long.valueOf(task.getStartTime()));
                totalWakeupTime += task.getWakeup_time();
                // Only nights with a non-zero sleep_time are counted in noEmptyCount, the divisor
                // for every average below.
                if (task.getSleep_time() != 0) {
                    noEmptyCount++;
                }
            }
            // Averages are divided by the number of nights with non-zero sleep, the same nights
            // the totals add up.
            if (noEmptyCount != 0) {
                // Light sleep is what remains of total sleep after deep sleep and wake time: 480
                // total, 120 deep and 20 awake gives 340.
                long totalLightSleep = (totalSleep - totalDeepSleep) - totalWakeupTime;
                this.mPbSleep.setProgress(totalDeepSleep, totalLightSleep);
                this.mPbSleep.setProgress2(totalWakeupTime);
                this.mPbSleep.setNoData(false);
                Log.i("zgy", totalSleep + "||" + totalDeepSleep + "||" + noEmptyCount + "||" + totalWakeupCount);
                // The per-night average is truncated to whole minutes and then split, so 500
                // minutes shows as 8 hours and 20 minutes.
                this.mTvSleepHour.setText(String.valueOf(((int) (totalSleep / ((long) noEmptyCount))) / 60));
                this.mTvSleepMin.setText(String.valueOf(((int) (totalSleep / ((long) noEmptyCount))) % 60));
                this.mTvDeepSleepHour.setText(String.valueOf(((int) (totalDeepSleep / ((long) noEmptyCount))) / 60));
                this.mTvDeepSleepMin.setText(String.valueOf(((int) (totalDeepSleep / ((long) noEmptyCount))) % 60));
                this.mTvLightSleepHour.setText(String.valueOf(((int) (totalLightSleep / ((long) noEmptyCount))) / 60));
                this.mTvLightSleepMin.setText(String.valueOf(((int) (totalLightSleep / ((long) noEmptyCount))) % 60));
                // The wake-up average keeps one decimal: 7 wake-ups over 3 nights shows 2.3.
                this.mTvAverageWakeupValue.setText(String.format("%.1f", new Object[]{Float.valueOf(totalWakeupCount / ((float) noEmptyCount))}));
            } else {
                this.mPbSleep.setNoData(true);
                this.mTvSleepHour.setText("--");
                this.mTvSleepMin.setText("--");
                this.mTvDeepSleepHour.setText("--");
                this.mTvDeepSleepMin.setText("--");
                this.mTvLightSleepHour.setText("--");
                this.mTvLightSleepMin.setText("--");
                this.mTvAverageWakeupValue.setText("--");
            }
            if (noEmptyCount != 0) {
                // Averaging more than 450 minutes per counted night earns the full 18 points.
                if (totalSleep > ((long) (noEmptyCount * 450))) {
                    this.scoreHealth += 18;
                    this.mEvaluate += getString(R.string.sufficient_sleeping);
                } else {
                    // Below that, the points work out to 18×avg/450, with the average taken by
                    // long integer division first; an average of 300 minutes adds 12.
                    this.scoreHealth = (int) (((float) this.scoreHealth) + (18.0f - ((450.0f - (totalSleep / noEmptyCount)) / 450.0f) * 18.0f));
                    this.mEvaluate += getString(R.string.undersleep);
                }
            }
        }
        Log.i("scoreHealth", "sp---- ;" + this.scoreHealth);
    }

    /**
     * Shows the week's average, highest and lowest heart rate and adds up to 40 points for how
     * close the integer average is to 75. An average of 75 adds 40, and 60 or 90 adds 32
     * (40×(1−15/75)); averages past 150 add a negative amount. With no readings the labels show 0
     * and no points are added.
     */
    public void setHr(List<DBHrBean> dbHrBeans) {
        int average = 0;
        int highestValue = 0;
        int lowestValue = 0;
        List<Integer> hrArray = new ArrayList<>();
        // A single reading fills the three labels and the chart, and is scored like an average.
        if (dbHrBeans.size() == 1) {
            hrArray.add(dbHrBeans.get(0).getHeartRate());
            lowestValue = dbHrBeans.get(0).getHeartRate();
            highestValue = dbHrBeans.get(0).getHeartRate();
            average = dbHrBeans.get(0).getHeartRate();
            mNoDataHr.setVisibility(View.GONE);
            chart_hr.setListData(hrArray);
            this.scoreHealth = (int) (((float) this.scoreHealth) + (40.0f * (1.0f - (((float) Math.abs(average - 75)) / 75.0f))));
        } else if (dbHrBeans.size() > 1) {
            int allHeartValue = 0;
            // The lowest value starts at the first reading, so the loop can only lower it; the
            // highest starts at 0, below any positive reading.
            lowestValue = dbHrBeans.get(0).getHeartRate();
            highestValue = 0;
            mNoDataHr.setVisibility(View.GONE);
            for (int i = 0; i < dbHrBeans.size(); i++) {
                hrArray.add(dbHrBeans.get(i).getHeartRate());
                allHeartValue += dbHrBeans.get(i).getHeartRate();
                if (dbHrBeans.get(i).getHeartRate() > highestValue) {
                    highestValue = dbHrBeans.get(i).getHeartRate();
                }
                if (dbHrBeans.get(i).getHeartRate() < lowestValue) {
                    lowestValue = dbHrBeans.get(i).getHeartRate();
                }
            }
            // Integer division: readings of 70, 71 and 73 sum to 214 and give an average of 71.
            average = allHeartValue / hrArray.size();
            this.scoreHealth = (int) (((float) this.scoreHealth) + (40.0f * (1.0f - (((float) Math.abs(average - 75)) / 75.0f))));
            chart_hr.setListData(hrArray);
            // The chart first receives the full list and is then reset to at most the first seven
            // readings.
            int size = hrArray.size() <= 7 ? hrArray.size() : 7;
            chart_hr.setListData(hrArray.subList(0, size));
        } else {
            mNoDataHr.setVisibility(View.VISIBLE);
            this.scoreHealth += 0;
        }
        mTvAverageHrValue.setText("" + average);
        mTvHighestHrValue.setText("" + highestValue);
        mTvLowestHrValue.setText("" + lowestValue);
    }

    /**
     * Shows the average, highest and lowest blood oxygen with a % sign, charts the readings and
     * adds points by how far the integer average is from 98. An empty list shows the no-data
     * label, leaves every value at 0, adds no remark and adds no points, since 0 is 98 away.
     */
    public void setbo(List<DBModel> tiredFilterModelList) {
        int lowestValue;
        int highestValue;
        int allValue = 0;
        List<Integer> boValues = new ArrayList<>();
        // With one record, allValue is that reading, and boValues holds it for the chart.
        if (tiredFilterModelList.size() == 1) {
            boValues.add(tiredFilterModelList.get(0).getBloodOxygen());
            lowestValue = tiredFilterModelList.get(0).getBloodOxygen();
            highestValue = tiredFilterModelList.get(0).getBloodOxygen();
            allValue = tiredFilterModelList.get(0).getBloodOxygen();
            mNoDataBo.setVisibility(View.GONE);
        } else {
            lowestValue = 0;
            highestValue = 0;
        }
        if (tiredFilterModelList.size() > 1) {
            // With several records, both the lowest and the highest value start from the first
            // reading.
            lowestValue = tiredFilterModelList.get(0).getBloodOxygen();
            highestValue = tiredFilterModelList.get(0).getBloodOxygen();
            for (int i = 0; i < tiredFilterModelList.size(); i++) {
                boValues.add(tiredFilterModelList.get(i).getBloodOxygen());
                allValue += tiredFilterModelList.get(i).getBloodOxygen();
                if (tiredFilterModelList.get(i).getBloodOxygen() > highestValue) {
                    highestValue = tiredFilterModelList.get(i).getBloodOxygen();
                }
                if (tiredFilterModelList.get(i).getBloodOxygen() < lowestValue) {
                    lowestValue = tiredFilterModelList.get(i).getBloodOxygen();
                }
            }
            if (boValues.size() > 1) {
                // Integer average: 97, 98 and 96 give 97.
                allValue /= boValues.size();
                mNoDataBo.setVisibility(View.GONE);
            }
            chart_bo.setSelectedItemCallBack((index) -> {

            });
        } else if (tiredFilterModelList.size() == 0) {
            mNoDataBo.setVisibility(View.VISIBLE);
        }
        // Distance bands: 97 to 99 adds 18; 95, 96, 100 and 101 add 10; anything else within 39 of
        // 98 adds 5; anything farther adds nothing.
        int sub_98 = allValue - 98;
        if (Math.abs(sub_98) < 2) {
            this.scoreHealth += 18;
            //血氧优
        } else if (Math.abs(sub_98) < 4) {
            this.scoreHealth += 10;
            //血氧良
        } else if (Math.abs(sub_98) < 40) {
            this.scoreHealth += 5;
            //血氧，可加强锻炼
        } else {
            this.scoreHealth += 0;
            //血氧，注意了
        }

        // Remark bands are above 94, 90 to 94, and 1 to 89; an average of 0 adds no remark.
        if (allValue > 94) {
            mEvaluate += getResources().getString(R.string.oxygen_analysis3_value);
        } else if (allValue <= 94 && allValue >= 90) {
            mEvaluate += getResources().getString(R.string.oxygen_analysis2_value);
        } else if (allValue < 90 && allValue > 0) {
            mEvaluate += getResources().getString(R.string.oxygen_analysis1_value);
        }
        Log.i("scoreHealth", "bo---- ;" + this.scoreHealth);
        mTvAverageBoValue.setText(allValue + "%");
        mTvHighestBoValue.setText(highestValue + "%");
        mTvLowestBoValue.setText(lowestValue + "%");
        chart_bo.setListData(boValues);

    }

    /**
     * Averages the fatigue values, names their level and adds up to 10 points, then finishes the
     * load. It starts the score display, moves the scale marker and closes the dialog. It must run
     * last because setScore reads the score built by the earlier steps.
     */
    private void setTiredProgress(List<DBModel> tiredFilterModelList) {
        int allValue;
        int progress = 0;
        allValue = 0;
        for (int i = 0; i < tiredFilterModelList.size(); i++) {
            allValue += tiredFilterModelList.get(i).getTiredValue();
        }
        if (tiredFilterModelList.size() > 0) {
            // Integer average. An empty list leaves allValue at 0, so no level text is added and
            // no points are given.
            allValue /= tiredFilterModelList.size();
        } else {
            mEvaluate += getResources().getString(R.string.period);
            mTvTiredValue.setText(getResources().getString(R.string.no_data));
        }
        if (allValue != 0) {
            // Points fall from 10 at 0 to 0 at 280 and are truncated: an average of 70 gives
            // 10×210/280 = 7.5, so 7; averages past 280 give 0 or less.
            progress = (int) (10.0f * ((float) (280 - allValue) / (280.0f)));
        }

        //没疲劳
        if (allValue > 0 && allValue <= 70) {
            mEvaluate += getResources().getString(R.string.tried_value1);
            mTvTiredValue.setText(getResources().getString(R.string.no_tired));
        }
        //轻度疲劳
        else if (allValue > 70 && allValue <= 140) {
            mEvaluate += getResources().getString(R.string.tried_value2);
            mTvTiredValue.setText(getResources().getString(R.string.mild_tired));
        }
        //中度疲劳
        else if (allValue > 140 && allValue <= 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.middle_tired));
        }
        //严重
        else if (allValue > 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.heavy_tired));
        }

        Log.i("scoreHealth", "tr---- ;" + this.scoreHealth);
        // Fatigue points are added after the log line, so the logged score leaves them out.
        this.scoreHealth += progress;
        setScore();
        //最后在更新进度条
        progressColorValueView.setMove(allValue);
        // The loading dialog from the date click is dismissed here once the data is shown.
        mDialog1.dismiss();
    }

    /**
     * Sums steps, distance and calories for the week, sets the goal ring and adds up to 18 step
     * points. It runs first on each load, so it is the step that resets scoreHealth and mEvaluate.
     */
    private void setData(List<DBModel> dbModels) {
        String totalStep = getResources().getString(R.string.total_step_count);
        String averageStep = getResources().getString(R.string.average_step_count);
        String weekCalory = getResources().getString(R.string.week_calorie);
        String weekMileage = getResources().getString(R.string.week_mileage);
        // The unit is "mile" only when the stored preference is exactly that string; any other
        // value uses km.
        String mDistanceUnit = SPUtils.getString(this, SPUtils.DISTANCE_UNIT);
        String unit = "mile";
        if (!mDistanceUnit.equals("mile")) {
            unit = "km";
        }
        this.mEvaluate = "";
        int totalStepCount = 0;
        this.scoreHealth = 0;
        HashMap<Integer, DBModel> hashMap = null;
        if (dbModels != null && dbModels.size() > 0) {
            hashMap = new HashMap<>();
            for (int i = 0; i < dbModels.size(); i++) {
                DBModel dbModel = dbModels.get(i);
                //设置值
                if (DateUtils.getHourFromLong(dbModel.getTimeInMillis()) == 0) {
                    hashMap.put(DateUtils.getLongForWeek(this, dbModel.getTimeInMillis() - (TimeInMillisPerHour / 2)), dbModel);
                } else {
                    hashMap.put(DateUtils.getLongForWeek(this, dbModels.get(i).getTimeInMillis()), dbModel);
                }
            }
        }
        if (dbModels == null || dbModels.size() == 0) {
            this.mEvaluate = getString(R.string.keep_sport);
            this.mTvTotalStepCount.setText(getStyledText(totalStep, "--"), TextView.BufferType.SPANNABLE);
            this.mTvWeekMileage.setText(getStyledText(weekMileage, "--" + unit), TextView.BufferType.SPANNABLE);
            this.mTvWeekCalorieValue.setText(getStyledText(weekCalory, "--kcal"), TextView.BufferType.SPANNABLE);
            this.mTvAverageStepCountValue.setText(getStyledText(averageStep, "--"), TextView.BufferType.SPANNABLE);
            this.mTvDayCount.setText("--");
            this.mCv.setProgress(0.0f);
            this.scoreHealth += 0;
        } else if (hashMap == null || hashMap.size() <= 0) {
            this.mTvTotalStepCount.setText(getStyledText(totalStep, "--"), TextView.BufferType.SPANNABLE);
            this.mTvWeekMileage.setText(getStyledText(weekMileage, "--" + unit), TextView.BufferType.SPANNABLE);
            this.mTvWeekCalorieValue.setText(getStyledText(weekCalory, "--cal"), TextView.BufferType.SPANNABLE);
            this.mTvAverageStepCountValue.setText(getStyledText(averageStep, "--"), TextView.BufferType.SPANNABLE);
            this.mTvDayCount.setText("--");
            this.mCv.setProgress(0.0f);
        } else {
            int totalCalory = 0;
            int countAverageStep = 0;
            int count = 0;
            // count is the number of distinct day keys; a day adds to countAverageStep only when
            // its steps are strictly above the TargetUtils target.
            for (Integer dateCode : hashMap.keySet()) {
                count++;
                DBModel dbModel1 = (DBModel) hashMap.get(dateCode);
                totalStepCount += dbModel1.getStepCount();
                if (dbModel1.getStepCount() > TargetUtils.getTarget(this)) {
                    countAverageStep++;
                }
                totalCalory += dbModel1.getCalory();
            }
            String totalStepValue = String.valueOf(totalStepCount);
            String mileageValue = String.valueOf(TargetUtils.getDistance(this, totalStepCount)) + unit;
            String calValue = totalCalory + "kcal";
            // Integer average per keyed day: 20000 steps over 3 days gives 6666.
            String AverageValue = String.valueOf(totalStepCount / count);
            this.mTvTotalStepCount.setText(getStyledText(totalStep, totalStepValue), TextView.BufferType.SPANNABLE);
            this.mTvWeekMileage.setText(getStyledText(weekMileage, mileageValue), TextView.BufferType.SPANNABLE);
            this.mTvWeekCalorieValue.setText(getStyledText(weekCalory, calValue), TextView.BufferType.SPANNABLE);
            this.mTvAverageStepCountValue.setText(getStyledText(averageStep, AverageValue), TextView.BufferType.SPANNABLE);
            // The ring shows the share of days over target as a rounded percent, so 3 days of 7
            // gives 43.
            int pg = Math.round((((float) countAverageStep) / ((float) count)) * 100.0f);
            this.mTvDayCount.setText(String.valueOf(countAverageStep));
            this.mCv.setProgress((float) pg);
            int target = TargetUtils.getTarget(this);
            float average = ((float) totalStepCount) / ((float) count);
            // If the daily average is above the stored "targetCount", the full 18 points are added
            // and the method returns before the firm_up remark. Otherwise it adds
            // average/target×18 using the TargetUtils target, truncated, so 6000 against 8000 adds
            // 13.
            if (average / ((float) SPUtils.getInt(this, "targetCount")) > 1.0f) {
                this.scoreHealth += 18;
                this.mEvaluate = getString(R.string.keep_sport);
                return;
            }
            this.scoreHealth += (int) (average / target * 18.0f);
            this.mEvaluate = getString(R.string.firm_up);
        }
    }

    /**
     * Shows the no-data text when the score is exactly 0, otherwise the remark, and then restarts
     * the count-up. Pending messages are removed first so an animation left over from an earlier
     * load cannot interleave with the new one.
     */
    private void setScore() {
        if (this.scoreHealth == 0) {
            this.mHealthDetail.setText(R.string.no_data_week);
        } else {
            this.mHealthDetail.setText(this.mEvaluate);
        }
        this.handler.removeCallbacksAndMessages(null);
        this.animIndex = 0;
        Handler handler2 = this.handler;
        int i = this.animIndex;
        this.animIndex = i + 1;
        handler2.sendEmptyMessageDelayed(i, 25);
    }

    /**
     * Holds the five result lists between doInBackground, which runs off the main thread, and
     * onPostExecute, which applies them on the main thread.
     */
    private class ReadDbTask extends AsyncTask<String, String, String> {
        List<DBHrBean> mDbHrBeen;
        List<DBModel> taskModels = null;
        List<SleepWeekModel> mSleepWeekModel = null;
        List<DBModel> tiredModels = null;
        List<DBModel> bloodModels = null;


        @Override
        protected String doInBackground(String... params) {
            // params[0] is the date in milliseconds as a decimal string. Every query uses it, and
            // the three getDateOnDay calls differ only in the column name they pass.
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), "stepCount", 1);
            mSleepWeekModel = DataUtilsManager.getSleepWeekDate(HealthWeeklyHrFActivity.this, Long.valueOf(params[0]));
            mDbHrBeen = DataUtilsManager.getHrData(Long.valueOf(params[0]));
            tiredModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), "tiredValue", 1);
            bloodModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), "bloodOxygen", 1);

            return params[1];
        }

        @Override
        protected void onPostExecute(String string) {
            // The order matters: setData must come first because it resets the score and the
            // remark, and setTiredProgress must come last because it shows the score and closes
            // the dialog.
            setData(taskModels);
            updateSleepUI(mSleepWeekModel);
            setHr(mDbHrBeen);
            setbo(bloodModels);
            setTiredProgress(tiredModels);
            for (DBHrBean string1 : mDbHrBeen) {
                Log.i(TAG, string1.toString());
            }
            super.onPostExecute(string);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending animation messages are dropped so the handler stops updating views after
        // destroy. A cancelled AsyncTask also skips onPostExecute, so the update methods do not
        // run.
        this.handler.removeCallbacksAndMessages(null);
        if (this.mDialog1 != null && this.mDialog1.isShowing()) {
            this.mDialog1.dismiss();
        }
        this.mReadDbTask.cancel(true);
    }

    /**
     * Joins the label and the value into one string and styles each part separately, the label
     * with style0 and the value with style1.
     */
    private SpannableString getStyledText(String textLeft, String TextRight) {
        SpannableString spanString = new SpannableString(textLeft + TextRight);
        //设置前半部分的样式
        TextAppearanceSpan span1 = new TextAppearanceSpan(this, R.style.style0);
        // The first span covers the whole label.
        spanString.setSpan(span1, 0, textLeft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置后半部分的样式
        TextAppearanceSpan span2 = new TextAppearanceSpan(this, R.style.style1);
        // The second span runs from the end of the label to the end of the string, so it covers
        // only the value.
        spanString.setSpan(span2, textLeft.length(), textLeft.length() + TextRight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
}
