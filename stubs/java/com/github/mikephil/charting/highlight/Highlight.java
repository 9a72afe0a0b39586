// Stand-in for the chart library's Highlight (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.highlight;

/** A selected entry: its x/y, the index of its data set and, for a stacked bar, of the stack value (else -1). */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final int stackIndex;

    public Highlight(float x, float y, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    @Override
    public String toString() {
        return "Highlight(x=" + x + ", y=" + y + ", dataSetIndex=" + dataSetIndex + ", stackIndex=" + stackIndex + ")";
    }
}
