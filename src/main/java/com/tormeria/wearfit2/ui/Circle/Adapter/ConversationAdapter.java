package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.Circle.MessageAnalyzeBiz;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;
import com.tormeria.wearfit2.util.DateSupport;
import com.tormeria.wearfit2.view.CircleImageView;

import java.util.List;

/**
 * Lists conversations with avatar, name, time and summary of the latest message, and an unread
 * count.
 */
public class ConversationAdapter extends BaseAdapterToRecycler<Conversation, ConversationAdapter.MainHolder> {

    private OnConversationAdapterCallBack callBack;

    public ConversationAdapter(Context context, List<Conversation> mList, OnConversationAdapterCallBack callBack) {
        super(context, mList);
        this.callBack = callBack;
    }

    public interface OnConversationAdapterCallBack {

        void onClickMessage(int position, Conversation conversation);

    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View convertView) {
        return new MainHolder(convertView);
    }

    @Override
    protected void initView(MainHolder viewHolder, int position, Conversation conversation) {
        switch (conversation.getType()) {
            case single:
                // getTargetInfo is cast by conversation type, single to UserInfo and group to
                // GroupInfo; a null target shows an empty name, and other types set neither avatar
                // nor name.
                UserInfo userInfo = (UserInfo) conversation.getTargetInfo();

                TextHolder.showAvatar(context, userInfo, viewHolder.ivAvatar);
                viewHolder.tvName.setText(userInfo == null ? "" : userInfo.getNickname());
                break;
            case group:
                GroupInfo groupInfo = (GroupInfo) conversation.getTargetInfo();

                TextHolder.showAvatar(context, groupInfo, viewHolder.ivAvatar);
                viewHolder.tvName.setText(groupInfo == null ? "" : groupInfo.getGroupName());
                break;
        }

        // With no latest message, time and summary are blanked while tvCount is left as it was.
        if (conversation.getLatestMessage() == null) {
            viewHolder.tvTime.setText("");
            viewHolder.tvContent.setText("");
        } else {
            // getCreateTime is passed without scaling, so it is taken as milliseconds.
            viewHolder.tvTime.setText(DateSupport.toString(conversation.getLatestMessage().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            viewHolder.tvContent.setText(MessageAnalyzeBiz.getMessageSum(context, conversation.getLatestMessage()));

            int unReadCount = conversation.getUnReadMsgCnt();

            // A count of 0 hides the badge; a positive count shows its number, e.g. 3 shows "3".
            viewHolder.tvCount.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
            viewHolder.tvCount.setText(String.valueOf(unReadCount));
        }

    }

    @Override
    protected void initListener(MainHolder viewHolder, int position, Conversation conversation) {
        // The click passes back the position captured at bind time; callBack must not be null.
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClickMessage(position, conversation);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.item_conversation;
    }

    static class MainHolder extends ViewHolder {

        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
