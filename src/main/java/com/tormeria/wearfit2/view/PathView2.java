package com.tormeria.wearfit2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.tormeria.wearfit2.bean.PointBean;
import com.tormeria.wearfit2.ui.view.ecg.CardiographView2;

import java.util.ArrayList;
import java.util.List;

/**
 * Sweeping ECG trace on grid paper: the new sweep (drawn from the left) and what is left of the
 * previous sweep (to the right of it) are drawn as two lines. plus_y is added to every value;
 * the values are drawn upwards from the middle of the view, scaled down if they would not fit.
 */
public class PathView2 extends CardiographView2 {

    private List<PointBean> newPoints = new ArrayList<>();
    private List<PointBean> oldPoints = new ArrayList<>();
    private int plus_y = 0;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();

    public PathView2(Context context) {
        this(context, null);
    }

    public PathView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(mLineColor);
        linePaint.setPathEffect(new CornerPathEffect(10));
    }

    public void setPlus_y(int plus_y) {
        this.plus_y = plus_y;
        invalidate();
    }

    /**
     * @param newPoints points of the sweep in progress
     * @param oldPoints remaining points of the previous sweep
     */
    public void setData(List<PointBean> newPoints, List<PointBean> oldPoints) {
        this.newPoints = newPoints == null ? new ArrayList<PointBean>() : newPoints;
        this.oldPoints = oldPoints == null ? new ArrayList<PointBean>() : oldPoints;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHeight == 0) {
            return;
        }
        float maxAbs = 1;
        for (PointBean p : newPoints) {
            maxAbs = Math.max(maxAbs, Math.abs(p.getY() + plus_y));
        }
        for (PointBean p : oldPoints) {
            maxAbs = Math.max(maxAbs, Math.abs(p.getY() + plus_y));
        }
        float half = mHeight / 2f;
        float scale = Math.min(1f, half * 0.9f / maxAbs);
        drawLine(canvas, newPoints, half, scale);
        drawLine(canvas, oldPoints, half, scale);
    }

    private void drawLine(Canvas canvas, List<PointBean> points, float baseline, float scale) {
        if (points.size() < 2) {
            return;
        }
        linePath.reset();
        for (int i = 0; i < points.size(); i++) {
            PointBean p = points.get(i);
            float y = baseline - (p.getY() + plus_y) * scale;
            if (i == 0) {
                linePath.moveTo(p.getX(), y);
            } else {
                linePath.lineTo(p.getX(), y);
            }
        }
        canvas.drawPath(linePath, linePaint);
    }
}
