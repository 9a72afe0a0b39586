// Stand-in for the chart library's BarLineChartBase (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Chart with an x axis and two y axes. Ranges come from the axes where the caller fixed them,
 * else from the data. Axes are drawn plainly (labels through each axis's formatter, optional grid
 * lines); a tap selects the entry nearest in x. Zoom and scrolling are not done: the settings are
 * kept and the whole range is always shown.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private static final int GRID_COLOR = 0xFFDDDDDD;

    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerDragEnabled = true;

    protected final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private final float[] leftRange = new float[2];
    private final float[] rightRange = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        // Only stored and read back; the stub draws no value labels at all, while the library
        // stops drawing them once more entries than this count are visible.
        maxVisibleValueCount = count;
    }

    public int getMaxVisibleValueCount() {
        return maxVisibleValueCount;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored as given; the library clamps the coefficient to between 0 and 0.999.
        dragDecelerationFrictionCoef = coef;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    /** The whole range is always in view (no zoom), so there is nothing to move; redraws. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        invalidate();
    }

    /** Room added on each side of the data's x range (half a bar for bar charts). */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the y range must include 0 (bars grow from 0). */
    protected boolean isYFromZero() {
        return false;
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** For a stacked entry, the stack value at y; -1 otherwise. */
    protected int getStackIndex(Entry e, float yValue) {
        return -1;
    }

    protected float getXMinShown() {
        return xMin;
    }

    protected float getXMaxShown() {
        return xMax;
    }

    protected float toPixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float toPixelY(float y, YAxis.AxisDependency dependency) {
        float[] r = dependency == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        return content.bottom - (y - r[0]) / (r[1] - r[0]) * content.height();
    }

    protected float toValueY(float pixelY, YAxis.AxisDependency dependency) {
        float[] r = dependency == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        return r[0] + (content.bottom - pixelY) / content.height() * (r[1] - r[0]);
    }

    /** Works out the ranges and the content area for the current size and data. */
    protected void prepare() {
        XAxis x = getXAxis();
        float pad = getXPadding();
        xMin = x.isAxisMinCustom() ? x.getAxisMinimum() : mData.getXMin() - pad;
        xMax = x.isAxisMaxCustom() ? x.getAxisMaximum() : mData.getXMax() + pad;
        if (xMax <= xMin) {
            xMin -= 1f;
            xMax += 1f;
        }
        yRange(axisLeft, leftRange);
        yRange(axisRight, rightRange);

        float margin = dp(4);
        content.set(getPaddingLeft() + margin, getPaddingTop() + margin,
                getWidth() - getPaddingRight() - margin, getHeight() - getPaddingBottom() - margin);
        if (x.isEnabled()) {
            float h = dp(x.getTextSize()) * 1.6f;
            if (x.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= h;
            } else {
                content.top += h;
            }
        }
        if (axisLeft.isEnabled()) {
            content.left += labelWidth(axisLeft, leftRange);
        }
        if (axisRight.isEnabled()) {
            content.right -= labelWidth(axisRight, rightRange);
        }
    }

    private void yRange(YAxis axis, float[] out) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() == axis.getAxisDependency() && set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (isYFromZero()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        // Headroom goes only above, a tenth of the span (data 0..50 becomes 0..55); the library's
        // y axes by default also leave a tenth of the span below.
        max += (max - min) * 0.1f;
        out[0] = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min;
        out[1] = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max;
        if (out[1] <= out[0]) {
            out[1] = out[0] + 1f;
        }
    }

    private float labelWidth(AxisBase axis, float[] range) {
        paint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        for (float v : axis.computeLabelValues(range[0], range[1])) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(v)));
        }
        return widest + dp(6);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft, leftRange, true);
        drawYAxis(canvas, axisRight, rightRange, false);
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);
    }

    private void drawXAxis(Canvas canvas) {
        XAxis x = getXAxis();
        if (!x.isEnabled()) {
            return;
        }
        boolean bottom = x.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = bottom ? content.bottom : content.top;
        float textSize = dp(x.getTextSize());
        float baseline = bottom ? content.bottom + textSize * 1.2f : content.top - textSize * 0.4f;
        paint.setStrokeWidth(dp(1));
        paint.setColor(GRID_COLOR);
        canvas.drawLine(content.left, edge, content.right, edge, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v : x.computeLabelValues(xMin, xMax)) {
            float px = toPixelX(v);
            if (x.isDrawGridLinesEnabled()) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(TEXT_COLOR);
            canvas.drawText(x.getFormattedLabel(v), px, baseline, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float textSize = dp(axis.getTextSize());
        paint.setTextSize(textSize);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? content.left - dp(3) : content.right + dp(3);
        for (float v : axis.computeLabelValues(range[0], range[1])) {
            float py = toPixelY(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStrokeWidth(dp(1));
                paint.setColor(GRID_COLOR);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(TEXT_COLOR);
            canvas.drawText(axis.getFormattedLabel(v), textX, py + textSize / 3f, paint);
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        prepare();
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        YAxis.AxisDependency dependency = set != null ? set.getAxisDependency() : YAxis.AxisDependency.LEFT;
        return new float[]{toPixelX(e.getX()), toPixelY(e.getY(), dependency)};
    }

    /** The entry nearest in x to a touch point, over all data sets; null with no entries. */
    public Highlight getHighlightByTouchPoint(float px, float py) {
        if (isEmpty()) {
            return null;
        }
        prepare();
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Only the x distance counts, and on a tie the earlier data set keeps the pick;
                // the library's highlighter also weighs the y distance to the touch when choosing
                // between data sets.
                float distance = Math.abs(toPixelX(e.getX()) - px);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null) {
            return null;
        }
        YAxis.AxisDependency dependency = mData.getDataSetByIndex(bestSet).getAxisDependency();
        return new Highlight(best.getX(), best.getY(), bestSet, getStackIndex(best, toValueY(py, dependency)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && highlightPerDragEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (!sameHighlight(h, getHighlighted())) {
                        highlightValue(h);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap always selects the nearest entry, even the one already selected; the
                // library clears the selection when the same entry is tapped again.
                highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private static boolean sameHighlight(Highlight a, Highlight b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.getX() == b.getX() && a.getDataSetIndex() == b.getDataSetIndex()
                && a.getStackIndex() == b.getStackIndex();
    }
}
