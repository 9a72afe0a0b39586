/*
 * Lets the user pick which weekdays an alarm repeats on and sends that choice back to the calling
 * activity. onCreate reads seven 0/1 day flags from the launching intent, initView finds each
 * row's indicator image, and initSwitchState paints the images from those flags. Each row tap
 * flips one flag and its image. Pressing back folds the flags into a seven-bit mask and returns
 * it, together with the per-day flags, through setResult. If no day is selected, a confirmation
 * dialog appears first.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.dialog.CommPrompDialog;

/**
 * 自定义闹钟重复日期设置UI
 */
public class CustomActivity extends BaseActivity {

    /**
     * Extra key for the combined weekday mask in the result intent.
     */
    public static final String CLOCK_ALERT_TIME = "clock_alert_time";

    /**
     * Extra keys for each day's 0/1 flag in the result. They differ from the "is...WarnOn" keys
     * that onCreate reads.
     */
    public static final String SUNDAY = "sunday";
    public static final String MONDAY = "monday";
    public static final String TUESDAY = "tuesday";
    public static final String WEDNESDAY = "wednesday";
    public static final String THURSDAY = "thursday";
    public static final String FRIDAY = "friday";
    public static final String SATURDAY = "saturday";


    /**
     * Indicator images found inside each row by initView and repainted on each toggle.
     */
    private ImageView iv_sunday;
    private ImageView iv_monday;
    private ImageView iv_tuesday;
    private ImageView iv_wednesday;
    private ImageView iv_thursday;
    private ImageView iv_friday;
    private ImageView iv_saturday;

    /**
     * Weekday mask built on back press. It is a field so the dialog listener can read it after
     * onClick returns.
     */
    private int repeat;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ir_sunday)
    ItemRelativeLayout ir_sunday;
    @BindView(R.id.ir_monday)
    ItemRelativeLayout ir_monday;
    @BindView(R.id.ir_tuesday)
    ItemRelativeLayout ir_tuesday;
    @BindView(R.id.ir_wednesday)
    ItemRelativeLayout ir_wednesday;
    @BindView(R.id.ir_thursday)
    ItemRelativeLayout ir_thursday;
    @BindView(R.id.ir_friday)
    ItemRelativeLayout ir_friday;
    @BindView(R.id.ir_saturday)
    ItemRelativeLayout ir_saturday;
    /**
     * Per-day flags, 0 for off and 1 for on. The result is built from these fields, not from
     * isChecks.
     */
    private int isMondayChecked;
    private int isTuesdayChecked;
    private int isWednesdayChecked;
    private int isThursdayChecked;
    private int isFridayChecked;
    private int isSaturdayChecked;
    private int isSundayChecked;
    /**
     * Snapshot taken once in initView, Sunday first, index-parallel to ivs. It is used only for
     * the first paint and is not updated by later toggles.
     */
    private int[] isChecks;//0未选中；1选中
    private ImageView[] ivs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        // Binding must come after setContentView so the rows exist, and before initView, which
        // dereferences them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Missing extras default to 0, so an alarm with no saved days opens with every day
        // unchecked.
        if (intent != null) {
            isSundayChecked = intent.getIntExtra("isSundayWarnOn", 0);
            isMondayChecked = intent.getIntExtra("isMondayWarnOn", 0);
            isTuesdayChecked = intent.getIntExtra("isTuesdayWarnOn", 0);
            isWednesdayChecked = intent.getIntExtra("isWednesdayWarnOn", 0);
            isThursdayChecked = intent.getIntExtra("isThursdayWarnOn", 0);
            isFridayChecked = intent.getIntExtra("isFridayWarnOn", 0);
            isSaturdayChecked = intent.getIntExtra("isSaturdayWarnOn", 0);
        }

        initTitleBar();
        // initView must run before initSwitchState, which indexes the arrays built here.
        initView();
        initSwitchState();
    }

    /**
     * Each ItemRelativeLayout is expected to hold a RelativeLayout as child 0, with the indicator
     * ImageView as that layout's child 1. Any other structure makes these casts throw or return
     * null.
     */
    private void initView() {
        //switch
        ImageView sundayCor = (ImageView) ((RelativeLayout) ir_sunday.getChildAt(0)).getChildAt(1);
        iv_sunday = sundayCor;

        iv_monday = (ImageView) ((RelativeLayout) ir_monday.getChildAt(0)).getChildAt(1);
        iv_tuesday = (ImageView) ((RelativeLayout) ir_tuesday.getChildAt(0)).getChildAt(1);
        iv_wednesday = (ImageView) ((RelativeLayout) ir_wednesday.getChildAt(0)).getChildAt(1);
        iv_thursday = (ImageView) ((RelativeLayout) ir_thursday.getChildAt(0)).getChildAt(1);
        iv_friday = (ImageView) ((RelativeLayout) ir_friday.getChildAt(0)).getChildAt(1);
        iv_saturday = (ImageView) ((RelativeLayout) ir_saturday.getChildAt(0)).getChildAt(1);
        ivs = new ImageView[]{iv_sunday, iv_monday, iv_tuesday, iv_wednesday, iv_thursday, iv_friday, iv_saturday};

        // Copies the current int values, so later changes to the day fields are not reflected
        // here.
        isChecks = new int[]{isSundayChecked, isMondayChecked, isTuesdayChecked, isWednesdayChecked, isThursdayChecked, isFridayChecked, isSaturdayChecked};
    }

    /**
     * Shows the unchecked image for 0 and the checked image for any other value.
     */
    private void initSwitchState() {
        for (int i = 0; i < ivs.length; i++) {
            if (isChecks[i] == 0) {
                ivs[i].setImageResource(R.drawable.week_no_check);
            } else {
                ivs[i].setImageResource(R.drawable.week_checked);
            }
        }
    }

    private void initTitleBar() {

    }


    /**
     * Handles the back button and all seven day rows. Back builds the result, and each row toggles
     * one day.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.ir_sunday, R.id.ir_monday, R.id.ir_tuesday, R.id.ir_wednesday, R.id.ir_thursday, R.id.ir_friday, R.id.ir_saturday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Reset on every back press, so pressing back again after cancelling the dialog
                // does not add to the old value. Monday is 1, Tuesday 2, Wednesday 4, Thursday 8,
                // Friday 16, Saturday 32 and Sunday 64. For example, Monday, Wednesday and Sunday
                // give 1+4+64=69, and all seven days give 127.
                repeat = 0;
                // A day counts only when its flag is exactly 1.
                if (isMondayChecked == 1) {
                    repeat++;
                }
                if (isTuesdayChecked == 1) {
                    repeat += 2;
                }
                if (isWednesdayChecked == 1) {
                    repeat += 4;
                }
                if (isThursdayChecked == 1) {
                    repeat += 8;
                }
                if (isFridayChecked == 1) {
                    repeat += 16;
                }
                if (isSaturdayChecked == 1) {
                    repeat += 32;
                }
                if (isSundayChecked == 1) {
                    repeat += 64;
                }

                // With at least one day set, the result carries the mask plus each day's flag
                // under its own key, and the screen closes.
                if (repeat != 0) {
                    Intent intent = new Intent();
                    Log.d("lq","iv_back repeat:"+repeat);
                    intent.putExtra(CLOCK_ALERT_TIME, repeat);
                    intent.putExtra(MONDAY, isMondayChecked);
                    intent.putExtra(TUESDAY, isTuesdayChecked);
                    intent.putExtra(WEDNESDAY, isWednesdayChecked);
                    intent.putExtra(THURSDAY, isThursdayChecked);
                    intent.putExtra(FRIDAY, isFridayChecked);
                    intent.putExtra(SATURDAY, isSaturdayChecked);
                    intent.putExtra(SUNDAY, isSundayChecked);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    return;
                }
                // With no day set, the user is asked first. Confirming returns RESULT_OK with only
                // the mask, here 0, and no per-day extras. Cancelling just closes the dialog and
                // leaves the screen open for editing.
                new CommPrompDialog.Builder(mContext).setMessage(getResources().getString(R.string.select_day)).setPositiveButton(getString(R.string.common_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra(CLOCK_ALERT_TIME, repeat);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();

                break;
            case R.id.ir_sunday:
                // Flips 0 to 1 and any other value to 0, then repaints the matching image. The
                // same pattern repeats for each day below.
                isSundayChecked = isSundayChecked == 0 ? 1 : 0;
                iv_sunday.setImageResource(isSundayChecked == 1 ? R.drawable.week_checked : R.drawable.week_no_check);
                break;
            case R.id.ir_monday:
                isMondayChecked = isMondayChecked == 0 ? 1 : 0;
                iv_monday.setImageResource(isMondayChecked == 1 ? R.drawable.week_checked : R.drawable.week_no_check);
                break;
            case R.id.ir_tuesday:
                isTuesdayChecked = isTuesdayChecked == 0 ? 1 : 0;
                iv_tuesday.setImageResource(isTuesdayChecked == 1 ? R.drawable.week_checked : R.drawable.week_no_check);
                break;
            case R.id.ir_wednesday:
                isWednesdayChecked = isWednesdayChecked == 0 ? 1 : 0;
                iv_wednesday.setImageResource(isWednesdayChecked == 1 ? R.drawable.week_checked : R.drawable.week_no_check);
                break;
            case R.id.ir_thursday:
                isThursdayChecked = isThursdayChecked == 0 ? 1 : 0;
                iv_thursday.setImageResource(isThursdayChecked == 1 ? R.drawable.week_checked : R.drawable.week_no_check);
                break;
            case R.id.ir_friday:
                isFridayChecked = isFridayChecked == 0 ? 1 : 0;
                iv_friday.setImageResource(isFridayChecked == 1 ? R.drawable.week_checked : R.drawable.week_no_check);
                break;
            // Like the other rows, this only changes the flag and its image; nothing is returned
            // until back is pressed.
            case R.id.ir_saturday:
                isSaturdayChecked = isSaturdayChecked == 0 ? 1 : 0;
                iv_saturday.setImageResource(isSaturdayChecked == 1 ? R.drawable.week_checked : R.drawable.week_no_check);
                break;
        }
    }
}
