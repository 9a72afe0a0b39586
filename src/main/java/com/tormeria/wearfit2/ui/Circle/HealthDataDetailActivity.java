/*
 * Shows a list of historical health records for one friend and one measurement type, both passed
 * in as intent extras. initData reads the extras, binds the views and attaches an adapter to an
 * empty shared list. initViews uses those values to set up the full-screen status bar, the title
 * and a header row chosen by type. loadData fetches the records and refills the shared list,
 * header first, then the results.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.HealthDataDetailModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.Circle.Adapter.HealthDataDetailAdapter;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.RecyclerSupport;

import java.util.ArrayList;
import java.util.List;

public class HealthDataDetailActivity extends BaseActivity {

    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    private String title;
    private int type;
    private String friendId;
    /**
     * loadData sends these values unchanged, so only the first page of up to 100 records is
     * requested.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    /**
     * Shared with the adapter: loadData changes this same list and then notifies the adapter.
     */
    private List<HealthDataDetailModel> mList;
    private HealthDataDetailAdapter adapter;


    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        friendId = getIntent().getStringExtra("friendId");
        // A missing type extra gives 0, which matches none of the cases in initViews.
        type = getIntent().getIntExtra("type", 0);

        // initViews dereferences statusBar and mTopBar, so it depends on this bind having happened
        // first.
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        adapter = new HealthDataDetailAdapter(context, mList, type);
        RecyclerSupport.setLinearLayoutManager(context, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Header row placed at position 0 on each successful load. It holds a comma-separated pair of
     * column labels, and it stays null when type is outside 1 to 6.
     */
    private HealthDataDetailModel titleModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LeoSupport.fullScreen(activity, true);

        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        // In full-screen mode the content is drawn under the status bar, so this view is sized to
        // the status bar height to reserve that space.
        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(activity));

        mTopBar.setTitle(title);

        switch (type) {
            case 1:
                titleModel = new HealthDataDetailModel("日期,步数(步)");
                break;
            case 2:
                titleModel = new HealthDataDetailModel("时间,体温(℃)");
                break;
            case 3:
                titleModel = new HealthDataDetailModel("时间,心率(次/分钟)");
                break;
            case 4:
                titleModel = new HealthDataDetailModel("时间,血氧(%)");
                break;
            case 5:
                titleModel = new HealthDataDetailModel("时间,血压(毫米汞柱)");
                break;
            case 6:
                titleModel = new HealthDataDetailModel("时间,睡眠时长");
                break;
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_healthdatadetail;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                finish();
            }

            @Override
            public void OnMenuClick() {

            }
        });
    }


    @Override
    protected void loadData() {
        super.loadData();
        LoadingDialog.showLoading(context);
        // type is sent as its decimal string, for example 3 becomes "3".
        new QuanZiNet().getHistoryHealthData(String.valueOf(type), friendId, pageNum, pageSize, new QuanZiNet.OnGetHistoryHealthDataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                LoadingDialog.dismissLoading();
                // The loading dialog is dismissed on both paths. On failure the list keeps
                // whatever it showed before.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<HealthDataDetailModel> list) {
                LoadingDialog.dismissLoading();
                // Clearing first keeps a single header row on repeated loads, and an empty result
                // leaves only the header. list must not be null, since addAll would throw.
                mList.clear();
                mList.add(titleModel);
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
