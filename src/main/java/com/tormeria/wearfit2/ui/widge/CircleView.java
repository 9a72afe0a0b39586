/*
 * Draws a ring whose stroke width is given in dp: a full background circle, then a round-capped
 * progress arc that starts at the top and sweeps clockwise by the percent times 3.6 degrees.
 * setPercent stores the value and schedules a redraw. setPaintColor only stores colors and width,
 * which take effect on the next draw.
 */
package com.tormeria.wearfit2.ui.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.tormeria.wearfit2.util.ScreenUtils;

public class CircleView extends View {

    private Context mContext;

    /*
     * 圆环颜色
     */
    private int bgColor = 0xffffaa71;

    /**
     * 圆环进度颜色
     */
    private int pregressColor = 0xffffffff;

    /**
     * 圆弧宽度
     */
    private int width = 5;

    /**
     * 画笔对象
     */
    private Paint mPaint;

    /**
     * 圆环进度百分比
     */
    private int mPercent;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        // 初始化画笔
        mPaint = new Paint();
    }

    /**
     * 设置圆环的百分比
     */
    public void setPercent(int percent) {
        // The percent is not clamped here; onDraw turns it into a sweep angle, so 25 gives 90
        // degrees and 100 gives a full 360.
        mPercent = percent;
        // 请求在下一动画帧重绘
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Nothing is invalidated here, so the new colors and width appear only on the next redraw,
     * such as the one setPercent schedules.
     */
    public void setPaintColor(int bgColor, int pregressColor, int width) {
        this.bgColor = bgColor;
        this.pregressColor = pregressColor;
        this.width = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算圆心X、Y轴
        int radius = getWidth() / 2;
        // The center and radius come from the view's width alone, and the same value is used for
        // both X and Y; the dp stroke width is converted to pixels on every draw.
        int newwidth = ScreenUtils.dip2px(mContext, width);
        // A stroke is centered on its path, so the path radius is pulled in by half the stroke to
        // keep the ring's outer edge inside the view: width 200px with a 10px stroke gives a
        // center of 100 and a path radius of 95.
        int redious = (radius - newwidth / 2);
        //设置画笔背景颜色色 ----- 一个圆环
        mPaint.setColor(bgColor);
        //空心 ---- 在圆环内部不填充
        mPaint.setStyle(Paint.Style.STROKE);
        //设置画笔线宽
        mPaint.setStrokeWidth(newwidth);
        //去除锯齿---画笔可以平滑的绘制图形
        mPaint.setAntiAlias(true);
        //添加一个圆环的背景
        canvas.drawCircle(radius, radius, redious, mPaint);
        //圆弧所在的外接矩形
        RectF rectF = new RectF(radius - redious, radius - redious,
                radius + redious, radius + redious);
        //添加我们圆的进度颜色
        mPaint.setColor(pregressColor);
        //设置线条端点为圆形
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔线宽
        mPaint.setStrokeWidth(newwidth);
        //从顶部开始通过drawArc来绘制圆环进度
        canvas.drawArc(rectF, 270f, (int) (mPercent * 3.6), false, mPaint);
    }
}
