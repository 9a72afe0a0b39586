/*
 * Lets the user set one alarm's time and repeat pattern, then saves it to the "clock2" SQLite
 * table and sends it to the device through CommandManager. The static
 * ClockAlertActivity.isAddClock flag picks the path. When it is set, a new row is inserted and its
 * device slot is the current row count. When it is clear, the row whose _id is the "position"
 * extra plus one is loaded in initView and later updated. Two LoopView wheels write hour and
 * minute, the four repeat rows write type, and a custom choice round-trips the repeat mask and day
 * flags through CustomActivity; save turns type into the mask, writes, and closes.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.dialog.CommPrompDialog;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopListener;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

import java.util.ArrayList;

public class ClockSettingActivity extends BaseActivity {


    @BindView(R.id.loopView_hour2)
    LoopView loopView_hour2;
    /**
     * hour and minute start at 0 and status at 1 for a new alarm; when editing, initView
     * overwrites all three from the stored row before the wheels are built.
     */
    private int hour, minute, status = 1;
    /**
     * Bit mask of repeat days; 0b01111111 sets the low seven bits, meaning every day. For types 0
     * to 2 save rebuilds it, so only a custom choice keeps the value set here, loaded from the
     * row, or returned by onActivityResult.
     */
    private int repeat = 0b01111111;
    /**
     * Selected repeat row: 0 once, 1 every day, 2 Monday to Friday, 3 custom. It is also the index
     * into ivs and the value stored in the "mode" column; new alarms start on 2.
     */
    private int type = 2;
    /**
     * Zero-padded wheel labels; the listeners parse the chosen label back to an int, so list index
     * and value coincide.
     */
    private ArrayList<String> stringsh, stringsm;
    @BindView(R.id.common_top)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.loopView_min2)
    LoopView loopView_min2;

    @BindView(R.id.ir_only_once_noti)
    ItemRelativeLayout ir_only_once_noti;
    @BindView(R.id.ir_every)
    ItemRelativeLayout ir_every;
    @BindView(R.id.ir_monday_to_friday)
    ItemRelativeLayout ir_monday_to_friday;
    @BindView(R.id.il_custom)
    ItemRelativeLayout ir_custom;
    /**
     * Per-day flags saved in the isXxxChecked columns. They start at 0 and change only when loaded
     * from the row or returned by CustomActivity, so choosing a preset row leaves them as they
     * were.
     */
    private int isSundayWarnOn, isMondayWarnOn, isTuesdayWarnOn, isWednesdayWarnOn, isThursdayWarnOn, isFridayWarnOn, isSaturdayWarnOn;

    private ImageView iv_checked_only, iv_checked_every, iv_checked_monToFri, iv_checked_custom;
    /**
     * Checkmark images ordered to match the type values, so setItemState(ivs, type) can mark a row
     * by index.
     */
    private ImageView[] ivs;
    /**
     * List index of the edited alarm: its row _id is position + 1, and the device slot is position
     * itself.
     */
    private int position;
    private CommPrompDialog.Builder mBuilder;

    public static void startClockSettingActivity(Context context) {
        Intent intent = new Intent(context, ClockSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_setting);
        ButterKnife.bind(this);
        // initView must run before intiTimeLoop because it loads hour and minute from the stored
        // row, which the wheels then use as their starting selection.
        initView();
        intiTimeLoop();
        initTitleBar();
    }

    /**
     * Fills the hour wheel with "00" to "23" and the minute wheel with "00" to "59", so index and
     * value match; for example, picking index 7 on the hour wheel yields "07", which parses back
     * to 7.
     */
    private void intiTimeLoop() {
        stringsh = new ArrayList<>();
        stringsm = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                stringsh.add("0" + i);
            } else {
                stringsh.add(i + "");
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                stringsm.add("0" + i);
            } else {
                stringsm.add(i + "");
            }
        }
        loopView_hour2.setList(stringsh);
        loopView_min2.setList(stringsm);
        loopView_hour2.setCurrentItem(hour);
        loopView_min2.setCurrentItem(minute);
        loopView_hour2.setNotLoop();
        loopView_min2.setNotLoop();
        loopView_hour2.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int index) {
                hour = Integer.valueOf(stringsh.get(index));
            }
        });
        loopView_min2.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int index) {
                minute = Integer.valueOf(stringsm.get(index));
            }
        });
    }

    private void initTitleBar() {
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.clock_setting));
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_common_green));
        // Save maps type to the repeat mask, then inserts or updates the row and pushes the same
        // values to the device with setAlertClock.
        mCommonTopBar.setUpTextOption(getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once sets only bit 7 (0b10000000), every day sets the low seven bits, and Monday
                // to Friday sets the low five. Custom leaves repeat as CustomActivity returned it
                // or as it was loaded from the row.
                if (type == 0) { //只响一次
                    repeat = 0b10000000;
                } else if (type == 1) {//每天 固定
                    repeat = 0b01111111;
                } else if (type == 2) {//周1 - 周5
                    repeat = 0b00011111;
                } else if (type == 3) {//自定义
                    Log.d("alertModel", "isCheckedCustom repeat:" + repeat);
                }
                if (ClockAlertActivity.isAddClock) {//新增闹钟
                    // Counts every stored alarm: with 3 rows the new alarm goes to device slot 3,
                    // and 8 rows block the add. If the cursor is null, nothing is saved and the
                    // screen stays open.
                    Cursor cursor = AppApplication.writableDatabase.query("clock2", new String[]{"*"}, null, null, null, null, null);
                    if (null != cursor) {
                        int count = cursor.getCount();
                        cursor.close();
                        Log.d("lq", "cursor count:" + count);
                        if (count < 8) {
                            // Clearing the shared flag means the next open of this screen starts
                            // in edit mode unless a caller sets the flag again.
                            ClockAlertActivity.isAddClock = false;
                            ContentValues values = new ContentValues();
                            values.put("status", status);
                            values.put("hour", hour);
                            values.put("minute", minute);
                            values.put("repeat", repeat);
                            values.put("mode", type);
                            values.put("isSundayChecked", isSundayWarnOn);
                            values.put("isMondayChecked", isMondayWarnOn);
                            values.put("isTuesdayChecked", isTuesdayWarnOn);
                            values.put("isWednesdayChecked", isWednesdayWarnOn);
                            values.put("isThursdayChecked", isThursdayWarnOn);
                            values.put("isFridayChecked", isFridayWarnOn);
                            values.put("isSaturdayChecked", isSaturdayWarnOn);
                            AppApplication.writableDatabase.insert("clock2", null, values);
                            CommandManager.getInstance(ClockSettingActivity.this).setAlertClock(count, status, hour, minute, repeat);
                            finish();
                        } else {//闹钟个数已达8个
                            // At the limit, the dialog's confirm button clears the add flag and
                            // closes without saving; cancel only dismisses it and leaves the user
                            // on this screen.
                            mBuilder=new CommPrompDialog.Builder(mContext);
                            mBuilder.setMessage(getResources().getString(R.string.clock_setting_message));
                            mBuilder.setPositiveButton(getString(R.string.common_sure), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    ClockAlertActivity.isAddClock = false;
                                    finish();
                                }
                            });
                            mBuilder.setNegativeButton(getString(R.string.cancel),new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            mBuilder.create().show();
                        }
                    }
                } else {//修改
                    ContentValues values = new ContentValues();
                    values.put("status", status);
                    values.put("hour", hour);
                    values.put("minute", minute);
                    values.put("repeat", repeat);
                    values.put("mode", type);
                    Log.d("lq", "type:" + type);
                    values.put("isSundayChecked", isSundayWarnOn);
                    values.put("isMondayChecked", isMondayWarnOn);
                    values.put("isTuesdayChecked", isTuesdayWarnOn);
                    values.put("isWednesdayChecked", isWednesdayWarnOn);
                    values.put("isThursdayChecked", isThursdayWarnOn);
                    values.put("isFridayChecked", isFridayWarnOn);
                    values.put("isSaturdayChecked", isSaturdayWarnOn);
                    // Updates the same _id = position + 1 row that initView loaded, while the
                    // device is addressed by position itself.
                    AppApplication.writableDatabase.update("clock2", values, "_id = ?", new String[]{String.valueOf(position + 1)});
                    CommandManager.getInstance(ClockSettingActivity.this).setAlertClock(position, status, hour, minute, repeat);
                    //返回
                    finish();
                }
            }
        });


    }

    /**
     * Finds each row's checkmark as child 1 of its first child RelativeLayout, so this depends on
     * ItemRelativeLayout's child order. In edit mode it also loads the stored alarm.
     */
    private void initView() {
        iv_checked_only = (ImageView) ((RelativeLayout) ir_only_once_noti.getChildAt(0)).getChildAt(1);
        iv_checked_every = (ImageView) ((RelativeLayout) ir_every.getChildAt(0)).getChildAt(1);
        iv_checked_monToFri = (ImageView) ((RelativeLayout) ir_monday_to_friday.getChildAt(0)).getChildAt(1);
        iv_checked_custom = (ImageView) ((RelativeLayout) ir_custom.getChildAt(0)).getChildAt(1);
        ivs = new ImageView[]{iv_checked_only, iv_checked_every, iv_checked_monToFri, iv_checked_custom};
        if (!ClockAlertActivity.isAddClock) {//修改闹钟信息
            // 9 is the fallback when the extra is absent; returning early skips setItemState, so
            // no repeat row is marked.
            position = getIntent().getIntExtra("position", 9);
            if (position == 9) return;
            Cursor cursor = AppApplication.writableDatabase.query("clock2", new String[]{"*"}, "_id = ?", new String[]{String.valueOf(position + 1)}, null, null, null);
            if (null != cursor) {
                cursor.moveToNext();
                // Reads by column index, so the table's columns must be in the order _id, status,
                // hour, minute, repeat, mode, then Sunday through Saturday, matching the names
                // used by insert and update.
                status = cursor.getInt(1);
                hour = cursor.getInt(2);
                minute = cursor.getInt(3);
                repeat = cursor.getInt(4);
                type = cursor.getInt(5);
                isSundayWarnOn = cursor.getInt(6);
                isMondayWarnOn = cursor.getInt(7);
                isTuesdayWarnOn = cursor.getInt(8);
                isWednesdayWarnOn = cursor.getInt(9);
                isThursdayWarnOn = cursor.getInt(10);
                isFridayWarnOn = cursor.getInt(11);
                isSaturdayWarnOn = cursor.getInt(12);
                cursor.close();
            }
        }
        // Marks the row for the loaded type, or row 2 for a new alarm.
        setItemState(ivs, type);

    }

    @Override
    @OnClick({R.id.ir_only_once_noti, R.id.ir_every, R.id.ir_monday_to_friday, R.id.il_custom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ir_only_once_noti:
                type = 0;
                break;
            case R.id.ir_every:
                type = 1;
                break;
            case R.id.ir_monday_to_friday:
                type = 2;
                break;
            case R.id.il_custom:
                // Custom is marked right away, and the current day flags are passed so
                // CustomActivity opens with them; its reply may move the mark to another row.
                type = 3;
                Intent intent = new Intent(mContext, CustomActivity.class);
                intent.putExtra("isSundayWarnOn", isSundayWarnOn);
                intent.putExtra("isMondayWarnOn", isMondayWarnOn);
                intent.putExtra("isTuesdayWarnOn", isTuesdayWarnOn);
                intent.putExtra("isWednesdayWarnOn", isWednesdayWarnOn);
                intent.putExtra("isThursdayWarnOn", isThursdayWarnOn);
                intent.putExtra("isFridayWarnOn", isFridayWarnOn);
                intent.putExtra("isSaturdayWarnOn", isSaturdayWarnOn);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
        setItemState(ivs, type);
    }

    /**
     * Shows week_checked on the image whose index equals i and clears the rest; an i outside 0 to
     * 3 clears all four.
     */
    private void setItemState(ImageView[] ivs, int i) {
        for (int j = 0; j < ivs.length; j++) {
            if (j == i) {
                ivs[j].setImageResource(R.drawable.week_checked);
            } else {
                ivs[j].setImageDrawable(null);
            }
        }
    }

    /**
     * Shared by startActivityForResult and onActivityResult to recognise the CustomActivity reply.
     */
    public static final int REQUEST_CODE = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply changes anything; otherwise type stays 3 while repeat and the day flags
        // keep their previous values.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Missing extras default to 0.
            repeat = data.getIntExtra("clock_alert_time", 0b0);
            isMondayWarnOn = data.getIntExtra("monday", 0b0);
            isTuesdayWarnOn = data.getIntExtra("tuesday", 0b0);
            isWednesdayWarnOn = data.getIntExtra("wednesday", 0b0);
            isThursdayWarnOn = data.getIntExtra("thursday", 0b0);
            isFridayWarnOn = data.getIntExtra("friday", 0b0);
            isSaturdayWarnOn = data.getIntExtra("saturday", 0b0);
            isSundayWarnOn = data.getIntExtra("sunday", 0b0);
            // Reclassifies a custom mask that equals a preset: choosing all seven days gives
            // 0b01111111 and marks Every day, and save later rebuilds the same mask from type 1.
            if (repeat == 0b01111111) {
                type = 1;
            } else if (repeat == 0b00011111) {
                type = 2;
            } else {
                type = 3;
            }
            setItemState(ivs, type);
        }
    }

}
