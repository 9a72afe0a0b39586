/*
 * Builds a weekly health report for the week chosen in a TimeClickView: step totals, sleep
 * averages, heart-rate statistics, a tiredness gauge and an animated overall score. Choosing a
 * week shows a loading dialog and starts a ReadDbTask, which loads step, tired-value, sleep and
 * heart-rate records off the UI thread. Its onPostExecute then calls setData, updateSleepUI, setHr
 * and setTiredProgress in that order. These methods share scoreHealth and mEvaluate: setData
 * resets both, the other three add to them, and setTiredProgress finishes by calling setScore and
 * dismissing the dialog.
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
import java.util.Set;

public class HealthWeeklyHrActivity extends BaseActivity {

    private TextView mHealthDetail;

    @BindView(R.id.time_click)
    TimeClickView mTimeClick;

    @BindView(R.id.sc)
    ScrollableLayout mSc;

    @BindView(R.id.top_bar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;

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
    @BindView(R.id.pb_sleep)
    PercentProgressView mPbSleep;


    @BindView(R.id.tv_average_hr_value)
    TextView mTvAverageHrValue;
    @BindView(R.id.tv_highest_hr_value)
    TextView mTvHighestHrValue;
    @BindView(R.id.tv_lowest_hr_value)
    TextView mTvLowestHrValue;

    @BindView(R.id.chart_hr)
    HealthWeeklyView mChartHr;

    @BindView(R.id.pg_week)
    SweepGradientCircleProgressBar mPgWeek;
    @BindView(R.id.score_health)
    TextView mScoreHealth;
    /**
     * Task started by the latest week click; a fresh instance is made on every click because an
     * AsyncTask can be executed only once, and onDestroy cancels it.
     */
    private ReadDbTask mReadDbTask;
    /**
     * Loading dialog created on each week click; setTiredProgress, the last step of the refresh,
     * dismisses it, as does onDestroy if it is still showing.
     */
    private Dialog mDialog1;
    @BindView(R.id.tv_week_calorie)
    TextView mTvWeekCalorieValue;

    @BindView(R.id.tv_tired_value)
    TextView mTvTiredValue;

    @BindView(R.id.tv_total_step_count)
    TextView mTvTotalStepCount;
    @BindView(R.id.tv_week_mileage)
    TextView mTvWeekMileage;
    @BindView(R.id.tv_average_step_count)
    TextView mTvAverageStepCountValue;
    @BindView(R.id.tv_day_count)
    TextView mTvDayCount;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.no_data_hr)
    TextView mNoDataHr;

    @BindView(R.id.cv)
    SweepGradientCircleProgressBar mCv;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Running weekly score. setData resets it, then the step, sleep, heart-rate and tiredness
     * parts each add their share, and the Handler animates the display from 0 up to it.
     */
    private int scoreHealth = 0;
    /**
     * Evaluation text built from string resources across the same four methods; setScore shows it
     * only when scoreHealth is non-zero.
     */
    private String mEvaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ADHolder.showInterstitial(this);
        setContentView(R.layout.activity_health_weekly_hr);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; mHealthDetail has no annotation and is looked up by hand.
        ButterKnife.bind(this);
        mHealthDetail = findViewById(R.id.health_detail);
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
        // Tells the ScrollableLayout that mSv is the inner container whose scroll position it
        // should consult.
        mSc.getHelper().setCurrentScrollableContainer(mSv);
        mTop = mTimeClick.getTop();
    }

    private void initText() {
        // One typeface loaded from assets is shared by all the numeric sleep and heart-rate views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        mTvSleepHour.setTypeface(typeface);
        mTvSleepMin.setTypeface(typeface);
        mTvDeepSleepHour.setTypeface(typeface);
        mTvDeepSleepMin.setTypeface(typeface);
        mTvLightSleepHour.setTypeface(typeface);
        mTvLightSleepMin.setTypeface(typeface);
        mTvAverageWakeupValue.setTypeface(typeface);
        //hr
        mTvAverageHrValue.setTypeface(typeface);
        mTvHighestHrValue.setTypeface(typeface);
        mTvLowestHrValue.setTypeface(typeface);

    }

    private float mTop;

    private void initView() {

        // The cast requires DateUtils to return an ArrayList; any other List implementation would
        // throw ClassCastException here.
        List<String> weekMaxMinData = DateUtils.getWeekTimeData(this);
        mTimeClick.setTime((ArrayList<String>) weekMaxMinData);
        mTimeClick.setParameter(new TimeClickView.ClickListener() {
            @Override
            public void cickListener(long time) {

                // The selected time travels to the task as a string and is parsed back with
                // Long.valueOf; the second argument is only returned as the task result.
                mDialog1 = BaseDialog.createLoadingDialog(HealthWeeklyHrActivity.this, "", false);
                mDialog1.show();
                mReadDbTask = new ReadDbTask();
                mReadDbTask.execute(time + "", "stepCount");
            }
        });
        // Four colour bands for the tiredness gauge, ending at 70, 140, 210 and 280. These are the
        // same limits setTiredProgress uses to pick a tiredness label, and 280 is also the maximum
        // in its score formula.
        progressColorValueView.setColors(new int[][]{{70, Color.parseColor("#EF746B")}, {140, Color.parseColor("#FFB471")}, {210, Color.parseColor("#6ED249")}, {280, Color.parseColor("#FFB471")}});
        progressColorValueView.setMaxValue(280f);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"70", "140", "210", "280"});
    }

    /**
     * One hour in milliseconds; setData subtracts half of it from records stamped in hour 0.
     */
    private static long TimeInMillisPerHour = 60 * 60 * 1000;

    /**
     * Loads the four data sets for the week containing the given time, all queried with that same
     * time, then fills the UI in a fixed order on the main thread.
     */
    private class ReadDbTask extends AsyncTask<String, String, String> {
        List<DBModel> taskModels = null;
        List<SleepWeekModel> mSleepWeekModel = null;
        List<DBModel> hrModels = null;
        List<DBHrBean> mDbHrBeen;

        @Override
        protected String doInBackground(String... strings) {
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), "stepCount", 1);
            hrModels = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), "tiredValue", 1);
            mSleepWeekModel = DataUtilsManager.getSleepWeekDate(HealthWeeklyHrActivity.this, Long.valueOf(strings[0]));
            mDbHrBeen = DataUtilsManager.getHrData(Long.valueOf(strings[0]));
            return strings[1];
        }

        /**
         * 在doInBackground 执行完成后，onPostExecute 方法将被UI 线程调用，
         * 后台的计算结果将通过该方法传递到UI 线程，并且在界面上展示给用户
         *
         * @param result 传递的数据
         */
        @Override
        protected void onPostExecute(String result) {

            // setData must run first because it resets scoreHealth and mEvaluate before the other
            // methods add to them.
            setData(taskModels);
            updateSleepUI(mSleepWeekModel);
            List<DBModel> hr = new ArrayList<>();
            // Zero tired values are dropped so they do not pull the weekly average down; hrModels
            // must be non-null here.
            for (DBModel model : hrModels) {
                if (model.getTiredValue() != 0) {
                    hr.add(model);
                }
            }
            // The heart-rate list is regrouped per day by DateUtils only when it has entries.
            if (mDbHrBeen != null && mDbHrBeen.size() > 0) {
                mDbHrBeen = DateUtils.getEveryDayForWeekListsHr(mDbHrBeen);
            }
            // Stays empty when no non-zero tired value exists, which makes setTiredProgress show
            // its no-data text.
            List<DBModel> everylist = new ArrayList<>();
            if (hr.size() > 0) {
                everylist = DateUtils.getEveryDayForWeekLists(hr);
            }
            // setHr calls size() on this list, so it must be non-null.
            setHr(mDbHrBeen);
            // Called last because it triggers setScore, which needs all four score parts, and it
            // dismisses the loading dialog.
            setTiredProgress(everylist);
            super.onPostExecute(result);
        }
    }

    /**
     * Durations are in minutes, given the /60 and %60 split. For example, sleep totalling 1500
     * over 3 nights with sleep averages 500, shown as 8 h 20 min.
     */
    private void updateSleepUI(List<SleepWeekModel> sleepModels) {
        int dayTotal = 0;
        if (sleepModels != null && sleepModels.size() >= 1) {
            long sleep_time_total = 0;
            long deep_time_total = 0;
            float wake_times = 0;
            List<Long> weekTime = new ArrayList<>();
            long wakeup_time_total = 0;
            for (SleepWeekModel sleepModel : sleepModels) {
                sleep_time_total += sleepModel.getSleep_time();
                deep_time_total += sleepModel.getDeep_sleep_time();
                wake_times += sleepModel.getWakeup_times();
                weekTime.add(sleepModel.getStartTime());
                wakeup_time_total += sleepModel.getWakeup_time();
                // Only nights with some sleep count as days. All the averages below are
                // divided by this count, not by 7.
                if (sleepModel.getSleep_time() != 0) {
                    dayTotal++;
                }
            }
            if (dayTotal != 0) {
                // Light sleep is not stored; it is whatever remains of total sleep after deep
                // sleep and wake-up time.
                long light_time_total = sleep_time_total - deep_time_total - wakeup_time_total;
                mPbSleep.setProgress(deep_time_total, light_time_total);
                mPbSleep.setProgress2(wakeup_time_total);
                mPbSleep.setNoData(false);
                Log.i("zgy", sleep_time_total + "||" + deep_time_total + "||" + dayTotal + "||" + wake_times + "");
                mTvSleepHour.setText(String.valueOf((int) (sleep_time_total / dayTotal) / 60));
                mTvSleepMin.setText(String.valueOf((int) (sleep_time_total / dayTotal) % 60));
                mTvDeepSleepHour.setText(String.valueOf((int) (deep_time_total / dayTotal) / 60));
                mTvDeepSleepMin.setText(String.valueOf((int) (deep_time_total / dayTotal) % 60));
                mTvLightSleepHour.setText(String.valueOf((int) (light_time_total / dayTotal) / 60));
                mTvLightSleepMin.setText(String.valueOf((int) (light_time_total / dayTotal) % 60));
                String avg_wakeup = String.format("%.1f", wake_times / dayTotal);
                mTvAverageWakeupValue.setText(avg_wakeup);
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
            if (dayTotal != 0) {
                // Full 20 points when average sleep exceeds 7.5 h (450 min). Otherwise the score
                // drops in proportion to the shortfall: an average of 360 min gives 20 -
                // (90/450)*20 = 16.
                if (sleep_time_total > dayTotal * 7.5 * 60) {
                    scoreHealth += 20;
                    mEvaluate += getString(R.string.sufficient_sleeping);
                } else {
                    scoreHealth += (int) (20 - ((7.5f * 60 - sleep_time_total / dayTotal) / (7.5f * 60)) * 20);
                    mEvaluate += getString(R.string.undersleep);
                }
            }

        } else {
            // A null or empty sleep list still appends the undersleep text. A list whose nights
            // all have zero sleep appends nothing, because both dayTotal checks fail.
            mEvaluate += getString(R.string.undersleep);
            mTvSleepHour.setText("--");
            mTvSleepMin.setText("--");
            mTvDeepSleepHour.setText("--");
            mTvDeepSleepMin.setText("--");
            mTvLightSleepHour.setText("--");
            mTvLightSleepMin.setText("--");

            mTvAverageWakeupValue.setText("--");
            mPbSleep.setNoData(true);
            scoreHealth += 0;
        }
        Log.i("scoreHealth", "sp---- ;" + scoreHealth);
    }

    /**
     * At least two readings are needed for any statistics; with one reading or none, the no-data
     * label is shown and all three values display 0.
     */
    public void setHr(List<DBHrBean> dbHrBeans) {
        int highHr = 0;
        int lowHr = 0;
        int averageHrValue = 0;
        List<Integer> strHRData = new ArrayList<>();
        if (dbHrBeans.size() > 1) {
            // The low value is seeded from the first reading and the high value from 0, so the
            // loop only has to move each one outward.
            lowHr = dbHrBeans.get(0).getHeartRate();
            mNoDataHr.setVisibility(View.GONE);
        } else {
            mNoDataHr.setVisibility(View.VISIBLE);
            scoreHealth += 0;
        }
        if (dbHrBeans.size() > 1) {
            int total = 0;
            for (int i = 0; i < dbHrBeans.size(); i++) {
                strHRData.add(dbHrBeans.get(i).getHeartRate());
                total += dbHrBeans.get(i).getHeartRate();
                if (dbHrBeans.get(i).getHeartRate() > highHr) {
                    highHr = dbHrBeans.get(i).getHeartRate();
                }
                if (dbHrBeans.get(i).getHeartRate() < lowHr) {
                    lowHr = dbHrBeans.get(i).getHeartRate();
                }
            }
            if (strHRData.size() > 0) {
                // Integer division, so the average is truncated: readings 70, 71 and 72 give 71.
                averageHrValue = total / strHRData.size();
            } else {
                averageHrValue = total;
            }
            // At an average of 75 this adds 40 points, falling linearly as the average moves away
            // from 75 in either direction. An average of 60 gives (1 - 15/75)*40 = 32; the
            // compound assignment truncates the float to int.
            scoreHealth += (1 - (Math.abs(averageHrValue - 75) / 75f)) * 40;
            mChartHr.setListData(strHRData);
            mChartHr.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int position) {
                }
            });
        }
        Log.i("scoreHealth", "hr---- ;" + scoreHealth);
        mTvAverageHrValue.setText(averageHrValue + "");
        mTvHighestHrValue.setText(highHr + "");
        mTvLowestHrValue.setText(lowHr + "");
    }

    private void setTiredProgress(List<DBModel> dbModels) {
        int TiredAverage = 0;
        int tired = 0;
        for (int i = 0; i < dbModels.size(); i++) {
            int tiredValue = dbModels.get(i).getTiredValue();
            TiredAverage += tiredValue;
        }
        if (dbModels.size() > 0) {
            // Integer average of the non-zero tired values; with an empty list it stays 0, no
            // label branch matches, and both the tiredness points and the gauge are 0.
            TiredAverage = TiredAverage / dbModels.size();
        } else {
            mEvaluate += getResources().getString(R.string.period);
            mTvTiredValue.setText(getResources().getString(R.string.no_data));
        }
        if (TiredAverage != 0) {
            // Lower tiredness earns more points: an average of 105 gives (175/280)*20 = 12.5,
            // truncated to 12.
            tired = (int) (((280 - TiredAverage) / 280f) * 20);
        }
        if (TiredAverage > 0 && TiredAverage <= 70) {
            mEvaluate += getResources().getString(R.string.tried_value1);
            mTvTiredValue.setText(getResources().getString(R.string.no_tired));
        } else if (TiredAverage > 70 && TiredAverage <= 140) {
            mEvaluate += getResources().getString(R.string.tried_value2);
            mTvTiredValue.setText(getResources().getString(R.string.mild_tired));
        } else if (TiredAverage > 140 && TiredAverage <= 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.middle_tired));
        } else if (TiredAverage > 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.heavy_tired));
        }
        Log.i("scoreHealth", "tr---- ;" + scoreHealth);
        scoreHealth += tired;
        // Called after the tiredness points are added, so the animated score includes all four
        // parts.
        setScore();

        //Tired
        progressColorValueView.setMove(TiredAverage);
        // End of the refresh chain started by the week click.
        mDialog1.dismiss();
    }

    private void setData(List<DBModel> listModels) {
        String total_step_count = getResources().getString(R.string.total_step_count);
        String average_step_count = getResources().getString(R.string.average_step_count);
        String profile_week_calorie = getResources().getString(R.string.week_calorie);
        String profile_week_mileage = getResources().getString(R.string.week_mileage);
        //单位
        String unit = SPUtils.getString(this, SPUtils.DISTANCE_UNIT);
        // Any stored unit other than "mile" falls back to km.
        if (!unit.equals("mile"))
            unit = "km";
        mEvaluate = "";
        // Reset point for the whole refresh; every later method only adds to these values.
        scoreHealth = 0;
        Map<Integer, DBModel> mList = null;
        if (listModels != null) {
            if (listModels.size() > 0) {
                mList = new HashMap<>();
                for (int i = 0; i < listModels.size(); i++) {
                    DBModel dbModel = listModels.get(i);
                    int hourFromLong = DateUtils.getHourFromLong(dbModel.getTimeInMillis());
                    // A record stamped in hour 0 is keyed by the time half an hour earlier, so a
                    // 00:00 stamp is keyed as 23:30 of the previous day. Records that map to the
                    // same key overwrite each other, so the last one wins.
                    if (hourFromLong == 0) {
                        long time = (dbModel.getTimeInMillis() - TimeInMillisPerHour / 2);
                        mList.put(DateUtils.getLongForWeek(this, time), dbModel);
                    } else {
                        mList.put(DateUtils.getLongForWeek(this, listModels.get(i).getTimeInMillis()), dbModel);
                    }
                }
            }
        }
        // With no step records, the method returns early, adds no step points and shows dashes.
        if (listModels == null || listModels.size() == 0) {
            mEvaluate += getString(R.string.keep_sport);
            mTvTotalStepCount.setText(getStyledText(total_step_count, "--"), TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(getStyledText(profile_week_mileage, "--" + unit), TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(getStyledText(profile_week_calorie, "--kcal"), TextView.BufferType.SPANNABLE);
            mTvAverageStepCountValue.setText(getStyledText(average_step_count, "--"), TextView.BufferType.SPANNABLE);
            mTvDayCount.setText("--");
            mCv.setProgress(0);
            scoreHealth += 0;
            return;
        } else if (mList == null || mList.size() <= 0) {
            mTvTotalStepCount.setText(getStyledText(total_step_count, "--"), TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(getStyledText(profile_week_mileage, "--" + unit), TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(getStyledText(profile_week_calorie, "--cal"), TextView.BufferType.SPANNABLE);
            mTvAverageStepCountValue.setText(getStyledText(average_step_count, "--"), TextView.BufferType.SPANNABLE);
            mTvDayCount.setText("--");
            mCv.setProgress(0);
        } else {
            //多少天的总和
            int total = 0;
            int totalSport = 0;
            int totalStep = 0;
            int totalHeat = 0;
            Set<Integer> integers = mList.keySet();
            // Each distinct key counts as one recorded day; totalSport counts the days whose steps
            // exceed the target.
            for (Integer in : integers) {
                total += 1;
                DBModel dbModel = mList.get(in);
                totalStep += dbModel.getStepCount();
                int targetCount = TargetUtils.getTarget(this);
                if (dbModel.getStepCount() > targetCount) {
                    totalSport += 1;
                }
                totalHeat += dbModel.getCalory();
            }
            String totalStepStr = totalStep + "";
            String mileageStr = String.valueOf(TargetUtils.getDistance(this, totalStep)) + unit;
            String calorieStr = totalHeat + "kcal";
            mTvTotalStepCount.setText(getStyledText(total_step_count, totalStepStr), TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(getStyledText(profile_week_mileage, mileageStr), TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(getStyledText(profile_week_calorie, calorieStr), TextView.BufferType.SPANNABLE);
            // The average is taken over recorded days, not over 7, and uses integer division.
            mTvAverageStepCountValue.setText(getStyledText(average_step_count, String.valueOf(totalStep / total)), TextView.BufferType.SPANNABLE);
            // Percentage of recorded days above target, rounded: 3 of 5 days gives 60.
            float v = totalSport / (float) total * 100;
            int i1 = Math.round(v);
            mTvDayCount.setText(String.valueOf(totalSport));
            mCv.setProgress(i1);
            int targetCount = TargetUtils.getTarget(this);
            float avgStep = totalStep / (float) total;
            int targetSteps = SPUtils.getInt(this, "targetCount");
            // The comparison uses the "targetCount" preference, while the proportional score uses
            // TargetUtils.getTarget. With an average of 6000 against a target of 8000, the score
            // adds (int)(0.75*20) = 15. This assignment replaces mEvaluate rather than appending
            // to it.
            if ((avgStep / targetSteps) > 1.0f) {
                mEvaluate = getString(R.string.keep_sport);
                scoreHealth += 20;
            } else {
                mEvaluate = getString(R.string.firm_up);
                scoreHealth += (int) ((avgStep / targetCount) * 20);
            }
        }
        Log.i("scoreHealth", "st---- ;" + scoreHealth);
    }

    private void setScore() {
        // A total of 0 is treated as no data and shows the generic no-week-data text instead of
        // the evaluation.
        if (scoreHealth == 0) {
            mHealthDetail.setText(R.string.no_data_week);
        } else {
            mHealthDetail.setText(mEvaluate);
        }
        // Clearing pending messages stops an animation still running from an earlier week before a
        // new one starts from 0.
        handler.removeCallbacksAndMessages(null);
        i = 0;
        // Message 0 is sent after 25 ms and i becomes 1. Each later message carries the next
        // value, so a score of 60 displays 0 through 60 over about 1.5 s.
        handler.sendEmptyMessageDelayed(i++, 25);
    }

    private int i;
    /**
     * Created at construction on the main thread, so messages are handled there. Each message
     * displays its what value and, while the next value i is at most scoreHealth, posts that value
     * 25 ms later.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPgWeek.setProgress(msg.what);
            mScoreHealth.setText(String.valueOf(msg.what));
            mPgWeek.setProgress(msg.what);
            if (i <= scoreHealth) {
                handler.sendEmptyMessageDelayed(i++, 25);
            }
        }
    };

    private void initTopBar() {
        mCommonTopBar.setTitleColor(R.color.white);
        mCommonTopBar.setTitle(getResources().getString(R.string.health_weekly));
        // Back finishes the activity; share passes the scroll view mSv to ShareUtils to capture
        // the report.
        mCommonTopBar.setUpLeftImgOption(R.drawable.back_imageview_ecg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtils.share(HealthWeeklyHrActivity.this, mSv);
                    }
                }
        );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending animation messages so the Handler does not update views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (mDialog1 != null && mDialog1.isShowing()) {
            mDialog1.dismiss();
        }
        // Cancels the running load with interruption allowed.
        mReadDbTask.cancel(true);
    }

    private SpannableString getStyledText(String text1, String text2) {
        SpannableString spannableString = new SpannableString(text1 + text2);
        // The label text1 gets style0 over [0, text1.length()) and the value text2 gets style1
        // over the rest. For example, a label of length 5 followed by "--" is split at index 5.
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.style0), 0, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.style1), text1.length(), text1.length() + text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
