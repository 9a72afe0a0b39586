/*
 * Shows a week of heart-rate readings: a timeline picks a week, a background task loads its
 * readings, and updateUI fills a seven-day max/min chart, overall highest and lowest labels, and
 * rate and average views. Scrolling the timeline starts a ReadDbTask, whose result reaches
 * updateUI on the main thread. updateUI then passes the same list to complianceRate. ButterKnife
 * binds the view fields in onViewCreated and onDestroyView clears them, so updateUI returns early
 * once they are null.
 */
package com.tormeria.wearfit2.ui.fragment.heartContinuously;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.WeekViewModel;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.RingProgressBarHr;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//心率页面
public class HeartRateWeek2Fragment extends Fragment {
     @BindView(R.id.chart_heart)
     RectCircleWeekView rectCircleWeekView;
     @BindView(R.id.progress_bar_heart)
     RingProgressBarHr ringProgressBar;
     @BindView(R.id.progressColorValueView)
     ProgressColorValueView progressColorValueView;
     @BindView(R.id.view_exception)
     LinearLayout viewEception;
     @BindView(R.id.compliance_rate_tv)
    TextView compliance_rate_tv;
     @BindView(R.id.compliance_rate_number_tv)
    TextView compliance_rate_number_tv;
     @BindView(R.id.progressBar_up_to_standard_rate)
    ProgressBar progressBar_up_to_standard_rate;
     @BindView(R.id.abnormal_rate_tv)
    TextView abnormal_rate_tv;
     @BindView(R.id.abnormal_rate_number_tv)
    TextView abnormal_rate_number_tv;
     @BindView(R.id.progressBar_up_to_abnormal_rate)
    ProgressBar progressBar_up_to_abnormal_rate;
     @BindView(R.id.average_heartrate_tv)
    TextView average_heartrate_tv;
     @BindView(R.id.heartrate_range_tv)
    TextView heartrate_range_tv;
     @BindView(R.id.heartrate_analysis_tv)
    TextView heartrate_analysis_tv;
     @BindView(R.id.timeline)
    TimelineView time_line_view;
     @BindView(R.id.tv_min)
    TextView tv_min;
     @BindView(R.id.tv_max)
     TextView tv_max;

    /**
     * Week labels from getWeekTimeData, passed to the timeline in initData.
     */
    private ArrayList<String> weeklist;
    /**
     * ButterKnife handle; null before binding and again after onDestroyView.
     */
    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the week layout with no parent; binding waits for onViewCreated.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.hearts_week_fragment_layout, null);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initData uses them. The Unbinder is kept and released in
        // onDestroyView, which clears the fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        // Must run only after binding, since each call below writes to a bound view. The cast
        // throws ClassCastException if a different List type comes back.
        weeklist = (ArrayList<String>) DateUtils.getWeekTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // Mode 1 and period "1" select the week view, while the month screen passes 2. Each scroll
        // event starts a fresh ReadDbTask and none is cancelled, so each task that finishes while
        // the fragment is added repaints.
        time_line_view.setParameter(1,weeklist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 3, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long timestamp) {
                new ReadDbTask().execute(timestamp + "", "heartRate", "1");
            }
        });
        // Each stop pairs an upper value with its colour. The scale is capped at 210, matching
        // setMaxValue and the chart's top value set below, and the first and last stops share a
        // colour.
        progressColorValueView.setColors(new int[][]{
                new int[]{50, Color.parseColor("#EF746B")},
                new int[]{100, Color.parseColor("#6ED249")},
                new int[]{150, Color.parseColor("#FFB471")},
                new int[]{210, Color.parseColor("#EF746B")},});
        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});
        rectCircleWeekView.setLeftTopValue(210);
    }


    // 更新UI
    private void updateUI(List<DBHrBean> dbHrBeans, long ts) {
        // Fields are null after onDestroyView unbinds them, so a task that finishes late does
        // nothing.
        if (ringProgressBar == null) return;
        List<WeekViewModel> mentalPressureModelList = new ArrayList<WeekViewModel>();
        // Goes back getLongForWeek(null, ts) whole days from ts and takes the start of that day as
        // the base.
        long monthStartDay = ts - DateUtils.getLongForWeek(null, ts) * 86400000L;
        long dayTime = DateUtils.getStartTimeStampOfDay(new Date(monthStartDay));
        //循环计算每天的最大值和最小值
        for (int i = 0; i < 7; i++) {
            WeekViewModel entity = new WeekViewModel();
            dayTime = dayTime + 86400000L;
            entity.setDay(DateUtils.formatTime(dayTime, "MM.dd"));
            // An empty day keeps max 0 and min Integer.MAX_VALUE, which setMin stores as a float
            // of about 2.1e9.
            int max=0;
            int min=Integer.MAX_VALUE;
            for (int j = 0; j < dbHrBeans.size(); j++) {
                // A reading t counts for the day when dayTime <= t <= dayTime + 86399999 ms.
                if(dbHrBeans.get(j).getTimeInMillis()<dayTime+86400000L
                        && dbHrBeans.get(j).getTimeInMillis()>dayTime-1){
                    if(max<dbHrBeans.get(j).getHeartRate()){
                        max=dbHrBeans.get(j).getHeartRate();
                    }
                    if(min>dbHrBeans.get(j).getHeartRate()){
                        min=dbHrBeans.get(j).getHeartRate();
                    }
                }
            }
            entity.setMax(new float[]{max});
            entity.setMin(new float[]{min});
            mentalPressureModelList.add(entity);
        }
        rectCircleWeekView.setLists(mentalPressureModelList);
        // These are the overall extremes across every loaded reading, not only the seven buckets.
        // min starts from the first reading, so an empty list shows 0 for both. For example,
        // readings 72, 65 and 88 give max 88 and min 65.
        int max=0;
        int min=0;
        if(dbHrBeans.size()>0){
            min=dbHrBeans.get(0).getHeartRate();
        }
        for (int k = 0; k < dbHrBeans.size(); k++) {
            if(max<dbHrBeans.get(k).getHeartRate()){
                max=dbHrBeans.get(k).getHeartRate();
            }
            if(min>dbHrBeans.get(k).getHeartRate()){
                min=dbHrBeans.get(k).getHeartRate();
            }
        }
        tv_max.setText(getResources().getString(R.string.highest_value) + ":" + max);
        tv_min.setText(getResources().getString(R.string.lowest_value) + ":" + min);
        ringProgressBar.setTitle(getString(R.string.measure_number));
        // Rates and the average also use the whole list rather than the buckets.
        complianceRate(dbHrBeans);
        heartrate_analysis_tv.setText(getString(R.string.heart_analysis1));
    }

    /**
     * 达标率
     */
    public void complianceRate(List<DBHrBean> mHrDtoLists) {
        // num counts readings from 60 to 100 inclusive; heartValue sums every reading.
        int num = 0;
        int heartValue = 0;
        for (int i = 0; i < mHrDtoLists.size(); i++) {
            heartValue += mHrDtoLists.get(i).getHeartRate();
            if (mHrDtoLists.get(i).getHeartRate() >= 60 && mHrDtoLists.get(i).getHeartRate() <= 100) {
                num++;
            }
        }
        compliance_rate_number_tv.setText(num + "  " + getString(R.string.time));
        abnormal_rate_number_tv.setText((mHrDtoLists.size() - num) + "  " + getString(R.string.time));
        //达标率
        if(mHrDtoLists.size()>0) {
            // The float expression equals num / size * 100, truncated to int. For example, 3
            // in-range readings out of 4 give 75, leaving 100 - 75 = 25 as the abnormal rate.
            compliance_rate_tv.setText(getString(R.string.compliance_rate) + " :" + (int) (num * 0.1f / mHrDtoLists.size() * 100 * 10) + "%");
            abnormal_rate_tv.setText(getString(R.string.abnorma_rate) + " :" + (100 - (int) (num * 0.1f / mHrDtoLists.size() * 100 * 10)) + "%");
            // Integer mean of all readings. For example, 95 and 110 give 102, which is above 100
            // and reads as too fast; 60 and 100 themselves count as normal.
            int value = heartValue / mHrDtoLists.size();
            average_heartrate_tv.setText(value + "");
            if (value >= 60 && value <= 100) {
                heartrate_range_tv.setText(getString(R.string.hr_normal));
            } else if (value > 100) {
                heartrate_range_tv.setText(getString(R.string.hr_too_fast));
            } else {
                heartrate_range_tv.setText(getString(R.string.hr_slower));
            }
            // The scale marker uses the same truncated mean.
            progressColorValueView.setMove(heartValue / mHrDtoLists.size());
            progressBar_up_to_standard_rate.setProgress((int) (num * 0.1f / mHrDtoLists.size() * 100 * 10));
            progressBar_up_to_abnormal_rate.setProgress(100 - (int) (num * 0.1f / mHrDtoLists.size() * 100 * 10));
            // The ring shows the in-range count as its number and the in-range percentage as its
            // fill.
            ringProgressBar.setTime(num);
            ringProgressBar.setProgress((int) (num * 0.1f / mHrDtoLists.size() * 100 * 10));
        }else{
            // The rate labels lose their titles here, and heartrate_range_tv is cleared.
            ringProgressBar.setTime(0);
            ringProgressBar.setProgress(0);
            compliance_rate_tv.setText(0 + "%");
            abnormal_rate_tv.setText(0 + "%");
            heartrate_range_tv.setText("");
            average_heartrate_tv.setText("0");
            progressColorValueView.setMove(0);
            progressBar_up_to_standard_rate.setProgress( 0);
            progressBar_up_to_abnormal_rate.setProgress(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling unbinder stops a second unbind, which would throw once the bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    //后台读取数据并显示
    class ReadDbTask extends AsyncTask<String,Void,Long> {
        /**
         * Set on the worker thread and read on the main thread in onPostExecute; AsyncTask runs
         * them in that order.
         */
        List<DBHrBean> taskModels = null;

        @Override
        protected Long doInBackground(String... params) {
            // params are the timestamp, the data kind and the period code, all as strings. The
            // timestamp is parsed again as the result so that onPostExecute receives it.
            // Non-numeric input throws NumberFormatException.
            taskModels  = DataUtilsManager.getDateOnDayHr(Long.valueOf(params[0]),params[1],Integer.valueOf(params[2]));
            return Long.valueOf(params[0]);
        }

        @Override
        protected void onPostExecute(Long s) {
            super.onPostExecute(s);
            // A detached fragment has no context for getString in updateUI, so the result is
            // dropped.
            if (!isAdded()) return;
            updateUI(taskModels,s);
        }
    }

}
