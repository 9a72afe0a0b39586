/*
 * Builds a weekly health report from the week picked in the time selector. A click starts
 * ReadDbTask, which loads step, sleep, blood pressure, heart rate and tiredness records off the
 * main thread. Its onPostExecute then hands each list to a setter that fills the views, adds
 * points to scoreHealth and appends text to mEvaluate. setData has to run first because it resets
 * both of those, and setScore has to run last because it reads them to show the summary and start
 * the score animation. The loading dialog opened by the click is closed in setTiredProgress.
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
import java.util.Map;
import java.util.Set;

/**
 * Screen fields are bound by ButterKnife in onCreate, except mHealthDetail, which is looked up by
 * hand.
 */
public class HealthWeeklyHrDActivity extends BaseActivity {
    private static final String TAG = "HealthWeeklyHrDActivity";
    @BindView(R.id.top_bar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.cv)
    SweepGradientCircleProgressBar mCv;
    @BindView(R.id.sc)
    ScrollableLayout mSc;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.pg_week)
    SweepGradientCircleProgressBar mPgWeek;
    @BindView(R.id.score_health)
    TextView mScoreHealth;
    @BindView(R.id.tv_week_mileage)
    TextView mTvWeekMileage;
    @BindView(R.id.tv_week_calorie)
    TextView mTvWeekCalorieValue;
    @BindView(R.id.tv_total_step_count)
    TextView mTvTotalStepCount;
    @BindView(R.id.tv_average_step_count)
    TextView mTvAverageStepCountValue;
    @BindView(R.id.tv_day_count)
    TextView mTvDayCount;
    @BindView(R.id.pb_sleep)
    PercentProgressView mPbSleep;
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
    @BindView(R.id.chart_hr)
    HealthWeeklyView chart_hr;
    @BindView(R.id.no_data_hr)
    TextView mNoDataHr;
    @BindView(R.id.tv_average_hr_value)
    TextView mTvAverageHrValue;
    @BindView(R.id.tv_highest_hr_value)
    TextView mTvHighestHrValue;
    @BindView(R.id.tv_lowest_hr_value)
    TextView mTvLowestHrValue;
    @BindView(R.id.chart_bp)
    HealthWeeklyView chart_bp;
    @BindView(R.id.no_data_bp)
    TextView mNoDataBp;
    @BindView(R.id.tv_average_bp_value)
    TextView mTvAverageBpValue;
    @BindView(R.id.tv_highest_bp_value)
    TextView mTvHighestBpValue;
    @BindView(R.id.tv_lowest_bp_value)
    TextView mTvLowestBpValue;
    @BindView(R.id.tv_tired_value)
    TextView mTvTiredValue;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.time_click)
    TimeClickView mTimeClick;
    private float mTop;
    /**
     * Most recent load task; each week click replaces it with a new instance, and onDestroy
     * cancels it.
     */
    private ReadDbTask mReadDbTask;
    /**
     * Summary text built up by the setters in call order and shown by setScore when the score is
     * not zero; setData sets it back to an empty string on each load.
     */
    private String mEvaluate;
    /**
     * Running weekly score: setData sets it to 0, then the step, sleep, tiredness, heart rate and
     * blood pressure setters each add their share.
     */
    private int scoreHealth = 0;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    private TextView mHealthDetail;
    /**
     * One hour in milliseconds; setData subtracts half of it to move readings taken in the
     * midnight hour back before midnight.
     */
    private static long TimeInMillisPerHour = 60 * 60 * 1000;
    /**
     * Next value the score animation will post; setScore sets it back to 0 before each run.
     */
    private int scoreIndex;
    /**
     * Counts the score up on screen one step per message, using each message's what field as the
     * value to show.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example with scoreHealth 3: setScore posts 0 and leaves scoreIndex at 1, then the
            // posts go 1, 2 and 3. When 3 is handled, scoreIndex is 4, the check fails, and the
            // display stops on 3. Each step waits 25 ms, so a score of 80 takes about two seconds.
            mPgWeek.setProgress(msg.what);
            mScoreHealth.setText(String.valueOf(msg.what));
            mPgWeek.setProgress(msg.what);
            if (scoreIndex <= scoreHealth) {
                handler.sendEmptyMessageDelayed(scoreIndex++, 25);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interstitial is requested before the layout is set, so it does not wait for the
        // report views.
        ADHolder.showInterstitial(HealthWeeklyHrDActivity.this);
        setContentView(R.layout.activity_health_weekly_hrd);
        // Binding must come before init(), because every init step uses the bound views.
        ButterKnife.bind(this);

        mHealthDetail = (TextView) findViewById(R.id.health_detail);
        init();
    }

    private void init() {

        initText();
        initTopBar();
        initView();
        mSc.getHelper().setCurrentScrollableContainer(mSv);
        mTop = mTimeClick.getTop();
    }

    /**
     * Loads the digit font from assets once and applies it to the sleep, heart rate and blood
     * pressure value fields; the step texts get their look from getStyledText instead.
     */
    private void initText() {
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        mTvSleepHour.setTypeface(face);
        mTvSleepMin.setTypeface(face);
        mTvDeepSleepHour.setTypeface(face);
        mTvDeepSleepMin.setTypeface(face);
        mTvLightSleepHour.setTypeface(face);
        mTvLightSleepMin.setTypeface(face);
        mTvAverageWakeupValue.setTypeface(face);
        mTvAverageHrValue.setTypeface(face);
        mTvHighestHrValue.setTypeface(face);
        mTvLowestHrValue.setTypeface(face);
        mTvAverageBpValue.setTypeface(face);
        mTvHighestBpValue.setTypeface(face);
        mTvLowestBpValue.setTypeface(face);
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
        // Share passes mSv, the scroll view that holds the report, to ShareUtils.
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ShareUtils.share(HealthWeeklyHrDActivity.this, mSv);

            }
        });
    }

    /**
     * Fills the week selector with labels from DateUtils and sets the tiredness gauge scale.
     * Nothing loads until the user clicks a week.
     */
    private void initView() {
        List<String> times = DateUtils.getWeekTimeData(this);
        mTimeClick.setTime((ArrayList<String>) times);
        mTimeClick.setParameter(new TimeClickView.ClickListener() {
            @Override
            public void cickListener(long time) {
                // The dialog cannot be cancelled by the user and stays up until setTiredProgress
                // dismisses it after the load.
                mDialog1 = BaseDialog.createLoadingDialog(HealthWeeklyHrDActivity.this, "\u6b63\u5728\u4e3a\u60a8\u6253\u5206...", false);
                mDialog1.show();
                mReadDbTask = new ReadDbTask();
                // The selected time goes in as a decimal string, which doInBackground parses back
                // with Long.valueOf. "stepCount" is only passed through to onPostExecute.
                mReadDbTask.execute(time + "", "stepCount");
            }
        });
        // Four colour bands ending at 70, 140, 210 and 280. They match the tiredness bands in
        // setTiredProgress, and the 280 maximum matches the value it scores against.
        progressColorValueView.setColors(new int[][]{{70, Color.parseColor("#EF746B")},
                {140, Color.parseColor("#FFB471")},
                {210, Color.parseColor("#6ED249")},
                {280, Color.parseColor("#FFB471")}
        });
        progressColorValueView.setMaxValue(280f);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"70", "140", "210", "280"});
    }

    /**
     * Loading dialog created by each week click; the field keeps the latest one so
     * setTiredProgress and onDestroy can dismiss it.
     */
    private Dialog mDialog1;

    //睡眠数据适配
    private void updateSleepUI(List<SleepWeekModel> beenWeek) {
        // Fills the sleep card from the week's nightly records and adds up to 18 points. The log
        // loop runs before the empty check.
        for (SleepWeekModel tembean : beenWeek) {
            Log.i("test", tembean.toString());
        }
        //没有数据
        if (beenWeek == null || beenWeek.size() < 1) {
            // With no records, every field shows "--", the undersleep text is added and no points
            // are scored.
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
        } else {
            // Totals add every record, but i counts only nights with non-zero sleep. Nights with
            // no sleep are still summed yet left out of the divisor.
            List<Long> timeStart = new ArrayList<>();
            long sleepTime = 0;
            long deepSleepTime = 0;
            float wakeupTime = 0;
            long type0 = 0;//清醒
            int i = 0;
            for (SleepWeekModel tembean : beenWeek) {
                sleepTime += tembean.getSleep_time();
                deepSleepTime += tembean.getDeep_sleep_time();
                wakeupTime += tembean.getWakeup_times();
                timeStart.add(tembean.getStartTime());
                // type0 sums getWakeup_time, the time spent awake, while wakeupTime sums
                // getWakeup_times, which is averaged for the wake-up field.
                type0 += tembean.getWakeup_time();
                if (tembean.getSleep_time() != 0) {
                    i++;
                }
            }
            // Without a night that has sleep there is no divisor for the averages, so all
            // fields show "--" and no sleep points are added.
            if (i == 0) {
                mPbSleep.setNoData(true);
                mTvSleepHour.setText("--");
                mTvSleepMin.setText("--");

                mTvDeepSleepHour.setText("--");
                mTvDeepSleepMin.setText("--");

                mTvLightSleepHour.setText("--");
                mTvLightSleepMin.setText("--");

                mTvAverageWakeupValue.setText("--");
            } else {


                //浅睡时间
                long lightSleepTime = sleepTime - deepSleepTime - type0;
                // Light sleep is what is left of total sleep after deep sleep and awake time; the
                // bar gets deep and light through setProgress and awake time through setProgress2.
                mPbSleep.setProgress(deepSleepTime, lightSleepTime);
                mPbSleep.setProgress2(type0);
                mPbSleep.setNoData(false);
                Log.i("zgy", sleepTime + "||" + deepSleepTime + "||" + i + "||" + wakeupTime);

                // Averages are in minutes and split into hours and minutes; for example, 2700
                // minutes over 6 nights gives 450, shown as 7 h 30 min.
                mTvSleepHour.setText(String.valueOf((int) (sleepTime / i) / 60));
                mTvSleepMin.setText(String.valueOf((int) (sleepTime / i) % 60));

                mTvDeepSleepHour.setText(String.valueOf((int) (deepSleepTime / i) / 60));
                mTvDeepSleepMin.setText(String.valueOf((int) (deepSleepTime / i) % 60));

                mTvLightSleepHour.setText(String.valueOf((int) (lightSleepTime / i) / 60));
                mTvLightSleepMin.setText(String.valueOf((int) (lightSleepTime / i) % 60));

                // Average wake-ups per night, shown with one decimal, for example 5 wake-ups over
                // 4 nights shows 1.2.
                mTvAverageWakeupValue.setText(String.format("%.1f", (wakeupTime / i)));
            }

            if (i != 0) {
                // Target is 7.5 h = 450 min per night. The average divides the totals by the
                // nights with non-zero sleep. Below target the score
                // is 18 * average / 450, truncated by the int compound assignment; for example, an
                // average of 360 min gives 14.4, so 14 is added.
                if ((sleepTime) > i * (7.5f * 60)) {
                    //睡眠充足
                    scoreHealth += 18;
                    mEvaluate += getString(R.string.sufficient_sleeping);
                } else {
                    scoreHealth += (18 - (7.5f * 60 - sleepTime / i) / (7.5f * 60) * 18);
                    mEvaluate += getString(R.string.undersleep);
                }
            }
        }
        Log.i("scoreHealth", "sp---- ;" + scoreHealth);
    }

    //心率
    public void setHr(List<DBHrBean> mDbHrBeen) {
        // Fills the heart rate card and adds up to 40 points. With no readings, the no-data label
        // is shown, all three values show 0 and no points are added.
        List<Integer> hrTem = new ArrayList<>();
        int HrAverage = 0;
        int HrMax = 0;
        int HrMin = 0;
        // A single reading becomes average, max and min, and it is scored like an average.
        if (mDbHrBeen.size() == 1) {
            mNoDataHr.setVisibility(View.GONE);
            hrTem.add(mDbHrBeen.get(0).getHeartRate());
            chart_hr.setListData(hrTem);
            HrAverage = mDbHrBeen.get(0).getHeartRate();
            HrMax = mDbHrBeen.get(0).getHeartRate();
            HrMin = mDbHrBeen.get(0).getHeartRate();
            scoreHealth += (1 - (float) Math.abs(HrAverage - 75) / (float) 75) * 40;
        } else if (mDbHrBeen.size() > 1) {
            // The minimum starts from the first reading, but the maximum (j) starts at 0, so the
            // largest reading always replaces it.
            HrMin = mDbHrBeen.get(0).getHeartRate();
            mNoDataHr.setVisibility(View.GONE);
            int i = 0;
            int j = 0;
            for (int n = 0; n < mDbHrBeen.size(); n++) {
                hrTem.add(mDbHrBeen.get(n).getHeartRate());
                i += mDbHrBeen.get(n).getHeartRate();
                if (mDbHrBeen.get(n).getHeartRate() > j) {
                    j = mDbHrBeen.get(n).getHeartRate();
                }
                if (mDbHrBeen.get(n).getHeartRate() < HrMin) {
                    HrMin = mDbHrBeen.get(n).getHeartRate();
                }
            }
            // Integer average, for example 70, 80 and 75 give 225 / 3 = 75. The score term goes
            // below zero for averages above 150.
            HrAverage = i / hrTem.size();
            HrMax = j;
            // HR adds up to 40 points, falling linearly with distance from 75 bpm; for example, an
            // average of 60 gives (1 - 15/75) * 40 = 32.
            scoreHealth += (1 - (float) Math.abs(HrAverage - 75) / (float) 75) * 40;
            // The chart first gets the full list, then is set again with at most the first 7
            // readings.
            chart_hr.setListData(hrTem);
            int size = 0;
            if (hrTem.size() <= 7) {
                size = hrTem.size();
            } else {
                size = 7;
            }
            chart_hr.setListData(hrTem.subList(0, size));
        } else {
            mNoDataHr.setVisibility(View.VISIBLE);
            scoreHealth += 0;
        }
        mTvAverageHrValue.setText(HrAverage + "");
        mTvHighestHrValue.setText(HrMax + "");
        mTvLowestHrValue.setText(HrMin + "");
    }


    //    血压数据
    public void setbp(List<DBModel> DBModeles) {
        // Fills the blood pressure card from systolic and diastolic readings and adds 0 to 18
        // points from the systolic average. With no readings, all values stay 0.
        List<Integer> hpListHigh = new ArrayList<>();
        List<Integer> hpListLow = new ArrayList<>();
        int bpAverageHigh = 0;
        int bpAverageLow = 0;
        int bpMaxHigh = 0;
        int bpMaxLow = 0;
        int bpMinHigh = 0;
        int bpMinLow = 0;
        if (DBModeles.size() == 1) {
            hpListHigh.add(DBModeles.get(0).getBloodPressure_high());
            hpListLow.add(DBModeles.get(0).getBloodPressure_low());
            bpAverageHigh = DBModeles.get(0).getBloodPressure_high();
            bpAverageLow = DBModeles.get(0).getBloodPressure_low();
            bpMaxHigh = DBModeles.get(0).getBloodPressure_high();
            bpMaxLow = DBModeles.get(0).getBloodPressure_low();
            bpMinHigh = DBModeles.get(0).getBloodPressure_high();
            bpMinLow = DBModeles.get(0).getBloodPressure_low();
            mNoDataBp.setVisibility(View.GONE);
        } else if (DBModeles.size() > 1) {
            // Minimums start from the first reading, while maximums start at 0.
            bpMinHigh = DBModeles.get(0).getBloodPressure_high();
            bpMinLow = DBModeles.get(0).getBloodPressure_low();
            int m = 0;
            int q = 0;
            for (int i = 0; i < DBModeles.size(); i++) {
                hpListHigh.add(DBModeles.get(i).getBloodPressure_high());
                hpListLow.add(DBModeles.get(i).getBloodPressure_low());
                m += DBModeles.get(i).getBloodPressure_high();
                q += DBModeles.get(i).getBloodPressure_low();
                if (DBModeles.get(i).getBloodPressure_high() > bpMaxHigh) {
                    bpMaxHigh = DBModeles.get(i).getBloodPressure_high();
                }
                if (DBModeles.get(i).getBloodPressure_high() < bpMinHigh) {
                    bpMinHigh = DBModeles.get(i).getBloodPressure_high();
                }
                if (DBModeles.get(i).getBloodPressure_low() > bpMaxLow) {
                    bpMaxLow = DBModeles.get(i).getBloodPressure_low();
                }
                if (DBModeles.get(i).getBloodPressure_low() < bpMinLow) {
                    bpMinLow = DBModeles.get(i).getBloodPressure_low();
                }
            }
            // Both averages divide by the high-list size, which equals the low-list size because
            // both get one entry per reading.
            bpAverageHigh = m / hpListHigh.size();
            bpAverageLow = q / hpListHigh.size();
            mNoDataBp.setVisibility(View.GONE);

            // The registered callback does nothing when a chart item is picked.
            chart_bp.setSelectedItemCallBack(new HealthWeeklyView.SelectedItemCallBack() {
                @Override
                public void getItem(int pos) {
                }
            });
        } else {
            mNoDataBp.setVisibility(View.VISIBLE);
        }
        // Points by distance of the systolic average from 115: under 10 gives 18, under 20 gives
        // 10, under 40 gives 5. For example, 130 is 15 away and gives 10, and an empty list
        // averages 0, which is 115 away and gives 0.
        if (Math.abs(bpAverageHigh - 115) < 10) {
            scoreHealth += 18;
        } else if (Math.abs(bpAverageHigh - 115) < 20) {
            scoreHealth += 10;
        } else if (Math.abs(bpAverageHigh - 115) < 40) {
            scoreHealth += 5;
        } else {
            scoreHealth += 0;
        }


        // No text is added for an average of 0, so an empty list adds no blood pressure sentence.
        if (bpAverageHigh > 120) {//血压偏高
            mEvaluate += getString(R.string.evaluate_b);
        } else if (bpAverageHigh <= 120 && bpAverageHigh > 100) {//血压正常
            mEvaluate += getString(R.string.evaluate_b2);
        } else if (bpAverageHigh <= 100 && bpAverageHigh > 0) {//血压偏低
            mEvaluate += getString(R.string.evaluate_b3);
        }
        chart_bp.setDoubleListData(hpListHigh, hpListLow);

        Log.i("scoreHealth", "bp---- ;" + scoreHealth);
        mTvAverageBpValue.setText(bpAverageHigh + "/" + bpAverageLow);
        mTvHighestBpValue.setText(bpMaxHigh + "/" + bpMaxLow);
        mTvLowestBpValue.setText(bpMinHigh + "/" + bpMinLow);
    }

    /**
     * Averages the week's tiredness values, labels the band, moves the gauge marker and adds up to
     * 10 points. It also closes the loading dialog, so it must run on every load.
     */
    private void setTiredProgress(List<DBModel> mDBModeles) {
        int tiredAverage = 0;
        int tiredValue = 0;
        for (int i = 0; i < mDBModeles.size(); i++) {
            tiredAverage += mDBModeles.get(i).getTiredValue();
        }
        // With an empty list the average stays 0: the no-data label is shown, none of the bands
        // below match, and the marker goes to 0.
        if (mDBModeles.size() > 0) {
            tiredAverage = tiredAverage / mDBModeles.size();
        } else {
            mEvaluate += getResources().getString(R.string.period);
            mTvTiredValue.setText(getResources().getString(R.string.no_data));
        }
        if (tiredAverage != 0) {
            // Lower tiredness scores higher; for example, an average of 100 gives (180 / 280) * 10
            // = 6.43, cast to 6.
            tiredValue = (int) ((280 - tiredAverage) / 280f * 10);//越累分越低
        }
        // The bands match the gauge stops set in initView; both bands above 140 add the same
        // tried_value3 text.
        if (tiredAverage > 0 && tiredAverage <= 70) {
            mEvaluate += getResources().getString(R.string.tried_value1);
            mTvTiredValue.setText(getResources().getString(R.string.no_tired));
        } else if (tiredAverage > 70 && tiredAverage <= 140) {
            mEvaluate += getResources().getString(R.string.tried_value2);
            mTvTiredValue.setText(getResources().getString(R.string.mild_tired));
        } else if (tiredAverage > 140 && tiredAverage <= 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.middle_tired));
        } else if (tiredAverage > 210) {
            mEvaluate += getResources().getString(R.string.tried_value3);
            mTvTiredValue.setText(getResources().getString(R.string.heavy_tired));
        }
        Log.i("scoreHealth", "tr---- ;" + scoreHealth);
        scoreHealth += tiredValue;

        progressColorValueView.setMove(tiredAverage);
        mDialog1.dismiss();

    }


    //拆分出步数/卡洛里显示
    private void setData(List<DBModel> dataMaps) {
        // Fills the step card and scores steps up to 18 points. It also resets scoreHealth and
        // mEvaluate, so it must run before the other setters.
        String totalStepCount = getResources().getString(R.string.total_step_count);
        String averageStepCount = getResources().getString(R.string.average_step_count);
        String weekCalorie = getResources().getString(R.string.week_calorie);
        String weekMileage = getResources().getString(R.string.week_mileage);
        String distance_unit = SPUtils.getString(this, SPUtils.DISTANCE_UNIT);
        String unit = "mile";
        // Any stored unit other than "mile" gives the "km" suffix.
        if (!distance_unit.equals("mile")) {
            unit = "km";
        }
        mEvaluate = "";
        scoreHealth = 0;
        //判断是否有数据，有的话计算步数
        Map<Long, DBModel> reData = null;
        // Readings are keyed by the week slot DateUtils returns. A reading stamped in hour 0 is
        // keyed at its time minus 30 minutes. When two readings map to the same key, the later one
        // in the list replaces the earlier, so each key is counted once.
        if (dataMaps != null && dataMaps.size() > 0) {
            reData = new HashMap<>();
            for (int i = 0; i < dataMaps.size(); i++) {
                DBModel model = dataMaps.get(i);
                if (DateUtils.getHourFromLong(model.getTimeInMillis()) == 0) {
                    long temp = DateUtils.getLongForWeek(this, model.getTimeInMillis() - TimeInMillisPerHour / 2);
                    reData.put(temp, model);
                } else {
                    reData.put((long) DateUtils.getLongForWeek(this, dataMaps.get(i).getTimeInMillis()), model);
                }
            }
        }
        if (dataMaps != null && dataMaps.size() != 0) {

            if (reData != null && reData.size() > 0) {
                // s sums calories, dayNum counts distinct keys, and targetNum counts days whose
                // steps are strictly above the target.
                int s = 0, totalStep = 0, dayNum = 0, targetNum = 0;
                Set<Long> keySet = reData.keySet();
                for (Long key : keySet) {
                    dayNum++;
                    DBModel b = reData.get(key);
                    totalStep = totalStep + b.getStepCount();
                    if (b.getStepCount() > TargetUtils.getTarget(this)) {
                        targetNum++;
                    }
                    s += b.getCalory();
                }

                //拆分单位"步"
                String sTotalStep = String.valueOf(totalStep);
                String step = String.valueOf(TargetUtils.getDistance(this, totalStep)) + unit;
                String calory = s + "kcal";

                // Integer daily average; dayNum is at least 1 here because reData is not empty.
                String sDayStep = String.valueOf(totalStep / dayNum);
                mTvTotalStepCount.setText(getStyledText(totalStepCount, sTotalStep), TextView.BufferType.SPANNABLE);
                mTvWeekMileage.setText(getStyledText(weekMileage, step), TextView.BufferType.SPANNABLE);
                mTvWeekCalorieValue.setText(getStyledText(weekCalorie, calory), TextView.BufferType.SPANNABLE);
                mTvAverageStepCountValue.setText(getStyledText(averageStepCount, sDayStep), TextView.BufferType.SPANNABLE);
                // Share of days above target as a rounded percent; for example, 3 of 7 days gives
                // 42.86, so the ring shows 43.
                int i = Math.round((targetNum / (float) dayNum * 100));
                mTvDayCount.setText(String.valueOf(targetNum));
                mCv.setProgress(i);

                int targetstep = TargetUtils.getTarget(this);    //目标步数
                float averagestep = totalStep / (float) dayNum;                //每日平均步数
                // The ratio for the full-score test uses the stored "targetCount", while the
                // partial score uses TargetUtils.getTarget. For example, an average of 6000
                // against 10000 gives 18 * 0.6 = 10.8, cast to 10.
                float kk = averagestep / SPUtils.getInt(this, "targetCount");
                if (kk > 1) {
                    scoreHealth += 18;
                    mEvaluate += getString(R.string.keep_sport);
                } else {
                    scoreHealth += (int) (18 * ((averagestep / targetstep)));
                    mEvaluate += getString(R.string.firm_up);
                }
            } else {
                // This branch is reached only if the list has entries but none were put in the
                // map; the calorie suffix here is "cal", not "kcal".
                mTvTotalStepCount.setText(getStyledText(totalStepCount, "--"), TextView.BufferType.SPANNABLE);
                mTvWeekMileage.setText(getStyledText(weekMileage, "--" + unit), TextView.BufferType.SPANNABLE);
                mTvWeekCalorieValue.setText(getStyledText(weekCalorie, "--cal"), TextView.BufferType.SPANNABLE);
                mTvAverageStepCountValue.setText(getStyledText(averageStepCount, "--"), TextView.BufferType.SPANNABLE);
                mTvDayCount.setText("--");
                mCv.setProgress(0);
            }
        } else {
            // An empty or null list replaces the summary with keep_sport instead of appending to
            // it, and adds no points.
            mEvaluate = getString(R.string.keep_sport);
            mTvTotalStepCount.setText(getStyledText(totalStepCount, "--"), TextView.BufferType.SPANNABLE);
            mTvWeekMileage.setText(getStyledText(weekMileage, "--" + unit), TextView.BufferType.SPANNABLE);
            mTvWeekCalorieValue.setText(getStyledText(weekCalorie, "--kcal"), TextView.BufferType.SPANNABLE);
            mTvAverageStepCountValue.setText(getStyledText(averageStepCount, "--"), TextView.BufferType.SPANNABLE);
            mTvDayCount.setText("--");
            mCv.setProgress(0);
            scoreHealth += 0;
        }
    }

    //    设置动画分数
    private void setScore() {
        // The text is chosen from scoreHealth and mEvaluate as they stand at this call, after
        // steps, sleep, tiredness, heart rate and blood pressure have been added.
        if (scoreHealth == 0) {
            mHealthDetail.setText(R.string.no_data_week);
        } else {
            mHealthDetail.setText(mEvaluate);
        }

        // Pending animation steps from an earlier week are removed first, so two count-ups never
        // run at once.
        handler.removeCallbacksAndMessages(null);
        scoreIndex = 0;
        handler.sendEmptyMessageDelayed(scoreIndex++, 25);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (mDialog1 != null && mDialog1.isShowing()) {
            mDialog1.dismiss();
        }
        // cancel(true) asks the load task to stop, interrupting its thread if it is still running.
        mReadDbTask.cancel(true);
    }

    /**
     * Loads every dataset for one selected time in doInBackground and applies them on the main
     * thread in onPostExecute; the lists are kept in fields so the two methods can share them.
     */
    private class ReadDbTask extends AsyncTask<String, String, String> {
        List<DBModel> taskModels = null;
        List<SleepWeekModel> mSleepWeekModel = null;
        List<DBModel> hpModels = null;
        List<DBModel> tiredModels = null;
        List<DBHrBean> mDbHrBeen;

        @Override
        protected String doInBackground(String... params) {
            // All five queries use the same selected time from params[0].
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), "stepCount", 1);
            mSleepWeekModel = DataUtilsManager.getSleepWeekDate(HealthWeeklyHrDActivity.this, Long.valueOf(params[0]));
            hpModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), "bloodPressure_high", 1);
            mDbHrBeen = DataUtilsManager.getHrData(Long.valueOf(params[0]));
            tiredModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), "tiredValue", 1);
            // The returned params[1] is handed to onPostExecute only to pass on to super.
            return params[1];
        }

        @Override
        protected void onPostExecute(String s) {

            // Order matters: setData resets the score and text, the setters add to them, and
            // setScore reads the total last.
            setData(taskModels);
            updateSleepUI(mSleepWeekModel);
            setTiredProgress(tiredModels);
            setHr(mDbHrBeen);
            List<DBModel> tembean = new ArrayList<>();
            for (DBModel temData : hpModels) {
                // A reading is kept only if blood oxygen, heart rate and systolic pressure are all
                // non-zero; the non-short-circuit & gives the same result as && here.
                if (!(temData.getBloodOxygen() == 0) & !(temData.getHeartRate() == 0) & !(temData.getBloodPressure_high() == 0)) {
                    tembean.add(temData);
                }
            }
            // Only when some readings pass the filter are they regrouped per day by DateUtils; if
            // none pass, setbp gets the list as it was loaded.
            if (tembean.size() > 0) {
                hpModels = DateUtils.getEveryDayForWeekLists(tembean);
            }
            setbp(hpModels);
            setScore();
            for (DBHrBean bean : mDbHrBeen) {
                Log.i(TAG, bean.toString());
            }
            super.onPostExecute(s);
        }
    }

    /**
     * Joins label and value into one spannable string, for example a 6-character label plus "1234"
     * gets style0 on 0 to 6 and style1 on 6 to 10.
     */
    private SpannableString getStyledText(String name, String num) {
        SpannableString content = new SpannableString(name + num);
        // style0 covers the whole label. style1 covers exactly the appended value.
        content.setSpan(new TextAppearanceSpan(this, R.style.style0), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new TextAppearanceSpan(this, R.style.style1), name.length(), name.length() + num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

}
