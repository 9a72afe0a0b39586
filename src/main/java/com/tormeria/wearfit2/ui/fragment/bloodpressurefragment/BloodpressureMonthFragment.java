/*
 * Shows one month of blood pressure readings as a per-day chart with counts, rates and averages.
 * Scrolling the timeline starts a ReadDbTask, which loads readings off the main thread through
 * DataUtilsManager. Its onPostExecute hands them and the chosen timestamp to updateUI. updateUI
 * builds one BloodpressViewModel per day for the chart, then calls complianceRate for the summary
 * figures. The bound view fields are the only shared state, so ButterKnife.bind must run before
 * initData registers the scroll listener.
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.constant.BloodPress;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.BloodpressViewModel;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.view.BloodpressMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodpressureMonthFragment extends Fragment {


    /**
     * The generated binding class fills each annotated field from its layout id; all stay null
     * until onViewCreated binds them.
     */
    @BindView(R.id.progress_bar_heart)
    RingProgressBar ringProgressBar;

    @BindView(R.id.chart_heart)
    BloodpressMonthView bloodpressMonthView;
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
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;


    /**
     * Month labels for the timeline; the cast throws if DateUtils.getMonthTimeData returns another
     * List type.
     */
    ArrayList<String> monthlist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bloodpressure_month, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initData, which uses the bound views; the returned Unbinder
        // is not kept.
        ButterKnife.bind(this, view);
        initData();
    }


    private void initData() {

        monthlist = (ArrayList<String>) DateUtils.getMonthTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // Every scroll reports a timestamp and starts a fresh ReadDbTask; doInBackground parses
        // its three string arguments back into a long, a field name and an int.
        time_line_view.setParameter(2, monthlist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 3f, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long timemillis) {
                new ReadDbTask().execute(timemillis + "", "bloodPressure_high", "2");
            }
        });
        // Each pair is a threshold value and its colour; the last threshold, 210, matches
        // setMaxValue and the top labels, so the bands span the whole bar.
        progressColorValueView.setColors(new int[][]{{70, Color.parseColor("#EF746B")},
                {100, Color.parseColor("#FFB471")},
                {150, Color.parseColor("#6ED249")},
                {210, Color.parseColor("#FFB471")}}
        );
        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"70", "100", "150", "210"});

        // Same 210 ceiling as the colour bar, so both views share one scale.
        bloodpressMonthView.setMaxValue(210);

    }


    private void updateUI(List<DBModel> list, long timemillis) {
        // Stops drawing once the binding has cleared the view fields.
        if (ringProgressBar == null) return;

        // Steps back from the selected time by the day count DateUtils.getLongForMonth returns,
        // then moves to the start of that day as getStartTimeStampOfDay gives it.
        long startTimeStamp = timemillis - DateUtils.getLongForMonth(null, timemillis) * 86400000L;


        startTimeStamp = DateUtils.getStartTimeStampOfDay(new Date(startTimeStamp));

        List<BloodpressViewModel> lists = new ArrayList<>();
        // One bucket per day of the month. The start advances one day before each bucket is
        // filled, so bucket j covers the snapped start plus j + 1 days. Each pass rescans the
        // whole reading list.
        for (int j = 0; j < DateUtils.getDayCountForMonth(timemillis); j++) {
            startTimeStamp = startTimeStamp + 24 * 60 * 60 * 1000;

            BloodpressViewModel vmodel = new BloodpressViewModel();
            float totalHigh = 0;
            float totalLow = 0;
            int count = 0;
            int max_high = 0;
            // Min trackers start at Integer.MAX_VALUE and max trackers at 0, so the first matching
            // reading replaces both; a day with no readings keeps these starting values.
            int min_high = Integer.MAX_VALUE;
            int max_low = 0;
            int min_low = Integer.MAX_VALUE;
            for (int k = 0; k < list.size(); k++) {
                // A reading counts for this bucket when start <= t <= start + 86,399,999 ms.
                if (list.get(k).getTimeInMillis() < startTimeStamp + 24 * 60 * 60 * 1000
                        && list.get(k).getTimeInMillis() > startTimeStamp - 1) {
                    totalHigh += list.get(k).getBloodPressure_high();
                    totalLow += list.get(k).getBloodPressure_low();
                    count++;

                    if (max_high < list.get(k).getBloodPressure_high())
                        max_high = list.get(k).getBloodPressure_high();
                    if (min_high > list.get(k).getBloodPressure_high())
                        min_high = list.get(k).getBloodPressure_high();

                    if (max_low < list.get(k).getBloodPressure_low())
                        max_low = list.get(k).getBloodPressure_low();
                    if (min_low > list.get(k).getBloodPressure_low())
                        min_low = list.get(k).getBloodPressure_low();
                }



            }
            // With no readings count is 0, float 0/0 is NaN, and the int cast makes it 0, so such
            // days show 0 averages. Example: 120 and 131 give 251 / 2 = 125.5, stored as 125.
            vmodel.setHighBloodpress((int) (totalHigh / count));
            vmodel.setLowBloodpress((int) (totalLow / count));

            vmodel.setMaxHighBloodpress(max_high);
            vmodel.setMinHighBloodpress(min_high);
            vmodel.setMaxLowBloodpress(max_low);
            vmodel.setMinLowBloodpress(min_low);

            vmodel.setDay(j);
            lists.add(vmodel);
        }

        // Tapping a chart day shows that day's highest and lowest values as systolic/diastolic
        // pairs.
        bloodpressMonthView.setCallBackValue(new BloodpressMonthView.CallBackValue() {
            @Override
            public void getItem(BloodpressViewModel vmodel) {
                tv_max.setText(getString(R.string.highest_value) + ":" + vmodel.getMaxHighBloodpress() + "/" + vmodel.getMaxLowBloodpress());
                tv_min.setText(getString(R.string.lowest_value) + ":" + vmodel.getMinHighBloodpress() + "/" + vmodel.getMinLowBloodpress());

            }
        });

        bloodpressMonthView.setLists(lists);
        // The ring text is the reading count for the period; complianceRate sets the ring's max
        // and progress.
        ringProgressBar.setPercent(list.size() + "");
        ringProgressBar.setTitle(getString(R.string.measure_number));
        complianceRate(list);
        bloopressure_analysis_tv.setText(getString(R.string.analysis2));

    }

    /**
     * A reading is unusual when either value lies outside the BloodPress limits, otherwise
     * compliant; both values are also summed for the averages.
     */
    public void complianceRate(List<DBModel> list) {

        int compliance = 0;
        int unusual = 0;
        int total = 0;
        int total_low = 0;
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).getBloodPressure_high();
            total_low += list.get(i).getBloodPressure_low();

            float high = list.get(i).getBloodPressure_high();
            float low = list.get(i).getBloodPressure_low();
            if (high > BloodPress.highMax || high < BloodPress.highMin || low > BloodPress.lowMax || low < BloodPress.lowMin)
                unusual++;
            else compliance++;
        }
        compliance_rate_number_tv.setText(compliance + getString(R.string.time));
        abnormal_rate_number_tv.setText(unusual + getString(R.string.time));
        if (list.size() > 0) {
            // The float average drives the colour bar marker, then total and total_low become
            // truncated integer averages. Example: 120 and 135 give result 127.5 and total 127.
            float result = total * 1.0f / list.size();
            total = total / list.size();
            total_low = total_low / list.size();
            // Checked on the truncated systolic average: 90 to 139 first, 61 to 89 second, 140 and
            // up third; 60 or below takes the last branch.
            if (total >= 90 && total < 140)
                bloodpressure_range_tv.setText(getString(R.string.normal_blood_pressure_overestimate));
            else if (total > 60 && total < 90)
                bloodpressure_range_tv.setText(getString(R.string.normal_low_blood_pressure));
            else if (total >= 140)
                bloodpressure_range_tv.setText(getString(R.string.high_blood_pressure_abnormal));
            else bloodpressure_range_tv.setText(getString(R.string.low_blood_pressure_abnormal));
            // unusual * 0.1f / size * 100f * 10 is the abnormal percentage cut to an int, and
            // compliance is 100 minus it. Example: 3 unusual of 8 gives 37.5, shown as 37%
            // abnormal and 63% compliant.
            compliance_rate_tv.setText(getString(R.string.compliance_rate) + " :" + (100 - (int) (unusual * 0.1f / list.size() * 100f * 10)) + "%");
            abnormal_rate_tv.setText(getString(R.string.abnorma_rate) + " :" + (int) (unusual * 0.1f / list.size() * 100f * 10) + "%");
            systolic_pressure.setText(total + "");
            diastolic_pressure.setText(total_low + "");
            progressColorValueView.setMove(result);
            progressBar_standard_rate.setProgress(100 - (int) (unusual * 0.1f / list.size() * 100f * 10));
            progressBar_abnormal_rate.setProgress((int) (unusual * 0.1f / list.size() * 100f * 10));
            // The ring fills with the compliant share: max is the reading count, progress is
            // readings minus unusual ones.
            ringProgressBar.setMax(list.size());
            ringProgressBar.setProgress(list.size() - unusual);
        } else {
            // An empty period zeroes every figure; the rate labels get a bare 0% without their
            // titles.
            ringProgressBar.setProgress(0);
            bloodpressure_range_tv.setText("");
            compliance_rate_tv.setText(0 + "%");
            abnormal_rate_tv.setText(0 + "%");
            systolic_pressure.setText(0 + "");
            diastolic_pressure.setText(0 + "");
            progressColorValueView.setMove(0);
            progressBar_standard_rate.setProgress(0);
            progressBar_abnormal_rate.setProgress(0);
        }

    }


    /**
     * Non-static inner task, so it holds the fragment and can call updateUI. Tasks started with
     * execute run one at a time on AsyncTask's default serial executor. Each one redraws with its
     * own timestamp.
     */
    class ReadDbTask extends AsyncTask<String, Void, Long> {
        List<DBModel> taskModels = null;

        @Override
        protected Long doInBackground(String... values) {
            // The list goes in a field because the return value carries the timestamp back to
            // onPostExecute.
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(values[0]), values[1],
                    Integer.valueOf(values[2]));
            return Long.valueOf(values[0]);

        }


        @Override
        protected void onPostExecute(Long timemillis) {
            super.onPostExecute(timemillis);
            // Skips the redraw once the fragment is detached, since updateUI calls getString,
            // which needs an attached fragment.
            if (!isAdded()) return;
            updateUI(taskModels, timemillis);

        }
    }


}
