/*
 * Shows a wearer's stored fatigue readings in a paged, newest-first list and runs a timed one-tap
 * fatigue measurement. On creation, initData starts ReadDbTask, which loads this device's records
 * off the main thread, keeps the full result in mFatigueBeen and shows the first listSize items.
 * Scrolling to the end calls onloadMore, which after a delay runs runnable to append the next
 * page, with page tracking how many are shown. A measurement starts in onClick, and countDown then
 * ticks once per second through handlerCountDown. It saves a record computed by tired, reloads the
 * list through initData and opens the result screen. offTimer, onDestroy and exit stop or guard
 * that timer.
 */
package com.tormeria.wearfit2.ui.activity.fatigue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ad.ADHolder;
import com.tormeria.wearfit2.bean.FatigueBean;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.fatiguefragment.FatigueFragmentActivity;
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.DialogMeasure;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;
import com.tormeria.wearfit2.view.FAPinnedHeaderListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class FatigueActivity extends BaseActivity implements FAPinnedHeaderListView.OnLoadMoreListener {
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio_day)
    TextView radio_day;
    @BindView(R.id.radio_week)
    TextView radio_week;
    @BindView(R.id.radio_month)
    TextView radio_month;
    @BindView(R.id.fatigue_listview)
    FAPinnedHeaderListView fatigueListview;
    @BindView(R.id.tv_once_measure)
    TextView tv_once_measure;
    @BindView(R.id.fatigueTopView)
    SweepGradientCircleProgressBar circleValueView;
    @BindView(R.id.tv_remaining_time)
    TextView tv_remaining_time;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_tired_value)
    TextView tv_tired_value;
    @BindView(R.id.show_ecg_line_relative)
    RelativeLayout mShowEcgLineRelative;
    @BindView(R.id.show_message_linearlayout)
    LinearLayout mShowMessageLinearlayout;
    @BindView(R.id.iv_fatigue_linear)
    LinearLayout mIsNoData;
    @BindView(R.id.rl_fatigue)
    RelativeLayout rlFatigue;
    @BindView(R.id.common_top_bar)
    CommonTopBar mCommonTopBar;

    String address;
    private List<FatigueBean> list;
    /**
     * Scratch set used to drop duplicate beans, by FatigueBean's equals and hashCode, from a page
     * before it is shown; it is emptied after each use so pages do not mix.
     */
    private Set<FatigueBean> set;

    @BindView(R.id.animation_view)
    ImageView mAnimationView;
    @BindView(R.id.sl)
    ScrollableLayout mSl;
    @BindView(R.id.tv)
    TextView mTv;

    /**
     * Full, untruncated query result kept for paging; runnable slices later pages from it, while
     * list holds only the first page.
     */
    private List<FatigueBean> mFatigueBeen;
    private ReadDbTask mReadDbTask;
    private Handler mLoadHandler;

    /**
     * Loads stored fatigue readings on a worker thread and fills the list on the main thread; only
     * the bean list in mResult is used afterwards, not the returned DBModel list.
     */
    private class ReadDbTask extends AsyncTask<Void, Void, List<DBModel>> {
        private List<FatigueBean> mResult;

        @Override
        protected List<DBModel> doInBackground(Void... params) {
            List<FatigueBean> result = new ArrayList<>();
            // Selects this device's records dated before now with a nonzero fatigue value, newest
            // first, so the first page holds the latest readings.
            List<DBModel> dbList = LitePal.where("macAddress = ? and timeInMillis < ? and tiredValue!=0", address,
                    String.valueOf(System.currentTimeMillis())).order("timeInMillis desc").find(DBModel.class);
            for (DBModel dbModel : dbList) {
                FatigueBean fatigueBean = new FatigueBean();
                fatigueBean.setTimeInMillis(dbModel.getTimeInMillis());
                fatigueBean.setTiredValue(dbModel.getTiredValue());
                fatigueBean.setTiredType(dbModel.getTiredType());
                fatigueBean.setType(dbModel.getType());
                fatigueBean.setDate(DateUtils.getYearDateFromLong(dbModel.getTimeInMillis()));
                result.add(fatigueBean);
            }
            mResult = result;

            return dbList;
        }

        @Override
        protected void onPostExecute(List<DBModel> dbModels) {
            super.onPostExecute(dbModels);
            list = mResult;
            // The views are unbound once the activity is gone, so the UI update is skipped when
            // the task finishes late.
            if (null == fatigueListview) {
                return;
            }
            if (list == null || list.size() == 0) {
                mIsNoData.setVisibility(View.VISIBLE);
                mAnimationView.setVisibility(View.VISIBLE);
                mTv.setVisibility(View.VISIBLE);
                fatigueListview.setVisibility(View.GONE);
            } else {
                fatigueListview.setOnLoadMoreListener(FatigueActivity.this);
                fatigueListview.setVisibility(View.VISIBLE);
                mTv.setVisibility(View.GONE);
                mAnimationView.setVisibility(View.GONE);
            }
            // Copies the whole result before it is cut below, so runnable can page through every
            // record. With 120 records, mFatigueBeen keeps 120 while list keeps 50.
            mFatigueBeen = new ArrayList<>();
            mFatigueBeen.addAll(list);
            if (list != null && list.size() >= listSize) {
                list = list.subList(0, listSize);
            }
            // Passing through the HashSet removes duplicates but loses the order, so the page is
            // sorted again, newest first, before it is handed to the list view.
            set.addAll(list);
            list.clear();
            list.addAll(set);
            set.clear();
            Collections.sort(list, new Comparator<FatigueBean>() {
                @Override
                public int compare(FatigueBean o1, FatigueBean o2) {
                    return Long.compare(o2.getTimeInMillis(), o1.getTimeInMillis());
                }
            });
            fatigueListview.setData(list);
        }
    }

    private String sharedPreferen = "FatigueSharedPreferen";
    /**
     * Date pattern of month-day and time of day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    /**
     * Mean step count of today's records, fed into tired.
     */
    int avegerStep = 0;
    /**
     * Length of one measurement in seconds; it is also the progress bar's maximum.
     */
    int measureTime = 20;
    DBModel dbModel = null;
    private long exitTime = 0;
    Handler handlerCountDown;
    Runnable runnableCountDown;
    Handler handlerOnceMeasure;
    Runnable runnableOnceMeasure;
    /**
     * Cleared in onStop so a measurement that ends while the screen is hidden does not open the
     * result screen.
     */
    boolean isCurrentView = true;
    /**
     * Page size of the list: the first page comes from ReadDbTask, and each later page comes from
     * runnable.
     */
    private int listSize = 50;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADHolder.showInterstitial(this);
        setContentView(R.layout.activity_fatigue);
        page = 1;
        ButterKnife.bind(FatigueActivity.this);
        initTopBar();
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Called at start-up and again when a measurement ends, so it must reset the idle UI and
     * reload the list. It rebuilds the dedup set, rereads the device address and runs a new
     * ReadDbTask.
     */
    private void initData() {
        set = new HashSet<>();
        address = SPUtils.getString(this, SPUtils.DEVICE_ADDRESS_GET_DATA);
        mReadDbTask = new ReadDbTask();
        mReadDbTask.execute();
        circleValueView.setArcColors(new int[]{Color.parseColor("#F6F060"), Color.parseColor("#F0B234"), Color.parseColor("#FC9632"), Color.parseColor("#F3A933"), Color.parseColor("#F6F060")});
        // With a maximum of measureTime, each one-second tick moves the arc by one step, so tick
        // 20 fills it.
        circleValueView.setMax(measureTime);
        mLlTime.setVisibility(View.GONE);
        tv_once_measure.setVisibility(View.VISIBLE);
        tv_tired_value.setText("0");
        tv_remaining_time.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isCurrentView = true;

    }

    @Override
    protected void onStop() {
        super.onStop();
        isCurrentView = false;
    }

    private void initTopBar() {
        mCommonTopBar.setTitle(getResources().getString(R.string.tired));
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setUpLeftImgOption(R.drawable.fa_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        mCommonTopBar.setUpRightImgOneOption(R.drawable.fa_way, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMeasureWay();
            }
        });

    }

    /**
     * Opens the measure dialog with only its single measure button shown. Pressing it dismisses
     * the dialog, checks the band connection and then follows the same path as tapping
     * tv_once_measure.
     */
    private void initMeasureWay() {
        DialogMeasure dialogMeasure = new DialogMeasure(this);
        dialogMeasure.show();
        dialogMeasure.setBtnColor(getResources().getColor(R.color.topbar_tired));
        dialogMeasure.getTv_once_measure().setVisibility(View.GONE);
        dialogMeasure.getTv_real_time_measure().setVisibility(View.GONE);
        dialogMeasure.getTvMeasure().setVisibility(View.VISIBLE);
        dialogMeasure.getTvMeasure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMeasure.dismiss();
                if (!BleUtil.getInstance().isConnected()) {
                    ToastUtils.showSingleToast(FatigueActivity.this, getResources().getString(R.string.please_connect_band));
                    return;
                }
                FatigueActivity.this.onClick(tv_once_measure);
            }
        });
    }

    public void initView() {
        radio_day.setOnClickListener(this);
        radio_week.setOnClickListener(this);
        radio_month.setOnClickListener(this);
        tv_once_measure.setOnClickListener(this);

        mSl.getHelper().setCurrentScrollableContainer(fatigueListview);

        // Opens the detail screen for the tapped bean, taken from list by position; it does
        // nothing while list is empty.
        fatigueListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (list.size() == 0) {
                    return;
                }
                Intent intent = new Intent(FatigueActivity.this, FatigueMeasureResultActivity.class);
                intent.putExtra(FatigueBean.class.getName(), list.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The three period tabs all open the same chart activity and differ only in the "fragment"
        // extra: DAY 0, WEEK 1 or MONTH 2.
        Intent intent = new Intent(FatigueActivity.this, FatigueFragmentActivity.class);
        Bundle bundle = new Bundle();
        if (v == radio_day) {
            bundle.putInt("fragment", DAY);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == radio_week) {
            bundle.putInt("fragment", WEEK);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == radio_month) {
            bundle.putInt("fragment", MONTH);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == tv_once_measure) {
            // Without a connected band no measurement starts; otherwise the idle button is swapped
            // for the timer layout.
            if (!BleUtil.getInstance().isConnected()) {
                ToastUtils.showSingleToast(this, getResources().getString(R.string.please_connect_band));
                return;
            }
            mLlTime.setVisibility(View.VISIBLE);
            tv_once_measure.setVisibility(View.GONE);
            countDown();//倒计时开始
        }

    }


    @SuppressLint("NewApi")
    public void countDown() {
        tv_remaining_time.setVisibility(View.VISIBLE);
        // Stops any earlier countdown first, so a second start cannot leave two handlers ticking.
        offTimer();
        long startTimeStampOfDay = DateUtils.getStartTimeStampOfDay(new Date());
        // Today's records with a nonzero fatigue value, from midnight to midnight, are read on the
        // main thread. Unlike ReadDbTask, the query has no device filter.
        List<DBModel> dbModelList = LitePal.where("timeInMillis between ? and ?  and tiredValue!=0", String.valueOf(startTimeStampOfDay), String.valueOf(startTimeStampOfDay + 24 * 60 * 60 * 1000l))
                .order("timeInMillis desc").find(DBModel.class);
        avegerStep = 0;
        for (int i = 0; i < dbModelList.size(); i++) {
            avegerStep += dbModelList.get(i).getStepCount();
        }
        // With no records today the average stays 0, which avoids a division by zero.
        if (dbModelList.size() > 0) {
            avegerStep /= dbModelList.size();
        }
        // Each message is one tick. It shows the remaining seconds, advances tempTime and
        // schedules the next tick one second later, so the ticks run at 0, 1, ... 20 s.
        handlerCountDown = new Handler() {
            int tempTime = 0;
            boolean isSave = false;

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    tv_remaining_time.setText(getResources().getString(R.string.remain_time) + (measureTime - tempTime) + "s");
                    tempTime++;
                    handlerCountDown.postDelayed(runnableCountDown, 1000);
                    // With measureTime 20, a value appears once tempTime exceeds 5. Up to tempTime
                    // 17 it has up to 4 added at random; from 18 on it shows tired(avegerStep)
                    // unchanged.
                    if (tempTime > measureTime / 4) {
                        if (tempTime < measureTime - 2) {
                            tv_tired_value.setText((int) (tired(avegerStep) + Math.random() * 5) + "");
                        } else {
                            tv_tired_value.setText(tired(avegerStep) + "");
                        }
                        dbModel = new DBModel();
                        dbModel.setTiredValue(tired(avegerStep));
                        dbModel.setMacAddress(address);
                        dbModel.setTimeInMillis(System.currentTimeMillis());
                        dbModel.setType(1);
                        // A new DBModel is built on every tick past the threshold, but only the
                        // first successful save is kept. A failed save is retried on the next
                        // tick.
                        if (!isSave) {
                            isSave = dbModel.save();
                        }
                    }
                    circleValueView.setProgress(tempTime);
                    // Ends on the tick where tempTime reaches 21. It resets paging, reloads the
                    // list, stops the timer and then either shows a failure toast or posts a
                    // one-key-measure event and opens the result screen.
                    if (tempTime > measureTime) {
                        page = 1;
                        initData();
                        offTimer();
                        tv_remaining_time.setVisibility(View.GONE);
                        if (dbModel == null || dbModel.getTiredValue() == 0) {
                            ToastUtils.showSingleToast(FatigueActivity.this, getString(R.string.measure_fail));
                        } else {
                            BaseEvent event = new BaseEvent(BaseEvent.EventType.ONE_KEY_MEASURE);
                            EventBus.getDefault().post(event);
                            // The event is posted even when the screen is hidden; only the
                            // navigation is skipped.
                            if (!isCurrentView) {
                                return;
                            }
                            FatigueBean fatigueBean = new FatigueBean();
                            fatigueBean.setTiredValue(dbModel.getTiredValue());
                            Intent intent = new Intent(FatigueActivity.this, FatigueMeasureResultActivity.class);
                            intent.putExtra(FatigueBean.class.getName(), fatigueBean);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        runnableCountDown = new Runnable() {
            @Override
            public void run() {
                handlerCountDown.sendEmptyMessage(0);
            }
        };
        handlerCountDown.postDelayed(runnableCountDown, 0);
    }

    /**
     * Adds a base value for the current hour to half the whole-number square root of the given
     * step average. The base is 5 for 6–10 h, 10 for 11–17 h, 20 for 18–23 h and 30 for 0–5 h.
     */
    public int tired(int arage) {
        int base = 0;
        int hour = new Date().getHours();
        if (hour >= 6 && hour < 11) {
            base = 5;
        } else if (hour >= 11 && hour < 18) {
            base = 10;
        } else if (hour >= 18 && hour < 24) {
            base = 20;
        } else {
            base = 30;
        }
        // The cast comes before the division, so both steps truncate. At 14 h with an average of
        // 400: 10 + 20/2 = 20. With 99: sqrt is about 9.95, which becomes 9, then 9/2 = 4, giving
        // 14.
        return base + (int) Math.sqrt(arage) / 2;
    }

    /**
     * Appends the next page from mFatigueBeen. page is raised first, so page 2 covers indexes
     * 50–99.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (null == fatigueListview) {
                return;
            }
            List<FatigueBean> arrayList = new ArrayList();
            arrayList.clear();
            for (FatigueBean fatigueBean : mFatigueBeen) {
                arrayList.add(fatigueBean);
            }
            page++;
            // With 120 records, page 2 falls in the last branch and takes 50..100, and page 3
            // takes the tail 100..120. At page 4, 120 ≤ 150 gives the no-more toast. page still
            // grows on every call.
            if (arrayList.size() <= listSize * (page - 1)) {
                ToastUtils.showSingleToast(FatigueActivity.this, getResources().getString(R.string.no_more));
            } else if ((arrayList.size() > listSize * (page - 1)) && (arrayList.size() <= listSize * page)) {
                arrayList = arrayList.subList(listSize * (page - 1), arrayList.size());
                List<FatigueBean> fatigueBeanList = new ArrayList<>();
                for (FatigueBean fatigueBean : arrayList) {
                    fatigueBeanList.add(fatigueBean);
                }
                set.addAll(fatigueBeanList);
                fatigueBeanList.clear();
                fatigueBeanList.addAll(set);
                set.clear();
                Collections.sort(fatigueBeanList, new Comparator<FatigueBean>() {
                    @Override
                    public int compare(FatigueBean o1, FatigueBean o2) {
                        return Long.compare(o2.getTimeInMillis(), o1.getTimeInMillis());
                    }
                });
                fatigueListview.addData(fatigueBeanList);
            } else {
                List<FatigueBean> fatigueBeanList = arrayList.subList(listSize * (page - 1), listSize * page);
                List<FatigueBean> list = new ArrayList<>();
                for (FatigueBean fatigueBean : fatigueBeanList) {
                    list.add(fatigueBean);
                }
                set.addAll(list);
                list.clear();
                list.addAll(set);
                set.clear();
                Collections.sort(list, new Comparator<FatigueBean>() {
                    @Override
                    public int compare(FatigueBean o1, FatigueBean o2) {
                        return Long.compare(o2.getTimeInMillis(), o1.getTimeInMillis());
                    }
                });
                fatigueListview.addData(list);
            }
            // Releases the list view's loading state in every branch, including when there is
            // nothing more to load.
            if (null != fatigueListview) {
                fatigueListview.setLoadCompleted();
            }
        }
    };

    @Override
    public void onloadMore() {
        mLoadHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                runOnUiThread(runnable);
            }
        };
        mLoadHandler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Removes every pending tick and nulls both handlers. exit treats a null handlerCountDown as
     * "no measurement running".
     */
    public void offTimer() {
        if (null != handlerOnceMeasure) {
            handlerOnceMeasure.removeCallbacks(runnableOnceMeasure);
            handlerCountDown.removeCallbacksAndMessages(null);
            runnableOnceMeasure = null;
            handlerOnceMeasure = null;
        }
        if (null != handlerCountDown) {
            handlerCountDown.removeCallbacks(runnableCountDown);
            handlerCountDown.removeCallbacksAndMessages(null);
            runnableCountDown = null;
            handlerCountDown = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        offTimer();
        if (null != mLoadHandler) {
            mLoadHandler.removeCallbacksAndMessages(null);
        }
        if (null != mReadDbTask) {
            mReadDbTask.cancel(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exit and returns false, so the default back handling in the superclass
        // is not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * While a countdown is running, the first press only shows a warning toast and stores the
     * time; a second press within 2000 ms finishes. With no countdown running, the activity
     * finishes at once.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000 && null != handlerCountDown) {
            Toast.makeText(FatigueActivity.this, R.string.measureing_exit, Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
