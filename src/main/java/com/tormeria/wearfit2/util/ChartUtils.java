/*
 * Configures an MPAndroidChart BarChart for a day, week or month layout and turns step readings
 * into bar entries for it. The constructor sets the axis ranges and label formatter from the
 * layout type it is given. getDataSet later relies on that same stored layout, through
 * switchStepDWM, to decide how readings become bars, while its own parameter picks the metric. In
 * day layout, cumulative step counts become per-hour increases; in week and month layouts, each
 * reading's count goes into a numbered day slot and empty slots become zero bars. getModel applies
 * the day-layout filtering on its own and returns readings instead of bars.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.custom.DayAxisValueFormatterStep;
import com.tormeria.wearfit2.custom.MonthAxisValueFormatterStep;
import com.tormeria.wearfit2.custom.WeekAxisValueFormatter1;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.view.BloodOxygenXYMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ChartUtils {
    private BarChart mChart;//图表
    private Context mContext;//上下文
    /**
     * Layout type using BarChartType's DAY, WEEK or MONTH values; it is read again by
     * switchStepDWM when data is turned into bars, not only here.
     */
    private int mShowType; //展示类型
    private XAxis xLabels;
    private static long TimeInMillisPerDay = 24 * 60 * 60 * 1000;//24小时
    /**
     * Half of this is subtracted from readings stamped in hour 0 in the week and month layouts.
     */
    private static long TimeInMillisPerHour = 60 * 60 * 1000;//1小时

    /**
     * 构造方法
     * @param barChart
     * @param context
     * @param showType  显示类型
     */
    public ChartUtils(BarChart barChart, Context context, int showType) {
        this.mChart = barChart;
        this.mContext = context;
        this.mShowType = showType;
        mChart.setDescription(null);  // 数据描述
        mChart.setMaxVisibleValueCount(40); // 最多显示40个条目的数值

        mChart.setPinchZoom(false); //设置按比例放缩柱状图

        // Scaling is off, so the fixed axis ranges set below always show the whole day, week or
        // month at once.
        mChart.setScaleEnabled(false); //禁止缩放
        mChart.setDrawGridBackground(false);//是否显示表格颜色
        mChart.setDrawBarShadow(false);//是否在柱状图下面显示伪3D效果
        mChart.setDrawValueAboveBar(false);//设置值是显示在柱形内还是柱形上.true:柱形上
        mChart.setHighlightFullBarEnabled(false);//点击后，高亮显示效果，是35%透明度的黑色阴影，设置为false，去掉阴影
        YAxis left = mChart.getAxisLeft();//y轴
        left.setAxisMinimum(0f);
        left.setEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();//右面的y轴线
        rightAxis.setEnabled(false);

        mChart.getAxisLeft().setEnabled(false);
        mChart.setNoDataText(context.getResources().getString(R.string.not_available_data));

        // The x axis is first set up for the day layout; the switch below reapplies or overrides
        // these settings for the chosen layout.
        xLabels = mChart.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);//横坐标方向设置
        xLabels.setDrawGridLines(false);//是否显示表格颜色

        xLabels.setValueFormatter(new DayAxisValueFormatterStep(mContext, -1));//标签显示时间格式化
        xLabels.setTextSize(10f);//标签文字大小
        xLabels.setAxisMinimum(-0.5f);
        xLabels.setAxisMaximum(24.5f);
        xLabels.setLabelCount(25, false);
        /**x轴格式化*/
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//横坐标方向设置
        xAxis.setDrawGridLines(false);//是否显示表格颜色
        // The week range of 0.5 to 7.5 centres day slots 1 to 7. The month layout sets only the
        // minimum because the month length is known only once data arrives in switchStepDWM.
        switch (mShowType) {//根据不同的模式设定
            case 0:
                /**日模式*/
                xAxis.setTextSize(10.0f);//标签文字大小
                //设置标签显示时间格式化类
                xAxis.setValueFormatter(new DayAxisValueFormatterStep(mContext, -1));//标签显示时间格式化
                // -0.5 to 24.5 leaves half a bar of room on each side of hours 0 through 24, and
                // 25 labels give one per whole hour; day-mode bars for midnight are drawn at 24.
                xAxis.setAxisMinimum(-0.5f);
                xAxis.setAxisMaximum(24.5f);
                xAxis.setLabelCount(25, false);
                break;
            case 1:
                /**周模式*/
                xAxis.setTextSize(10f);
                xAxis.setValueFormatter(new WeekAxisValueFormatter1(mContext));//标签显示时间格式化
                xAxis.setAxisMinimum(0.5f);
                xAxis.setAxisMaximum(7.5f);
                xAxis.setLabelCount(7);
                break;
            case 2:
                /**月模式*/
                xAxis.setTextSize(8f);//标签文字大小
                xAxis.setAxisMinimum(0.5f);
                break;
            default:
                break;
        }
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);//y轴最小为0

        Legend mLegend = mChart.getLegend();//图例
        mLegend.setEnabled(false);//不显示图例

        leftAxis.setDrawGridLines(false);//是否显示表格颜色
    }

    /**
     * 传入数据展示图表
     */
    public BarData getDataSet(int showType, List<DBModel> mDbModels) {
        // Returns null when the list is null or empty or when showType is not STEP. Otherwise it
        // builds one coloured data set from switchStepDWM's entries and returns it; nothing here
        // passes it to the chart's setData. Here showType selects the metric, while the day, week
        // or month layout comes from the value given to the constructor.
        MarkerView barChartModelViews = null;
        BarData barData = null;
        if (mDbModels == null || mDbModels.size() == 0) {//如果传入的数据是空
            return barData;
        }
        BarDataSet barDataSet = null;
        // Old chart data is cleared before the new set is built; a null or empty list returns
        // before this point and leaves the old bars in place.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {//缓存刷新
            mChart.setData(null);
        }
        // switchStepDWM fills this list in place; its return value is only the marker.
        ArrayList<BarEntry> entries = new ArrayList<>(); //设置数据
        switch (showType) {//根据模式显示
            case BarChartType.STEP://计步
                barChartModelViews = switchStepDWM(entries, mDbModels);//拿到柱状图数据
                barDataSet = new BarDataSet(entries, null);//设置数据
                int[] colors = new int[]{Color.parseColor("#53a3b6")};//柱状图颜色
                barDataSet.setColors(colors);//设置柱状图的颜色
                barDataSet.setHighLightColor(Color.parseColor("#b2d8d4"));//点击高亮显示颜色
                break;
            default:
                return barData;
        }
        //设置自定义的markerview:
        if (barChartModelViews != null) {//如果不为空
            barChartModelViews.setChartView(mChart);
            mChart.setMarker(barChartModelViews);
        }
        ArrayList<IBarDataSet> dataSets = null;
        barDataSet.setDrawValues(false);//是否显示Y轴值
        dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        barData = new BarData(dataSets);//设置模式和数据
        barData.setBarWidth(0.9f);//设置柱的宽度
        barData.setBarWidth(0.6f);//设置柱的宽度
        barData.notifyDataChanged();
        barDataSet.notifyDataSetChanged();
        return barData;
    }

    /**
     * @param entries
     * @param dbList  步数，卡路里，里程
     * @return
     */
    private MarkerView switchStepDWM(ArrayList<BarEntry> entries, List<DBModel> dbList) {
        // Fills entries in place for the constructor's layout type and returns the matching marker
        // view; the entry list is the real output. The switch is on mShowType, not on the metric
        // passed to getDataSet, and an unknown layout leaves entries empty and returns null.
        MarkerView onBarChartView = null;
        switch (mShowType) {
            case 0:
                /**日模式*/
                onBarChartView = new BloodOxygenXYMarkerView(mContext, R.drawable.step_barchardialog, 0, 0);// 定义MarkerView
                List<DBModel> models = new ArrayList<>();
                if (dbList != null && dbList.size() > 0) {
                    // stepcool holds the cumulative count of the last kept reading, and countLogst
                    // counts how many readings have been kept so far.
                    int countLogst = 0, stepcool = 0;
                    for (int i = 0; i < dbList.size(); i++) {
                        // A reading is kept only if its count is non-zero and the next reading has
                        // a different timestamp, so among readings that share a timestamp only the
                        // last is used; the final reading needs only a non-zero count.
                        boolean flag = false;
                        if (i < dbList.size() - 1) {
                            if (dbList.get(i).getStepCount() != 0 && dbList.get(i + 1).getTimeInMillis() != dbList.get(i).getTimeInMillis()) {
                                flag = true;
                            }
                        } else {
                            if (dbList.get(i).getStepCount() != 0) {
                                flag = true;
                            }
                        }
                        if (flag) {
                            countLogst++;
                            // When the first kept reading is also the final one, its raw count
                            // becomes the whole bar and the method returns at once.
                            if (countLogst == 1 && i == dbList.size() - 1) {
                                /**只有一个数据*/
                                int hour = DateUtils.getHourFromLong(dbList.get(i).getTimeInMillis());
                                if (hour == 0) {
                                    hour = 24;
                                }
                                if (dbList.get(i).getStepCount() != 0) {
                                    entries.add(new BarEntry(hour, dbList.get(i).getStepCount()));
                                    models.add(dbList.get(i));
                                }
                                return onBarChartView;
                            }

                            // Counts are cumulative, so a bar is the rise since the last kept
                            // reading, and a drop is clamped to zero and gives no bar. Example:
                            // kept readings of 100 at 08:00 and 250 at 09:00 give bars of 100 at x
                            // 8 and 150 at x 9.
                            int Cool = dbList.get(i).getStepCount() - stepcool;
                            if (Cool <= 0) {
                                Cool = 0;
                            }

                            // stepcool is updated even when no bar results, so the next difference
                            // is measured from this reading.
                            stepcool = dbList.get(i).getStepCount();
                            int hour = DateUtils.getHourFromLong(dbList.get(i).getTimeInMillis());
                            // Midnight is drawn at x 24, the right end of the day axis, rather
                            // than at x 0.
                            if (hour == 0) {
                                hour = 24;
                            }
                            if (Cool != 0) {
                                entries.add(new BarEntry(hour, Cool));
                                models.add(dbList.get(i));
                            }

                        }

                    }

                }

                break;
            case 1:
                /**周模式*/
                Log.e("lq", "models.size()" + dbList.size());
                for(DBModel dbModel :dbList){
                    Log.e("lq", "WEEK dbmodle" + dbModel.toString());
                }
                onBarChartView = new BloodOxygenXYMarkerView(mContext, R.drawable.step_barchardialog, 1, 0);// 定义MarkerView
                // Maps a day slot number to a step count; put overwrites, so the last reading
                // listed for a slot wins.
                HashMap<Integer, Integer> weekLists = new HashMap<>();
                int count = 7;
                if (dbList != null && dbList.size() > 0) {
                    for (int i = 0; i < dbList.size(); i++) {
                        DBModel dbModel = dbList.get(i);
                        // Readings stamped in hour 0 are looked up half an hour earlier, so one at
                        // exactly 00:00 is assigned to the day before.
                        if (DateUtils.getHourFromLong(dbModel.getTimeInMillis()) == 0) {
                            long longForWeek = DateUtils.getLongForWeek(mContext,
                                    dbModel.getTimeInMillis() - TimeInMillisPerHour/2);
                            weekLists.put((int) longForWeek, dbModel.getStepCount());
                        } else {
                            int longForWeek = (int) DateUtils.getLongForWeek(mContext, dbModel.getTimeInMillis());
                            weekLists.put(longForWeek, dbModel.getStepCount());
                        }
                    }

                }
                // Slots 1 through 7 each get a bar, zero for missing days, so bars line up with
                // the 0.5 to 7.5 axis; if no reading was mapped, no bars are added at all.
                if (weekLists.size() > 0) {
                    Set<Integer> integers = weekLists.keySet();
                    for (int i = 1; i < count + 1; i++) {
                        if (integers.contains(i)) {
                            entries.add(new BarEntry(i, weekLists.get(i)));
                        } else {
                            entries.add(new BarEntry(i, 0));
                        }
                    }
                }
                break;
            case 2:
                /**月模式*/
                onBarChartView = new BloodOxygenXYMarkerView(mContext, R.drawable.step_barchardialog, 2, 0);// 定义MarkerView
                // The month length comes from the first reading's timestamp, so every reading is
                // expected to fall in that month.
                String datetime = dbList.get(0).getTimeInMillis() + "";
                int count1 = DateUtils.getDayCountForMonth(Long.valueOf(datetime));

                XAxis xAxis = mChart.getXAxis();
                // Example: a 30-day month gives an axis from 0.5 to 30.5 with 30 labels, one
                // centred on each day slot.
                xAxis.setAxisMaximum(count1 + 0.5f);
                xAxis.setLabelCount(count1);
                // Month labels use their own formatter, installed here only once the month length
                // is known.
                xAxis.setValueFormatter(new MonthAxisValueFormatterStep());//标签显示时间格式化

                HashMap<Integer, Integer> monthLists = new HashMap<>();
                Log.e("lq", "models.size()" + dbList.size());
                for(DBModel dbModel :dbList){
                    Log.e("lq", "MONTH dbmodle" + dbModel.toString());
                }
                if (dbList != null && dbList.size() > 0) {
                    for (int i = 0; i < dbList.size(); i++) {
                        DBModel dbModel = dbList.get(i);
                        // Same midnight shift as in the week layout.
                        if (DateUtils.getHourFromLong(dbModel.getTimeInMillis()) == 0) {
                            int longForMonth = (int) DateUtils.getLongForMonth(mContext, dbModel.getTimeInMillis() - TimeInMillisPerHour/2);
                            monthLists.put(longForMonth, dbModel.getStepCount());
                        } else {
                            int longForMonth = (int) DateUtils.getLongForMonth(mContext, dbModel.getTimeInMillis());
                            monthLists.put(longForMonth, dbModel.getStepCount());
                        }
                    }

                }
                if (monthLists.size() > 0) {
                    Set<Integer> integers = monthLists.keySet();
                    // Every day slot from 1 to the month length gets a bar, zero where no reading
                    // was mapped.
                    for (int i = 1; i < count1+1; i++) {
                        if (integers.contains(i)) {
                            entries.add(new BarEntry(i, monthLists.get(i)));
                        } else {
                            entries.add(new BarEntry(i, 0));
                        }
                    }
                }
                break;
            default:
                break;
        }
        return onBarChartView;
    }

    /**
     * Applies the day-layout keep rule and returns the readings whose cumulative count rose above
     * the previous kept one, rather than bars; a null or empty list gives an empty list. When the
     * only kept reading is also the last, it is returned alone. Example: kept counts of 100, 100
     * and 180 return the first and third readings.
     */
    public static List<DBModel> getModel(List<DBModel> mHealthBeanList) {
        List<DBModel> newModel = new ArrayList<>();
        if (mHealthBeanList != null && mHealthBeanList.size() > 0) {
            //合并相同时间点的数据，只保留步数有增长的数据
            int countLogst = 0, stepcool = 0;
            for (int i = 0; i < mHealthBeanList.size(); i++) {
                boolean flag = false;
                if (i < mHealthBeanList.size() - 1) {
                    if (mHealthBeanList.get(i).getStepCount() != 0 && mHealthBeanList.get(i + 1).getTimeInMillis() != mHealthBeanList.get(i).getTimeInMillis()) {
                        flag = true;
                    }
                } else {
                    if (mHealthBeanList.get(i).getStepCount() != 0) {
                        flag = true;
                    }
                }
                if (flag) {
                    countLogst++;
                    if (countLogst == 1 && i == mHealthBeanList.size() - 1) {
                        //只有一个数据
                        int hour = DateUtils.getHourFromLong(mHealthBeanList.get(i).getTimeInMillis());
                        if (mHealthBeanList.get(i).getStepCount() != 0) newModel.add(mHealthBeanList.get(i));
                        break;
                    }

                    int Cool = mHealthBeanList.get(i).getStepCount() - stepcool;
                    if (Cool <= 0) {
                        Cool = 0;
                    }

                    stepcool = mHealthBeanList.get(i).getStepCount();
                    int hour = DateUtils.getHourFromLong(mHealthBeanList.get(i).getTimeInMillis());
                    if (Cool != 0) newModel.add(mHealthBeanList.get(i));
                }

            }
        }
        return newModel;
    }

    /**
     * Two groups of codes share values. DAY, WEEK and MONTH are layout codes for the constructor's
     * showType. STEP through TIRED are metric codes for getDataSet, of which only STEP is handled
     * here.
     */
    public static final class BarChartType {
        public static final int DAY = 0;//日模式
        public static final int WEEK = 1;//周模式
        public static final int MONTH = 2;//月模式

        public static final int STEP = 0;//步数模式
        public static final int SLEEP = 1;//睡眠模式
        public static final int HEART = 2;//心率模式
        public static final int BLOODOXGEN = 3;//血氧模式
        public static final int BLOODPRESSURE = 4;//血压模式
        public static final int TIRED = 5;//疲劳度模式
    }
}
