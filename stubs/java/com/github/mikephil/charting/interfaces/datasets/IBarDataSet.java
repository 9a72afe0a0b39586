// Stand-in for the chart library's IBarDataSet (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    /** Largest number of stacked values in one entry (1 for plain bars). */
    int getStackSize();
}
