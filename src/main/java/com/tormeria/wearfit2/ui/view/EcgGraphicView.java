/*
 * setData swaps in the samples and invalidates the view. onDraw draws the parent's grid first,
 * then finds the sample minimum and maximum, builds one polyline from them, and strokes it on top.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.tormeria.wearfit2.ui.view.ecg.CardiographView2;

import java.util.ArrayList;
import java.util.List;

/**
 * ECG trace on the grid paper of CardiographView2. The samples are spread across the width and
 * scaled to fit the height around its middle.
 */
public class EcgGraphicView extends CardiographView2 {

    private List<Integer> data = new ArrayList<>();
    private final Paint tracePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tracePath = new Path();

    public EcgGraphicView(Context context) {
        this(context, null);
    }

    public EcgGraphicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EcgGraphicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tracePaint.setStyle(Paint.Style.STROKE);
        tracePaint.setStrokeWidth(3);
        tracePaint.setColor(Color.parseColor("#333333"));
    }

    public void setData(List<Integer> data) {
        // A null list becomes empty, so onDraw never has to check for null.
        this.data = data == null ? new ArrayList<Integer>() : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At least two samples are needed, because the horizontal step divides by size - 1.
        if (data.size() < 2 || mWidth == 0 || mHeight == 0) {
            return;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (Integer v : data) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        // A range of at least 1 keeps flat data from dividing by zero; every point then sits on
        // the top line.
        float range = Math.max(1, max - min);
        // The trace fills the middle 80% of the height with a 10% margin at top and bottom: data
        // 100, 300, 200 with mHeight 500 and mWidth 400 gives scale 2, top 50 and step 200, so the
        // points are (0,450), (200,50) and (400,250).
        float scale = mHeight * 0.8f / range;
        float top = mHeight * 0.1f;
        float step = (float) mWidth / (data.size() - 1);
        tracePath.reset();
        for (int i = 0; i < data.size(); i++) {
            float x = i * step;
            // Larger values are drawn higher, because screen y grows downward and the offset is
            // taken from max.
            float y = top + (max - data.get(i)) * scale;
            if (i == 0) {
                tracePath.moveTo(x, y);
            } else {
                tracePath.lineTo(x, y);
            }
        }
        canvas.drawPath(tracePath, tracePaint);
    }
}
