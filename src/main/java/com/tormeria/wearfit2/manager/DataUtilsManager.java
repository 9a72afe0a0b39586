/*
 * Reads stored band records through LitePal and reshapes them for charts and summaries.
 * getSleepWeekDate loads a week of sleep records, splits them into seven night windows, passes
 * each to handleSleepData to turn raw records into ordered shallow, deep and awake segments, and
 * sums those into one SleepWeekModel per day. getDateOnDay and getDateOnDayHr return the rows of
 * one column over a day, week or month chosen by the DAY, WEEK and MONTH constants. The getAMMshow
 * methods query one range twice, in two orders, so addAMMToIntegerData can read averages and
 * extremes off the sorted lists. All of them share the millisecond constants and the ModelString
 * column names, which are concatenated into the query text.
 */
package com.tormeria.wearfit2.manager;

import android.content.Context;
import android.util.Log;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.SleepChartModel;
import com.tormeria.wearfit2.bean.SleepModel;
import com.tormeria.wearfit2.bean.SleepWeekModel;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Holds only static members, so nothing is shared between calls apart from the constants below.
 */
public class DataUtilsManager {
    private static final String TAG = "DataUtilsManager";
    /**
     * Computed in int arithmetic as 86,400,000, which fits in an int before it is widened to long;
     * half of it, 12 hours, shifts several query windows to noon.
     */
    private static long TimeInMillisPerDay =1000*60*60*24;
    /**
     * 3,600,000 ms; the step-count queries add half of it, 30 minutes, to both ends of their
     * windows.
     */
    private static long TimeInMillisPerHour =1000*60*60;

    /**
     * type=1的数据需要查询的数据 都是在type=1下的数据
     * 需要查询的数据
     * 1.时间戳
     * 2.高压
     * 3.低压
     * 4.血氧
     * 5.步数
     * 6.触发检测类型
     * 7.疲劳度检测
     * 8.心率数据
     * 9.卡路里
     * 10.深度睡眠
     * 11.浅度睡眠
     * 12睡眠触发时长
     * 13睡眠时长
     *
     */

    public interface ModelString{
        /**
         * Each constant is a column name: the query methods concatenate their TableName argument
         * straight into the where clause, and addAMMToIntegerData switches on the same strings, so
         * callers pass one of these values.
         */
        String TIMEINMILLIS ="timeInMillis";
        String ENTTIMEINMILLIS="entTimeInMillis";
        String TIREDTYPE="tiredType";
        String BLOODPRESSURE_HIGH="bloodPressure_high";
        String BLOODPRESSURE_LOW="bloodPressure_low";
        String BLOODOXYGEN="bloodOxygen";
        String STEPCOUNT="stepCount";
        String TIRED_VALUE="tiredValue";
        String HEARTRATE="heartRate";
        String CALORY="calory";
        String DEEP_SLEEP_TIME="deep_sleep_time";
        String SHALLOW_SLEEP_TIME="shallow_sleep_time";
        String WAKEUP_TIMES="wakeup_times";
        String SLEEP_TIME="sleep_time";
    }

    /**
     * Range selectors for the type argument of getDateOnDay and getDateOnDayHr; their switches
     * have no default branch, so any other value leaves the result null.
     */
    public static final int DAY=0;
    public static final int WEEK=1;
    public static final int MONTH=2;
    /**
     * get the sleep data list of the week containing the day provided
     * @param time 参照的日期
     * @return
     */
    public static List<SleepWeekModel> getSleepWeekDate(Context context, long time) {
        List<List<SleepChartModel>> weekSleepLists = new ArrayList<>();
        List<SleepWeekModel> sleepData = new ArrayList<>();
        Log.i("wxk", "params:"+DateUtils.formatTime(time,"yyyy-MM-dd HH:mm:ss"));
        // Calendar numbers the days 1 for Sunday through 7 for Saturday. The value comes from the
        // time parameter.
        Calendar refCal = Calendar.getInstance();
        refCal.setTimeInMillis(time);
        int c = refCal.get(Calendar.DAY_OF_WEEK);

        /*
         * 1:周日
         * 2-7:周一到周六
         * */

        //获取周日开始的日历  需要获取到落库时的日期
        long sundayTimeInMillis= time-((c-1)*24L*3600L*1000L)-3*3600L*1000L;
        // Steps back c-1 days to the same clock time on Sunday, then 3 more hours; when time is a
        // midnight, e.g. Wednesday 00:00 with c=4, this gives Saturday 21:00, the opening of
        // Sunday's night window.
        long startTime=sundayTimeInMillis;
        // Ends 1 ms before seven days later, so the inclusive between test covers exactly seven
        // days and does not reach the next week's start.
        long endTime=sundayTimeInMillis+24L*3600L*1000L*7L-1;

        // Records are filtered by the device address stored in preferences, not by
        // AppApplication.device_address, which the other queries in this class use.
        String s = SPUtils.getString(context,SPUtils.DEVICE_ADDRESS_GET_DATA);
        Log.i("wxk", "startTime: "+ DateUtils.formatTime(startTime,"yyyy-MM-dd HH:mm:ss")
                +"endTime :"+DateUtils.formatTime(endTime,"yyyy-MM-dd HH:mm:ss")
                );


        // Sorted newest first; the order does not matter for grouping, since handleSleepData
        // re-sorts each group ascending.
        List<SleepModel> all = LitePal.where("bandAddress = ? and startTimeInMillis between ? and ?",s,String.valueOf(startTime), String.valueOf(endTime)).order("startTimeInMillis desc").find(SleepModel.class);
        //将数据分组
        List<List<SleepModel>> ls=new ArrayList<>();
        // If the query returns null, no groups are built and the method returns an empty list.
        if (all!=null){
            // Builds seven groups, index 0 for Saturday back to index 6 for Sunday; a record whose
            // start falls outside every window is dropped, and because windows are 12 hours wide
            // and 24 hours apart, a record lands in at most one group.
            for (int i = 0; i <7; i++) {


                List<SleepModel> sleepModels =new ArrayList<>();

                for (int j = 0; j < all.size(); j++) {
                    long sleepStart = all.get(j).getStartTimeInMillis();
                    //从一周最后一天往前逐天取 前一天21点到当天9点的数据
                    long current=time+(3600*1000*24*(6-c+1))-i*3600*1000*24;
                    // current is time moved forward 7-c days to Saturday and then back i days; the
                    // window runs from 3 hours before it to 9 hours after, so a midnight current
                    // gives 21:00 the evening before through 09:00. The int products stay under
                    // the int limit, since at most seven days, 604,800,000 ms, are added.
                    long low=current-3*3600*1000;
                    long high=current+9*3600*1000;

                    if(low<=sleepStart&&sleepStart<=high){
                        sleepModels.add(all.get(j));
                    }

                }


                // An empty group is still added, so each of the seven days yields a model, with
                // zeros when nothing was recorded.
                ls.add(sleepModels);
            }
        }



        //需要查询的星期
        for (int i = 0; i < ls.size(); i++) {
            // handleSleepData sorts and deduplicates each group list in place before building the
            // segments.
            weekSleepLists.add(handleSleepData(ls.get(i)));
        }
        for (int i = 0; i < weekSleepLists.size(); i++) {
            //获取每个list的sleepTime、deepTime、shallowTime、wakeupTime、awake_times
            SleepWeekModel model = new SleepWeekModel();
            List<SleepChartModel> list = weekSleepLists.get(i);
            int wake_time = 0;
            long deepTime = 0;
            long shallowTime = 0;
            long wakeupTime = 0;
            long sleepTime = 0;
            long startTimeInMillis=0;
            // Segments come back sorted by start, so the first one gives the night's start time;
            // an empty day keeps 0.
            if (list.size()!=0){
                startTimeInMillis=list.get(0).getStartTime();
            }

                // Types 1 and 2 add to the total and to their own bucket, while type 0 counts one
                // wake-up per awake segment and adds its length; e.g. shallow 40 and 30 with deep
                // 90 give sleepTime 160, shallowTime 70 and deepTime 90.
                for (int x = 0; x < list.size(); x++) {
                    if (list.get(x).getType() ==1||list.get(x).getType()==2) {
                        sleepTime += list.get(x).getDuration();
                        if (list.get(x).getType() == 1) {
                            shallowTime += list.get(x).getDuration();
                        }
                        if (list.get(x).getType() == 2) {
                            deepTime += list.get(x).getDuration();
                        }
                    }
                    if (list.get(x).getType() == 0) {
                        wake_time += 1;
                        wakeupTime += list.get(x).getDuration();

                    }
                }
                model.setSleep_time(sleepTime);
                model.setShadow_sleep_time(shallowTime);
                model.setDeep_sleep_time(deepTime);
                model.setWakeup_times(wake_time);
                model.setWakeup_time(wakeupTime);
                model.setStartTime(startTimeInMillis);
                sleepData.add(model);


        }
        // Groups were built from Saturday back to Sunday, so reversing them yields Sunday first
        // and Saturday last.
        Collections.reverse(sleepData);
        return sleepData;
    }

    /***
     * 获取每一天的扫描到的睡眠数据进行处理和封装
     */
    public static List<SleepChartModel> handleSleepData(List<SleepModel> list) {

        //先根据时间的大小进行排序
        Collections.sort(list, new Comparator<SleepModel>() {
            @Override
            public int compare(SleepModel o1, SleepModel o2) {
                // The sort mutates the caller's list; every later step compares a record with the
                // next one and relies on this ascending start order.
                return Long.compare(o1.getStartTimeInMillis(),o2.getStartTimeInMillis());
            }
        });

        //去重
        for (int i = 0; i < list.size(); i++) {
            // Removes a record when the next one has the same start, end and sleep_id; i--
            // re-tests the same slot, so a run of three or more copies shrinks to one. The
            // timestamps are compared with equals because the getters return objects.
            if (i!=list.size()-1){
                //相邻两个都相同
                if (list.get(i).getStartTimeInMillis().equals( list.get(i+1).getStartTimeInMillis())&&list.get(i).getEntTimeInMillis().equals(list.get(i+1).getEntTimeInMillis())&&list.get(i).getSleep_id()==list.get(i+1).getSleep_id()){
                    list.remove(i);
                    i--;
                }
            }
        }

        /*
         * 睡眠type有3种 1表示浅睡 2表示深睡  0表示醒时
         * */
        List<SleepChartModel> list1 = new ArrayList<>();        //进行筛选后实际要进行有序化排序的数据
        // The sleep_id 1 records gathered here drive the two later passes, which fill in the awake
        // gaps and the trailing shallow sleep.
        List<SleepModel> sleepChartList = new ArrayList<>();    //存储sleep_id为1的数据
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSleep_id() == 1) {
                sleepChartList.add(list.get(i));
            }

            // Every sleep_id 2 record becomes a deep segment whose duration is the record's stored
            // sleep_time rather than a value computed from its timestamps.
            if (list.get(i).getSleep_id() == 2) {
                SleepChartModel sleepChartModel = new SleepChartModel();
                //从当前向后
                sleepChartModel.setDuration(list.get(i).getSleep_time());
                sleepChartModel.setStartTime(list.get(i).getStartTimeInMillis());
                sleepChartModel.setEndTime(list.get(i).getEntTimeInMillis());
                sleepChartModel.setType(2);
                list1.add(sleepChartModel);

            }
            // Each record other than the last is compared with its successor; the last record is
            // handled in the else branch.
            if (i != list.size() - 1) {
                //第一条的sleep_id为1
                if (i == 0&&list.get(i).getSleep_id()==1){
                    //与下一条没有交叉
                    if (list.get(i).getEntTimeInMillis()-list.get(i + 1).getStartTimeInMillis() < 0) {
                        // The first record, when it has sleep_id 1 and ends strictly before the
                        // next one starts, is emitted as shallow; if it touches or overlaps the
                        // next record, the rules below decide.
                        SleepChartModel sleepChartModel = new SleepChartModel();
                        //从当前向后
                        sleepChartModel.setDuration(list.get(i).getSleep_time());
                        sleepChartModel.setStartTime(list.get(i).getStartTimeInMillis());
                        sleepChartModel.setEndTime(list.get(i).getEntTimeInMillis());
                        sleepChartModel.setType(1);
                        list1.add(sleepChartModel);

                    }
                }



                /*
                * 1.当前结束到下一条开始之间有间隔且两条的sleep_id都不为1，封装间隔为浅睡
                * 2.当前结束正好是下一条开始，封装下一条为浅睡
                * 3.当前sleep_id为1且下一条不是深睡，封装当前为浅睡
                * 4.下一条是深睡，封装当前开始到下一条开始为浅睡*/

                if (list.get(i + 1).getStartTimeInMillis() - list.get(i).getEntTimeInMillis() > 0&&(list.get(i+1).getSleep_id()!=1&&list.get(i).getSleep_id()!=1)) {
                    // Rule 1: for example, two non-1 records, one ending at 01:00 and the next
                    // starting at 01:30, give a 30-minute shallow gap; dividing the milliseconds
                    // by 60,000 drops any partial minute.
                    SleepChartModel sleepChartModel = new SleepChartModel();
                    //从当前向后
                    sleepChartModel.setDuration((list.get(i + 1).getStartTimeInMillis() - list.get(i).getEntTimeInMillis()) / (1000 * 60));
                    sleepChartModel.setStartTime(list.get(i).getEntTimeInMillis());
                    sleepChartModel.setEndTime(list.get(i + 1).getStartTimeInMillis());
                    sleepChartModel.setType(1);
                    list1.add(sleepChartModel);
                }
                else if(list.get(i + 1).getStartTimeInMillis() - list.get(i).getEntTimeInMillis()==0){
                    // Rule 2 applies whenever the two records touch exactly, whatever their
                    // sleep_id, and emits the next record's own span rather than the current one.
                    SleepChartModel sleepChartModel = new SleepChartModel();
                    //从当前向后
                    sleepChartModel.setDuration((list.get(i + 1).getEntTimeInMillis() - list.get(i + 1).getStartTimeInMillis()) / (1000 * 60));
                    sleepChartModel.setStartTime(list.get(i + 1).getStartTimeInMillis());
                    sleepChartModel.setEndTime(list.get(i + 1).getEntTimeInMillis());
                    sleepChartModel.setType(1);
                    list1.add(sleepChartModel);
                }
                else if(list.get(i).getSleep_id()==1&&list.get(i + 1).getSleep_id() != 2) {

                    // Rule 3 is reached when the records neither touch nor form a gap between two
                    // non-1 records; it keeps the current sleep_id 1 record with its stored
                    // sleep_time.
                    SleepChartModel sleepChartModel = new SleepChartModel();
                    sleepChartModel.setDuration(list.get(i).getSleep_time());
                    sleepChartModel.setStartTime(list.get(i).getStartTimeInMillis());
                    sleepChartModel.setEndTime(list.get(i).getEntTimeInMillis());
                    sleepChartModel.setType(1);
                    list1.add(sleepChartModel);
                }

                else if (list.get(i + 1).getSleep_id()==2) {

                    // Rule 4: shallow sleep runs from the current start to where the deep record
                    // begins, e.g. 23:00 to 23:40 gives 40 minutes; the deep span itself is
                    // emitted when the loop reaches that record.
                    SleepChartModel sleepChartModel = new SleepChartModel();
                    sleepChartModel.setDuration((list.get(i + 1).getStartTimeInMillis() - list.get(i).getStartTimeInMillis()) / (1000 * 60));
                    sleepChartModel.setStartTime(list.get(i).getStartTimeInMillis());
                    sleepChartModel.setEndTime(list.get(i + 1).getStartTimeInMillis());
                    sleepChartModel.setType(1);
                    list1.add(sleepChartModel);

                }
            }

            else {
               /*
               * 1.最后一条的sleep_id为1 记录浅睡
               * 2.否则为深睡*/
                if (list.get(list.size() - 1).getSleep_id()==1) {
                    // The last record, which is also the only one in a single-record list, closes
                    // the chart with its full span in minutes, typed by its sleep_id.
                    SleepChartModel sleepChartModel = new SleepChartModel();
                    sleepChartModel.setDuration((list.get(list.size() - 1).getEntTimeInMillis()
                            - list.get(list.size() - 1).getStartTimeInMillis()) / (1000 * 60));
                    sleepChartModel.setStartTime(list.get(list.size() - 1).getStartTimeInMillis());
                    sleepChartModel.setEndTime(list.get(list.size() - 1).getEntTimeInMillis());
                    sleepChartModel.setType(1);
                    list1.add(sleepChartModel);

                } else {
                    // Any sleep_id other than 1 gives a deep segment here; for a final sleep_id 2
                    // record this comes on top of the one built from its sleep_time at the top of
                    // the loop.
                    SleepChartModel sleepChartModel = new SleepChartModel();
                    sleepChartModel.setDuration((list.get(list.size() - 1).getEntTimeInMillis()
                            - list.get(list.size() - 1).getStartTimeInMillis()) / (1000 * 60));
                    sleepChartModel.setStartTime(list.get(list.size() - 1).getStartTimeInMillis());
                    sleepChartModel.setEndTime(list.get(list.size() - 1).getEntTimeInMillis());
                    sleepChartModel.setType(2);
                    list1.add(sleepChartModel);
                }
            }
        }

        //深睡后紧接sleep_id为1的记录时，补上深睡结束到前一条sleep_id为1记录结束之间的浅睡
        for (int i = 0; i < list.size(); i++) {
            // For each deep record followed by a sleep_id 1 record, finds that record in
            // sleepChartList by its end time and charts shallow sleep from the deep end to the end
            // of the sleep_id 1 record before it. A match at index 0 is skipped because j-1 must
            // exist, and a negative duration is removed by the final filter.
            if (i != list.size() - 1 && list.get(i).getSleep_id() == 2) {
                if (list.get(i + 1).getSleep_id() == 1) {
                    long deepEnd = list.get(i).getEntTimeInMillis();
                    long nextEnd = list.get(i + 1).getEntTimeInMillis();
                    Log.i("ddd", "fadf" + nextEnd);
                    Log.i("ddd", "" + sleepChartList.size());
                    for (int j = 0; j < sleepChartList.size(); j++) {
                        Log.i("ddd", "" + sleepChartList.get(j).getEntTimeInMillis());
                        if (j != 0 && sleepChartList.get(j).getEntTimeInMillis().longValue() == nextEnd) {
                            Log.i("ddd", "fadfdfa");
                            SleepChartModel sleepChartModel = new SleepChartModel();
                            sleepChartModel.setDuration((sleepChartList.get(j - 1).getEntTimeInMillis() - deepEnd) / (1000 * 60));
                            sleepChartModel.setStartTime(deepEnd);
                            sleepChartModel.setEndTime(sleepChartList.get(j - 1).getEntTimeInMillis());
                            sleepChartModel.setType(1);
                            list1.add(sleepChartModel);
                        }
                    }
                }
            }
        }

        //sleep_id为1的相邻记录之间记为醒，最后一条记录之后的部分记为浅睡
        for (int i = 0; i < sleepChartList.size(); i++) {
            // Each pair of consecutive sleep_id 1 records brackets an awake segment: one ending at
            // 02:10 and the next starting at 02:25 give 15 minutes of type 0, which
            // getSleepWeekDate counts as one wake-up.
            if (sleepChartList.size() > 1 && i != sleepChartList.size() - 1) {
                SleepChartModel sleepChartModel = new SleepChartModel();
                sleepChartModel.setDuration((sleepChartList.get(i + 1).getStartTimeInMillis() - sleepChartList.get(i).getEntTimeInMillis()) / (1000 * 60));
                sleepChartModel.setStartTime(sleepChartList.get(i).getEntTimeInMillis());
                sleepChartModel.setEndTime(sleepChartList.get(i + 1).getStartTimeInMillis());
                sleepChartModel.setType(0);
                list1.add(sleepChartModel);
            }
            // list is sorted by start, so its last record need not end latest; when a sleep_id 1
            // record ends after it, the stretch from that last end to the sleep_id 1 end is
            // charted as shallow.
            if (list.get(list.size() - 1).getEntTimeInMillis() < sleepChartList.get(i).getEntTimeInMillis()) {
                SleepChartModel sleepChartModel = new SleepChartModel();
                sleepChartModel.setDuration((sleepChartList.get(i).getEntTimeInMillis() - list.get(list.size() - 1).getEntTimeInMillis()) / (1000 * 60));
                sleepChartModel.setStartTime(list.get(list.size() - 1).getEntTimeInMillis());
                sleepChartModel.setEndTime(sleepChartList.get(i).getEntTimeInMillis());
                sleepChartModel.setType(1);
                list1.add(sleepChartModel);
            }
        }

        //当两条数据时间其实是相同的时候
        for (int i = 0; i < list1.size(); i++) {
            //不是最后一个
            if (i!=list1.size()-1){
                // This runs before the sort, so only entries added next to each other with equal
                // type, duration and start collapse; i-- re-tests the slot after a removal.
                if ((list1.get(i).getType()==list1.get(i+1).getType())&&list1.get(i).getDuration()==list1.get(i+1).getDuration()&&(list1.get(i).getStartTime()==list1.get(i+1).getStartTime())){
                    list1.remove(i);
                    i--;
                }
            }
        }



        // Orders segments by start time, so callers can read the first one as the night's start.
        Collections.sort(list1, new Comparator<SleepChartModel>() {
            @Override
            public int compare(SleepChartModel o1, SleepChartModel o2) {

                return Long.compare(o1.getStartTime(),o2.getStartTime());
            }
        });



        for (int i = 0; i < list1.size(); i++) {
            // Drops segments of zero or negative minutes, such as gaps under a minute that
            // truncate to 0 or spans whose end precedes their start; i-- keeps the element shifted
            // into slot i from being skipped.
            if (list1.get(i).getDuration()<=0) {
                list1.remove(list1.get(i));
                i--;
            }
        }

        return list1;


    }

    /*
     * 参照日期获取一周的心率数据
     * @param time
     * @return
     * */
    public static List<DBHrBean> getHrData(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        //先取z星期几
        int longForWeek = DateUtils.getLongForWeek(null, time);
        //周x 减少的天数
        long subDays = (longForWeek - 1) * TimeInMillisPerDay;
        //剩余的天数
        long leftDays = (8 - longForWeek) * TimeInMillisPerDay;
        // With n from getLongForWeek, the range starts at the day n-1 days back and ends at the
        // start of the day 8-n days ahead, seven days apart; n=3, for example, steps back 2 days
        // and forward 5.
        long monStart = DateUtils.getStartTimeStampOfDay(new Date(time - subDays));
        long sunEend = DateUtils.getStartTimeStampOfDay(new Date(time + leftDays));
        // The window is shifted by 12 hours, from noon of the first day to one minute past noon
        // seven days later; only non-zero heart rates for AppApplication.device_address are
        // returned, oldest first.
        List<DBHrBean> dbHrBeans = LitePal.where("timeInMillis between ? and ? and heartRate!=0  and macAddress = ?", String.valueOf(monStart + TimeInMillisPerDay / 2), String.valueOf(sunEend + TimeInMillisPerDay / 2 + 60*1000), AppApplication.device_address).order("timeInMillis asc").find(DBHrBean.class);
        return dbHrBeans;
    }


    /**
     * Returns type=1 rows with a non-zero value in the named column, oldest first. Sleep rows are
     * not filtered by device address, while step counts and other columns are, and each column
     * family uses its own window offsets in each branch.
     */
    public static List<DBModel> getDateOnDay(long time, String TableName, int type) {
        List<DBModel> data = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        switch (type) {
            case DAY:
                //day处理
                long startTimeStampOfDay = DateUtils.getStartTimeStampOfDay(new Date(time));
                // Sleep is counted over the night ending on the given day: from one minute past
                // noon of the previous day until noon, e.g. 12:01 to 12:00 for a day starting at
                // 00:00.
                if (TableName.equals(ModelString.SLEEP_TIME)) {
                    data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1 ",
                            String.valueOf((startTimeStampOfDay - TimeInMillisPerDay/2)+60*1000),
                            String.valueOf((startTimeStampOfDay + TimeInMillisPerDay/2))).order("timeInMillis asc").find(DBModel.class);
                    Log.i("wxk",format.format((startTimeStampOfDay - TimeInMillisPerDay/2)+60*1000));
                    Log.i("wxk",format.format((startTimeStampOfDay + TimeInMillisPerDay/2)));
                }
                else if(TableName.equals(ModelString.STEPCOUNT)){
                    // Step counts run from 00:30 of the day to 00:30 of the next day.
                    data = LitePal.where
                            ("timeInMillis between ? and ? and " +
                                            TableName + "!=0 and type=1 and macAddress = ?",
                                    String.valueOf(startTimeStampOfDay+TimeInMillisPerHour/2 ),
                                    String.valueOf((startTimeStampOfDay+TimeInMillisPerDay+TimeInMillisPerHour/2)),
                                    AppApplication.device_address).order("timeInMillis asc").find(DBModel.class);
                }
                else {
                    // Other columns run from midnight to 23:30 of the same day.
                    data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1 and macAddress = ?",
                            String.valueOf(startTimeStampOfDay),
                            String.valueOf(startTimeStampOfDay + TimeInMillisPerDay-TimeInMillisPerHour/2),
                            AppApplication.device_address).order("timeInMillis asc").find(DBModel.class);
                }
                break;
            case WEEK:
                //week处理
                int longForWeek = DateUtils.getLongForWeek(null, time);
                //周x 减少的天数
                long subDays = (longForWeek - 1) * TimeInMillisPerDay;
                //剩余的天数
                long leftDays = (8 - longForWeek) * TimeInMillisPerDay;
                // Same seven-day span as in getHrData: the starts of the days n-1 back and 8-n
                // ahead.
                long monStart = DateUtils.getStartTimeStampOfDay(new Date(time - subDays));
                long sunEend = DateUtils.getStartTimeStampOfDay(new Date(time + leftDays));
                Log.i("week", format.format(monStart));
                Log.i("week", format.format(sunEend));
                if (TableName.equals(ModelString.SLEEP_TIME)) {
                    // Week sleep runs from noon of the first day to one minute past noon seven
                    // days later, with no device filter.
                    data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1 ",
                            String.valueOf(monStart+TimeInMillisPerDay/2),
                            String.valueOf( sunEend + TimeInMillisPerDay/2+60*1000)).order("timeInMillis asc").find(DBModel.class);

                }
                else if(TableName.equals(ModelString.STEPCOUNT)){
                    // Week step counts run from 00:30 of the first day to 00:31 seven days later.
                    data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1 and macAddress = ? ", String.valueOf(monStart+TimeInMillisPerHour/2 ),
                            String.valueOf( sunEend + TimeInMillisPerHour/2+60*1000),
                            AppApplication.device_address).order("timeInMillis asc").find(DBModel.class);
                }
                else {
                    // Other columns stop one second before the next week starts.
                    data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1 and macAddress = ? ", String.valueOf(monStart), String.valueOf(sunEend-1000), AppApplication.device_address).order("timeInMillis asc").find(DBModel.class);
                }
                break;
            case MONTH:
                //月处理
                int longForMonth = DateUtils.getLongForMonth(null, time);
                //减少的天数
                long l = (time - (longForMonth - 1) * TimeInMillisPerDay);
                // With n from getLongForMonth and d from getDayCountForMonth, monthStart is the
                // start of the day n-1 days back and monthEnd the start of the day d-n+1 days
                // ahead, so they are d days apart; n=10 and d=30 step back 9 days and forward 21.
                long monthStart = DateUtils.getStartTimeStampOfDay(new Date(l));
                long monthEnd = DateUtils.getStartTimeStampOfDay(new Date(time + (((DateUtils.getDayCountForMonth(time) - longForMonth) + 1) * TimeInMillisPerDay)));
                if (TableName.equals(ModelString.SLEEP_TIME)) {
                    // Month sleep runs from one minute past noon of the first day to noon of the
                    // day at monthEnd.
                    data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1 ",
                            String.valueOf(monthStart+TimeInMillisPerDay/2+ 60*1000),
                            String.valueOf( monthEnd+TimeInMillisPerDay/2)).order("timeInMillis asc").find(DBModel.class);

                }
                else if(TableName.equals(ModelString.STEPCOUNT)){
                    // Month step counts shift both ends of the range by 30 minutes.
                    data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1 and macAddress = ?  ", String.valueOf(monthStart+TimeInMillisPerHour/2 ),
                            String.valueOf( monthEnd+TimeInMillisPerHour/2),
                            AppApplication.device_address).order("timeInMillis asc").find(DBModel.class);
                }

                else {
                    // Other columns stop one second before monthEnd.
                    data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1 and macAddress = ? ", String.valueOf(monthStart), String.valueOf(monthEnd-1000), AppApplication.device_address).order("timeInMillis asc").find(DBModel.class);
                }
                break;
        }
        // Precondition: type is DAY, WEEK or MONTH, since data is dereferenced here.
        Log.i("DataUtilsManager", "getDateOnDay: " + data.toString());
        return data;
    }
    /**
     * Uses the same ranges as getDateOnDay, but over DBHrBean rows, with no type=1 filter and
     * always filtered by AppApplication.device_address.
     */
    public static List<DBHrBean> getDateOnDayHr(long time, String TableName, int type) {
        List<DBHrBean> data = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        switch (type) {
            case DAY:
                //day处理
                long startTimeStampOfDay = DateUtils.getStartTimeStampOfDay(new Date(time));
                // The day window stops four minutes before the next midnight.
                data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0  and macAddress = ?",
                        String.valueOf((startTimeStampOfDay )), String.valueOf(startTimeStampOfDay + TimeInMillisPerDay-4*60*1000), AppApplication.device_address)
                        .order("timeInMillis asc").find(DBHrBean.class);
                break;
            case WEEK:
                //week处理
                int longForWeek = DateUtils.getLongForWeek(null, time);
                //周x 减少的天数
                long subDays = (longForWeek - 1) * TimeInMillisPerDay;
                //剩余的天数
                long leftDays = (8 - longForWeek) * TimeInMillisPerDay;
                // The same seven-day span as getHrData, but unshifted: from midnight of the first
                // day to one second before the next week's first midnight.
                long monStart = DateUtils.getStartTimeStampOfDay(new Date(time - subDays));
                long sunEend = DateUtils.getStartTimeStampOfDay(new Date(time + leftDays));
                Log.i("week", format.format(monStart));
                Log.i("week", format.format(sunEend));

                data = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0  and macAddress = ? ", String.valueOf(monStart), String.valueOf(sunEend - 1000 ), AppApplication.device_address).order("timeInMillis asc").find(DBHrBean.class);
                break;
            case MONTH:
                //月处理
                int longForMonth = DateUtils.getLongForMonth(null, time);
                //减少的天数
                long l = (time - (longForMonth - 1) * TimeInMillisPerDay);
                // The same d-day span as getDateOnDay's month branch, ending one second before
                // monthEnd.
                long monthStart = DateUtils.getStartTimeStampOfDay(new Date(l));
                long monthEnd = DateUtils.getStartTimeStampOfDay(new Date(time + (((DateUtils.getDayCountForMonth(time) - longForMonth) + 1) * TimeInMillisPerDay)));

                data = LitePal.where("timeInMillis between ? and ? and " +
                                        TableName + "!=0  and macAddress = ? ",
                        String.valueOf(monthStart),
                        String.valueOf(monthEnd-1000), AppApplication.device_address).order("timeInMillis asc").find(DBHrBean.class);


                break;
        }
        // The same precondition on type holds as in getDateOnDay.
        Log.i("DataUtilsManager", "getDateOnDay: " + data.toString());
        return data;
    }

    /*
     * 获取一天内该字段的平均值、最大值、最小值
     *
     * @param time
     * @return
     * */
    public static List<Integer> getAMMshowForDay(long time, String TableName) {

        long startTimeStampOfDay = DateUtils.getStartTimeStampOfDay(new Date(time));
       /*查找数据所有的值，从而找到平均值、最低值、最高值*/

            long p = startTimeStampOfDay-1;
            // p is 1 ms before midnight, so the window runs from 23:59:59.999 of the previous day
            // to 2 ms before the next midnight; no device filter applies.
            List<DBModel> lowListOrderByBpHigh = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1",
                    String.valueOf(p),
                    String.valueOf(p + TimeInMillisPerDay-1)).order(TableName + " asc").find(DBModel.class);


            // The same rows, ordered by bloodPressure_low so the low-pressure extremes sit at the
            // ends of this list; only the blood-pressure case reads it.
            List<DBModel> lowListOrderByBpLow = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1",
                    String.valueOf(p),
                    String.valueOf(p + TimeInMillisPerDay-1)).order(ModelString.BLOODPRESSURE_LOW + " asc").find(DBModel.class);
            // Returns null rather than an empty list when no rows match, which also keeps
            // addAMMToIntegerData from dividing by a size of zero.
            return lowListOrderByBpHigh.size()!=0?addAMMToIntegerData(lowListOrderByBpHigh, lowListOrderByBpLow, TableName):null;


    }

    /*
     * 获取一周内该字段的平均值、最大值、最小值
     *
     * @param time
     * @return
     * */
    public static List<Integer> getAMMshowForWeek(long time, String TableName) {

        //week处理
        int longForWeek = DateUtils.getLongForWeek(null, time);
        //周x 减少的天数
        long subDays = (longForWeek - 1) * TimeInMillisPerDay;
        //剩余的天数
        long leftDays = (8 - longForWeek) * TimeInMillisPerDay;
        // Spans the starts of the days n-1 back and 8-n ahead; between is inclusive, so rows
        // stamped exactly at that later midnight are counted.
        long startTimeStampOfWeek = DateUtils.getStartTimeStampOfDay(new Date(time - subDays));
        long sundayTimeInMillis = DateUtils.getStartTimeStampOfDay(new Date(time + leftDays));

            List<DBModel> lowListOrderByBpHigh = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1",
                    String.valueOf(startTimeStampOfWeek),
                    String.valueOf(sundayTimeInMillis)).order(TableName + " asc").find(DBModel.class);

            List<DBModel> lowListOrderByBpLow = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1",
                    String.valueOf(startTimeStampOfWeek),
                    String.valueOf(sundayTimeInMillis)).order(ModelString.BLOODPRESSURE_LOW + " asc").find(DBModel.class);
            return lowListOrderByBpHigh.size()!=0?addAMMToIntegerData(lowListOrderByBpHigh, lowListOrderByBpLow, TableName):null;


    }


    /*
     * 获取一个月内该字段的平均值、最大值、最小值
     *
     * @param time
     * @return
     * */
    public static List<Integer> getAMMshowForMonth(long time, String TableName) {

        //月处理
        int longForMonth = DateUtils.getLongForMonth(null, time);
        //减少的天数
        long l = (time - (longForMonth - 1) * TimeInMillisPerDay);
        long monthStart = DateUtils.getStartTimeStampOfDay(new Date(l));
        // The inclusive window runs from monthStart to monthEnd, d days apart, as in
        // getDateOnDay's month branch.
        long monthEnd = DateUtils.getStartTimeStampOfDay(new Date(time + (((DateUtils.getDayCountForMonth(time) - longForMonth) + 1) * TimeInMillisPerDay)));


            List<DBModel> lowListOrderByBpHigh = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1",
                    String.valueOf(monthStart),
                    String.valueOf(monthEnd)).order(TableName + " asc").find(DBModel.class);

            List<DBModel> lowListOrderByBpLow = LitePal.where("timeInMillis between ? and ? and " + TableName + "!=0 and type=1",
                    String.valueOf(monthStart),
                    String.valueOf(monthEnd)).order(ModelString.BLOODPRESSURE_LOW + " asc").find(DBModel.class);
            return lowListOrderByBpHigh.size()!=0?addAMMToIntegerData(lowListOrderByBpHigh, lowListOrderByBpLow, TableName):null;


    }

    /**
     * @param listOrderByBpHigh 按该字段升序排列的数据
     * @param listOrderByBpLow 按低压升序排列的数据
     * @param TableName
     * @return
     */
    private static List<Integer> addAMMToIntegerData(List<DBModel> listOrderByBpHigh, List<DBModel> listOrderByBpLow, String TableName) {
        // Both lists must be non-empty and hold the same rows; the callers build them with one
        // filter and pass them only when the first list has entries.
        List<Integer> data = new ArrayList<>();
        //先求和，再按字段取均值、最大值、最小值
        int sum = 0;
        // low sums bloodPressure_low and feeds only the blood-pressure low average.
        int low = 0;
        // Sums in int; heart rates of 70, 71 and 73, for example, give 214.
        for (int i = 0; i < listOrderByBpHigh.size(); i++) {
            switch (TableName) {
                case ModelString.TIRED_VALUE://疲劳度
                    sum += listOrderByBpHigh.get(i).getTiredValue();
                    break;
                case ModelString.BLOODPRESSURE_HIGH:
                    sum += listOrderByBpHigh.get(i).getBloodPressure_high();
                    low+=listOrderByBpHigh.get(i).getBloodPressure_low();
                    break;
                case ModelString.BLOODOXYGEN:
                    sum += listOrderByBpHigh.get(i).getBloodOxygen();
                    break;
                case ModelString.HEARTRATE:
                    sum += listOrderByBpHigh.get(i).getHeartRate();
                    break;
                default:
                    break;
            }
        }
        // Averages use integer division, so 214/3 gives 71; each list is sorted ascending, so its
        // last element is the maximum and its first the minimum.
        switch (TableName) {
            case ModelString.TIRED_VALUE://疲劳度
                /*   * 0   avage
                     * 1   max
                     * 2   min
               */

                data.add(sum / listOrderByBpHigh.size());
                data.add(listOrderByBpHigh.get(listOrderByBpHigh.size()-1).getTiredValue());//max
                data.add(listOrderByBpHigh.get(0).getTiredValue());  //min

                break;
            case ModelString.BLOODPRESSURE_HIGH:
                /**
                 * 返回值含义
                 * 0   高压avage
                 * 1   高压max
                 * 2   低压min
                 * 3   低压avage
                 * 4   高压min
                 * 5   低压max
                 * */
                data.add(sum / listOrderByBpHigh.size());
                data.add(listOrderByBpHigh.get(listOrderByBpHigh.size()-1).getBloodPressure_high());
                // The low-pressure extremes come from the list ordered by bloodPressure_low,
                // because the first list is ordered by the high value.
                data.add(listOrderByBpLow.get(0).getBloodPressure_low());
                data.add(low/ listOrderByBpLow.size());
                data.add(listOrderByBpHigh.get(0).getBloodPressure_high());
                data.add(listOrderByBpLow.get(listOrderByBpLow.size()-1).getBloodPressure_low());
                break;
            case ModelString.BLOODOXYGEN:
                data.add(sum / listOrderByBpHigh.size());
                data.add(listOrderByBpHigh.get(listOrderByBpHigh.size()-1).getBloodOxygen());
                data.add(listOrderByBpHigh.get(0).getBloodOxygen());
                break;
            case ModelString.HEARTRATE:
                data.add(sum / listOrderByBpHigh.size());
                data.add(listOrderByBpHigh.get(listOrderByBpHigh.size()-1).getHeartRate());
                data.add(listOrderByBpHigh.get(0).getHeartRate());
                break;
            // Any other column, such as stepCount, yields an empty list.
            default:
                break;
        }

        return data;
    }

}
