package com.tormeria.wearfit2.custom;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels of the day step chart. x is the hour of the day, 0 to 24 (ChartUtils draws hour 0
 * at 24), and the label is the hour number. labelStep puts a label only on every labelStep-th
 * hour; below 1 (ChartUtils passes -1) every hour gets one. Any other value gets an empty label.
 */
public class DayAxisValueFormatterStep implements IAxisValueFormatter {

    private int mLabelStep;

    public DayAxisValueFormatterStep(Context context, int labelStep) {
        this.mLabelStep = labelStep;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int hour = Math.round(value);
        if (Math.abs(value - hour) > 0.01f || hour < 0 || hour > 24) {
            return "";
        }
        if (mLabelStep > 1 && hour % mLabelStep != 0) {
            return "";
        }
        return String.valueOf(hour);
    }
}
