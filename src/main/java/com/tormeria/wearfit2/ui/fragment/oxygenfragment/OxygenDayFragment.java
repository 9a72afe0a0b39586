/*
 * Shows one day of blood-oxygen readings for the current device: a timeline of days drives
 * loading, and each chosen day fills a line chart, min/max/average labels, a status text and a
 * colored gauge. onViewCreated sets up the chart and gauge once, then the timeline's scroll
 * callback starts a ReadDbTask that queries the local database off the main thread. Its
 * onPostExecute stores the beans in oxygenBeen and calls updateUI for labels and gauge before
 * setData for the chart. setData reverses that same list in place, so the call order matters to
 * anything reading oxygenBeen. Views are injected by ButterKnife in onCreateView, so they are
 * usable only from onViewCreated on.
 */
package com.tormeria.wearfit2.ui.fragment.oxygenfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import com.tormeria.wearfit2.bean.OxygenBean;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * Also serves as the chart's selection listener, registered in setChart, so a tapped point
 * recenters the view.
 */
public class OxygenDayFragment extends Fragment implements OnChartValueSelectedListener {

    @BindView(R.id.linechart)
    LineChart lineChart;
    /**
     * Host context saved in onAttach; the background task uses it to read the saved device
     * address, so it must be set before any task starts.
     */
    private Context context;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Latest day's readings, replaced by each finished task; once setData has run it is in
     * ascending time order.
     */
    private List<OxygenBean> oxygenBeen;
    /**
     * Day labels from DateUtils that the timeline displays.
     */
    private ArrayList<String> daylist;
    @BindView(R.id.timeline)
    TimelineView time_line_view;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.oxygen_status)
    TextView oxygen_status;
    @BindView(R.id.min_tv)
    TextView min_tv;
    @BindView(R.id.max_tv)
    TextView max_tv;
    @BindView(R.id.oxygen_analysis)
    TextView oxygen_analysis;
    @BindView(R.id.average_number)
    TextView average_number;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oxygen_day, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Chart and gauge are configured before initData hands the timeline its listener, so any
        // load it triggers finds them ready.
        setnumber();
        setChart();
        initData();
    }

    private void initData() {
        // The cast relies on DateUtils returning an ArrayList; any other List type would throw
        // ClassCastException here.
        daylist = (ArrayList<String>) DateUtils.getDayTimeData(getActivity());
        time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_bp));
        // Each scroll reports the chosen day's start in epoch millis and starts a fresh
        // ReadDbTask; execute uses AsyncTask's default serial executor, so loads run one after
        // another in scroll order.
        time_line_view.setParameter(0, daylist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 5, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long time) {
                new ReadDbTask().execute(time);
            }
        });

        progressColorValueView.setBottomTriangleColor(getResources().getColor(R.color.topbar_tired));
        progressColorValueView.setBottomLineColor(getResources().getColor(R.color.topbar_tired));
        progressColorValueView.setTextColor(getResources().getColor(R.color.textcolor));
        // Gauge stops sit on a 0–14 scale that updateUI maps to 86–100% saturation by subtracting
        // 86: stop 4 is 90%, stop 8 is 94% and 14 is 100%, matching the top labels and the status
        // bands.
        progressColorValueView.setColors(new int[][]{
                {0, Color.parseColor("#F24437")},
                {4, Color.parseColor("#F24437")},
                {8, Color.parseColor("#FEAF71")},
                {14, Color.parseColor("#7DCA4F")}});
        progressColorValueView.setMaxValue(14);
        progressColorValueView.setTopStrings(new String[]{getResources().getString(R.string.saturation), "90%", "94%", "100%"});
        progressColorValueView.invalidate();
    }

    /**
     * Fills labels and gauge from one day's list; a null or empty list resets every text to "--"
     * and the marker to 0.
     */
    private void updateUI(List<OxygenBean> lists) {
        if (lists != null && lists.size() > 0) {
            List<Integer> ints = new ArrayList<>();
            int average = 0, total = 0;
            for (OxygenBean s : lists) {
                ints.add(s.getBloodOxygen());
                total += s.getBloodOxygen();
            }
            // Integer division truncates: readings 97, 98 and 98 give a total of 293 and an
            // average of 97.
            average = total / lists.size();

            int max = Collections.max(ints);
            int min = Collections.min(ints);
            Log.i("devlog", "max:" + max + "min:" + min + "average:" + average);
            max_tv.setText(max + "%");
            min_tv.setText(min + "%");
            average_number.setText(average + "%");

            // Status bands are 90 or below, 91 to 94, and 95 or above, and each band writes the
            // same string to both status views.
            if (average <= 90) {
                oxygen_status.setText(getResources().getString(R.string.oxygen_very_dangerous));
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_very_dangerous));
            } else if (average > 90 && average <= 94) {
                oxygen_status.setText(getResources().getString(R.string.oxygen_dangerous));
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_dangerous));
            } else {
                oxygen_status.setText(getResources().getString(R.string.oxygen_text2));
                oxygen_analysis.setText(getResources().getString(R.string.oxygen_text2));
            }
            // Shifts the average onto the gauge's 0–14 scale; an average of 96 moves the marker to
            // 10, between the 94% and 100% stops.
            progressColorValueView.setMove(average - 86);
        } else {
            progressColorValueView.setMove(0);
            average_number.setText("--");
            max_tv.setText("--");
            min_tv.setText("--");
            oxygen_status.setText("--");
            oxygen_analysis.setText("--");
        }
    }

    /**
     * Loads one 24-hour window of readings in the background; doInBackground fills taskBeans,
     * which onPostExecute then reads on the main thread.
     */
    private class ReadDbTask extends AsyncTask<Long, Void, Void> {

        List<DBModel> taskModels = null;
        List<OxygenBean> taskBeans;

        @Override
        protected Void doInBackground(Long... params) {
            taskBeans = new ArrayList<>();
            long time = params[0];
            // Filters by the saved device address, skips zero readings and sorts newest first; SQL
            // BETWEEN includes both ends, so a reading stamped exactly at time plus 24 h also
            // matches.
            taskModels = LitePal.where("macAddress = ? and timeInMillis between ? and ?  and bloodOxygen!=0",
                    SPUtils.getString(context, SPUtils.DEVICE_ADDRESS_GET_DATA), String.valueOf(time),
                    String.valueOf(time + 24 * 60 * 60 * 1000)).order("timeInMillis desc").find(DBModel.class);
            for (DBModel model : taskModels) {
                OxygenBean oxygenBean = new OxygenBean();
                oxygenBean.setTimeInMillis(model.getTimeInMillis());
                oxygenBean.setBloodOxygen(model.getBloodOxygen());
                oxygenBean.setMacAddress(model.getMacAddress());
                oxygenBean.setType(model.getType());
                taskBeans.add(oxygenBean);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Drops the result if the fragment was detached while the query ran, since
            // getResources in updateUI would then throw.
            if (!isAdded()) return;
            // lineChart is checked too, so views that were unbound are not touched.
            if (lineChart != null) {
                oxygenBeen = taskBeans;
                updateUI(oxygenBeen);
                setData(oxygenBeen);
            }
        }
    }

    /**
     * One-time chart setup: touch, drag and highlight on, legend and description off, every axis
     * hidden, and the left axis fixed at 70–100 so the line's height shows saturation within that
     * band.
     */
    private void setChart() {
        lineChart.setNoDataText(getResources().getString(R.string.no_data));
        // 表格的点击事件
        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setScaleEnabled(false);
        // 允许触摸手势
        lineChart.setTouchEnabled(true);
        // 可在两个坐标上做拖动
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        // 是否添加图表网格的背景。如果网格的颜色可能看起来更开放，背景颜色为更难，可以块状表图。
        lineChart.setDrawGridBackground(false);
        // 允许highlighter行如果触摸条目数据集应该为真 ，如果为假，highlighter 的行如果触摸数据集，还是高亮显示的值，但不是另一个数据集。
        lineChart.setHighlightPerDragEnabled(true);
        //是否通过在x轴和y轴上有两个手指捏放大。如果你想有单独的缩放功能。
        lineChart.setPinchZoom(true);
        //设置图标的背景颜色
        lineChart.setBackgroundColor(Color.TRANSPARENT);

        // Plays once at setup; setData starts a 500 ms animation on every later load.
        lineChart.animateX(2500);

        // 图表的描述，位于图表的右下角，默认是"Description Label"
        lineChart.setDescription(null);
        // 隐藏图例
        lineChart.getLegend().setEnabled(false);
        //获取左下角的图例广告
        Legend mLegend = lineChart.getLegend();
        // 设置图示的形式
        mLegend.setForm(Legend.LegendForm.LINE);
        // 调整字体大小
        mLegend.setTextSize(11f);
        // 相对于表格的垂直对齐方式
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 相对于表格的水平对齐方式
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // 图示放置
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置图示的位置是否内嵌
        mLegend.setDrawInside(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();    // 左侧Y轴
        leftAxis.setAxisMaximum(100f);    // Y轴最大值
        leftAxis.setAxisMinimum(70f);      // Y轴最小值
        leftAxis.setEnabled(false);
        YAxis rightAxis = lineChart.getAxisRight();  // 右侧Y轴
        rightAxis.setEnabled(false);          // 隐藏右侧Y轴
    }

    /**
     * Draws one point per reading with x equal to its index, so points are evenly spaced whatever
     * the gaps between their timestamps.
     */
    private void setData(List<OxygenBean> list) {
        lineChart.animateX(500);
        // 设置图表的点数据
        ArrayList<Entry> values = new ArrayList<>();
        // Reverses the query's newest-first order in place so x = 0 is the earliest reading;
        // oxygenBeen is the same list and is reordered with it.
        Collections.reverse(list);
        if (list == null || list.size() == 0) {
            // With its data removed the chart shows the no-data text set in setChart.
            lineChart.clear();
        } else {
            for (int i = 0; i < list.size(); i++) {
                values.add(new Entry(i, list.get(i).getBloodOxygen()));
                Log.i("devlog", list.get(i).getBloodOxygen() + "--" + i);
            }
            // 判断图表中原来是否有数据
            if (lineChart.getData() != null &&
                    lineChart.getData().getDataSetCount() > 0) {

                // An existing data set is reused: only its values are swapped and both the data
                // and the chart are told they changed, so the styling from when it was first built
                // stays.
                LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged(); // 刷新数据
            } else {

                // 创建一个数据集,并给它一个类型
                LineDataSet set1 = new LineDataSet(values, "DataSet 1");

                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(getResources().getColor(R.color.red_line));
                set1.setLineWidth(2f);
                //设置小圆圈大小
                set1.setCircleRadius(3f);
                set1.setFillAlpha(65);
                set1.setFillColor(getResources().getColor(R.color.red_line));
                set1.setDrawCircleHole(false);

                // 创建一个数据集的数据对象
                LineData data = new LineData(set1);
                data.setValueTextSize(9f);
                lineChart.setData(data);
                // 获取数据表，设定属性
                for (ILineDataSet iSet : lineChart.getData().getDataSets()) {
                    LineDataSet set = (LineDataSet) iSet;
                    // Each flag is flipped from its current value rather than set, so the outcome
                    // depends on the library's defaults for a new LineDataSet; this branch only
                    // runs when the chart had no data set yet.
                    set.setDrawValues(!set.isDrawValuesEnabled());
                    if (set.isDrawCirclesEnabled())
                        set.setDrawCircles(false);
                    else
                        set.setDrawCircles(true);
                    if (set.isDrawFilledEnabled())
                        set.setDrawFilled(false);
                    else
                        set.setDrawFilled(true);
                }
            }
        }
        lineChart.invalidate();
    }

    private void setnumber() {
        //设置蓝灯数字字体样式
        Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf");
    }

    /**
     * Recenters on the tapped point over 500 ms, using the axis its data set is attached to, which
     * setData sets to the left one.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // 让数据表中居中显示
        lineChart.centerViewToAnimated(e.getX(), e.getY(), lineChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {

    }
}
