// Stand-in for the chart library's IAxisValueFormatter (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into the label text written at that value. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
