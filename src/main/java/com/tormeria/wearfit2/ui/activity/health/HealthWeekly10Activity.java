/*
 * Shows a weekly health report: for the week picked on the time selector, it loads step, sleep,
 * heart-rate, blood-oxygen and fatigue data from the local database, fills the matching views and
 * builds a combined score with a written evaluation. Picking a week starts two background tasks.
 * ReadDbTask applies step and sleep data through setStepData and updateSleepUI, and QueryTask
 * applies heart-rate rows through setHr, setbo and setTiredProgress. These methods share
 * scoreHealth and mEvaluate: setStepData resets both, the others add to them, and setTiredProgress
 * ends with setScore, which shows the text and animates the score through a Handler. The week
 * bounds startOfWeek and endOfWeek are set in the selector callback before either task starts, and
 * both tasks read them.
 */
package com.tormeria.wearfit2.ui.activity.health;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ad.ADHolder;
import com.tormeria.wearfit2.bean.SleepWeekModel;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.BaseActivity;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.litepal.LitePal;

public class HealthWeekly10Activity extends BaseActivity {

    private static final String TAG = HealthWeekly10Activity.class.getSimpleName();
    /**
     * Ring showing the percentage of days with data that beat the step target; setStepData sets
     * it.
     */
    @BindView(R.id.cv)
    SweepGradientCircleProgressBar                              mCv;

    @BindView(R.id.ctb_health_activity)
    CommonTopBar                                          mCommonTopBar;
    /**
     * Ring that the handler animates from 0 up to the final score.
     */
    @BindView(R.id.pg_week)
    SweepGradientCircleProgressBar                        mPgWeek;
    @BindView(R.id.time_click)
    TimeClickView                                         mTimeClick;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView                                progressColorValueView;
    @BindView(R.id.pb_sleep)
    PercentProgressView                                   mPbSleep;
    @BindView(R.id.tv_week_mileage)
    TextView                                              mTvWeekMileage;
    @BindView(R.id.tv_week_calorie)
    TextView                                              mTvWeekCalorieValue;
    @BindView(R.id.score_health)
    TextView                                              mScoreHealth;
    @BindView(R.id.sv)
    ScrollView                                            mSv;
    @BindView(R.id.sc)
    ScrollableLayout                                      mSc;
    @BindView(R.id.tv_day_count)
    TextView                                              mTvDayCount;
    @BindView(R.id.tv_tired_value)
    TextView                                              mTvTiredValue;
    /**
     * Replaced by a new task on every week pick and kept so onDestroy can cancel the latest one.
     */
    private          ReadDbTask                           mReadDbTask;
    @BindView(R.id.tv_total_step_count)
    TextView                                              mTvTotalStepCount;
    @BindView(R.id.tv_average_step_count)
    TextView                                              mTvAverageStepCountValue;
    @BindView(R.id.tv_average_hr_value)
    TextView                                              mTvAverageHrValue;
    @BindView(R.id.tv_highest_hr_value)
    TextView                                              mTvHighestHrValue;
    @BindView(R.id.tv_lowest_hr_value)
    TextView                                              mTvLowestHrValue;
    @BindView(R.id.tv_average_bo_value)
    TextView                                              mTvAverageBoValue;
    @BindView(R.id.tv_highest_bo_value)
    TextView                                              mTvHighestBoValue;
    @BindView(R.id.tv_lowest_bo_value)
    TextView                                              mTvLowestBoValue;
    @BindView(R.id.chart_bo)
    HealthWeeklyView                                      chart_bo;
    @BindView(R.id.chart_hr)
    HealthWeeklyView                                      chart_hr;
    @BindView(R.id.no_data_hr)
    TextView                                              mNoDataHr;
    @BindView(R.id.no_data_bo)
    TextView                                              mNoDataBo;
    /**
     * Looked up by id rather than bound; setScore puts either the evaluation text or the no-data
     * message here.
     */
    private          TextView                             mHealthDetail;
    /**
     * Written in the selector callback and read by both background tasks, so it must be set before
     * either task is started.
     */
    private          DateTime                             startOfWeek;
    private          DateTime                             endOfWeek;
    /**
     * One hour in milliseconds, 3,600,000; setStepData subtracts half of it, 30 minutes, from
     * midnight records.
     */
    private static   long                                 TimeInMillisPerHour = 60 * 60 * 1000;

    /**
     * Reset to 0 by setStepData; the sleep, heart-rate, blood-oxygen and fatigue methods then add
     * their points to it.
     */
    private int    scoreHealth = 0;//总分

    @BindView(R.id.tv_sleep_hour)
    TextView       mTvSleepHour;
    @BindView(R.id.tv_sleep_min)
    TextView       mTvSleepMin;
    @BindView(R.id.tv_deep_sleep_hour)
    TextView       mTvDeepSleepHour;
    @BindView(R.id.tv_deep_sleep_min)
    TextView       mTvDeepSleepMin;
    @BindView(R.id.tv_light_sleep_hour)
    TextView       mTvLightSleepHour;
    @BindView(R.id.tv_light_sleep_min)
    TextView       mTvLightSleepMin;
    @BindView(R.id.tv_average_wakeup_value)
    TextView       mTvAverageWakeupValue;
    /**
     * Built by concatenation: setStepData starts it, updateSleepUI, setbo and setTiredProgress
     * append to it, and setScore displays it.
     */
    private          String mEvaluate; //健康运动部分评语

    private SimpleDateFormat sdf       = new SimpleDateFormat("yyyy.MM.dd");
    private float            mTop;
    /**
     * Post-incremented on every send, so the messages carry 0, 1, 2 and so on up to scoreHealth.
     */
    int animIndex;    //分数遍历参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADHolder.showInterstitial(this);
        setContentView(R.layout.activity_health_weekly10);
        ButterKnife.bind(this);

        // Logs every stored DBModel row; the list is not used for anything else.
        List<DBModel> dbModels = LitePal.findAll(DBModel.class);
        for (DBModel model : dbModels) {
            Log.i(TAG, model.toString());
        }

        mHealthDetail =  findViewById(R.id.health_detail);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void init() {
        initText();
        initTopBar();
        initView();
        mSc.getHelper().setCurrentScrollableContainer(mSv);
        mTop = mTimeClick.getTop();
    }

    private void initText() {
        Typeface faceBold = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        mTvSleepHour.setTypeface(faceBold);
        mTvSleepMin.setTypeface(faceBold);
        mTvDeepSleepHour.setTypeface(faceBold);
        mTvDeepSleepMin.setTypeface(faceBold);
        mTvLightSleepHour.setTypeface(faceBold);
        mTvLightSleepMin.setTypeface(faceBold);
        mTvAverageWakeupValue.setTypeface(faceBold);

        mTvAverageHrValue.setTypeface(faceBold);
        mTvHighestHrValue.setTypeface(faceBold);
        mTvLowestHrValue.setTypeface(faceBold);

        mTvAverageBoValue.setTypeface(faceBold);
        mTvHighestBoValue.setTypeface(faceBold);
        mTvLowestBoValue.setTypeface(faceBold);
    }

    private void initView() {

        // The cast requires DateUtils.getWeekTimeData to return an ArrayList.
        ArrayList<String> timeData = (ArrayList<String>) DateUtils.getWeekTimeData(this);

        for (String s : timeData) {
            Log.i("week", s);
        }
        mTimeClick.setTime(timeData);
        // Runs on each week pick with the week's start time in milliseconds: it sets the week
        // bounds, then starts ReadDbTask with startTime as text and QueryTask with the bounds.
        mTimeClick.setParameter(startTime -> {
            Log.i(TAG, DateUtils.formatTime(startTime, "yyyy-MM-dd HH:mm:ss"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            Log.i(TAG, calendar.toString());
            DateTime dateTime = new DateTime(calendar);
            Log.i(TAG, dateTime.toString());

            // Joda's dayOfWeek bounds are Monday and Sunday and keep startTime's time of day, so
            // the range runs from Monday at that clock time to the last millisecond of Sunday.
            startOfWeek = dateTime.dayOfWeek().withMinimumValue();
            endOfWeek = dateTime.dayOfWeek().withMaximumValue().millisOfDay().withMaximumValue();

            Log.i(TAG, "startOfWeek:" + startOfWeek.toString());
            Log.i(TAG, "endOfWeek:" + endOfWeek.toString());
            // A new instance is needed each time because an AsyncTask can be executed only once.
            mReadDbTask = new ReadDbTask();
            mReadDbTask.execute(startTime + "", "stepCount");

            // Both tasks use execute, whose default serial executor finishes ReadDbTask's
            // background work first, so its results, which reset the score, reach the UI before
            // QueryTask's results add to it.
            new QueryTask().execute(startOfWeek.getMillis(), endOfWeek.getMillis());
        });

        // Each row is {upper bound, color}: four bands of 70 up to the 280 maximum, the same bands
        // setTiredProgress uses for its labels.
        int[][] colorResId = new int[4][2];

        colorResId[0] = new int[]{70, Color.parseColor("#EF746B")};
        colorResId[1] = new int[]{140, Color.parseColor("#FFB471")};
        colorResId[2] = new int[]{210, Color.parseColor("#6ED249")};
        colorResId[3] = new int[]{280, Color.parseColor("#FFB471")};

        progressColorValueView.setColors(colorResId);
        progressColorValueView.setMaxValue(280f);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));

        String[] topStrings = {"70", "140", "210", "280"};
        progressColorValueView.setTopStrings(topStrings);


    }

    /**
     * Averages the week's sleep over nights with nonzero sleep time and shows the results as hours
     * and minutes. It fills the sleep bar and adds up to 18 points and a sleep remark.
     */
    private void updateSleepUI(List<SleepWeekModel> sleepWeekModelList) {
        for (SleepWeekModel model : sleepWeekModelList) {
            Log.i("test", model.toString());
        }
        // An empty list shows dashes everywhere, appends the undersleep remark and adds no points.
        if (sleepWeekModelList == null || sleepWeekModelList.size() < 1) {
            mEvaluate += this.getString(R.string.undersleep);
            mTvSleepHour.setText("--");
            mTvSleepMin.setText("--");
            mTvDeepSleepHour.setText("--");
            mTvDeepSleepMin.setText("--");
            mTvLightSleepHour.setText("--");
            mTvLightSleepMin.setText("--");
            mTvAverageWakeupValue.setText("--");


            mPbSleep.setNoData(true);
            //健康运动部分分数
            scoreHealth += 0;
            Log.i("scoreHealth", "sp---- ;" + scoreHealth);
            return;
        }

        long sleepTotalTime = 0;
        long deepSleepTotalTime = 0;
        long lightTotalTime = 0;
        long wakeupTimesTotalTime = 0;
        float wakeUpTotalTimes = 0;
        List<Long> startTime = new ArrayList<>();
        int deepSleepCount = 0;
        // Every night adds to the totals, and every night with sleep counts in the divisor
        // used below.
        for (SleepWeekModel model : sleepWeekModelList) {
            sleepTotalTime += model.getSleep_time();

            deepSleepTotalTime += model.getDeep_sleep_time();

            wakeUpTotalTimes += model.getWakeup_times();

            startTime.add(model.getStartTime());

            wakeupTimesTotalTime += model.getWakeup_time();

            if (model.getSleep_time() != 0)
                deepSleepCount++;
        }
        // With no night of sleep there is no divisor for the averages, so every value shows as
        // dashes.
        if (deepSleepCount == 0) {
            mPbSleep.setNoData(true);
            mTvSleepHour.setText("--");
            mTvSleepMin.setText("--");
            mTvDeepSleepHour.setText("--");
            mTvDeepSleepMin.setText("--");
            mTvLightSleepHour.setText("--");
            mTvLightSleepMin.setText("--");
            mTvAverageWakeupValue.setText("--");
        } else {
            // Light sleep is whatever remains after deep and awake time, e.g. 480 − 120 − 30 =
            // 330.
            lightTotalTime = sleepTotalTime - deepSleepTotalTime - wakeupTimesTotalTime;
            mPbSleep.setProgress(deepSleepTotalTime, lightTotalTime);
            mPbSleep.setProgress2(wakeupTimesTotalTime);
            mPbSleep.setNoData(false);

            Log.i("zgy", sleepTotalTime + "||" + deepSleepTotalTime + "||" + deepSleepCount + "||" + wakeUpTotalTimes);

            // Integer averages are split into hours and minutes: 425 gives 7 and 5.
            int avgSleepTime = (int) (sleepTotalTime / deepSleepCount);
            mTvSleepHour.setText(String.valueOf(avgSleepTime / 60));
            mTvSleepMin.setText(String.valueOf(avgSleepTime % 60));

            int avgDepthTime = (int) (deepSleepTotalTime / deepSleepCount);
            mTvDeepSleepHour.setText(String.valueOf(avgDepthTime / 60));
            mTvDeepSleepMin.setText(String.valueOf(avgDepthTime % 60));

            int avgLightTime = (int) (lightTotalTime / deepSleepCount);
            mTvLightSleepHour.setText(String.valueOf(avgLightTime / 60));
            mTvLightSleepMin.setText(String.valueOf(avgLightTime % 60));

            // The wake-up count is averaged to one decimal, e.g. 9 over 6 nights gives 1.5;
            // String.format uses the default locale's decimal mark.
            mTvAverageWakeupValue.setText(String.format("%.1f", wakeUpTotalTimes / deepSleepCount));
        }

        //健康运动部分分数
        if (deepSleepCount != 0) {
            // The full 18 points go to an average above 7.5 hours, which is 450 minutes per
            // counted night.
            if (sleepTotalTime > deepSleepCount * 7.5f * 60) {
                scoreHealth += 18;

                mEvaluate += this.getString(R.string.sufficient_sleeping);
            } else {
                // Otherwise the points drop in proportion to the shortfall. The average uses long
                // division, and the compound assignment truncates the sum to int: 2400 over 6
                // nights averages 400, and 18 − 50/450·18 = 16.
                scoreHealth += 18.0f - ((7.5f * 60) - (sleepTotalTime / deepSleepCount)) / (7.5f * 60) * 18.0f;

                mEvaluate += this.getString(R.string.undersleep);
            }
        }

        Log.i("scoreHealth", "sp---- ;" + scoreHealth);
    }


    /**
     * Shows the average, highest and lowest heart rate and feeds the chart, adding up to 10
     * points. A list of fewer than two rows shows the no-data view and leaves all three values at
     * 0.
     */
    public void setHr(List<DBModel> dbModelList) {
        for (DBModel model : dbModelList) {
            Log.i(TAG, "setHr:" + model.toString());
        }
        List<Integer> hrlist = new ArrayList<>();

        int heartRate, avgHeartRate;

        heartRate = avgHeartRate = 0;

        int minHr = 0;
        if (dbModelList.size() > 1) {
            // The minimum starts from the first value and the maximum from 0.
            minHr = dbModelList.get(0).getHeartRate();
            mNoDataHr.setVisibility(View.GONE);
        } else {
            mNoDataHr.setVisibility(View.VISIBLE);
            scoreHealth += 0;
        }
        int maxHr = 0;
        if (dbModelList.size() > 1) {

            for (int i = 0; i < dbModelList.size(); i++) {
                hrlist.add(dbModelList.get(i).getHeartRate());


                heartRate += dbModelList.get(i).getHeartRate();

                if (dbModelList.get(i).getHeartRate() > maxHr) {
                    maxHr = dbModelList.get(i).getHeartRate();
                }
                if (dbModelList.get(i).getHeartRate() < minHr) {
                    minHr = dbModelList.get(i).getHeartRate();
                }

            }
            if (hrlist.size() > 0) {
                avgHeartRate = heartRate / hrlist.size();
            } else {
                avgHeartRate = heartRate;
            }

            //心率部分分数最多10分
            scoreHealth += (1 - Math.abs(avgHeartRate - 75) / 75f) * 10;

            chart_hr.setListData(hrlist);
            chart_hr.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int item) {

                }
            });

        }

        Log.i("scoreHealth", "hr---- ;" + scoreHealth);

        // Set again outside the branch so the chart also receives the empty list when there is no
        // data.
        chart_hr.setListData(hrlist);

        mTvAverageHrValue.setText(avgHeartRate + "");
        mTvHighestHrValue.setText(maxHr + "");
        mTvLowestHrValue.setText(minHr + "");


    }

    /**
     * Follows the same pattern for blood oxygen but leaves the no-data view alone. Fewer than two
     * rows leave the average, highest and lowest at 0 and the chart empty.
     */
    public void setbo(List<DBModel> dbModelList) {


        List<Integer> bolist = new ArrayList<>();
        int bo = 0;

        int minbo = 0;
        int avgbo = 0;

        int maxbo = 0;
        if (dbModelList.size() > 1) {
            minbo = dbModelList.get(0).getBloodOxygen();
        }
        if (dbModelList.size() > 1) {
            for (int i = 0; i < dbModelList.size(); i++) {
                bolist.add(dbModelList.get(i).getBloodOxygen());
                bo += dbModelList.get(i).getBloodOxygen();
                if (dbModelList.get(i).getBloodOxygen() > maxbo) {
                    maxbo = dbModelList.get(i).getBloodOxygen();
                }
                if (dbModelList.get(i).getBloodOxygen() < minbo) {
                    minbo = dbModelList.get(i).getBloodOxygen();
                }
            }
            if (bolist.size() > 1) {
                avgbo = bo / bolist.size();
            } else {
                avgbo = bo;
            }
            Log.i("fdddddddd", bolist.size() + "");


            chart_bo.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int item) {

                }
            });

        }

        // Points depend on the average's distance from 98: 97 gives 18, 95 gives 10 and 90 gives
        // 5. An empty week averages 0, a distance of 98, and gets none.
        if (Math.abs(avgbo - 98) < 2) {
            //血氧与98相差小于2得18分
            scoreHealth += 18;
        } else if (Math.abs(avgbo - 98) < 4) {
            //相差大于等于2小于4得10分
            scoreHealth += 10;
        } else if (Math.abs(avgbo - 98) < 40) {
            //相差大于等于4小于40得5分,其余得0分
            scoreHealth += 5;
        } else {
            scoreHealth += 0;
        }


        // Remark bands are above 94, 90 to 94, and 1 to 89; an average of 0 appends no remark.
        if (avgbo > 94) {
            mEvaluate += " " + getResources().getString(R.string.oxygen_analysis3_value);
        } else if (avgbo <= 94 && avgbo >= 90) {
            mEvaluate += getResources().getString(R.string.oxygen_analysis2_value);
        } else if (avgbo < 90 && avgbo > 0) {
            mEvaluate += getResources().getString(R.string.oxygen_analysis1_value);
        }


        Log.i("scoreHealth", "bo---- ;" + scoreHealth);


        mTvAverageBoValue.setText(avgbo + "%");
        mTvHighestBoValue.setText(maxbo + "%");
        mTvLowestBoValue.setText(minbo + "%");
        chart_bo.setListData(bolist);


    }

    /**
     * Averages the fatigue values over all rows, picks a label and remark by band and adds up to
     * 10 points. It then finishes the score and moves the band marker.
     */
    private void setTiredProgress(List<DBModel> dbModelList) {
        int progressValue = 0;
        int progressValue2 = 0;

        for (int i = 0; i < dbModelList.size(); i++) {
            progressValue += dbModelList.get(i).getTiredValue();
        }

        // With no rows the average stays 0 and the no-data text and period remark are set; the
        // band checks below then all skip.
        if (dbModelList.size() > 0) {
            progressValue2 = progressValue / dbModelList.size();
        } else {
            progressValue2 = progressValue;
            mEvaluate += getResources().getString(R.string.period);
            mTvTiredValue.setText(getResources().getString(R.string.no_data));
        }


        //progressValue2是疲劳值,根据疲劳值计算得分,最多10分
        int deductionScore = 0;
        if (progressValue2 != 0) {
            // Points fall linearly across 0 to 280 and are truncated: an average of 105 gives
            // 175/280·10 = 6.25, so 6. An average of 0 gives none.
            deductionScore = (int) ((280 - progressValue2) / 280.0f * 10);
        }

        // These 70/140/210 bounds match the color bands set on progressColorValueView in initView.
        if (progressValue2 > 0 && progressValue2 <= 70) {
            mEvaluate += getResources().getString(R.string.tried_value1);
            mTvTiredValue.setText(getResources().getString(R.string.no_tired));

        } else if (progressValue2 > 70 && progressValue2 <= 140) {
            mEvaluate += getResources().getString(R.string.tried_value2);

            mTvTiredValue.setText(getResources().getString(R.string.mild_tired));

        } else if (progressValue2 > 140 && progressValue2 <= 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);

            mTvTiredValue.setText(getResources().getString(R.string.middle_tired));
        } else if (progressValue2 > 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);

            mTvTiredValue.setText(getResources().getString(R.string.heavy_tired));
        }


        Log.i("scoreHealth", "tr---- ;" + scoreHealth);

        scoreHealth += deductionScore;
        // setScore runs here, so the animated score includes only the points added before this
        // call.
        setScore();
        progressColorValueView.setMove(progressValue2);
    }

    /**
     * 步数
     *
     * @param dbModelList
     */
    private void setStepData(List<DBModel> dbModelList) {
        String totalStepCount = getResources().getString(R.string.total_step_count);
        String mStepCount = getResources().getString(R.string.average_step_count);
        String calorieValue = getResources().getString(R.string.week_calorie);
        String mileage = getResources().getString(R.string.week_mileage);
        // Any stored unit other than mile is shown as km.
        String unit = SPUtils.getString(this, SPUtils.DISTANCE_UNIT);
        if (!unit.equals("mile")) {
            unit = "km";
        }
        // Discards every score and remark built for the previous week.
        mEvaluate = "";
        int totalMileage = 0;
        scoreHealth = 0;
        if (dbModelList == null || dbModelList.size() == 0) {
            mEvaluate = this.getString(R.string.keep_sport);
            mTvTotalStepCount.setText(getStyledText(totalStepCount, "--"), TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(getStyledText(mileage, "--" + unit), TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(getStyledText(calorieValue, "--kcal"), TextView.BufferType.SPANNABLE);
            mTvAverageStepCountValue.setText(getStyledText(mStepCount, "--"), TextView.BufferType.SPANNABLE);
            mTvDayCount.setText("--");
            mCv.setProgress(0);

            //健康运动部分分数
            scoreHealth += 0;
            return;
        }
        int aTotalCalorie = 0;
        HashMap<Integer, DBModel> dbModelHashMap = null;
        if (dbModelList != null && dbModelList.size() > 0) {
            dbModelHashMap = new HashMap<>();
            // One entry per day key; a later row with the same key replaces an earlier one.
            for (int i = 0; i < dbModelList.size(); i++) {
                DBModel dbModel = dbModelList.get(i);
                int hour = DateUtils.getHourFromLong(dbModel.getTimeInMillis());
                // A row at hour 0 is keyed 30 minutes earlier, so a midnight record counts toward
                // the day before.
                if (hour == 0) {
                    dbModelHashMap.put(DateUtils.getLongForWeek(this, dbModel.getTimeInMillis() - TimeInMillisPerHour / 2), dbModel);
                } else {
                    dbModelHashMap.put(DateUtils.getLongForWeek(this, dbModelList.get(i).getTimeInMillis()), dbModel);
                }
            }
        }
        if (dbModelHashMap == null || dbModelHashMap.size() <= 0) {
            mTvTotalStepCount.setText(getStyledText(totalStepCount, "--"), TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(getStyledText(mileage, "--" + unit), TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(getStyledText(calorieValue, "--cal"), TextView.BufferType.SPANNABLE);
            mTvAverageStepCountValue.setText(getStyledText(mStepCount, "--"), TextView.BufferType.SPANNABLE);
            mTvDayCount.setText("--");
            mCv.setProgress(0);
        } else {
            // 计算哪一天达标
            int day = 0;
            int count = 0;
            int goal_achieved_amount = 0;
            Set<Integer> mDBModelKeySet = dbModelHashMap.keySet();
            // day counts map keys, so the averages divide by the days with data rather than by
            // seven.
            for (Integer key : mDBModelKeySet) {
                day++;
                DBModel dbModel = dbModelHashMap.get(key);
                count += dbModel.getStepCount();
                // A day counts as achieved only when it beats the target strictly.
                if (dbModel.getStepCount() > TargetUtils.getTarget(this)) {
                    goal_achieved_amount++;
                }

                int calorie = dbModel.getCalory();
                aTotalCalorie = aTotalCalorie + calorie;


            }
            // Distance is derived from the step total by TargetUtils.getDistance.
            totalMileage = count;

            String countStr1, mileageStr1, calorieStr1, mStepCountStr1;
            countStr1 = String.valueOf(count);
            mileageStr1 = String.valueOf(TargetUtils.getDistance(this, totalMileage)) + unit;
            calorieStr1 = String.valueOf(aTotalCalorie) + "kcal";
            mStepCountStr1 = String.valueOf(count / day);

            mTvTotalStepCount.setText(getStyledText(totalStepCount, countStr1), TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(getStyledText(mileage, mileageStr1), TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(getStyledText(calorieValue, calorieStr1), TextView.BufferType.SPANNABLE);
            mTvAverageStepCountValue.setText(getStyledText(mStepCount, mStepCountStr1), TextView.BufferType.SPANNABLE);

            // The achieved days as a rounded percentage: 3 of 7 gives 42.86, so 43.
            int progress = Math.round(goal_achieved_amount / (float) day * 100);
            mTvDayCount.setText(String.valueOf(goal_achieved_amount));
            mCv.setProgress(progress);

            int defalutCount = TargetUtils.getTarget(this);
            float flaot1 = count / (float) day;


            // The daily average is compared with the target stored under targetCount; a ratio
            // above 1 earns the full 18.
            float aa = flaot1 / SPUtils.getInt(this, "targetCount");

            if (aa > 1) {
                scoreHealth += 18;

                mEvaluate = this.getString(R.string.keep_sport);
            } else {

                // Otherwise the average is divided by TargetUtils.getTarget, multiplied by 18 and
                // truncated: 6000 against 8000 gives 13.5, so 13.
                scoreHealth += (int) (flaot1 / defalutCount * 18);

                mEvaluate = this.getString(R.string.firm_up);
            }


        }
        Log.i("scoreHealth", "st---- ;" + scoreHealth);
    }


    /**
     * Each message's what is the value to display. The handler shows it on the ring and the text,
     * then queues the next value 25 ms later until animIndex passes scoreHealth, so a score of 2
     * shows 0, 1, 2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPgWeek.setProgress(Float.valueOf(msg.what));
            mScoreHealth.setText(String.valueOf(msg.what));
            mPgWeek.setProgress(msg.what);
            if (animIndex <= scoreHealth) {
                handler.sendEmptyMessageDelayed(animIndex++, 25);
            }
        }
    };

    /**
     * A score of 0 shows the no-data message instead of the remarks. Pending messages are removed
     * first so that an earlier animation cannot run alongside the new one.
     */
    private void setScore() {
        if (scoreHealth == 0) {
            mHealthDetail.setText(R.string.no_data_week);
        } else {
            mHealthDetail.setText(mEvaluate);
        }
        handler.removeCallbacksAndMessages(null);
        animIndex = 0;
        handler.sendEmptyMessageDelayed(animIndex++, 25);
    }

    /**
     * Back closes the activity, and share passes the whole scroll view to ShareUtils.
     */
    private void initTopBar() {
        mCommonTopBar.setTitleColor(R.color.white);
        mCommonTopBar.setTitle(getResources().getString(R.string.health_weekly));
        mCommonTopBar.setUpLeftImgOption(R.drawable.back_imageview_ecg,
                v -> HealthWeekly10Activity.this.finish()
        );
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, (view) -> {
            ShareUtils.share(HealthWeekly10Activity.this, mSv);
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the score animation so that no queued message updates views after destruction.
        handler.removeCallbacksAndMessages(null);
        // Only the latest ReadDbTask is kept, so only that task is cancelled here, with
        // interruption.
        mReadDbTask.cancel(true);
    }


    /**
     * Loads the rows with nonzero heart rate between the week bounds for the current device,
     * oldest first. The same list feeds the heart-rate, blood-oxygen and fatigue views.
     */
    private class QueryTask extends AsyncTask<Long, Void, List<DBModel>> {

        @Override
        protected List<DBModel> doInBackground(Long... longs) {
            // The stored address only decides whether to query; the rows themselves are filtered
            // by AppApplication.device_address.
            String deviceAddress = SPUtils.getString(mContext, SPUtils.DEVICE_ADDRESS_GET_DATA, "");
            if (TextUtils.isEmpty(deviceAddress)) {
                return null;
            }
            List<DBModel> dbModelList = null;
            // The bounds are read from the fields, not from the longs passed to execute.
            dbModelList = LitePal.where("timeInMillis between ? and ? and macAddress = ? and heartRate!=0",
                    String.valueOf(startOfWeek.getMillis()), String.valueOf(endOfWeek.getMillis()), AppApplication.device_address)
                    .order("timeInMillis asc").find(DBModel.class);
            return dbModelList;
        }

        @Override
        protected void onPostExecute(List<DBModel> dbModelList) {
            super.onPostExecute(dbModelList);
            // 未绑定设备时按无数据显示
            if (dbModelList == null) {
                dbModelList = new ArrayList<>();
            }
            // Order matters: setTiredProgress calls setScore, so the heart-rate and blood-oxygen
            // points must be added first.
            setHr(dbModelList);
            setbo(dbModelList);
            setTiredProgress(dbModelList);
        }
    }


    /**
     * Loads the step rows and weekly sleep summaries for startTime in the background and applies
     * them on the UI thread. The fields carry the results from doInBackground to onPostExecute.
     */
    private class ReadDbTask extends AsyncTask<String, String, String> {
        List<DBModel> dbModelList = null;

        List<SleepWeekModel> mSleepWeekModel = null;

        @Override
        protected String doInBackground(String... params) {
            dbModelList = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]),
                    "stepCount", 1);

            mSleepWeekModel = DataUtilsManager.getSleepWeekDate(HealthWeekly10Activity.this, Long.valueOf(params[0]));

            Log.i(TAG, "address: " + AppApplication.device_address);
            Log.i(TAG, DateUtils.formatTime(startOfWeek.getMillis(), "yyyy-MM-dd HH:mm:ss"));
            Log.i(TAG, DateUtils.formatTime(endOfWeek.getMillis(), "yyyy-MM-dd HH:mm:ss"));
            // The returned type name reaches onPostExecute but is not used there.
            return params[1];
        }

        @Override
        protected void onPostExecute(String s) {
            // setStepData must run first because it resets the score and remark that updateSleepUI
            // appends to.
            setStepData(dbModelList);
            updateSleepUI(mSleepWeekModel);
            super.onPostExecute(s);
        }
    }

    /**
     * Returns the label and value as one string with two styles; for example, a label of length 6
     * followed by "1234" gets spans 0 to 6 and 6 to 10.
     */
    private SpannableString getStyledText(String mStr, String count) {
        SpannableString mSs = new SpannableString(mStr + count);
        // The label style covers the whole label, and the count style covers only the appended
        // value.
        mSs.setSpan(new TextAppearanceSpan(this, R.style.style0), 0, mStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSs.setSpan(new TextAppearanceSpan(this, R.style.style1), mStr.length(), mStr.length() + count.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSs;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
