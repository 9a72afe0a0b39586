/*
 * Shows sleep segments as list rows, each with a type label tinted by kind, a start~end time range
 * and a duration in minutes. The list and activity go to MBaseAdapter, which calls getItemView,
 * and the list is also kept as dbModels for lookups by position. A row is inflated once, and its
 * views are bound by ButterKnife into a ViewHolder stored as the view's tag.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.SleepChartModel;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;

public class MySleepAdapter extends MBaseAdapter<SleepChartModel> {
    private Context mContext;
    private ArrayList<SleepChartModel> dbModels;

    public MySleepAdapter(FragmentActivity mContext, ArrayList<SleepChartModel> listData) {
        super(listData, mContext);
        this.mContext =mContext;
        this.dbModels = listData;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder  holder =null;
        // Only a new row is inflated and bound. A reused row brings back its holder from the tag,
        // so all of its fields below have to be set again.
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_sleep,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.item_step_icon.setBackgroundResource(R.drawable.icon_home_sleep);
        // Types 0, 1 and 2 select the awake, light and deep labels and colours. Any other value
        // leaves the label and colour untouched, so a reused row keeps whatever it showed before.
        int type = dbModels.get(position).getType();
        if (type == 0) {
            holder.sleep_type.setText(R.string.sleep_wake);
            holder.sleep_type.setTextColor(mContext.getResources().getColor(R.color.topbar_tired));
        }
        else  if (type == 1) {
            holder.sleep_type.setText(R.string.sleep_light);
            holder.sleep_type.setTextColor(mContext.getResources().getColor(R.color.sleep_light));
        }else  if (type == 2) {
            holder.sleep_type.setText(R.string.sleep_deep);
            holder.sleep_type.setTextColor(mContext.getResources().getColor(R.color.sleep_deep));
        }

        // Start and end times are each passed through DateUtils.formatTime with the HH:mm pattern
        // and then joined with a tilde.
        holder.mQuantumTime.setText(DateUtils.formatTime(dbModels.get(position).getStartTime(),"HH:mm")+"~"+DateUtils.formatTime(dbModels.get(position).getEndTime(),"HH:mm"));
        holder.mTvStepNumBu.setText(R.string.min);
        holder.mTvStepNum.setText(String.valueOf(dbModels.get(position).getDuration()));


        // The number font is loaded from assets on every bind and applied to the duration and the
        // time range.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/number.ttf");
        holder.mTvStepNum.setTypeface(typeFace);
        holder.mQuantumTime.setTypeface(typeFace);

        return convertView;
    }
    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind fills them from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.quantum_time)
        TextView mQuantumTime;
        @BindView(R.id.tv_step_num)
        TextView mTvStepNum;
        @BindView(R.id.tv_step_num_bu)
        TextView mTvStepNumBu;
        @BindView(R.id.sleep_type)
        TextView sleep_type;
        @BindView(R.id.item_step_icon)
        ImageView item_step_icon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
