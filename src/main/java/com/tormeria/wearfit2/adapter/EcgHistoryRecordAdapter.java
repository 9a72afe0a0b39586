/*
 * Lists ECG history records, one row per EcgBean, with rows recycled through a ViewHolder stored
 * as the view tag. A row shows its timestamp header only when it is the first row or when its
 * time, formatted to the second, differs from the previous row's. Consecutive records from the
 * same second therefore share one header. The state text is fixed, and both CircleViews get their
 * colours on every bind.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.EcgBean;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.List;

public class EcgHistoryRecordAdapter extends BaseAdapter {

    private Context mContext;
    private List<EcgBean> mEcgHistoryRecordBeanS;

    public EcgHistoryRecordAdapter(Context context, List<EcgBean> list) {
        this.mContext = context;
        this.mEcgHistoryRecordBeanS = list;
        // Calls toString on the list, so the list must be non-null when constructed, even though
        // getCount tolerates null.
        Log.i("zgy", list.toString());
    }

    @Override
    public int getCount() {
        return mEcgHistoryRecordBeanS == null ? 0 : mEcgHistoryRecordBeanS.size();
    }

    @Override
    public EcgBean getItem(int position) {
        // Has no null or range check, so callers must pass a position below getCount.
        return mEcgHistoryRecordBeanS.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated; recycled rows take them
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.ecg_history_record_item, null);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_ecg_state = convertView.findViewById(R.id.tv_ecg_state);
            holder.tv_ecg_value = convertView.findViewById(R.id.tv_ecg_value);
            holder.cv_ecg_range = convertView.findViewById(R.id.cv_ecg_range);
            holder.tv_ecg_range = convertView.findViewById(R.id.tv_ecg_range);
            holder.cv_rhythm_value = convertView.findViewById(R.id.cv_rhythm_value);
            holder.tv_rhythm_range = convertView.findViewById(R.id.tv_rhythm_range);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        {
            // Colours are reapplied on each bind, so recycled rows always draw with the same
            // paint.
            holder.cv_ecg_range.setPaintColor(mContext.getResources().getColor(R.color.main_top_tab_color),mContext.getResources().getColor(R.color.topbar_bp),5);
            holder.cv_rhythm_value.setPaintColor(mContext.getResources().getColor(R.color.main_top_tab_color),mContext.getResources().getColor(R.color.topbar_bp),5);
        }
        EcgBean EcgBeanHistoryRecordBean = mEcgHistoryRecordBeanS.get(position);

        // Records at 10:00:05.200 and 10:00:05.900 format to the same string, so the second row
        // hides its header.
        if (position == 0) {
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tv_date.setText(DateUtils.formatTime(EcgBeanHistoryRecordBean.getTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            String time = DateUtils.formatTime(mEcgHistoryRecordBeanS.get(position - 1).getTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            String time1 = DateUtils.formatTime(mEcgHistoryRecordBeanS.get(position).getTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            // Visibility is set in both branches because a recycled row may still carry the
            // previous row's visibility.
            if (TextUtils.equals(time, time1)) {
                holder.tv_date.setVisibility(View.GONE);
            } else {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(DateUtils.formatTime(EcgBeanHistoryRecordBean.getTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            }
        }

            // Every row shows the same state text, whatever record it belongs to.
            holder.tv_ecg_state.setText("正常");

        return convertView;
    }

    class ViewHolder {
        TextView tv_date;
        TextView tv_time;
        TextView tv_ecg_state;
        TextView tv_ecg_value;
        CircleView cv_ecg_range;
        TextView tv_ecg_range;
        CircleView cv_rhythm_value;
        TextView tv_rhythm_range;
    }
}
