/*
 * Shows a month of sleep records for the device address stored in SPUtils, as averages and as a
 * stacked daily bar chart. Scrolling the timeline records the chosen time and, through a 300 ms
 * debounced handler message, starts ReadDbTask. The task queries LitePal for SleepModel rows in a
 * month window and splits them into one 12-hour window per day. It then turns each day into light,
 * deep and wake totals and orders the days earliest first. Back on the main thread, updateUI fills
 * the summary text and sets haveData, and then setData draws the bars or clears the chart when
 * haveData is zero.
 */
package com.tormeria.wearfit2.ui.fragment.sleepfragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.SleepBean;
import com.tormeria.wearfit2.bean.SleepChartModel;
import com.tormeria.wearfit2.bean.SleepModel;
import com.tormeria.wearfit2.bean.SleepWeekModel;
import com.tormeria.wearfit2.custom.MonthAxisValueFormatterStep;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.XYMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements the chart selection listener because setChart registers this fragment with the bar
 * chart. Both callbacks do nothing.
 */
public class SleepMonthFragment extends Fragment implements OnChartValueSelectedListener {
    private Activity activity;
    @BindView(R.id.timeline)
    TimelineView timelineView;
    /**
     * Month entries from DateUtils that are handed to the timeline for display.
     */
    private ArrayList<String> monthDatas;
    @BindView(R.id.barChar)
    BarChart barChar;

    @BindView(R.id.sleep_data1)
    TextView sleep_data1;
    @BindView(R.id.sleep_data2)
    TextView sleep_data2;
    @BindView(R.id.sleep_light_data1)
    TextView sleep_light_data1;
    @BindView(R.id.sleep_light_data2)
    TextView sleep_light_data2;
    @BindView(R.id.sleep_deep_data1)
    TextView sleep_deep_data1;
    @BindView(R.id.sleep_deep_data2)
    TextView sleep_deep_data2;
    @BindView(R.id.sleep_wake)
    TextView sleepWake;

    private XAxis xLabels;
    /**
     * Time of the last timeline selection. The handler reads it only when the delayed message
     * fires, so only the latest value reaches ReadDbTask.
     */
    private long timeInMillis;
    private List<SleepBean> list;

    public static OverScrollView osSleepMonth;

    private Context mContext;
    private ArrayList<String> daylist;
    /**
     * Days in the selected month, set in the same scroll callback. ReadDbTask copies it when
     * created, and setData uses it as the x label count.
     */
    private int dayCountForMonth;
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    /**
     * Per-day segment lists from DataUtilsManager.handleSleepData, rebuilt by every ReadDbTask
     * run.
     */
    List<List<SleepChartModel>> listAll2 = new ArrayList<>();
    List<SleepChartModel> listAll = null;
    /**
     * Number of days with nonzero sleep time. updateUI writes it and setData reads it to decide
     * whether to clear the chart.
     */
    private int haveData;
    private static final int DOWNLOAD_SLEEP_DATA = 1;
    private Unbinder unbinder;

    /**
     * Bound to the looper of the thread that constructs the fragment. On DOWNLOAD_SLEEP_DATA it
     * starts ReadDbTask with the current timeInMillis.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DOWNLOAD_SLEEP_DATA) {
                new ReadDbTask().execute(timeInMillis);
                Log.i("zst", "execute(i)" + timeInMillis);
            }
        }
    };

    /**
     * The activity supplies the screen width in initTimelineViewDate. The context is used for the
     * marker view and for the preferences lookup in ReadDbTask.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, then exposed through the static osSleepMonth until
        // onDestroyView clears it.
        View inflate = inflater.inflate(R.layout.fragment_sleep_month, null);
        osSleepMonth = (OverScrollView) inflate.findViewById(R.id.os_sleep_month);
        // Binding happens before returning, so every @BindView field is set when onViewCreated
        // runs. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Messages posted from the timeline listener are handled on this thread only after
        // onViewCreated returns. So setChart has configured the chart before any data arrives.
        initTimelineViewDate();
        setnumber();
        setChart();

    }

    private void setChart(){
        // This text is what the chart shows after setData calls clear for a month without sleep.
        barChar.setNoDataText(getResources().getString(R.string.not_available_data));
        barChar.setOnChartValueSelectedListener(this);
        barChar.setDescription(null);
        barChar.setTouchEnabled(true);
        barChar.setDragEnabled(true);
        barChar.setScaleEnabled(false);
        barChar.setPinchZoom(true);
        barChar.setMaxVisibleValueCount(40);
        barChar.setPinchZoom(false);
        barChar.setDrawGridBackground(false);
        barChar.setDrawBarShadow(false);
        barChar.setDrawValueAboveBar(false);
        barChar.setHighlightFullBarEnabled(false);

        YAxis leftAxis = barChar.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);//不显示左边y轴

        YAxis rightAxis = barChar.getAxisRight();
        rightAxis.setEnabled(false);//不显示右边y轴

        xLabels = barChar.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawGridLines(false);
        // The x range starts at 0 because setData places day i at x = i + 1.
        xLabels.setValueFormatter(new MonthAxisValueFormatterStep());
        xLabels.setAxisMinimum(0f);

        Legend l = barChar.getLegend();
        l.setEnabled(false);

        // 设置自定义的标记视图
        XYMarkerView xyMarkerView = new XYMarkerView(mContext);
        xyMarkerView.setChartView(barChar);
        barChar.setMarker(xyMarkerView);
    }

    private void initTimelineViewDate() {

        // The result is cast to ArrayList, so DateUtils must return that concrete type or this
        // line throws ClassCastException.
        monthDatas = (ArrayList<String>) DateUtils.getMonthTimeData(getActivity());

        timelineView.setSelectedColor(R.color.topbar_sleep);
        timelineView.setParameter(2, monthDatas, activity.getWindowManager().getDefaultDisplay().getWidth(), 3, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long i) {
                // Both fields are written before the message is posted, because the handler and
                // the new task read them when the message fires.
                dayCountForMonth = DateUtils.getDayCountForMonth(i);
                timeInMillis = i;
                // Debounce: each scroll drops the pending message and posts a new one 300 ms
                // later. A burst of scrolls therefore starts a single database read, for the final
                // position.
                mHandler.removeMessages(DOWNLOAD_SLEEP_DATA);
                mHandler.sendEmptyMessageDelayed(DOWNLOAD_SLEEP_DATA, 300);
            }
        });
    }

    /**
     * 月数据
     *
     * @param listAll
     */
    private void setData(List<SleepWeekModel> listAll) {

        // One x label per day of the month, for example 31 for a 31-day month.
        xLabels.setLabelCount(dayCountForMonth);
        barChar.animateY(700);

        // Entry i becomes the bar at x = i + 1, stacked as light, deep and wake, the same order as
        // getColors. A two-day list puts its bars at x = 1 and x = 2.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < listAll.size(); i++) {
            float mul = (float) (i + 1);
            values.add(new BarEntry(mul, new float[]{
                    listAll.get(i).getShadow_sleep_time(), listAll.get(i).getDeep_sleep_time(), listAll.get(i).getWakeup_time()
            }));
            Log.i("zst", listAll.get(i).getShadow_sleep_time() + "||" + listAll.get(i).getDeep_sleep_time() + "||" + listAll.get(i).getWakeup_time());
        }

        // If the chart already holds a data set, its values are replaced and both the data and the
        // chart are notified so the new month redraws. Otherwise the single stacked data set is
        // built here once.
        if (barChar.getData() != null && barChar.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) barChar.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) barChar.getData()).notifyDataChanged();
            barChar.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "");
            set1.setColors(getColors());
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setDrawValues(false);
            barChar.setData(data);
        }

        barChar.setFitBars(true);
        // updateUI runs first in onPostExecute and sets haveData. With no sleeping day the data is
        // dropped, so the chart shows its no-data text.
        if (haveData == 0) {
            barChar.clear();
        }
        barChar.invalidate();
    }

    /**
     * 睡眠条形图颜色
     */
    private int[] getColors() {
        // Three colors, one per stack segment: light, deep and wake, matching the order of values
        // in setData.
        int stacksize = 3;
        int[] mColors = new int[stacksize];
        mColors[0] = ColorTemplate.rgb("#45aad7");
        mColors[1] = ColorTemplate.rgb("#6a80d7");
        mColors[2] = ColorTemplate.rgb("#fe832e");
        int[] mColors2 = new int[stacksize];
        for (int i = 0; i < stacksize; i++) {
            mColors2[i] = mColors[i];
        }
        return mColors2;
    }

    /**
     * 设置数字样式
     */
    private void setnumber() {
        // Loads the number font from assets on every view creation. createFromAsset throws if the
        // asset path does not exist.
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/number.ttf");
        sleep_data1.setTypeface(face);
        sleep_data2.setTypeface(face);
        sleep_light_data1.setTypeface(face);
        sleep_light_data2.setTypeface(face);
        sleep_deep_data1.setTypeface(face);
        sleep_deep_data2.setTypeface(face);

        sleepWake.setTypeface(face);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending debounced read so that no new task starts after the views are unbound. A
        // task that is already running still meets the null checks in onPostExecute and updateUI.
        mHandler.removeMessages(DOWNLOAD_SLEEP_DATA);
        unbinder.unbind();
        osSleepMonth = null;

    }

    /**
     * Reads and aggregates one month of sleep in the background, then updates the views in
     * onPostExecute. list ends up holding one SleepWeekModel per aggregated day.
     */
    private class ReadDbTask extends AsyncTask<Long, Integer, Integer> {
        List<SleepWeekModel> list = new ArrayList<>();
        /**
         * Day count of the month taken on the main thread when the task is created.
         */
        private final int dayCountForMonth = SleepMonthFragment.this.dayCountForMonth;

        @Override
        protected Integer doInBackground(Long... longs) {
            // listAll2 is a fragment field reused across runs, so it is emptied before this
            // month's days are added.
            listAll2.clear();
            int curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
//            这里先不考虑时区的问题
            Log.i("zgy", dayCountForMonth + "");
            // The query window starts curDay - 1 days and 3 hours before the selected time and
            // spans dayCountForMonth days less 1 ms. With curDay 15 and 30 days: time = t - 14 d -
            // 3 h, and time1 = t + 16 d - 3 h - 1 ms.
            long time = longs[0] - ((curDay - 1L) * 24 * 3600 * 1000) - 1000 * 3600 * 3;
            long time1 = time + dayCountForMonth * 24L * 3600 * 1000 - 1;
            Log.i("zgy"," params[0]"+DateUtils.formatTime(longs[0],"yyyy-MM-dd HH:mm:ss"));
            Log.i("zgy", DateUtils.formatTime(time,"yyyy-MM-dd HH:mm:ss")  + "===" + DateUtils.formatTime(time1,"yyyy-MM-dd HH:mm:ss"));

             // Rows are matched on the stored device address and returned newest first. SQL
             // between includes both bounds.
             List<SleepModel> daySleepData = LitePal.where("bandAddress = ? and startTimeInMillis between ? and ?", SPUtils.getString(mContext, SPUtils.DEVICE_ADDRESS_GET_DATA), String.valueOf(time), String.valueOf(time1)).order("startTimeInMillis desc").find(SleepModel.class);



            for (SleepModel s : daySleepData) {
                Log.i("zgy", "本月所有数据" + s.toString());
            }

            List<List<SleepModel>> list2 = new ArrayList<>();

            if (daySleepData!=null) {
                if (daySleepData!=null) {
                    // Builds one list per day, with j = 0 the latest. Day j takes rows starting
                    // from 3 h before to 9 h after the selected time, shifted by dayCountForMonth
                    // - curDay - j days. With 30 days and curDay 15, j = 0 is shifted +15 d and j
                    // = 29 is shifted -14 d, so its start equals time. Rows outside every window
                    // are dropped.
                    for (int j = 0; j < dayCountForMonth; j++) {
                        List<SleepModel> list1 = new ArrayList<>();
                        for (int k = 0; k < daySleepData.size(); k++) {
                            long millis = daySleepData.get(k).getStartTimeInMillis();
                            if (longs[0] - 60*60*1000*3 + ((dayCountForMonth - curDay - j) * 24L * 3600 * 1000) <= millis && millis <= longs[0] + 60*60*1000*9 + ((dayCountForMonth - curDay - j) * 24L * 3600 * 1000)) {
                                list1.add(daySleepData.get(k));
                            }
                        }
                        list2.add(list1);
                        Log.i("zst",format.format(longs[0]-60*60*1000*3 + ((dayCountForMonth - curDay - j) * 24L * 3600 * 1000))+"||"+format.format(longs[0]+60*60*1000*9 + ((dayCountForMonth - curDay - j) * 24L * 3600 * 1000)));
                    }
                }

                for (List<SleepModel> list1 : list2) {
                    Log.i("zgy", "本月每天的数据" + list2.size() + "- -" + list1.toString());
                }

                for (int n = 0; n < list2.size(); n++) {
                    // A null result is not added, so listAll2 can hold fewer lists than
                    // dayCountForMonth.
                    listAll = DataUtilsManager.handleSleepData(list2.get(n));
                    if (listAll!=null) {
                        listAll2.add(listAll);
                    }
                }

                // Sums each day's segments. Types 1 and 2 count as sleep and go to the shallow and
                // deep totals. Type 0 counts one wake-up and adds its duration. Other types are
                // ignored. A day with no segments yields an all-zero model with startTime 0.
                for (int i = 0; i < listAll2.size(); i++) {
                    SleepWeekModel sleepModel = new SleepWeekModel();
                    long sleep_data = 0;
                    long shallow_sleep = 0;
                    long deep_sleep = 0;
                    int wakeup_count = 0;
                    long wakeup_data = 0;
                    long startTime = 0;
                    List<SleepChartModel> sleepLists = listAll2.get(i);
                    if (sleepLists.size() != 0) {
                        startTime = sleepLists.get(0).getStartTime();
                        for (int k = 0; k < sleepLists.size(); k++) {
                            if (sleepLists.get(k).getType() == 1 || sleepLists.get(k).getType() == 2) {
                                sleep_data += sleepLists.get(k).getDuration();
                                if (sleepLists.get(k).getType() == 1) {
                                    shallow_sleep += sleepLists.get(k).getDuration();
                                }
                                if (sleepLists.get(k).getType() == 2) {
                                    deep_sleep += sleepLists.get(k).getDuration();
                                }
                            } else if (sleepLists.get(k).getType() == 0) {
                                wakeup_count += 1;
                                wakeup_data += sleepLists.get(k).getDuration();
                            }
                        }
                    }
                    sleepModel.setSleep_time(sleep_data);
                    sleepModel.setShadow_sleep_time(shallow_sleep);
                    sleepModel.setDeep_sleep_time(deep_sleep);
                    sleepModel.setWakeup_times(wakeup_count);
                    sleepModel.setWakeup_time(wakeup_data);
                    sleepModel.setStartTime(startTime);
                    list.add(sleepModel);
                }
                // Days were built latest first, so reversing puts the earliest day at index 0,
                // which setData draws at x = 1.
                Collections.reverse(list);
            }
            // The result is unused; onPostExecute works from the list field.
            return 0;
        }


        @Override
        protected void onPostExecute(Integer integer) {
            // updateUI must run before setData because it sets haveData. updateUI returns early,
            // and barChar is checked here, for the case where onDestroyView has already unbound
            // the views.
            updateUI(list);
            if (barChar != null) {
                setData(list);
            }

            super.onPostExecute(integer);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

    private void updateUI(List<SleepWeekModel> analysisData) {
        // Bound views are null after unbind, so a task that finishes after onDestroyView stops
        // here.
        if (sleep_data1 == null) {
            return;
        }
        // Reset on each call, so setData sees only this month's count.
        haveData = 0;
        long mTotalTime = 0;
        long mTotalDeepTime = 0;
        float number = 0;

        for (SleepWeekModel data : analysisData) {
            Log.i("test", data.toString());
        }
        List<Long> arrayList = new ArrayList<>();
        for (SleepWeekModel data : analysisData) {

            mTotalTime += data.getSleep_time();
            mTotalDeepTime += data.getDeep_sleep_time();
            number += data.getWakeup_times();
            // The start time of every day goes to getAverageSleepTime, including 0 from all-zero
            // days.
            arrayList.add(data.getStartTime());
            if (data.getSleep_time() != 0) {
                haveData += 1;
            }
        }
        Log.i("test", "list:" + arrayList.toString());
        String time = DateUtils.getAverageSleepTime(arrayList);
        // Averages cover only days with nonzero sleep. Totals are divided by haveData and split by
        // 60: 1290 over 3 days gives 430, shown as 7 and 10. 5 wake-ups over 3 days show as 1.7.
        // sleep_light_data1 shows the average start time string, and sleep_light_data2 is blanked.
        if (haveData != 0) {
            Log.i("zgy", mTotalTime + "||" + mTotalDeepTime + "||" + haveData);
            sleep_data1.setText((int) (mTotalTime / haveData) / 60 + "");
            sleep_data2.setText((int) (mTotalTime / haveData) % 60 + "");
            sleep_deep_data1.setText((int) (mTotalDeepTime / haveData) / 60 + "");
            sleep_deep_data2.setText((int) (mTotalDeepTime / haveData) % 60 + "");
            sleepWake.setText(String.format("%.1f", number / haveData));
            sleep_light_data1.setText(time);
            sleep_light_data2.setText("");

        } else {
            // With no sleeping day, placeholder zeros are shown, and the two light fields together
            // read 00:00.
            sleep_data1.setText("0");
            sleep_data2.setText("0");
            sleep_light_data1.setText("00:");
            sleep_light_data2.setText("00");
            sleepWake.setText("0");
            sleep_deep_data1.setText("0");
            sleep_deep_data2.setText("0");

        }
    }
}
