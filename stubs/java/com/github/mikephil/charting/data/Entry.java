// Stand-in for the chart library's Entry (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.data;

/** One chart point: x position and y value. */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry(x=" + x + ", y=" + y + ")";
    }
}
