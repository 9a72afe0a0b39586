/*
 * Shows a month-by-month list of workout records, where each month expands on tap to show its
 * records fetched from the server. The static open method first uploads unsynced local sport rows
 * and then launches the screen. onCreate builds the month rows newest first and loads the current
 * month. Tapping a month title toggles it, loading on the first expansion and reusing the
 * in-memory cache afterwards. Tapping a record opens the route detail screen, and the go button
 * starts a new run only when GPS is enabled.
 */
package com.tormeria.wearfit2.run;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ad.ADHolder;
import com.tormeria.wearfit2.adapter.MotionRecordTimeAdapter;
import com.tormeria.wearfit2.bean.BandSportModel;
import com.tormeria.wearfit2.dao.StringDao;
import com.tormeria.wearfit2.model.MovementByMonthModel;
import com.tormeria.wearfit2.model.MovementModel;
import com.tormeria.wearfit2.net.CommitNet;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.DateSupport;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.RecyclerSupport;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class MotionRecordActivity extends Activity implements MotionRecordTimeAdapter.OnMotionRecordTimeAdapterCallBack {

    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * One row per month, newest first; a row's position in this list is the index used by the
     * cache and by adapter redraws.
     */
    private List<MovementByMonthModel> mList;
    private MotionRecordTimeAdapter adapter;
    /**
     * Position of the month being loaded; loadData and its network callback both read it, so it
     * decides which row receives the result.
     */
    private int index = 0;
    /**
     * Records already fetched, keyed by the month's position as a string, so expanding a month
     * again makes no network request.
     */
    private Map<String, List<MovementModel>> cache;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.statusBar)
    View statusBar;
    private LocationManager locationManager;

    /**
     * Uploads every BandSportModel row still marked upToService "No" (marked "Yes" once accepted),
     * then opens the record list.
     * The screen is started in both callbacks, so a failed upload never keeps it from opening.
     */
    public static void open(Context activity) {

        List<BandSportModel> list = LitePal.where("upToService = ?", "No").find(BandSportModel.class);

        LoadingDialog.showLoading(activity);
        new CommitNet().setMovementList(list, new CommitNet.OnSetMovementListCallBack() {
            @Override
            public void onFail(int code, String err) {
                LoadingDialog.dismissLoading();
                activity.startActivity(new Intent(activity, MotionRecordActivity.class));
            }

            @Override
            public void onSuccess() {
                // Rows are marked and saved only after the server accepts the batch, so after a
                // failure they stay "No" and are sent again on the next open.
                for (BandSportModel model : list) {
                    model.setUpToService("Yes");
                    model.save();
                }
                LoadingDialog.dismissLoading();
                activity.startActivity(new Intent(activity, MotionRecordActivity.class));
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ADHolder.showInterstitial(this);

        setContentView(R.layout.activity_motionrecord);
        ButterKnife.bind(this);

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        mList = new ArrayList<>();
        cache = new HashMap();


        // 设置目标日期
        Date startDate = DateSupport.String2Data(DateSupport.toString(new Date(), "yyyy-MM-01"), "yyyy-MM-dd");
        // Fixed earliest month; no rows are built before it.
        Date endDate = DateSupport.String2Data("2020-5-1", "yyyy-MM-dd");

        Date date = startDate;

        // Walks back from the first day of the current month one month at a time, including the
        // earliest month; if today is three months past it, the list gets four rows, newest first.
        while (date.getTime() >= (endDate.getTime())) {
            mList.add(new MovementByMonthModel(DateSupport.toString(date, "yyyy-MM"), false, date.getTime()));
            date = new Date(DateSupport.addMonth(date.getTime(), -1));
        }

        adapter = new MotionRecordTimeAdapter(this, mList, this);
        RecyclerSupport.setLinearLayoutManager(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        mTopBar.setTitle(StringDao.getString("home_yundongjilv"));

        LeoSupport.fullScreen(this, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.bg));

        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(this));

        // Loads index 0, the current month, so the screen opens with it expanded.
        loadData();
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                //返回键按钮
                finishAfterTransition();
            }

            @Override
            public void OnMenuClick() {
            }
        });

        ivGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Running needs GPS; with the provider off, a dialog offers the system location
                // settings instead of starting the run.
                if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER))   //判断是否开了定位服务
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MotionRecordActivity.this);
                    builder.setMessage(getString(R.string.pls_open_gps)).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int id) {
                                    startActivity(new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    d.dismiss();
                                }
                            }).setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int id) {
                                    d.cancel();
                                }
                            });
                    builder.create().show();

                } else {
                    MotionRecordActivity.this.startActivity(new Intent(MotionRecordActivity.this, RunStartActivity2.class));
                }
            }
        });

    }

    private void loadData() {
        // A cached month is shown at once, without the loading dialog.
        if (cache.containsKey(index + "")) {
            setData(index, cache.get(index + ""));
            return;
        }

        LoadingDialog.showLoading(this);
        new CommitNet().getMovementList(mList.get(index).getTimestamp(), new CommitNet.OnGetMovementListCallBack() {
            @Override
            public void onFail(int code, String err) {
                LoadingDialog.dismissLoading();
                Toast.makeText(MotionRecordActivity.this, err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<MovementModel> list) {
                // Only successful results are cached; after a failure nothing is stored, the row
                // stays collapsed and the next tap on that month requests it again.
                cache.put(index + "", list);

                LoadingDialog.dismissLoading();
                setData(index, list);
            }
        });

    }

    @Override
    public void onClickTitle(int i) {
        // isShow ends as the opposite of the tapped row's current state, so true means the row was
        // collapsed and should now expand.
        Boolean isShow = false;
        int size = mList.size();
        for (int j = 0; j < size; j++) {
            if (j == i) {
                isShow = !mList.get(j).isShow();
                break;
            }
        }

        // Expanding goes through loadData, whose setData sets the show flag and the records;
        // collapsing only clears the flag and redraws the row, keeping any cached records.
        if (isShow) {
            index = i;
            loadData();
        } else {
            mList.get(i).setShow(isShow);
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    public void onClickItem(int j, MovementModel model) {
        // Records with source type "2" open nothing.
        if(model.getSourceType().equals("2")) return;

        Intent intent = new Intent(this, RecordShowActivity.class);
        // The record is passed as a Serializable extra; RecordShowActivity reads it under this key
        // whenever the flag extra is not 1.
        intent.putExtra("movementModel", model);
        startActivity(intent);
    }

    /**
     * Marks row i expanded, attaches its records and redraws only that row.
     */
    private void setData(int i, List<MovementModel> list) {
        mList.get(i).setShow(true);
        mList.get(i).setItem(list);
        adapter.notifyItemChanged(i);
    }

}
