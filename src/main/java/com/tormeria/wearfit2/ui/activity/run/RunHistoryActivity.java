/*
 * Shows the saved runs in a list where a swipe reveals a delete button and a tap opens the run on
 * a map. On create the views are bound, the empty adapter and its handlers are set up, and a
 * background task reads every record from the database. The task parses each row's text columns
 * into a PathRecord and hands the list back on the main thread, where it becomes pathRecordList
 * and fills the adapter. The delete and tap handlers both index into pathRecordList, and deletion
 * reuses the DbAdapter the task created, so both rely on the load having finished.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.RunHistoryAdadpter;
import com.tormeria.wearfit2.bean.PathRecord;
import com.tormeria.wearfit2.db.DbAdapter;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RunHistoryActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.swipemenulistview)
    SwipeMenuListView swipemenulistview;
    @BindView(R.id.progress_bar_history)
    ProgressBar progress_bar_history;

    /**
     * Null until the load task finishes; positions reported by the list view are used as indexes
     * into it.
     */
    private List<PathRecord> pathRecordList;
    private RunHistoryAdadpter adapter;

    private Cursor mCursor;
    /**
     * Created by the load task and reopened by the swipe-delete handler for each deletion.
     */
    private DbAdapter DbHepler;
    /**
     * Filled in the background by addRecordData and returned as the task result.
     */
    private List<PathRecord> listdata = new ArrayList<>();

    private static final String TAG = "RunHistoryActivity";

    /**
     * Opens this screen from any context; no extras are passed.
     */
    public static void startRunHistoryActivity(Context context) {
        context.startActivity(new Intent(context, RunHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_history);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitleBar();
        initAdapter();
        initData();

    }

    private void initData() {

        GetPathRecordListTask getPathRecordListTask = new GetPathRecordListTask();
        getPathRecordListTask.execute();

    }

    private void initAdapter() {

        // Starts empty; records are added only once the background load has finished.
        adapter = new RunHistoryAdadpter(new ArrayList<PathRecord>(), RunHistoryActivity.this);
        swipemenulistview.setAdapter(adapter);

        // Each row's swipe menu holds one delete item, 70 dp wide, with a fixed background colour
        // and a delete icon.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFE, 0x3F, 0x35)));
                deleteItem.setWidth(ScreenUtils.dip2px(RunHistoryActivity.this, 70));
                deleteItem.setIcon(R.drawable.ic_delete);
                menu.addMenuItem(deleteItem);
            }
        };

        swipemenulistview.setMenuCreator(creator);
        swipemenulistview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int positon, SwipeMenu menu, int index) {

                pathRecordList.get(positon).getDate();
                Log.i("zgy", pathRecordList.get(positon).getDistance());
                // The database is opened just for this delete and closed again below, whatever the
                // result.
                DbHepler.open();
                int mRowId = pathRecordList.get(positon).getId();
                Log.i("zgy", "id:" + mRowId);
                // Only when the database row is removed is the entry dropped from the adapter and
                // from pathRecordList, both at the same position, so later taps look up the record
                // shown there.
                if (DbHepler.delete(mRowId)) {
                    Log.i("zgy", "删除成功");
                    adapter.deleteItem(positon);
                    pathRecordList.remove(positon);
                }
                DbHepler.close();
                Log.i("zgy", "positon:" + positon);

                return false;
            }
        });


        swipemenulistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PathRecord pathRecord = pathRecordList.get(position);

                // The stored map_select setting picks the screen: 1 opens GoogleMapShowActivity,
                // any other value MapShowActivity, and both receive the record under the extra
                // "recorditem".
                if (SPUtils.getInt(RunHistoryActivity.this,"map_select") == 1 ){

                    Intent intent = new Intent(RunHistoryActivity.this,GoogleMapShowActivity.class);
                    intent.putExtra("recorditem", pathRecord);
                    startActivity(intent);

                }else {
                    Intent intent = new Intent(RunHistoryActivity.this,MapShowActivity.class);
                    intent.putExtra("recorditem", pathRecord);
                    startActivity(intent);
                }



            }
        });
    }

    /**
     * Loads every stored run off the main thread and delivers the parsed list to the UI thread.
     */
    class GetPathRecordListTask extends AsyncTask<Void, Void, List<PathRecord>> {

        @Override
        protected List<PathRecord> doInBackground(Void... params) {
            Log.w(TAG, "doInBackground: ");
            // 将数据转移到列表中
            DbHepler = new DbAdapter(RunHistoryActivity.this);
            DbHepler.open();
            addRecordData();
            DbHepler.close();
            return listdata;
        }

        @Override
        protected void onPostExecute(List<PathRecord> pathRecords) {
            super.onPostExecute(pathRecords);
            if (pathRecords == null) return;
            // Hides the loading indicator only while the bound view is still set.
            if (progress_bar_history != null) {
                progress_bar_history.setVisibility(View.GONE);
            }
            // Stored before filling the adapter so click handlers index the same records the
            // adapter shows.
            pathRecordList = pathRecords;

            adapter.addAll(pathRecordList);

        }
    }

    public void initTitleBar() {
        mCommonTopBar.setBackground(Color.parseColor("#1D293D"));
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.run_history));

    }


    /**
     * Builds one PathRecord per cursor row, then closes the cursor and reverses listdata, so rows
     * returned as A, B, C are listed as C, B, A. Column names are read exactly as stored,
     * including "stratpoint".
     */
    private void addRecordData() {

        mCursor = DbHepler.getallrecord();
        while (mCursor.moveToNext()) {
            PathRecord item = new PathRecord();
            item.setId(mCursor.getInt(mCursor.getColumnIndex("id")));
            item.setDistance(mCursor.getString(mCursor.getColumnIndex("distance")));
            item.setDuration(mCursor.getString(mCursor.getColumnIndex("duration")));
            item.setDate(mCursor.getString(mCursor.getColumnIndex("date")));
            item.setPathline(parseLocations(mCursor.getString(
                    mCursor.getColumnIndex("pathline"))));
            item.setStartpoint(parseLocation(mCursor.getString(
                    mCursor.getColumnIndex("stratpoint"))));
            item.setEndpoint(parseLocation(mCursor.getString(
                    mCursor.getColumnIndex("endpoint"))));
            item.setSpeed(parseSpeeds(mCursor.getString(
                    mCursor.getColumnIndex("speed"))));
            listdata.add(item);

        }
        mCursor.close();
        Collections.reverse(listdata);
    }

    /**
     * Parses a semicolon-separated speed string, so "3.5;4.0" gives [3.5, 4.0]; null or empty
     * input gives an empty list, and a non-numeric piece throws NumberFormatException.
     */
    private List<Float> parseSpeeds(String string) {
        List<Float> list = new ArrayList<>();
        if (string == null || string.equals("")) {
            return list;
        }

        String[] speeds = string.split(";");
        if (speeds.length == 0) return list;
        for (int i = 0; i < speeds.length; i++) {
            list.add(Float.parseFloat(speeds[i]));
        }
        return list;
    }

    /**
     * Splits a path on ";" and parses each point, so "30.1,120.2;30.2,120.3" gives two LatLng
     * values; a piece that parseLocation rejects stays in the list as a null element.
     */
    private static ArrayList<LatLng> parseLocations(String string) {
        ArrayList<LatLng> list = new ArrayList<LatLng>();
        String[] Locations = string.split(";");
        for (int i = 0; i < Locations.length; i++) {
            list.add(parseLocation(Locations[i]));
        }
        return list;
    }

    /**
     * Turns "lat,lng" text such as "30.1,120.2" into LatLng(30.1, 120.2), latitude first; null,
     * empty, "[]" or text that does not split into exactly two parts gives null, while non-numeric
     * parts throw NumberFormatException.
     */
    private static LatLng parseLocation(String string) {

        if (string == null || string.equals("") || string.equals("[]")) {
            return null;
        }

        String[] point = string.split(",");

        if (point.length != 2) {
            return null;
        }

        double latitude = Double.parseDouble(point[0]);
        double longitude = Double.parseDouble(point[1]);

        return new LatLng(latitude, longitude);
    }

}
