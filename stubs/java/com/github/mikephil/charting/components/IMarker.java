// Stand-in for the chart library's IMarker (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** Drawn by a chart at the selected entry. */
public interface IMarker {

    /** Where to draw, relative to the entry's point, in pixels. */
    MPPointF getOffset();

    /** Called with the newly selected entry before the marker is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
