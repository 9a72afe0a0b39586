/*
 * Shows one day of blood pressure readings: a timeline picks the day, a background task loads the
 * high and low readings for it, and the results fill a chart, min/max labels, a ring counter, rate
 * bars and average figures. Scrolling the timeline starts ReadDbTask, whose onPostExecute stores
 * both lists in the shared fields and then calls updateUI, which in turn calls complianceRate.
 * complianceRate reads those fields rather than updateUI's arguments, so the fields must be set
 * before updateUI runs. Scale colours and maxima are set once in initData, after ButterKnife has
 * bound the views in onViewCreated.
 */
package com.tormeria.wearfit2.ui.fragment.bloodpressurefragment;

import android.content.Intent;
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

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.constant.BloodPress;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.BloodpressViewModel;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.activity.health.ExceptionDetialActivity;
import com.tormeria.wearfit2.ui.view.BloodpressDayView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class BloodpressureDayFragment extends Fragment {


    @BindView(R.id.timeline)
    TimelineView time_line_view;
    @BindView(R.id.chart_heart)
    BloodpressDayView bloodpressDayView;
    @BindView(R.id.progress_bar_heart)
    RingProgressBar ringProgressBar;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;//血压加载图
    @BindView(R.id.compliance_rate_tv)
    TextView compliance_rate_tv;//合格率
    @BindView(R.id.compliance_rate_number_tv)
    TextView compliance_rate_number_tv;//合格次数
    @BindView(R.id.progressBar_standard_rate)
    ProgressBar progressBar_standard_rate;//合格率进度条
    @BindView(R.id.abnormal_rate_tv)
    TextView abnormal_rate_tv;//异常率
    @BindView(R.id.abnormal_rate_number_tv)
    TextView abnormal_rate_number_tv;
    @BindView(R.id.progressBar_abnormal_rate)
    ProgressBar progressBar_abnormal_rate;//异常
    @BindView(R.id.systolic_pressure)
    TextView systolic_pressure;//平均收缩压
    @BindView(R.id.diastolic_pressure)
    TextView diastolic_pressure;//平均舒张压
    @BindView(R.id.bloopressure_analysis_tv)
    TextView bloopressure_analysis_tv;//血压分析说明
    @BindView(R.id.bloodpressure_range_tv)
    TextView bloodpressure_range_tv;//血压范围说明
    @BindView(R.id.tv_min)
    TextView tv_min;//最小值
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.view_exception)
    LinearLayout view_exception;

    /**
     * Day labels handed to the timeline, filled from DateUtils in initData.
     */
    private ArrayList<String> daylist;
    /**
     * Readings for the selected day, replaced by each finished ReadDbTask; updateUI takes both
     * systolic and diastolic values from these records, and complianceRate pairs entry a of this
     * list with entry a of bloodPressureLows.
     */
    List<DBModel> bloodPressureHighs=new ArrayList<>();//高压
    List<DBModel> bloodPressureLows=new ArrayList<>();//低压
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Inflated with no parent, so the container's layout params are not applied to the root;
        // the returned view is bound in onViewCreated.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bloodpressure_day, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initData, which uses the bound views straight away.
        ButterKnife.bind(this, view);
        initData();

    }


    private void initData() {
        // The cast relies on the helper's runtime list being an ArrayList; any other List type
        // throws ClassCastException here.
        daylist = (ArrayList<String>) DateUtils.getDayTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // Each scroll to a time starts a new ReadDbTask with that time, and each task that
        // finishes overwrites the shared reading fields.
        time_line_view.setParameter(0, daylist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 5f, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long time) {
                new ReadDbTask().execute(time);
            }
        });

        // Each pair is a threshold and its colour: segments end at 70, 100, 150 and 210, matching
        // the top labels below and the maximum of 210.
        progressColorValueView.setColors(new int[][]{{70, Color.parseColor("#EF746B")}, {100, Color.parseColor("#FFB471")}, {150, Color.parseColor("#6ED249")}, {210, Color.parseColor("#FFB471")}});
        progressColorValueView.setMaxValue(210f);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"70", "100", "150","210"});
        view_exception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ExceptionDetialActivity.class);
                startActivity(intent);
            }
        });
        // Same 210 ceiling as the colour scale, so the chart and the scale share one range.
        bloodpressDayView.setMaxValue(210);
    }


    /**
     * Scans the readings once to find the highest and lowest systolic and diastolic values and to
     * build one chart point per reading, then fills the labels and ring and leaves the rates and
     * averages to complianceRate.
     */
    private void updateUI(List<DBModel> bloodPressureHighs, List<DBModel> bloodPressureLows) {
        // Returns when the bound views are gone (unbind sets them to null), so a late task result
        // does not touch a torn-down layout.
        if (tv_max == null) {
            return;
        }
        // Maxima start at 0 and minima are seeded from the first reading; with no readings all
        // four stay 0 and both labels read 0/0.
        int maxValue = 0;
        int minValue = 0;
        int maxLow = 0;
        int minLow = 0;
        List<BloodpressViewModel> bloodpressViewModels = new ArrayList<>();
        if (bloodPressureHighs.size() > 0) {//默认  最小值然后在和数据比较得到真正的最小值
            minValue = bloodPressureHighs.get(0).getBloodPressure_high();
            minLow = bloodPressureHighs.get(0).getBloodPressure_low();
        }
        // Example: readings 120/80 and 135/70 give max 135/80 and min 120/70, because each figure
        // is tracked on its own and a label's pair need not come from one reading.
        for (int a = 0; a < bloodPressureHighs.size(); a++) {
            if (bloodPressureHighs.get(a).getBloodPressure_high() > maxValue) {
                maxValue = bloodPressureHighs.get(a).getBloodPressure_high();
            }
            if (bloodPressureHighs.get(a).getBloodPressure_high() < minValue) {
                minValue = bloodPressureHighs.get(a).getBloodPressure_high();
            }
            if (bloodPressureHighs.get(a).getBloodPressure_low() > maxLow) {
                maxLow = bloodPressureHighs.get(a).getBloodPressure_low();
            }
            if (bloodPressureHighs.get(a).getBloodPressure_low() < minLow) {
                minLow = bloodPressureHighs.get(a).getBloodPressure_low();
            }
            /**
             * 数据处理
             */
            BloodpressViewModel viewModel = new BloodpressViewModel();
            viewModel.setHighBloodpress(bloodPressureHighs.get(a).getBloodPressure_high());
            viewModel.setLowBloodpress(bloodPressureHighs.get(a).getBloodPressure_low());
            // Chart time is taken from the reading's timestamp via DateUtils.getTimeMillisHour.
            viewModel.setTime(DateUtils.getTimeMillisHour(bloodPressureHighs.get(a).getTimeInMillis()));
            bloodpressViewModels.add(viewModel);
        }
        bloodpressDayView.setLists(bloodpressViewModels);
        tv_max.setText(getResources().getString(R.string.highest_value) + ":" + maxValue + "/" + maxLow);
        tv_min.setText(getResources().getString(R.string.lowest_value) + ":" + minValue + "/" + minLow);
        // The ring's centre shows the reading count as text; its max and progress are set in
        // complianceRate.
        ringProgressBar.setPercent(bloodPressureHighs.size() + "");
        ringProgressBar.setTitle(getString(R.string.measure_number));
        complianceRate();
        bloopressure_analysis_tv.setText(getString(R.string.analysis2));
    }


    /**
     * 设置合格率相关
     */
    public void complianceRate() {
        //合格率计算
        int number_qualified = 0;//合格次数
        int number_unqualified = 0;//不合格次数
        int bloodpressure_sun = 0;//血压和
        int bloodpressure_sum_low=0;
        float systolic_pressure = 0;//收缩压
        float diastolic_pressure = 0;//舒张压
        // A reading counts as abnormal when systolic or diastolic lies outside the BloodPress
        // bounds; the two sums feed the averages below.
        for (int a = 0; a < bloodPressureHighs.size(); a++) {
            bloodpressure_sun += bloodPressureHighs.get(a).getBloodPressure_high();
            bloodpressure_sum_low +=bloodPressureLows.get(a).getBloodPressure_low();
            systolic_pressure = bloodPressureHighs.get(a).getBloodPressure_high();
            diastolic_pressure = bloodPressureLows.get(a).getBloodPressure_low();
            if (systolic_pressure > BloodPress.highMax || systolic_pressure < BloodPress.highMin || diastolic_pressure > BloodPress.lowMax
                    || diastolic_pressure < BloodPress.lowMin) {
                number_unqualified++;
            }
        }
        // Qualified is every reading not flagged, so the two counts always add up to the number of
        // readings.
        number_qualified = bloodPressureHighs.size() - number_unqualified;
        compliance_rate_number_tv.setText(number_qualified + getString(R.string.time));
        abnormal_rate_number_tv.setText(number_unqualified + getString(R.string.time));
        if (bloodPressureHighs.size() > 0) {
            // Integer average of systolic values, truncated: a sum of 271 over 2 readings gives
            // 135.
            int systemblood=bloodpressure_sun / bloodPressureHighs.size();
            // Ranges are tested in order, so exactly 90 lands in the first branch; 95 gives the
            // normal text, 85 the low-normal text, 145 the high text and 55 the low abnormal text.
            if (systemblood>= 90 && systemblood<= 140) {
                bloodpressure_range_tv.setText(getString(R.string.normal_blood_pressure_overestimate));
            } else if (systemblood >= 60 && systemblood <= 90) {
                bloodpressure_range_tv.setText(getString(R.string.normal_low_blood_pressure));
            } else if (systemblood > 140) {
                bloodpressure_range_tv.setText(getString(R.string.high_blood_pressure_abnormal));
            } else {
                bloodpressure_range_tv.setText(getString(R.string.low_blood_pressure_abnormal));
            }
            // The 0.1 and 10 factors cancel, so this is abnormal / total × 100, truncated: 2
            // abnormal of 8 readings gives 25, shown as 75% compliance and 25% abnormal.
            compliance_rate_tv.setText(getString(R.string.compliance_rate) + " :" + (100 - (int) ((number_unqualified * 0.1f) / bloodPressureLows.size() * 100f * 10f)) + "%");
            abnormal_rate_tv.setText(getString(R.string.abnorma_rate) + " :" + (int) ((number_unqualified * 0.1f) / bloodPressureLows.size() * 100f * 10f) + "%");
            this.systolic_pressure.setText((bloodpressure_sun / bloodPressureHighs.size()) + "");
            this.diastolic_pressure.setText((bloodpressure_sum_low/ bloodPressureLows.size()) + "");
            // The pointer on the 0–210 scale takes the float average systolic value, without the
            // truncation used for the text.
            progressColorValueView.setMove(bloodpressure_sun * 1f / bloodPressureHighs.size());
            progressBar_standard_rate.setProgress(100 - (int) ((number_unqualified * 0.1f) / bloodPressureHighs.size() * 100f * 10f));
            progressBar_abnormal_rate.setProgress((int) ((number_unqualified * 0.1f) / bloodPressureHighs.size() * 100f * 10f));
            // The ring fills with the qualified share of all readings, e.g. 6 of 8.
            ringProgressBar.setMax(bloodPressureHighs.size());
            ringProgressBar.setProgress(bloodPressureHighs.size() - number_unqualified);
        } else {
            // With no readings all figures reset to zero and the range text is cleared, but the
            // ring's max keeps whatever it was set to before.
            ringProgressBar.setProgress(0);
            bloodpressure_range_tv.setText("");
            compliance_rate_tv.setText( "0%");
            abnormal_rate_tv.setText("0%");
            this.systolic_pressure.setText("0");
            this.diastolic_pressure.setText("0");
            progressColorValueView.setMove(0f);
            progressBar_standard_rate.setProgress(0);
            progressBar_abnormal_rate.setProgress(0);
        }
    }

    /**
     * Queries run on a background thread. onPostExecute writes the fields and updates the views
     * on the main thread.
     */
    private class ReadDbTask extends AsyncTask<Long, Void, Void> {

        private List<DBModel> highs;
        private List<DBModel> lows;

        @Override
        protected Void doInBackground(Long... params) {
            // Both queries run off the main thread with the same time; results wait in the task's
            // fields until onPostExecute.
            highs = DataUtilsManager.getDateOnDay(params[0], "bloodPressure_high", 0);
            lows = DataUtilsManager.getDateOnDay(params[0], "bloodPressure_low", 0);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The fields are replaced even when the fragment is no longer added, but the views are
            // updated only while it is.
            bloodPressureHighs = highs;
            bloodPressureLows = lows;
            if (!isAdded()) {
                return;
            }
            updateUI(bloodPressureHighs, bloodPressureLows);
        }
    }
}
