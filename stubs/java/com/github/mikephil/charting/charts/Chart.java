// Stand-in for the chart library's Chart (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Base chart view: keeps the data, x axis, legend, marker and selection listener it is handed.
 * With no data it writes the no-data text; otherwise the subclass draws. A selected entry
 * (highlightValue, or a tap in a subclass) refreshes the marker, tells the listener and draws the
 * marker at the entry.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected static final int TEXT_COLOR = 0xFF666666;

    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Description description;
    private String noDataText = "No chart data available.";
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private Highlight highlighted;
    private Entry highlightedEntry;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        highlightedEntry = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and any selection; the no-data text shows again. */
    public void clear() {
        mData = null;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    /** Re-reads the data's bounds after its entries changed, and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** The stand-in does not animate: the chart is redrawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** The stand-in does not animate: the chart is redrawn at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    public Entry getHighlightedEntry() {
        return highlightedEntry;
    }

    /**
     * Selects the entry the highlight points at (same data set, same x), refreshes the marker with
     * it and calls onValueSelected; null, or a highlight matching no entry, clears the selection and
     * calls onNothingSelected.
     */
    public void highlightValue(Highlight h) {
        Entry found = null;
        if (h != null && mData != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set != null) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (e.getX() == h.getX()) {
                        found = e;
                        break;
                    }
                }
            }
        }
        if (found == null) {
            highlighted = null;
            highlightedEntry = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlighted = h;
            highlightedEntry = found;
            if (marker != null) {
                marker.refreshContent(found, h);
            }
            if (selectionListener != null) {
                selectionListener.onValueSelected(found, h);
            }
        }
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(300), widthMeasureSpec),
                resolveSize((int) dp(200), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (noDataText != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(TEXT_COLOR);
                paint.setTextSize(dp(12));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        drawChart(canvas);
        if (marker != null && highlighted != null && highlightedEntry != null) {
            float[] pos = getMarkerPosition(highlightedEntry, highlighted);
            marker.draw(canvas, pos[0], pos[1]);
        }
    }

    /** Draws axes and data; called only when there is data. */
    protected abstract void drawChart(Canvas canvas);

    /** Pixel position of an entry, where its marker is drawn. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);
}
