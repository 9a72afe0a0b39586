/*
 * Lists health readings in a RecyclerView, drawing each model either as a title row or as a data
 * row. A non-empty title marks a title row, which is split on commas into two 16 sp labels in
 * textBlack. Other rows show the timestamp formatted by the adapter's type and the result value at
 * 12 sp, with the value bold. The top and bottom views appear only on the first and last rows.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.HealthDataDetailModel;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;
import com.tormeria.wearfit2.util.DateSupport;
import com.tormeria.wearfit2.util.Is;

import java.util.List;

public class HealthDataDetailAdapter extends BaseAdapterToRecycler<HealthDataDetailModel, HealthDataDetailAdapter.MainHolder> {
    /**
     * Fixed at construction; it picks the date pattern for data rows. 1 and 6 give the date only;
     * 2 to 5 add hours and minutes.
     */
    private int type;
    private OnHealthDataDetailAdapterCallBack callBack;

    public interface OnHealthDataDetailAdapterCallBack {
        void onClickItem(HealthDataDetailModel healthdatadetail);
    }

    public HealthDataDetailAdapter(Context mContext, List<HealthDataDetailModel> mList, int type) {
        super(mContext, mList);
        this.type = type;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_healthdatadetail;
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    protected void initListener(MainHolder holder, int position, HealthDataDetailModel healthdatadetail) {

    }

    @Override
    protected void initView(MainHolder holder, int position, HealthDataDetailModel healthdatadetail) {
        // The first row keeps its divider even when it is the only row; otherwise only the last
        // row hides it. With 3 items, position 2 hides it.
        holder.line.setVisibility(position == 0 ? View.VISIBLE : (position + 1 == mList.size() ? View.GONE : View.VISIBLE));
        // With a single item, position 0 is both first and last, so top and bottom both show.
        holder.top.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.bottom.setVisibility(position + 1 == mList.size() ? View.VISIBLE : View.GONE);
        if (!Is.isEmpty(healthdatadetail.getTitle())) {
            // The title must contain a comma, or resultArray[1] throws. Time,Value yields Time and
            // Value; text after a second comma is not shown.
            String[] resultArray = healthdatadetail.getTitle().split(",");
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.textBlack));
            holder.tvValue.setTextColor(context.getResources().getColor(R.color.textBlack));
            holder.tvTime.setTextSize(16); //设置字体大小（单位sp）
            holder.tvValue.setTextSize(16); //设置字体大小（单位sp）
            holder.tvTime.setText(resultArray[0]);
            holder.tvValue.setText(resultArray[1]);
            // Color, size and typeface are set in both branches because a reused row view would
            // otherwise keep the styling of the item it last showed.
            holder.tvTime.setTypeface(null, Typeface.NORMAL);
            holder.tvValue.setTypeface(null, Typeface.NORMAL);
        } else {
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.tvValue.setTextColor(context.getResources().getColor(R.color.color_24c5a3));
            holder.tvTime.setTextSize(12); //设置字体大小
            holder.tvValue.setTextSize(12); //设置字体大小
            holder.tvTime.setTypeface(null, Typeface.NORMAL);
            holder.tvValue.setTypeface(null, Typeface.BOLD);
            String format = "";
            switch (type) {
                case 1:
                case 6:
                    format = "yyyy-MM-dd";
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    format = "yyyy-MM-dd HH:mm";
                    break;
            }
            // The 1000L literal makes the product a long, so a value such as 1700000000 becomes
            // 1700000000000 without int overflow.
            holder.tvTime.setText(DateSupport.toString(healthdatadetail.getTimestamp() * 1000L, format));
            holder.tvValue.setText(healthdatadetail.getResultData());
        }
    }

    static
    class MainHolder extends ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.bottom)
        View bottom;


        public MainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
