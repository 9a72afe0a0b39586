/*
 * Shows one week of step records at a time: a week timeline drives a background database read, and
 * the result fills a bar chart, totals, an average over active days, a count of days above the
 * step target and a ring showing the share of such days. onViewCreated sets up the timeline, fonts
 * and chart helper; each timeline scroll starts a ReadDbTask and records it in mReadDbTask1. Only
 * the task matching mReadDbTask1 copies its result to taskModels and calls setData, so reads
 * started earlier and finishing later are dropped. An UPDATE_TARGET event sets a flag that the
 * next onHiddenChanged(false) acts on, and onResume only logs the cached records.
 */
package com.tormeria.wearfit2.ui.fragment.stepFragment;

import android.app.Activity;
import android.content.Context;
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
import com.github.mikephil.charting.utils.ColorTemplate;
import com.tormeria.wearfit2.R;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StepWeekFragment extends Fragment {
    /**
     * Static, so it holds the scroll view of whichever instance inflated its view last;
     * onDestroyView clears it only when it still points at this view.
     */
    public  static OverScrollView mOsWeek;
    @BindView(R.id.timeline)
    TimelineView mTimeline;

    @BindView(R.id.chart)
    BarChart mChart;
    @BindView(R.id.progress_bar_heart)
    RingProgressBar mProgressBarHeart;

    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_step_count)
    TextView mTvStepCount;
    @BindView(R.id.tv_calorie)

    TextView mTvCalorie;

    @BindView(R.id.step_count)
    TextView mStepCount;
    @BindView(R.id.target_count)
    TextView mTargetCount;

    @BindView(R.id.distance_unit)
    TextView mDistanceUnit;

    private ArrayList<String> weeklist;
    private Activity activity;
    private long i;
    /**
     * Result of the newest finished read; null until one completes.
     */
    List<DBModel> taskModels;

    /**
     * The task started most recently; ReadDbTask.onPostExecute compares itself against it to
     * decide whether to apply its result.
     */
    private ReadDbTask mReadDbTask1;
    private ReadDbTask mReadDbTask;

    /**
     * 3,600,000 ms; setData subtracts half of it, 1,800,000 ms, from records stamped in hour 0.
     */
    private static long TimeInMillisPerHour = 60 * 60 * 1000;
    // set when the step target changes, so the data is redrawn once the fragment is shown again
    private boolean mIsUpdata;
    private List<String> mWeeklist;

    private Context mcontext;
    private ChartUtils mChartUtils;
    public  int []MATERIAL_COLORS = {
            ColorTemplate.rgb("#52a3b5")
    };

    @Override
    public void onAttach(Activity activity) {
        Log.i("wxk","onAttach");
        super.onAttach(activity);
        this.activity = activity;
        // Same object as activity, used for the step target lookup in setData.
        mcontext = activity;
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i("wxk","onPause");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered until onDestroy, so a target change is noticed even while the fragment is
        // hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_step_week, container, false);
        ButterKnife.bind(this, inflate);
        mOsWeek = inflate.findViewById(R.id.os_week);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTimelineViewDate();
        initText();
        // mChartUtils is created after the timeline is set up, but onPostExecute runs on the main
        // thread after this method returns, so setData never sees it unset.
        mChartUtils = new ChartUtils(mChart, getActivity(), 1);
    }

    private void initText() {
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("weeklist", "onHiddenChanged" + hidden);
        if (!hidden) {
            // A redraw happens only when the fragment becomes visible after a target change; it
            // reuses the cached list, then clears the flag.
            if (mIsUpdata) {
                setData(taskModels);
                mIsUpdata = false;
            }

        }

    }


    private void initTimelineViewDate() {
        // The cast requires getWeekTimeData to return an ArrayList instance; any other List type
        // throws ClassCastException here.
        weeklist = (ArrayList<String>) DateUtils.getWeekTimeData(getActivity());
        for (String s : weeklist) {
            Log.i("weeklist", s);
        }

        mTimeline.setSelectedColor(getResources().getColor(R.color.topbar_step));
        mTimeline.setParameter(1,weeklist,activity.getWindowManager().getDefaultDisplay().getWidth(),3,new TimelineView.ScrollListener(){

            @Override
            public void scrolllistener(long timeInMillis) {
                // Replacing the field makes this task the only one whose result will be applied.
                mReadDbTask1 = new ReadDbTask();
                mReadDbTask1.execute(timeInMillis);
            }
        });
    }

    private void setData(List<DBModel> taskModels) {

        List<Map<Integer, DBModel>> dbModels = new ArrayList<>();
        // Returns early, before any view is touched, when the chart field is not bound.
        if(mChart==null){
            return;
        }
        // The chart gets the raw list; the text fields come from the per-day map built below.
        mChart.setData(mChartUtils.getDataSet(0,taskModels));
        mChart.animateY(700);
        mChart.invalidate();//重绘制
        if (taskModels != null && taskModels.size() != 0) {
            Map<Integer, DBModel> stepModels = null;
            if (taskModels != null && taskModels.size() > 0) {
                stepModels = new HashMap<>();
                // Records are keyed by the day value from getLongForWeek; records with the same
                // key overwrite each other, so the last one in the list wins.
                for (int i = 0; i < taskModels.size(); i++) {
                    DBModel taskModel = taskModels.get(i);
                    // a record at hour 0 is shifted back half an hour so it counts for the previous day
                    if (DateUtils.getHourFromLong(taskModel.getTimeInMillis()) == 0) {
                        stepModels.put(DateUtils.getLongForWeek(activity, taskModel.getTimeInMillis() - TimeInMillisPerHour / 2), taskModel);
                    } else {
                        stepModels.put(DateUtils.getLongForWeek(activity, taskModels.get(i).getTimeInMillis()), taskModel);
                    }
                }

            }
            if (stepModels != null && stepModels.size() > 0) {
                int stepCount = 0;
                int dayCount = 0;
                int calory = 0;
                int targetCount = 0;
                for (Integer day : stepModels.keySet()) {
                    DBModel taskModel = stepModels.get(day);
                    stepCount += taskModel.getStepCount();
                    // Strictly greater: with a target of 8,000, a day of exactly 8,000 steps is
                    // not counted.
                    if (taskModel.getStepCount() > TargetUtils.getTarget(mcontext)) {
                        targetCount++;
                    }
                    // Only days with steps count here, so days of 12,000, 12,000 and 0 steps give
                    // an average of 12,000.
                    if (taskModel.getStepCount() > 0) {
                        dayCount++;
                    }
                    calory += taskModel.getCalory();
                }
                double allDistance = TargetUtils.getDistance(activity,stepCount);
                // With no active days the average is not written and that field keeps its previous
                // text.
                if (dayCount != 0) {
                    mTvStepCount.setText(String.valueOf(stepCount / dayCount));
                }
                mStepCount.setText(String.valueOf(stepCount / 1));
                mTvDistance.setText(String.valueOf(allDistance));
                float v = (float) calory / 1f;
                mTvCalorie.setText(String.format("%.2f", v));

                // The share of target days is taken over active days only; example 1 of 2 gives
                // 50.
                float v1 = (float) targetCount / (float) dayCount;
                float progress = v1 * 100;
                mProgressBarHeart.setProgress(Math.round(progress));
                mTargetCount.setText(targetCount + "");
            } else {
                mTvStepCount.setText("--");
                mTvDistance.setText("--");
                mTvCalorie.setText("--");
                mStepCount.setText("--");
                mProgressBarHeart.setProgress(0);
            }
        } else {

            mTvStepCount.setText("--");
            mTvDistance.setText("--");
            mTvCalorie.setText("--");
            mStepCount.setText("--");
            mTargetCount.setText("--");

        }


    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        Log.i("wxk", event.getEventType() + "");
        switch (event.getEventType()) {
            case UPDATE_TARGET:
                mIsUpdata = true;
                break;
        }
    }

    @Override
    public void onResume() {
        Log.i("wxk","eeeeeeeee");
        super.onResume();
        // Only logs the cached records; no redraw happens on resume.
        if(taskModels!=null&&taskModels.size()>0){
            for (DBModel taskModel : taskModels) {
                Log.i("wxk",taskModel.toString());
            }
        }

    }

    /**
     * The read runs off the main thread and stores into the task's own result; in onPostExecute,
     * on the main thread, the most recent task copies it to taskModels and runs setData.
     */
    private class ReadDbTask extends AsyncTask<Long, Void, Void> {
        /**
         * Written on the background thread and read in onPostExecute on the main thread; AsyncTask
         * runs doInBackground before onPostExecute.
         */
        private List<DBModel> mResult;

        @Override
        protected Void doInBackground(Long... voids) {
            // Reads the "stepCount" records for the given time with mode 1.
            mResult = DataUtilsManager.getDateOnDay(voids[0], "stepCount", 1);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A task that is no longer the newest one discards its result.
            if (this == mReadDbTask1) {
                taskModels = mResult;
                setData(taskModels);
            }
            super.onPostExecute(aVoid);
        }
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Clears the static field only if it still belongs to this view, so a view inflated later
        // by another instance is kept.
        if (view != null && mOsWeek == view.findViewById(R.id.os_week)) {
            mOsWeek = null;
        }
        super.onDestroyView();
    }



}
