/*
 * Drives a RecyclerView of month groups. Each row shows the group's title and an arrow that points
 * down when the group is expanded and right when collapsed; when expanded with records, it also
 * shows a nested list of those records. Title taps and record taps both go to the one
 * OnMotionRecordTimeAdapterCallBack given at construction. Title taps arrive as onClickTitle with
 * the group's position, and record taps arrive through the nested MotionRecordItemAdapter as
 * onClickItem.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.MovementByMonthModel;
import com.tormeria.wearfit2.model.MovementModel;
import com.tormeria.wearfit2.ui.widge.NListView;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;

import java.util.List;

public class MotionRecordTimeAdapter extends BaseAdapterToRecycler<MovementByMonthModel, MotionRecordTimeAdapter.MainHolder> {

   private OnMotionRecordTimeAdapterCallBack callBack;

   public MotionRecordTimeAdapter(Context context, List<MovementByMonthModel> data,OnMotionRecordTimeAdapterCallBack callBack) {
      super(context, data);
      this.callBack = callBack;
   }

   @Override
   protected RecyclerView.ViewHolder setViewHolder(View convertView) {
      return new MainHolder(convertView);
   }

   @Override
   protected void initView(MainHolder holder, final int position, final MovementByMonthModel model) {
      holder.tvTitle.setText(model.getTitle());

      Glide.with(context).load(model.isShow()?R.drawable.ic_jiantou_bottom:R.drawable.ic_jiantou_right).into(holder.ivStatus);

      // A new nested adapter is built on every bind of an expanded row, and that also rereads the
      // distance unit. Collapsed rows, and expanded rows with a null or empty list, hide the
      // nested view with GONE so it takes no space.
      if(model.isShow()&&model.getItem()!=null&&!model.getItem().isEmpty()){
         holder.mListView.setVisibility(View.VISIBLE);
         MotionRecordItemAdapter  adapter = new MotionRecordItemAdapter(context,model.getItem(),callBack);
         holder.mListView.setAdapter(adapter);
      }else{
         holder.mListView.setVisibility(View.GONE);
      }
   }

   @Override
   protected int setLayout() {
      return R.layout.item_motionrecordtime;
   }

   @Override
   protected void initListener(MainHolder holder, final int position, final MovementByMonthModel model) {

      holder.rlTitle.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Only reports the position; this adapter does not flip isShow itself. The expanded
            // state changes only if the callback's owner updates the model and the row is bound
            // again.
            callBack.onClickTitle(position);
         }
      });

   }


   public interface OnMotionRecordTimeAdapterCallBack{
      void onClickTitle(int postion);
      void onClickItem(int postion,MovementModel model);
   }

   public static class MainHolder extends BaseAdapterToRecycler.ViewHolder {

      @BindView(R.id.rl_title)
      RelativeLayout rlTitle;
      @BindView(R.id.tv_title)
      TextView tvTitle;
      @BindView(R.id.iv_status)
      ImageView ivStatus;
      @BindView(R.id.mListView)
      NListView mListView;

      public MainHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
