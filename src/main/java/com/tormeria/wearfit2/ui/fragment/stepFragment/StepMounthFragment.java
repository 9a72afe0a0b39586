/*
 * Shows one month of step records at a time: a month timeline drives a background database read,
 * and the result is drawn as a bar chart with totals, a daily average, a count of days that met
 * the step target and a ring showing the share of such days. onViewCreated builds the chart
 * helper, sets up the timeline and applies fonts and the distance unit. Scrolling the timeline
 * starts a ReadDbTask, whose onPostExecute stores the list in taskModels and calls getData.
 * onResume redraws from that cached list, while an UPDATE_TARGET event only sets a flag that the
 * next onHiddenChanged(false) acts on.
 */
package com.tormeria.wearfit2.ui.fragment.stepFragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.SleepBean;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;
import com.tormeria.wearfit2.util.ChartUtils;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.TargetUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StepMounthFragment extends Fragment {
    /**
     * Static, so it holds the scroll view of whichever instance inflated its view last; every
     * onCreateView overwrites it, and it is cleared when that view is destroyed.
     */
    public  static OverScrollView mOsmonth;
    @BindView(R.id.timeline)
    TimelineView timeline;
    @BindView(R.id.chart)
    BarChart chart;

    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_step_count)
    TextView mTvStepCount;
    @BindView(R.id.tv_calorie)
    TextView mTvCalorie;
    @BindView(R.id.progress_bar_heart)
    RingProgressBar mProgressBarHeart;
    @BindView(R.id.step_count)
    TextView mStepCount;
    @BindView(R.id.target_count)
    TextView mTargetCount;

    @BindView(R.id.distance_unit)
    TextView mDistanceUnit;
    /**
     * Timeline labels from DateUtils.getMonthTimeData, passed to the timeline in
     * initTimelineViewDate.
     */
    private ArrayList<String> monthDatas;
    private ChartUtils mChartUtils;

    /**
     * 3,600,000 ms; getData subtracts half of it, 1,800,000 ms, from records stamped in hour 0.
     */
    private static long TimeInMillisPerHour = 60 * 60 * 1000;
    // x轴
    private XAxis xLabels;
    private Activity activity;
    private List<SleepBean> list;
    // set when the step target changes, so the data is redrawn once the fragment is shown again
    private boolean mIsUpdata;

    /**
     * Result of the last finished read; null until the first ReadDbTask completes, and getData
     * shows "--" placeholders in that case.
     */
    private List<DBModel> taskModels;

    /**
     * Used only to log the time the timeline scrolled to.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_step_mounth, container, false);
        // Binding must come before onViewCreated, which uses chart and timeline.
        ButterKnife.bind(this, inflate);
        mOsmonth = inflate.findViewById(R.id.os_month);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The value 2 given here is the same mode value this fragment passes to the timeline and
        // to the database read.
        mChartUtils = new ChartUtils(chart, getActivity(), 2);
        // mChartUtils is created before the timeline is set up, so it exists before any scroll can
        // lead to getData.
        initTimelineViewDate();
        initText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, up to onDestroy, so a target change is still
        // seen while the fragment is hidden; the handler only sets a flag.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("weeklist", "onHiddenChanged" + hidden);
        // A redraw happens only when the fragment becomes visible after a target change; it reuses
        // the cached taskModels with the new target, then clears the flag.
        if (!hidden) {
            if (mIsUpdata) {
                getData(taskModels);
                mIsUpdata = false;
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }


    @Override
    public void onDestroyView() {
        // The static field is cleared only if it still points at this view's scroll view, so a
        // view inflated later by another instance is kept.
        if (getView() != null && mOsmonth == getView().findViewById(R.id.os_month)) {
            mOsmonth = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached list on each resume; before any read has finished the text
        // fields show "--".
        getData(taskModels);
    }

    private void initText() {
        // The font is loaded from assets on each view creation.
        Typeface typefaceNumber = Typeface.createFromAsset(activity.getAssets(), "fonts/number.ttf");

        mTvCalorie.setTypeface(typefaceNumber);
        mTvStepCount.setTypeface(typefaceNumber);
        mTvDistance.setTypeface(typefaceNumber);
        mStepCount.setTypeface(typefaceNumber);
        mTargetCount.setTypeface(typefaceNumber);
        String distanceUnity = SPUtils.getString(activity, SPUtils.DISTANCE_UNIT);
        // Any stored unit other than "mile" shows the kilometre label.
        if (!distanceUnity.equals("mile")) {
            mDistanceUnit.setText(getResources().getString(R.string.km_unit));
        } else {
            mDistanceUnit.setText(getResources().getString(R.string.mile_unit));
        }
    }


    private void initTimelineViewDate() {
        // The cast requires getMonthTimeData to return an ArrayList instance; any other List type
        // throws ClassCastException here.
        monthDatas = (ArrayList<String>) DateUtils.getMonthTimeData(getActivity());
        timeline.setSelectedColor(getResources().getColor(R.color.topbar_step));
        // Each scroll starts its own ReadDbTask, and every result is applied when it arrives, so
        // the task that finishes last decides what is shown.
        timeline.setParameter(2,monthDatas,activity.getWindowManager().getDefaultDisplay().getWidth(),3,new TimelineView.ScrollListener(){
            @Override
            public void scrolllistener(long timeInMillis) {
                Log.i("wxk",format.format(timeInMillis));
                new ReadDbTask().execute(timeInMillis);
            }

        });
    }

    /**
     * The read runs off the main thread; its result is stored into the shared taskModels field and
     * the views are touched afterwards in onPostExecute, on the main thread.
     */
    private class ReadDbTask extends android.os.AsyncTask<Long, Void, List<DBModel>> {
        @Override
        protected List<DBModel> doInBackground(Long... voids) {
            // Reads the "stepCount" records for the given time with mode 2, off the main thread.
            return DataUtilsManager.getDateOnDay(voids[0], "stepCount", 2);
        }

        @Override
        protected void onPostExecute(List<DBModel> result) {
            taskModels = result;
            getData(taskModels);
            super.onPostExecute(result);
        }
    }

    private void getData(List<DBModel> taskModels) {
        list = new ArrayList<>();
        // The chart is fed the raw list first; the text fields are filled afterwards from a
        // per-day map.
        chart.setData(mChartUtils.getDataSet(0, taskModels));
        chart.animateY(700);
        chart.invalidate();//重绘制
        // A null or empty list skips all totals and shows "--" with an empty ring.
        if (taskModels != null && taskModels.size() != 0) {
            Map<Integer, DBModel> stepModels = null;
            if (taskModels != null && taskModels.size() > 0) {
                stepModels = new HashMap<>();
                // Records are keyed by the day value from getLongForMonth; records mapping to the
                // same key overwrite each other, so the last one in the list wins.
                for (int i = 0; i < taskModels.size(); i++) {
                    DBModel taskModel = taskModels.get(i);
                    // a record at hour 0 is shifted back half an hour so it counts for the previous day
                    if (DateUtils.getHourFromLong(taskModel.getTimeInMillis()) == 0){
                        stepModels.put(DateUtils.getLongForMonth(activity, taskModel.getTimeInMillis() -TimeInMillisPerHour/2), taskModel);
                    }else {
                        stepModels.put(DateUtils.getLongForMonth(activity, taskModels.get(i).getTimeInMillis()), taskModel);
                    }
                }

            } else {
                mTvCalorie.setText("--");
                mStepCount.setText("--");
                mTvStepCount.setText("--");
                mTvDistance.setText("--");
                mTargetCount.setText("--");
                mProgressBarHeart.setProgress(0);
            }
            if (stepModels != null && stepModels.size() > 0) {
                int stepCount = 0;
                int dayNumber2 = 0;
                int calory = 0;
                int targetCount = 0;
                // Each map key counts as one day, including days with zero steps; a day meets the
                // target when its steps are greater than or equal to TargetUtils.getTarget.
                for (Integer day : stepModels.keySet()) {
                    DBModel taskModel = stepModels.get(day);
                    stepCount += taskModel.getStepCount();
                    if (taskModel.getStepCount() >= TargetUtils.getTarget(activity)) {
                        targetCount++;
                    }
                    calory += taskModel.getCalory();
                    dayNumber2++;
                }
                // Distance is computed once from the summed steps, not per day.
                double allDistance = TargetUtils.getDistance(activity,stepCount);
                // Integer division: 25,000 steps over 3 days shows 8333.
                mTvStepCount.setText(String.valueOf(stepCount / dayNumber2));
                mTvDistance.setText(String.valueOf(allDistance));
                float v = (float) calory / 1f;
                // Two decimals, formatted with the default locale.
                mTvCalorie.setText(String.format("%.2f", v));

                mStepCount.setText(String.valueOf(stepCount));
                mTargetCount.setText(String.valueOf(targetCount));

                // Example: 2 target days out of 3 gives 0.6667, times 100 is 66.67, shown as 67.
                float v1 = (float) targetCount / (float) dayNumber2;
                float progress = v1 * 100;
                mProgressBarHeart.setProgress(Math.round(progress));

            } else {
                mTvCalorie.setText("--");
                mStepCount.setText("--");
                mTvStepCount.setText("--");
                mTvDistance.setText("--");
                mTargetCount.setText("--");
                mProgressBarHeart.setProgress(0);
            }


        } else {
            mTvCalorie.setText("--");
            mStepCount.setText("--");
            mTvStepCount.setText("--");
            mTvDistance.setText("--");
            mTargetCount.setText("--");
            mProgressBarHeart.setProgress(0);
        }
    }


    /**
     * Delivered on the main thread; only UPDATE_TARGET is acted on and every other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        Log.i("wxk", event.getEventType() + "");
        switch (event.getEventType()) {
            case UPDATE_TARGET:
                mIsUpdata = true;
                break;
        }
    }


}
