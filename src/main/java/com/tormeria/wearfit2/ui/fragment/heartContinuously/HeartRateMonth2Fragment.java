/*
 * Shows a month of heart-rate readings: a timeline picks a month, a background task loads that
 * month's readings, and the results fill a per-day chart, counters and rate bars. Scrolling the
 * timeline calls the listener set in initData, which starts a ReadDbTask. The task's result
 * reaches updateUI on the main thread, and updateUI hands the same list to complianceRate.
 * ButterKnife binds the view fields in onViewCreated and onDestroyView clears them, so the task
 * checks isAdded and updateUI checks for a null view before either touches them.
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
import com.tormeria.wearfit2.model.MonthViewModel;
import com.tormeria.wearfit2.ui.view.CureCircleMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBarHr;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//心率页面
public class HeartRateMonth2Fragment extends Fragment {
    @BindView(R.id.chart_heart)
    CureCircleMonthView cureCircleMonthView;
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
     * Timeline labels for the selectable months, loaded once in initData and handed to the
     * timeline view.
     */
    private ArrayList<String> monthlist;
    /**
     * Handle returned by ButterKnife.bind; null before binding and again after onDestroyView.
     */
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the month layout with no parent; view binding and setup wait for onViewCreated.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.hearts_month_fragment_layout, null);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initData, which uses them at once. The returned Unbinder is
        // kept and released in onDestroyView, which clears the fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        // Every call in this method writes to a bound view, so it must run after binding. The cast
        // throws ClassCastException if getMonthTimeData returns a different List type.
        monthlist = (ArrayList<String>) DateUtils.getMonthTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // Mode 2 and period "2" mark this as the month view; the week screen passes 1 for both.
        // Each scroll event starts a fresh ReadDbTask and none is cancelled, so every task that
        // finishes while the fragment is added repaints in turn.
        time_line_view.setParameter(2, monthlist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 3, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long timestamp) {
                new ReadDbTask().execute(timestamp + "", "heartRate", "2");
            }
        });
        // Each pair is an upper value and its colour. The first and last stops share one colour,
        // and the top stop of 210 matches the scale maximum set just below and the chart maximum.
        progressColorValueView.setColors(new int[][]{
                new int[]{50, Color.parseColor("#EF746B")},
                new int[]{100, Color.parseColor("#6ED249")},
                new int[]{150, Color.parseColor("#FFB471")},
                new int[]{210, Color.parseColor("#EF746B")},});
        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});
        cureCircleMonthView.setMaxValue(210);
    }

    // 更新UI
    private void updateUI(List<DBHrBean> dbHrBeans, long ts) {
        // The view fields are null once onDestroyView has unbound them, so a task that finishes
        // after that changes nothing.
        if (ringProgressBar == null) return;
        List<MonthViewModel> lists = new ArrayList<MonthViewModel>();
        // Steps back getLongForMonth(null, ts) whole days from ts; dayTime then becomes the start
        // of that day.
        long monthStartDay = ts - DateUtils.getLongForMonth(null, ts) * 86400000L;
        long dayTime = DateUtils.getStartTimeStampOfDay(new Date(monthStartDay));
        //循环计算平均值
        for (int i = 0; i < DateUtils.getDayCountForMonth(ts); i++) {
            int count = 0;
            // Sum of the day's rates. Dividing by count truncates: 70 and 71 give 141 / 2 = 70.
            int average = 0;
            dayTime = dayTime + 86400000L;
            MonthViewModel monthViewModel = new MonthViewModel();
            int max = 0;
            int min = Integer.MAX_VALUE;
            for (int j = 0; j < dbHrBeans.size(); j++) {
                // A reading t belongs to a day when dayTime <= t <= dayTime + 86399999 ms. Every
                // reading is scanned once for every day.
                if (dbHrBeans.get(j).getTimeInMillis() < dayTime + 86400000L && dbHrBeans.get(j).getTimeInMillis() > dayTime - 1) {
                    if (max < dbHrBeans.get(j).getHeartRate()) {
                        max = dbHrBeans.get(j).getHeartRate();
                    }
                    if (min > dbHrBeans.get(j).getHeartRate()) {
                        min = dbHrBeans.get(j).getHeartRate();
                    }
                    count++;
                    average += dbHrBeans.get(j).getHeartRate();
                }
            }
            // A day with no readings keeps the model's default average, while max 0 and min
            // Integer.MAX_VALUE are still stored.
            if (count > 0) {
                monthViewModel.setAverage(average / count);
            }
            monthViewModel.setMaxValue(max);
            monthViewModel.setMinValue(min);
            monthViewModel.setDay(i);
            lists.add(monthViewModel);
        }
        // The chart reports the picked day through this callback. It reports only days with an
        // average, so an empty day's 0 and Integer.MAX_VALUE are never shown.
        cureCircleMonthView.setCallBackValue(new CureCircleMonthView.CallBackValue() {
            @Override
            public void getItem(MonthViewModel monthViewModel) {
                tv_max.setText(getString(R.string.highest_value) + ":" + monthViewModel.getMaxValue());
                tv_min.setText(getString(R.string.lowest_value) + ":" + monthViewModel.getMinValue());
            }
        });
        cureCircleMonthView.setLists(lists);

        ringProgressBar.setTitle(getString(R.string.measure_number));
        // Rates and averages come from the whole loaded list rather than the per-day buckets, so
        // readings outside every bucket still count.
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
        if (mHrDtoLists.size() > 0) {
            // The float expression equals num / size * 100, truncated to int. For example, 7
            // in-range readings out of 9 give 77 here, and 100 - 77 = 23 for the abnormal rate.
            compliance_rate_tv.setText(getString(R.string.compliance_rate) + " :" + (int) (num * 0.1f / mHrDtoLists.size() * 100 * 10) + "%");
            abnormal_rate_tv.setText(getString(R.string.abnorma_rate) + " :" + (100 - (int) (num * 0.1f / mHrDtoLists.size() * 100 * 10)) + "%");
            // Integer mean of all readings. For example, 58 and 62 give 60, which the inclusive 60
            // to 100 check calls normal; 101 and above counts as too fast, and 59 or below as
            // slower.
            int value = heartValue / mHrDtoLists.size();
            average_heartrate_tv.setText(value + "");
            if (value >= 60 && value <= 100) {
                heartrate_range_tv.setText(getString(R.string.hr_normal));
            } else if (value > 100) {
                heartrate_range_tv.setText(getString(R.string.hr_too_fast));
            } else {
                heartrate_range_tv.setText(getString(R.string.hr_slower));
            }
            // Places the scale marker at the same truncated mean.
            progressColorValueView.setMove(heartValue / mHrDtoLists.size());
            progressBar_up_to_standard_rate.setProgress((int) (num * 0.1f / mHrDtoLists.size() * 100 * 10));
            progressBar_up_to_abnormal_rate.setProgress(100 - (int) (num * 0.1f / mHrDtoLists.size() * 100 * 10));
            // The ring shows the in-range count as its number and the in-range percentage as its
            // fill.
            ringProgressBar.setTime(num);
            ringProgressBar.setProgress((int) (num * 0.1f / mHrDtoLists.size() * 100 * 10));
        } else {
            // With no readings the rate labels show a bare "0%" without their titles, and
            // heartrate_range_tv is cleared.
            ringProgressBar.setTime(0);
            ringProgressBar.setProgress(0);
            compliance_rate_tv.setText(0 + "%");
            abnormal_rate_tv.setText(0 + "%");
            heartrate_range_tv.setText("");
            average_heartrate_tv.setText("0");
            progressColorValueView.setMove(0);
            progressBar_up_to_standard_rate.setProgress(0);
            progressBar_up_to_abnormal_rate.setProgress(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder keeps a second call from reaching unbind, which throws once its
        // bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    //后台读取数据并显示
    class ReadDbTask extends AsyncTask<String, Void, Long> {
        /**
         * Written on the worker thread in doInBackground and read on the main thread in
         * onPostExecute; AsyncTask runs the two in that order.
         */
        List<DBHrBean> taskModels = null;

        @Override
        protected Long doInBackground(String... params) {
            // params are the timestamp, the data kind and the period code, all as strings. The
            // timestamp is parsed again as the result so that onPostExecute receives it. A
            // non-numeric string throws NumberFormatException.
            taskModels = DataUtilsManager.getDateOnDayHr(Long.valueOf(params[0]), params[1], Integer.valueOf(params[2]));
            return Long.valueOf(params[0]);
        }

        @Override
        protected void onPostExecute(Long s) {
            super.onPostExecute(s);
            // A detached fragment has no context for getString in updateUI, so the result is
            // dropped.
            if (!isAdded()) return;
            updateUI(taskModels, s);
        }
    }
}
