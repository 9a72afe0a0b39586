// Stand-in for the chart library's BarChart (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bar chart: one rectangle per entry (barWidth x units wide, centred on x), stacked entries as
 * segments coloured by stack index; the selected bar (or only its selected segment) is overlaid
 * with the data set's highlight colour.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private static final int SHADOW_COLOR = 0xFFEEEEEE;
    private static final int HIGHLIGHT_ALPHA = 120;

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBarEnabled;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    /** Bars always fit: the x range from the data is widened by half a bar on each side. */
    public void setFitBars(boolean enabled) {
        // The argument is ignored in this stub, unlike MPAndroidChart, where passing false leaves
        // the x range without the half-bar padding on each side.
        invalidate();
    }

    @Override
    protected float getXPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean isYFromZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        Highlight h = getHighlighted();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            YAxis.AxisDependency dependency = set.getAxisDependency();
            // The alpha is fixed at HIGHLIGHT_ALPHA in this stub, whereas MPAndroidChart takes it
            // from the data set's own highlight alpha, which can be changed per set.
            int highlightColor = (HIGHLIGHT_ALPHA << 24) | (set.getHighLightColor() & 0xFFFFFF);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = toPixelX(e.getX() - half);
                float right = toPixelX(e.getX() + half);
                if (drawBarShadow) {
                    paint.setColor(SHADOW_COLOR);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                boolean selected = h != null && h.getDataSetIndex() == i && h.getX() == e.getX();
                float[] vals = e.getYVals();
                if (vals == null) {
                    drawBar(canvas, left, right, 0f, e.getY(), dependency, set.getColor(j));
                    if (selected) {
                        drawBar(canvas, left, right, 0f, e.getY(), dependency, highlightColor);
                    }
                } else {
                    float base = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        drawBar(canvas, left, right, base, base + vals[k], dependency, set.getColor(k));
                        if (selected && (highlightFullBarEnabled || h.getStackIndex() == k)) {
                            drawBar(canvas, left, right, base, base + vals[k], dependency, highlightColor);
                        }
                        base += vals[k];
                    }
                }
            }
        }
    }

    private void drawBar(Canvas canvas, float left, float right, float from, float to,
                         YAxis.AxisDependency dependency, int color) {
        float y1 = toPixelY(from, dependency);
        float y2 = toPixelY(to, dependency);
        paint.setColor(color);
        canvas.drawRect(left, Math.min(y1, y2), right, Math.max(y1, y2), paint);
    }

    @Override
    protected int getStackIndex(Entry e, float yValue) {
        float[] vals = e instanceof BarEntry ? ((BarEntry) e).getYVals() : null;
        if (vals == null || vals.length == 0) {
            return -1;
        }
        float top = 0f;
        for (int k = 0; k < vals.length; k++) {
            top += vals[k];
            if (yValue < top) {
                return k;
            }
        }
        return vals.length - 1;
    }
}
