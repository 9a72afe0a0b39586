/*
 * Lists group members' health data in a RecyclerView, one row per GroupsMembersHealthDataModel.
 * Each row shows the member's note name, the current value and, unless the adapter's type is 1, an
 * unusual-count column. The type is fixed at construction and applies to every row, and rows have
 * no click handling. Each bind sets every visibility it touches, so reused row views carry nothing
 * over from an earlier item.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupsMembersHealthDataModel;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;

import java.util.List;

public class GroupMemberHealthDataDetailAdapter extends BaseAdapterToRecycler<GroupsMembersHealthDataModel, GroupMemberHealthDataDetailAdapter.MainHolder> {

    /**
     * Set once in the constructor. 1 hides the third column and its separator; any other value
     * shows them.
     */
    private int type;

    public GroupMemberHealthDataDetailAdapter(Context context, List<GroupsMembersHealthDataModel> mList, int type) {
        super(context, mList);
        this.type = type;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_groupmemberhealthdatadetail;
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    protected void initListener(MainHolder holder, int position, GroupsMembersHealthDataModel groupsMembersHealthDataModel) {

    }

    @Override
    protected void initView(MainHolder holder, int position, GroupsMembersHealthDataModel groupsMembersHealthDataModel) {
        // The first row always keeps the divider, even when it is also the last. With 1 item,
        // position 0 shows it; with 3 items, only position 2 hides it.
        holder.line.setVisibility(position == 0 ? View.VISIBLE : (position + 1 == mList.size() ? View.GONE : View.VISIBLE));
        holder.tvLabel1.setText(groupsMembersHealthDataModel.getNoteName());
        holder.tvLabel2.setText(groupsMembersHealthDataModel.getCurrentData());
        if (type == 1){ //类型1只显示昵称和数据
            holder.line2.setVisibility(View.GONE);
            holder.tvLabel3.setVisibility(View.GONE);
        }else {
            holder.line2.setVisibility(View.VISIBLE);
            holder.tvLabel3.setVisibility(View.VISIBLE);
            // If the count is an int, passing it straight to setText would pick the resource-id
            // overload; String.valueOf hands over text instead.
            holder.tvLabel3.setText(String.valueOf(groupsMembersHealthDataModel.getUnusualCount()));
        }

        holder.tvLabel2.setTextColor(context.getResources().getColor(R.color.color_24c5a3));
    }

    static
    class MainHolder extends ViewHolder {
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_label3)
        TextView tvLabel3;
        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.line2)
        View line2;
        @BindView(R.id.line)
        View line;

        public MainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
