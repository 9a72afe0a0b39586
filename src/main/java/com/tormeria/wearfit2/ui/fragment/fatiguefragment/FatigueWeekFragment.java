/*
 * Shows one week of fatigue readings. A timeline scroll picks a date, a background task loads that
 * week's records, and updateUI splits them into seven daily min/max pairs labelled by date for the
 * week chart. It then sets the week's overall highest, lowest and average values, the gauge
 * position and a state text. Views are bound in onViewCreated before initData configures them, and
 * unbound in onDestroyView; updateUI stops early once they are cleared. ReadDbTask loads on a
 * worker thread and calls updateUI on the main thread with the scrolled date.
 */
package com.tormeria.wearfit2.ui.fragment.fatiguefragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.WeekViewModel;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FatigueWeekFragment extends Fragment {
    /**
     * Week labels for the timeline. The cast needs getWeekTimeData to return an actual ArrayList,
     * or it throws ClassCastException.
     */
    private ArrayList<String> weeklist;
    private Unbinder unbinder;

    @BindView(R.id.chart_heart)
    RectCircleWeekView rectCircleWeekView;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.result_state_tv)
    TextView result_state_tv;
    @BindView(R.id.average_tv)
    TextView average_tv;
    @BindView(R.id.timeline)
    TimelineView time_line_view;

    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the activity's inflater with no parent. The container is ignored and the root is
        // returned unattached.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fatigue_week, null);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind first, because initData reads the injected views straight after.
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {

        weeklist = (ArrayList<String>) DateUtils.getWeekTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_tired));
        // The first argument is 1 here, and the loader's last argument is also 1. The listener
        // gets the chosen date in milliseconds, and each scroll starts a new ReadDbTask.
        time_line_view.setParameter(1,weeklist, getActivity().getWindowManager().getDefaultDisplay().getWidth(),3f, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long date) {
                ReadDbTask readDbTask = new ReadDbTask();
                readDbTask.execute(date+"","tiredValue", "1");
            }
        });
        // Three bands ending at 30, 50 and 120, on a gauge whose maximum is 120. The top labels
        // repeat those bounds.
        progressColorValueView.setColors(new int[][]{{30,Color.parseColor("#FFAD6C")},{50, Color.parseColor("#83C84B")}, {120, Color.parseColor("#F0786A")}});
        progressColorValueView.setMaxValue( 120);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#FFAD6C"));//下方数字指示的三角形颜色
        progressColorValueView.setBottomLineColor(Color.parseColor("#FFAD6C"));//下方数字指示对应的分割线的颜色
        progressColorValueView.setTopStrings(new String[]{"30","50","120"});

        // Requests a redraw so the gauge reflects the colours and bounds just set.
        progressColorValueView.invalidate();

        // The week chart's top value is 120, the same as the gauge maximum.
        rectCircleWeekView.setLeftTopValue(120);
        rectCircleWeekView.setCircleColor(Color.parseColor("#fe832e"));
    }

    private void updateUI(List<DBModel> taskModels, long calendarWeek) {
        // The fields are null after onDestroyView unbinds them, so a task finishing late returns
        // here without touching any view.
        if(average_tv == null){
            return;
        }

        // Moves back getLongForWeek whole days from the chosen date, then snaps to the start of
        // that day.
        long timeStemp =calendarWeek-(DateUtils.getLongForWeek(null,calendarWeek))*24*60*60*1000L;
        timeStemp = DateUtils.getStartTimeStampOfDay(new Date(timeStemp));
        List<WeekViewModel> viewModels = new ArrayList<>();
        // One day is added before each bucket. Bucket i covers timeStemp <= t < timeStemp +
        // 86,400,000 and is labelled "MM.dd".
        for (int i = 0; i < 7; i++){
            WeekViewModel model = new WeekViewModel();
            timeStemp += 24*60*60*1000;
            // The label comes from the bucket's own start time, with two-digit month and day.
            String time = DateUtils.formatTime(timeStemp,"MM.dd");
            model.setDay(time);

            // A day without records keeps min at Integer.MAX_VALUE, about 2.147E9 once stored as a
            // float, and max at 0. No per-day average is kept here.
            int min = Integer.MAX_VALUE;
            int max = 0;

            for (int i1 = 0; i1 < taskModels.size(); i1++) {
                if (taskModels.get(i1).getTimeInMillis() < (timeStemp + 24 * 60 * 60 * 1000) && taskModels.get(i1).getTimeInMillis() > timeStemp-1) {
                    if (max < taskModels.get(i1).getTiredValue())
                        max = taskModels.get(i1).getTiredValue();
                    if (min > taskModels.get(i1).getTiredValue())
                        min = taskModels.get(i1).getTiredValue();
                }
            }

            // The model takes float arrays, and each array holds only this day's single value.
            float[] maxData = new float[1];
            maxData[0] =max;
            float[] minData = new float[1];
            minData[0] = min;
            model.setMax(maxData);
            model.setMin(minData);
            viewModels.add(model);
        }
        rectCircleWeekView.setLists(viewModels);

        // For the overall extremes, min is seeded from the first record so that it starts from a
        // real value; both stay 0 for an empty list. Example: values 40, 70 and 25 give max 70 and
        // min 25.
        int min = 0;
        int max = 0;
        if (taskModels.size() > 0) {
            min = taskModels.get(0).getTiredValue();
        }
        for (int i1 = 0; i1 < taskModels.size(); i1++) {
            if (max < taskModels.get(i1).getTiredValue())
                max = taskModels.get(i1).getTiredValue();
            if (min > taskModels.get(i1).getTiredValue())
                min = taskModels.get(i1).getTiredValue();
        }
        // These labels show the whole week's extremes and are rewritten on every reload.
        tv_max.setText(getResources().getString(R.string.highest_value) + ":" + max);
        tv_min.setText(getResources().getString(R.string.lowest_value) + ":" + min);


        // This averages every record. Testing the sum guards the division when the list is empty,
        // and all-zero values also show "--".
        int sum = 0;
        for (int i = 0; i < taskModels.size(); i++) {
            sum += taskModels.get(i).getTiredValue();
        }

        if (sum != 0) {
            int average = sum / taskModels.size();
            average_tv.setText(average + "");
            progressColorValueView.setMove(average);
            // The bands are up to 30, 31 to 79, and 80 or more. A value of 30 matches the first
            // test and never reaches the second.
            if (average <= 30) {
                result_state_tv.setText(getString(R.string.no_tired));
            } else if (average >= 30 && average < 80) {
                result_state_tv.setText(getString(R.string.mild_tired));
            } else if (average >= 80) {
                result_state_tv.setText(getString(R.string.need_rest));
            }
        } else {
            average_tv.setText("--");
            progressColorValueView.setMove(0f);
            result_state_tv.setText("--");

        }
    }

    /**
     * 通过时间获取数据库相关数据
     *
     */
    class ReadDbTask extends AsyncTask<String, Void, Long> {
        /**
         * Written by doInBackground on the worker thread and read by onPostExecute, which
         * AsyncTask runs on the main thread afterwards. As an inner class, the task holds the
         * fragment until then.
         */
        List<DBModel> taskModels = null;
        @Override
        protected Long doInBackground(String... params) {
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]),
                    params[1], Integer.valueOf(params[2]));
            // Passes the parsed date on to onPostExecute, so updateUI knows which week was
            // requested.
            return Long.valueOf(params[0]);
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            updateUI(taskModels,aLong);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting unbinder stops a repeated call from unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
