/*
 * Shows a heart-rate screen: stored readings for the band are loaded from LitePal on a background
 * task and shown newest first in a pinned-header list, fifty at a time, with more pages added on
 * demand. While the screen exists it asks the band to stream real-time heart rate, and stops on
 * destroy or when the screen turns off. A broadcast receiver picks the rate out of incoming BLE
 * packets and posts it to the main-thread handler, which updates the big number and the
 * beating-heart animation. `heartRateBeanList` holds the page on screen, `mHeartRateBeanLists`
 * holds every loaded record, and `page` counts how many pages have been shown.
 */
package com.tormeria.wearfit2.ui.activity.heartrate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ad.ADHolder;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.HeartRateBean;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.heartContinuously.HeartRate2FragmentActivity;
import com.tormeria.wearfit2.ui.view.MyTextView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DataHandlerUtils;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;
import com.tormeria.wearfit2.view.HRPinnedHeadersListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HeartRate2Acitivity extends BaseActivity implements View.OnClickListener, HRPinnedHeadersListView.OnLoadMoreListener {

    private static final String TAG = HeartRate2Acitivity.class.getSimpleName();
    @BindView(R.id.radio_day)
    RadioButton mRadioDay;
    @BindView(R.id.radio_week)
    RadioButton mRadioWeek;
    @BindView(R.id.radio_month)
    RadioButton mRadioMonth;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_heart_value)
    TextView mTvHeartValue;
    @BindView(R.id.iv_beat)
    ImageView mIvBeat;
    @BindView(R.id.lv)
    HRPinnedHeadersListView lv;
    @BindView(R.id.sl)
    ScrollableLayout mSl;
    @BindView(R.id.common_topbar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.animation_view)
    ImageView mAnimationView;
    /**
     * Two scale animations on the heart icon; started when connected or when a valid real-time
     * value arrives, and cleared on disconnect or a 0xff value.
     */
    AnimationSet animationSet;
    /**
     * Reset to null by every initData call, so MEASURE_COMPLETED treats a null value as a failed
     * measurement.
     */
    DBModel dbModel = null;
    @BindView(R.id.tv_pmd)
    MyTextView mMyTextView;
    /**
     * Rows currently given to the list adapter: at most the first `listSize` records after
     * de-duplication and sorting. Item clicks index into it.
     */
    List<HeartRateBean> heartRateBeanList;
    /**
     * Full copy of every record from the last load; `mRunnable` slices later pages from it.
     */
    private List<HeartRateBean> mHeartRateBeanLists;
    @BindView(R.id.is_no_data)
    LinearLayout mIsNoData;
    private CommandManager mManager;
    private String address;
    private int measure_state = 0;
    private static final int JUMP_ACTIVITY = 1;
    private static final int MEASURE_COMPLETED = 2;
    private static final int TIME_HR = 3;//实时心率返回

    private long exitTime = 0;
    boolean isCurrentView = true;
    /**
     * Page size for the first fill and for each load-more step.
     */
    private int listSize = 50;
    /**
     * Recreated on each load-more request; onDestroy removes pending messages only from the one
     * stored last.
     */
    private Handler mLoadHandler;
    /**
     * Number of pages shown so far; `mRunnable` increments it before slicing the next page.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before anything else so paging starts from the first page on each creation.
        page = 1;
        super.onCreate(savedInstanceState);

        ADHolder.showInterstitial(this);
        setContentView(R.layout.activity_hr2_layout);

        // Registered here and unregistered in onDestroy; SCREEN_ON and SCREEN_OFF events arrive in
        // onEventMainThread.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isCurrentView = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void init() {
        // Argument 1 starts the band's real-time heart-rate stream and 0 stops it. Only sent now
        // if a link already exists.
        mManager = CommandManager.getInstance(this);
        if (BleUtil.getInstance().isConnected()) {
            mManager.getTrueTimeRate(1);
        }
        initTf();
        initData();
        initTopBar();
        initAdapter();
        initAnimation();
        // The receiver stays registered until onDestroy, so packets keep updating the view while
        // it is stopped.
        registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());
    }

    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tormeria.wearfit2.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.tormeria.wearfit2.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.tormeria.wearfit2.BROADCAST_DATA_AVAILABLE");
        return intentFilter;
    }

    private void initTf() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        mTvHeartValue.setTypeface(typeface);
        mMyTextView.setTextSize(15.0f);
        mMyTextView.setColors(getResources().getColor(R.color.white));
        mMyTextView.init(getWindowManager());
        mMyTextView.setSpeed(3.5);
        mMyTextView.startScroll();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cleared here so that JUMP_ACTIVITY can reload data without opening the result screen
        // while this screen is hidden.
        isCurrentView = false;
    }

    private void initTopBar() {
        // Tells the scrollable layout that the list is its inner scroll target, so header collapse
        // and list scrolling work together.
        mSl.getHelper().setCurrentScrollableContainer(lv);
        mCommonTopBar.setTitle(getString(R.string.heart_rate));
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void initAdapter() {
        mSl.getHelper().setCurrentScrollableContainer(lv);
        // Sends the clicked row's heart-rate value to the history result screen. The list must
        // already be filled by GetHRDataTasks.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {//lv的单击
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (heartRateBeanList.size() == 0) {
                    return;
                }
                Intent intent = new Intent(HeartRate2Acitivity.this, HeartRateHistoryRecordResult2Activity.class);
                intent.putExtra(HeartRateHistoryRecordResult2Activity.HR_HISTORY, heartRateBeanList.get(position).getHeartRate());
                startActivity(intent);
            }
        });
    }

    public void initData() {
        // The saved address only decides whether to query. The query itself filters on
        // `AppApplication.device_address`.
        address = SPUtils.getString(this, SPUtils.DEVICE_ADDRESS_GET_DATA);
        if (!TextUtils.isEmpty(address)) {
            new GetHRDataTasks().execute();
        }
        dbModel = null;
    }

    public void initAnimation() {
        // The `true` argument makes both scale animations share one interpolator.
        animationSet = new AnimationSet(true);

        // Shrinks from full size to 65% about the centre over 800 ms, repeating forever. The
        // second animation runs 110% to 85% over 1100 ms, so the two periods drift apart and the
        // pulse looks uneven.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.65f, 1.0f, 0.65f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.1f, 0.85f, 1.1f, 0.85f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setDuration(1100);
        scaleAnimation2.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation2);
        // The heart only beats if a band is connected now; otherwise ACTION_GATT_CONNECTED or a
        // real-time value starts it later.
        if (BleUtil.getInstance().isConnected()) {
            mIvBeat.startAnimation(animationSet);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.radio_day, R.id.radio_week, R.id.radio_month})
    public void onClick(View view) {
        // Every button opens the same chart screen. Only the "fragment" extra differs: 0 for day,
        // 1 for week, 2 for month.
        Intent intent = new Intent(this, HeartRate2FragmentActivity.class);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.radio_day:
                bundle.putInt("fragment", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.radio_week:
                bundle.putInt("fragment", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.radio_month:
                bundle.putInt("fragment", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending load-more so `mRunnable` cannot run after the views are gone.
        if (mLoadHandler != null) {
            mLoadHandler.removeCallbacksAndMessages(null);
        }
        // Stops the real-time stream that init or SCREEN_ON started.
        mManager.getTrueTimeRate(0);
        // Any exception from unregistering is swallowed, so the rest of the teardown still runs.
        try {
            unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception e) {

        }
        if (animationSet != null) {
            animationSet.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created on the main thread with no looper given, so every case here runs on the UI thread.
     * This is why the receiver posts real-time values through it.
     */
    private Handler mHanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reloads the stored records first, then opens the result screen for `msg.obj`
                // only if onStop has not run since the last onResume.
                case JUMP_ACTIVITY:
                    initData();
                    if (isCurrentView == false) {
                        return;
                    }
                    HeartRateBean heartRateBean = (HeartRateBean) msg.obj;
                    Intent intent = new Intent(HeartRate2Acitivity.this, HeartRateHistoryRecordResult2Activity.class);
                    intent.putExtra(HeartRateHistoryRecordResult2Activity.HR_HISTORY, heartRateBean.getHeartRate());
                    startActivity(intent);
                    break;
                case MEASURE_COMPLETED:
                    // A missing or zero reading counts as a failed measurement: the user sees a
                    // toast and the list is reloaded.
                    if (dbModel == null || dbModel.getHeartRate() == 0) {
                        ToastUtils.showSingleToast(HeartRate2Acitivity.this,getString(R.string.measure_fail));
                        initData();
                    }
                    break;
                case TIME_HR:
                   int hr = msg.arg1;
                   if(mTvHeartValue != null){
                   // 0xff means the band has no reading: show "--", stop the heart and set
                   // `isMove` so the next real value restarts the animation.
                   if (hr == 0xff) {
                        mTvHeartValue.setText("--");
                       mIvBeat.clearAnimation();
                       isMove = true;
                   } else {
                       // Restarts the animation only on the first valid value after a 0xff, so it
                       // is not reset on every packet.
                       if(isMove){
                           mIvBeat.startAnimation(animationSet);
                       }
                       isMove = false;
                       mTvHeartValue.setText("" + hr);
                   }
                   }
                    break;
            }
        }
    };
    /**
     * Starts false, so a valid value on a connected screen leaves the animation that initAnimation
     * started alone.
     */
    private boolean isMove;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        switch (event.getEventType()) {
            case SCREEN_OFF:
                // Stops streaming while the screen is off; SCREEN_ON resumes it with argument 1.
                mManager.getTrueTimeRate(0);
                break;
            case SCREEN_ON:
                mManager.getTrueTimeRate(1);
                break;
            case DEVICE_CONNECT_CHANGE:
                BleUtil.getInstance().isConnected();
                break;
        }
    }

    private final BroadcastReceiver UARTStatusChangeReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action.equals("com.tormeria.wearfit2.BROADCAST_DATA_AVAILABLE")) {
                final byte[] byte_data = intent.getByteArrayExtra("com.tormeria.wearfit2.EXTRA_DATA");
                Log.d(TAG, "ecg ACTION_DATA_AVAILABLE");
                // Packets with no payload, or whose hex conversion gives null, are ignored.
                if (byte_data == null) {
                    return;
                }
                String data = DataHandlerUtils.bytesToHexStr(byte_data);
                if (data == null) {
                    return;
                }
                Log.e(TAG, DataHandlerUtils.bytesToHexStr(byte_data));
                List<Integer> mIntegerList = DataHandlerUtils.bytesToArrayList(byte_data);
                // real-time heart rate packet: header 0xab, command 0x84, value at index 6
                if (mIntegerList.get(0) == 0xab && mIntegerList.get(4) == 0x84) {
                    // Passed in `arg1` so the main-thread handler, not this receiver, updates the
                    // views.
                    int rate = mIntegerList.get(6);
                    Message message = Message.obtain();
                    message.what = TIME_HR;
                    message.arg1 = rate;
                    mHanlder.sendMessage(message);

                }
            } else if (action.equals("com.tormeria.wearfit2.ACTION_GATT_CONNECTED")) {
                Log.i(TAG, "" + BleUtil.getInstance().isConnected());
                if (mIvBeat == null) {
                    return;
                }
                // A new link restarts the beat animation. The null check guards against the
                // receiver firing before ButterKnife has bound the views.
                mIvBeat.startAnimation(animationSet);
            } else if (action.equals("com.tormeria.wearfit2.ACTION_GATT_DISCONNECTED")) {
                Log.e(TAG, "断开连接");
                mIvBeat.clearAnimation();
                mMyTextView.setTextSize(8);
            }
        }
    };
    int i = 0;
    Runnable mRunnable = new Runnable() {


        @Override
        public void run() {
            // Set used to drop duplicate records, as judged by HeartRateBean's equals and
            // hashCode.
            Set<HeartRateBean> data = new HashSet<>();
            List<HeartRateBean> isList = new ArrayList<>();
            isList.clear();
            // Works on a copy so the full list is never changed by the slicing and de-duplication
            // below.
            for (HeartRateBean heartRateBean : mHeartRateBeanLists) {
                isList.add(heartRateBean);
            }

            // Pages are counted first. With 120 records and a page of 50: page 2 shows indices
            // 50–99, page 3 hits the second branch and shows 100–119, and page 4 finds 120 ≤ 150
            // and shows the "no more" toast. The counter keeps rising on every later request.
            page++;
            if (isList.size() <= (listSize * (page - 1))) {
                ToastUtils.showSingleToast(HeartRate2Acitivity.this, getResources().getString(R.string.no_more));
            } else if (isList.size() > (listSize * (page - 1)) && isList.size() <= listSize * page) {
                List<HeartRateBean> insertList = isList.subList((listSize * (page - 1)), isList.size());
                // The sublist is copied into a new list so that clearing it for de-duplication
                // does not change `isList`.
                List<HeartRateBean> sportActivateBeans = new ArrayList<>();
                for (HeartRateBean heartRateBean : insertList) {
                    sportActivateBeans.add(heartRateBean);
                }

                if (lv != null) {
                    data.addAll(sportActivateBeans);
                    sportActivateBeans.clear();
                    sportActivateBeans.addAll(data);
                    data.clear();

                    // The HashSet loses order, so the page is sorted again, newest timestamp
                    // first, before it is added to the list.
                    Collections.sort(sportActivateBeans, new Comparator<HeartRateBean>() {
                        @Override
                        public int compare(HeartRateBean o1, HeartRateBean o2) {
                            return Long.compare(o2.getTimeInMillis(), o1.getTimeInMillis());
                        }
                    });

                    lv.addData(sportActivateBeans);
                }
            } else {
                // A full page: exactly `listSize` records from the start of the current page.
                List<HeartRateBean> insertList = isList.subList((listSize * (page - 1)), listSize * (page));
                List<HeartRateBean> sportActivateBeans = new ArrayList<>();
                for (HeartRateBean heartRateBean : insertList) {
                    sportActivateBeans.add(heartRateBean);
                }
                if (lv != null) {
                    data.addAll(sportActivateBeans);
                    sportActivateBeans.clear();
                    sportActivateBeans.addAll(data);
                    data.clear();
                    Collections.sort(sportActivateBeans, new Comparator<HeartRateBean>() {
                        @Override
                        public int compare(HeartRateBean o1, HeartRateBean o2) {
                            return Long.compare(o2.getTimeInMillis(), o1.getTimeInMillis());
                        }
                    });
                    lv.addData(sportActivateBeans);
                }
            }
            // Always ends the list's loading state, including when there was nothing more to add.
            if (lv != null) {
                lv.setLoadCompleted();
            }
        }
    };

    @Override
    public void onloadMore() {
        // Waits one second and then runs `mRunnable` on the UI thread to add the next page.
        mLoadHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                runOnUiThread(mRunnable);
            }
        };
        mLoadHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private class GetHRDataTasks extends AsyncTask<Void, Void, List<DBHrBean>> {
        @Override
        protected List<DBHrBean> doInBackground(Void... voids) {

            long startTime = System.currentTimeMillis();
            // Takes this device's non-zero readings timestamped before the query starts, newest
            // first.
            List<DBHrBean> data = LitePal.where("macAddress = ? and timeInMillis < ? " +
                    "and heartRate!=0", AppApplication.device_address, String.valueOf(startTime)).order("timeInMillis desc").find(DBHrBean.class);
            return data;
        }

        @Override
        protected void onPostExecute(List<DBHrBean> dbModel) {
            super.onPostExecute(dbModel);
            Log.i("wxk", "有数据");
            if (dbModel != null && dbModel.size() > 0) {

                Log.i("wxk", "有数据");
                Set<HeartRateBean> data = new HashSet<>();
                heartRateBeanList = new ArrayList<>();
                for (DBHrBean dbHrBean : dbModel) {
                    HeartRateBean heartRateBean = new HeartRateBean();
                    heartRateBean.setTimeInMillis(dbHrBean.getTimeInMillis());
                    heartRateBean.setHeartRate(dbHrBean.getHeartRate());
                    heartRateBean.setDate(DateUtils.getYearDateFromLong(dbHrBean.getTimeInMillis()));
                    heartRateBeanList.add(heartRateBean);
                }

                // The load-more listener is attached only once there are records to page through.
                if (heartRateBeanList != null && heartRateBeanList.size() != 0) {

                    if (lv == null) {
                        return;
                    }

                    lv.setOnLoadMoreListener(HeartRate2Acitivity.this);
                    lv.setVisibility(View.VISIBLE);
                    mTv.setVisibility(View.GONE);
                    mAnimationView.setVisibility(View.GONE);
                }

                // The full copy is taken before trimming, because the `subList` view below and its
                // clear-and-refill act on `heartRateBeanList` itself.
                mHeartRateBeanLists = new ArrayList<>();
                mHeartRateBeanLists.addAll(heartRateBeanList);

                // Keeps only the first page, for example 50 of 120 records; the remaining 70 are
                // reached through onloadMore.
                if (heartRateBeanList.size() >= listSize) {
                    heartRateBeanList = heartRateBeanList.subList(0, listSize);
                }

                Log.i(TAG, heartRateBeanList.toString());

                // De-duplicating through the set scrambles the order, so the list is sorted again,
                // newest first.
                data.addAll(heartRateBeanList);
                heartRateBeanList.clear();
                heartRateBeanList.addAll(data);
                data.clear();
                Collections.sort(heartRateBeanList, new Comparator<HeartRateBean>() {
                    @Override
                    public int compare(HeartRateBean o1, HeartRateBean o2) {
                        return Long.compare(o2.getTimeInMillis(), o1.getTimeInMillis());
                    }
                });
                Log.i(TAG, heartRateBeanList.toString());
                lv.setData(heartRateBeanList);

                // The header shows the newest stored reading only while a band is connected, and
                // "--" otherwise. Real-time values replace it later.
                if (BleUtil.getInstance().isConnected()) {
                    mTvHeartValue.setText(heartRateBeanList.get(0).getHeartRate() + "");
                } else {
                    mTvHeartValue.setText("--");
                }

            } else {
                // With no records the list is hidden and the empty-state views are shown, and the
                // header reads "0".
                mTvHeartValue.setText("0");
                Log.i("wxk", "mei有数据");
                mIsNoData.setVisibility(View.VISIBLE);
                mAnimationView.setVisibility(View.VISIBLE);
                mTv.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
            }
        }
    }
}
