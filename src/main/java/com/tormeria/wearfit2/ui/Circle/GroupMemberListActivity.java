/*
 * Shows a group's member list, passed in through the Intent, either as a picker or as a browse
 * list depending on `type`. Types 1 and 2 toggle a multi-selection and type 3 allows a single
 * selection. In these three modes the current user's own entry is removed first, and the top-bar
 * menu returns the chosen members to the caller. In any other mode, tapping another member looks
 * that member up through QuanZiNet.searchFriend and opens ContactDetailActivity. Selection state
 * lives on the GroupMemberModel objects themselves through isSelect and setSelect.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupMemberModel;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.Circle.Adapter.GroupMemberSelectAdapter;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:    群信息.群成员.成员列表
 */
public class GroupMemberListActivity extends BaseActivity implements GroupMemberSelectAdapter.OnGroupMemberSelectAdapterCallBack {
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//HintTextView

    private String title;
    private int type;//1、2多选成员 3单选一个成员 其他为成员列表
    private long groupId;

    private List<GroupMemberModel> mList;
    private GroupMemberSelectAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_groupmemberlist;
    }

    @Override
    protected void initData() {
        groupId = getIntent().getLongExtra("groupId", 0);
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        // The caller must supply this extra, since the loop below and the adapter use mList
        // without a null check.
        mList = (List<GroupMemberModel>) getIntent().getSerializableExtra("groupMemberModelList");
        switch (type) {
            case 1:
            case 2:
            case 3:
                // Removes only the first member whose id equals the stored jiguang_username; break
                // stops the loop right after the index shift that remove causes. For example, ids
                // [a, me, b] with "me" stored become [a, b] before the adapter is created.
                String jiguang_username = SPUtils.getString(context, "jiguang_username", "");
                for (int i = 0; i < mList.size(); i++) {
                    if (jiguang_username.equals(mList.get(i).getMemberId())) {
                        mList.remove(i);
                        break;
                    }
                }
                break;
        }

        // Binding comes after the list is prepared but before any view is touched.
        ButterKnife.bind(this);
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(activity));

        adapter = new GroupMemberSelectAdapter(context, mList, type, this);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        // The IndexBar gets the same LayoutManager instance that is set on mRecyclerView just
        // above, along with the hint TextView.
        mIndexBar.setPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//设置需要真实的索引
                .setLayoutManager(manager)//设置RecyclerView的LayoutManager
                .setExcursion(1);//设定HintTextView距IndexBar控件的x轴距离
        mTopBar.setTitle(title);
        // The menu is shown only in the three picking modes, the only modes in which OnMenuClick
        // is meant to return a result.
        mTopBar.isShowMenu(type == 1 || type == 2 || type == 3);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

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
                // Collects the selected members in list order. With none selected it returns
                // without finishing, so the user stays on the screen; otherwise the ArrayList,
                // which is Serializable, goes back under "result" with RESULT_OK.
                List<GroupMemberModel> list = new ArrayList<>();
                GroupMemberModel groupMemberModel;
                for (int i = 0; i < mList.size(); i++) {
                    groupMemberModel = mList.get(i);
                    if (groupMemberModel.isSelect()) {
                        list.add(groupMemberModel);
                    }
                }
                if (list.isEmpty()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClickContact(int position) {
        switch (type) {
            case 1:
            case 2:
                // Flips only the tapped member and redraws only that row, so any number of members
                // can be selected.
                boolean isSelect = !mList.get(position).isSelect();
                mList.get(position).setSelect(isSelect);
                adapter.notifyItemChanged(position);
                break;
            case 3:
                // Setting every entry keeps at most one member selected, which is why the whole
                // list is redrawn. For example, selecting row 2 and then tapping row 4 leaves only
                // index 4 true.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                // Tapping one's own entry does nothing; any other member is looked up by member
                // id.
                String jiguang_username = SPUtils.getString(context, "jiguang_username", "");
                if (jiguang_username.equals(mList.get(position).getMemberId())) {
                    return;
                }
                scan(mList.get(position).getMemberId());
                break;
        }
    }

    /**
     * The parameter receives a member id. Failure shows the fixed tip_quanzi_2 text instead of the
     * server message, and success opens ContactDetailActivity with the found IMContactModel under
     * "contactModel".
     */
    private void scan(String jiguang_username) {
        LoadingDialog.showLoading(context);
        new QuanZiNet().searchFriend(jiguang_username, new QuanZiNet.OnSearchFriendDataCallBack() {

            @Override
            public void onFail(int status, String msg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, getString(R.string.tip_quanzi_2), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(IMContactModel contactModel) {
                LoadingDialog.dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putSerializable("contactModel", contactModel);
                JumpUtil.go(activity, ContactDetailActivity.class, bundle);
            }
        });
    }
}
