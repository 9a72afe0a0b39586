/*
 * Screen for editing the drink-water reminder: an on/off switch, a start time, an end time and an
 * interval picked from a spinner. initView loads the saved values from SPUtils preferences and
 * fills the time text views. Tapping the start or end row opens the shared hour/minute wheels, and
 * startOrEndTime records which row they edit. upTime writes each wheel change back into the text
 * views. The Save option in the top bar parses those text views back into numbers, stores them and
 * sends them through mManager.drinkWater, while the interval is stored as soon as the spinner
 * changes.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopListener;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DrinkWaterActivity extends BaseActivity {
    private static final String TAG = DrinkWaterActivity.class.getSimpleName();
    @BindView(R.id.mCommonTopBar)
    CommonTopBar mCommonTopBar;

    /**
     * Row that toggles the reminder; its switch icon is read out of the row's children in initView
     * rather than bound by id.
     */
    @BindView(R.id.ir_noti_on)
    ItemRelativeLayout ir_noti_on;
    private ImageView iv_noti;

    /**
     * Current on/off state shown by the switch; it is written to preferences and sent to the
     * device only on Save.
     */
    private boolean isSedentarinessNoti;
    @BindView(R.id.rl_start)
    RelativeLayout rl_start;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.rl_end)
    RelativeLayout rl_end;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    /**
     * Panel holding the two wheels; shown when a time row is tapped and hidden by Save or by
     * switching the reminder off.
     */
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.loopview_hour)
    LoopView loopview_hour;
    @BindView(R.id.loopview_min)
    LoopView loopview_min;
    private ArrayList<String> hours;
    private ArrayList<String> mins;
    /**
     * Last wheel selections as two-digit strings; they are set only by the wheel listeners, and
     * upTime parses them.
     */
    private String hour;
    private String minute;
    private String startTime;
    private String endTime;
    /**
     * Numeric times parsed from the text views during Save and passed to drinkWater.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private boolean isNextDay;
    /**
     * Which time the wheels edit: 1 for start, 2 for end, set in onClick; upTime ignores any other
     * value.
     */
    private int startOrEndTime;

    private CommandManager mManager;
    private Spinner spinner;
    @BindView(R.id.jiuzhuo)
    LinearLayout jiuzhuo;
    /**
     * Interval choices shown by the spinner, in the same order as its positions.
     */
    List<Integer> jiuzuoList = new ArrayList<Integer>() {{
        add(30);
        add(45);
        add(90);
        add(120);
    }};
    private int drinkInterval;
    private boolean has_jiuzuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drink_water);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mManager = CommandManager.getInstance(this);
        initTopBar();
        initView();
        // Runs after initView.
        initTimeLoop();
    }

    private void initTimeLoop() {
        hours = new ArrayList<>();
        mins = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mins.add(String.format("%02d", i));
        }
        // The wheels do not wrap, and each starts at item 0.
        loopview_hour.setNotLoop();
        loopview_min.setNotLoop();
        loopview_hour.setList(hours);
        loopview_min.setList(mins);
        loopview_hour.setCurrentItem(0);
        loopview_min.setCurrentItem(0);

        loopview_hour.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                // Both listeners pass the chosen strings on to upTime.
                hour = hours.get(item);
                upTime();
            }
        });
        loopview_min.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                minute = mins.get(item);
                upTime();
            }
        });
    }

    /**
     * Writes the selected wheel time into the active row and marks the end time as next-day when
     * it is not later than the start. For example, start 22:00 and end 06:30 gives 22 > 6, so the
     * end shows the next_day prefix followed by "06:30". With start 08:30 and end 08:30 the hours
     * tie and 30 >= 30, so it is also next-day.
     */
    private void upTime() {
        //start time
        if (startOrEndTime == 1) {
            // In start mode the existing end time is checked again against the new start, so its
            // next-day prefix can be added or dropped.
            tv_time_start.setText(hour + ":" + minute);
            String time_end = tv_time_end.getText().toString().trim();
            if (!TextUtils.isEmpty(time_end)) {
                int startHour = Integer.parseInt(this.hour);
                int startMin = Integer.parseInt(this.minute);

                String[] time_ends = time_end.split(":");
                if (time_ends != null && time_ends.length == 2) {
                    // The part before the colon may carry the next_day prefix, so only its last
                    // two characters, the hour digits, are parsed.
                    int endHour = Integer.parseInt(time_ends[0].substring(time_ends[0].length() - 2));
                    int endMin = Integer.parseInt(time_ends[1]);
                    String time = startHour > endHour ? getString(R.string.next_day) + String.format("%02d", endHour) + ":" + String.format("%02d", endMin) :
                            startHour == endHour && startMin >= endMin ? getString(R.string.next_day) + String.format("%02d", endHour) + ":" + String.format("%02d", endMin) :
                                    String.format("%02d", endHour) + ":" + String.format("%02d", endMin);
                    tv_time_end.setText(time);
                }
            }

        } else if (startOrEndTime == 2) {
            // In end mode the start time is read from its text view; if it cannot be split into
            // two parts, it counts as 00:00.
            String time_start = tv_time_start.getText().toString();
            int startHour = 0, startMin = 0;
            int endHour = 0, endMin = 0;

            if (!TextUtils.isEmpty(time_start)) {
                String[] time_starts = time_start.split(":");
                if (time_starts != null && time_starts.length == 2) {
                    startHour = Integer.parseInt(time_starts[0]);
                    startMin = Integer.parseInt(time_starts[1]);
                }
            }

            endHour = Integer.parseInt(hour);
            endMin = Integer.parseInt(minute);
            String time = startHour > endHour ? getString(R.string.next_day) + String.format("%02d", endHour) + ":" + String.format("%02d", endMin) :
                    startHour == endHour && startMin >= endMin ? getString(R.string.next_day) + String.format("%02d", endHour) + ":" + String.format("%02d", endMin) :
                            String.format("%02d", endHour) + ":" + String.format("%02d", endMin);
            tv_time_end.setText(time);
        }
    }

    private void initView() {
        RelativeLayout rl = (RelativeLayout) ir_noti_on.getChildAt(0);
        iv_noti = (ImageView) rl.getChildAt(1);
        // Defaults when nothing is stored: switch on, 09:00 to 18:00.
        isSedentarinessNoti = SPUtils.getBoolean(this, SPUtils.DRINK_WATER_NOTI_SWITCH, true);
        startTime = SPUtils.getString(this, SPUtils.DRINK_WATER_START_TIME, "09:00");
        endTime = SPUtils.getString(this, SPUtils.DRINK_WATER_END_TIME, "18:00");
        tv_time_start.setText(startTime);
        // A stored end time longer than "HH:mm" carries a next-day prefix. Only its last five
        // characters are kept, and the current next_day string is added again in front.
        if (!TextUtils.isEmpty(endTime) && endTime.length() > 5) {
            tv_time_end.setText(getString(R.string.next_day) + endTime.substring(endTime.length() - 5));
        } else {
            tv_time_end.setText(endTime);
        }
        setUIShow(isSedentarinessNoti);

        spinner = (Spinner) findViewById(R.id.jiuzuo_spinner);
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, jiuzuoList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The chosen interval is written to preferences at once, without waiting for Save.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                drinkInterval = jiuzuoList.get(position);
                Log.i(TAG, drinkInterval + "");
                SPUtils.putInt(DrinkWaterActivity.this, "drink_water_time", drinkInterval);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored interval (45 by default) is read back on every resume, and the spinner is
        // moved to its position in jiuzuoList.
        drinkInterval = SPUtils.getInt(DrinkWaterActivity.this, "drink_water_time", 45);
        spinner.setSelection(jiuzuoList.indexOf(drinkInterval));

    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getString(R.string.drink_notice));
        mCommonTopBar.setUpLeftImgNavigateMode();
        // Save goes ahead only when the tv_start and tv_end labels have text; otherwise a toast
        // asks for a start or end time.
        mCommonTopBar.setUpRightTextOption(getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tv_start.getText()) && !TextUtils.isEmpty(tv_end.getText())) {
                    rl_time.setVisibility(View.GONE);
                    SPUtils.putBoolean(DrinkWaterActivity.this, SPUtils.DRINK_WATER_NOTI_SWITCH, isSedentarinessNoti);
                    // The times are stored exactly as displayed, so an end time may include the
                    // next_day prefix; initView relies on that length when loading.
                    SPUtils.putString(DrinkWaterActivity.this, SPUtils.DRINK_WATER_START_TIME, tv_time_start.getText().toString());
                    SPUtils.putString(DrinkWaterActivity.this, SPUtils.DRINK_WATER_END_TIME, tv_time_end.getText().toString());
                    startTime = tv_time_start.getText().toString();
                    endTime = tv_time_end.getText().toString();
                    if (!TextUtils.isEmpty(startTime)) {
                        String[] values = startTime.split(":");
                        if (values != null && values.length == 2) {
                            startHour = Integer.valueOf(values[0]);
                            startMinute = Integer.valueOf(values[1]);
                        }
                    }
                    if (!TextUtils.isEmpty(endTime)) {
                        String[] values = endTime.split(":");
                        if (values != null && values.length == 2) {
                            // As in upTime, only the last two characters before the colon are
                            // parsed, which drops any next-day prefix.
                            endHour = Integer.valueOf(values[0].substring(values[0].length() - 2));
                            endMinute = Integer.valueOf(values[1]);
                        }
                    }
                    // The switch state is sent as 1 or 0, and the interval is the value last
                    // picked in the spinner or restored in onResume.
                    mManager.drinkWater(isSedentarinessNoti ? 1 : 0, startHour, startMinute, endHour, endMinute, drinkInterval);
                    Log.i(TAG, "isSedentarinessNoti: " + isSedentarinessNoti);
                    Log.i(TAG, "startHour: " + startHour);
                    Log.i(TAG, "startMinute: " + startMinute);
                    Log.i(TAG, "endHour: " + endHour);
                    Log.i(TAG, "endMinute: " + endMinute);
                    Log.i(TAG, "tv_time_start: " + startTime);
                    Log.i(TAG, "tv_time_end: " + endTime);
                    ToastUtils.showSingleToast(DrinkWaterActivity.this, getString(R.string.save_succeed));
                } else {
                    ToastUtils.showSingleToast(DrinkWaterActivity.this, getString(R.string.please_set_start_or_end_time));
                }
            }
        });
    }

    @OnClick({R.id.ir_noti_on, R.id.rl_start, R.id.rl_end})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ir_noti_on:
                isSedentarinessNoti = !isSedentarinessNoti;
                setUIShow(isSedentarinessNoti);
                break;
            case R.id.rl_start:
                // Both time rows open the wheel panel and set the wheels to the row's current text
                // before startOrEndTime is changed. This means any wheel callback fired during
                // setCurrentItem still uses the previous mode.
                if (View.GONE == rl_time.getVisibility()) {
                    rl_time.setVisibility(View.VISIBLE);
                }
                startTime = tv_time_start.getText().toString().trim();
                setLoopviewCurrentTime(startTime);
                startOrEndTime = 1;
                break;
            case R.id.rl_end:
                if (View.GONE == rl_time.getVisibility()) {
                    rl_time.setVisibility(View.VISIBLE);
                }
                endTime = tv_time_end.getText().toString().trim();
                setLoopviewCurrentTime(endTime);
                startOrEndTime = 2;

                break;
        }
    }

    /**
     * Moves both wheels to the given "HH:mm" text, taking only the last two characters of the hour
     * part so that a next-day prefix is ignored. An empty string leaves the wheels as they are,
     * and text without exactly one colon resets them to 00:00.
     */
    private void setLoopviewCurrentTime(String entTime) {
        if (!TextUtils.isEmpty(entTime)) {
            String[] entTimes = entTime.split(":");
            Log.d("lq", "entTimes:" + entTimes);
            if (entTimes != null && entTimes.length == 2) {
                loopview_hour.setCurrentItem(hours.indexOf(entTimes[0].substring(entTimes[0].length() - 2)));
                loopview_min.setCurrentItem(mins.indexOf(entTimes[1]));
            } else {
                loopview_hour.setCurrentItem(0);
                loopview_min.setCurrentItem(0);
            }
        }
    }

    /**
     * Keeps the screen in line with the switch: the icon, whether the time rows can be clicked,
     * and their label colour. Turning the switch off also hides the wheel panel.
     */
    private void setUIShow(boolean isSwitch) {
        iv_noti.setImageResource(isSwitch ? R.drawable.switch_open : R.drawable.switch_close);
        rl_start.setEnabled(isSwitch);
        rl_end.setEnabled(isSwitch);
        tv_start.setTextColor(isSwitch ? getResources().getColor(R.color.textcolor) : getResources().getColor(R.color.textcolor_default_gray));
        tv_end.setTextColor(isSwitch ? getResources().getColor(R.color.textcolor) : getResources().getColor(R.color.textcolor_default_gray));
        if (!isSwitch) {
            rl_time.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
