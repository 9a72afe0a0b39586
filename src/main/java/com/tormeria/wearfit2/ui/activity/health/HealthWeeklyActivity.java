/*
 * Builds a weekly health report for the week picked on a TimeClickView. Each pick starts a
 * ReadDbTask that loads step records, sleep summaries and combined heart-rate, blood-pressure and
 * oxygen records off the main thread. onPostExecute then calls setStepData, updateSleepUI, setHr,
 * setbp, setbo and setTiredProgress in that order. Each fills its part of the layout, adds points
 * to the shared scoreHealth and appends text to the shared mEvaluate; setStepData must run first
 * because it resets both. setTiredProgress finishes by calling setScore, which shows the
 * evaluation and starts a Handler loop that counts the score up on the circular bar.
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
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class HealthWeeklyActivity extends BaseActivity {

    private static final String TAG = "HealthWeeklyActivity";
    @BindView(R.id.chart_hr)
    HealthWeeklyView chart_hr;
    @BindView(R.id.chart_bp)
    HealthWeeklyView chart_bp;
    @BindView(R.id.chart_bo)
    HealthWeeklyView chart_bo;
    @BindView(R.id.sc)
    ScrollableLayout mSc;

    @BindView(R.id.cv)
    SweepGradientCircleProgressBar mCv;
    @BindView(R.id.tv_total_step_count)
    TextView mTvTotalStepCount;
    @BindView(R.id.tv_week_mileage)
    TextView mTvWeekMileage;
    @BindView(R.id.tv_week_calorie)
    TextView mTvWeekCalorieValue;
    @BindView(R.id.tv_average_step_count)
    TextView mTvAverageStepCountValue;
    @BindView(R.id.tv_day_count)
    TextView mTvDayCount;

    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.time_click)
    TimeClickView mTimeClick;
    @BindView(R.id.pg_week)
    SweepGradientCircleProgressBar mPgWeek;
    @BindView(R.id.score_health)
    TextView mScoreHealth;
    @BindView(R.id.no_data_hr)
    TextView mNoDataHr;
    @BindView(R.id.no_data_bp)
    TextView mNoDataBp;
    @BindView(R.id.no_data_bo)
    TextView mNoDataBo;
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
    @BindView(R.id.pb_sleep)
    PercentProgressView mPbSleep;
    @BindView(R.id.tv_average_wakeup_value)
    TextView mTvAverageWakeupValue;
    @BindView(R.id.tv_average_hr_value)
    TextView mTvAverageHrValue;
    @BindView(R.id.tv_highest_hr_value)
    TextView mTvHighestHrValue;
    @BindView(R.id.tv_lowest_hr_value)
    TextView mTvLowestHrValue;
    @BindView(R.id.tv_average_bp_value)
    TextView mTvAverageBpValue;
    @BindView(R.id.tv_highest_bp_value)
    TextView mTvHighestBpValue;
    @BindView(R.id.tv_lowest_bp_value)
    TextView mTvLowestBpValue;
    @BindView(R.id.tv_average_bo_value)
    TextView mTvAverageBoValue;
    @BindView(R.id.tv_highest_bo_value)
    TextView mTvHighestBoValue;
    @BindView(R.id.tv_lowest_bo_value)
    TextView mTvLowestBoValue;
    @BindView(R.id.tv_tired_value)
    TextView mTvTiredValue;
    @BindView(R.id.topbar_heath_weekly)
    CommonTopBar mCommonTopBar;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Running weekly score: setStepData sets it to 0, every later section adds its points, and
     * setScore animates the final sum.
     */
    private int scoreHealth = 0;
    /**
     * The Message.what value the animation Handler sends next; setScore resets it to 0 before each
     * run.
     */
    private int animProgress;
    /**
     * One hour in milliseconds (60*60*1000 = 3,600,000); setStepData subtracts half of it, 30
     * minutes, from records stamped in hour 0.
     */
    private static long TimeInMillisPerHour = 60*60*1000;
    private float mTop;
    /**
     * Holds only the most recently started load; onDestroy cancels that one.
     */
    private ReadDbTask mReadDbTask;
    /**
     * Evaluation text assembled section by section; it stays null until setStepData assigns it, so
     * setStepData must run before anything appends to it.
     */
    private String mEvaluate;
    /**
     * Looked up by id rather than bound by ButterKnife; setScore writes the finished evaluation or
     * the no-data message into it.
     */
    private TextView mHealthDetail;
    /**
     * Counts the displayed score up from 0 in 25 ms steps; each message carries the value to show
     * in msg.what. With scoreHealth 50, the values 0 through 50 are shown, 51 messages taking
     * about 1.3 seconds.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPgWeek.setProgress(msg.what);
            mScoreHealth.setText(String.valueOf(msg.what));
            mPgWeek.setProgress(msg.what);
            // animProgress is already one past the value just shown, so the loop sends scoreHealth
            // itself as its last value, leaves animProgress at scoreHealth + 1 and stops.
            if (animProgress <= scoreHealth) {
                handler.sendEmptyMessageDelayed(animProgress++, 25);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interstitial is requested before the layout is set, so it does not wait for any view
        // setup.
        ADHolder.showInterstitial(this);
        setContentView(R.layout.activity_health_weekly);
        // Must follow setContentView because the @BindView fields are resolved from the inflated
        // layout; before this call they are all null.
        ButterKnife.bind(this);
        mHealthDetail = (TextView) findViewById(R.id.health_detail);
        // No data is read here; loads start from the TimeClickView listener set in initView.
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
        // initText and initView both use bound views, so init must run after ButterKnife.bind.
        initText();
        initTopBar();
        initView();

        mSc.getHelper().setCurrentScrollableContainer(mSv);

        // Read during onCreate, before any layout pass has run, when View.getTop normally still
        // returns 0.
        mTop = mTimeClick.getTop();
    }


    private void initText() {
        // A single asset font is loaded once and shared by every numeric sleep and vital-sign
        // field below.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        mTvSleepHour.setTypeface(typeFace);
        mTvSleepMin.setTypeface(typeFace);
        mTvDeepSleepHour.setTypeface(typeFace);
        mTvDeepSleepMin.setTypeface(typeFace);
        mTvLightSleepHour.setTypeface(typeFace);
        mTvLightSleepMin.setTypeface(typeFace);
        mTvAverageWakeupValue.setTypeface(typeFace);
        mTvAverageHrValue.setTypeface(typeFace);
        mTvHighestHrValue.setTypeface(typeFace);
        mTvLowestHrValue.setTypeface(typeFace);
        mTvAverageBoValue.setTypeface(typeFace);
        mTvHighestBoValue.setTypeface(typeFace);
        mTvLowestBoValue.setTypeface(typeFace);
        mTvAverageBpValue.setTypeface(typeFace);
        mTvHighestBpValue.setTypeface(typeFace);
        mTvLowestBpValue.setTypeface(typeFace);

    }

    private void initView() {

        List<String> weekTimeData = DateUtils.getWeekTimeData(this);
        for (String s : weekTimeData) {
            Log.i("week", s);
        }
        // The cast requires DateUtils.getWeekTimeData to return an ArrayList; any other List type
        // would throw ClassCastException here.
        mTimeClick.setTime((ArrayList<String>) weekTimeData);
        mTimeClick.setParameter(new TimeClickView.ClickListener() {
            @Override
            public void cickListener(long cilckTimeInMillis) {
                Log.i("week5555", "444444");
                mReadDbTask = new ReadDbTask();
                mReadDbTask.execute("" + cilckTimeInMillis, "stepCount");

            }
        });

        // Each row is {upper bound, color} for one segment of a 0–280 scale. The bounds
        // 70/140/210/280 are the same ones setTiredProgress uses to grade fatigue, and setMove
        // later places the weekly average on this scale.
        int[][] colors = new int[][]{{70, Color.parseColor("#EF746B")},
                {140, Color.parseColor("#FFB471")}, {210, Color.parseColor("#6ED249")},
                {280, Color.parseColor("#FFB471")}};
        progressColorValueView.setColors(colors);
        progressColorValueView.setMaxValue(280);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        String[] topStrings = new String[]{"70", "140", "210", "280"};
        progressColorValueView.setTopStrings(topStrings);

    }


    /**
     * Fills the sleep section with per-night averages and adds up to about 18 points to
     * scoreHealth. The divisions treat sleep sums as minutes. Each average is a week total divided
     * by validDays, so the result depends only on the number of nights with sleep.
     */
    private void updateSleepUI(List<SleepWeekModel> sleepWeekModels) {
        Log.i(TAG, sleepWeekModels.toString());

        long watSleepSum = 0; //周  睡眠总时间
        long deepSleepSum = 0; //周 深睡总时间
        float wakeup_times = 0; //周醒来次数
        List<Long> mDates = new ArrayList<Long>();
        long mLong_wakeup_time = 0;
        // Counts days with any recorded sleep, the same nights the sums below add up. Averages
        // therefore divide the week's totals by the valid-day count.
        int validDays = 0;
        for (SleepWeekModel model : sleepWeekModels) {
            Log.i("test", model.toString());
        }
        if (sleepWeekModels != null && sleepWeekModels.size() >= 1) {
            for (SleepWeekModel sleepWeekModel : sleepWeekModels) {
                watSleepSum += sleepWeekModel.getSleep_time();
                deepSleepSum += sleepWeekModel.getDeep_sleep_time();
                wakeup_times += sleepWeekModel.getWakeup_times();
                mDates.add(sleepWeekModel.getStartTime());
                mLong_wakeup_time += sleepWeekModel.getWakeup_time();
                if (sleepWeekModel.getSleep_time() != 0) {
                    validDays++;
                }
            }
            if (validDays != 0) {
                // Light sleep is whatever is left of total sleep after deep sleep and awake time.
                // For example, 2800 total, 900 deep and 100 awake give 1800.
                long lightSleepSum = watSleepSum - deepSleepSum - mLong_wakeup_time;

                // The bar gets deep and light sleep as its main values and awake time as its
                // second value; setNoData(false) switches it back from a previous empty week.
                mPbSleep.setProgress(deepSleepSum, lightSleepSum);
                mPbSleep.setProgress2(mLong_wakeup_time);
                mPbSleep.setNoData(false);

                Log.i("zgy", watSleepSum + "||" + deepSleepSum + "||" + validDays + "||" + wakeup_times);
                // Integer division splits the per-night average into hours and minutes. For
                // example, 2800 minutes over 7 valid days is 400, shown as 6 and 40.
                mTvSleepHour.setText(String.valueOf((int) (watSleepSum / validDays) / 60));
                mTvSleepMin.setText(String.valueOf((int) (watSleepSum / validDays) % 60));

                mTvDeepSleepHour.setText(String.valueOf((int) (deepSleepSum / validDays) / 60));
                mTvDeepSleepMin.setText(String.valueOf((int) (deepSleepSum / validDays) % 60));

                mTvLightSleepHour.setText(String.valueOf((int) (lightSleepSum / validDays) / 60));
                mTvLightSleepMin.setText(String.valueOf((int) (lightSleepSum / validDays) % 60));

                // The wake-up count is a float sum, so the average keeps one decimal. For example,
                // 9 wake-ups over 7 nights shows "1.3" in the default locale's format.
                mTvAverageWakeupValue.setText(String.format("%.1f", (wakeup_times / validDays)));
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

            if (validDays != 0) {
                // Full 18 points need more than 7.5 hours (450 minutes) per valid night; over 7
                // nights the total must exceed 3150 minutes.
                if (watSleepSum > validDays * 60 * 7.5) {
                    scoreHealth += 18;
                    mEvaluate += getString(R.string.sufficient_sleeping);
                } else {
                    // Otherwise points scale against 390 minutes (6.5 h): 18 - 18*((390 -
                    // avg)/390) equals 18*avg/390. For example, an average of 300 adds about 13.8
                    // and an average of 420 about 19.4, each truncated when cast together with the
                    // running score.
                    long aw = 60 * 6 + 30;
                    scoreHealth = (int) (scoreHealth + (float) (18 - 18 * ((aw - (watSleepSum / validDays)) / (float) aw)));
                    mEvaluate += getString(R.string.undersleep);
                }
            }


        } else {

            // An empty or null week still appends the undersleep text but adds no points.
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
     * Needs more than one record to count as data; a single record is treated like an empty list.
     * The minimum is seeded from the first record, while the maximum starts at 0, so any positive
     * reading replaces it.
     */
    public void setHr(List<DBModel> models) {

        int maxHr = 0;
        int minHr = 0;
        int totalHr = 0;
        int averageHr = 0;
        List<Integer> mData = new ArrayList<Integer>();
        if (models.size() > 1) {
            minHr = models.get(0).getHeartRate();
            mNoDataHr.setVisibility(View.GONE);
        } else {
            mNoDataHr.setVisibility(View.VISIBLE);
            scoreHealth += 0;
        }
        if (models.size() > 1) {
            for (int i = 0; i < models.size(); i++) {
                mData.add(models.get(i).getHeartRate());

                totalHr = totalHr + models.get(i).getHeartRate();
                if (models.get(i).getHeartRate() > maxHr) {
                    maxHr = models.get(i).getHeartRate();
                }
                if (models.get(i).getHeartRate() < minHr) {
                    minHr = models.get(i).getHeartRate();
                }

            }
            if (mData.size() > 0) {
                averageHr = totalHr / mData.size();
            } else {
                averageHr = totalHr;
            }
            // Up to 10 points, falling linearly as the average moves away from 75. For example, an
            // average of 90 gives (1 - 15/75)*10 = 8. Averages beyond 150 give negative points.
            scoreHealth = (int) (scoreHealth + (1 - ((float) Math.abs(averageHr - 75) / 75)) * 10);
            chart_hr.setListData((ArrayList<Integer>) mData);
            chart_hr.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int index) {

                }
            });
        }
        Log.i("scoreHealth", "hr---- ;" + scoreHealth);
        // Runs in every case, so an empty or single-record week hands the chart an empty list and
        // the labels show 0.
        chart_hr.setListData((ArrayList<Integer>) mData);
        mTvAverageHrValue.setText(averageHr + "");
        mTvHighestHrValue.setText(maxHr + "");
        mTvLowestHrValue.setText(minHr + "");

    }


    /**
     * Same more-than-one-record rule as setHr, tracked separately for the high and low readings.
     * Each high/low minimum is seeded from the first record and each maximum starts at 0.
     */
    public void setbp(List<DBModel> models) {
        List<Integer> maxBp = new ArrayList<Integer>();
        List<Integer> minBp = new ArrayList<Integer>();
        int mMaxBoHigh = 0;
        int mMaxBoLow = 0;
        int mMinBoHigh = 0;
        int mMinBoLow = 0;
        int averageBloodPressure_high = 0;
        int averageBloodPressure_low = 0;
        int sunBloodPressure_high = 0;
        int sunBloodPressure_low = 0;
        if (models.size() > 1) {
            mMinBoHigh = models.get(0).getBloodPressure_high();
            mMinBoLow = models.get(0).getBloodPressure_low();
        }
        if (models.size() > 1) {
            for (int i = 0; i < models.size(); i++) {
                maxBp.add(models.get(i).getBloodPressure_high());
                minBp.add(models.get(i).getBloodPressure_low());
                sunBloodPressure_high += models.get(i).getBloodPressure_high();
                sunBloodPressure_low += models.get(i).getBloodPressure_low();
                if (models.get(i).getBloodPressure_high() > mMaxBoHigh) {
                    mMaxBoHigh = models.get(i).getBloodPressure_high();
                }
                if (models.get(i).getBloodPressure_high() < mMinBoHigh) {
                    mMinBoHigh = models.get(i).getBloodPressure_high();
                }
                if (models.get(i).getBloodPressure_low() > mMaxBoLow) {
                    mMaxBoLow = models.get(i).getBloodPressure_low();
                }
                if (models.get(i).getBloodPressure_low() < mMinBoLow) {
                    mMinBoLow = models.get(i).getBloodPressure_low();
                }

            }
            // maxBp holds one entry per record, so both averages divide by the record count using
            // integer division. For example, highs of 118, 122 and 130 average to 123.
            averageBloodPressure_high = sunBloodPressure_high / maxBp.size();
            averageBloodPressure_low = sunBloodPressure_low / maxBp.size();

            // Visibility of mNoDataBo is switched by the blood-pressure data here.
            mNoDataBo.setVisibility(View.GONE);
            chart_bp.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int index) {
                }


            });
        } else {
            mNoDataBo.setVisibility(View.VISIBLE);
        }
        // Points depend on how far the average high reading is from 115: within 9 earns 18, within
        // 19 earns 10, within 39 earns 5. For example, 128 is 13 away and earns 10. With no data
        // the average stays 0, which is 115 away and earns nothing.
        if (Math.abs(averageBloodPressure_high - 115) < 10) {
            scoreHealth += 18;
        } else if (Math.abs(averageBloodPressure_high - 115) < 20) {
            scoreHealth += 10;
        } else if (Math.abs(averageBloodPressure_high - 115) < 40) {
            scoreHealth += 5;
        } else {
            scoreHealth += 0;
        }
        // Picks one text for averages above 120, 101–120 or 1–100; an average of 0 appends
        // nothing.
        if (averageBloodPressure_high > 120) {
            mEvaluate += getString(R.string.evaluate_b);
        } else if (averageBloodPressure_high <= 120 && averageBloodPressure_high > 100) {
            mEvaluate += getString(R.string.evaluate_b2);
        } else if (averageBloodPressure_high <= 100 && averageBloodPressure_high > 0) {
            mEvaluate += getString(R.string.evaluate_b3);
        }
        // The high and low lists are built in the same loop, so they have equal length and
        // matching indexes.
        chart_bp.setDoubleListData((ArrayList<Integer>) maxBp, (ArrayList<Integer>) minBp);
        Log.i("scoreHealth", "bp---- ;" + scoreHealth);
        // Values appear as "high/low", for example "123/80"; with no data every field reads "0/0".
        mTvAverageBpValue.setText(averageBloodPressure_high + "/" + averageBloodPressure_low);
        mTvHighestBpValue.setText(mMaxBoHigh + "/" + mMaxBoLow);
        mTvLowestBpValue.setText(mMinBoHigh + "/" + mMinBoLow);

    }

    /**
     * Oxygen follows the same pattern: a minimum seeded from the first record, a maximum starting
     * at 0 and a required size above one. Here the no-data label toggled is mNoDataBp.
     */
    public void setbo(List<DBModel> models) {
        List<Integer> mBoData = new ArrayList<Integer>();
        int mMaxBo = 0;
        int mMinBo = 0;
        int averageBloodOxygen = 0;
        int mAllBloodOxygen = 0;
        if (models.size() > 1) {
            mMinBo = models.get(0).getBloodOxygen();
        }
        if (models.size() > 1) {
            for (int i = 0; i < models.size(); i++) {
                mBoData.add(models.get(i).getBloodOxygen());
                mAllBloodOxygen += models.get(i).getBloodOxygen();
                if (models.get(i).getBloodOxygen() > mMaxBo) {
                    mMaxBo = models.get(i).getBloodOxygen();
                }
                if (models.get(i).getBloodOxygen() < mMinBo) {
                    mMinBo = models.get(i).getBloodOxygen();
                }

            }
            // Inside this branch the list already holds more than one value, so the average is
            // always computed here with integer division.
            if (mBoData.size() > 1) {
                averageBloodOxygen = mAllBloodOxygen / mBoData.size();
                mNoDataBp.setVisibility(View.GONE);
            }
            Log.i("fdddddddd", "" + mBoData.size());
            chart_bo.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int index) {

                }

            });
        } else {
            mNoDataBp.setVisibility(View.VISIBLE);
        }
        // Points by distance from 98: 97–99 earn 18, 95–96 and 100–101 earn 10, and anything else
        // within 39 earns 5. For example, an average of 96 earns 10; a missing average of 0 earns
        // nothing.
        if (Math.abs(averageBloodOxygen - 98) < 2) {
            scoreHealth += 18;
        } else if (Math.abs(averageBloodOxygen - 98) < 4) {
            scoreHealth += 10;
        } else if (Math.abs(averageBloodOxygen - 98) < 40) {
            scoreHealth += 5;
        } else {
            scoreHealth += 0;
        }
        // The texts split at above 94, 90–94 and 1–89; an average of 0 appends nothing.
        if (averageBloodOxygen > 94) {
            mEvaluate += getResources().getString(R.string.oxygen_analysis3_value);

        } else if (averageBloodOxygen <= 94 && averageBloodOxygen >= 90) {

            mEvaluate += getResources().getString(R.string.oxygen_analysis2_value);
        } else if (averageBloodOxygen < 90 && averageBloodOxygen > 0) {

            mEvaluate += getResources().getString(R.string.oxygen_analysis1_value);
        }
        Log.i("scoreHealth", "bo---- ;" + scoreHealth);
        // All three values get a percent sign, so an empty week shows "0%".
        mTvAverageBoValue.setText(averageBloodOxygen + "%");
        mTvHighestBoValue.setText(mMaxBo + "%");
        mTvLowestBoValue.setText(mMinBo + "%");


        chart_bo.setListData((ArrayList<Integer>) mBoData);

    }

    /**
     * Unlike the other sections, this one averages every record, even a single one. It adds up to
     * 10 points and then finishes the report by calling setScore.
     */
    private void setTiredProgress(List<DBModel> models) {
        int alltiredValue = 0;
        for (int i = 0; i < models.size(); i++) {
            alltiredValue = alltiredValue + models.get(i).getTiredValue();
        }
        int averageTired = 0;
        // An empty list leaves the average at 0, which also skips the scoring and every fatigue
        // band below.
        if (models.size() > 0) {
            averageTired = alltiredValue / models.size();
        } else {
            mEvaluate += getResources().getString(R.string.period);
            mTvTiredValue.setText(getResources().getString(R.string.no_data));
        }
        int tiredScore = 0;
        if (averageTired != 0) {
            // Points fall linearly across the 0–280 scale. For example, an average of 70 gives
            // 10*210/280 = 7.5, truncated to 7.
            tiredScore = (int) (10f * ((float) (280 - averageTired) / 280f));
        }

        // The band edges match the colored segments set up in initView. Both of the two highest
        // bands append tried_value3 and differ only in the label. A nonzero list whose values
        // average 0 leaves the label as it was.
        if (averageTired > 0 && averageTired <= 70) {
            mEvaluate += getResources().getString(R.string.tried_value1);
            mTvTiredValue.setText(getResources().getString(R.string.no_tired));
        } else if (averageTired > 70 && averageTired <= 140) {
            mEvaluate += getResources().getString(R.string.tried_value2);
            mTvTiredValue.setText(getResources().getString(R.string.mild_tired));
        } else if (averageTired > 140 && averageTired <= 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.middle_tired));
        }  else if (averageTired > 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.heavy_tired));
        }
        // The log is written before the fatigue points are added, so it shows the score without
        // them.
        Log.i("scoreHealth", "tr---- ;" + scoreHealth);
        scoreHealth += tiredScore;
        // Placed after the last addition so the animation and the evaluation text reflect every
        // section's points.
        setScore();
        // Places the marker for the average on the 0–280 color scale, or at 0 when there is no
        // data.
        progressColorValueView.setMove(averageTired);
    }


    /**
     * Summarizes a week of step records into totals, an average, the count of days above target
     * and up to 18 points. It also resets the shared score and evaluation text for the other
     * sections.
     */
    private void setStepData(List<DBModel> dbModels) {

        String total_step_count = getResources().getString(R.string.total_step_count);
        String average_step_count = getResources().getString(R.string.average_step_count);
        String week_calorie = getResources().getString(R.string.week_calorie);
        String week_mileage = getResources().getString(R.string.week_mileage);
        // Any stored value other than "mile" is shown as km.
        String distanceUnit = SPUtils.getString(this, SPUtils.DISTANCE_UNIT);
        String unit = "mile";
        if (!distanceUnit.equals(unit)) {
            unit = "km";
        }
        // These resets make this method the start of each report; running it later would discard
        // points and text added by other sections.
        mEvaluate = "";
        scoreHealth = 0;

        // Records are grouped by the key DateUtils.getLongForWeek returns. Records whose hour is 0
        // are keyed by a time 30 minutes earlier. When two records share a key, the later one in
        // the list replaces the earlier, so each key contributes one record.
        HashMap<Integer, DBModel> longDBModelHashMap = null;
        if (null != dbModels && dbModels.size() > 0) {
            longDBModelHashMap = new HashMap<>();
            for (int i = 0; i < dbModels.size(); i++) {
                DBModel dbModel = dbModels.get(i);
                if (DateUtils.getHourFromLong(dbModel.getTimeInMillis()) == 0) {
                    longDBModelHashMap.put(DateUtils.getLongForWeek(this,dbModel.getTimeInMillis()-TimeInMillisPerHour/2), dbModel);
                } else {
                    longDBModelHashMap.put(DateUtils.getLongForWeek(this,dbModels.get(i).getTimeInMillis()), dbModel);
                }
            }
        }
        if (dbModels != null && dbModels.size() != 0) {

            int stepCount = 0;
            if (longDBModelHashMap != null && longDBModelHashMap.size() > 0) {

                int calory = 0;
                int countPo = 0;
                int dayCount = 0;
                // dayCount counts distinct keys, not records. countPo counts only days whose steps
                // are strictly above the target.
                for (Integer time : longDBModelHashMap.keySet()) {
                    dayCount++;
                    DBModel model = longDBModelHashMap.get(time);
                    int step = model.getStepCount();
                    stepCount += step;
                    if (model.getStepCount() > TargetUtils.getTarget(this)) {
                        countPo++;
                    }
                    calory += model.getCalory();
                }



                String weekStepCount = String.valueOf(stepCount);
                // Distance is derived from the week's step total by TargetUtils, with the unit
                // suffix chosen above.
                String distance = String.valueOf(TargetUtils.getDistance(this, stepCount));
                String weekDistance = distance + unit;
                String weekCalory = calory + "kcal";

                // Integer average for display. For example, 52000 steps over 7 days shows 7428.
                int average = stepCount / dayCount;
                 String aver = String.valueOf(average);

                SpannableString weekStepCountString = getStyledText(total_step_count, weekStepCount);
                SpannableString weekDistanceString = getStyledText(week_mileage, weekDistance);
                SpannableString weekCaloryString = getStyledText(week_calorie, weekCalory);
                SpannableString averageString = getStyledText(average_step_count,
                        aver);
                mTvTotalStepCount.setText(weekStepCountString, TextView.BufferType.SPANNABLE);
                mTvWeekMileage.setText(weekDistanceString, TextView.BufferType.SPANNABLE);
                mTvWeekCalorieValue.setText(weekCaloryString, TextView.BufferType.SPANNABLE);
                mTvAverageStepCountValue.setText(averageString, TextView.BufferType.SPANNABLE);
                // Share of days above target as a rounded percentage. For example, 3 of 7 days is
                // 42.86, so the ring shows 43.
                int myTarget = Math.round(((float) countPo / (float) dayCount) * 100f);
                mTvDayCount.setText(String.valueOf(countPo));
                mCv.setProgress(myTarget);
                int targetStep = TargetUtils.getTarget(this);
                float averageSteps = stepCount / (float) dayCount;
                // This test divides by the int stored as "targetCount", while the partial score
                // below divides by TargetUtils.getTarget. With a stored 0, float division gives
                // Infinity and full points for any positive average, or NaN and the partial branch
                // for an average of 0.
                if (averageSteps/SPUtils.getInt(this,"targetCount")>1){
                    scoreHealth += 18;
                    // Assignment, not appending: this becomes the first evaluation text, since
                    // mEvaluate was just reset to "".
                    mEvaluate=getString(R.string.keep_sport);
                }else {
                    // Partial points scale with the average against the target. For example, 8000
                    // steps against a 10000 target give 0.8*18 = 14.4, truncated to 14.
                    int oldScore = (int) (averageSteps / (float) targetStep * 18f);
                    scoreHealth += oldScore;
                    mEvaluate=getString(R.string.firm_up);
                }

            } else {

                // Placeholder labels keep the same label/number styling, so the layout matches the
                // filled case.
                SpannableString weekStepCountString = getStyledText(total_step_count, "--");
                SpannableString weekDistanceString = getStyledText(week_mileage,
                        "--"+unit);
                SpannableString weekCaloryString = getStyledText(week_calorie, "--cal");
                SpannableString averageString = getStyledText(average_step_count,
                        "--");
                mTvTotalStepCount.setText(weekStepCountString, TextView.BufferType.SPANNABLE);
                mTvWeekMileage.setText(weekDistanceString, TextView.BufferType.SPANNABLE);
                mTvWeekCalorieValue.setText(weekCaloryString, TextView.BufferType.SPANNABLE);
                mTvAverageStepCountValue.setText(averageString, TextView.BufferType.SPANNABLE);
                mTvDayCount.setText("--");
                mCv.setProgress(0);
            }
            Log.i("scoreHealth", "st---- ;" + scoreHealth);
        } else {

            // A null or empty list sets the keep_sport text and adds no points.
            mEvaluate = getString(R.string.keep_sport);
            SpannableString weekStepCountString = getStyledText(total_step_count, "--");
            SpannableString weekDistanceString = getStyledText(week_mileage, "--"+unit);
            SpannableString weekCaloryString = getStyledText(week_calorie, "--kcal");
            SpannableString averageString = getStyledText(average_step_count, "--");
            mTvTotalStepCount.setText(weekStepCountString, TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(weekDistanceString, TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(weekCaloryString, TextView.BufferType.SPANNABLE);
            mTvAverageStepCountValue.setText(averageString, TextView.BufferType.SPANNABLE);
            mTvDayCount.setText("--");
            mCv.setProgress(0);
            scoreHealth += 0;

        }

    }

    /**
     * A total of exactly 0 replaces the evaluation with the no-data message.
     */
    private void setScore() {
        if (scoreHealth == 0){
            mHealthDetail.setText(R.string.no_data_week);
        }
        else{
        mHealthDetail.setText(mEvaluate);}
        // Drops any count-up still queued from an earlier load, so two loops never interleave on
        // the same views.
        handler.removeCallbacksAndMessages(null);
        animProgress = 0;
        handler.sendEmptyMessageDelayed(animProgress++, 25);
    }

    private void initTopBar() {
        mCommonTopBar.setTitleColor(R.color.white);
        mCommonTopBar.setTitle(getResources().getString(R.string.health_weekly));
        mCommonTopBar.setUpLeftImgOption(R.drawable.back_imageview_ecg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes mSv, the scroll view holding the report, to ShareUtils for sharing.
                ShareUtils.share(HealthWeeklyActivity.this, mSv);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending animation messages are removed first, so handleMessage cannot touch views after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Cancels only the newest load, with interruption allowed; a cancelled task skips
        // onPostExecute, so it cannot update the destroyed screen.
        mReadDbTask.cancel(true);
    }

    /**
     * doInBackground fills these fields off the main thread, and onPostExecute reads them on the
     * main thread once it has finished. The returned string is only passed on to the superclass.
     */
    private class ReadDbTask extends AsyncTask<String, String, String> {
        List<DBModel> stepData = null;
        List<SleepWeekModel> mSleepWeekModel = null;
        private List<DBModel> all;
        List<DBModel> hrModels = null;

        @Override
        protected String doInBackground(String... strings) {
            // The first argument is the clicked time in milliseconds as text; a non-numeric value
            // would throw NumberFormatException in Long.valueOf.
            stepData = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), "stepCount", 1);
            mSleepWeekModel = DataUtilsManager.getSleepWeekDate(HealthWeeklyActivity.this, Long.valueOf(strings[0]));
            // Loads every DBModel row; onPostExecute uses the result only for logging.
            all = LitePal.findAll(DBModel.class);
            hrModels = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), "heartRate", 1);
            return strings[1];
        }

        @Override
        protected void onPostExecute(String s) {
            // This order matters: setStepData resets the score and text, and setTiredProgress,
            // called last, triggers setScore.
            setStepData(stepData);
            updateSleepUI(mSleepWeekModel);
            List<DBModel> newModels = new ArrayList<>();
            // Keeps only records where oxygen, heart rate and high blood pressure are all nonzero.
            for (DBModel model : hrModels) {
                if (model.getBloodOxygen() != 0 && model.getHeartRate() != 0 && model.getBloodPressure_high() != 0) {
                    newModels.add(model);
                }

            }
            // When nothing passes the filter, the unfiltered hrModels are used as they are.
            // Otherwise they are replaced by the list DateUtils.getEveryDayForWeekLists builds
            // from the kept records.
            if (newModels.size() > 0) {
                hrModels = DateUtils.getEveryDayForWeekLists(newModels);
            }
            // All four sections read the same list, so one record supplies heart rate, both
            // pressures, oxygen and fatigue.
            setHr(hrModels);
            setbp(hrModels);
            setbo(hrModels);
            setTiredProgress(hrModels);
            Log.i(TAG, "hrModels:---" + hrModels.toString());
            for (DBModel db : all) {
                Log.i(TAG, db.toString());
            }

            super.onPostExecute(s);
        }
    }


    /**
     * Applies style0 to the label and style1 to the number after it. The first span covers the
     * whole label.
     */
    private SpannableString getStyledText(String oldString, String number) {
        SpannableString spannableString = new SpannableString(oldString + number);
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.style0),
                0, oldString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span starts where the label ends. For example, a 7-character label with
        // "12000" gets style0 on 0–7 and style1 on 7–12.
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.style1),
                oldString.length(), oldString.length() + number.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Only forwards to the superclass; this screen starts no activity for a result in the code
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


}
