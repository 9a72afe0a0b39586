/*
 * Shows the user's groups in a vertical list and opens a group's detail screen when a row is
 * tapped. initData registers with EventBus, binds the views and attaches a GroupListAdapter built
 * on mList. initViews calls loadData(true), so initData must have run first. loadData fetches the
 * groups through QuanZiNet and replaces mList's contents in place. Main-thread EventBus events
 * either reload the whole list (REFRESH_GROUP) or swap in one updated GroupModel with the same
 * group id. onDestroy unregisters from EventBus.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.BaseFragment;
import com.tormeria.wearfit2.ui.Circle.Adapter.GroupListAdapter;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:    圈子.群
 */
public class GroupFragment extends BaseFragment implements GroupListAdapter.OnGroupListAdapterCallBack {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Passed to the adapter once and afterwards only changed in place (clear, addAll, set), each
     * change followed by a notify call on the adapter.
     */
    private List<GroupModel> mList;
    private GroupListAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_group;
    }

    @Override
    protected void initData() {
        // Registration is paired with the unregister in onDestroy, and the two @Subscribe methods
        // receive nothing before it.
        EventBus.getDefault().register(this);
        // Binds against the fragment's root view; mRecyclerView is null until this runs, so it has
        // to come before the RecyclerView setup below.
        ButterKnife.bind(this, view);
        mList = new ArrayList<>();
        adapter = new GroupListAdapter(context, mList, this);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        loadData(true);
    }

    /**
     * Pass true to show a blocking loading dialog; the REFRESH_GROUP handler passes false so a
     * background reload shows no dialog. Each callback dismisses the dialog only when it was
     * shown, so every show gets exactly one dismiss.
     */
    public void loadData(final boolean isShowLoading) {
        if (isShowLoading) {
            LoadingDialog.showLoading(context);
        }
        new QuanZiNet().getGroupsList(new QuanZiNet.OnGetGroupsListCallBack() {
            @Override
            public void onFail(int status, String msg) {
                if (isShowLoading) {
                    LoadingDialog.dismissLoading();
                }
            }

            @Override
            public void onSuccess(List<GroupModel> list) {
                if (isShowLoading) {
                    LoadingDialog.dismissLoading();
                }
                // Clearing first makes a refresh replace the rows instead of appending them; an
                // empty server list leaves the view empty.
                mList.clear();
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClickItem(GroupModel groupModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupModel", groupModel);
        JumpUtil.go(activity, GroupDetailActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        BaseEvent.EventType eventType = baseEvent.getEventType();
        // Only REFRESH_GROUP is handled; any other event type passes through the switch and is
        // ignored.
        switch (eventType) {
            case REFRESH_GROUP:
                loadData(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupModelEvent(GroupModel groupModel) {
        // Replaces only the first entry with a matching group id and redraws only that row. For
        // example, with ids [5, 8, 9] and an event for id 8, index 1 is set and
        // notifyItemChanged(1) is called. If no entry matches, the event is dropped and nothing is
        // added.
        if (groupModel != null && mList != null) {
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                if (mList.get(i).getGroupId() == groupModel.getGroupId()) {
                    mList.set(i, groupModel);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
