/*
 * Shows the user's chat conversations from JMessageClient in a list and opens the chat screen for
 * the tapped one. initData binds the views and hands mList to the adapter. loadData refills that
 * same list in place and notifies the adapter. readAll clears unread counts on every listed
 * conversation. mList and adapter are null until initData runs, so loadData, onResume and readAll
 * rely on it having run first.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseFragment;
import com.tormeria.wearfit2.ui.Circle.Adapter.ConversationAdapter;
import com.tormeria.wearfit2.util.RecyclerSupport;

import java.util.ArrayList;
import java.util.List;

public class CircleMessageFragment extends BaseFragment implements ConversationAdapter.OnConversationAdapterCallBack {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * This is the instance given to the adapter; it is cleared and refilled but never reassigned.
     */
    private List<Conversation> mList;
    private ConversationAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_circlemessage;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Binding happens here rather than in initViews, so mRecyclerView is still null while
        // initViews runs.
        ButterKnife.bind(this, view);
        mList = new ArrayList<>();
        adapter = new ConversationAdapter(context, mList, this);
        RecyclerSupport.setLinearLayoutManager(context, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Clearing first keeps repeated loads from duplicating conversations.
        mList.clear();
        List<Conversation> conversationList = JMessageClient.getConversationList();
        mList.addAll(conversationList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickMessage(int position, Conversation conversation) {
        // Single chats open by user name and group chats by group id. Each cast assumes
        // getTargetInfo matches the conversation type, and any other type does nothing.
        switch (conversation.getType()) {
            case single:
                UserInfo targetInfo = (UserInfo) conversation.getTargetInfo();
                ChatActivity.openSingle(activity, targetInfo.getUserName());
                break;
            case group:
                GroupInfo groupInfo = (GroupInfo) conversation.getTargetInfo();
                ChatActivity.openGroup(activity, groupInfo.getGroupID());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws with the list already held; only loadData fetches conversations again.
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets each conversation's unread count, then redraws once after the loop rather than per
     * item.
     */
    public void readAll() {
        for (Conversation conversation :
                mList) {
            conversation.resetUnreadCount();
        }
        adapter.notifyDataSetChanged();
    }
}
