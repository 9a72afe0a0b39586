/*
 * Draws an ECG-style chart: a two-tone grid of small and large squares, then a black polyline
 * through every point passed to setPoint. Points accumulate in totalPoint across calls. Each
 * onDraw splits them into rows of size points, shifts each row left and into its own vertical
 * band, and draws them. onSizeChanged must have stored the view size first, because both the grid
 * and the row layout read mWidth and mHeight.
 */
package com.tormeria.wearfit2.ui.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PathView3 extends View {

    private static final String TAG = PathView3.class.getSimpleName();
    protected int mLineColor = Color.parseColor("#000000");
    protected int mGridColor = Color.parseColor("#F0776E");
    protected int mSGridColor = Color.parseColor("#F8ADAB");
    //白色
    protected int mBackgroundColor = Color.parseColor("#ffffff");
    //大格像素点
    protected int mGridWidth = 70;
    //小格子的像素点
    protected int mSGridWidth = 14;
    //屏幕宽高
    protected int mWidth, mHeight;
    /**
     * Equals 400; drawPath subtracts it from the view height to get the span that the rows share.
     */
    int bottomMargin = 600 - 200;
    private List<com.tormeria.wearfit2.ui.view.ecg.Points> oldPoint, newPointoint;
    /**
     * Every point given to setPoint, in arrival order; nothing here removes entries, so the trace
     * grows with each call.
     */
    private List<com.tormeria.wearfit2.ui.view.ecg.Points> totalPoint = new ArrayList<>();
    protected Paint mPaint3 = new Paint();
    //画背景的画笔
    protected Paint mPaint = new Paint();
    protected Path mPath = new Path();
    protected Path mPath1 = new Path();
    /**
     * Points per row, half the measured width in pixels; it stays 0 until the view is measured,
     * which keeps drawPath from running.
     */
    int size;

    public int getSize() {
        return size;
    }

    /**
     * Appends the points and requests a redraw; the sizes read here are only logged, and the local
     * mHeight hides the field.
     */
    public void setPoint(List<com.tormeria.wearfit2.ui.view.ecg.Points> points) {
        Log.i(TAG, "---width");
        size = (int) getMeasuredWidth() / 2;
        int mHeight = (int) getMeasuredHeight();
        Log.i(TAG, mHeight + "---mHeight");
        int width = (int) getMeasuredWidth();
        Log.i(TAG, width + "---width");
        for (com.tormeria.wearfit2.ui.view.ecg.Points points1 : points) {
            totalPoint.add(points1);
        }
        invalidate();
    }

    public PathView3(Context context) {
        this(context, null);
    }

    public PathView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Kept for the grid and the row layout, which read these instead of the measured size.
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void drawPath(Canvas canvas) {
        mPath.reset();
        // nothing to draw yet; avoids dividing by a zero row count below
        if (totalPoint.isEmpty()) {
            return;
        }
        // The row count is the ceiling of points over size: a 720 px width gives size 360, and
        // 1000 points give 2 full rows plus one for the 280 left over, so 3.
        int i2 = totalPoint.size() / size;
        if (size * i2 < totalPoint.size()) {
            i2++;
        }
        // With a 1000 px height, the rows share 600 px.
        int height = mHeight - bottomMargin;
        Log.i(TAG, (int) getMeasuredWidth() + "onDraw---width--" + i2);
        int heightold = mHeight / i2;
        // A single row keeps x as given and moves each y by 175 minus half the height, so by -325
        // at 1000 px.
        if (i2 == 1) {
            List<com.tormeria.wearfit2.ui.view.ecg.Points> points1 = new ArrayList<>();
            for (com.tormeria.wearfit2.ui.view.ecg.Points points2 : totalPoint) {
                com.tormeria.wearfit2.ui.view.ecg.Points ecgPounts = new com.tormeria.wearfit2.ui.view.ecg.Points();
                ecgPounts.set(points2.getX(), points2.getY() + 175 - mHeight / 2);
                points1.add(ecgPounts);
            }
            mPath.moveTo(points1.get(0).getX(), points1.get(0).getY());
            for (com.tormeria.wearfit2.ui.view.ecg.Points points21 : points1) {
                mPath.lineTo(points21.getX(), points21.getY());
            }
            canvas.drawPath(mPath, mPaint);
        } else {
            for (int i = 0; i < i2; i++) {
                List<com.tormeria.wearfit2.ui.view.ecg.Points> points1 = new ArrayList<>();
                if (i != i2 - 1) {
                    // Full rows take exactly size points; x is pulled left by one view width per
                    // row index.
                    for (int j = size * i; j < (i + 1) * size; j++) {
                        com.tormeria.wearfit2.ui.view.ecg.Points ecgPounts = new com.tormeria.wearfit2.ui.view.ecg.Points();
                        // The y offset is height/(2*rows)*(2i+1) - height + 275 in integer math;
                        // for 600 px and 3 rows that is 100*(2i+1) - 325, giving -225, -25 and
                        // 175, so row 0 sits highest above the bottom-edge origin.
                        ecgPounts.set(totalPoint.get(j).getX() - getMeasuredWidth() * i, totalPoint.get(j).getY() + height / (i2 * 2) * (i * 2 + 1) - height + 275);
                        points1.add(ecgPounts);
                    }
                    // Starting a new subpath keeps this row from being joined to the previous one
                    // by a line.
                    mPath.moveTo(points1.get(0).getX(), points1.get(0).getY());
                    for (com.tormeria.wearfit2.ui.view.ecg.Points points2 : points1) {
                        Log.i(TAG, points2.getX() + "----" + points2.getY() + "-----" + i);
                        mPath.lineTo(points2.getX(), points2.getY());
                    }
                    canvas.drawPath(mPath, mPaint);
                } else {
                    // The last row takes whatever remains from size*i to the end, which may be
                    // fewer than size points.
                    for (int j = size * i; j < totalPoint.size(); j++) {
                        com.tormeria.wearfit2.ui.view.ecg.Points ecgPounts = new com.tormeria.wearfit2.ui.view.ecg.Points();
                        ecgPounts.set(totalPoint.get(j).getX() - getMeasuredWidth() * (i2 - 1), totalPoint.get(j).getY() + height / (i2 * 2) * (i * 2 + 1) - height + 275);
                        points1.add(ecgPounts);
                    }
                    mPath.moveTo(points1.get(0).getX(), points1.get(0).getY());
                    for (com.tormeria.wearfit2.ui.view.ecg.Points points2 : points1) {
                        Log.i(TAG, points2.getX() + "----" + points2.getY() + "-----" + i);
                        mPath.lineTo(points2.getX(), points2.getY());
                    }
                    canvas.drawPath(mPath, mPaint);
                }
            }
        }
    }

    /**
     * 画背景
     *
     * @param canvas
     */
    private void initBackground(Canvas canvas) {
        //画背景小方格
        int sGridWidth = mWidth / mSGridWidth;
        int sGridHeight = mHeight / mSGridWidth;
        // mPaint is shared with the trace, and onDraw restyles it after this method returns, so
        // the call order matters.
        mPaint.setColor(mSGridColor);
        mPaint.setStrokeWidth(2);

        // Plus one so that the line at 0 is counted: a 720 px width gives 720/14 = 51, so 52
        // vertical lines from x 0 to 714.
        for (int i = 0; i < sGridWidth + 1; i++) {
            canvas.drawLine(i * mSGridWidth, 0, mSGridWidth * i, mHeight, mPaint);
        }

        for (int i = 0; i < sGridHeight + 1; i++) {
            canvas.drawLine(0, i * mSGridWidth, mWidth, mSGridWidth * i, mPaint);

        }

        //最终画的方格数目
        int bGridWidth = mWidth / mGridWidth;
        int bGridHeight = mHeight / mGridWidth;

        //画背景大方格
        mPaint.setColor(mGridColor);
        mPaint.setStrokeWidth(2);
        // For 720 px this draws 720/70 + 1 = 11 lines, from x 0 to 700, over the small grid.
        for (int i = 0; i < bGridWidth + 1; i++) {
            canvas.drawLine(i * mGridWidth, 0, mGridWidth * i, mHeight, mPaint);
        }

        for (int i = 0; i < bGridHeight + 1; i++) {
            canvas.drawLine(0, i * mGridWidth, mWidth, mGridWidth * i, mPaint);
        }
    }



    @Override
    protected void onDraw(Canvas canvas) {
        // The grid is drawn before the translate, so it uses the top-left origin.
        initBackground(canvas);
        size = (int) getMeasuredWidth() / 2;
        Log.i(TAG, (int) getMeasuredWidth() + "onDraw---width--" + size);
        // Moves the origin to the bottom edge; the y offsets in drawPath are measured from there.
        canvas.translate(0, (int) getMeasuredHeight());
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // Rounds the joints of the trace with a 10 px radius.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(10);
        mPaint.setPathEffect(cornerPathEffect);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(3.5f);
        // Prevents the division by size in drawPath while the view has no width.
        if (size > 0) {
            drawPath(canvas);
        }
    }
}
