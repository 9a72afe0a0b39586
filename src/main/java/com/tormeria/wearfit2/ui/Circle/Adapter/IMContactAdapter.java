/*
 * Shows a contact list in which rows open letter sections. The base adapter holds context and
 * mList, inflates the layout given by setLayout, wraps it with setViewHolder, and then calls
 * initView and initListener for each row. initView compares the section letter of a row with that
 * of the row before it in mList. A header therefore appears only where the letter changes between
 * neighbours, so equal letters form one section only when those rows are adjacent. A tap hands the
 * row's model to the callback supplied at construction.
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
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.ui.widge.CircularHornImageView;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;

import java.util.List;

public class IMContactAdapter extends BaseAdapterToRecycler<IMContactModel, IMContactAdapter.MainHolder> {

    /**
     * Called from each row's click listener with no null check.
     */
    private OnIMContactAdapterCallBack callBack;

    public IMContactAdapter(Context context, List<IMContactModel> modelList, OnIMContactAdapterCallBack callBack) {
        super(context, modelList);
        this.callBack = callBack;
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    protected void initView(MainHolder holder, int position, final IMContactModel imContactModel) {
        // A null or empty pinyin index leaves the title empty, and two adjacent rows like that
        // share one blank header.
        String pinYin = "";
        if (imContactModel.getBaseIndexPinyin() != null && !imContactModel.getBaseIndexPinyin().isEmpty()){
            pinYin = getPinYin(imContactModel.getBaseIndexPinyin().charAt(0));
        }
        holder.tvHeaderTitle.setText(pinYin);
        //判断如果是第0个，那么不走下面的
        if (position == 0){
            holder.tvHeaderTitle.setVisibility(View.VISIBLE);
        }else {
            //如果不是第0个，则判断是否和前面一个是否是同一个标题
            IMContactModel preModel = mList.get(position - 1);
            String prePinYin = "";
            if (preModel.getBaseIndexPinyin() != null && !preModel.getBaseIndexPinyin().isEmpty()){
                prePinYin = getPinYin(preModel.getBaseIndexPinyin().charAt(0));
            }
            //如果是同一个标题，那么隐藏，否则显示
            if (pinYin.equals(prePinYin)){
                holder.tvHeaderTitle.setVisibility(View.GONE);
            }else {
                holder.tvHeaderTitle.setVisibility(View.VISIBLE);
            }
        }
        Glide.with(context).load(imContactModel.getAvatar()).into(holder.ivAvatar);
        holder.tvName.setText(imContactModel.getUsername());
        // Hides the divider under the last row; with five items only position 4 matches.
        if ((position+1) == mList.size()){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener(MainHolder holder, int position, final IMContactModel imContactModel) {
        // The model is captured as final, so each click reports the model this row showed when it
        // was bound.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClickContact(imContactModel);
            }
        });
    }

    /**
     * Returns the first letter as the section title and "#" for anything else, so '3' gives "#"
     * and 'k' gives "k". The cast keeps only the low 8 bits of the char, and case is kept, so 'a'
     * and 'A' give different headers.
     */
    public String getPinYin(char str) {
        if ((byte) str >= 'A' && (byte) str <= 'Z') {
            return String.valueOf(str);
        } else if ((byte) str >= 'a' && (byte) str <= 'z') {
            return String.valueOf(str);
        }
        return "#";
    }

    @Override
    protected int setLayout() {
        return R.layout.item_imcontact;
    }

    static class MainHolder extends BaseAdapterToRecycler.ViewHolder{

        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.tv_header_title)
        TextView tvHeaderTitle;
        @BindView(R.id.iv_avatar)
        CircularHornImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.line)
        View line;

        public MainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnIMContactAdapterCallBack{
        void onClickContact(IMContactModel imContactModel);
    }

}
