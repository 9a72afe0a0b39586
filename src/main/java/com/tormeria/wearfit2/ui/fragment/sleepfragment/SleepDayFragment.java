/*
 * Shows one night's sleep for the band address saved in preferences. Moving the timeline stores
 * the chosen timestamp, and after a 300 ms debounce through mHandler, ReadDbTask reads LitePal
 * sleep rows around that time, turns them into chart segments and hands them to updateUI and the
 * detail chart. updateUI fills the segment list, the total, light and deep hours and minutes, the
 * wake count and a rating. Tapping a chart segment shows its type, time range and minutes. listAll
 * is the list both the chart and the tap callback index into, and onDestroy drops any pending
 * load.
 */
package com.tormeria.wearfit2.ui.fragment.sleepfragment;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.MySleepAdapter;
import com.tormeria.wearfit2.bean.SleepChartModel;
import com.tormeria.wearfit2.bean.SleepModel;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.ui.view.SleepdeailView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class SleepDayFragment extends Fragment {


    /**
     * Message code for the debounced load; the scroll listener and onDestroy remove messages by
     * this same value.
     */
    private static final int DOWNLOAD_SLEEP_DATA = 1;
    @BindView(R.id.sleep_evaluate)
    TextView mSleepEvaluate;
    @BindView(R.id.sleep_detail)
    TextView sleepDetail;
    @BindView(R.id.sleep_data1)
    TextView sleep_data1;
    @BindView(R.id.sleep_data2)
    TextView sleep_data2;
    @BindView(R.id.sleep_wake_data1)
    TextView sleep_wake_data1;
    @BindView(R.id.sleep_light_data1)
    TextView sleep_light_data1;
    @BindView(R.id.sleep_light_data2)
    TextView sleep_light_data2;
    @BindView(R.id.sleepdeailView)
    SleepdeailView sleepdeailView;
    @BindView(R.id.sleep_deep_data1)
    TextView sleep_deep_data1;
    @BindView(R.id.sleep_deep_data2)
    TextView sleep_deep_data2;
    @BindView(R.id.timeline)
    TimelineView timelineView;
    private ArrayList<String> daylist;
    /**
     * Latest timeline timestamp, read by the handler when the delayed message fires rather than
     * carried in the message.
     */
    private long timeInMillis;
    @BindView(R.id.listView_sleep)
    ListView listViewSleep;
    private Context mContext;
    /**
     * Only the most recently started task is kept, so onDestroy can cancel just that one.
     */
    private ReadDbTask mReadDbTask;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.sleep_day_detail)
    TextView sleepDayDetail;
    private MySleepAdapter mMAdapter;
    /**
     * Segments from the last completed load; positions reported by SleepdeailView index into it,
     * because it is the same list passed to setListAll.
     */
    List<SleepChartModel> listAll = null;
    /**
     * Static so other code can reach the scroll view without this instance; set in onCreateView
     * and cleared in onDestroyView.
     */
    public static OverScrollView osSleepDay;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sleep_day, null);
        ButterKnife.bind(this, rootView);
        osSleepDay = rootView.findViewById(R.id.os_sleep_day);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTimelineViewDate();
        setnumber();
        initview();

    }

    private void initview() {
        mMAdapter = new MySleepAdapter(getActivity(), new ArrayList<SleepChartModel>());
        listViewSleep.setAdapter(mMAdapter);
        listViewSleep.setFocusable(false);
        // Disabled and unfocusable, so the rows are display-only.
        listViewSleep.setEnabled(false);
        sleepdeailView.setSleepdeailViewCallBack(new SleepdeailView.SleepdeailViewCallBack() {
            @Override
            public void getItem(int position) {
                // position comes from SleepdeailView, which was given this same listAll, so the
                // indexes line up.
                SleepChartModel sleepModel = listAll.get(position);
                int type = sleepModel.getType();
                long duration = sleepModel.getDuration();
                long startTime = sleepModel.getStartTime();
                long endTime = sleepModel.getEndTime();
                String unit = mContext.getResources().getString(R.string.sleep_wake);
                String sleep_light = mContext.getResources().getString(R.string.sleep_light);
                String sleep_deep = mContext.getResources().getString(R.string.sleep_deep);
                String fen = mContext.getResources().getString(R.string.step_min);
                // A light segment from 23:10 to 23:40 lasting 30 shows the light label,
                // "23:10~23:40" and 30 followed by the minute string; types other than 0, 1 and 2
                // leave the previous text in place.
                switch (type) {
                    case 0: // awake
                        sleepDayDetail.setText(unit + "  " + DateUtils.formatTime(startTime, "HH:mm") + "~" + DateUtils.formatTime(endTime, "HH:mm") + "  " + duration + fen);
                        sleepDayDetail.setTextColor(mContext.getResources().getColor(R.color.topbar_tired));
                        break;
                    case 1: // light sleep
                        sleepDayDetail.setText(sleep_light + "  " + DateUtils.formatTime(startTime, "HH:mm") + "~" + DateUtils.formatTime(endTime, "HH:mm") + "  " + duration + fen);
                        sleepDayDetail.setTextColor(mContext.getResources().getColor(R.color.sleep_light));
                        break;
                    case 2: // deep sleep
                        sleepDayDetail.setText(sleep_deep + "  " + DateUtils.formatTime(startTime, "HH:mm") + "~" + DateUtils.formatTime(endTime, "HH:mm") + "  " + duration + fen);
                        sleepDayDetail.setTextColor(mContext.getResources().getColor(R.color.sleep_deep));
                        break;
                }

            }
        });
    }


    private void setnumber() {
        // Loads the font from assets on each call; mContext must already be set by onAttach.
        Typeface number = Typeface.createFromAsset(mContext.getAssets(), "fonts/number.ttf");
        sleep_data1.setTypeface(number);
        sleep_data2.setTypeface(number);
        sleep_wake_data1.setTypeface(number);
        sleep_light_data1.setTypeface(number);
        sleep_light_data2.setTypeface(number);
        sleep_deep_data1.setTypeface(number);
        sleep_deep_data2.setTypeface(number);
    }


    private void initTimelineViewDate() {
        daylist = (ArrayList<String>) DateUtils.getDayTimeData(mContext);
        daylist = (ArrayList<String>) DateUtils.getDayTimeData(mContext);
        int[] banInfo = ScreenUtils.getDeviceInfo(mContext);
        //时间轴设置
        timelineView.setSelectedColor(R.color.topbar_sleep);
        timelineView.setParameter(0, daylist, banInfo[0], 5, new TimelineView.ScrollListener() {
            @Override
            public void scrolllistener(long timestamp) {
                // Clears the tapped-segment text, which belonged to the previous timestamp.
                sleepDayDetail.setText("");

                timeInMillis = timestamp;
                Log.i("zgy", "sleepdayfragment:" +
                        DateUtils.formatTime(timestamp, "yyyy-MM-dd HH:mm:ss"));
                // Dropping the pending message before posting a new one means only the last scroll
                // within 300 ms loads data; scrolls at 0, 100 and 250 ms give one load at 550 ms
                // using the last timestamp.
                mHandler.removeMessages(DOWNLOAD_SLEEP_DATA);
                mHandler.sendEmptyMessageDelayed(DOWNLOAD_SLEEP_DATA, 300);
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Clears the static reference only when it still points at this fragment's own scroll
        // view, so a newer instance that has already replaced it keeps its value.
        if (getView() != null && osSleepDay != null && getView().findViewById(R.id.os_sleep_day) == osSleepDay) {
            osSleepDay = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled AsyncTask never reaches onPostExecute, so no update lands on a destroyed
        // fragment; removing the message stops a load that has not started yet.
        mHandler.removeMessages(DOWNLOAD_SLEEP_DATA);
        if (mReadDbTask != null) {
            mReadDbTask.cancel(true);
        }
    }

    /**
     * Created without a Looper, so it runs on the creating thread's looper, and the task is
     * launched from there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SLEEP_DATA:
                    // A new task each time, because an AsyncTask instance can execute only once.
                    mReadDbTask = new ReadDbTask();
                    mReadDbTask.execute(timeInMillis);
                    Log.i("zst", "execute(i)" + timeInMillis);
                    break;
            }
        }
    };

    private void updateUI(List<SleepChartModel> list) {
        Log.i("zgy", "updateUI");
        mMAdapter.clear();

        if (list != null && list.size() >= 1) {
            if (null == sleepDetail) {
                return;
            }
            mMAdapter.addAll(list);
            sleepDetail.setVisibility(View.VISIBLE);

            int wakeTimes = 0;
            long total = 0;
            long sleepDuration = 0;
            long deepDuration = 0;

            // segment types: 0 awake, 1 light sleep, 2 deep sleep
            for (SleepChartModel model : list) {
                Log.i("zst", model.toString());
                // total counts only sleep segments (types 1 and 2); wakeTimes counts awake
                // segments, not their minutes.
                if (model.getType() == 1 || model.getType() == 2) {
                    total += model.getDuration();
                }
                if (model.getType() == 1) {
                    sleepDuration += model.getDuration();
                }
                if (model.getType() == 2) {
                    deepDuration += model.getDuration();
                }
                if (model.getType() == 0) {
                    wakeTimes++;
                }
            }
            Log.i("zgy", total + "|" + sleepDuration + "|" + deepDuration);
            long val = SPUtils.getLong(mContext, "sleep_time", 0L);
            // A nonzero saved "sleep_time" overrides the total, and light sleep becomes what
            // remains after deep: 420 saved with 100 deep gives a total of 420 and light of 320.
            if (val != 0) {
                sleepDuration = val - deepDuration;
                total = val;
            }

            // Minutes are split into hours and remainder, so 435 shows 7 and 15; the cast applies
            // to total before the division.
            sleep_data1.setText(String.valueOf((int) total / 60));
            sleep_data2.setText(String.valueOf((int) total % 60));
            mSleepEvaluate.setText(setEvaluate(total, sleepDuration, deepDuration));

            sleep_wake_data1.setText(wakeTimes + "");

            sleep_light_data1.setText(String.valueOf((int) sleepDuration / 60));
            sleep_light_data2.setText(String.valueOf((int) sleepDuration % 60));

            sleep_deep_data1.setText(String.valueOf((int) deepDuration / 60));
            sleep_deep_data2.setText(String.valueOf((int) deepDuration % 60));
        } else {

            if (null == sleepDetail) {
                return;
            }

            sleepDetail.setVisibility(View.GONE);
            sleep_data1.setText("0");
            sleep_data2.setText("0");
            sleep_wake_data1.setText("0");
            sleep_light_data1.setText("0");
            sleep_light_data2.setText("0");
            sleep_deep_data1.setText("0");
            sleep_deep_data2.setText("0");
            sleepDayDetail.setText("");
            mSleepEvaluate.setText("--");

        }
    }

    /**
     * Rates by total minutes first and uses the deep-to-light ratio only in between: a total of
     * 480 with 300 light and 90 deep gives f = 0.3, good; with 50 deep, f is about 0.167, normal.
     */
    private String setEvaluate(long total, long sleepDuration, long deepDuration) {
        // With zero light sleep there is no ratio, so the method falls through to the normal
        // rating.
        if (sleepDuration != 0) {
            float f = (float) deepDuration / (float) sleepDuration;
            if (total > 600) return getString(R.string.sleep_good);
            else if (total <= 360) return getString(R.string.sleep_not_good);
            else {
                // Above 0.25 is good, above 0.2 a little good, above 0.15 normal, otherwise not
                // good.
                if (f > 0.25) return getString(R.string.sleep_good);
                else if (f > 0.2) return getString(R.string.sleep_little_good);
                else if (f > 0.15) return getString(R.string.sleep_normal);
                else if (f <= 0.15) return getString(R.string.sleep_not_good);
            }
        }
        return getString(R.string.sleep_normal);
    }

    private class ReadDbTask extends AsyncTask<Long, Integer, Integer> {
        List<SleepModel> TodayModel = null;
        List<SleepChartModel> chartList = null;

        @Override
        protected Integer doInBackground(Long... params) {

            // The saved band address limits the query to one device's rows.
            String address = SPUtils.getString(mContext, SPUtils.DEVICE_ADDRESS_GET_DATA);
            Log.i("zgy", "address:" + address);
            // The window runs from 3 h before to 9 h after the chosen timestamp; for a midnight
            // timestamp, that is 21:00 the previous evening to 09:00.
            final long ydayTimeInMillis = params[0] - 3 * 60 * 60 * 1000;
            final long tdayTimeInMillis = params[0] + 9 * 60 * 60 * 1000;
            // between is inclusive at both ends; rows with sleep_time 0 are excluded, and the
            // newest start comes first.
            List<SleepModel> temp = LitePal.where("bandAddress = ? and startTimeInMillis between ? and ?  and sleep_time!=0",
                    address, String.valueOf(ydayTimeInMillis), String.valueOf(tdayTimeInMillis)).order("startTimeInMillis desc").find(SleepModel.class);

            if (null != temp) {
                for (SleepModel model : temp) {
                    Log.i("zgy", "SleepModel  " + model.toString());
                }
                TodayModel = new ArrayList<>();
                for (int i = 0; i < temp.size(); i++) {
                    long databaseTimeInMills = temp.get(i).getStartTimeInMillis();
                    // Same inclusive bounds as the query's between clause.
                    if (ydayTimeInMillis <= databaseTimeInMills && databaseTimeInMills <= tdayTimeInMillis) {
                        TodayModel.add(temp.get(i));
                    }
                }
                // Built on the worker thread and moved into listAll in onPostExecute. If temp is
                // null, listAll keeps its previous value.
                chartList = DataUtilsManager.handleSleepData(TodayModel);

            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (TodayModel != null) {
                listAll = chartList;
            }
            updateUI(listAll);
            // The chart gets the same list the tap callback indexes, which keeps their positions
            // aligned.
            sleepdeailView.setListAll(listAll);
            for(SleepChartModel model : listAll){
                Log.i("zgy",model.toString());
            }
            super.onPostExecute(result);
        }
    }
}
