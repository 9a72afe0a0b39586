/*
 * Builds the Home tab from a single read of the day's stored data, a HomeDBModle that one refresh
 * gives to both adapters. The top cards have a fixed order, and the grid follows the order saved
 * in preferences. onCreateView binds the views, creates the adapters and registers the data
 * broadcast receiver and EventBus; onDestroyView undoes these in turn. refresh() reads the store
 * again and is called on resume, when the fragment is shown again, on listed events and when a
 * history sync ends. Cards are integer types wrapped by channels(), and openDetail picks a screen
 * from the type and, for some types, the device flags.
 */
package com.tormeria.wearfit2.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.DragAdapter;
import com.tormeria.wearfit2.adapter.OtherAdapter;
import com.tormeria.wearfit2.bean.ChannelItem;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.HomeDBModle;
import com.tormeria.wearfit2.bean.SleepChartModel;
import com.tormeria.wearfit2.bean.SleepModel;
import com.tormeria.wearfit2.ble.Protocol;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.html5.FundActivity;
import com.tormeria.wearfit2.html5.GuaHaoActivity;
import com.tormeria.wearfit2.html5.HealthCountActivity;
import com.tormeria.wearfit2.html5.TrainingPlanActivity;
import com.tormeria.wearfit2.html5.YiQingActivity;
import com.tormeria.wearfit2.html5.YiQingEnActivity;
import com.tormeria.wearfit2.run.MotionRecordActivity;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.daka.DakaActivity;
import com.tormeria.wearfit2.kotlin.activity.MianyiActivity;
import com.tormeria.wearfit2.kotlin.activity.NewTiwenActivity;
import com.tormeria.wearfit2.ui.activity.bloodpressure.BloodpressureAcitivity;
import com.tormeria.wearfit2.ui.activity.ecg.EcgHistoryRecordActivity;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRateAcitivity;
import com.tormeria.wearfit2.ui.activity.oxygen.OxygenActivity;
import com.tormeria.wearfit2.ui.activity.fatigue.FatigueActivity;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRate2Acitivity;
import com.tormeria.wearfit2.ui.activity.sleep.SleepActivity;
import com.tormeria.wearfit2.ui.activity.step.StepActivity;
import com.tormeria.wearfit2.ui.view.DragGrid;
import com.tormeria.wearfit2.ui.view.OtherGridView;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.TargetUtils;
import com.tormeria.wearfit2.view.ScrollableSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The Home tab: the large cards on top and the cards of the grid below, showing the day's stored
 * data. home_drag switches the grid into editing, where a long press drags a card to another
 * place; leaving editing keeps the grid's order. Pulling down syncs the watch, and the cards are
 * read again when a history sync ends. A card's tap opens its detail screen.
 */
public class HomeFragment extends Fragment {

    /** The grid's card order: the card types joined by ",". */
    private static final String SP_HOME_CARDS = "home_cards";
    /**
     * Types of the two fixed top cards: 7 opens the step screen and 1 opens the sleep screen.
     */
    private static final int[] TOP_CARDS = {7, 1};
    /**
     * Grid order used while no order is saved.
     */
    private static final int[] GRID_CARDS = {2, 3, 4, 5, 6, 8, 9, 12, 15};
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600_000L;

    TextView homeDrag;
    LinearLayout mFirstPageFragment;
    DragGrid userGridView;
    OtherGridView otherGridView;
    ScrollableSwipeRefreshLayout swip;

    /**
     * Released in onDestroyView.
     */
    private Unbinder mUnbinder;
    private DragAdapter mDragAdapter;
    private OtherAdapter mOtherAdapter;
    /**
     * While true, grid taps open nothing and the grid can be dragged.
     */
    private boolean mEditing;

    /** The watch's frames: a finished history group means new rows in the store. */
    private final BroadcastReceiver mDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra(BleUtil.EXTRA_DATA);
            // isFrame is checked first, so byte 4 is read only from a frame; only the end of a
            // history group leads to a refresh.
            if (Protocol.isFrame(data) && Protocol.u8(data, 4) == Protocol.CMD_HISTORY_END) {
                refresh();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // One read supplies both adapters, so the top and grid cards show the same snapshot.
        HomeDBModle data = readDayData();
        mOtherAdapter = new OtherAdapter(getActivity(), channels(TOP_CARDS), data);
        otherGridView.setAdapter(mOtherAdapter);
        mDragAdapter = new DragAdapter(getActivity(), channels(savedOrder()), data);
        userGridView.setAdapter(mDragAdapter);
        // Dragging stays off until home_drag turns editing on.
        userGridView.setDragEnabled(false);
        otherGridView.setOnItemClickListener((parent, v, position, id) -> openDetail(mOtherAdapter.getItem(position)));
        userGridView.setOnItemClickListener((parent, v, position, id) -> {
            if (!mEditing) {
                openDetail(mDragAdapter.getItem(position));
            }
        });
        homeDrag.setOnClickListener(v -> setEditing(!mEditing));
        // Pulling down syncs the watch's history into the store (nothing to do while disconnected).
        swip.setOnRefreshListener(() -> {
            if (BleUtil.getInstance().isConnected()) {
                CommandManager.getInstance(getActivity()).syncData();
            }
            // The spinner stops at once; the cards change later, when the receiver sees the
            // history end.
            swip.setRefreshing(false);
        });
        IntentFilter filter = new IntentFilter(BleUtil.ACTION_DATA_AVAILABLE);
        // From API 33 the export flag can be passed, and RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts out of this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(mDataReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(mDataReceiver, filter);
        }
        // Registered together with the view and unregistered in onDestroyView, so a recreated view
        // does not register twice, which EventBus does not allow.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and onHiddenChanged refresh: a fragment that is only hidden and shown
        // again gets no onResume.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // The listed events change data the cards show; every other event is ignored.
        switch (event.getEventType()) {
            case ONE_KEY_MEASURE:
            case UPDATE_TARGET:
            case BODY_TEMP_FINISHED:
            case MIANYI_FINISHED:
            case CLEAR_CELLPHONE_DATA:
            case BAND_VERSION_GOT:
                refresh();
                break;
            default:
                break;
        }
    }

    /**
     * Editing lets the grid's cards be dragged (pulling down does not sync meanwhile, so a card
     * dragged downwards stays with the finger); leaving it stores the order.
     */
    private void setEditing(boolean editing) {
        mEditing = editing;
        userGridView.setDragEnabled(editing);
        swip.setEnabled(!editing);
        homeDrag.setText(editing ? R.string.complete : R.string.edit);
        // The order is written only when the adapter reports a change; cards of types 4, 2 and 3
        // are stored as "4,2,3".
        if (!editing && mDragAdapter.isListChanged()) {
            StringBuilder order = new StringBuilder();
            for (ChannelItem item : mDragAdapter.getChannnelLst()) {
                if (order.length() > 0) order.append(',');
                order.append(item.getType());
            }
            SPUtils.putString(getActivity(), SP_HOME_CARDS, order.toString());
        }
    }

    /**
     * Turns the saved string back into types, so "4,2,3" becomes {4, 2, 3}; an empty value gives
     * GRID_CARDS.
     */
    private int[] savedOrder() {
        String saved = SPUtils.getString(getActivity(), SP_HOME_CARDS, "");
        if (TextUtils.isEmpty(saved)) {
            return GRID_CARDS;
        }
        String[] parts = saved.split(",");
        int[] types = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            types[i] = Integer.parseInt(parts[i]);
        }
        return types;
    }

    /**
     * The screen a card opens; what the cards 2, 3, 4 and 6 show (and so open) follows the device
     * flags the adapters read.
     */
    private void openDetail(ChannelItem item) {
        // A device counts as continuous-rate if any one of the four flags is set.
        boolean continuousHr = AppApplication.hasContinueHr || AppApplication.hasContinueHrD
                || AppApplication.hasContinueHrE || AppApplication.hasContinueHrF;
        // The checks in each case run in order and the first match wins; for type 3 with
        // hasContinueHr and ox30 false and hasContinueHrF true, it opens OxygenActivity.
        switch (item.getType()) {
            case 7:
                startActivity(new Intent(getActivity(), StepActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), SleepActivity.class));
                break;
            case 2:
                open(continuousHr ? HeartRate2Acitivity.class : HeartRateAcitivity.class);
                break;
            case 3:
                if (AppApplication.hasContinueHr || AppApplication.ox30) {
                    MotionRecordActivity.open(getActivity());
                } else if (AppApplication.hasContinueHrF) {
                    open(OxygenActivity.class);
                } else if (AppApplication.ox10) {
                    startActivity(new Intent(getActivity(), TrainingPlanActivity.class));
                } else {
                    open(BloodpressureAcitivity.class);
                }
                break;
            case 4:
                if (AppApplication.hasContinueHr || AppApplication.hasContinueHrD || AppApplication.hasContinueHrF || AppApplication.ox30) {
                    startActivity(new Intent(getActivity(), TrainingPlanActivity.class));
                } else if (AppApplication.ox0a) {
                    MotionRecordActivity.open(getActivity());
                } else {
                    open(OxygenActivity.class);
                }
                break;
            case 5:
                startActivity(new Intent(getActivity(), FatigueActivity.class));
                break;
            case 6:
                startActivity(new Intent(getActivity(), AppApplication.hasEcg ? EcgHistoryRecordActivity.class : MainActivity.healthWeekly()));
                break;
            case 8:
            // Types 8 and 16 open the same screen.
            case 16:
                open(NewTiwenActivity.class);
                break;
            case 9:
                open(MianyiActivity.class);
                break;
            case 10:
                startActivity(new Intent(getActivity(), YiQingActivity.class));
                break;
            case 11:
                startActivity(new Intent(getActivity(), GuaHaoActivity.class));
                break;
            case 12:
                startActivity(new Intent(getActivity(), DakaActivity.class));
                break;
            case 13:
                startActivity(new Intent(getActivity(), YiQingEnActivity.class));
                break;
            case 14:
                startActivity(new Intent(getActivity(), FundActivity.class));
                break;
            case 15:
                startActivity(new Intent(getActivity(), HealthCountActivity.class));
                break;
            // An unknown type opens nothing.
            default:
                break;
        }
    }

    private void open(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    private void refresh() {
        // Events and broadcasts can arrive before onCreateView has made the adapters or after the
        // fragment has left its activity; both cases are skipped.
        if (mDragAdapter == null || getActivity() == null) {
            return;
        }
        // A fresh read replaces the data in both adapters, and each one redraws.
        HomeDBModle data = readDayData();
        mOtherAdapter.setData(data);
        mOtherAdapter.notifyDataSetChanged();
        mDragAdapter.setData(data);
        mDragAdapter.notifyDataSetChanged();
    }

    /**
     * Today's values from the store: steps and calories as the step screen reads them (the day's
     * running totals), last night's sleep as the sleep screen reads it, and the latest heart
     * rate, blood pressure, SpO2 and fatigue of the day (watch samples and measurements) with
     * their highs and lows.
     */
    private HomeDBModle readDayData() {
        Context context = getActivity();
        long now = System.currentTimeMillis();
        long dayStart = DateUtils.getStartTimeStampOfDay(new Date(now));
        // A missing device address becomes "" so the query still gets a value.
        String address = AppApplication.device_address == null ? "" : AppApplication.device_address;
        HomeDBModle model = new HomeDBModle();
        model.setMacAddress(address);
        model.setTimeInMillis(now);

        // The rows hold running totals, so the largest one is the day's total: rows of 1200, 3400
        // and 5100 steps give 5100.
        for (DBModel row : DataUtilsManager.getDateOnDay(now, DataUtilsManager.ModelString.STEPCOUNT, DataUtilsManager.DAY)) {
            model.setStepCount(Math.max(model.getStepCount(), row.getStepCount()));
            model.setCalory(Math.max(model.getCalory(), row.getCalory()));
        }
        // Distance is worked out from the step total, not read from the store.
        model.setDistance(TargetUtils.getDistance(context, model.getStepCount()));

        // The newest reading time seen so far is carried across the sample loop and the
        // measurement loop, so the current rate is the latest one from either source.
        long hrTime = 0;
        for (DBHrBean hr : DataUtilsManager.getDateOnDayHr(now, DataUtilsManager.ModelString.HEARTRATE, DataUtilsManager.DAY)) {
            hrTime = heartRate(model, hr.getHeartRate(), hr.getTimeInMillis(), hrTime);
        }
        // The range is inclusive at both ends, from midnight to 1 ms before the next midnight;
        // ascending order makes the last row with a value the current one.
        List<DBModel> measured = LitePal.where("macAddress = ? and timeInMillis between ? and ?",
                address, String.valueOf(dayStart), String.valueOf(dayStart + 24 * HOUR - 1))
                .order("timeInMillis asc").find(DBModel.class);
        for (DBModel row : measured) {
            // A zero means the row has no value for that field.
            if (row.getHeartRate() != 0) {
                hrTime = heartRate(model, row.getHeartRate(), row.getTimeInMillis(), hrTime);
            }
            if (row.getBloodPressure_high() != 0) {
                model.setBloodPressure_high(row.getBloodPressure_high());
                model.setBloodPressure_low(row.getBloodPressure_low());
                model.setBloodPressure_high_max(Math.max(model.getBloodPressure_high_max(), row.getBloodPressure_high()));
                // A low of zero means unset, so the first reading sets it: lows of 80 and then 75
                // give 80, then 75.
                model.setBloodPressure_low_min(model.getBloodPressure_low_min() == 0 ? row.getBloodPressure_low()
                        : Math.min(model.getBloodPressure_low_min(), row.getBloodPressure_low()));
            }
            if (row.getBloodOxygen() != 0) {
                model.setBloodOxygen(row.getBloodOxygen());
                model.setBloodOxygen_max(Math.max(model.getBloodOxygen_max(), row.getBloodOxygen()));
                model.setBloodOxygen_min(model.getBloodOxygen_min() == 0 ? row.getBloodOxygen()
                        : Math.min(model.getBloodOxygen_min(), row.getBloodOxygen()));
            }
            if (row.getTiredValue() != 0) {
                model.setTiredValue(row.getTiredValue());
                model.setTiredType(row.getTiredType());
            }
        }

        // Last night: 21:00 yesterday to 09:00 today, in minutes; the cards take milliseconds.
        List<SleepModel> night = LitePal.where("bandAddress = ? and startTimeInMillis between ? and ? and sleep_time!=0",
                SPUtils.getString(context, SPUtils.DEVICE_ADDRESS_GET_DATA, ""),
                String.valueOf(dayStart - 3 * HOUR), String.valueOf(dayStart + 9 * HOUR)).find(SleepModel.class);
        // deep and light add up minutes; awake counts segments, whatever their length.
        long deep = 0, light = 0;
        int awake = 0;
        for (SleepChartModel segment : DataUtilsManager.handleSleepData(night)) {
            // Type 2 is deep sleep and type 1 is light sleep; every other type counts as one
            // waking.
            if (segment.getType() == 2) deep += segment.getDuration();
            else if (segment.getType() == 1) light += segment.getDuration();
            else awake++;
        }
        // Minutes to milliseconds: 90 minutes becomes 5,400,000.
        model.setDeep_sleep_time(deep * 60_000L);
        model.setShallow_sleep_time(light * 60_000L);
        model.setSleep_time((deep + light) * 60_000L);
        // The sleep card shows one less than this: the final waking is not counted there.
        model.setWakeup_times(deep + light > 0 ? awake + 1 : 0);
        return model;
    }

    /** Adds a heart-rate reading; the newest is the current rate. Returns the newest time. */
    private static long heartRate(HomeDBModle model, int rate, long time, long newest) {
        // With >=, a reading at the same time as the newest replaces it, so at equal times a
        // measurement, read after the samples, wins.
        if (time >= newest) {
            model.setHeartRate(rate);
        }
        model.setHeartRate_max(Math.max(model.getHeartRate_max(), rate));
        // Zero means no low yet, so the first rate sets it.
        model.setHeartRate_min(model.getHeartRate_min() == 0 ? rate : Math.min(model.getHeartRate_min(), rate));
        // The newest time is passed back in as the next call's newest.
        return Math.max(time, newest);
    }

    /**
     * Each card's name is its type as text, so type 7 is named "7".
     */
    private static List<ChannelItem> channels(int... types) {
        List<ChannelItem> list = new ArrayList<>();
        for (int type : types) {
            list.add(new ChannelItem(type, String.valueOf(type)));
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations made in onCreateView, in step with the view's lifecycle.
        EventBus.getDefault().unregister(this);
        requireContext().unregisterReceiver(mDataReceiver);
        mUnbinder.unbind();
    }
}
