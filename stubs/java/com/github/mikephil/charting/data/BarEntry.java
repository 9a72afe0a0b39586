// Stand-in for the chart library's BarEntry (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.data;

/** A bar: one value, or a stack of values whose sum is the bar's y. */
public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        this.yVals = null;
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    private static float sum(float[] values) {
        float s = 0f;
        if (values != null) {
            for (float v : values) {
                s += v;
            }
        }
        return s;
    }
}
