/*
 * Supplies rows for a list of fatigue readings. Each row shows the reading's clock time, a status
 * text and picture chosen from the tired value, and a date header that appears only where the day
 * changes. getView binds a freshly inflated row through the ButterKnife ViewHolder, then reuses
 * the holder kept in the view's tag for recycled rows. The list is held by reference, so a caller
 * that changes it must refresh the list view itself.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.FatigueBean;
import com.tormeria.wearfit2.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class FatigueAdapter extends BaseAdapter {

    private List<FatigueBean> list;
    private Context context;

    public FatigueAdapter(List<FatigueBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return (list == null) ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fatigue_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FatigueBean fatigueBean = list.get(position);
        // Formats the reading's epoch milliseconds as 24-hour hour and minute in the device's
        // default time zone, so a reading at 2:05 pm shows as 14:05.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        holder.itemFatigueTime.setText(sdf.format(fatigueBean.getTimeInMillis()));
        // Tired values up to 30 map to good, 31 to 60 to mild fatigue, and anything higher to bad;
        // for example, 45 shows the mild text with the rest picture.
        if (fatigueBean.getTiredValue() <= 30) {
            holder.itemFatigueData.setText(R.string.good_status);
            holder.itemFatiguePic.setImageResource(R.drawable.smile);
        } else if (fatigueBean.getTiredValue() > 30 && fatigueBean.getTiredValue() <= 60) {
            holder.itemFatigueData.setText(R.string.mild_fatigue);
            holder.itemFatiguePic.setImageResource(R.drawable.rest);
        } else {
            holder.itemFatigueData.setText(R.string.bad_status);
            holder.itemFatiguePic.setImageResource(R.drawable.sorry);
        }
        // The header's visibility is set in every branch because a recycled row may still carry
        // another position's state. The first row always shows a header, labelled today when its
        // date string equals today's.
        if (position == 0) {
            holder.tv_date.setVisibility(View.VISIBLE);
            String todayDate = DateUtils.getYearDateFromLong(System.currentTimeMillis());
            if (todayDate.equals(fatigueBean.getDate())) {
                holder.tv_date.setText(context.getString(R.string.today));
            } else {
                holder.tv_date.setText(fatigueBean.getDate());
            }

        } else {
            // Later rows show a header only when their date differs from the row above. Equal
            // dates must sit next to each other in the list to get one header per day.
            String date = list.get(position - 1).getDate();
            if (TextUtils.equals(date, list.get(position).getDate())) {
                holder.tv_date.setVisibility(View.GONE);
            } else {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(fatigueBean.getDate());
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_fatigue_data)
        TextView itemFatigueData;
        @BindView(R.id.item_fatigue_time)
        TextView itemFatigueTime;
        @BindView(R.id.item_fatigue_pic)
        ImageView itemFatiguePic;
        @BindView(R.id.tv_date)
        TextView tv_date;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
