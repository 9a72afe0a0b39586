// Stand-in for the chart library's MPPointF (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.utils;

/** A point in pixels (used for a marker's offset). */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
