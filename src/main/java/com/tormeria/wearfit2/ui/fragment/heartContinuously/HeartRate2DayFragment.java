/*
 * Shows one day of heart-rate readings. Scrolling the timeline to a day starts a background read
 * of that day's records, and the result becomes a chart, a min/max pair, in-range and out-of-range
 * counts and rates, and an average with a verdict. The field dayLists carries the records from the
 * background task to the UI thread. complianceRate reads that field rather than a parameter, so it
 * only sees data once a read has finished. Views must be bound in onViewCreated before initData
 * wires the timeline, because the scroll callback is the only place a read is started.
 */
package com.tormeria.wearfit2.ui.fragment.heartContinuously;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.HeartRateDayViewModel;
import com.tormeria.wearfit2.ui.activity.health.ExceptionDetialActivity;
import com.tormeria.wearfit2.ui.view.CureCircleEveryDayView1;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBarHr;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class HeartRate2DayFragment extends Fragment {

    @BindView(R.id.progress_bar_heart)
    RingProgressBarHr ringProgressBar;
    @BindView(R.id.timeline)
    TimelineView time_line_view;

    @BindView(R.id.view_exception)
    LinearLayout viewEception;


    private ArrayList<String> daylist;

    /**
     * The host Activity stored in onAttach. initData uses it for the day list and the screen
     * width, so it has to be set before onViewCreated runs.
     */
    private Activity content;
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

    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;

    @BindView(R.id.heartrate_analysis_tv)
    TextView heartrate_analysis_tv;
    @BindView(R.id.heartrate_range_tv)
    TextView heartrate_range_tv;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.chart_heart)
    CureCircleEveryDayView1 hartRateDayView;

    /**
     * Records of the selected day. ReadDbTask writes this on its background thread, and the UI
     * thread reads it in onPostExecute; it stays null until the first read completes.
     */
    List<DBHrBean> dayLists = null;


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.content = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to the
        // container.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.hearts_day_fragment_layout, null);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initView and initData, because both use the bound fields.
        ButterKnife.bind(this, view);
        initView();
        initData();
    }

    private void initView() {
        // The exception entry starts hidden and nothing in this class shows it; a tap opens
        // ExceptionDetialActivity.
        viewEception.setVisibility(View.GONE);
        viewEception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//异常检测详情
                startActivity(new Intent(getActivity(), ExceptionDetialActivity.class));
            }
        });
    }

    private void initData() {
        daylist = (ArrayList<String>) DateUtils.getDayTimeData(content);
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // The scroll callback hands over the chosen time and starts a fresh ReadDbTask for it; the
        // screen width sizes the timeline.
        time_line_view.setParameter(0, daylist, content.getWindowManager().getDefaultDisplay().getWidth(), 5, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long time) {
                new ReadDbTask().execute(time);
            }
        });

        // Each pair is an upper bound and a band colour for the scale. The scale ends at 210,
        // which matches setMaxValue and the top labels below.
        int[][] colors = new int[][]{{50, Color.parseColor("#EF746B")},
                {100, Color.parseColor("#6ED249")}, {150, Color.parseColor("#FFB471")},
                {210, Color.parseColor("#EF746B")}};
        progressColorValueView.setColors(colors);
        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});

        // The day chart shares the 210 ceiling with the colour scale.
        hartRateDayView.setMaxValue(210);

    }


    /**
     * Builds the chart points and the min/max labels from the list passed in, then lets
     * complianceRate fill the statistics from the dayLists field. When called from ReadDbTask both
     * are the same list.
     */
    private void updateUI(List<DBHrBean> dayLists) {
        List<HeartRateDayViewModel> lists = new ArrayList<>();
        int maxValue = 0;
        int minValue = 0;
        // Seeding from the first record lets the loop find the true extremes. On an empty list
        // both stay 0, so the labels read 0.
        if (dayLists.size() > 0) {
            maxValue = dayLists.get(0).getHeartRate();
            minValue = dayLists.get(0).getHeartRate();
        }
        for (int i = 0; i < dayLists.size(); i++) {
            if (dayLists.get(i).getHeartRate() > maxValue) {
                maxValue = dayLists.get(i).getHeartRate();
            }
            if (dayLists.get(i).getHeartRate() < minValue) {
                minValue = dayLists.get(i).getHeartRate();
            }
            HeartRateDayViewModel viewModel = new HeartRateDayViewModel();
            viewModel.setHeartRate(dayLists.get(i).getHeartRate());
            viewModel.setTime(DateUtils.getTimeMillisHours(dayLists.get(i).getTimeInMillis()));
            lists.add(viewModel);
        }
        hartRateDayView.setLists(lists);
        tv_max.setText(getResources().getString(R.string.highest_value) + ":" + maxValue);
        tv_min.setText(getResources().getString(R.string.lowest_value) + ":" + minValue);
        ringProgressBar.setTitle(getString(R.string.measure_number));
        complianceRate();
        heartrate_analysis_tv.setText(getString(R.string.heart_analysis1));
    }


    /**
     * Counts readings from 60 to 100 inclusive as compliant and sums all readings for the average.
     * These drive the rate texts, progress bars, ring and colour-scale marker. Example with
     * readings 58, 72, 90, 110: 2 compliant, 2 abnormal, sum 330.
     */
    public void complianceRate() {
        int complianceRate = 0;//合规
        int sum = 0;//总的
        for (int i = 0; i < dayLists.size(); i++) {
            sum = sum + dayLists.get(i).getHeartRate();
            if (dayLists.get(i).getHeartRate() >= 60 && dayLists.get(i).getHeartRate() <= 100) {
                if (dayLists.get(i).getHeartRate() != 0) {
                    complianceRate++;
                }
            }
        }
        compliance_rate_number_tv.setText(complianceRate + "  " + getString(R.string.time));
        abnormal_rate_number_tv.setText(dayLists.size() - complianceRate + "  " + getString(R.string.time));
        if (dayLists.size() > 0) {

            // complianceRate * 0.1f / size * 100 * 10 is the compliant share in percent, cut to an
            // int. With 3 of 4 compliant: 0.3 / 4 = 0.075, then 7.5, then 75, giving 75%. The
            // abnormal rate is 100 minus that figure, so the two always add up to 100.
            compliance_rate_tv.setText(getString(R.string.compliance_rate) + " :" + (int) (complianceRate * 0.1f / dayLists.size() * 100 * 10) + "%");
            abnormal_rate_tv.setText(getString(R.string.abnorma_rate) + " :" + (100 - (int) (complianceRate * 0.1f / dayLists.size() * 100 * 10)) + "%");
            // Integer division drops the fraction: a sum of 330 over 4 readings shows 82.
            average_heartrate_tv.setText((sum / dayLists.size()) + "");
            // The verdict uses the same truncated average: 60 to 100 is normal, above 100 is too
            // fast, and anything below 60 is slower.
            if (sum / dayLists.size() >= 60 && sum / dayLists.size() <= 100) {
                heartrate_range_tv.setText(getString(R.string.hr_normal));
            } else if (sum / dayLists.size() > 100) {
                heartrate_range_tv.setText(getString(R.string.hr_too_fast));
            } else {
                heartrate_range_tv.setText(getString(R.string.hr_slower));
            }
            // The ring shows the compliant count as its time figure and the compliant percentage
            // as its progress.
            ringProgressBar.setTime(complianceRate);

            ringProgressBar.setProgress((int) (complianceRate * 0.1f / dayLists.size() * 100 * 10));
            progressColorValueView.setMove(sum / dayLists.size());
            progressBar_up_to_standard_rate.setProgress((int) (complianceRate * 0.1f / dayLists.size() * 100 * 10));
            progressBar_up_to_abnormal_rate.setProgress(100 - (int) (complianceRate * 0.1f / dayLists.size() * 100 * 10));
        } else {
            // An empty day zeroes every figure, which also avoids dividing by zero above. The rate
            // texts show only "0%", without their label, and heartrate_range_tv is cleared.
            compliance_rate_tv.setText(0 + "%");
            abnormal_rate_tv.setText(0 + "%");
            heartrate_range_tv.setText("");
            average_heartrate_tv.setText("0");
            progressColorValueView.setMove(0);
            progressBar_up_to_standard_rate.setProgress(0);
            progressBar_up_to_abnormal_rate.setProgress(0);
            ringProgressBar.setTime(0);
            ringProgressBar.setProgress(0);
        }

    }


    /**
     * Reads one day of heart-rate records off the UI thread; params[0] is the time chosen on the
     * timeline. Each finished task overwrites dayLists with its own result and redraws.
     */
    private class ReadDbTask extends AsyncTask<Long, Void, Void> {
        @Override
        protected Void doInBackground(Long... params) {
            dayLists = DataUtilsManager.getDateOnDayHr(params[0], "heartRate", 0);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A task that finishes after the fragment is detached would fail on getString and
            // getResources, so it stops here.
            if (!isAdded()) return;
            updateUI(dayLists);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
