// Stand-in for the chart library's ILineDataSet (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {

    float getLineWidth();

    float getCircleRadius();

    int getFillColor();

    int getFillAlpha();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawCirclesEnabled();

    boolean isDrawFilledEnabled();

    LineDataSet.Mode getMode();
}
