/*
 * Shows heart-rate measurements for the value a scrollable timeline reports, filling a chart, a
 * ring, min/max labels and compliance statistics. onViewCreated binds the views, then initView and
 * initData set up the exception link, the timeline and the color scale. Each timeline callback
 * starts a ReadDbTask, whose onPostExecute stores the list in dayLists and calls updateUI.
 * updateUI in turn calls complianceRate, so dayLists must be set first. Late results are dropped
 * once the view is gone, and bindings are released in onDestroyView.
 */
package com.tormeria.wearfit2.ui.fragment.heartratefragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.HeartRateDayViewModel;
import com.tormeria.wearfit2.ui.activity.health.ExceptionDetialActivity;
import com.tormeria.wearfit2.ui.view.CureCircleDayView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class HeartRateDayFragment extends Fragment {

    @BindView(R.id.progress_bar_heart)
    RingProgressBar ringProgressBar;
    @BindView(R.id.timeline)
    TimelineView time_line_view;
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
    CureCircleDayView hartRateDayView;

    private ArrayList<String> daylist;
    private Unbinder unbinder;
    /**
     * Host activity captured in onAttach, which runs before onViewCreated; initData uses it for
     * the timeline data and the screen width.
     */
    private Activity content;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.content = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so nothing is attached here; the fragment system adds the
        // returned view, and binding waits for onViewCreated.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.heart_day_fragment_layout, null);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView and initData, which both use bound fields; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
    }

    private void initView() {
        viewEception.setVisibility(View.VISIBLE);
        viewEception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ExceptionDetialActivity.class));
            }
        });
    }


    private void initData() {
        daylist = (ArrayList<String>) DateUtils.getDayTimeData(content);
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // Reads are started only from this callback, each with the value the timeline reports.
        time_line_view.setParameter(0, daylist, content.getWindowManager().getDefaultDisplay().getWidth(), 5, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long val) {
                new ReadDbTask().execute(val);
            }
        });
        // Each pair gives a value and a color; the values rise to 210, the same as setMaxValue
        // below, and the top labels repeat them.
        progressColorValueView.setColors(new int[][]{
                {50, Color.parseColor("#EF746B")},
                {100, Color.parseColor("#6ED249")},
                {150, Color.parseColor("#FFB471")},
                {210, Color.parseColor("#EF746B")}
        });
        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});
        //画心率图表走势
        hartRateDayView.setMaxValue(210);
    }


    /**
     * Set on the main thread in onPostExecute from the list that the read returned.
     * complianceRate reads this field, not the list handed to updateUI.
     */
    List<DBModel> dayLists = null;

    private class ReadDbTask extends AsyncTask<Long, Void, List<DBModel>> {
        @Override
        protected List<DBModel> doInBackground(Long... params) {
            // Runs on a background thread, so no views are touched here; only params[0], the value
            // given to execute, is read.
            return DataUtilsManager.getDateOnDay(params[0], "heartRate", 0);
        }

        @Override
        protected void onPostExecute(List<DBModel> result) {
            super.onPostExecute(result);
            // The fragment may be detached, or its view destroyed, before the read finishes.
            // getString and getResources need it attached, and the bound views need the view.
            if (!isAdded() || getView() == null) {
                return;
            }
            dayLists = result;
            updateUI(dayLists);
        }
    }

    private void updateUI(List<DBModel> list) {
        // Builds one chart point per record and tracks the extremes in the same pass. Min and max
        // start from the first record, not from 0, so readings between 70 and 90 show 70 and 90;
        // with no records both stay 0.
        List<HeartRateDayViewModel> mList = new ArrayList<>();
        int maxHr = 0;
        int minHr = 0;
        if (list.size() > 0) {
            maxHr = list.get(0).getHeartRate();
            minHr = list.get(0).getHeartRate();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getHeartRate() > maxHr) {
                maxHr = list.get(i).getHeartRate();
            }
            if (list.get(i).getHeartRate() < minHr) {
                minHr = list.get(i).getHeartRate();
            }
            HeartRateDayViewModel model = new HeartRateDayViewModel();
            model.setHeartRate(list.get(i).getHeartRate());
            model.setTime(DateUtils.getTimeMillisHour(list.get(i).getTimeInMillis()));
            mList.add(model);
        }

        hartRateDayView.setLists(mList);
        tv_max.setText(getResources().getString(R.string.highest_value) + ":" + maxHr);
        tv_min.setText(getResources().getString(R.string.lowest_value) + ":" + minHr);
        // The ring's centre text is the number of measurements, while complianceRate sets its
        // progress and maximum.
        ringProgressBar.setPercent("" + list.size());
        ringProgressBar.setTitle(getString(R.string.measure_number));
        // Reads dayLists rather than list, so it depends on the assignment in onPostExecute.
        complianceRate();
        heartrate_analysis_tv.setText(getString(R.string.heart_analysis1));
    }


    /**
     * 合规率：心率在60到100之间（含）的测量算作达标
     */
    public void complianceRate() {
        int count = 0;
        int sum = 0;

        for (int i = 0; i < dayLists.size(); i++) {
            sum += dayLists.get(i).getHeartRate();
            if (dayLists.get(i).getHeartRate() >= 60 && dayLists.get(i).getHeartRate() <= 100) {
                int level = dayLists.get(i).getHeartRate();
                count++;
            }
        }
        //合规率占比
        compliance_rate_number_tv.setText(count + "  " + getString(R.string.time));
        // The abnormal count is every reading outside 60 to 100.
        abnormal_rate_number_tv.setText(((dayLists.size() - count)) + "  " + getString(R.string.time));

        if (dayLists.size() > 0) {
            // count * 0.1f / size * 100 * 10 works out to count / size * 100, truncated by the
            // cast. For example, 3 compliant of 4 gives 0.3 / 4 = 0.075, then 7.5, then 75%. The
            // abnormal rate is 100 minus that, so the two sum to 100.
            compliance_rate_tv.setText(getString(R.string.compliance_rate) + " :" + (int) (count * 0.1f / dayLists.size() * 100 * 10) + "%");
            abnormal_rate_tv.setText(getString(R.string.abnorma_rate) + " :" + (100 - (int) (count * 0.1f / dayLists.size() * 100 * 10)) + "%");
            // Integer division truncates: readings 70, 80 and 100 sum to 250 and show 83.
            average_heartrate_tv.setText(sum / dayLists.size() + "");


            // The average counts as normal from 60 to 100 inclusive, fast above 100, and slow
            // below 60.
            if (sum / dayLists.size() >= 60 && sum / dayLists.size() <= 100) {
                heartrate_range_tv.setText(getString(R.string.hr_normal));

            } else if (sum / dayLists.size() > 100) {
                heartrate_range_tv.setText(getString(R.string.hr_too_fast));
            } else {
                heartrate_range_tv.setText(getString(R.string.hr_slower));
            }
            progressColorValueView.setMove(sum / dayLists.size());

            progressBar_up_to_standard_rate.setProgress((int) (count * 0.1f / dayLists.size() * 100 * 10));
            progressBar_up_to_abnormal_rate.setProgress(100 - (int) (count * 0.1f / dayLists.size() * 100 * 10));

            // The ring's max is the reading count and its progress is the compliant count, so 3 of
            // 4 fills three quarters.
            ringProgressBar.setMax(dayLists.size());
            ringProgressBar.setProgress(count);

        } else {
            // With no readings the divisions are skipped, which avoids dividing by zero, and the
            // rates, average, range text and bars show zero or blank.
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
        // unbind throws if called twice, so the unbinder is dropped after use; the null check
        // covers a view destroyed before binding ran.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
