/*
 * Lists group members in a RecyclerView under letter headers, each row with avatar, note name, a
 * divider and, for some adapter types, a selection mark. initView takes the header from the first
 * character of getBaseIndexPinyin through getPinYin. It shows the header only when it differs from
 * the row above, so rows sharing a letter must be adjacent. Taps send the row position, not the
 * model, to the callback.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupMemberModel;
import com.tormeria.wearfit2.ui.widge.CircularHornImageView;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;

import java.util.List;

public class GroupMemberSelectAdapter extends BaseAdapterToRecycler<GroupMemberModel, GroupMemberSelectAdapter.MainHolder> {
    /**
     * Types 1, 2 and 3 show the selection icon on every row; any other value hides it.
     */
    private int type;

    private OnGroupMemberSelectAdapterCallBack callBack;

    public interface OnGroupMemberSelectAdapterCallBack {
        void onClickContact(int position);
    }

    public GroupMemberSelectAdapter(Context context, List<GroupMemberModel> mList, int type, OnGroupMemberSelectAdapterCallBack callBack) {
        super(context, mList);
        this.type = type;
        this.callBack = callBack;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_member;
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    protected void initListener(MainHolder holder, final int position, GroupMemberModel groupmember) {
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position this row had when initListener last ran.
                callBack.onClickContact(position);
            }
        });
    }

    @Override
    protected void initView(MainHolder holder, int position, GroupMemberModel groupmember) {
        //首字母
        String header = "";
        // Null or empty pinyin leaves header empty; otherwise only the first character counts.
        if (groupmember.getBaseIndexPinyin() != null && !groupmember.getBaseIndexPinyin().isEmpty())
            header = getPinYin(groupmember.getBaseIndexPinyin().charAt(0));
        holder.tvHeaderTitle.setText(header);
        // Example with pinyin anna, alex, Bob. Row 0 shows a, row 1 compares a with a and hides
        // its header, and row 2 shows B. Case matters, so a and A make separate headers.
        if(position!=0){
            // nextPinYin holds the header of the row above, worked out the same way as header.
            GroupMemberModel groupMemberModel = mList.get(position - 1);
            String nextPinYin = "";
            if (groupMemberModel.getBaseIndexPinyin() != null && !groupMemberModel.getBaseIndexPinyin().isEmpty())
                nextPinYin = getPinYin(groupMemberModel.getBaseIndexPinyin().charAt(0));
            if (header.equals(nextPinYin)) {
                holder.tvHeaderTitle.setVisibility(View.GONE);
            } else {
                holder.tvHeaderTitle.setVisibility(View.VISIBLE);
            }
        }else {
            holder.tvHeaderTitle.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(groupmember.getAvatar()).into(holder.ivAvatar);
        holder.tvName.setText(groupmember.getNoteName());
        // With 4 items, only position 3 satisfies position + 1 == size and hides its divider.
        holder.line.setVisibility(position + 1 == mList.size() ? View.GONE : View.VISIBLE);

        if(type == 1 || type == 2 || type == 3){
            holder.ivSelect.setVisibility(View.VISIBLE);
            // The icon is reloaded from isSelect on each bind, so a changed flag appears once the
            // row is bound again.
            Glide.with(context).load(groupmember.isSelect() ? R.drawable.select : R.drawable.no_selected).into(holder.ivSelect);
        }else{
            holder.ivSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the character itself when its value is in 65–90 (A–Z) or 97–122 (a–z), else #. For
     * example, k gives k and 3 gives #.
     */
    public String getPinYin(char chines) {
        if (((byte) chines) >= 65 && ((byte) chines) <= 90) {
            return String.valueOf(chines);
        }else if (((byte) chines) >= 97 && ((byte) chines) <= 122) {
            return String.valueOf(chines);
        }else
        return "#";
    }

    static
    class MainHolder extends ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.tv_header_title)
        TextView tvHeaderTitle;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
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
