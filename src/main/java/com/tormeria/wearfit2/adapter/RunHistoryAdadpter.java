/*
 * Renders run records in a list. Each PathRecord row shows its start time split into year-month,
 * day and hour-minute, its distance divided by 1000 to two decimals, a calorie figure derived from
 * that distance, and its duration as hh:mm:ss. getItemView uses the recycle pattern with a
 * ButterKnife-bound ViewHolder kept as the view tag. The superclass receives the same list and
 * context, while this class keeps its own references for reading rows by position.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.PathRecord;

import java.util.List;

public class RunHistoryAdadpter extends MBaseAdapter<PathRecord> {
    private List<PathRecord> datas;
    private Context mContext;

    public RunHistoryAdadpter(List<PathRecord> datas, Context context) {
        super(datas, context);
        mContext = context;
        this.datas = datas;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_run_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // date is read as yyyy-MM-dd HH:mm:ss
        viewHolder.tvTimeMonth.setText(datas.get(position).getDate().substring(0, 7));
        // Characters 8–9 give the day and 11–15 the HH:mm part. A date string shorter than 16
        // characters throws StringIndexOutOfBoundsException here, and this method does not catch
        // it.
        viewHolder.tvTimeDay.setText(datas.get(position).getDate().substring(8, 10) + mContext.getResources().getString(R.string.run_dayunit));
        viewHolder.tvTimeHour.setText(datas.get(position).getDate().substring(11, 16));

        // The distance string is divided by 1000 and formatted to two decimals in the default
        // locale, so "5234" gives "5.23". A non-numeric distance throws NumberFormatException,
        // which is not caught here or on the next line.
        String disStance = String.format("%.2f", (Float.parseFloat(datas.get(position).getDistance()) / 1000));
        viewHolder.tvLength.setText(disStance);
        // Calories are the divided distance times 60 times 1.036, truncated by the int cast. For
        // "5234", 5.234 × 62.16 ≈ 325.3, which shows as "325 ".
        viewHolder.tvKcal.setText(String.valueOf((int) ((Float.parseFloat(datas.get(position).getDistance()) / 1000) * 60 * 1.036)) + " ");
        // Duration is in seconds. For example, 3725 gives 01:02:05, and hours are not wrapped at
        // 24. An empty or non-numeric duration leaves tvOuttime blank.
        viewHolder.tvOuttime.setText("");
        // Because the text was cleared just above, a recycled row cannot keep an earlier record's
        // duration when this record's duration is missing or unreadable.
        if (!TextUtils.isEmpty(datas.get(position).getDuration())) {
            try {
                long time = Long.parseLong(datas.get(position).getDuration());
                long Hourtime = time / 3600;
                long Mintime = (time / 60) % 60;
                // time % 3600 % 60 is the same as time % 60, the leftover seconds.
                long Sectime = time % 3600 % 60;
                String s = String.format("%02d:%02d:%02d", Hourtime, Mintime, Sectime);
                viewHolder.tvOuttime.setText(s);
            } catch (Exception e) {
                // A parse failure is logged with the row position and tvOuttime stays blank. The
                // rest of the row is still bound.
                Log.w("RunHistoryAdadpter", "Unreadable duration at position " + position, e);
            }
        }

        // The font is loaded from assets on each call and applied to the date, distance, calorie
        // and tvKm views. tvOuttime and tvK keep the typeface set by the layout.
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/number.ttf");
        viewHolder.tvTimeMonth.setTypeface(face);
        viewHolder.tvTimeDay.setTypeface(face);
        viewHolder.tvTimeHour.setTypeface(face);
        viewHolder.tvLength.setTypeface(face);
        viewHolder.tvKcal.setTypeface(face);
        viewHolder.tvTimeMonth.setTypeface(face);
        viewHolder.tvKm.setTypeface(face);
        return convertView;
    }

    /**
     * ButterKnife.bind fills these annotated fields through
     * RunHistoryAdadpter$ViewHolder_ViewBinding, which looks each id up in the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_time_month)
        TextView tvTimeMonth;
        @BindView(R.id.tv_time_day)
        TextView tvTimeDay;
        @BindView(R.id.tv_time_hour)
        TextView tvTimeHour;
        @BindView(R.id.iv_ok)
        ImageView ivOk;
        @BindView(R.id.tv_length)
        TextView tvLength;
        @BindView(R.id.tv_km)
        TextView tvKm;
        @BindView(R.id.tv_outtime)
        TextView tvOuttime;
        @BindView(R.id.tv_kcal)
        TextView tvKcal;
        @BindView(R.id.tv_k)
        TextView tvK;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
