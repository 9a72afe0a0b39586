/*
 * Fills member rows for BaseAdapterToListView with an image and the member's note name. Each
 * avatar gets one width, computed once from the screen width, passed to LeoSupport.setParams for
 * both arguments. The member's type picks the picture: type 1 loads the ic_quanzi_add drawable,
 * type 2 ic_quanzi_delete, and anything else the member's avatar through Glide. Rows have no click
 * handling.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupMemberModel;
import com.tormeria.wearfit2.util.A2BSupport;
import com.tormeria.wearfit2.util.BaseAdapterToListView;
import com.tormeria.wearfit2.util.LeoSupport;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapterToListView<GroupMemberModel, GroupMemberAdapter.MainHolder> {

    /**
     * Computed once in the constructor as a fifth of the screen width minus
     * A2BSupport.dp2px(20.0F). Integer division drops the remainder, so 1082 / 5 gives 216 before
     * the subtraction.
     */
    int width;

    public GroupMemberAdapter(Context mContext, List<GroupMemberModel> mList, int screenWidth) {
        super(mContext, mList);
        width = screenWidth / 5 - A2BSupport.dp2px(20.0F);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_groupmember;
    }

    @Override
    protected ViewHolder setViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    protected void initListener(MainHolder holder, int position, GroupMemberModel groupmember) {

    }

    @Override
    protected void initView(MainHolder holder, int position, GroupMemberModel groupmember) {
        LeoSupport.setParams(holder.ivAvatar, width, width);
        // Only the exact values 1 and 2 are special; every other value, including 0 and negatives,
        // falls through to the avatar.
        if (groupmember.getType() == 1){
            Glide.with(context).load(R.drawable.ic_quanzi_add).into(holder.ivAvatar);
        }else if (groupmember.getType() == 2){
            Glide.with(context).load(R.drawable.ic_quanzi_delete).into(holder.ivAvatar);
        }else {
            Glide.with(context).load(groupmember.getAvatar()).into(holder.ivAvatar);
        }
        holder.tvName.setText(groupmember.getNoteName());
    }

    static
    class MainHolder extends ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;


        public MainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
