/*
 * Accumulates every point list passed to setPoint and redraws the trace as a sweep that wraps
 * across the view. Once the stored count reaches size, which is half the width, the points after
 * the last full multiple of size are shifted left to form the newest segment. The rest of the
 * previous pass, minus pointNum points at its start, is shifted by one width less and drawn as the
 * older segment. onDraw moves the origin down and draws both segments with y negated, so larger
 * values appear higher.
 */
package com.tormeria.wearfit2.ui.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 心电动态路径
 */
public class PathView extends CardiographView {
    int size;
    /**
     * Number of points dropped at the start of the older segment, leaving a break between the two
     * segments.
     */
    private int pointNum = 5;
    private List<Points> newPointoint = new ArrayList<>();
    private List<Points> totalPoint = new ArrayList<>();
    private List<Points> oldPoint = new ArrayList<>();

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPath = new Path();
        mPath1 = new Path();
    }

    public void setPoint(List<Points> newtotalPoint) {
        newPointoint.clear();
        // Both drawn lists are rebuilt on each call, while totalPoint is never cleared and keeps
        // growing.
        oldPoint.clear();
        size = mWidth / 2;
        for (Points point : newtotalPoint) {
            totalPoint.add(point);
        }
        // Before the view has a width nothing is built, though the points are still kept for the
        // next call.
        if (mWidth != 0) {
            //填充右边屏幕路径
            if (totalPoint.size() >= size) {
                for (int i = size * (totalPoint.size() / size); i < totalPoint.size(); i++) {
                    Points points = new Points();
                    float x = totalPoint.get(i).getX() - mWidth * (totalPoint.size() / size);
                    float y = totalPoint.get(i).getY();
                    points.set(x, y);
                    newPointoint.add(points);
                }
                //填充左边路径
                for (int i = totalPoint.size() - size + pointNum; i < size * (totalPoint.size() / size); i++) {
                    Points points = new Points();
                    float x = totalPoint.get(i).getX() - mWidth * (totalPoint.size() / size - 1);
                    float y = totalPoint.get(i).getY();
                    points.set(x, y);
                    oldPoint.add(points);
                }
            } else {
                for (Points point : totalPoint) {
                    newPointoint.add(point);
                }
            }
        }
        invalidate();
    }

    private void drawPath(Canvas canvas) {
        mPath.reset();
        if (newPointoint != null && newPointoint.size() != 0)
            mPath.moveTo(newPointoint.get(0).getX(), -newPointoint.get(0).getY());
        for (int i = 0; i < newPointoint.size(); i++) {
            mPath.lineTo(newPointoint.get(i).x, -newPointoint.get(i).y);
        }
        canvas.drawPath(mPath, mPaint);
    }

    private void drawOldPath(Canvas canvas) {
        mPath1.reset();
        if (oldPoint != null && oldPoint.size() != 0)
            mPath1.moveTo(oldPoint.get(0).getX(), -oldPoint.get(0).getY());
        for (int i = 0; i < oldPoint.size(); i++) {
            mPath1.lineTo(oldPoint.get(i).x, -oldPoint.get(i).y);
        }
        canvas.drawPath(mPath1, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division applies: a measured height of 600 puts y 0 at 600 - 300 + 350 = 650.
        canvas.translate(0, getMeasuredHeight() - (getMeasuredHeight() / 2) + 350);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        CornerPathEffect effect = new CornerPathEffect(10);
        mPaint.setPathEffect(effect);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(3);
        drawPath(canvas);
        drawOldPath(canvas);
    }
}
