/*
 * Lets the user turn a sedentariness alert on or off, choose a start and end time with two scroll
 * pickers, and pick a reminder interval from a spinner. Stored settings fill the switch image and
 * both time labels at creation. Tapping the start or end row opens the picker panel, positions it
 * from that label and records which label the pickers now edit. Each picker change rewrites the
 * labels through upTime. Save writes the switch state and both labels back and sends the interval
 * through CommandManager, while the spinner stores its interval as soon as it changes.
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

import com.tormeria.wearfit2.AppApplication;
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

public class SedentarinessActivity extends BaseActivity {

    private static final String TAG = SedentarinessActivity.class.getSimpleName();

    @BindView(R.id.mCommonTopBar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.ir_noti_on)
    ItemRelativeLayout ir_noti_on;
    /**
     * Not bound by ButterKnife; initView takes it from inside ir_noti_on.
     */
    private ImageView iv_noti;

    @BindView(R.id.loopview_hour)
    LoopView loopview_hour;
    @BindView(R.id.loopview_min)
    LoopView loopview_min;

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

    @BindView(R.id.rl_time)
    RelativeLayout rl_time;

    @BindView(R.id.jiuzhuo)
    LinearLayout jiuzhuo;

    /**
     * Edited switch state; it is persisted and copied to AppApplication only when Save is pressed.
     */
    private boolean isSedentarinessNoti;
    private String startTime;
    private String endTime;
    /**
     * Which label the pickers edit: 1 for start, 2 for end, and 0 until a row is tapped, in which
     * case upTime changes nothing.
     */
    private int startOrEndTime;

    /**
     * Last values chosen on the hour and minute pickers as two-digit strings; only the loop
     * listeners set them.
     */
    private String hour, minute;
    private boolean isNextDay;
    private ArrayList<String> hours;
    private ArrayList<String> mins;
    private CommandManager mManager;

    private Spinner spinner;
    /**
     * Interval choices for the spinner; a spinner position indexes this list, and onResume maps a
     * stored value back to a position with indexOf.
     */
    List<Integer> jiuzuoList = new ArrayList<Integer>() {{
        add(30);
        add(45);
        add(90);
        add(120);
    }};
    /**
     * Interval last chosen on the spinner, sent to the device on Save.
     */
    private int interval;
    private boolean has_jiuzuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sedentariness);
        // Binding must come before init, because init reads the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mManager = CommandManager.getInstance(this);
        initTopBar();
        initView();

        initTimeLoop();

        // The jiuzhuo section, which holds the interval spinner, is shown only when this stored
        // flag is set.
        has_jiuzuo = SPUtils.getBoolean(this, SPUtils.HAS_JIUZUO_SETTING, false);
        jiuzhuo.setVisibility(has_jiuzuo ? View.VISIBLE : View.GONE);
    }

    private void initTimeLoop() {
        hours = new ArrayList<>();
        mins = new ArrayList<>();

        // Zero-padded so the entries match the "HH" and "mm" parts of the labels, which lets
        // setLoopviewCurrentTime find them with indexOf.
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d", i));
        }

        for (int i = 0; i < 60; i++) {
            mins.add(String.format("%02d", i));
        }

        // The pickers stop at 00 and 23 or 59 instead of wrapping around.
        loopview_hour.setNotLoop();
        loopview_min.setNotLoop();

        loopview_hour.setList(hours);
        loopview_min.setList(mins);

        loopview_hour.setCurrentItem(0);
        loopview_min.setCurrentItem(0);

        loopview_hour.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                // Both listeners feed the same upTime, so a change on either picker rewrites the
                // active label.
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
     * Uses the picked hour and minute to update the label chosen by startOrEndTime, and in both
     * branches prefixes the end label with next_day when the end is not after the start.
     */
    private void upTime() {
        String endTime;
        if (startOrEndTime == 1) {
            tv_time_start.setText(hour + ":" + minute);
            endTime = tv_time_end.getText().toString().trim();
            if (!TextUtils.isEmpty(endTime)) {
                // Despite its name, endMinute holds the newly picked start minute.
                int startHour = Integer.parseInt(hour);
                int endMinute = Integer.parseInt(minute);
                String[] endTimes = endTime.split(":");
                if (endTimes != null && endTimes.length == 2) {
                    // the end time may carry the "next day" prefix, so only the last two digits are the hour
                    int endHour = Integer.parseInt(endTimes[0].substring(endTimes[0].length() - 2));
                    int endMin = Integer.parseInt(endTimes[1]);

                    // Example: a start of 22:00 against an end of 06:00 gives 22 > 6, so the end
                    // shows the next-day prefix before 06:00; equal times such as 08:30 and 08:30
                    // also count as next day.
                    if (startHour > endHour || (startHour == endHour && endMinute >= endMin)) {
                        tv_time_end.setText(getString(R.string.next_day) + String.format("%02d", endHour) + ":" + String.format("%02d", endMin));
                    } else {
                        tv_time_end.setText(String.format("%02d", endHour) + ":" + String.format("%02d", endMin));
                    }
                }
            }
        } else if (startOrEndTime == 2) {
            // Here endTime holds the start label; the start label never carries a prefix, so its
            // hour parses directly.
            endTime = tv_time_start.getText().toString();
            // Start defaults to 00:00 when the start label is empty or malformed.
            int startHour = 0, startMin = 0;
            if (!TextUtils.isEmpty(endTime)) {
                String[] entTimes = endTime.split(":");
                if (entTimes != null && entTimes.length == 2) {
                    startHour = Integer.parseInt(entTimes[0]);
                    startMin = Integer.parseInt(entTimes[1]);
                }
            }

            int endHour = Integer.parseInt(hour);
            int endMinute = Integer.parseInt(minute);

            // Example: a start of 09:00 and a picked end of 18:00 gives 9 < 18, so the plain
            // "18:00" is shown; a picked 08:00 would become the prefix followed by "08:00".
            if (startHour > endHour || (startHour == endHour && startMin >= endMinute)) {
                tv_time_end.setText(getString(R.string.next_day) + String.format("%02d", endHour) + ":" + String.format("%02d", endMinute));
            } else {
                tv_time_end.setText(String.format("%02d", endHour) + ":" + String.format("%02d", endMinute));
            }
        }
    }

    private void initView() {
        // Relies on the layout of ItemRelativeLayout: the switch icon is the second child of its
        // first child, which is a RelativeLayout.
        iv_noti = (ImageView) ((RelativeLayout) ir_noti_on.getChildAt(0)).getChildAt(1);
        isSedentarinessNoti = SPUtils.getBoolean(this, SPUtils.SEDENTARINESS_NOTI_SWITCH, true);
        startTime = SPUtils.getString(this, SPUtils.SEDENTARINESS_START_TIME, "09:00");
        endTime = SPUtils.getString(this, SPUtils.SEDENTARINESS_END_TIME, "18:00");

        tv_time_start.setText(startTime);
        // A stored end longer than five characters carries the next-day prefix; only its last five
        // "HH:mm" characters are kept, and the prefix is re-read from resources.
        if (!TextUtils.isEmpty(endTime) && endTime.length() > 5) {
            tv_time_end.setText(getString(R.string.next_day) + endTime.substring(endTime.length() - 5));
        } else {
            tv_time_end.setText(endTime);
        }
        setUIShow(isSedentarinessNoti);

        spinner = findViewById(R.id.jiuzuo_spinner);
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, jiuzuoList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The choice is saved to "jiuzuo_time" at once, without waiting for Save, so
                // backing out keeps the new interval.
                interval = jiuzuoList.get(position);
                Log.i(TAG, interval + "");
                SPUtils.putInt(SedentarinessActivity.this, "jiuzuo_time", interval);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the spinner from the stored interval, default 45, by its index in jiuzuoList.
        interval = SPUtils.getInt(this, "jiuzuo_time", 45);
        spinner.setSelection(jiuzuoList.indexOf(interval));
    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getString(R.string.sedentariness_alert));
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setUpRightTextOption(getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save is refused with a toast when the start or end row label is empty.
                if (TextUtils.isEmpty(tv_start.getText()) || TextUtils.isEmpty(tv_end.getText())) {
                    ToastUtils.showSingleToast(SedentarinessActivity.this, getString(R.string.please_set_start_or_end_time));
                    return;
                }

                // Saving closes the picker panel.
                rl_time.setVisibility(View.GONE);
                SPUtils.putBoolean(SedentarinessActivity.this, SPUtils.SEDENTARINESS_NOTI_SWITCH, isSedentarinessNoti);
                AppApplication.isSedentarinessWarnOn = isSedentarinessNoti;
                // The labels are stored as displayed, so an end time may be stored with its
                // next-day prefix; initView handles that on the next start.
                SPUtils.putString(SedentarinessActivity.this, SPUtils.SEDENTARINESS_START_TIME, tv_time_start.getText().toString());
                SPUtils.putString(SedentarinessActivity.this, SPUtils.SEDENTARINESS_END_TIME, tv_time_end.getText().toString());

                // Only the interval goes to the device here; the start and end times are kept in
                // SPUtils.
                mManager.setSedentarinessWarn(interval);

                ToastUtils.showSingleToast(SedentarinessActivity.this, getString(R.string.save_succeed));
            }
        });
    }

    @Override
    @OnClick({R.id.ir_noti_on, R.id.rl_start, R.id.rl_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ir_noti_on:
                // Toggling only changes the screen state; nothing is stored until Save.
                isSedentarinessNoti = !isSedentarinessNoti;
                setUIShow(isSedentarinessNoti);
                break;
            case R.id.rl_start:
                if (View.GONE == rl_time.getVisibility()) {
                    rl_time.setVisibility(View.VISIBLE);
                }

                // Positions the pickers on the current label before startOrEndTime marks which
                // label the pickers edit.
                startTime = tv_time_start.getText().toString().trim();
                this.setLoopviewCurrentTime(startTime);

                startOrEndTime = 1;
                break;
            case R.id.rl_end:
                if (View.GONE == rl_time.getVisibility()) {
                    rl_time.setVisibility(View.VISIBLE);
                }

                endTime = tv_time_end.getText().toString().trim();
                this.setLoopviewCurrentTime(endTime);

                startOrEndTime = 2;
                break;
        }
    }

    private void setLoopviewCurrentTime(String endTimes) {
        if (!TextUtils.isEmpty(endTimes)) {
            String[] entTimes = endTimes.split(":");
            Log.d("lq", "entTimes:" + entTimes);
            if (entTimes != null && entTimes.length == 2) {
                // The hour keeps its last two characters, so an end label with the next-day prefix
                // still maps to a picker index.
                loopview_hour.setCurrentItem(hours.indexOf(entTimes[0].substring(entTimes[0].length() - 2)));
                loopview_min.setCurrentItem(mins.indexOf(entTimes[1]));
            } else {
                // A label that does not split into exactly two parts resets both pickers to 00.
                loopview_hour.setCurrentItem(0);
                loopview_min.setCurrentItem(0);
            }

        }
    }

    /**
     * When the alert is off, the time rows are disabled, their labels greyed and the picker panel
     * hidden; turning it on does not reopen the panel.
     */
    private void setUIShow(boolean isOpen) {
        iv_noti.setImageResource(isOpen ? R.drawable.switch_open : R.drawable.switch_close);
        rl_start.setEnabled(isOpen);
        rl_end.setEnabled(isOpen);
        tv_start.setTextColor(isOpen ? getResources().getColor(R.color.textcolor) : getResources().getColor(R.color.textcolor_default_gray));
        tv_end.setTextColor(isOpen ? getResources().getColor(R.color.textcolor) : getResources().getColor(R.color.textcolor_default_gray));
        if (!isOpen) {
            rl_time.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
