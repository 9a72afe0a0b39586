package com.tormeria.wearfit2.custom;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.tormeria.wearfit2.R;

/**
 * X-axis labels of the week sleep chart. x is the day of the week counted from 0 for Sunday to 6
 * for Saturday (DataUtilsManager.getSleepWeekDate returns the week from Sunday), and the label is
 * the day's name. Any other value gets an empty label.
 */
public class WeekAxisValueFormatter implements IAxisValueFormatter {

    private String[] mDays;
    private int mFirstX;//x of Sunday

    public WeekAxisValueFormatter(Context context) {
        this(context, 0);
    }

    protected WeekAxisValueFormatter(Context context, int firstX) {
        mDays = new String[]{
                context.getString(R.string.sunday),
                context.getString(R.string.monday),
                context.getString(R.string.tuesday),
                context.getString(R.string.wednesday),
                context.getString(R.string.thursday),
                context.getString(R.string.friday),
                context.getString(R.string.saturday)};
        mFirstX = firstX;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int x = Math.round(value);
        int index = x - mFirstX;
        if (Math.abs(value - x) > 0.01f || index < 0 || index >= mDays.length) {
            return "";
        }
        return mDays[index];
    }
}
