/*
 * Shows hourly activity rows, each with the step count, calories, distance with a km or mile
 * label, and the hour range it covers. For every entry except the last, the next entry's totals
 * are subtracted to get the amount for that hour, and the last entry shows its raw values. Rows
 * are inflated from item_step once, bound by ButterKnife into a ViewHolder kept in the tag, and
 * fully rebound on each call. The list also goes to MBaseAdapter and is read here by position and
 * position + 1.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.TargetUtils;

import java.util.ArrayList;

public class MyStepAdapter extends MBaseAdapter<DBModel> {
    private Context mContext;
    private ArrayList<DBModel> dbModels;

    public MyStepAdapter(FragmentActivity mContext, ArrayList<DBModel> listData) {
        super(listData, mContext);
        this.mContext = mContext;
        this.dbModels = listData;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_step, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == dbModels.size() - 1) {  // last entry: no following entry to subtract, show raw values
            // TargetUtils.getDistance turns the raw step total into a distance, and the unit label
            // is chosen separately below.
            double distance= TargetUtils.getDistance(mContext, dbModels.get(position).getStepCount());
            // Any unit setting other than exactly "mile" shows the km label.
            if(!SPUtils.getString(mContext, SPUtils.DISTANCE_UNIT).equals("mile"))
                holder.mUnitDistance.setText(mContext.getResources().getString(R.string.km_unit));
            else
                holder.mUnitDistance.setText(mContext.getResources().getString(R.string.mile_unit));
            holder.mTvDistance.setText(distance+"");
            holder.mTvStepKa.setText(dbModels.get(position).getCalory()+"");
            holder.mTvStepNum.setText(dbModels.get(position).getStepCount()+"");
            // An hour h is shown as the hour ending at h. For example, h = 15 gives "14:00~15:00",
            // and h = 0 is handled on its own because (0-1) would print "-1:00".
            int hour=DateUtils.getHourFromLong(dbModels.get(position).getTimeInMillis());
            if(hour==0){
                holder.mQuantumTime.setText("23:00~24:00");
            }else{
                holder.mQuantumTime.setText((hour-1) +":00~" + hour+":00");
            }
        } else {
            // values are cumulative; the hourly amount is the difference to the next entry
            double distance= TargetUtils.getDistance(mContext, dbModels.get(position).getStepCount()-dbModels.get(position+1).getStepCount());
            // Example: 5200 steps here and 4100 in the next entry give a distance for 1100 steps.
            // If the next entry is larger, the negative result is replaced by the distance for
            // this entry's own total.
            if(distance<0)
                distance= TargetUtils.getDistance(mContext, dbModels.get(position).getStepCount());
            // The calorie difference works the same way: 310 minus 250 gives 60, and a negative
            // value is replaced by this entry's full calorie total.
            int calory=dbModels.get(position).getCalory()-dbModels.get(position+1).getCalory();
            if(calory < 0)
                calory= dbModels.get(position).getCalory();

            int step=dbModels.get(position).getStepCount()-dbModels.get(position+1).getStepCount();
            // As with distance and calories, only a negative difference falls back to the raw step
            // count.
            if(step < 0)
                step= dbModels.get(position).getStepCount();
            // The unit label is set on both branches so a reused row never keeps a stale km or
            // mile label.
            if(!SPUtils.getString(mContext, SPUtils.DISTANCE_UNIT).equals("mile"))
                holder.mUnitDistance.setText(mContext.getResources().getString(R.string.km_unit));
            else
                holder.mUnitDistance.setText(mContext.getResources().getString(R.string.mile_unit));
            holder.mTvDistance.setText(distance+"");
            holder.mTvStepKa.setText(calory+"");
            holder.mTvStepNum.setText(step+"");
            // This uses the same hour-range rule as the last entry, with hour 0 shown as
            // "23:00~24:00".
            int hour=DateUtils.getHourFromLong(dbModels.get(position).getTimeInMillis());
            if(hour==0){
                holder.mQuantumTime.setText("23:00~24:00");
            }else{
                holder.mQuantumTime.setText((hour-1) +":00~" + hour+":00");
            }

        }


        // The number font is reloaded from assets on every bind and applied to five of the row's
        // text views.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/number.ttf");
        holder.mTvStepNum.setTypeface(typeFace);
        holder.mTvDistance.setTypeface(typeFace);
        holder.mTvStepTime.setTypeface(typeFace);
        holder.mTvStepKa.setTypeface(typeFace);
        holder.mQuantumTime.setTypeface(typeFace);

        return convertView;
    }

    /**
     * The fields are package-private so that the binding class in this package can assign and
     * clear them.
     */
    static class ViewHolder {
        @BindView(R.id.quantum_time)
        TextView mQuantumTime;
        @BindView(R.id.tv_step_num)
        TextView mTvStepNum;
        @BindView(R.id.tv_step_num_bu)
        TextView mTvStepNumBu;
        @BindView(R.id.tv_step_time)
        TextView mTvStepTime;
        @BindView(R.id.tv_step_ka)
        TextView mTvStepKa;
        @BindView(R.id.tv_distance)
        TextView mTvDistance;
        @BindView(R.id.distance_unit)
        TextView mUnitDistance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
