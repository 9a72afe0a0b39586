/*
 * Shows a list of friends, with each row holding an avatar and a user name taken from
 * MyFriendModbel.DataBean entries. Rows are recycled through a ViewHolder stored in the view tag,
 * and a tap on a row starts PersionalDataActivity for that friend's uid. The list passed in is
 * held by reference, and addAll appends to it and redraws.
 */
package com.tormeria.wearfit2.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.MyFriendModbel;
import com.tormeria.wearfit2.ui.PersionalDataActivity;
import com.tormeria.wearfit2.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineFriendAdapter extends BaseAdapter {
    /**
     * This is an Activity, so startActivity from the click handler runs in the caller's task
     * without extra intent flags.
     */
    private Context mContext;
    private List<MyFriendModbel.DataBean> mDatas;

    public MineFriendAdapter(Activity context, ArrayList<MyFriendModbel.DataBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // Requires a non-null list.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_minr_relatives, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is set again on every bind, so a recycled row reports the position it shows
        // now, not the one it was inflated for.
        viewHolder.mItemFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersionalDataActivity.class);
                intent.putExtra("id", mDatas.get(position).getUid());
                // The receiving activity reads these extras; this adapter always sends "flag" as
                // 2.
                intent.putExtra("flag", 2);
                mContext.startActivity(intent);
            }
        });
        if (mDatas != null) {
            // Glide loads the avatar asynchronously and center-crops it to fill the circular view.
            // Binding the same ImageView again replaces the earlier request, so a recycled row
            // does not show a late image from its previous friend.
            Glide.with(mContext).load(mDatas.get(position).getHeadimg()).centerCrop().into(viewHolder.mUserImg);
            // A null name leaves the text unchanged, so a reused row can keep the previous
            // friend's name.
            if (mDatas.get(position).getUsername() != null) {
                viewHolder.mTvUserName.setText(mDatas.get(position).getUsername());
            }
        }
        return convertView;
    }

    public void addAll(List<MyFriendModbel.DataBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up the three child views once per inflated row.
     */
    static class ViewHolder {
        CircleImageView mUserImg;
        TextView mTvUserName;
        LinearLayout mItemFriend;

        ViewHolder(View view) {
            mUserImg = (CircleImageView) view.findViewById(R.id.user_img);
            mTvUserName = (TextView) view.findViewById(R.id.tv_userName);
            mItemFriend = (LinearLayout) view.findViewById(R.id.item_friend);
        }
    }
}
