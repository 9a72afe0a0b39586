/*
 * Lists the clock alarms stored in the clock2 database table and opens ClockSettingActivity to add
 * or edit one. onCreate binds views and builds the adapter over an initially empty list. On every
 * resume, onResume reloads the rows from the database into that same list and toggles the
 * empty-list hint. The static isAddClock flag records whether the last launch came from the add
 * icon (true) or a list row (false). For an edit, the row index travels as the "position" extra.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.ClockAlertAdapter;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.ClockAlertModel;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

import java.util.ArrayList;
import java.util.List;

public class ClockAlertActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    public static int count = 0;

    @BindView(R.id.cc_common_topbar)
    CommonTopBar mCommonTopBar;

    private ClockAlertAdapter alertAdapter;
    @BindView(R.id.lv_clock)
    ListView lv_clock;
    @BindView(R.id.tv_add_clock)
    TextView tv_add_clock;
    /**
     * Shared with the adapter. getClockData clears and refills this instance rather than replacing
     * it.
     */
    private List<ClockAlertModel> alertModels = new ArrayList<>();

    private CommandManager mManager;


    public static boolean isAddClock;

    public static void startClockAlertActivity(Context context) {
        Intent startIntent = new Intent(context, ClockAlertActivity.class);
        context.startActivity(startIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_alert);
        ButterKnife.bind(this);
        // Fetched before initAdapter, which passes it to the adapter. ButterKnife.bind must run
        // before initTitleBar and initAdapter, since both use bound views.
        mManager = CommandManager.getInstance(this);
        initTitleBar();
        initAdapter();
    }

    private void getClockData() {
        Cursor cursor = AppApplication.writableDatabase.query("clock2", new String[]{"*"}, null, null, null, null, null);
        Log.d("lq", "cursor:" + cursor.getCount());
        if (alertModels != null && alertModels.size() > 0) {
            alertModels.clear();
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ClockAlertModel model = new ClockAlertModel();
                // Columns are read by position, so the table's column order must be: identifier,
                // status, hour, minute, repeat, mode. Then comes one flag per weekday, from Sunday
                // at index 6 to Saturday at index 12.
                model.setIdentifier(cursor.getInt(0));
                model.setStatus(cursor.getInt(1));
                model.setHour(cursor.getInt(2));
                model.setMinute(cursor.getInt(3));
                model.setRepeat(cursor.getInt(4));
                model.setMode(cursor.getInt(5));
                model.setIsSundayWarnOn(cursor.getInt(6));
                model.setIsMondayWarnOn(cursor.getInt(7));
                model.setIsTuesdayWarnOn(cursor.getInt(8));
                model.setIsWednesdayWarnOn(cursor.getInt(9));
                model.setIsThursdayWarnOn(cursor.getInt(10));
                model.setIsFridayWarnOn(cursor.getInt(11));
                model.setIsSaturdayWarnOn(cursor.getInt(12));
                alertModels.add(model);
            }
            cursor.close();
        }
    }

    private void initAdapter() {
        alertAdapter = new ClockAlertAdapter(this, alertModels, mManager);
        // The list is still empty at this point, so the add hint stays visible until onResume
        // loads the data.
        upUI();
        lv_clock.setAdapter(alertAdapter);
        lv_clock.setOnItemClickListener(this);
    }

    private void upUI() {
        if (alertModels != null && alertModels.size() > 0) {
            tv_add_clock.setVisibility(View.GONE);
        } else {
            tv_add_clock.setVisibility(View.VISIBLE);
        }
    }

    private void initTitleBar() {
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.clock_alert));
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_common_green));
    }

    @Override
    @OnClick(R.id.iv_add_clock)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_clock:
                isAddClock = true;
                ClockSettingActivity.startClockSettingActivity(mContext);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on return from the settings screen, so changes made there
        // appear without recreating this activity.
        getClockData();
        alertAdapter.setAlertModels(alertModels);
        upUI();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //更新
        Intent intent = new Intent(this, ClockSettingActivity.class);
        // position is the row's index in alertModels as last loaded by onResume.
        intent.putExtra("position", position);
        startActivity(intent);
        // Set after startActivity, but the launched activity is created only after this method
        // returns, so it still sees false.
        isAddClock = false;
    }
}
