/*
 * Paints a white background crossed by light grey grid lines every mSGridWidth pixels in both
 * directions, covering the size recorded by onSizeChanged.
 */
package com.tormeria.wearfit2.ui.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 心电图基础背景
 */

public class CardiographView2 extends View {

    /**
     * wave线颜色
     */
    protected int mLineColor = Color.parseColor("#666666");
    protected int mGridColor = Color.parseColor("#F0776E");
    protected int mSGridColor = Color.parseColor("#DBDBDB");
    protected int mBackgroundColor = Color.WHITE;
    protected int mGridWidth = 70;
    protected int mSGridWidth = 14;

    protected int mWidth;
    protected int mHeight;

    protected Paint mPaint;
    protected Path mPath;

    protected Paint mPaint1;
    protected Path mPath1;

    public CardiographView2(Context context) {
        this(context, null);
    }

    public CardiographView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardiographView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // onDraw relies on these stored sizes; before the first size change both are 0.
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        initBackground(canvas);
    }

    private void initBackground(Canvas canvas) {
        canvas.drawColor(mBackgroundColor);
        // Integer division drops a partial cell: a width of 705 with 14-pixel cells gives 50
        // columns. The loop below then draws 51 lines, at 0 through 700, so both edges of the last
        // full cell appear.
        int numColumns = mWidth / mSGridWidth;
        int numRows = mHeight / mSGridWidth;
        mPaint.setColor(mSGridColor);
        mPaint.setStrokeWidth(2);
        for (int i = 0; i < numColumns + 1; i++) {
            canvas.drawLine(i * mSGridWidth, 0, i * mSGridWidth, mHeight, mPaint);
        }
        // Rows follow the same rule using the height, and each line spans the full width.
        for (int i = 0; i < numRows + 1; i++) {
            canvas.drawLine(0, i * mSGridWidth, mWidth, i * mSGridWidth, mPaint);
        }
    }

}
