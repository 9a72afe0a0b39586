/*
 * Shows one day's step statistics: a bar chart, step, distance and calorie totals, a goal progress
 * bar and a detail list. Picking a day on the timeline starts a ReadDbTask, which loads that day's
 * records off the main thread. Its onPostExecute may append today's newest stored record, then
 * hands the list to setData, which fills every view and starts the Handler animation of the
 * progress bar. The last loaded list and its time are cached so a later goal change can redraw
 * them. A return from the goal screen reloads the selected day instead.
 */
package com.tormeria.wearfit2.ui.fragment.stepFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.MyStepAdapter;
import com.tormeria.wearfit2.bean.SleepBean;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.StepAndSleepModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.activity.user.PersonalTargetActivity;
import com.tormeria.wearfit2.ui.view.HorizontalProgressBarView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;
import com.tormeria.wearfit2.util.ChartUtils;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.TargetUtils;
import com.tormeria.wearfit2.view.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class StepDayFragment extends Fragment {

    /**
     * Static, so one value is shared by every instance; it is set from the inflated layout and
     * cleared in onDestroyView.
     */
    public static OverScrollView mOs;
    @BindView(R.id.lv_step_detail)
    MyListView mLvStepDetail;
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
    @BindView(R.id.horizontalProgressBar)
    HorizontalProgressBarView mHorizontalProgressBar;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.detail_step)
    TextView mDetailStep;
    @BindView(R.id.distance_unit)
    TextView mDistanceUnit;
    private ArrayList<String> daylist;
    private List<SleepBean> list;
    private XAxis xLabels;
    /**
     * Last day picked on the timeline; onActivityResult reloads this day when the goal screen
     * returns.
     */
    private long mSelectedTime;
    private MyStepAdapter mMAdapter;
    /**
     * Time of the most recent finished load; together with models it is replayed by
     * onHiddenChanged.
     */
    private Long mTempTime;
    private List<DBModel> models;
    private ReadDbTask mReadDbTask;
    private Activity activity;
    /**
     * Set by an UPDATE_TARGET event and reset the next time the fragment becomes visible.
     */
    private boolean mIsUpdata;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String mAddress;
    private ChartUtils mChartUtils;
    /**
     * Percentage the progress bar animation currently shows; it is not reset between days, so a
     * new day animates from the previous day's value.
     */
    private int mCurrentProgress = 0;
    /**
     * Goal percentage the animation moves toward, computed in setData.
     */
    private int mProcess = 0;
    /**
     * Sent to the goal screen as the "EXTRA_FALG" extra.
     */
    private int STEP_DAY = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_step_day, container, false);
        ButterKnife.bind(this, root);
        mOs = (OverScrollView) root.findViewById(R.id.os);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events still arrive while the fragment
        // is hidden or its view is recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These steps read the activity field, which onAttach has already set by this point.
        initTf();
        initView();
        initTimelineViewDate();
        mChartUtils = new ChartUtils(chart, activity, 0);

    }

    private void initTf() {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/number.ttf");
        mTvCalorie.setTypeface(typeface);
        mTvStepCount.setTypeface(typeface);
        mTvDistance.setTypeface(typeface);
        // Any stored unit other than "mile" shows the kilometre label.
        if (!SPUtils.getString(activity, SPUtils.DISTANCE_UNIT).equals("mile")) {
            mDistanceUnit.setText(getResources().getString(R.string.km_unit));
        } else {
            mDistanceUnit.setText(getResources().getString(R.string.mile_unit));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    private void initView() {
        mAddress = SPUtils.getString(activity, SPUtils.DEVICE_ADDRESS_GET_DATA);
        mIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PersonalTargetActivity.class);
                intent.putExtra("EXTRA_FALG", STEP_DAY);
                // Request code 0 is the value onActivityResult checks before reloading.
                startActivityForResult(intent, 0);
            }
        });
        mHorizontalProgressBar.setMax(100);
        mHorizontalProgressBar.setBlue(true);
        mHorizontalProgressBar.addFloatView(activity, .2f, .3f, R.drawable.person_step);
        // The bar is labelled with the current goal here; setData relabels it after every load.
        mHorizontalProgressBar.setStepCount(TargetUtils.getTarget(activity));
        mMAdapter = new MyStepAdapter(getActivity(), new ArrayList<DBModel>());
        mLvStepDetail.setAdapter(mMAdapter);
        mLvStepDetail.setFocusable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps a pending load from delivering onPostExecute into views of the
        // destroyed layout.
        mReadDbTask.cancel(true);
        mOs = null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("weeklist", "onHiddenChanged" + hidden);
        // When shown again after a goal change, redraws the cached list so the percentage uses the
        // new goal without reading the database.
        if (hidden == false) {
            if (mIsUpdata) {
                if (models != null && mTempTime != null) {
                    setData(models, mTempTime);
                }
                mIsUpdata = false;
            }
        }
    }

    private void initTimelineViewDate() {
        daylist = (ArrayList<String>) DateUtils.getDayTimeData(getActivity());
        timeline.setSelectedColor(getResources().getColor(R.color.topbar_step));
        timeline.setParameter(0, daylist, activity.getWindowManager().getDefaultDisplay().getWidth(), 5, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long timeInMillis) {
                // Each scroll clears the list, cancels any pending load and starts a new one, so
                // only the latest picked day gets drawn.
                if (mMAdapter != null) {
                    mMAdapter.clear();
                }
                mSelectedTime = timeInMillis;
                if (mReadDbTask != null) mReadDbTask.cancel(true);
                mReadDbTask = new ReadDbTask();
                mReadDbTask.execute(timeInMillis);
            }
        });
    }

    private void setData(List<DBModel> list, Long timeInMillis) {
        Log.i("wxk", "回来了");
        // Hidden first and shown again only when the list has entries.
        mDetailStep.setVisibility(View.GONE);
        chart.setData(mChartUtils.getDataSet(0, list));
        chart.animateY(700);
        chart.invalidate();
        if (list.size() != 0) {
            mDetailStep.setVisibility(View.VISIBLE);
            Log.i("wxk", "不是空");
            int stepCount = 0;
            list.get(list.size() - 1).getStepCount();
            int calory = 0;
            float distance = AppApplication.step_distance;
            // Keeps the largest step and calorie values instead of summing them, so entries are
            // read as running totals; entries of 300, 1200 and 900 steps give 1200.
            for (DBModel dbModel : list) {
                if (stepCount <= dbModel.getStepCount()) {
                    stepCount = dbModel.getStepCount();
                }
                if (calory <= dbModel.getCalory()) {
                    calory = dbModel.getCalory();
                }
                Log.i("mdelesss", dbModel.toString());
            }
            double distance1 = TargetUtils.getDistance(activity, stepCount);
            mTvDistance.setText(distance1 + "");
            Log.i("wwwwww", SPUtils.getString(activity, SPUtils.DISTANCE_UNIT));

            mTvCalorie.setText(calory + "");
            mTvStepCount.setText(stepCount + "");
            // For example, 2500 steps of a 10000 goal give 25; 40 steps give 0.4, rounded to 0,
            // which the next line lifts to 1 so any steps show on the bar.
            mProcess = Math.round(stepCount / (float) (TargetUtils.getTarget(activity)) * 100);
            if (mProcess == 0 && stepCount != 0) mProcess = 1;
            mHorizontalProgressBar.setStepCount(TargetUtils.getTarget(activity));
            // Starts the Handler from the current value when the percentage changed; otherwise the
            // bar is set directly.
            if (mProcess != mCurrentProgress) {
                handler.sendEmptyMessageDelayed(mCurrentProgress, 0);
            } else {
                mHorizontalProgressBar.setProgress(mCurrentProgress);
            }
            List<DBModel> model = ChartUtils.getModel(list);
            // The adapter receives the ChartUtils.getModel result in reverse order.
            Collections.reverse(model);
            mMAdapter.addAll(model);
        } else {
            Log.i("wxk", "空");
            mDetailStep.setVisibility(View.GONE);
            mMAdapter.clear();
            mHorizontalProgressBar.setProgress(0);
            mTvCalorie.setText("0");
            mTvStepCount.setText("0");
            mTvDistance.setText("0");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 0 with result code 0.
        if (requestCode == 0 && resultCode == 0) {
            mMAdapter.clear();
            if (mReadDbTask != null) mReadDbTask.cancel(true);
            mReadDbTask = new ReadDbTask();
            mReadDbTask.execute(mSelectedTime);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent eventHandler) {
        switch (eventHandler.getEventType()) {
            case UPDATE_TARGET:
                Log.i("wxk", "" + eventHandler.getEventType());
                // Only flags the change; the redraw waits until onHiddenChanged reports the
                // fragment visible.
                mIsUpdata = true;
                break;
        }
    }

    /**
     * Moves the bar one percent per message, 25 ms apart. With mCurrentProgress 0 and mProcess 3,
     * the messages carry 0, 0, 1, 2, and the final branch then sets 3.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mHorizontalProgressBar == null) {
                // views are already unbound
                return;
            }
            mHorizontalProgressBar.setProgress(msg.what);
            if (mCurrentProgress < mProcess) {
                // The post-increment sends the old value, so the bar lags the counter by one step
                // until the last branch catches up.
                handler.sendEmptyMessageDelayed(mCurrentProgress++, 25);
            } else if (mCurrentProgress > mProcess) {
                handler.sendEmptyMessageDelayed(mCurrentProgress--, 25);
            } else {
                mHorizontalProgressBar.setProgress(mCurrentProgress);
            }
        }
    };

    /**
     * Loads one day in the background; its own models field is copied to the fragment only after
     * the load finishes.
     */
    private class ReadDbTask extends AsyncTask<Long, Integer, Integer> {
        List<DBModel> models = null;
        Long time;

        @Override
        protected Integer doInBackground(Long... timeInMillis) {
            Log.i("params", "" + timeInMillis[0]);
            models = DataUtilsManager.getDateOnDay(timeInMillis[0], "stepCount", 0);
            for (DBModel model : models) {
                Log.i("model", "" + model.toString());
            }
            // Kept per task and copied to mTempTime in onPostExecute; read there and in
            // onHiddenChanged.
            time = timeInMillis[0];
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            mTempTime = time;
            // Looks for stored records of the current device address with non-zero steps, timed
            // from one hour to twenty-five hours after the start of today, newest first.
            List<StepAndSleepModel> select = LitePal.select("stepCount", "timeInMillis", "calory")
                    .where("macAddress = ? and timeInMillis between ? and ?  and stepCount!=0", mAddress, String.valueOf(DateUtils.getStartTimeStampOfDay(new Date()) + 1 * 60 * 60 * 1000), String.valueOf(DateUtils.getStartTimeStampOfDay(new Date()) + 25 * 60 * 60 * 1000))
                    .order("timeInMillis desc").find(StepAndSleepModel.class);
            if (select != null && select.size() != 0) {
                mDetailStep.setVisibility(View.VISIBLE);
                // The newest record is appended only when both it and the selected day are today
                // and it falls no later than twenty-four hours after today's start. The copy is
                // timed one hour later than the stored record.
                if (DateUtils.isToday(select.get(0).getTimeInMillis()) && DateUtils.isToday(mTempTime) && select.get(0).getTimeInMillis() <= DateUtils.getStartTimeStampOfDay(new Date()) + 24 * 60 * 60 * 1000) {
                    DBModel dbModel = new DBModel();
                    dbModel.setStepCount(select.get(0).getStepCount());
                    dbModel.setTimeInMillis(select.get(0).getTimeInMillis() + 1 * 60 * 60 * 1000);
                    dbModel.setCalory(select.get(0).getCalory());
                    models.add(dbModel);
                }
            } else {
                mDetailStep.setVisibility(View.GONE);
            }
            // Published to the fragment so onHiddenChanged can replay this list.
            StepDayFragment.this.models = models;
            setData(models, mTempTime);
            super.onPostExecute(integer);
        }

    }

}
