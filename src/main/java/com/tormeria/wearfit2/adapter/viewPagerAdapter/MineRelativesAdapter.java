/*
 * Binds a list of friend records to list rows, each with a round avatar and a user name. Tapping a
 * row opens PersionalDataActivity for that friend. getView inflates a row once and caches its
 * child views in a ViewHolder stored as the row's tag. Later calls reuse that holder for recycled
 * rows. The adapter shares the list it was given with its caller. addAll appends to that same list
 * and then asks the list view to redraw.
 */
package com.tormeria.wearfit2.adapter.viewPagerAdapter;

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
import com.tormeria.wearfit2.model.FridenListModel;
import com.tormeria.wearfit2.ui.PersionalDataActivity;
import com.tormeria.wearfit2.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineRelativesAdapter extends BaseAdapter {
    private Context mContext;
    private List<FridenListModel.DataBean> mDatas;

    /**
     * The list is kept by reference, so later changes from either side, including addAll, show up
     * in the other.
     */
    public MineRelativesAdapter(Activity activity, ArrayList<FridenListModel.DataBean> datas) {

        mContext = activity;
        mDatas = datas;
    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // Inflation and findViewById run only for a new row. A recycled row gets its holder back
        // from the tag, which saves a layout pass on every scroll.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_minr_relatives, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        // The click listener is set again on every bind because a recycled row may now stand for
        // another position. The captured position picks the friend whose uid goes out as "id",
        // together with flag 1.
        viewHolder.mItemFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PersionalDataActivity.class);
                intent.putExtra("id", mDatas.get(position).getUid());
                intent.putExtra("flag", 1);
                mContext.startActivity(intent);

            }
        });

        if (mDatas != null) {
            // Glide loads the head image URL, center-cropped, into the round image view. The same
            // call also replaces any image left in a recycled row.
            Glide.with(mContext).load(mDatas.get(position).getHeadimg()).centerCrop().into(viewHolder.mUserImg);
            // When the username is null the text is cleared, so a recycled row does not keep
            // the name it showed last.
            if (mDatas.get(position).getUsername() != null)
                viewHolder.mTvUserName.setText(mDatas.get(position).getUsername());
            else
                viewHolder.mTvUserName.setText("");
        }
        return contentView;
    }


    /**
     * notifyDataSetChanged makes the list view read getCount again and rebind its visible rows, so
     * the appended friends appear at once.
     */
    public void addAll(List<FridenListModel.DataBean> list) {
        mDatas.addAll(list);

        notifyDataSetChanged();

    }

    /**
     * Holds the three child views looked up once per inflated row.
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
