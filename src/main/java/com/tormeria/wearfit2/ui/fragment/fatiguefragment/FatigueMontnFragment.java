/*
 * Shows one month of fatigue readings. A timeline scroll picks a date, a background task loads
 * that period's records, and updateUI sorts them by day into min, max and average for the circle
 * chart. It also sets the overall average, the gauge position and the state text. The views are
 * injected in onViewCreated before initData configures them, and released in onDestroyView;
 * updateUI returns early once they are cleared, because a load can still finish after that.
 * ReadDbTask fills its list on a worker thread and hands it to updateUI on the main thread,
 * together with the scrolled date.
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
import com.tormeria.wearfit2.model.MonthViewModel;
import com.tormeria.wearfit2.ui.view.CureCircleMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FatigueMontnFragment extends Fragment {


    @BindView(R.id.chart_heart)
    CureCircleMonthView cureCircleMonthView;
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

    /**
     * Month labels handed to the timeline. The cast needs getMonthTimeData to return an actual
     * ArrayList at runtime; any other List type throws ClassCastException here.
     */
    ArrayList<String> monthList;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container argument is not used. Inflating with no parent returns the layout root
        // unattached, which is what onCreateView hands back.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fatigue_month, null);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initData, which dereferences the injected views at once. The
        // returned Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {

        monthList = (ArrayList<String>) DateUtils.getMonthTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_tired));
        // Passes the month labels and the screen width in pixels. The listener receives the chosen
        // date as a millisecond value, which updateUI later does day arithmetic on.
        time_line_view.setParameter(2,monthList, getActivity().getWindowManager().getDefaultDisplay().getWidth(),3f, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long date) {
                ReadDbTask readDbTask = new ReadDbTask();
                // Every scroll starts a fresh task. The arguments travel as strings and
                // doInBackground parses them back with Long.valueOf and Integer.valueOf, so the
                // date must be a plain decimal long; the last value is 2 here.
                readDbTask.execute(date+"","tiredValue", "2");


            }
        });
        // Each pair is an upper bound and a colour, so the three bands end at 30, 50 and 120, up
        // to the maximum of 120 set below. The top labels repeat those bounds.
        progressColorValueView.setColors(new int[][]{{30,Color.parseColor("#FFAD6C")},{50, Color.parseColor("#83C84B")}, {120, Color.parseColor("#F0786A")}});
        progressColorValueView.setMaxValue( 120);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#FFAD6C"));//下方数字指示的三角形颜色
        progressColorValueView.setBottomLineColor(Color.parseColor("#FFAD6C"));//下方数字指示对应的分割线的颜色
        progressColorValueView.setTopStrings(new String[]{"30","50","120"});
        // The chart uses the same 120 maximum as the gauge.
        cureCircleMonthView.setMaxValue(120);
        cureCircleMonthView.setSelectedColor(this.getResources().getColor(R.color.topbar_tired));
    }

    /**
     * Receives the loaded records and the scrolled-to date in milliseconds; it runs on the main
     * thread from onPostExecute.
     */
    private void updateUI(List<DBModel> taskModels, long calendar) {
        // average_tv is null once onDestroyView has unbound the views. Unbind clears all bound
        // fields together, so this one check stops a late task from touching any of them.
        if (average_tv == null){
            return;
        }

        // Moves back getLongForMonth whole days from the chosen date, then snaps to the start of
        // that day.
        long timeStemp =calendar-(DateUtils.getLongForMonth(null,calendar))*24*60*60*1000L;
        timeStemp = DateUtils.getStartTimeStampOfDay(new Date(timeStemp));
        List<MonthViewModel> viewModels = new ArrayList<>();
        // The loop adds one day before filling each bucket. Bucket i holds records with timeStemp
        // <= t < timeStemp + 86,400,000.
        for (int i = 0; i < DateUtils.getDayCountForMonth(calendar); i++){
            // 24*60*60*1000 is evaluated as an int and gives 86,400,000, well inside int range, so
            // the step cannot overflow.
            timeStemp += 24*60*60*1000;
            // The accumulators restart for every bucket. With no matching records, min stays
            // Integer.MAX_VALUE and max stays 0.
            int average=0; int sum=0; int min = Integer.MAX_VALUE; int max = 0; int count =0;
            MonthViewModel model = new MonthViewModel();
            // Every record is scanned for every day, so the work grows as days times records.
            // Because of this the list need not be sorted.
            for (int i1 = 0; i1 < taskModels.size(); i1++) {
                if (taskModels.get(i1).getTimeInMillis() < timeStemp+24*60*60*1000
                        && taskModels.get(i1).getTimeInMillis() > timeStemp - 1) {
                    if (max < taskModels.get(i1).getTiredValue())
                        max = taskModels.get(i1).getTiredValue();
                    if (min > taskModels.get(i1).getTiredValue())
                        min = taskModels.get(i1).getTiredValue();
                    sum += taskModels.get(i1).getTiredValue();
                    count ++;
                }
            }
            // Integer division truncates: values 40 and 55 give sum 95, count 2 and average 47. A
            // day with no records never gets setAverage called.
            if( count>0 ){
                average = sum/count;
                model.setAverage(average);
            }
            model.setMaxValue(max);
            model.setMinValue(min);
            // The day index is zero-based, so the first bucket is day 0.
            model.setDay(i);
            viewModels.add(model);
        }
        // Each reload installs a new listener, replacing the chart's previous callback.
        cureCircleMonthView.setCallBackValue(new CureCircleMonthView.CallBackValue() {
            @Override
            public void getItem(MonthViewModel model) {
                // These show the tapped day's own values. The chart reports only days with an
                // average, so an empty day's Integer.MAX_VALUE min is never shown.
                FatigueMontnFragment.this.tv_max.setText(FatigueMontnFragment.this.getString(R.string.highest_value) + ":" + model.getMaxValue());
                FatigueMontnFragment.this.tv_min.setText(FatigueMontnFragment.this.getString(R.string.lowest_value) + ":" + model.getMinValue());
            }
        });
        cureCircleMonthView.setLists(viewModels);
        // This is the average over all records, not an average of the daily averages, so days with
        // more readings weigh more.
        int sum = 0;
        for (int i = 0; i < taskModels.size(); i++) {
            sum += taskModels.get(i).getTiredValue();
        }

        // Testing the sum rather than the size also keeps the division from running on an empty
        // list. A list whose values are all 0 takes the "--" path too.
        if (sum != 0) {
            int average = sum / taskModels.size();
            average_tv.setText(average + "");
            progressColorValueView.setMove(average);
            // The integer average falls into three bands: 30 or less, 31 to 79, and 80 or more.
            // Exactly 30 lands in the first band because it is tested first.
            if (average <= 30) {
                result_state_tv.setText(getString(R.string.no_tired));
            } else if (average >= 30 && average < 80) {
                result_state_tv.setText(getString(R.string.mild_tired));
            } else if (average >= 80) {
                result_state_tv.setText(getString(R.string.need_rest));
            }
        } else {
            // With no usable data the gauge moves to 0 and both texts show "--".
            average_tv.setText("--");
            progressColorValueView.setMove(0f);
            result_state_tv.setText("--");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset make a repeated call harmless, since unbinding the same
        // binding twice throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * As an inner class, the task holds a reference to the fragment until it finishes. taskModels
     * is written in doInBackground and read in onPostExecute, which AsyncTask runs on the main
     * thread after the background work returns.
     */
    class ReadDbTask extends AsyncTask<String, Void, Long> {
        List<DBModel> taskModels = null;
        @Override
        protected Long doInBackground(String... params) {
            taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]),
                    params[1], Integer.valueOf(params[2]));
            // Returns the date it was given, so onPostExecute can pass it on to updateUI.
            return Long.valueOf(params[0]);
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            updateUI(taskModels, aLong);
        }
    }
}
