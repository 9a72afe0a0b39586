/*
 * Shows one kind of health data for each member of a group as a list, under today's date and
 * column labels chosen by `type`. initData reads title, groupID and type from the launching
 * Intent, binds the views and gives the adapter the same type. initViews sets up the header.
 * loadData asks QuanZiNet for the group members' data of that type and refills mList. The header
 * labels, the adapter and the request all read the one `type` field, so they stay consistent with
 * one another.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupsMembersHealthDataModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.Circle.Adapter.GroupMemberHealthDataDetailAdapter;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.DateSupport;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.RecyclerSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：群组成员详细健康数据
 */
public class GroupMemberHealthDataDetailActivity extends BaseActivity {
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String title;
    private long groupID;
    private int type;

    private List<GroupsMembersHealthDataModel> mList;
    private GroupMemberHealthDataDetailAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_groupmemberhealthdatadetail;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        // If the extra is missing, groupID defaults to 0 and is sent to the request as-is.
        groupID = getIntent().getLongExtra("groupID", 0);
        // A missing extra gives type 0. No case in initViews matches 0, so all three labels and
        // both dividers keep their layout text and stay visible.
        type = getIntent().getIntExtra("type", 0);

        ButterKnife.bind(this);
        mList = new ArrayList<>();
        // The adapter gets the same type, so the row columns line up with the header labels chosen
        // in initViews.
        adapter = new GroupMemberHealthDataDetailAdapter(context, mList, type);
        RecyclerSupport.setLinearLayoutManager(context, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LeoSupport.fullScreen(activity,true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        // Gives the statusBar placeholder the height Get.getStatusBarHeight returns and a
        // transparent colour, reserving the status bar's space at the top of the layout.
        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(activity));

        mTopBar.setTitle(title);
        // Shows the device's current day in yyyy-MM-dd form. It is not the date of the data
        // returned.
        tvTitle.setText(DateSupport.toString(System.currentTimeMillis(), "yyyy-MM-dd"));
        // Every label and divider is reset to visible first, so a case only has to hide what it
        // does not use. Only case 1 hides anything, and it drops the third column and its divider.
        tvLabel1.setVisibility(View.VISIBLE);
        tvLabel2.setVisibility(View.VISIBLE);
        tvLabel3.setVisibility(View.VISIBLE);
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        // The first column is tip_quanzi_27 in every case. Case 1 has two columns and cases 2 to 6
        // have three; case 6 uses tip_quanzi_31 instead of tip_quanzi_30 for the third.
        switch (type) {
            case 1:
                line2.setVisibility(View.GONE);
                tvLabel3.setVisibility(View.GONE);
                tvLabel1.setText(getString(R.string.tip_quanzi_27));
                tvLabel2.setText(getString(R.string.tip_quanzi_28));
                break;
            case 2:
                tvLabel1.setText(getString(R.string.tip_quanzi_27));
                tvLabel2.setText(getString(R.string.tip_quanzi_29));
                tvLabel3.setText(getString(R.string.tip_quanzi_30));
                break;
            case 3:
                tvLabel1.setText(getString(R.string.tip_quanzi_27));
                tvLabel2.setText(getString(R.string.tip_quanzi_32));
                tvLabel3.setText(getString(R.string.tip_quanzi_30));
                break;
            case 4:
                tvLabel1.setText(getString(R.string.tip_quanzi_27));
                tvLabel2.setText(getString(R.string.tip_quanzi_33));
                tvLabel3.setText(getString(R.string.tip_quanzi_30));
                break;
            case 5:
                tvLabel1.setText(getString(R.string.tip_quanzi_27));
                tvLabel2.setText(getString(R.string.tip_quanzi_34));
                tvLabel3.setText(getString(R.string.tip_quanzi_30));
                break;
            case 6:
                tvLabel1.setText(getString(R.string.tip_quanzi_27));
                tvLabel2.setText(getString(R.string.tip_quanzi_35));
                tvLabel3.setText(getString(R.string.tip_quanzi_31));
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The back arrow closes the screen and the menu button does nothing.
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
        // The dialog is shown before the request and dismissed in both callbacks.
        LoadingDialog.showLoading(context);
        new QuanZiNet().getGroupsMembersHealthData(groupID, type, new QuanZiNet.OnGetGroupsMembersHealthDataCallBack() {

            @Override
            public void onFail(int status, String msg) {
                LoadingDialog.dismissLoading();
                // Failure toasts the server's message and leaves mList untouched, which means the
                // list stays empty on the first load.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<GroupsMembersHealthDataModel> list) {
                LoadingDialog.dismissLoading();
                // Replaces the rows in place rather than appending, so the adapter sees the new
                // data after notifyDataSetChanged.
                mList.clear();
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
