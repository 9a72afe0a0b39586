/*
 * Animates two wavy lines scrolling leftward while a measurement runs. onMeasure sizes the view,
 * builds 21 random points per line and places the trace one width to the right. start then shifts
 * it 3 px every 10 ms on a Handler, and stop resets everything and cancels the loop. onDraw turns
 * the current offset into points spaced a tenth of the width apart and draws each line as a smooth
 * curve.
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

/**
 * 类描述：血压测量
 */

public class BloopressMeasureView extends View {
    Paint paint;
    float move = 0;
    int height;
    int width;
    List<Float> highLists = new ArrayList<>();
    List<Float> lowLists = new ArrayList<>();
    /**
     * Number of points drawn per line; it matches the 21 entries initLists builds.
     */
    float item = 21;
    Handler handler;
    Runnable runnable;
    /**
     * True until the animation first wraps; while set, flat lead-in lines are drawn to the left of
     * the curves.
     */
    boolean isFrist=true;

    public BloopressMeasureView(Context context) {
        super(context);
    }

    public BloopressMeasureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BloopressMeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Point> lowDrawablePonits = new ArrayList<>();
        List<Point> upDrawablePonits = new ArrayList<>();

        if(isFrist){
            paint.setColor(Color.parseColor("#D35F46"));
            // The flat segments are one width long and end at the first point, at the same heights
            // as point 0, so the curves appear to grow out of a flat line.
            canvas.drawLine(-width+move, height-height*0.5f, move, height-height*0.5f, paint);
            canvas.drawLine(-width+move, height-height*0.3f, move, height-height*0.3f, paint);
        }
        // Relies on onMeasure having run, since it creates the paint and fills both lists.
        for (int i = 0; i < item; i++) {

            Point pUp = new Point();
            pUp.x = (width/10f * i)+move;
            pUp.y = highLists.get(i);
            upDrawablePonits.add(pUp);

            Point pLow = new Point();
            pLow.x = (width/10f * i)+move;
            pLow.y = lowLists.get(i);
            lowDrawablePonits.add(pLow);
        }

        drawScrollLine(canvas, lowDrawablePonits);
        drawScrollLine(canvas, upDrawablePonits);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(Color.parseColor("#DD8370"));
        paint.setStrokeWidth(height * 0.03f);
    }

    private void initLists() {
        highLists.clear();
        lowLists.clear();
        // Point 0 sits on the baselines, odd points stay at fixed heights, and even points are
        // raised by a random amount up to 40% of the height, giving a peak every two steps.
        for (int i = 0; i < 11; i++) {
           if (i==0){
               highLists.add((float) (height-height*0.5f));
               lowLists.add((float) (height-height*0.3f));
           }else{
               double random = Math.random();
               float dif = (float) (random * (height*0.4f));
               if (i % 2==0) {
                   highLists.add(height-height*0.55f - dif);
                   lowLists.add(height-height*0.2f - dif);
               } else {
                   highLists.add(height-height*0.3f);
                   lowLists.add(height-height*0.1f);
               }
           }
        }
        // Repeats points 1 to 10 after the first 11, so each list holds 21 entries and its second
        // half matches its first.
        for (int i = 1; i < 11; i++) {
            highLists.add(highLists.get(i));
            lowLists.add(lowLists.get(i));
        }
    }


    /**
     * Regenerates the points, puts the trace back one width to the right and cancels any pending
     * tick; nulling the handler also keeps an already queued runnable from rescheduling.
     */
    public void stop() {
        initLists();
        initPaint();
        move=width;
        isFrist=true;
        if(handler!=null){
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
        invalidate();
    }

    public void start() {
        if(handler!=null){
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                if(handler!=null){
                    handler.sendEmptyMessage(0);
                }
            }
        };
        // Created without a Looper argument, so it uses the looper of the thread that calls start,
        // which must have one.
        handler = new Handler() {
            float markX = 0;
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                markX+=1;
                // Wraps once the offset passes one width: with 21 points the limit is width / 10 *
                // 20 - width, so 1000 for a 1000 px view. Resetting to -10 shows points 1 to 10
                // where their copies 11 to 20 were, so the shape continues almost seamlessly.
                if ((-1 * move) >= (width / 10f * (highLists.size() - 1)-width)) {
                    move=-10;
                    isFrist=false;
                } else {
                    move -= 3;
                }
                // Reschedules only while start's loop is live; stop clears both fields to end it.
                if (handler != null&&runnable!=null) {
                    handler.postDelayed(runnable, 10);
                    invalidate();
                }
            }
        };
        // The first tick comes after one second, then every 10 ms.
        handler.postDelayed(runnable, 1000);//延迟发送消息
    }

    /**
     * Each segment is a cubic Bézier whose two control points sit at the horizontal midpoint, at
     * the start and end heights, so the curve is flat at every point. The list must not be empty.
     */
    private void drawScrollLine(Canvas canvas, List<Point> drawablePonits) {
        Point pre;
        Point cur;
        pre = new Point();
        cur = new Point();
        Path path = new Path();
        Point point = drawablePonits.get(0);
        path.moveTo(point.x, point.y);
        for (int i = 0; i < drawablePonits.size() - 1; i++) {
            pre = drawablePonits.get(i);
            cur = drawablePonits.get(i + 1);
            float wt = (pre.x + cur.x) / 2;
            Point p3 = new Point();
            Point p4 = new Point();
            p3.y = pre.y;
            p3.x = wt;
            p4.y = cur.y;
            p4.x = wt;
            path.cubicTo(p3.x, p3.y, p4.x, p4.y, cur.x, cur.y);
        }
        canvas.drawPath(path, paint);
    }

    class Point {
        public float x;
        public float y;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Data and paint are rebuilt on each measure pass because both scale with the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        //数据
        initLists();
        //画笔
        initPaint();
        move = width;
        setMeasuredDimension(width, height);
    }


}
