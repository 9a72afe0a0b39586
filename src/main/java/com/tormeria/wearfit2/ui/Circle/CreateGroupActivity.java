/*
 * Lets the user name a new group, pick members from their friend list and create the group on the
 * server. loadData fetches the friends into mList, which both the MemberAdapter and the IndexBar
 * read. Tapping a row flips that model's selection flag through the adapter callback. The top
 * bar's menu action builds a JSON body from the name and the selected friend ids and posts it. On
 * success a group-refresh event is broadcast, the new group's detail screen is opened, and this
 * screen finishes with RESULT_OK.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.Circle.Adapter.MemberAdapter;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupActivity extends BaseActivity implements MemberAdapter.OnMemberAdapterCallBack {
    /**
     * The same list instance is handed to the adapter, so it must be changed in place, never
     * reassigned.
     */
    private List<IMContactModel> mList;
    private MemberAdapter adapter;

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    @Override
    protected int setLayout() {
        return R.layout.activity_creategroup;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        LeoSupport.setParams(statusBar, -1, Get.getStatusBarHeight(activity));

        mTopBar.setTitle(getString(R.string.tip_quanzi_8));
        mList = new ArrayList<>();
        adapter = new MemberAdapter(context, mList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // The index bar shares the list's layout manager and reads mList; it is made visible only
        // once friends have loaded.
        mIndexBar.setPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(false)
                .setLayoutManager(layoutManager)
                .setExcursion(1);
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
                createGroup();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        super.loadData();
        LoadingDialog.showLoading(context);
        new QuanZiNet().getFriendList(new QuanZiNet.OnGetFriendListCallBack() {
            @Override
            public void onFail(int errCode, String msg) {
                // A failed fetch only closes the loading dialog; the list stays as it was, which
                // is empty on first load.
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onSuccess(List<IMContactModel> list) {
                LoadingDialog.dismissLoading();
                // Clearing before adding replaces any previous contents, so a reload does not
                // duplicate friends; selection flags start from whatever the fetched models carry.
                mList.clear();
                mList.addAll(list);
                mIndexBar.setVisibility(View.VISIBLE);
                mIndexBar.setSourceDatas(mList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClickContact(int position) {
        // Toggles and redraws only that row; createGroup reads the flag later.
        boolean b = !mList.get(position).isSelect();
        mList.get(position).setSelect(b);
        adapter.notifyItemChanged(position);
    }

    private void createGroup() {
        // An empty name returns silently, before the loading dialog is shown.
        if (Is.isEmpty(etName.getText().toString())) return;
        LoadingDialog.showLoading(context);
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("groupName", etName.getText().toString());
            JSONArray jsonArray = new JSONArray();
            // Only selected friends are added; with none selected, an empty "list" array is still
            // sent.
            for (IMContactModel model : mList) {
                if (model.isSelect()) {
                    jsonArray.put(model.getFriendId());
                }
            }
            jsonObject.put("list", jsonArray);
            // Seconds, not milliseconds: 12,345 ms divides to 12, with the remainder dropped.
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000L);
            json = jsonObject.toString();
        } catch (JSONException e) {
        }
        new QuanZiNet().createGroup(json, new QuanZiNet.OnCreateGroupCallBack() {
            @Override
            public void onFail(int errCode, String msg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(GroupModel groupModel) {
                LoadingDialog.dismissLoading();
                // Posted on the default EventBus so that any subscriber for REFRESH_GROUP can
                // reload.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.REFRESH_GROUP));
                Bundle bundle = new Bundle();
                bundle.putSerializable("groupModel", groupModel);
                JumpUtil.go(activity, GroupDetailActivity.class, bundle);
                // setResult comes before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
