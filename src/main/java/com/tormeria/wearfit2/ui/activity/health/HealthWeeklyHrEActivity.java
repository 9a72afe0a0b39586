/*
 * Shows a weekly health report for the week picked in the time selector. A pick starts a
 * background task that loads step, sleep, heart rate, blood pressure, fatigue and blood oxygen
 * records; its onPostExecute then calls one setter per kind on the main thread. The setters share
 * scoreHealth and mEvaluate: each adds a partial score and evaluation text, and setData resets
 * both first. setScore then shows the evaluation and counts the score up from 0 through a Handler.
 * The top bar either closes the screen or shares the scroll view.
 */
package com.tormeria.wearfit2.ui.activity.health;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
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
import java.util.Map;

public class HealthWeeklyHrEActivity extends BaseActivity {
    private static final String TAG = HealthWeeklyHrEActivity.class.getSimpleName();
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.time_click)
    TimeClickView mTimeClick;
    @BindView(R.id.pb_sleep)
    PercentProgressView mPbSleep;

    @BindView(R.id.chart_hr)
    HealthWeeklyView chart_hr;
    @BindView(R.id.chart_bp)
    HealthWeeklyView chart_bp;
    @BindView(R.id.chart_bo)
    HealthWeeklyView chart_bo;
    @BindView(R.id.no_data_hr)
    TextView mNoDataHr;
    @BindView(R.id.no_data_bp)
    TextView mNoDataBp;
    @BindView(R.id.no_data_bo)
    TextView mNoDataBo;
    @BindView(R.id.cv)
    SweepGradientCircleProgressBar mCv;
    @BindView(R.id.pg_week)
    SweepGradientCircleProgressBar mPgWeek;
    /**
     * Evaluation text that setData assigns and the later setters append to; setScore puts it in
     * the health detail view unless the score is 0.
     */
    private String mEvaluate;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    private Dialog mDialog1;
    private TextView mHealthDetail;
    @BindView(R.id.common_top_bar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.sc)
    ScrollableLayout mSc;
    @BindView(R.id.sv)
    ScrollView mSv;

    @BindView(R.id.score_health)
    TextView mScoreHealth;

    @BindView(R.id.tv_week_mileage)
    TextView mTvWeekMileage;
    @BindView(R.id.tv_week_calorie)
    TextView mTvWeekCalorieValue;
    @BindView(R.id.tv_average_step_count)
    TextView mTvAverageStepCountValue;
    @BindView(R.id.tv_total_step_count)
    TextView mTvTotalStepCount;
    @BindView(R.id.tv_sleep_hour)
    TextView mTvSleepHour;
    @BindView(R.id.tv_sleep_min)
    TextView mTvSleepMin;
    @BindView(R.id.tv_deep_sleep_hour)
    TextView mTvDeepSleepHour;
    @BindView(R.id.tv_deep_sleep_min)
    TextView mTvDeepSleepMin;
    @BindView(R.id.tv_light_sleep_hour)
    TextView mTvLightSleepHour;
    @BindView(R.id.tv_light_sleep_min)
    TextView mTvLightSleepMin;
    @BindView(R.id.tv_average_wakeup_value)
    TextView mTvAverageWakeupValue;
    @BindView(R.id.tv_day_count)
    TextView mTvDayCount;
    @BindView(R.id.tv_tired_value)
    TextView mTvTiredValue;
    @BindView(R.id.tv_average_hr_value)
    TextView mTvAverageHrValue;
    @BindView(R.id.tv_highest_hr_value)
    TextView mTvHighestHrValue;
    @BindView(R.id.tv_lowest_hr_value)
    TextView mTvLowestHrValue;
    @BindView(R.id.tv_average_bo_value)
    TextView mTvAverageBoValue;
    @BindView(R.id.tv_highest_bo_value)
    TextView mTvHighestBoValue;
    @BindView(R.id.tv_lowest_bo_value)
    TextView mTvLowestBoValue;
    @BindView(R.id.tv_average_bp_value)
    TextView mTvAverageBpValue;
    @BindView(R.id.tv_highest_bp_value)
    TextView mTvHighestBpValue;
    @BindView(R.id.tv_lowest_bp_value)
    TextView mTvLowestBpValue;
    /**
     * Running weekly score. setData sets it to 0 and adds up to 18 for steps. Sleep adds up to 18,
     * fatigue 0 to 10 for averages up to 280, heart rate up to 40, and oxygen and pressure up to
     * 18 each.
     */
    private int scoreHealth = 0;
    /**
     * Next value the score animation posts; setScore resets it to 0 and handleMessage stops
     * posting once it passes scoreHealth.
     */
    private int animIndex;
    private float mTop;
    /**
     * Holds the task from the latest week pick so onDestroy can cancel it.
     */
    private ReadDbTask mReadDbTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADHolder.showInterstitial(this);
        setContentView(R.layout.activity_health_weekly_hre);
        ButterKnife.bind(this);
        // health_detail is looked up directly rather than through ButterKnife; setScore writes the
        // evaluation or the no-data text into it.
        mHealthDetail = findViewById(R.id.health_detail);
        init();
    }

    private void init() {
        initText();
        initTopBar();
        initView();
        mSc.getHelper().setCurrentScrollableContainer(mSv);
        mTop = mTimeClick.getTop();
    }

    private void initText() {
        // One typeface from the assets is shared by the sleep, heart-rate, oxygen and pressure
        // number views.
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/number.ttf");
        mTvSleepHour.setTypeface(tf);
        mTvSleepMin.setTypeface(tf);
        mTvDeepSleepHour.setTypeface(tf);
        mTvDeepSleepMin.setTypeface(tf);
        mTvLightSleepHour.setTypeface(tf);
        mTvLightSleepMin.setTypeface(tf);
        mTvAverageWakeupValue.setTypeface(tf);
        mTvAverageHrValue.setTypeface(tf);
        mTvHighestHrValue.setTypeface(tf);
        mTvLowestHrValue.setTypeface(tf);

        mTvAverageBoValue.setTypeface(tf);
        mTvHighestBoValue.setTypeface(tf);
        mTvLowestBoValue.setTypeface(tf);
        mTvAverageBpValue.setTypeface(tf);
        mTvHighestBpValue.setTypeface(tf);
        mTvLowestBpValue.setTypeface(tf);
    }

    private void initTopBar() {
        mCommonTopBar.setTitleColor(R.color.white);
        mCommonTopBar.setTitle(getResources().getString(R.string.health_weekly));
        mCommonTopBar.setUpLeftImgOption(R.drawable.back_imageview_ecg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Sharing hands ShareUtils the scroll view that holds the whole report.
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtils.share(HealthWeeklyHrEActivity.this, mSv);
                    }
                });
    }

    private void initView() {
        // setTime takes an ArrayList, so the list from getWeekTimeData is cast; a different List
        // implementation would throw ClassCastException here.
        List<String> timeData = DateUtils.getWeekTimeData(this);
        mTimeClick.setTime((ArrayList<String>) timeData);

        mTimeClick.setParameter(new TimeClickView.ClickListener() {
            @Override
            public void cickListener(long time) {
                // Each pick shows a loading dialog that stays up until the task's results are
                // applied. It then starts a new ReadDbTask with the picked time in milliseconds as
                // a string.
                mDialog1 = BaseDialog.createLoadingDialog(HealthWeeklyHrEActivity.this, "正在为您打分...", false);
                mDialog1.show();
                mReadDbTask = new ReadDbTask();
                mReadDbTask.execute(time + "", "stepCount");
            }
        });
        // The four colour bands up to 280 line up with the fatigue bands in setTiredProgress (to
        // 70, 140, 210 and above). setMove there places the marker at the week's average fatigue.
        progressColorValueView.setColors(new int[][]{{70, Color.parseColor("#EF746B")},
                {140, Color.parseColor("#FFB471")},
                {210, Color.parseColor("#6ED249")},
                {280, Color.parseColor("#FFB471")}});
        progressColorValueView.setMaxValue(280);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"70", "140", "210", "280"});

    }

    /**
     * Runs the six queries in doInBackground off the main thread and applies the results in
     * onPostExecute on the main thread. The second argument only passes through as the result
     * string, which onPostExecute does not read.
     */
    private class ReadDbTask extends AsyncTask<String, String, String> {
        List<DBModel> taskModels = null;
        List<SleepWeekModel> mSleepWeekModel = null;
        List<DBHrBean> mDbHrBeen;
        List<DBModel> hpModels = null;
        List<DBModel> tiredModels = null;
        List<DBModel> bloodModels = null;

        @Override
        protected String doInBackground(String... strings) {
            // The selected time is parsed from strings[0] for each query. Step, pressure, fatigue
            // and oxygen records come from getDateOnDay by field name; sleep and heart rate come
            // from their own queries.
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), "stepCount", 1);
            mSleepWeekModel = DataUtilsManager.getSleepWeekDate(HealthWeeklyHrEActivity.this, Long.valueOf(strings[0]));
            hpModels = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), "bloodPressure_high", 1);
            mDbHrBeen = DataUtilsManager.getHrData(Long.valueOf(strings[0]));
            tiredModels = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), "tiredValue", 1);
            bloodModels = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), "bloodOxygen", 1);
            return strings[1];
        }

        @Override
        protected void onPostExecute(String str) {
            // setData must run first: it sets scoreHealth to 0 and gives mEvaluate its first text,
            // and every later setter adds to both.
            setData(taskModels);
            updateSleepUI(mSleepWeekModel);
            // setTiredProgress dismisses the loading dialog. setScore runs after setbp, so the
            // detail text includes the evaluations of every setter.
            setTiredProgress(tiredModels);
            setHr(mDbHrBeen);
            setbo(bloodModels);
            // Pressure records are kept only when oxygen, heart rate and high pressure are all
            // nonzero. If any remain, DateUtils.getEveryDayForWeekLists regroups them; otherwise
            // setbp gets the unfiltered list.
            List<DBModel> list = new ArrayList<>();
            for (DBModel hp : hpModels) {
                if (hp.getBloodOxygen() != 0 && hp.getHeartRate() != 0 &&
                        hp.getBloodPressure_high() != 0) {
                    list.add(hp);
                }
            }
            if (list.size() > 0) {
                hpModels = DateUtils.getEveryDayForWeekLists(list);
            }

            setbp(hpModels);
            setScore();
            for (DBHrBean model : mDbHrBeen) {
                Log.i(TAG, model.toString());
            }

            super.onPostExecute(str);
        }
    }


    /**
     * Sums sleep time, deep sleep, wake time and wake count over the week's entries and shows
     * per-day averages. It then adds the sleep share of the score. Times are minutes, as the /60
     * and %60 split shows.
     */
    private void updateSleepUI(List<SleepWeekModel> mSleepWeekModel) {

        for (SleepWeekModel sleepWeekModel : mSleepWeekModel) {
            Log.i("test", sleepWeekModel.toString());
        }
        if (mSleepWeekModel != null && mSleepWeekModel.size() >= 1) {

            long total_sleep_time = 0;
            long deep_sleep_time = 0;
            float wakeup_times = 0;
            long wakeup_time = 0;
            long light_sleep_time = 0;
            int day_count = 0;
            List<Long> startTimes = new ArrayList<Long>();
            for (SleepWeekModel sleepWeekModel : mSleepWeekModel) {

                total_sleep_time = total_sleep_time + sleepWeekModel.getSleep_time();
                deep_sleep_time = deep_sleep_time + sleepWeekModel.getDeep_sleep_time();
                wakeup_times = wakeup_times + sleepWeekModel.getWakeup_times();
                startTimes.add(sleepWeekModel.getStartTime());
                long wakario = sleepWeekModel.getWakeup_time();
                wakeup_time += wakario;
                // day_count counts entries with any sleep. The averages below divide the sums by
                // that count.
                if (sleepWeekModel.getSleep_time() != 0) {
                    day_count++;
                }
            }

            if (day_count != 0) {
                // Light sleep is the part of the total that is neither deep sleep nor awake time,
                // e.g. 2400 total, 900 deep and 120 awake give 1380.
                light_sleep_time = total_sleep_time - deep_sleep_time - wakeup_time;
                mPbSleep.setProgress(deep_sleep_time, light_sleep_time);
                mPbSleep.setProgress2(wakeup_time);
                mPbSleep.setNoData(false);
                Log.i("zgy", total_sleep_time + "||" + deep_sleep_time + "||" + day_count + "||" + wakeup_times);
                // Each average is an integer division split into hours and minutes: 2400 minutes
                // over 6 days is 400, shown as 6 and 40.
                mTvSleepHour.setText(String.valueOf((int) (total_sleep_time / day_count) / 60));
                mTvSleepMin.setText(String.valueOf((int) (total_sleep_time / day_count) % 60));
                mTvDeepSleepHour.setText(String.valueOf((int) (deep_sleep_time / day_count) / 60));
                mTvDeepSleepMin.setText(String.valueOf((int) (deep_sleep_time / day_count) % 60));
                mTvLightSleepHour.setText(String.valueOf((int) (light_sleep_time / day_count) / 60));
                mTvLightSleepMin.setText(String.valueOf((int) (light_sleep_time / day_count) % 60));
                // The wake count is summed as a float so its average keeps one decimal, e.g. 5
                // wakeups over 2 days shows 2.5.
                mTvAverageWakeupValue.setText(String.format("%.1f", (wakeup_times / day_count)));

            } else {
                mPbSleep.setNoData(true);
                mTvSleepHour.setText("--");
                mTvSleepMin.setText("--");
                mTvDeepSleepHour.setText("--");
                mTvDeepSleepMin.setText("--");
                mTvLightSleepHour.setText("--");
                mTvLightSleepMin.setText("--");
                mTvAverageWakeupValue.setText("--");
            }
            if (day_count != 0) {
                if (total_sleep_time > 450 * day_count) {// 7.5 hours in minutes
                    scoreHealth = scoreHealth + 18;
                    mEvaluate = mEvaluate + getString(R.string.sufficient_sleeping);
                } else {
                    // At or below 450 minutes per day the share falls linearly. For 6 days
                    // totalling 2400, the average is 400 and value is 50, so 18 - 50/450*18 = 16
                    // points, truncated when added. An average of exactly 450 gives the full 18.
                    float value = 450 - (total_sleep_time / day_count);
                    float value1 = 18 - ((value / 450) * 18);
                    scoreHealth = (int) (value1 + scoreHealth);
                    mEvaluate = mEvaluate + getString(R.string.undersleep);
                }
            }

        } else {
            // A null or empty list adds no points, shows placeholders and the no-data sleep bar,
            // and appends the undersleep evaluation.
            mEvaluate = mEvaluate + getString(R.string.undersleep);
            mTvSleepHour.setText("--");
            mTvSleepMin.setText("--");
            mTvDeepSleepHour.setText("--");
            mTvDeepSleepMin.setText("--");
            mTvLightSleepHour.setText("--");
            mTvLightSleepMin.setText("--");
            mTvAverageWakeupValue.setText("--");
            mPbSleep.setNoData(true);
            scoreHealth = scoreHealth + 0;
        }
        Log.i("scoreHealth", "sp---- ;" + scoreHealth);
    }

    /**
     * setData subtracts half of this (30 minutes) to move records stamped at midnight into the
     * previous day.
     */
    private static long TimeInMillisPerHour = 3600000L;

    /**
     * Fills the average, highest and lowest heart rate and the chart. It adds up to 40 points,
     * peaking at an average of 75 and dropping by 40/75 for each beat away from it.
     */
    public void setHr(List<DBHrBean> hrModels) {
        List<Integer> listHr = new ArrayList<>();//保存所有的心率值

        int minHr = 0;//心率最小值
        int maxHr = 0;//心率最大值
        int avgHr = 0;//平均心率
        int sumHr = 0;//总心率，保存所有的心率值，方便后边求平均值

        // With a single reading the figures, points and chart are filled in.
        if (hrModels.size() == 1) {//只有一条数据时直接赋值
            listHr.add(hrModels.get(0).getHeartRate());
            avgHr = hrModels.get(0).getHeartRate();
            maxHr = hrModels.get(0).getHeartRate();
            minHr = hrModels.get(0).getHeartRate();
            mNoDataHr.setVisibility(View.GONE);
            // Example: one reading of 90 gives 40 * (1 - 15/75) = 32 points.
            scoreHealth = (int) (scoreHealth + 40 * (1 - Math.abs(avgHr - 75) / 75.0f));
            chart_hr.setListData(listHr);
        } else if (hrModels.size() > 1) {//有多条数据时求最大最小值和平均值和总值
            // The minimum starts at the first reading and the maximum at 0; each reading is then
            // compared with both.
            minHr = hrModels.get(0).getHeartRate();//以第一个值作为最小值的初始值
            mNoDataHr.setVisibility(View.GONE);
            for (int i = 0; i < hrModels.size(); i++) {
                listHr.add(hrModels.get(i).getHeartRate());//把每一个值都添加到链表中
                sumHr += hrModels.get(i).getHeartRate();
                if (hrModels.get(i).getHeartRate() > maxHr) {//和最大值进行对比
                    maxHr = hrModels.get(i).getHeartRate();
                }
                if (hrModels.get(i).getHeartRate() < minHr) {//和最小值进行对比
                    minHr = hrModels.get(i).getHeartRate();
                }
            }
            //得到平均值
            avgHr = sumHr / listHr.size();
            // The average uses integer division. Readings 60, 80 and 70 average 70, so i = 1 -
            // 5/75 = 0.933, which adds 37.33, truncated to 37 by the cast.
            float i = 1- Math.abs(avgHr-75)/75.0f;
            scoreHealth = (int) (scoreHealth + 40*i);
            chart_hr.setListData(listHr);
            // The chart first gets the full list, then only the first seven readings (fewer if
            // there are fewer); the second call decides what it shows.
            int j;
            if (listHr.size() <= 7) {
                j = listHr.size();
            } else {
                j = 7;
            }
            chart_hr.setListData(listHr.subList(0,j));
        } else {//没有数据
            // With no readings the no-data label shows, all three figures stay 0 and no points are
            // added.
            mNoDataHr.setVisibility(View.VISIBLE);
            scoreHealth = scoreHealth + 0;
            maxHr = 0;
            minHr = 0;
        }
        mTvAverageHrValue.setText(avgHr + "");
        mTvHighestHrValue.setText(maxHr + "");
        mTvLowestHrValue.setText(minHr + "");

    }

    /**
     * Computes average, highest and lowest systolic and diastolic values for the chart and
     * figures, and scores the systolic average against 115.
     */
    public void setbp(final List<DBModel> listbp) {
        List<Integer> listHighbp = new ArrayList<>();
        List<Integer> listLowbp = new ArrayList<>();
        int minhighbp = 0;
        int maxhighbp = 0;
        int minlowbp = 0;
        int maxlowbp = 0;
        int avghighbp = 0;
        int avglowbp = 0;
        int sumhighbp = 0;
        int sumlowbp = 0;
        if (listbp.size() == 1) {
            listHighbp.add(listbp.get(0).getBloodPressure_high());
            listLowbp.add(listbp.get(0).getBloodPressure_low());
            avghighbp = listbp.get(0).getBloodPressure_high();
            maxhighbp = listbp.get(0).getBloodPressure_high();
            minhighbp = listbp.get(0).getBloodPressure_high();
            maxlowbp = listbp.get(0).getBloodPressure_low();
            minlowbp = listbp.get(0).getBloodPressure_low();
            avglowbp = listbp.get(0).getBloodPressure_low();
            mNoDataBp.setVisibility(View.GONE);
        } else if (listbp.size() > 1) {
            // Minimums start at the first record and maximums at 0. Both averages divide by the
            // record count, since the two lists always grow together.
            minhighbp = listbp.get(0).getBloodPressure_high();
            minlowbp = listbp.get(0).getBloodPressure_low();
            for (int i = 0; i < listbp.size(); i++) {
                listHighbp.add(listbp.get(i).getBloodPressure_high());
                listLowbp.add(listbp.get(i).getBloodPressure_low());
                sumhighbp = sumhighbp + listbp.get(i).getBloodPressure_high();
                sumlowbp = sumlowbp + listbp.get(i).getBloodPressure_low();
                if (listbp.get(i).getBloodPressure_high() > maxhighbp) {
                    maxhighbp = listbp.get(i).getBloodPressure_high();
                }
                if (listbp.get(i).getBloodPressure_high() < minhighbp) {
                    minhighbp = listbp.get(i).getBloodPressure_high();
                }
                if (listbp.get(i).getBloodPressure_low() > maxlowbp) {
                    maxlowbp = listbp.get(i).getBloodPressure_low();
                }
                if (listbp.get(i).getBloodPressure_low() < minlowbp) {
                    minlowbp = listbp.get(i).getBloodPressure_low();
                }

            }
            avghighbp = sumhighbp / listHighbp.size();
            avglowbp = sumlowbp / listHighbp.size();
            mNoDataBp.setVisibility(View.GONE);
            chart_bp.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int position) {

                }
            });
        } else {
            mNoDataBp.setVisibility(View.VISIBLE);
        }
        // Points depend on how far the systolic average is from 115: under 10 gives 18, under 20
        // gives 10, under 40 gives 5. An average of 128 is 13 away and earns 10. An empty list
        // leaves the average at 0, which is 115 away and earns nothing.
        int h1 = 115;
        if (Math.abs(avghighbp - h1) < 10) {
            scoreHealth += 18;
        } else if (Math.abs(avghighbp - h1) < 20) {
            scoreHealth += 10;
        } else if (Math.abs(avghighbp - h1) < 40) {
            scoreHealth += 5;
        } else {
            scoreHealth += 0;
        }
        // Evaluation text by systolic band: above 120, 101 to 120, and 1 to 100. An average of 0
        // adds no text.
        if (avghighbp > 120) {
            mEvaluate = mEvaluate + getString(R.string.evaluate_b);
        } else if (avghighbp <= 120 && avghighbp > 100) {
            mEvaluate = mEvaluate + getString(R.string.evaluate_b2);
        } else if (avghighbp <= 100 && avghighbp > 0) {
            mEvaluate = mEvaluate + getString(R.string.evaluate_b3);
        }
        // Both series go to the chart in record order, even when they are empty.
        chart_bp.setDoubleListData(listHighbp, listLowbp);
        Log.i("scoreHealth", "bp---- ;" + scoreHealth);
        // Each figure reads systolic/diastolic, e.g. 118/76.
        mTvAverageBpValue.setText(avghighbp + "/" + avglowbp);
        mTvHighestBpValue.setText(maxhighbp + "/" + maxlowbp);
        mTvLowestBpValue.setText(minhighbp + "/" + minlowbp);

    }

    /**
     * Fills the oxygen figures and chart and scores the average against 98.
     */
    public void setbo(final List<DBModel> listbo) {
        List<Integer> listbol = new ArrayList<>();
        int minbo = 0;
        int maxbo = 0;
        int avgbo = 0;
        int sumbo = 0;
        // A single reading sets the figures and puts that one value in listbol for the chart.
        if (listbo.size() == 1) {
            mNoDataBo.setVisibility(View.GONE);
            listbol.add(listbo.get(0).getBloodOxygen());
            minbo = listbo.get(0).getBloodOxygen();
            maxbo = listbo.get(0).getBloodOxygen();
            avgbo = listbo.get(0).getBloodOxygen();
        } else if (listbo.size() > 1) {
            // In this branch both extremes start at the first value. listbol always ends up with
            // more than one entry here, so the average is always set.
            minbo = listbo.get(0).getBloodOxygen();
            maxbo = listbo.get(0).getBloodOxygen();
            for (int i = 0; i < listbo.size(); i++) {
                listbol.add(listbo.get(i).getBloodOxygen());
                sumbo = sumbo + listbo.get(i).getBloodOxygen();
                if (listbo.get(i).getBloodOxygen() > maxbo) {
                    maxbo = listbo.get(i).getBloodOxygen();
                }
                if (listbo.get(i).getBloodOxygen() < minbo) {
                    minbo = listbo.get(i).getBloodOxygen();
                }
            }
            if (listbol.size() > 1) {
                avgbo = sumbo / listbol.size();
                mNoDataBo.setVisibility(View.GONE);
            }
            chart_bo.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int position) {

                }
            });
        } else {
            mNoDataBo.setVisibility(View.VISIBLE);
        }

        // Points depend on distance from 98: under 2 (97 to 99) gives 18, under 4 (95, 96, 100,
        // 101) gives 10, under 40 gives 5. With no records avgbo is 0, which is 98 away, so
        // nothing is added.
        int a = 98;
        if (Math.abs(avgbo - a) < 2) {
            scoreHealth += 18;
        } else if (Math.abs(avgbo - a) < 4) {
            scoreHealth += 10;
        } else if (Math.abs(avgbo - a) < 40) {
            scoreHealth += 5;
        } else {
            scoreHealth += 0;
        }
        // Evaluation bands: above 94, 90 to 94, and 1 to 89; an average of 0 adds no text.
        if (avgbo > 94) {
            mEvaluate = mEvaluate + getResources().getString(R.string.oxygen_analysis3_value);
        } else if (avgbo <= 94 && avgbo >= 90) {
            mEvaluate = mEvaluate + getResources().getString(R.string.oxygen_analysis2_value);
        } else if (avgbo < 90 && avgbo > 0) {
            mEvaluate = mEvaluate + getResources().getString(R.string.oxygen_analysis1_value);
        }
        Log.i("scoreHealth", "bo---- ;" + scoreHealth);
        mTvAverageBoValue.setText(avgbo + "%");
        mTvHighestBoValue.setText(maxbo + "%");
        mTvLowestBoValue.setText(minbo + "%");


        chart_bo.setListData(listbol);
    }

    /**
     * Averages the fatigue values and picks a label and evaluation by band. It adds 0 to 10 points
     * that fall as fatigue rises and moves the colour marker to the average.
     */
    private void setTiredProgress(List<DBModel> tiredModels) {
        int sumtired = 0;
        int avgtired = 0;
        for (int j = 0; j < tiredModels.size(); j++) {
            sumtired = sumtired + tiredModels.get(j).getTiredValue();
        }
        if (tiredModels.size() > 0) {
            // The integer average is stored back into sumtired, e.g. 90, 110 and 100 give 100.
            sumtired = sumtired / tiredModels.size();
        } else {
            mEvaluate = mEvaluate + getResources().getString(R.string.period);
            mTvTiredValue.setText(getResources().getString(R.string.no_data));
        }
        if (sumtired != 0) {
            // Points fall linearly from 10 near 0 to 0 at 280: an average of 100 gives 180/280*10
            // = 6.43, truncated to 6.
            avgtired = (int) ((280 - sumtired) / 280.0f * 10);
        }
        // The two highest bands share the tried_value3 evaluation but show different labels. An
        // average of 0 matches no band, so this step adds no label or evaluation.
        if (sumtired > 0 && sumtired <= 70) {
            mEvaluate = mEvaluate + getResources().getString(R.string.tried_value1);
            mTvTiredValue.setText(getResources().getString(R.string.no_tired));
        } else if (sumtired > 70 && sumtired <= 140) {
            mEvaluate = mEvaluate + getResources().getString(R.string.tried_value2);
            mTvTiredValue.setText(getResources().getString(R.string.mild_tired));
        } else if (sumtired > 140 && sumtired <= 210) {
            mEvaluate = mEvaluate + getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.middle_tired));
        } else if (sumtired > 210) {
            mEvaluate = mEvaluate + getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.heavy_tired));
        }
        // The log is written before the fatigue points are added, so it shows the score without
        // them.
        Log.i("scoreHealth", "tr---- ;" + scoreHealth);
        scoreHealth = scoreHealth + avgtired;
        progressColorValueView.setMove(sumtired);
        mDialog1.dismiss();
    }

    /**
     * Shows the week's total and average steps, mileage, calories and the share of days over the
     * step target. It resets scoreHealth and mEvaluate and adds up to 18 step points.
     */
    private void setData(List<DBModel> models) {
        String step = getResources().getString(R.string.total_step_count);
        String av = getResources().getString(R.string.average_step_count);
        String cal = getResources().getString(R.string.week_calorie);
        String mil = getResources().getString(R.string.week_mileage);
        String unit = SPUtils.getString(this, SPUtils.DISTANCE_UNIT);
        // Any stored unit other than "mile" is shown as km.
        if (!unit.equals("mile")) {
            unit = "km";
        }
        mEvaluate = "";
        Map<Integer, DBModel> map = null;
        int sumStep = 0;
        int sumCal = 0;
        int targetStepDayCount = 0;
        scoreHealth = 0;
        if (models != null && models.size() > 0) {
            // Records are keyed by DateUtils.getLongForWeek, one per key. A later record with the
            // same key replaces the earlier one, so days counts distinct keys, not records.
            map = new HashMap<>();
            for (int i = 0; i < models.size(); i++) {
                DBModel model = models.get(i);
                int hour = DateUtils.getHourFromLong(model.getTimeInMillis());

                // records at midnight are counted for the previous day
                if (hour == 0) {
                    map.put(DateUtils.getLongForWeek(this, model.getTimeInMillis() - TimeInMillisPerHour / 2), model);
                } else {
                    map.put(DateUtils.getLongForWeek(this, models.get(i).getTimeInMillis()), model);
                }

            }
        }

        // With no records the views show placeholders and an empty ring, the evaluation is
        // keep_sport and no step points are added.
        if (models == null || models.size() == 0) {
            mEvaluate = getString(R.string.keep_sport);
            mTvTotalStepCount.setText(getStyledText(step, "--"), TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(getStyledText(mil, "--" + unit), TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(getStyledText(cal, "--" + "kcal"), TextView.BufferType.SPANNABLE);
            mTvAverageStepCountValue.setText(getStyledText(av, "--"), TextView.BufferType.SPANNABLE);
            mTvDayCount.setText("--");
            mCv.setProgress(0.0f);
            scoreHealth = scoreHealth + 0;
        } else {
            if (map == null || map.size() <= 0) {
                mTvTotalStepCount.setText(getStyledText(step, "--"), TextView.BufferType.SPANNABLE);
                mTvWeekMileage.setText(getStyledText(mil, "--" + unit), TextView.BufferType.SPANNABLE);
                mTvWeekCalorieValue.setText(getStyledText(cal, "--" + "cal"), TextView.BufferType.SPANNABLE);
                mTvAverageStepCountValue.setText(getStyledText(av, "--"), TextView.BufferType.SPANNABLE);
                mTvDayCount.setText("--");
                mCv.setProgress(0.0f);
            } else {
                int days = 0;
                // targetStepDayCount counts only days strictly above TargetUtils.getTarget.
                for (Integer key : map.keySet()) {
                    days++;
                    DBModel model = map.get(key);
                    sumStep = sumStep + model.getStepCount();
                    if (model.getStepCount() > TargetUtils.getTarget(this)) {
                        targetStepDayCount++;
                    }
                    sumCal = sumCal + model.getCalory();
                }
                String steps = String.valueOf(sumStep);
                String miles = String.valueOf(TargetUtils.getDistance(this, sumStep)) + unit;
                String cals = sumCal + "kcal";
                // Average steps use integer division over the number of keyed days.
                String averageStepCount = String.valueOf(sumStep / days);

                mTvTotalStepCount.setText(getStyledText(step, steps), TextView.BufferType.SPANNABLE);
                mTvWeekMileage.setText(getStyledText(mil, miles), TextView.BufferType.SPANNABLE);
                mTvWeekCalorieValue.setText(getStyledText(cal, cals), TextView.BufferType.SPANNABLE);
                mTvAverageStepCountValue.setText(getStyledText(av, averageStepCount), TextView.BufferType.SPANNABLE);
                // The percentage of days over target is rounded: 3 of 7 days gives 42.86, shown as
                // 43.
                int progress = Math.round(((float) targetStepDayCount / days) * 100);
                mTvDayCount.setText(String.valueOf(targetStepDayCount));
                mCv.setProgress(progress);
                int targetCount = TargetUtils.getTarget(this);
                // The full 18 points need an average above the int stored under "targetCount".
                // Otherwise the share is average / TargetUtils.getTarget * 18, e.g. 6000 against
                // 8000 gives 13.5, truncated to 13.
                if (((float) sumStep / days) / SPUtils.getInt(this, "targetCount") > 1) {
                    scoreHealth = scoreHealth + 18;
                    mEvaluate = getString(R.string.keep_sport);
                } else {
                    scoreHealth = scoreHealth + (int) ((float) sumStep / days / targetCount * 18);
                    mEvaluate = getString(R.string.firm_up);
                }
            }
        }
    }

    /**
     * A score of exactly 0 replaces the evaluation with the no-data text.
     */
    private void setScore() {
        if (scoreHealth == 0) {
            mHealthDetail.setText(R.string.no_data_week);
        } else {
            mHealthDetail.setText(mEvaluate);
        }
        // Clears any count-up still running from an earlier pick before restarting at 0; the first
        // value is posted after 25 ms.
        handler.removeCallbacksAndMessages(null);
        animIndex = 0;
        handler.sendEmptyMessageDelayed(animIndex++, 25);
    }

    /**
     * Each message shows its value as the score text and ring progress, then posts the next value
     * 25 ms later until animIndex passes scoreHealth. A score of 80 thus steps from 0 to 80 in
     * about two seconds. The no-argument constructor binds it to the looper of the thread that
     * creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPgWeek.setProgress(msg.what);
            mScoreHealth.setText(String.valueOf(msg.what));
            mPgWeek.setProgress(msg.what);
            if (animIndex <= scoreHealth) {
                handler.sendEmptyMessageDelayed(animIndex++, 25);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending count-up steps are dropped and the dialog closed so neither outlives the
        // activity. cancel(true) keeps onPostExecute from running for the last task.
        handler.removeCallbacksAndMessages(null);
        if (mDialog1 != null && mDialog1.isShowing()) {
            mDialog1.dismiss();
        }
        mReadDbTask.cancel(true);
    }

    /**
     * Joins title and value into one string with a separate span for each part. For a 6-character
     * title and the value "1200", the spans cover 0 to 6 and 6 to 10.
     */
    private SpannableString getStyledText(String title, String value) {
        String text = title + value;

        SpannableString span = new SpannableString(text);

        // style0 for the title, style1 for the value
        span.setSpan(new TextAppearanceSpan(this, R.style.style0), 0, title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TextAppearanceSpan(this, R.style.style1), title.length(), title.length() + value.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

}
