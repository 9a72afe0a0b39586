/*
 * Shows one month of blood-oxygen data: a per-day chart of daily averages and extremes, plus an
 * overall average, its analysis text and a colored gauge. initData sets up the gauge and chart
 * scale and gives the timeline a listener; each scroll starts a ReadDbTask that fetches rows
 * through DataUtilsManager off the main thread and hands them, with the chosen time, to updateUI.
 * updateUI splits the rows into daily buckets for the chart, installs a tap callback that shows a
 * day's max and min, and computes the overall figures.
 */
package com.tormeria.wearfit2.ui.fragment.oxygenfragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.MonthViewModel;
import com.tormeria.wearfit2.ui.view.CureCircleMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OxygenMonthFragment extends Fragment {

    private Activity activity;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ArrayList<String> monthlist;
    private ArrayList<String> monthDatas;
    @BindView(R.id.chart_heart)
    CureCircleMonthView cureCircleMonthView;
    @BindView(R.id.timeline)
    TimelineView time_line_view;
    private Context mContext;
    @BindView(R.id.average_tv)
    TextView average_tv;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.oxygen_analysis)
    TextView oxygen_analysis;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_min)
    TextView tv_min;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oxygen_month, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setnumber();
        initData();
    }

    private void setnumber() {
        // 设置蓝灯数字字体样式
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/number.ttf");
    }

    private void initData() {
        monthlist = (ArrayList<String>) DateUtils.getMonthTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // Each scroll passes the chosen time as a string along with the column name and the value
        // 2, which ReadDbTask forwards to DataUtilsManager.
        time_line_view.setParameter(2, monthlist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 3, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long time) {
                new ReadDbTask().execute("" + time, "bloodOxygen", "2");
            }
        });

        /** 设置渐变色 */
        progressColorValueView.setColors(new int[][]{
                {0, Color.parseColor("#F24437")},
                {4, Color.parseColor("#F24437")},
                {8, Color.parseColor("#FEAF71")},
                {14, Color.parseColor("#7DCA4F")}});
        // Same 0–14 gauge scale as the day view: updateUI moves the marker by average - 86, so 90%
        // lands on stop 4 and 94% on stop 8.
        progressColorValueView.setMaxValue(14);

        progressColorValueView.setTextColor(Color.parseColor("#666666"));
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{getResources().getString(R.string.saturation), "90%", "94%", "100%"});

        // A maximum of 12 and an added value of 88 match updateUI storing each daily average as 12
        // - (100 - average), that is average - 88.
        cureCircleMonthView.setMaxValue(12);
        cureCircleMonthView.setAddValue(88);

    }

    /**
     * Public, but it does nothing unless the views are bound; oxygen_analysis serves as the check.
     */
    public void updateUI(List<DBModel> list, long time) {
        if (oxygen_analysis == null) {
            return;
        }
        // Steps back from time by DateUtils.getLongForMonth days and takes that date's midnight as
        // the base for the daily windows.
        long monthStartTime = time - DateUtils.getLongForMonth(null, time) * 24 * 60 * 60 * 1000;
        long monthFirstDay = DateUtils.getStartTimeStampOfDay(new Date(monthStartTime));

        List<MonthViewModel> lists = new ArrayList<>();
        //本月的天数
        int monthDay = DateUtils.getDayCountForMonth(time);
        // 每个View显示为每日一个
        for (int i = 0; i < monthDay; i++) {
            // 下一日的零点
            monthFirstDay += 24 * 60 * 60 * 1000;
            // monthFirstDay is advanced before its window is used, so day index i covers the 24 h
            // starting i + 1 days after the base computed above.
            MonthViewModel model = new MonthViewModel();
            int max = 0;
            // min starts at Integer.MAX_VALUE when there are rows, so any reading lowers it, and
            // at 0 for an empty list; max starts at 0.
            int min = (list.size() > 0 ? Integer.MAX_VALUE : 0);
            int count = 0;
            int total = 0;
            for (int j = 0; j < list.size(); j++) {
                // A reading is counted when it falls from the day start up to 1 ms before the next
                // day start.
                if (list.get(j).getTimeInMillis() < monthFirstDay + 24 * 60 * 60 * 1000 && list.get(j).getTimeInMillis() > monthFirstDay - 1) {
                    if (max < list.get(j).getBloodOxygen()) {
                        max = list.get(j).getBloodOxygen();
                    }
                    if (min > list.get(j).getBloodOxygen()) {
                        min = list.get(j).getBloodOxygen();
                    }
                    count++;
                    total += list.get(j).getBloodOxygen();
                }
            }
            // Days without readings keep the model's default average; otherwise the integer mean
            // is shifted, e.g. total 291 over 3 readings gives 97 and 12 - (100 - 97) = 9.
            if (count > 0) {
                model.setAverage(12 - (100 - total / count)); // 设置每日的血氧平均值
            }
            model.setMaxValue(max);
            model.setMinValue(min);
            model.setDay(i);
            lists.add(model);
        }
        // The callback is set before the list, so tapping any day shows the max and min stored in
        // its model.
        cureCircleMonthView.setCallBackValue(new CureCircleMonthView.CallBackValue() {
            @Override
            public void getItem(MonthViewModel model) {
                tv_max.setText(getString(R.string.highest_value) + ":" + model.getMaxValue());
                tv_min.setText(getString(R.string.lowest_value) + ":" + model.getMinValue());
            }
        });
        cureCircleMonthView.setLists(lists);

        int average = 0;
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).getBloodOxygen();
        }
        // A zero total also covers an empty list, so the division by list.size() never divides by
        // zero; that case shows "--" and resets the marker.
        if (total != 0) {
            average = total / list.size();
            average_tv.setText(average + getResources().getString(R.string.blood_oxygen_unit));
            // Same mapping as the day view: an average of 93 moves the marker to 7.
            progressColorValueView.setMove(average - 86);
            if (average <= 90) {
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_very_dangerous));
            } else if (average > 90 && average <= 94) {
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_dangerous));
            } else {
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_text2));
            }
        } else {
            average_tv.setText("--");
            progressColorValueView.setMove(0);
            oxygen_analysis.setText("--");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs the month query in the background; params are the time, the column name and a number,
     * and the parsed time is returned so onPostExecute can pass it to updateUI.
     */
    class ReadDbTask extends AsyncTask<String, Void, Long> {

        List<DBModel> taskModels = null;

        @Override
        protected Long doInBackground(String... params) {
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), params[1],
                    Integer.valueOf(params[2]));
            return Long.valueOf(params[0]);
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            // Drops the result if the fragment is no longer attached.
            if (!isAdded()) return;
            updateUI(taskModels, aLong);
        }
    }
}
