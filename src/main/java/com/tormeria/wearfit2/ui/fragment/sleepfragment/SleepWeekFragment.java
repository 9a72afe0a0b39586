/*
 * Shows one week of sleep records for the week picked on a scrolling timeline. Each scroll
 * restarts a 300 ms delayed message, so a load begins only once scrolling has paused. The load
 * runs a background task that fetches the week's records for the last scrolled time. Back on the
 * main thread, the task averages the records into the text views and draws them as stacked bars.
 * The field haveData links the two steps: updateUI counts the nights that have sleep, and setData
 * clears the chart when that count is zero, so updateUI has to run first.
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
import com.tormeria.wearfit2.bean.SleepWeekModel;
import com.tormeria.wearfit2.custom.WeekAxisValueFormatter;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.XYMarkerView;

import java.util.ArrayList;
import java.util.List;

public class SleepWeekFragment extends Fragment implements OnChartValueSelectedListener {
    private Context mContext;
    @BindView(R.id.sleep_data1)   TextView sleep_data1;
    @BindView(R.id.sleep_data2)   TextView sleep_data2;
    @BindView(R.id.sleep_light_data1) TextView sleep_light_data1;
    @BindView(R.id.sleep_light_data2) TextView sleep_light_data2;
    @BindView(R.id.sleep_deep_data1) TextView sleep_deep_data1;
    @BindView(R.id.sleep_deep_data2) TextView sleep_deep_data2;
    @BindView(R.id.timeline)TimelineView timelineView;
    @BindView(R.id.barChar)BarChart barChar;
    @BindView(R.id.sleep_wake)TextView sleepWake;
    private ArrayList<String> weeklist;//周列表
    private ArrayList<String> daylist;//天列表
    
    private Activity activity;
    private Unbinder unbinder;

    private static final int DOWNLOAD_SLEEP_DATA = 1;

    /**
     * Last time reported by the timeline; the handler reads it when the delayed message fires, so
     * a load always uses the final scroll position.
     */
    private long timeInMillis;
    /**
     * Number of records with nonzero sleep time in the last loaded list; zero means the week is
     * shown as empty.
     */
    private int haveData;
    /**
     * Static, so it refers to the scroll view of whichever instance ran onCreateView last, until
     * that instance's view is destroyed.
     */
    public static OverScrollView osSleepWeek;

    /**
     * The no-argument Handler uses the Looper of the thread that builds the fragment, so
     * handleMessage runs on that thread.
     */
    private Handler mHandler  = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SLEEP_DATA:
                    // A fresh task is started per message, because an AsyncTask instance can only
                    // be executed once.
                    new ReadDbTask().execute(timeInMillis);
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
        mContext=activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout params are not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_sleep_week, null);
        osSleepWeek = view.findViewById(R.id.os_sleep_week);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the views must be bound and the timeline set up before setChart registers
        // listeners, and any scroll can trigger a load that reaches setData.
        initTimelineViewDate();
        setnumber();
        setChart();
    }

    private void setChart(){
        barChar.setNoDataText(getResources().getString(R.string.no_data));
        barChar.setOnChartValueSelectedListener(this);
        barChar.setDescription(null);
        barChar.setTouchEnabled(true);
        barChar.setDragEnabled(true);
        barChar.setScaleEnabled(false);
        barChar.setPinchZoom(true);

        barChar.setMaxVisibleValueCount(40);
        // This later call overrides the earlier setPinchZoom(true), so pinch zoom ends up
        // disabled.
        barChar.setPinchZoom(false);

        barChar.setDrawGridBackground(false);
        barChar.setDrawBarShadow(false);
        barChar.setDrawValueAboveBar(false);
        barChar.setHighlightFullBarEnabled(false);
        YAxis leftAxis = barChar.getAxisLeft();
		leftAxis.setAxisMinimum(0f);
		leftAxis.setEnabled(false);
		YAxis yrightAxis = barChar.getAxisRight();
		yrightAxis.setEnabled(false);
		XAxis xaxis = barChar.getXAxis();
		xaxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xaxis.setDrawGridLines(false);
        xaxis.setValueFormatter(new WeekAxisValueFormatter(mContext));
        // With bounds -0.5 to 6.5, the axis has seven slots centred on x = 0..6, one per list
        // index; entries past index 6 fall outside the view.
        xaxis.setAxisMinimum(-0.5f);
        xaxis.setAxisMaximum(6.5f);
        barChar.getLegend().setEnabled(false);
        XYMarkerView mv = new XYMarkerView(mContext);
        mv.setChartView(barChar);
        barChar.setMarker(mv);
    }

    private void setData(List<SleepWeekModel> list) {

        barChar.animateY(700);
        //新数据
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
                // Each bar stacks three values, in this order, and the values take colours by
                // index from getColors.
                values.add(new BarEntry(i, new float[] {
                        list.get(i).getShadow_sleep_time(),
                		list.get(i).getDeep_sleep_time(),
						list.get(i).getWakeup_time()}));

        }

        BarDataSet set1;

        // Reusing the existing set keeps the colours and bar width from its first creation; both
        // notify calls are needed so the data bounds and then the chart are recomputed.
        if (barChar.getData() != null &&
                barChar.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet)barChar.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChar.getData().notifyDataChanged();
            barChar.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            set1.setColors(getColors());
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setDrawValues(false);
            data.setBarWidth(0.98f);
            barChar.setData(data);
        }
        barChar.setFitBars(true);


        // clear() drops the chart data, so the no-data text shows; the next call then takes the
        // else branch and rebuilds the set.
        if(haveData==0){
            barChar.clear();
            Log.i("zgy","clear");
        }
        barChar.invalidate();
    }

    /**
     * Returns three colours, one per stack value in setData's order.
     */
    private int[] getColors() {

        // have as many colors as stack-values per entry
        int[] colors = new int[3];
        colors[0] = ColorTemplate.rgb("#45aad7");
        colors[1] =  ColorTemplate.rgb("#6a80d7");
        colors[2] = ColorTemplate.rgb("#fe832e");
        int[] RGB = new int[colors.length];
        for(int i=0;i < colors.length; i++){
            RGB[i]=colors[i];
        }

        return RGB;
    }

    private void setnumber(){
        // Needs an attached activity for its assets; the font is loaded again on every view
        // creation.
        Typeface mFace1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/number.ttf");
        sleep_data1.setTypeface(mFace1);
        sleep_data2.setTypeface(mFace1);
        sleep_light_data1.setTypeface(mFace1);
        sleep_light_data2.setTypeface(mFace1);
        sleep_deep_data1.setTypeface(mFace1);
        sleep_deep_data2.setTypeface(mFace1);
        sleepWake.setTypeface(mFace1);
    }
    private void initTimelineViewDate() {
        //添加周数据
        weeklist=(ArrayList<String>)DateUtils.getWeekTimeData(getActivity());

        //初始化TimelineView
        timelineView.setSelectedColor(R.color.topbar_sleep);
		// The third argument is the default display width in pixels.
		timelineView.setParameter(1, weeklist, activity.getWindowManager().getDefaultDisplay().getWidth(), 3f,new TimelineView.ScrollListener() {

			@Override
			public void scrolllistener(long timeInMillis) {
				SleepWeekFragment.this.timeInMillis = timeInMillis;
				Log.i("test",DateUtils.formatTime(timeInMillis,"yyyy-MM-dd HH:mm:ss"));
				// Dropping any pending message before posting means a burst of scrolls yields one
				// load, 300 ms after the last scroll.
				mHandler.removeMessages(DOWNLOAD_SLEEP_DATA);
                mHandler.sendEmptyMessageDelayed(DOWNLOAD_SLEEP_DATA, 300);
			}
		});
    }

    @Override
    public void onDestroyView() {
        // Clears the static only if it still points at this view, so a newer instance's scroll
        // view stays referenced.
        if (getView() != null && osSleepWeek == getView().findViewById(R.id.os_sleep_week)) {
            osSleepWeek = null;
        }
        // Unbinding nulls every bound view; the null checks in updateUI and onPostExecute rely on
        // this when a task finishes late.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void updateUI(List<SleepWeekModel> list) {
        // A task finishing after onDestroyView finds the views unbound and stops here, leaving
        // haveData unchanged.
        if (null == sleep_data1) {
            return;
        }
        haveData=0;
        long sleepTime=0,deepTime=0;
        float awakeTime=0;

        List<Long> avergeSleepTimes=new ArrayList<>();
        // The totals include every record, but only records with nonzero sleep time are counted,
        // so days with no data do not lower the averages. Start times from all records go into the
        // average-time calculation.
        for(SleepWeekModel model:list){
            sleepTime = sleepTime + model.getSleep_time();
            deepTime+=model.getDeep_sleep_time();
            awakeTime+=model.getWakeup_times();
            avergeSleepTimes.add(model.getStartTime());
            if (model.getSleep_time() != 0){
                haveData++;
            }
        }
        Log.i("test","list:"+avergeSleepTimes.toString());
        String s = DateUtils.getAverageSleepTime(avergeSleepTimes);
        if(haveData!=0){
            Log.i("zgy",sleepTime+"||"+deepTime+"||"+haveData);
            // Each average is split into /60 and %60 parts; for example, a total of 1290 over 3
            // nights gives 430, shown as 7 and 10.
            sleep_data1.setText(String.valueOf((int)(sleepTime/haveData)/60));
            sleep_data2.setText(String.valueOf((int)(sleepTime/haveData)%60));
            sleep_deep_data1.setText(String.valueOf((int)(deepTime/haveData)/60));
            sleep_deep_data2.setText(String.valueOf((int)(deepTime/haveData)%60));
            // awakeTime is a float, so the fraction survives; for example, 5 over 2 gives "2.5",
            // formatted in the default locale.
            sleepWake.setText(String.format("%.1f",awakeTime/haveData));
            // The light-sleep views show the average start time string, and the second view is
            // blanked.
            sleep_light_data1.setText(s);
            sleep_light_data2.setText("");
        }else {
            Log.i("zgy","clear2");
            sleep_data1.setText("0");
            sleep_data2.setText("0");
            sleep_light_data1.setText("00:");
            sleep_light_data2.setText("00");
            sleepWake.setText("0");
            sleep_deep_data1.setText("0");
            sleep_deep_data2.setText("0");
        }
    }


    private class ReadDbTask extends AsyncTask<Long, Integer, Integer> {
        /**
         * Starts empty and is replaced by the query result; onPostExecute reads it on the main
         * thread.
         */
        List<SleepWeekModel> list=new ArrayList<>();

        @Override
        protected Integer doInBackground(Long... timeInMillis) {
            // Only the first argument is used.
            list= DataUtilsManager.getSleepWeekDate(mContext,timeInMillis[0]);
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // updateUI must come first because setData reads the haveData count it sets.
            updateUI(list);
            if(barChar!=null) {
                setData(list);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * The fragment registers itself as the chart listener, but selection triggers no action here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
