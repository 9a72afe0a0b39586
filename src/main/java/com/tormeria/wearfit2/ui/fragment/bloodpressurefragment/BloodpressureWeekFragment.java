/*
 * Shows a week of blood pressure readings: a timeline picks a time, a background task loads
 * readings for it, and the results fill a seven-day chart, the overall highest and lowest values,
 * a reading-count ring and in-range versus out-of-range rates. Views are injected in onViewCreated
 * before initData sets up the timeline and the colour scale, so any code that touches views must
 * run after binding. Each timeline scroll starts a new ReadDbTask. Its onPostExecute calls
 * updateUI on the main thread, and updateUI passes the same list on to complianceRate.
 */
package com.tormeria.wearfit2.ui.fragment.bloodpressurefragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.constant.BloodPress;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.WeekViewModel;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodpressureWeekFragment extends Fragment {

    /**
     * Views here are filled in by ButterKnife.bind in onViewCreated and are null before it;
     * updateUI tests ringProgressBar to tell whether they are bound.
     */
    @BindView(R.id.chart_heart)
    RectCircleWeekView rectCircleWeekView;
    @BindView(R.id.progress_bar_heart)
    RingProgressBar ringProgressBar;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.compliance_rate_tv)
    TextView compliance_rate_tv;
    @BindView(R.id.compliance_rate_number_tv)
    TextView compliance_rate_number_tv;
    @BindView(R.id.progressBar_standard_rate)
    ProgressBar progressBar_standard_rate;
    @BindView(R.id.abnormal_rate_tv)
    TextView abnormal_rate_tv;
    @BindView(R.id.abnormal_rate_number_tv)
    TextView abnormal_rate_number_tv;
    @BindView(R.id.progressBar_abnormal_rate)
    ProgressBar progressBar_abnormal_rate;
    @BindView(R.id.systolic_pressure)
    TextView systolic_pressure;
    @BindView(R.id.diastolic_pressure)
    TextView diastolic_pressure;
    @BindView(R.id.bloopressure_analysis_tv)
    TextView bloopressure_analysis_tv;
    @BindView(R.id.bloodpressure_range_tv)
    TextView bloodpressure_range_tv;
    @BindView(R.id.timeline)
    TimelineView time_line_view;
    @BindView(R.id.tv_min)
    TextView tv_min;//最小值
    @BindView(R.id.tv_max)
    TextView tv_max;//最大值
    /**
     * Week data from DateUtils.getWeekTimeData, handed to the timeline in initData.
     */
    private ArrayList<String> weeklist;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is not used here; the fragment
        // machinery attaches the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bloodpressure_week, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initData, which writes to the bound views at once.
        ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        weeklist = (ArrayList<String>) DateUtils.getWeekTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // Each scroll callback runs a new ReadDbTask with the selected time, the column name and
        // 1, all passed as strings and parsed back in doInBackground.
        time_line_view.setParameter(1, weeklist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 3, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long time) {
                new ReadDbTask().execute(time + "", "bloodPressure_high", 1 + "");

            }
        });
        // Each pair is an upper bound and its colour, giving four bands up to the 210 set as the
        // maximum below; the top labels repeat the band bounds.
        progressColorValueView.setColors(new int[][]{{70, Color.parseColor("#EF746B")},
                {100, Color.parseColor("#FFB471")},
                {150, Color.parseColor("#6ED249")},
                {210, Color.parseColor("#FFB471")}});
        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"70", "100", "150", "210"});
        rectCircleWeekView.setLeftTopValue(210);
    }

    /**
     * 显示UI
     */
    private void updateUI(List<DBModel> models, long time) {
        // A null view means the bindings were cleared, so there is nothing to draw into.
        if (ringProgressBar == null) {
            return;
        }
        long longForWeek = DateUtils.getLongForWeek(null, time);
        // Steps back getLongForWeek(null, time) whole days from time. The day start found from
        // that is advanced one day before the first bucket is filled, so the seven buckets begin
        // the day after it.
        long weektime = time - longForWeek * 1000 * 60 * 60 * 24;
        long startTimeStampOfDay = DateUtils.getStartTimeStampOfDay(new Date(weektime));
        List<WeekViewModel> weekViewModels = new ArrayList<>();
        int min_l = 0;
        for (int i = 0; i < 7; i++) {
            WeekViewModel weekViewModel = new WeekViewModel();
            startTimeStampOfDay += 1000L * 60 * 60 * 24;
            weekViewModel.setDay(DateUtils.formatTime(startTimeStampOfDay, "MM.dd"));
            int max_h = 0;
            int max_l = 0;
            // Each day starts with maxima at 0 and minima at Integer.MAX_VALUE, so a day with no
            // readings keeps those values in its WeekViewModel.
            int min_h = Integer.MAX_VALUE;
            min_l = Integer.MAX_VALUE;
            for (int j = 0; j < models.size(); j++) {
                // Keeps samples from the day's first millisecond up to and including its last
                // millisecond.
                if (models.get(j).getTimeInMillis() < startTimeStampOfDay + 1000L * 60 * 60 * 24 && models.get(j).getTimeInMillis() > startTimeStampOfDay - 1) {
                    if (max_h < models.get(j).getBloodPressure_high()) {
                        max_h = models.get(j).getBloodPressure_high();
                    }
                    if (min_h > models.get(j).getBloodPressure_high()) {
                        min_h = models.get(j).getBloodPressure_high();
                    }
                    if (max_l < models.get(j).getBloodPressure_low()) {
                        max_l = models.get(j).getBloodPressure_low();
                    }
                    if (min_l > models.get(j).getBloodPressure_low()) {
                        min_l = models.get(j).getBloodPressure_low();
                    }
                }
            }
            // Index 0 holds systolic and index 1 diastolic, in both the maximum and the minimum
            // arrays.
            weekViewModel.setMax(new float[]{max_h, max_l});
            weekViewModel.setMin(new float[]{min_h, min_l});
            weekViewModels.add(weekViewModel);
        }
        rectCircleWeekView.setLists(weekViewModels);
        // Minima are seeded from the first reading rather than from MAX_VALUE, so an empty list
        // shows 0/0 on both lines. Highest and lowest are taken per column, so readings of 120/85
        // and 135/80 give a highest of 135/85, a pair that no single reading had.
        int min_h = models.size() > 0 ? models.get(0).getBloodPressure_high() : 0;
        min_l = models.size() > 0 ? models.get(0).getBloodPressure_low() : 0;
        int max_h = 0;
        int max_l = 0;
        for (int i = 0; i < models.size(); i++) {
            if (max_h < models.get(i).getBloodPressure_high()) {
                max_h = models.get(i).getBloodPressure_high();
            }
            if (min_h > models.get(i).getBloodPressure_high()) {
                min_h = models.get(i).getBloodPressure_high();
            }
            if (max_l < models.get(i).getBloodPressure_low()) {
                max_l = models.get(i).getBloodPressure_low();
            }
            if (min_l > models.get(i).getBloodPressure_low()) {
                min_l = models.get(i).getBloodPressure_low();
            }
        }
        tv_max.setText(getString(R.string.highest_value)+":" + max_h + "/" + max_l);
        tv_min.setText(getString(R.string.lowest_value)+":" + min_h + "/" + min_l);
        // The ring's text shows the number of readings; its fill is set in complianceRate.
        ringProgressBar.setPercent(models.size() + "");
        ringProgressBar.setTitle(getString(R.string.measure_number));
        complianceRate(models);
        bloopressure_analysis_tv.setText(getString(R.string.analysis2));
    }

    /**
     * 血压达标率血压异常率
     */
    public void complianceRate(List<DBModel> models) {
        // time counts readings outside the BloodPress limits; a reading counts once even if both
        // of its values are out of range.
        int time = 0;
        int systolic = 0;
        int diastolic = 0;
        for (int i = 0; i < models.size(); i++) {
            systolic += models.get(i).getBloodPressure_high();
            diastolic += models.get(i).getBloodPressure_low();
            float systolic_float = models.get(i).getBloodPressure_high();
            float diastolic_float = models.get(i).getBloodPressure_low();
            if (systolic_float > BloodPress.highMax || systolic_float < BloodPress.highMin || diastolic_float > BloodPress.lowMax || diastolic_float < BloodPress.lowMin) {
                time = time + 1;
            }
        }
        compliance_rate_number_tv.setText((models.size() - time) + getString(R.string.time));
        abnormal_rate_number_tv.setText(time + getString(R.string.time));
        if (models.size() > 0) {
            // Integer division truncates the averages, e.g. a systolic sum of 253 over 2 readings
            // gives 126.
            int systolic_last = systolic / models.size();
            int diastolic_last = diastolic / models.size();
            // Bands by average systolic: 90 to 139 gives the first text, 61 to 89 the second, 140
            // and up the third, and 60 or below the last.
            if (systolic_last >= 90 && systolic_last < 140) {
                bloodpressure_range_tv.setText(getString(R.string.normal_blood_pressure_overestimate));
            } else if (systolic_last > 60 && systolic_last < 90) {
                bloodpressure_range_tv.setText(getString(R.string.normal_low_blood_pressure));
            } else if (systolic_last >= 140) {
                bloodpressure_range_tv.setText(getString(R.string.high_blood_pressure_abnormal));
            } else {
                bloodpressure_range_tv.setText(getString(R.string.low_blood_pressure_abnormal));
            }
            // The 0.1f and 10 factors cancel, so this is time / count * 100 cut to an int: 3
            // abnormal readings out of 8 give 37.5, shown as 37% abnormal and 63% compliant.
            compliance_rate_tv.setText(getString(R.string.compliance_rate)+" :" + (100 - (int) (((float) time * 0.1f) / models.size() * 100 * 10)) + "%");
            abnormal_rate_tv.setText(getString(R.string.abnorma_rate)+" :" + (int) (((float) time * 0.1f) / models.size() * 100 * 10) + "%");
            systolic_pressure.setText(systolic_last + "");
            diastolic_pressure.setText(diastolic_last + "");
            // Uses the untruncated float average, so the marker can sit at 126.5 while the text
            // shows 126.
            progressColorValueView.setMove(((float) systolic) / models.size() * 1);
            progressBar_standard_rate.setProgress(100 - (int) (((float) time * 0.1f) / models.size() * 100 * 10));
            progressBar_abnormal_rate.setProgress((int) (((float) time * 0.1f) / models.size() * 100 * 10));
            // The ring fills to the share of in-range readings, e.g. 5 of 8.
            ringProgressBar.setMax(models.size());
            ringProgressBar.setProgress(models.size() - time);
        } else {
            // With no readings only the progress is reset; the ring keeps its last max.
            ringProgressBar.setProgress(0);
            bloodpressure_range_tv.setText("");
            compliance_rate_tv.setText("0%");
            abnormal_rate_tv.setText("0%");
            systolic_pressure.setText("0");
            diastolic_pressure.setText("0");
            progressColorValueView.setMove(0);
            progressBar_standard_rate.setProgress(0);
            progressBar_abnormal_rate.setProgress(0);
        }
    }

    /**
     * Loads readings off the main thread and returns the requested time, so onPostExecute can pass
     * it to updateUI.
     */
    class ReadDbTask extends AsyncTask<String, Void, Long> {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the write visible
         * before onPostExecute runs.
         */
        List<DBModel> sleeptaskModels = null;

        @Override
        protected Long doInBackground(String... params) {
            // Params are the time in milliseconds, the column name and an integer flag, in that
            // order, as sent from the scroll listener.
            sleeptaskModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), params[1], Integer.valueOf(params[2]));
            return Long.valueOf(params[0]);

        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            // Skips the update once the fragment is detached, since updateUI calls getString and
            // needs an attached context.
            if (BloodpressureWeekFragment.this.isAdded()) {
                updateUI(sleeptaskModels, aLong);
            } else {
                return;
            }

        }
    }
}
