/*
 * Shows one month of heart-rate readings as a per-day chart, a ring of in-range readings,
 * compliance and abnormal rates, an average and a range label. onViewCreated binds the views, then
 * sets up the timeline and color scale. Each timeline scroll starts a ReadDbTask that reads
 * readings off the main thread. Its onPostExecute calls updateUI, which buckets the readings into
 * one MonthViewModel per day and then calls complianceRate for the totals. onDestroyView nulls the
 * bound view fields, so updateUI and the task both check before touching views.
 */
package com.tormeria.wearfit2.ui.fragment.heartratefragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.MonthViewModel;
import com.tormeria.wearfit2.ui.view.CureCircleMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HeartRateMonthFragment extends Fragment {


    @BindView(R.id.chart_heart)
    CureCircleMonthView cureCircleMonthView;
    @BindView(R.id.progress_bar_heart)
    RingProgressBar ringProgressBar;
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
     * Month labels handed to the timeline, filled in initData.
     */
    private ArrayList<String> monthlist;
    /**
     * Set in onViewCreated and released in onDestroyView; null while no view is bound.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.heart_month_fragment_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initData, which uses time_line_view and progressColorValueView.
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        monthlist = (ArrayList<String>) DateUtils.getMonthTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // The listener passes a millisecond time, and each call starts a new ReadDbTask with the
        // time, the "heartRate" key and "2" as strings, which doInBackground parses back.
        time_line_view.setParameter(2, monthlist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 3, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long timemillis) {
                new ReadDbTask().execute("" + timemillis, "heartRate", "2");
            }
        });
        // The first number of each pair (50, 100, 150, 210) matches the labels in setTopStrings,
        // and the largest equals the max value set next.
        progressColorValueView.setColors(new int[][]{{50, Color.parseColor("#EF746B")},
                {100, Color.parseColor("#6ED249")},
                {150, Color.parseColor("#FFB471")},
                {210, Color.parseColor("#EF746B")}});

        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});
        // The chart uses the same 210 ceiling as the color scale.
        cureCircleMonthView.setMaxValue(210);
    }

    //顶部 UI 修改.
    private void updateUI(List<DBModel> list, long time) {
        // Returns when onDestroyView has already unbound the views before the task finished.
        if (ringProgressBar == null) return;

        // Steps back from time by DateUtils.getLongForMonth whole days, then endtime becomes
        // midnight of that date; for a result of k, longstarttime is time minus k times 86400000.
        long longstarttime = time - DateUtils.getLongForMonth(null, time) * 86400000L;
        long endtime = DateUtils.getStartTimeStampOfDay(new Date(longstarttime));
        List<MonthViewModel> lists = new ArrayList<>();
        // These accumulators hold one day's figures and are reset at the end of each iteration.
        int max = 0, min = Integer.MAX_VALUE, average = 0, averagenum = 0;
        for (int i = 0; i < DateUtils.getDayCountForMonth(time); i++) {
            // Advancing before the check means bucket i starts i+1 days after the midnight
            // computed above.
            endtime += 86400000;
            MonthViewModel monthViewModel = new MonthViewModel();
            // The whole list is rescanned for every day, so the cost is days times readings.
            for (int j = 0; j < list.size(); j++) {
                // Counts a reading when its time is at or after endtime and before endtime +
                // 86400000.
                if (list.get(j).getTimeInMillis() < endtime + 86400000 &&
                        list.get(j).getTimeInMillis() > endtime - 1) {
                    if (max < list.get(j).getHeartRate()) {
                        max = list.get(j).getHeartRate();
                    }
                    if (min > list.get(j).getHeartRate()) {
                        min = list.get(j).getHeartRate();
                    }
                    averagenum++;
                    average += list.get(j).getHeartRate();
                }
            }
            // Integer division truncates, so 146 over 2 readings gives 73; a day without readings
            // leaves the average unset.
            if (averagenum > 0)
                monthViewModel.setAverage(average / averagenum);

            // For a day with no readings, max stays 0 and min stays Integer.MAX_VALUE, and these
            // values are stored as they are.
            monthViewModel.setMaxValue(max);
            monthViewModel.setMinValue(min);
            // The day index is the zero-based loop counter.
            monthViewModel.setDay(i);
            lists.add(monthViewModel);
            max=0;
            min=Integer.MAX_VALUE;
            averagenum=0;
            average=0;
        }
        // Re-registered on every update; shows the max and min of the day the chart reports.
        cureCircleMonthView.setCallBackValue(new CureCircleMonthView.CallBackValue() {
            @Override
            public void getItem(MonthViewModel item) {
                tv_max.setText(getString(R.string.highest_value) + ":" + item.getMaxValue());
                tv_min.setText(getString(R.string.lowest_value) + ":" + item.getMinValue());
            }
        });
        cureCircleMonthView.setLists(lists);
        // The ring's text is the total reading count, while complianceRate sets its max to that
        // count and its progress to the in-range count.
        ringProgressBar.setPercent(list.size() + "");
        ringProgressBar.setTitle(getString(R.string.measure_number));
        // list is dereferenced with size() here and in complianceRate, so it must be non-null.
        complianceRate(list);
        heartrate_analysis_tv.setText(getString(R.string.heart_analysis1));
    }

    /**
     * Counts readings from 60 to 100 inclusive as compliant and the rest as abnormal, and sums all
     * readings into an int for the average.
     */
    public void complianceRate(List<DBModel> list) {
        int rate = 0;
        int totalnum = 0;
        for (int i = 0; i < list.size(); i++) {
            totalnum += list.get(i).getHeartRate();
            if (list.get(i).getHeartRate() >= 60 && list.get(i).getHeartRate() <= 100) {
                rate++;
            }
        }

        compliance_rate_number_tv.setText(rate + "  " + getString(R.string.time));
        abnormal_rate_number_tv.setText(list.size() - rate + "  " + getString(R.string.time));
        if (list.size() > 0) {
            // rate*0.1f/size*100*10 is rate/size*100 in float, truncated by the cast; 7 of 9 gives
            // 77.77, shown as 77%, so abnormal shows 23% and the two always add to 100.
            compliance_rate_tv.setText(getString(R.string.compliance_rate) + " :" + (int) (rate * 0.1f / list.size() * 100 * 10) + "%");
            abnormal_rate_tv.setText(getString(R.string.abnorma_rate) + " :" + (100 - (int) (rate * 0.1f / list.size() * 100 * 10)) + "%");
            // Truncating integer average; a sum of 650 over 9 readings gives 72.
            int totalnumAndDivide = totalnum / list.size();

            average_heartrate_tv.setText(totalnumAndDivide + "");


            // An average from 60 to 100 inclusive is normal, above 100 is too fast, and below 60
            // is slow.
            if (totalnumAndDivide >= 60 && totalnumAndDivide <= 100) {
                heartrate_range_tv.setText(getString(R.string.hr_normal));
            } else if (totalnumAndDivide > 100) {
                heartrate_range_tv.setText(getString(R.string.hr_too_fast));
            } else {
                heartrate_range_tv.setText(getString(R.string.hr_slower));
            }

            // Moves the marker to the same truncated average shown above.
            progressColorValueView.setMove(totalnum / list.size());
            progressBar_up_to_standard_rate.setProgress((int) (rate * 0.1f / list.size() * 100 * 10));
            progressBar_up_to_abnormal_rate.setProgress(100 - (int) (rate * 0.1f / list.size() * 100 * 10));
            // The ring fills in proportion to compliant readings over all readings.
            ringProgressBar.setMax(list.size());
            ringProgressBar.setProgress(rate);

        } else {
            // For an empty list the counters above already read 0; the rate texts get a bare "0%"
            // without their label, and the ring's max is left unchanged.
            ringProgressBar.setProgress(0);
            compliance_rate_tv.setText("0%");
            abnormal_rate_tv.setText("0%");
            average_heartrate_tv.setText("0");
            heartrate_range_tv.setText("");
            progressColorValueView.setMove(0);
            progressBar_up_to_standard_rate.setProgress(0);
            progressBar_up_to_abnormal_rate.setProgress(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check avoids unbinding when nothing was bound, and nulling afterwards prevents
        // a second unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Takes three strings (time in milliseconds, data key, integer) and returns the time so the
     * result can be matched to the month shown.
     */
    class ReadDbTask extends AsyncTask<String, Void, Long> {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the background
         * write visible on the main thread.
         */
        List<DBModel> taskModels = null;

        @Override
        protected Long doInBackground(String... modelLastSportsData) {
            // Long.valueOf and Integer.valueOf throw on non-numeric text, and the scroll listener
            // passes only numeric strings.
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(modelLastSportsData[0]), modelLastSportsData[1], Integer.valueOf(modelLastSportsData[2]));
            return Long.valueOf(modelLastSportsData[0]);
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            // A detached fragment cannot resolve strings or resources, so updateUI is skipped.
            if (!isAdded()) {
                return;
            }
            updateUI(taskModels, aLong);
        }
    }
}
