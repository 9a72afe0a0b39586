/*
 * Lets the user switch do-not-disturb on or off and pick its start and end times, then saves them
 * to preferences and sends them through CommandManager. On creation, stored values fill the switch
 * icon and the two time labels. Tapping the start or end row opens the hour and minute wheels at
 * that label's time and records which label they now edit. Each wheel selection rewrites the
 * edited label through upTime, which adds the next-day text to the end label whenever the end is
 * not after the start. Saving stores the label texts exactly as shown, so that prefix becomes part
 * of the stored end time.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * description  勿扰模式界面
 */
public class DisturbanceModelActivity extends BaseActivity {
    private CommandManager mManager;
    private ImageView iv_noti;
    /**
     * Working switch state: each row tap flips it, but only the save option writes it to
     * preferences and to AppApplication.
     */
    private boolean isDisturbanceModel;
    /**
     * Label texts from loading or from the last row tap; upTime and the save option read the
     * labels themselves instead.
     */
    private String startTime;
    private String endTime;
    /**
     * Two-digit values from the latest hour and minute wheel selections; each stays null until its
     * wheel reports a selection.
     */
    private String hour;
    private String minute;

    @BindView(R.id.ir_noti_on)
    ItemRelativeLayout ir_noti_on;
    @BindView(R.id.rl_start)
    RelativeLayout rl_start;
    @BindView(R.id.rl_end)
    RelativeLayout rl_end;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.loopview_hour)
    LoopView loopview_hour;
    @BindView(R.id.loopview_min)
    LoopView loopview_min;
    @BindView(R.id.common_top_bar)
    CommonTopBar mCommonTopBar;
    private ArrayList<String> hours;
    private ArrayList<String> mins;
    /**
     * Which label the wheels edit: 1 for start, 2 for end, and 0 until a row is tapped, in which
     * case upTime changes nothing.
     */
    private int startOrEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disturbance_model);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        mManager = CommandManager.getInstance(this);
        initTopBar();
        initView();
        // The wheels start at 00:00 and move to a label's time only when its row is tapped.
        initTimeLoop();
    }


    private void initTimeLoop() {
        hours = new ArrayList<>();
        mins = new ArrayList<>();
        // Entries are zero-padded, e.g. 7 becomes "07", so the "HH" and "mm" halves of a label can
        // be found with indexOf.
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d", i));
        }

        for (int j = 0; j < 60; j++) {
            mins.add(String.format("%02d", j));
        }
        loopview_hour.setNotLoop();
        loopview_min.setNotLoop();

        loopview_hour.setList(hours);
        loopview_min.setList(mins);
        loopview_hour.setCurrentItem(0);
        loopview_min.setCurrentItem(0);
        loopview_hour.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                // Only the hour changes here; minute keeps its last wheel value.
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

    private void initView() {
        // Reaches the switch icon as the second child of the row's first child, so this depends on
        // the view structure inside ItemRelativeLayout.
        iv_noti = (ImageView) ((RelativeLayout) ir_noti_on.getChildAt(0)).getChildAt(1);
        // With nothing stored, the switch is off and both labels are empty.
        isDisturbanceModel = SPUtils.getBoolean(this,SPUtils.DISTURBANCE_MODEL_SWITCH,false);
        startTime = SPUtils.getString(this,SPUtils.DISTURBANCE_MODEL_START_TIME,"");
        endTime = SPUtils.getString(this,SPUtils.DISTURBANCE_MODEL_END_TIME,"");
        tv_time_start.setText(startTime);
        // A stored end time longer than five characters carries the next-day prefix. Only its last
        // five characters ("HH:mm", e.g. "06:30") are kept, and the prefix is added again from
        // current resources.
        if (!TextUtils.isEmpty(endTime) && endTime.length() > 5){
            tv_time_end.setText(getString(R.string.next_day) + endTime.substring((endTime.length()-5)));
        }else {
            tv_time_end.setText(endTime);
        }
        setUIShow(isDisturbanceModel);

    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getResources().getString(R.string.disturbance_model));
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setUpRightTextOption(getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving requires both time texts to be non-empty. The displayed strings are
                // stored as they are, including any next-day prefix on the end time.
                if (!TextUtils.isEmpty(tv_time_start.getText()) && !TextUtils.isEmpty(tv_time_end.getText())){
                    rl_time.setVisibility(View.GONE);
                    // Only this handler persists the switch and publishes it to AppApplication;
                    // toggles made without saving are lost when the screen closes.
                    SPUtils.putBoolean(DisturbanceModelActivity.this,SPUtils.DISTURBANCE_MODEL_SWITCH,isDisturbanceModel);
                    AppApplication.isDisturbanceModelWarnOn = isDisturbanceModel;
                    SPUtils.putString(DisturbanceModelActivity.this,SPUtils.DISTURBANCE_MODEL_START_TIME,tv_time_start.getText().toString());
                    SPUtils.putString(DisturbanceModelActivity.this,SPUtils.DISTURBANCE_MODEL_END_TIME,tv_time_end.getText().toString());
                    // Runs after the switch and both times have been written to preferences.
                    mManager.setDisturbanceModel();
                    ToastUtils.showSingleToast(DisturbanceModelActivity.this,getResources().getString(R.string.save_succeed));
                }else{
                    ToastUtils.showSingleToast(DisturbanceModelActivity.this,getResources().getString(R.string.please_set_start_or_end_time));
                }
            }
        });
    }

    /**
     * Turning off greys the labels, disables both rows and hides the wheel panel. Turning on
     * re-enables the rows but leaves the panel hidden until a row is tapped.
     */
    private void setUIShow(boolean isDisturbanceModel) {
        iv_noti.setImageResource(isDisturbanceModel? R.drawable.switch_open : R.drawable.switch_close);
        rl_start.setEnabled(isDisturbanceModel);
        rl_end.setEnabled(isDisturbanceModel);
        tv_start.setTextColor(isDisturbanceModel ? getResources().getColor(R.color.textcolor) : getResources().getColor(R.color.textcolor_default_gray));
        tv_end.setTextColor(isDisturbanceModel ? getResources().getColor(R.color.textcolor) : getResources().getColor(R.color.textcolor_default_gray));
        if (!isDisturbanceModel){
            rl_time.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.ir_noti_on,
             R.id.rl_start,R.id.rl_end})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ir_noti_on:
                // Only the on-screen state changes; nothing is stored until the save option is
                // used.
                this.isDisturbanceModel = !this.isDisturbanceModel;
                setUIShow(this.isDisturbanceModel);
                break;
            case R.id.rl_start:
                if (View.GONE == rl_time.getVisibility()){
                    rl_time.setVisibility(View.VISIBLE);
                }
                // The wheels are placed from the label text rather than the stored value, so
                // unsaved edits carry over.
                this.startTime = tv_time_start.getText().toString().trim();
                setLoopviewCurrentTime(this.startTime);
                this.startOrEndTime = 1;
                break;
            case R.id.rl_end:
                if (View.GONE == rl_time.getVisibility()){
                    rl_time.setVisibility(View.VISIBLE);
                }
                this.endTime = tv_time_end.getText().toString().trim();
                setLoopviewCurrentTime(this.endTime);
                this.startOrEndTime = 2;
                break;
        }
    }

    /**
     * An empty label leaves the wheels where they are. Text that does not split into exactly two
     * parts on ':' resets both wheels to 00.
     */
    private void setLoopviewCurrentTime(String curTime){
        if (!TextUtils.isEmpty(curTime)) {
            String[] timeArr = curTime.split(":");
            if (timeArr != null && timeArr.length == 2) {
                // the hour part may carry a "next day" prefix, so only its last two characters are used
                loopview_hour.setCurrentItem(hours.indexOf(timeArr[0].substring(timeArr[0].length() - 2)));
                // The minute half is looked up as it stands, so it must be a two-digit entry such
                // as "05".
                loopview_min.setCurrentItem(mins.indexOf(timeArr[1]));
            } else {
                loopview_hour.setCurrentItem(0);
                loopview_min.setCurrentItem(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs after every wheel selection. Both hour and minute must hold two-digit strings here,
     * because Integer.parseInt throws on anything else, including null.
     */
    private void upTime() {

        // Sets the start label from the wheels, then re-checks a non-empty end label against the
        // new start, taking the end hour from the last two characters so any prefix is dropped.
        if (this.startOrEndTime == 1) { // 开始时间

            tv_time_start.setText(hour + ":" + minute);
            String timeEnd = tv_time_end.getText().toString().trim();
            if (!TextUtils.isEmpty(timeEnd)) {
                int startHour = Integer.parseInt(hour);
                int startMin = Integer.parseInt(minute);
                String[] timeEndArr = timeEnd.split(":");
                if (timeEndArr != null && timeEndArr.length == 2) {
                    int endHour = Integer.parseInt(timeEndArr[0].substring(timeEndArr[0].length() - 2));
                    int endMin = Integer.parseInt(timeEndArr[1]);
                    String resultTime = "";
                    // The end stays on the same day only when it is strictly later than the start.
                    // Start 07:00 with end 08:30 stays "08:30". Start 22:00 with end 06:30, or
                    // equal times such as 08:00 and 08:00, become the next-day prefix plus the end
                    // time.
                    if (startHour <= endHour) {
                        if (startHour != endHour || (startHour == endHour && startMin < endMin)) {
                            resultTime += String.format("%02d", endHour) + ":" + String.format("%02d", endMin);
                        } else {
                            resultTime = getString(R.string.next_day) +
                                    String.format("%02d", endHour) + ":" +
                                    String.format("%02d", endMin);
                        }
                    } else {
                        resultTime = getString(R.string.next_day) +
                                String.format("%02d", endHour) + ":" +
                                String.format("%02d", endMin);
                    }

                    tv_time_end.setText(resultTime);
                }
            }
        } else if (this.startOrEndTime == 2) { // 结束时间
            // The start label never carries the prefix, so its hour is parsed directly. When the
            // label is empty or malformed, the start counts as 00:00, so only an end of 00:00 gets
            // the prefix.
            String timeStart = tv_time_start.getText().toString();

            int startHour = 0;
            int startMin = 0;
            int endHour = Integer.parseInt(hour);
            int endMin = Integer.parseInt(minute);
            String resultTime = "";

            if (!TextUtils.isEmpty(timeStart)) {
                String[] timeStartArr = timeStart.split(":");
                if (timeStartArr != null && timeStartArr.length == 2) {
                    startHour = Integer.parseInt(timeStartArr[0]);
                    startMin = Integer.parseInt(timeStartArr[1]);
                }
            }
            // Same rule as for the start: with start 23:00, an end of 01:15 becomes next-day
            // 01:15, while an end of 23:45 stays plain.
            if (startHour <= endHour) {
                if (!(startHour == endHour && startMin >= endMin)) {
                    resultTime += String.format("%02d", endHour) + ":" + String.format("%02d", endMin);
                } else {
                    resultTime = getString(R.string.next_day) +
                            String.format("%02d", endHour) + ":" +
                            String.format("%02d", endMin);
                }
            } else {
                resultTime = getString(R.string.next_day) +
                        String.format("%02d", endHour) + ":" +
                        String.format("%02d", endMin);
            }

            tv_time_end.setText(resultTime);

        }
    }

}
