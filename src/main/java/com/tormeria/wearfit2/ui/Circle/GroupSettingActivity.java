/*
 * Shows the settings for one group and lets the user act on it according to an owner flag. When
 * the flag is 1, the transfer row is shown and the bottom button disbands the group; otherwise the
 * row is hidden and the button leaves the group. The group and its member list arrive as
 * serializable intent extras, and a transfer goes through a member picker started for result,
 * whose first chosen member becomes the new owner. Each of the three network calls shows a loading
 * dialog and posts a group refresh event on success; disband and quit then open the circle screen,
 * while transfer closes this one, and failures show the callback's message.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupMemberModel;
import com.tormeria.wearfit2.model.GroupModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.SPUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupSettingActivity extends BaseActivity {
    /**
     * Passed unchanged to the member picker; it is read from the extras in initData.
     */
    private List<GroupMemberModel> groupMemberModelList;
    private GroupModel groupModel;

    @BindView(R.id.ll_transfer)
    View llTransfer;

    @BindView(R.id.mTopBar)
    TopBar mTopBar;

    @BindView(R.id.statusBar)
    View statusBar;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected int setLayout() {
        return R.layout.activity_groupsetting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        this.groupModel = (GroupModel) getIntent().getSerializableExtra("groupModel");
        // Both extras are cast without checks, so the caller must put a GroupModel and a list of
        // GroupMemberModel under these keys. A missing groupModel makes the owner checks below
        // throw.
        this.groupMemberModelList = (List) getIntent().getSerializableExtra("groupMemberModelList");
        this.tv1.setText(getString(R.string.zhuanrangqunzhu));
        LeoSupport.fullScreen(this.activity, true);
        this.statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        LeoSupport.setParams(this.statusBar, -1, Get.getStatusBarHeight(this.activity));
        this.mTopBar.setTitle(getString(R.string.tip_quanzi_12));
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so for a non-owner the row keeps its space
        // in the layout but is not shown.
        this.llTransfer.setVisibility(this.groupModel.getOwner() == 1 ? 0 : 4);
        this.tvNext.setText(getString(this.groupModel.getOwner() == 1 ? R.string.quanzi_jiesangaiqunzu : R.string.quanzi_tuichugaiqunzu));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The back action closes the screen; the menu action is left without effect.
        this.mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override // com.tormeria.wearfit2.ui.widge.TopBar.OnBreakClickListener
            public void OnBreakClick() {
                GroupSettingActivity.this.finish();
            }

            @Override // com.tormeria.wearfit2.ui.widge.TopBar.OnBreakClickListener
            public void OnMenuClick() {
            }
        });
    }

    /**
     * Both views share this handler; any other id falls through and does nothing.
     */
    @OnClick({R.id.ll_transfer, R.id.tv_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_transfer) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putSerializable("groupMemberModelList", (Serializable) this.groupMemberModelList);
            bundle.putString("title", getString(R.string.zhuanrangqunzhu));
            // Request code 10001 is matched in onActivityResult, which routes the picked member
            // into transferGroup.
            JumpUtil.go(this.activity, GroupMemberListActivity.class, bundle, 10001);
            return;
        }
        if (id != R.id.tv_next) {
            return;
        }
        if (this.groupModel.getOwner() == 1) {
            disbandGroup();
        } else {
            quitGroup();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the group unchanged.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 10001) {
            List<GroupMemberModel> list = (List) data.getSerializableExtra("result");
            // Only the first member of the returned list is used. If two members come back, the
            // second is ignored, and an absent or empty list does nothing.
            if (list == null || list.isEmpty()) {
                return;
            }
            transferGroup(list.get(0));
        }
    }

    private void disbandGroup() {
        LoadingDialog.showLoading(this.context);
        // If building the JSON throws, the string keeps its initial value and the request is still
        // sent with it.
        String jsonstr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("groupId", this.groupModel.getGroupId());
            jsonstr = jsonObject.toString();
        } catch (JSONException e) {
        }
        new QuanZiNet().deleteGroup(jsonstr, new QuanZiNet.OnDeleteGroupCallBack() {
            @Override // com.tormeria.wearfit2.net.QuanZiNet.OnDeleteGroupCallBack
            public void onSuccess() {
                LoadingDialog.dismissLoading();
                // Posting REFRESH_GROUP on the default EventBus lets subscribers react to the
                // change before the circle screen opens.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.REFRESH_GROUP));
                CircleActivity.open(GroupSettingActivity.this.activity);
            }

            @Override // com.tormeria.wearfit2.net.QuanZiNet.OnDeleteGroupCallBack
            public void onFail(int errCode, String errMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(GroupSettingActivity.this.context, errMsg, 0).show();
            }
        });
    }

    private void quitGroup() {
        String jsonstr = "";
        LoadingDialog.showLoading(this.context);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("groupId", this.groupModel.getGroupId());
            JSONArray jsonArray = new JSONArray();
            // The request names exactly one member, the value stored in shared preferences under
            // jiguang_username. With group id 5, the body looks like
            // {"groupId":5,"list":[...],"type":2}.
            jsonArray.put(SPUtils.getString(this, "jiguang_username", ""));
            jsonObject.put("list", jsonArray);
            jsonObject.put("type", 2);
            jsonstr = jsonObject.toString();
        } catch (JSONException e) {
        }
        // Leaving goes through the group members call, and its success path mirrors disbandGroup.
        new QuanZiNet().groupMembers(jsonstr, new QuanZiNet.OnGroupMembersCallBack() {
            @Override // com.tormeria.wearfit2.net.QuanZiNet.OnGroupMembersCallBack
            public void onSuccess() {
                LoadingDialog.dismissLoading();
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.REFRESH_GROUP));
                CircleActivity.open(GroupSettingActivity.this.activity);
            }

            @Override // com.tormeria.wearfit2.net.QuanZiNet.OnGroupMembersCallBack
            public void onFail(int errCode, String errMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(GroupSettingActivity.this.context, errMsg, 0).show();
            }
        });
    }

    private void transferGroup(GroupMemberModel groupMemberModel) {
        LoadingDialog.showLoading(this.context);
        String jsonstr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("groupId", this.groupModel.getGroupId());
            // The request carries the group id and the picked member's id under memberId.
            jsonObject.put("memberId", groupMemberModel.getMemberId());
            jsonstr = jsonObject.toString();
        } catch (JSONException e) {
        }
        new QuanZiNet().transferOwner(jsonstr, new QuanZiNet.OnTransferOwnerCallBack() {
            @Override // com.tormeria.wearfit2.net.QuanZiNet.OnTransferOwnerCallBack
            public void onSuccess() {
                LoadingDialog.dismissLoading();
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.REFRESH_GROUP));
                // The user is no longer the owner, so this screen's owner actions no longer apply.
                GroupSettingActivity.this.finish();
            }

            @Override // com.tormeria.wearfit2.net.QuanZiNet.OnTransferOwnerCallBack
            public void onFail(int errCode, String errMsg) {
                LoadingDialog.dismissLoading();
                // 0 is Toast.LENGTH_SHORT, and the text shown is the errMsg handed to the
                // callback.
                Toast.makeText(GroupSettingActivity.this.context, errMsg, 0).show();
            }
        });
    }
}
