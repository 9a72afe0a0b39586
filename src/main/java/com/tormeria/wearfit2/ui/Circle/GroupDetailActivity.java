/*
 * Shows one chat group's details: a grid of member tiles followed by an add tile and, for the
 * owner, a remove tile, plus the group id, name and owner-only settings rows. groupModel starts as
 * the "groupModel" intent extra and is replaced by the server's copy on each successful loadData.
 * groupMemberModelList holds the full member list from that load and stays null until the first
 * one succeeds, so the add and remove tiles do nothing before then. Rows and tiles open other
 * screens with request codes 10001 to 10005. onActivityResult turns their results into settings,
 * add-member or delete-member calls, each of which reloads or redraws on success, and a
 * REFRESH_GROUP event also triggers a silent reload.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupMemberModel;
import com.tormeria.wearfit2.model.GroupModel;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.model.RequestEventModel;
import com.tormeria.wearfit2.model.RequestEventResultModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.Circle.Adapter.GroupMemberAdapter;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupDetailActivity extends ProActivity {


    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.mGridView)
    GridView mGridView;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ll_groupName)
    View llGroupName;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ll_permission)
    View llPermission;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;

    /**
     * Backing data for the grid adapter; loadData clears and refills this list in place and then
     * calls notifyDataSetChanged, rather than assigning a new list.
     */
    private List<GroupMemberModel> mList;
    private GroupMemberAdapter adapter;

    private GroupModel groupModel;
    /**
     * Full member list from the last successful getGroupInfo, unlike mList, which holds at most 8
     * members plus the action tiles; null until the first load succeeds.
     */
    private List<GroupMemberModel> groupMemberModelList;


    @Override
    protected int setLayout() {
        return R.layout.activity_groupdetail;
    }

    @Override
    protected void initData() {
        // Registers for onEventMainThread; onDestroy unregisters, so the two calls stay paired.
        EventBus.getDefault().register(this);
        // Read without a null check by most methods below, so the opener must always pass a
        // "groupModel" extra.
        groupModel = (GroupModel) getIntent().getSerializableExtra("groupModel");

        // Binding must happen before statusBar is touched on the next lines, or the bound fields
        // are still null.
        ButterKnife.bind(this);

        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.white));
        // Sizes the placeholder statusBar view to full width and the status bar's height.
        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(activity));

        // Type 1 is the "add member" tile, type 2 the "remove member" tile (owner only)
        mList = new ArrayList<>();
        mList.add(new GroupMemberModel(1));
        if (groupModel.getOwner() == 1)
            mList.add(new GroupMemberModel(2));
        // Until loadData succeeds, the grid shows only the action tiles built above.
        adapter = new GroupMemberAdapter(context, mList, Get.getWindowWidth(activity));
        mGridView.setAdapter(adapter);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvId.setText(String.valueOf(groupModel.getGroupId()));
        mTopBar.setTitle(groupModel.getGroupName());

        // Any owner value other than 1 hides the rename row.
        llGroupName.setVisibility(groupModel.getOwner() == 1 ? View.VISIBLE : View.GONE);
        // The separator lines and the permission row copy llGroupName's visibility, so all five
        // views switch together on the owner flag.
        line1.setVisibility(llGroupName.getVisibility());
        llPermission.setVisibility(llGroupName.getVisibility());
        line2.setVisibility(llGroupName.getVisibility());
        line3.setVisibility(llGroupName.getVisibility());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                finish();
            }

            // Passes the current group and full member list onward; the list is still null if no
            // load has succeeded yet.
            @Override
            public void OnMenuClick() {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("groupModel", groupModel);
                mBundle.putSerializable("groupMemberModelList", (Serializable) groupMemberModelList);
                JumpUtil.go(activity, GroupSettingActivity.class, mBundle);
            }
        });

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adding needs the member list so that friends already in the group can be
                // filtered out in getFriendList.
                if (mList.get(position).getType() == 1) {
                    if (groupMemberModelList == null)
                        return;
                    getFriendList();

                } else if (mList.get(position).getType() == 2) {
                    if (groupMemberModelList == null)
                        return;

                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", mList.get(position).getType());
                    mBundle.putString("title", getString(R.string.tip_quanzi_10));
                    mBundle.putSerializable("groupMemberModelList", (Serializable) groupMemberModelList);

                    // The result comes back under 10004 and is handled as a delete in
                    // onActivityResult.
                    JumpUtil.go(activity, GroupMemberListActivity.class, mBundle, 10004);
                } else {
                    // A tile for the signed-in user, matched on the "jiguang_username" value in
                    // SPUtils, does nothing; any other member is looked up through scan.
                    if (SPUtils.getString(context, "jiguang_username", "").equals(mList.get(position).getMemberId()))
                        return;
                    scan(mList.get(position).getMemberId());
                }
            }
        });
    }

    @Override
    protected void loadData(final boolean isShowState, boolean isRefresh) {
        super.loadData(isShowState, isRefresh);
        if (isShowState)
            LoadingDialog.showLoading(context);
        new QuanZiNet().getGroupInfo(groupModel.getGroupId(), new QuanZiNet.OnGetGroupInfoCallBack() {
            @Override
            public void onFail(int code, String errorMsg) {
                if (isShowState)
                    LoadingDialog.dismissLoading();
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<GroupMemberModel> list, GroupModel mGroupModel) {
                if (isShowState)
                    LoadingDialog.dismissLoading();

                groupMemberModelList = list;
                // Later edits in onActivityResult copy their unchanged fields from this server
                // copy.
                groupModel = mGroupModel;

                mTopBar.setTitle(groupModel.getGroupName());
                mList.clear();
                // Only the first 8 members get tiles. groupMemberModelList keeps every member for
                // the screens that later receive it. Example: 12 members and an owner give
                // 8 member tiles, then the add tile and the remove tile, 10 in all.
                List<GroupMemberModel> shownList = groupMemberModelList;
                if (groupMemberModelList.size() > 8)
                    shownList = groupMemberModelList.subList(0, 8);

                mList.addAll(shownList);
                mList.add(new GroupMemberModel(1));
                if (groupModel.getOwner() == 1)
                    mList.add(new GroupMemberModel(2));
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Rows that edit something use request codes (10001 group name, 10002 own name in the group,
     * 10005 permissions) so that onActivityResult can apply the result; tv_more only browses the
     * full list, and ll_send and ll_healthData open by group id.
     */
    @OnClick({R.id.ll_groupName, R.id.tv_more, R.id.ll_nickName, R.id.ll_healthData, R.id.ll_permission, R.id.ll_location, R.id.ll_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_groupName:
                Bundle mBundle = new Bundle();
                mBundle.putString("title", getString(R.string.quanzi_xiugaiqunzumingcheng));
                mBundle.putString("nickName", groupModel.getGroupName());
                JumpUtil.go(activity, SetNickNameActivity.class, mBundle, 10001);
                break;
            case R.id.tv_more:
                mBundle = new Bundle();
                mBundle.putString("title", getString(R.string.tip_quanzi_11));
                mBundle.putSerializable("groupMemberModelList", (Serializable) groupMemberModelList);
                JumpUtil.go(activity, GroupMemberListActivity.class, mBundle);
                break;
            case R.id.ll_send:
                ChatActivity.openGroup(activity, groupModel.getGroupId());
                break;
            case R.id.ll_nickName:
                mBundle = new Bundle();
                mBundle.putString("title", getString(R.string.quanzi_wozaibenqun));
                mBundle.putString("nickName", groupModel.getNoteName());
                JumpUtil.go(activity, SetNickNameActivity.class, mBundle, 10002);
                break;
            case R.id.ll_healthData:
                HealthDataActivity.openGroup(activity, groupModel.getGroupId());
                break;
            case R.id.ll_permission:
                mBundle = new Bundle();
                mBundle.putSerializable("groupModel", groupModel);
                JumpUtil.go(activity, GroupMemberPermissionActivity.class, mBundle, 10005);
                break;
            case R.id.ll_location:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        BaseEvent.EventType eventType = event.getEventType();
        switch (eventType) {
            case REFRESH_GROUP:
                loadData(false, false);
                break;
        }
    }

    /**
     * Looks up a member by id and opens their contact page; a failure shows a fixed tip string
     * rather than the server's message.
     */
    private void scan(String id) {
        LoadingDialog.showLoading(context);
        new QuanZiNet().searchFriend(id, new QuanZiNet.OnSearchFriendDataCallBack() {
            @Override
            public void onFail(int code, String errorMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, getString(R.string.tip_quanzi_2), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(IMContactModel contactModel) {
                LoadingDialog.dismissLoading();

                Bundle mBundle = new Bundle();
                mBundle.putSerializable("contactModel", contactModel);
                JumpUtil.go(activity, ContactDetailActivity.class, mBundle);
            }
        });
    }

    /**
     * Fetches the user's friends and opens the picker with those not yet in the group; the
     * picker's choice returns under request code 10003.
     */
    private void getFriendList() {
        LoadingDialog.showLoading(context);
        new QuanZiNet().getFriendList(new QuanZiNet.OnGetFriendListCallBack() {
            @Override
            public void onFail(int code, String errorMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<IMContactModel> list) {
                LoadingDialog.dismissLoading();

                // Only friends who are not yet in the group can be invited
                List<GroupMemberModel> mList = new ArrayList<>();
                for (IMContactModel contactModel : list) {
                    boolean is = false;
                    // Each friend is compared with every member, so a friend is kept only if no
                    // member id matches. Example: friends A, B, C and members B, D leave A and C
                    // to offer.
                    for (GroupMemberModel memberModel : groupMemberModelList) {
                        if (contactModel.getFriendId().equals(memberModel.getMemberId()))
                            is = true;
                    }

                    if (!is)
                        mList.add(new GroupMemberModel(contactModel.getAvatar(), contactModel.getFriendId(), contactModel.getNoteName()));
                }

                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 1);
                mBundle.putSerializable("groupMemberModelList", (Serializable) mList);
                mBundle.putString("title", getString(R.string.tip_quanzi_9));
                JumpUtil.go(activity, GroupMemberListActivity.class, mBundle, 10003);
            }
        });
    }

    /**
     * Results other than RESULT_OK are ignored; for OK results data is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 10001:
                // Rebuilds the settings from the current group, changing only the name to the
                // edited value, so the server receives the full set of fields.
                GroupModel mGroupModel = new GroupModel();
                mGroupModel.setGroupId(groupModel.getGroupId());
                mGroupModel.setGroupName(data.getStringExtra("result"));
                mGroupModel.setDataShow(groupModel.getDataShow());
                mGroupModel.setInviteType(groupModel.getInviteType());
                mGroupModel.setLocation(groupModel.getLocation());
                mGroupModel.setNoteName(groupModel.getNoteName());
                groupSettings(mGroupModel);
                break;
            case 10002:
                // Same as 10001, but only the user's own name in the group changes.
                mGroupModel = new GroupModel();
                mGroupModel.setGroupId(groupModel.getGroupId());
                mGroupModel.setGroupName(groupModel.getGroupName());
                mGroupModel.setDataShow(groupModel.getDataShow());
                mGroupModel.setInviteType(groupModel.getInviteType());
                mGroupModel.setLocation(groupModel.getLocation());
                mGroupModel.setNoteName(data.getStringExtra("result"));
                groupSettings(mGroupModel);
                break;
            case 10003:
                // The picker's selection; null or empty means nothing was chosen, so no request is
                // sent.
                List<GroupMemberModel> addList = (List<GroupMemberModel>) data.getSerializableExtra("result");
                if (addList == null || addList.isEmpty())
                    return;

                addMember(addList);
                break;
            case 10004:
                List<GroupMemberModel> delList = (List<GroupMemberModel>) data.getSerializableExtra("result");
                if (delList == null || delList.isEmpty())
                    return;

                delMember(delList);
                break;
            case 10005:
                // The permission screen returns a whole GroupModel, which is sent as is.
                GroupModel mGroupModel2 = (GroupModel) data.getSerializableExtra("result");
                groupSettings(mGroupModel2);
                break;
        }
    }

    /**
     * Sends an invite request for the chosen members, with the current user as source, then for
     * inviteType 1 also adds them through the IM client.
     */
    private void addMember(List<GroupMemberModel> list) {
        LoadingDialog.showLoading(context);

        RequestEventModel mRequestEventModel = new RequestEventModel();
        mRequestEventModel.setGroupId(groupModel.getGroupId());
        mRequestEventModel.setStatus(1);
        mRequestEventModel.setSourceUid(SPUtils.getString(GroupDetailActivity.this, "jiguang_username", ""));
        // Final so the inner callback can pass the same ids to addGroupMembers.
        final List<String> targetUids = new ArrayList<>();
        for (GroupMemberModel model : list) {
            targetUids.add(model.getMemberId());
        }
        mRequestEventModel.setTargetUids(targetUids);
        // Timestamp in whole seconds: 12345 ms becomes 12 after integer division.
        mRequestEventModel.setTimestamp(System.currentTimeMillis() / 1000);
        mRequestEventModel.setType(2);
        new QuanZiNet().requestEvent(new Gson().toJson(mRequestEventModel), new QuanZiNet.OnRequestEventCallBack() {
            @Override
            public void onFail(int code, String errorMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RequestEventResultModel model) {
                // A missing result or any inviteType other than 1 skips the IM call and only
                // reloads the member list.
                if (model == null || model.getInviteType() != 1) {
                    LoadingDialog.dismissLoading();
                    loadData(false, false);
                    return;
                }

                // Members are added directly on the IM server; 856003 is also treated as success
                String appkey = JMessageClient.getMyInfo().getAppKey();
                JMessageClient.addGroupMembers(groupModel.getGroupId(), appkey, targetUids,
                        new BasicCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMsg) {
                                // Any other code is passed to the outer onFail, so it dismisses
                                // the dialog and shows the message the same way a network failure
                                // does. A success here reloads the member list.
                                if (responseCode == 0 || responseCode == 856003) {
                                    LoadingDialog.dismissLoading();
                                    loadData(false, false);
                                } else {
                                    onFail(responseCode, responseMsg);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Sends a removal request for the group; success reloads the member list, failure shows the
     * server's message.
     */
    private void delMember(List<GroupMemberModel> list) {
        LoadingDialog.showLoading(context);

        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("groupId", groupModel.getGroupId());

            JSONArray mJSONArray = new JSONArray();
            for (GroupMemberModel model : list) {
                // Only entries marked selected are sent; unselected entries in the returned list
                // are skipped.
                if (model.isSelect())
                    mJSONArray.put(model.getMemberId());
            }
            jsonObject.put("list", mJSONArray);
            jsonObject.put("type", 1);
            json = jsonObject.toString();
        } catch (JSONException e) {
        }

        new QuanZiNet().groupMembers(json, new QuanZiNet.OnGroupMembersCallBack() {

            @Override
            public void onFail(int code, String errorMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                LoadingDialog.dismissLoading();
                loadData(false, false);
            }
        });
    }

    /**
     * Sends the whole model as JSON. On success, five of its fields are copied into groupModel
     * (the group id is not), initViews redraws the title, id and owner rows, and groupModel is
     * posted on EventBus for other subscribers.
     */
    private void groupSettings(final GroupModel mGroupModel) {
        LoadingDialog.showLoading(context);
        new QuanZiNet().groupSettings(new Gson().toJson(mGroupModel), new QuanZiNet.OnGroupSettingsCallBack() {
            @Override
            public void onFail(int code, String errorMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                LoadingDialog.dismissLoading();
                groupModel.setGroupName(mGroupModel.getGroupName());
                groupModel.setNoteName(mGroupModel.getNoteName());
                groupModel.setDataShow(mGroupModel.getDataShow());
                groupModel.setLocation(mGroupModel.getLocation());
                groupModel.setInviteType(mGroupModel.getInviteType());
                initViews(null);
                EventBus.getDefault().post(groupModel);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
