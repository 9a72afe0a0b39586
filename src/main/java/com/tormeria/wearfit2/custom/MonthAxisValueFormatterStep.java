package com.tormeria.wearfit2.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels of the month charts (steps and sleep). x is the day of the month, 1 to 31, and the
 * label is that number. Any other value gets an empty label.
 */
public class MonthAxisValueFormatterStep implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int day = Math.round(value);
        if (Math.abs(value - day) > 0.01f || day < 1 || day > 31) {
            return "";
        }
        return String.valueOf(day);
    }
}
