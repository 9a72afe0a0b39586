/*
 * Supplies rows for a list of heart rate readings. Each row shows the rate value, its clock time,
 * a state word coloured by band, and a date header where the day changes. Rows reuse a ViewHolder
 * kept in the view's tag, filled by findViewById when a row is first inflated.
 * setHeartRateBeanList swaps the whole list and redraws; a null list reads as empty.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.HeartRateBean;
import com.tormeria.wearfit2.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class HeartRateAdapter extends BaseAdapter {
    private List<HeartRateBean> heartRateBeanList;
    private Context context;

    public HeartRateAdapter(Context context, List<HeartRateBean> list) {
        this.context = context;
        this.heartRateBeanList = list;
    }

    /**
     * Replaces the list reference and notifies observers, so the visible rows are rebuilt from the
     * new data.
     */
    public void setHeartRateBeanList(List<HeartRateBean> heartRateBeanList) {
        this.heartRateBeanList = heartRateBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (heartRateBeanList == null) ? 0 : heartRateBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean at that position, while the position itself serves as the item id.
        return heartRateBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_heart_pressure, null);
            holder.item_heart = convertView.findViewById(R.id.item_heart);
            holder.item_heart_time = convertView.findViewById(R.id.item_heart_time);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.item_heart_state = convertView.findViewById(R.id.item_heart_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HeartRateBean heartRateBean = heartRateBeanList.get(position);

        int heartRate = heartRateBean.getHeartRate();
        // In the device's default time zone, a reading at 7:30 pm is shown as 19:30.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        holder.item_heart_time.setText(sdf.format(heartRateBean.getTimeInMillis()));
        holder.item_heart.setText(String.valueOf(heartRate));

        // The first row always shows a header, labelled today when its date matches today's. Later
        // rows show one only when their date differs from the previous row. Visibility is set in
        // every branch because rows are recycled.
        if (position == 0) {
            holder.tv_date.setVisibility(View.VISIBLE);
            String todayDate = DateUtils.getYearDateFromLong(System.currentTimeMillis());
            if (todayDate.equals(heartRateBean.getDate())) {
                holder.tv_date.setText(context.getString(R.string.today));
            } else {
                holder.tv_date.setText(heartRateBean.getDate());
            }

        } else {
            String date = heartRateBeanList.get(position - 1).getDate();
            if (TextUtils.equals(date, heartRateBeanList.get(position).getDate())) {
                holder.tv_date.setVisibility(View.GONE);
            } else {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(heartRateBean.getDate());
            }
        }
        // Bands: below 60 is slower, 60 to 99 is normal, 100 to 129 is faster, 130 and up is too
        // fast. For example, 72 is normal and 100 is faster.
        if (heartRate < 60) {
            holder.item_heart_state.setText(context.getString(R.string.slower));
            // Slower and faster share the same colour value, while too fast takes its colour from
            // a resource.
            holder.item_heart_state.setTextColor(0xFFEFD6BD);
        } else if (heartRate >= 60 && heartRate < 100) {
            holder.item_heart_state.setText(context.getString(R.string.normal));
            holder.item_heart_state.setTextColor(0xFFBDDFA5);
        } else if ((heartRate >= 100) && (heartRate < 130)) {
            holder.item_heart_state.setText(context.getString(R.string.faster));
            holder.item_heart_state.setTextColor(0xFFEFD6BD);
        } else if (heartRate >= 130) {
            holder.item_heart_state.setText(context.getString(R.string.too_fast));
            holder.item_heart_state.setTextColor(context.getResources().getColor(R.color.topbar_ecg));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView item_heart_time, item_heart, item_heart_state, tv_date;
    }
}
