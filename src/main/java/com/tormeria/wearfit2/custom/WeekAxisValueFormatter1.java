package com.tormeria.wearfit2.custom;

import android.content.Context;

/**
 * X-axis labels of the week step chart. x is the day of the week counted from 1 for Sunday to 7
 * for Saturday (the keys ChartUtils fills, as in BloodOxygenXYMarkerView), and the label is the
 * day's name. Any other value gets an empty label.
 */
public class WeekAxisValueFormatter1 extends WeekAxisValueFormatter {

    public WeekAxisValueFormatter1(Context context) {
        super(context, 1);
    }
}
