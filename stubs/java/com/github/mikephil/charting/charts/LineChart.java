// Stand-in for the chart library's LineChart (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Line chart: each data set as a path through its entries (straight, or smoothed for CUBIC_BEZIER),
 * with optional fill below and circles on the points; the selected x gets a vertical line in the
 * highlight colour.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Highlight h = getHighlighted();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            YAxis.AxisDependency dependency = set.getAxisDependency();
            boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            Path line = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int j = 0; j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY(), dependency);
                if (j == 0) {
                    line.moveTo(px, py);
                } else if (cubic) {
                    // Both control points sit at the horizontal midpoint of each pair of points;
                    // the set's cubic intensity is not read, unlike the library, which shapes the
                    // curve from it and the neighbouring points.
                    float cx = (prevX + px) / 2f;
                    line.cubicTo(cx, prevY, cx, py, px, py);
                } else {
                    line.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(prevX, content.bottom);
                fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xFFFFFF));
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            if (set.isDrawCirclesEnabled()) {
                float radius = dp(set.getCircleRadius());
                paint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < n; j++) {
                    Entry e = set.getEntryForIndex(j);
                    float px = toPixelX(e.getX());
                    float py = toPixelY(e.getY(), dependency);
                    paint.setColor(set.getColor(0));
                    canvas.drawCircle(px, py, radius, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(px, py, radius / 2f, paint);
                    }
                }
            }
            if (h != null && h.getDataSetIndex() == i) {
                // Only the vertical line is drawn; the library's line data sets also draw a
                // horizontal highlight line by default.
                float hx = toPixelX(h.getX());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(set.getHighLightColor());
                canvas.drawLine(hx, content.top, hx, content.bottom, paint);
            }
        }
    }
}
