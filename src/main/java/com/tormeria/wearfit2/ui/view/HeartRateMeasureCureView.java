/*
 * Animates a wave that scrolls left, like a live heart-rate trace. onMeasure sizes the view, fills
 * 17 y-values, creates the paint and parks the wave one view width to the right. start() runs a
 * Handler loop that moves the wave 6 px left about every 10 ms and redraws. After one full view
 * width of scrolling, it wraps to near zero and stops drawing the flat lead-in line. stop()
 * rebuilds random values, resets the position and ends the loop. The no-argument Handler binds to
 * the calling thread's Looper, so start() must run on such a thread, normally the UI thread.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HeartRateMeasureCureView extends View {
    int width, height;
    Paint paint;
    /**
     * Horizontal pixel offset added to every point's x; it begins at the view width and decreases
     * while running.
     */
    float move = 0;
    /**
     * Y pixel values for the points; initLists always leaves 17 entries.
     */
    List<Float> lists = new ArrayList<>();
    /**
     * Number of points drawn per frame; it must not exceed the size of lists.
     */
    float item = 17f;
    /**
     * While true, a flat line at mid-height is drawn to the left of the wave's first point.
     */
    boolean isFrist = true;
    Handler handler;
    Runnable runnable;
    public HeartRateMeasureCureView(Context context) {
        super(context);
    }

    public HeartRateMeasureCureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartRateMeasureCureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Point> points = new ArrayList<>();
        if (isFrist) {
            paint.setColor(Color.parseColor("#D35F46"));
            // The flat line spans the full width ending at the first point. The darker colour set
            // here stays on the paint for the curve as well, until stop() rebuilds the paint.
            canvas.drawLine(-width + move, height / 2f, move, height / 2f, paint);
        }
        for (int i = 0; i < item; i++) {
            Point point = new Point();
            // Points are width/8 apart, so 17 points span two view widths. For example, at width
            // 400 the step is 50 and the wave is 800 px long.
            point.x = (width / 8f * i) + move;
            point.y = lists.get(i);
            points.add(point);
        }
        drawScrollLine(canvas, points);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#DD8370"));
        // Stroke width is 6% of the view height.
        paint.setStrokeWidth(height * 0.06f);
    }

    /**
     * Entry 0 is mid-height, and odd entries are fixed at y = 0.8 * height. Even entries are
     * random between 0.1 * height and 0.5 * height; at height 100 they fall in (10, 50] and odd
     * ones are 80. Entries 1 to 8 are then appended again, so the second view width repeats the
     * first and the scroll can wrap back.
     */
    private void initLists() {
        lists.clear();
        for (int i = 0; i < 9; i++) {
            if (i == 0) {
                lists.add(height / 2f);
            } else {
                if (i % 2 == 0) {
                    lists.add(height - (float) (height * 0.5f + Math.random() * (height * 0.4f)));
                } else {
                    lists.add((float) (height - height * 0.2f));

                }
            }

        }
        for (int i = 1; i < 9; i++) {
            lists.add(lists.get(i));
        }

    }

    /**
     * This uses the measured size, so it should be called after layout.
     */
    public void stop() {
        initLists();
        initPaint();
        move = width;
        isFrist = true;
        if (handler != null) {
            handler.removeCallbacks(runnable);
            // Passing null also removes any queued tick messages.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
        invalidate();
    }

    /**
     * Any running loop is cancelled first, so two loops never drive the same view.
     */
    public void start() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
        // Each tick posts this runnable, which sends message 0 to the handler, which moves the
        // wave and reposts the runnable.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        };
        handler = new Handler() {
            float markX = 0;

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                markX += 1;
                // Wraps once the scrolled distance reaches width/8 * 16 - width, which is one view
                // width. At width 400, it wraps when move reaches -400; from the start at +400,
                // that takes about 134 ticks.
                if (move * (-1) >= (width / 8f * (lists.size() - 1)) - width) {
                    move = -3;
                    isFrist = false;
                } else {
                    move = move - 6;
                }
                // stop() nulls both fields, so a tick already dispatched ends the loop here
                // instead of reposting.
                if (handler != null && runnable != null) {
                    handler.postDelayed(runnable, 10);
                    invalidate();
                }
            }
        };

        // The first tick comes after 200 ms; later ticks come every 10 ms.
        handler.postDelayed(runnable, 200);
    }

    /**
     * Both control points sit at the horizontal midpoint of each pair. The first holds the current
     * y and the second the next y, giving flat tangents at every data point and S-shaped joins
     * between them.
     */
    private void drawScrollLine(Canvas canvas, List<Point> lines) {
        Point firsPoint = new Point();
        Path path = new Path();
        firsPoint = lines.get(0);
        path.moveTo(firsPoint.x, firsPoint.y);//将画笔移动到第一个数据坐标
        for (int i = 0; i < lines.size() - 1; i++) {//循环设置每个点坐标
            Point controlPoint1 = null;//贝塞尔曲线控制点1
            Point controlPoint2 = null;//贝塞尔曲线控制点2
            Point endPoint1 = lines.get(i);//当前点
            Point endPoint2 = lines.get(i + 1);//下一个点
            float midX = (endPoint1.x + endPoint2.x) / 2;//计算两相邻点中点横坐标
            controlPoint1 = new Point();
            controlPoint2 = new Point();
            controlPoint1.y = endPoint1.y;//第一个控制点纵坐标同当前点的纵坐标一致
            controlPoint1.x = midX;//第一个控制点横坐标为前后两点的中点的横坐标

            controlPoint2.y = endPoint2.y;//第二个控制点纵坐标同下一个点的纵坐标一致
            controlPoint2.x = midX;//第二个控制点横坐标为前后两点的中点的横坐标

            path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, endPoint2.x, endPoint2.y);//设置控制点和下一个点，path将确定一条贝塞尔曲线
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Mutable x/y pair used for point positions and Bézier control points.
     */
    class Point {
        public float x;
        public float y;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Every re-measure rebuilds the values and paint and resets the position, which restarts
        // the wave's visible state.
        initLists();
        initPaint();
        move = width;
        setMeasuredDimension(width, height);
    }
}
