/*
 * Shows GroupModel rows in a RecyclerView, each with a Glide-loaded avatar, the group name and a
 * divider, and reports taps to a caller-supplied callback. It plugs into BaseAdapterToRecycler by
 * overriding its hooks. setLayout names the row layout, setViewHolder wraps the row view in
 * MainHolder, initView fills the row and initListener wires the click.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupModel;
import com.tormeria.wearfit2.ui.widge.CircularHornImageView;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;

import java.util.List;

public class GroupListAdapter extends BaseAdapterToRecycler<GroupModel, GroupListAdapter.MainHolder> {

    /**
     * Stored from the constructor and called without a null check, so a null callback makes the
     * first row tap throw.
     */
    private OnGroupListAdapterCallBack callBack;
    public interface OnGroupListAdapterCallBack {
        void onClickItem(GroupModel groups);
    }
    public GroupListAdapter(Context context, List<GroupModel> mList, OnGroupListAdapterCallBack callBack) {
        super(context, mList);
        this.callBack = callBack;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_grouplist;
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    protected void initListener(MainHolder holder, int position, GroupModel groups) {
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener replaces any earlier listener on llMain, so the model passed
                // in the latest initListener call is the one reported.
                callBack.onClickItem(groups);
            }
        });
    }

    @Override
    protected void initView(MainHolder holder, int position, GroupModel groups) {
        Glide.with(context).load(groups.getAvatar()).into(holder.ivAvatar);
        holder.tvName.setText(groups.getGroupName());
        // Hides the divider under the last row only. With 3 items, positions 0 and 1 show it and
        // position 2 (2 + 1 == 3) hides it. Both states are set explicitly because RecyclerView
        // reuses row views.
        holder.line.setVisibility(position + 1 == mList.size() ? View.GONE : View.VISIBLE);
    }

    static
    class MainHolder extends ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.iv_avatar)
        CircularHornImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.line)
        View line;


        public MainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
