/*
 * Shows a week of blood-oxygen readings. Each timestamp the timeline reports starts a background
 * ReadDbTask that loads stored "bloodOxygen" records, and updateUI turns them into seven daily
 * min/max bars, overall highest and lowest values, an average with a gauge position, and a rating
 * text. initData, called from onViewCreated, sets the timeline listener and the gauge and bar
 * scales that updateUI's numbers are offset against. The task returns its records on the main
 * thread and updates the views only while the fragment is added.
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
import com.tormeria.wearfit2.model.WeekViewModel;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OxygenWeekFragment extends Fragment {


    @BindView(R.id.chart_heart)
    RectCircleWeekView rectCircleWeekView;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.average_tv)
    TextView average_tv;

    @BindView(R.id.oxygen_analysis)
    TextView oxygen_analysis;

    @BindView(R.id.timeline)
    TimelineView time_line_view;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;
    private Activity activity;
    private Context mContext;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ArrayList<String> weeklist;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills the @BindView fields from this view.
        View rootView = inflater.inflate(R.layout.fragment_oxygen_week, null);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setnumber();

        initData();
    }

    private void initData() {

        weeklist = (ArrayList<String>) DateUtils.getWeekTimeData(getActivity());

        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
        // Each reported timestamp starts a fresh ReadDbTask; the timestamp, the record type and
        // the value 1 travel as strings that the task parses back.
        time_line_view.setParameter(1, weeklist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 3, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long timestamp) {
                new ReadDbTask().execute(timestamp + "", "bloodOxygen", "1");
            }
        });

        // The gauge runs from 0 to 14 and updateUI moves it to the average minus 86, so stops 4, 8
        // and 14 fall on 90%, 94% and 100%; an average of 92 lands at 6, between the red and
        // orange stops.
        progressColorValueView.setColors(new int[][]{{0, Color.parseColor("#F24437")}, {4, Color.parseColor("#F24437")}, {8, Color.parseColor("#FEAF71")}, {14, Color.parseColor("#7DCA4F")}});
        progressColorValueView.setMaxValue(14f);
        progressColorValueView.setTextColor(Color.parseColor("#666666"));
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{getResources().getString(R.string.saturation), "90%", "94%", "100%"});
        // Bar values are readings minus 88 (see updateUI), so the top value 12 stands for 100%.
        rectCircleWeekView.setLeftTopValue(12);
        rectCircleWeekView.setAddValue(88);
    }


    public void updateUI(List<DBModel> list, long timeStamp) {

        // A null bound view means the layout is gone, so the update is dropped.
        if (oxygen_analysis == null)
            return;
        //日期换算
        long weekOfDay = DateUtils.getLongForWeek(null, timeStamp);
        // Steps back weekOfDay whole days, then snaps to that day's midnight; the bars begin one
        // day after it.
        long startTime = timeStamp - weekOfDay * 24 * 60 * 60 * 1000;
        long dateForYMD = DateUtils.getStartTimeStampOfDay(new Date(startTime));


        List<WeekViewModel> models = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            WeekViewModel model = new WeekViewModel();
            long timestamp = dateForYMD + (long) (i + 1) * 24 * 60 * 60 * 1000;
            model.setDay(DateUtils.formatTime(timestamp, "MM.dd"));

            int max = 0;
            // MAX_VALUE lets the first matching reading replace min; with an empty list min starts
            // at 0 instead.
            int min = list.size() > 0 ? Integer.MAX_VALUE : 0;
            for (int j = 0; j < list.size(); j++) {

                // Accepts timestamp <= t <= timestamp + 86,399,999 ms, both ends inclusive.
                if (list.get(j).getTimeInMillis() < timestamp + 24 * 60 * 60 * 1000 && list.get(j).getTimeInMillis() > timestamp - 1) {
                    if (max < list.get(j).getBloodOxygen())
                        max = list.get(j).getBloodOxygen();
                    if (min > list.get(j).getBloodOxygen())
                        min = list.get(j).getBloodOxygen();

                }
            }
            // Stored as the reading minus 88: a max of 97 becomes 9, a min of 93 becomes 5.
            model.setMax(new float[]{12 - (100 - max)});
            model.setMin(new float[]{12 - (100 - min)});
            models.add(model);
        }
        rectCircleWeekView.setLists(models);

        int max_allDAY = 0;
        // Highest and lowest over every record, not per day, for the two labels.
        int min_allDAY = list.size() > 0 ? Integer.MAX_VALUE : 0;
        for (int i = 0; i < list.size(); i++) {
            if (max_allDAY < list.get(i).getBloodOxygen())
                max_allDAY = list.get(i).getBloodOxygen();
            if (min_allDAY > list.get(i).getBloodOxygen())
                min_allDAY = list.get(i).getBloodOxygen();
        }
        tv_max.setText(getResources().getString(R.string.highest_value) + ":" + max_allDAY);
        tv_min.setText(getResources().getString(R.string.lowest_value) + ":" + min_allDAY);


        int sum = 0;
        for (int i = 0; i < list.size(); i++) {
            sum += list.get(i).getBloodOxygen();
        }
        // A zero sum covers the empty list, so size is never 0 in the division below; integer
        // division truncates, e.g. 95, 96 and 96 average to 95.
        if (sum != 0) {
            int heartRate = sum / list.size();
            average_tv.setText(heartRate + getResources().getString(R.string.blood_oxygen_unit));
            progressColorValueView.setMove(heartRate - 86);
            // Bands: 90 or less, 91 to 94, and above 94.
            if (heartRate <= 90) {
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_very_dangerous));
            } else if (heartRate > 90 && heartRate <= 94) {
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_dangerous));
            } else {
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_text2));
            }

        } else {
            average_tv.setText("--");
            progressColorValueView.setMove(0f);
            oxygen_analysis.setText("--");
        }
    }


    /**
     * Queries off the main thread; taskModels is filled in doInBackground and read in
     * onPostExecute, which runs on the main thread.
     */
    class ReadDbTask extends AsyncTask<String, Void, Long> {
        List<DBModel> taskModels = null;

        @Override
        protected Long doInBackground(String... params) {

            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), params[1], Integer.valueOf(params[2]));
            // Hands the timestamp to onPostExecute so updateUI can place the week around it.
            return Long.valueOf(params[0]);
        }

        @Override
        protected void onPostExecute(Long result) {
            super.onPostExecute(result);
            if (isAdded()) {//判断当前Fragment 是否处于活跃状态
                updateUI(taskModels, result);
            }
        }
    }

    private void setnumber() {
        Typeface number = Typeface.createFromAsset(getActivity().getAssets(), "fonts/number.ttf");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
