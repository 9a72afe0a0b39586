/*
 * Builds time buckets for a circular curve view and fills each with database rows and an average
 * in the background. getMonthTimeData makes twelve monthly buckets ending with the current month.
 * getWeekTimeData makes seven-day buckets from a fixed anchor day up to the current week. Each
 * bucket gets a label and a start and end in milliseconds and is returned at once, while the
 * ReadDbTask started for it later sets its rows and average. Both methods store the context and
 * view in fields the tasks read, and only the last bucket's task redraws the view and reports its
 * index to the view's selection callback.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.os.AsyncTask;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.CurveCircleModel;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.view.CurveCircleDraw;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CureCircleDrawUtil {
    CurveCircleDraw curveCircleDraw;
    private static long dayTime = 24 * 60 * 60 * 1000;
    Context context;

    /**
     * 获取每月平均值
     *
     * @param context
     * @param curveCircleDraw
     * @param type
     * @param mID
     * @return
     */
    public List<CurveCircleModel> getMonthTimeData(Context context, CurveCircleDraw curveCircleDraw, String type, int mID) {
        // The view is kept in a field so ReadDbTask can redraw it once loading ends; a later call
        // replaces it for any task still pending.
        this.context = context;
        this.curveCircleDraw = curveCircleDraw;
        int monthCount = 12;//一年十二个月
        List<CurveCircleModel> timeData = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM" + context.getResources().getString(R.string.month));
        for (int i = 0; i < monthCount; i++) {
            CurveCircleModel curveCircleModel = new CurveCircleModel();

            Calendar time = Calendar.getInstance();
            // i runs from 0 to 11, so the offset goes from eleven months back to the current
            // month, with i equal to 10 being last month. The calendar is then moved to the
            // month's last day at 23:59:59 to give the range end.
            time.add(Calendar.MONTH, i - 11);
            int max = time.getActualMaximum(Calendar.DAY_OF_MONTH);
            time.set(time.get(Calendar.YEAR), time.get(Calendar.MONTH), max, 23, 59, 59);

            long end = 0;
            if (i == 11) {
                curveCircleModel.setDatetime(context.getResources().getString(R.string.this_month));
                end = time.getTimeInMillis();
            } else if (i == 10) {
                curveCircleModel.setDatetime(context.getResources().getString(R.string.lastmonth));
                end = time.getTimeInMillis();
            } else {
                String s = simpleDateFormat.format(time.getTime());
                curveCircleModel.setDatetime(s);
                end = time.getTimeInMillis();
            }
            // The same calendar is then moved to the first day at 00:00:00 for the range start, so
            // the label and end must be taken before this step.
            int min = time.getActualMinimum(Calendar.DAY_OF_MONTH);
            time.set(time.get(Calendar.YEAR), time.get(Calendar.MONTH), min, 0, 0, 0);
            long start = time.getTimeInMillis();

            curveCircleModel.setMillisecond(new Long[]{start, end});
            timeData.add(curveCircleModel);

            // Arguments are passed as strings: range end, data type, id, bucket index and bucket
            // count; the database query receives the end time but not the start.
            new ReadDbTask(curveCircleModel).execute(end + "", type, mID + "", i + "", monthCount + "");
        }
        return timeData;
    }

    /**
     * 获取每周平均值
     *
     * @param context
     * @param curveCircleDraw
     * @param type
     * @param mID
     * @return
     */
    public List<CurveCircleModel> getWeekTimeData(Context context, CurveCircleDraw curveCircleDraw, String type, int mID) {
        this.context = context;
        this.curveCircleDraw = curveCircleDraw;
        List<CurveCircleModel> weekData = new ArrayList<>();
        // Fixed anchor built with the deprecated Date constructor, whose year argument counts from
        // 1900; the first bucket starts one day after it.
        Date dateStart = new Date(116, 0, 2);
        long dateStartTime = dateStart.getTime();
        long todayTime = getStartTimeStampOfDay(new Date());
        // The number of full 7-day spans from the day after the anchor to today; weekCount adds
        // one for the current week.
        long countTime = (todayTime - dateStartTime - dayTime) / (dayTime * 7);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        // Example: if today is 22 days after the anchor, (22 - 1) / 7 gives 3 full spans and 4
        // buckets.
        int weekCount = (int) countTime + 1;
        for (int i = 0; i < weekCount; i++) {
            // Each bucket starts one day after the previous bucket's end and covers six more days.
            // Example: the first bucket runs from anchor plus 1 day to anchor plus 7, and the next
            // from anchor plus 8 to anchor plus 14.
            long startTime = dateStartTime + dayTime;
            long endTime = startTime + dayTime * 6;
            String startTimeS = simpleDateFormat.format(new Date(startTime));
            String endTimeS = simpleDateFormat.format(new Date(endTime));

            CurveCircleModel curveCircleModel = new CurveCircleModel();
            // The last two buckets are labelled as this week and last week; older ones show their
            // MM.dd range.
            if (i == weekCount - 1) {
                String this_week = context.getResources().getString(R.string.thisweek);
                curveCircleModel.setDatetime(this_week);
            } else if (i == weekCount - 2) {
                String this_week = context.getResources().getString(R.string.lastweek);
                curveCircleModel.setDatetime(this_week);
            } else {
                curveCircleModel.setDatetime(startTimeS + "-" + endTimeS);
            }
            curveCircleModel.setMillisecond(new Long[]{startTime, endTime});
            weekData.add(curveCircleModel);

            new ReadDbTask(curveCircleModel).execute(endTime + "", type, mID + "", i + "", weekCount + "");
            dateStartTime = endTime;
        }
        return weekData;
    }

    /**
     * 从数据库读取平均值
     */
    public class ReadDbTask extends AsyncTask<String, Void, Void> {
        /**
         * Loads one bucket's rows off the main thread and stores them and their average in the
         * model it was given, which is the same object already in the list returned to the caller.
         */
        CurveCircleModel curveCircleModel;
        List<DBModel> lists = null;
        int item;
        int countItem;

        public ReadDbTask(CurveCircleModel curveCircleModel) {
            this.curveCircleModel = curveCircleModel;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Index and count are kept so onPostExecute, on the main thread, can tell whether this
            // is the last bucket.
            item = Integer.valueOf(strings[3]);
            countItem = Integer.valueOf(strings[4]);
            lists = DataUtilsManager.getDateOnDay(Long.valueOf(strings[0]), strings[1], Integer.valueOf(strings[2]));//数据库数据
            curveCircleModel.setLists(lists);
            curveCircleModel.setData(sverageValue(lists, strings[1]));//平均值
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // execute runs tasks one at a time in submission order on API 11 and later, so the
            // last bucket's task finishes after the others and a single redraw covers them all.
            if (item == countItem - 1) {//防止多次刷新，只在最后一次刷新
                curveCircleDraw.invalidate();
                if (curveCircleDraw.getSelectedCallback() != null) {
                    curveCircleDraw.getSelectedCallback().getItem(item);
                }
            }
        }
    }

    /**
     * 求平均值
     *
     * @param lists 数据
     * @param type  数据数据库表
     * @return
     */
    public int sverageValue(List<DBModel> lists, String type) {
        // Sums the field chosen by type over all rows and divides by the row count, truncating to
        // int. An empty list gives 0, and an unrecognised type adds nothing but is still divided,
        // which also gives 0. Example: heart rates of 70, 75 and 81 sum to 226 and give 75.
        int sverageValue = 0;
        float sparceValue = 0;
        int countValue = 0;
        if (lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                switch (type) {//根据类型取相应的值
                    case "bloodOxygen":
                        countValue = lists.get(i).getBloodOxygen();
                        break;
                    case "heartRate":
                        countValue = lists.get(i).getHeartRate();
                        break;
                    case "bloodPressure_high":
                        countValue = lists.get(i).getBloodPressure_high();
                        break;
                    case "tiredValue":
                        countValue = lists.get(i).getTiredValue();
                        break;
                    default:
                        continue;
                }
                sparceValue = sparceValue + countValue;
            }
            sverageValue = (int) (sparceValue / lists.size());
        }
        return sverageValue;
    }

    /**
     * 获取一天的00:00
     *
     * @param date
     * @return
     */
    public static long getStartTimeStampOfDay(Date date) {
        // Subtracts the local hour, minute, second and millisecond fields from the epoch time.
        // Example: 14:30:15.250 loses 14 h, 30 min, 15 s and 250 ms, leaving 00:00:00.000 of the
        // same day.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        long time = date.getTime();
        long startTimeStampOfDay = time - instance.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000
                - instance.get(Calendar.MINUTE) * 60 * 1000
                - instance.get(Calendar.SECOND) * 1000
                - instance.get(Calendar.MILLISECOND);
        return startTimeStampOfDay;
    }
}
