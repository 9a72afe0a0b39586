/*
 * Shows one day of fatigue readings: a timeline of days drives background reads whose average, max
 * and min fill text views, a color scale and a state label, while a line chart is styled and
 * plotted. After ButterKnife binds the views, initData sets up the scale and timeline, and
 * setChart styles the chart and fills it through setData. Each timeline scroll starts a ReadDbTask
 * that stores its result in the shared showForDay field off the main thread. Its onPostExecute
 * then calls updateUI and either replots or clears the chart. The Activity kept from onAttach
 * supplies the day list and the screen width.
 */
package com.tormeria.wearfit2.ui.fragment.fatiguefragment;

import android.app.Activity;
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FatigueDayFragment extends Fragment implements OnChartValueSelectedListener {

    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;

    @BindView(R.id.timeline)
    TimelineView time_line_view;

    @BindView(R.id.linechart)
    LineChart lineChart;

    @BindView(R.id.average_tv)
    TextView average_tv;
    @BindView(R.id.min_tv)
    TextView min_tv;

    @BindView(R.id.max_tv)
    TextView max_tv;
    @BindView(R.id.result_state_tv)
    TextView result_state_tv;
    @BindView(R.id.top_result_state_tv)
    TextView top_result_state_tv;

    /**
     * Day labels from DateUtils for the held Activity, passed unchanged to the timeline.
     */
    private ArrayList<String> daylist;
    /**
     * Latest result of a background read: index 0 goes to the average text and the scale, 1 to the
     * max text, 2 to the min text. It is written on a worker thread in doInBackground and read on
     * the main thread in onPostExecute. It is null before the first read and whenever the read
     * yields null.
     */
    private List<Integer> showForDay;
    /**
     * Held from onAttach because initData needs an Activity for DateUtils and for the window's
     * display width.
     */
    private Activity content;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        content = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's params are not resolved against the
        // container; the fragment manager attaches the returned view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fatigue_day, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the three init calls, because each of them touches fields bound here.
        ButterKnife.bind(this, view);

        initData();
        initView();
        setChart();
    }

    /**
     * Styles the chart and fills it through setData. It also runs again after each read that has
     * data; setData then takes its reuse branch, and the 2500 ms X animation replays.
     */
    private void setChart() {
        lineChart.setNoDataText(getResources().getString(R.string.no_data));

        lineChart.setOnChartValueSelectedListener(this);

        lineChart.setTouchEnabled(true);

        lineChart.setDragDecelerationFrictionCoef(0.9f);

        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.setPinchZoom(true);

        lineChart.setBackgroundColor(Color.TRANSPARENT);


        // Ten points with range 30, so each y lies between 50 and 65; the hidden left axis below
        // fixes the visible range to 0–200.
        setData(10, 30);

        lineChart.animateX(2500);

        lineChart.setDescription(null);
        // The form, size and placement set on l only show if the legend is enabled again.
        lineChart.getLegend().setEnabled(false);
        Legend l = lineChart.getLegend();

        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);

        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        XAxis xAxis = lineChart.getXAxis();
        // All three axes are hidden, but the left one still sets the 0–200 y range that the data
        // set is tied to.
        xAxis.setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Builds count points with x = 0..count-1 and a random y; for example, with count 10 and range
     * 30, a Math.random() of 0.4 gives 0.4 * 15 + 50 = 56. Existing chart data is reused;
     * otherwise a new styled set is created.
     */
    private void setData(int count, float range) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        // Random sample points between 50 and 50 + range / 2
        for (int i = 0; i < count; i++) {

            float val = (float) (Math.random() * (range / 2f)) + 50;
            values.add(new Entry(i, val));
        }
        LineDataSet set1;

        // When the chart already holds a set, only its values are swapped. Both notify calls are
        // needed so the data recomputes its bounds and the chart redraws with them.
        if (lineChart.getData() != null &&
                ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            set1 = new LineDataSet(values, "DataSet 1");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(getResources().getColor(R.color.red_line));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(getResources().getColor(R.color.red_line));
            set1.setDrawCircleHole(false);
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            lineChart.setData(data);

            // Each of the four loops inverts one setting on every data set: value labels, circles,
            // fill, and linear versus cubic Bezier mode. The final look therefore depends on the
            // values a fresh LineDataSet starts with.
            for (ILineDataSet iSet : ((LineData) lineChart.getData()).getDataSets()) {

                LineDataSet set = (LineDataSet) iSet;
                set.setDrawValues(!set.isDrawValuesEnabled());
            }
            for (ILineDataSet iSet : ((LineData) lineChart.getData()).getDataSets()) {
                LineDataSet set = (LineDataSet) iSet;
                if (set.isDrawCirclesEnabled()) {

                    set.setDrawCircles(false);
                } else
                    set.setDrawCircles(true);
            }
            for (ILineDataSet iSet : ((LineData) lineChart.getData()).getDataSets()) {
                LineDataSet set = (LineDataSet) iSet;
                if (set.isDrawFilledEnabled()) {

                    set.setDrawFilled(false);
                } else
                    set.setDrawFilled(true);
            }
            for (ILineDataSet iSet : ((LineData) lineChart.getData()).getDataSets()) {
                LineDataSet set = (LineDataSet) iSet;
                set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);
            }

        }
    }

    /**
     * Needs the bound views and content, so it runs after onAttach and after ButterKnife.bind.
     */
    private void initData() {
        daylist = (ArrayList<String>) DateUtils.getDayTimeData(content);
        // Three {value, color} pairs whose values match the top labels and the maximum of 120.
        progressColorValueView.setColors(new int[][]{{30, Color.parseColor("#FFAD6C")}, {50, Color.parseColor("#83C84B")}, {120, Color.parseColor("#F0786A")}});
        progressColorValueView.setMaxValue(120);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#FFAD6C"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#FFAD6C"));
        progressColorValueView.setTopStrings(new String[]{"30", "50", "120"});
        progressColorValueView.invalidate();
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_tired));
        // Each scroll reported with a timestamp starts a new ReadDbTask for that timestamp.
        time_line_view.setParameter(0,
                daylist,
                content.getWindowManager().getDefaultDisplay().getWidth(),
                0.05f * 100, new TimelineView.ScrollListener() {
                    @Override
                    public void scrolllistener(long timestamp) {
                        new ReadDbTask().execute(timestamp);
                    }
                });

    }

    private void initView() {
    }


    /**
     * Returns early when the bound views are null, as they are after unbind clears them.
     */
    private void updateUI() {
        if (average_tv == null) return;

        if (showForDay != null) {
            average_tv.setText("" + String.valueOf(showForDay.get(0)));
            progressColorValueView.setMove(showForDay.get(0));
            max_tv.setText("" + String.valueOf(showForDay.get(1)));
            min_tv.setText("" + String.valueOf(showForDay.get(2)));
            // Picks the state from the average: up to 30 gives no_tired, 31 to 79 gives
            // mild_tired, and 80 or more gives need_rest. An average of 45, for example, shows
            // mild_tired in both state views.
            if (showForDay.get(0) <= 30) {
                result_state_tv.setText(getString(R.string.no_tired));
                top_result_state_tv.setText(getString(R.string.no_tired));
            } else if (showForDay.get(0) >= 30 && showForDay.get(0) < 80) {
                result_state_tv.setText(getString(R.string.mild_tired));
                top_result_state_tv.setText(getString(R.string.mild_tired));
            } else if (showForDay.get(0) >= 80) {
                result_state_tv.setText(getString(R.string.need_rest));
                top_result_state_tv.setText(getString(R.string.need_rest));
            }

        } else {
            // With no result, every figure shows "--" and the scale marker moves to 0.
            average_tv.setText("--");
            progressColorValueView.setMove(0);
            max_tv.setText("--");
            min_tv.setText("--");

            result_state_tv.setText("--");
            top_result_state_tv.setText("--");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Reads the day's summary for the key tiredValue in the background, then applies it on the
     * main thread.
     */
    private class ReadDbTask extends AsyncTask<Long, Void, Void> {

        @Override
        protected Void doInBackground(Long... longs) {
            showForDay = DataUtilsManager.getAMMshowForDay(longs[0], "tiredValue");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Stops if the fragment was detached during the read, since updateUI and setChart use
            // resources and views that need an attached fragment.
            if (!isAdded()) return;
            updateUI();
            // A non-empty result replots the chart; a null or empty one clears it so the no-data
            // text shows.
            if (showForDay != null && showForDay.size() > 0) {
                setChart();
            } else {
                lineChart.clear();
            }
        }
    }

}
