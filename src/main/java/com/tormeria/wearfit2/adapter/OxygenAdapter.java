/*
 * Lists timed oxygen readings, one OxygenBean per row, showing the time as HH:mm, the numeric
 * value and a status label coloured by range. getView recycles rows through a ButterKnife-bound
 * ViewHolder kept as the view tag. It prints a date header only where a row's date differs from
 * the row above, so same-date readings are expected to sit next to each other in the list.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.OxygenBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class OxygenAdapter extends BaseAdapter {
    private Context context;
    private List<OxygenBean> list;
    /**
     * The three status colours are resolved once here rather than per row. mColor1 is used below
     * 90, mColor2 from 90 to 93, and mColor3 from 94 up.
     */
    private final int mColor1;
    private final int mColor2;
    private final int mColor3;

    public OxygenAdapter(List<OxygenBean> list, Context context) {
        this.list = list;
        this.context = context;
        mColor1 = context.getResources().getColor(R.color.topbar_bp);
        mColor2 = context.getResources().getColor(R.color.topbar_tired);
        mColor3 = context.getResources().getColor(R.color.g4);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and getView never reads the null
        // list.
        return list == null ? 0 : list.size();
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
        ViewHolder mViewHolder;
        if (convertView == null) {
            // A row is inflated only when there is no view to recycle. Its holder is stored as the
            // tag so later calls reuse the bound views.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bo_history, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {

            mViewHolder = (ViewHolder) convertView.getTag();
        }
        OxygenBean mBean = list.get(position);
        // The timestamp is formatted in the device's default time zone, so a reading taken at
        // 14:05 local time shows as "14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        mViewHolder.mItemFatigueTime.setText(sdf.format(mBean.getTimeInMillis()));
        mViewHolder.mTvBoValue.setText(String.valueOf(mBean.getBloodOxygen()));
        // The ranges are tested from low to high: 89 gets the very-dangerous label, 92 the
        // dangerous label, and 94 or more normal. When reached, the >= 90 test is always true.
        if (mBean.getBloodOxygen() < 90) {
            mViewHolder.mItemFatigueData.setText(R.string.oxygen_very_dangerous);
            mViewHolder.mItemFatigueData.setTextColor(mColor1);
        } else if (mBean.getBloodOxygen() >= 90 && mBean.getBloodOxygen() < 94) {
            mViewHolder.mItemFatigueData.setText(R.string.oxygen_dangerous);
            mViewHolder.mItemFatigueData.setTextColor(mColor2);
        } else {
            mViewHolder.mItemFatigueData.setText(R.string.normal);
            mViewHolder.mItemFatigueData.setTextColor(mColor3);
        }
        // Visibility is set on every call because a recycled view keeps its header state from an
        // earlier position. TextUtils.equals treats two null dates as equal, so the header stays
        // hidden.
        if (position == 0) {
            mViewHolder.mTvDate.setVisibility(View.VISIBLE);
            mViewHolder.mTvDate.setText(mBean.getDate());
        } else {
            if (TextUtils.equals(list.get(position - 1).getDate(), list.get(position).getDate())) {
                mViewHolder.mTvDate.setVisibility(View.GONE);
            } else {
                mViewHolder.mTvDate.setVisibility(View.VISIBLE);
                mViewHolder.mTvDate.setText(mBean.getDate());
            }

        }
        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.item_fatigue_data)
        TextView mItemFatigueData;
        @BindView(R.id.item_fatigue_time)
        TextView mItemFatigueTime;
        @BindView(R.id.tv_bo_value)
        TextView mTvBoValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
