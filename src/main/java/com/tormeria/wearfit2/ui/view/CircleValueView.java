/*
 * Draws a circular progress ring and animates its arc, reporting each intermediate value to an
 * optional callback. The sweep angle in rotationAngle is the shared state: onDraw paints a grey
 * full ring and then a gradient arc of that sweep, while start() posts a Handler loop that changes
 * the angle every 20 ms. On each step the angle is mapped to textValue and the view is
 * invalidated. If setTextValue is not called before the first draw, the first draw starts a
 * countdown instead.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class CircleValueView extends View {
    Paint paint;
    int width;
    int height;
    int textValue=0;
    String textBottom="剩余29s";
    /**
     * Arc sweep in degrees, measured clockwise from the top; textValue is always derived as
     * rotationAngle/360*maxValue, so with maxValue 100 the initial 270 gives 75.
     */
    int rotationAngle=270;
    int maxValue=0;
    boolean isFrist=true;
    int colors[];
    Handler handler;
    Runnable runnable;

    public interface CallBackValue{
        void getValue(int value);
    }
    CallBackValue callBackValue;

    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /**
     * Clearing isFrist here keeps the first draw from starting a countdown that would replace this
     * count-up.
     */
    public void setTextValue(int textValue) {
        this.textValue = textValue;
        isFrist = false;
        start(textValue);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public CircleValueView(Context context) {
        super(context);
    }

    public CircleValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircle(canvas);

    }

    private void drawCircle(Canvas canvas) {

        // Unless a value was set first, the first draw starts a countdown from the initial 270 degrees.
        if(isFrist){
            isFrist = false;
            start(0);
        }

        initPaint();

        // The stroke scales with the width, but the radius comes from the height: width 200 and
        // height 200 give a stroke of 13 and a radius of 87.
        float strokeWidth = width*0.065f;
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#E5E5E5"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(width/2, height/2, height/2-strokeWidth, paint);

        // SweepGradient needs at least two colors, so setColors must be called with two or more
        // entries before the first draw.
        SweepGradient sweepGradient = new SweepGradient(width/2, height/2, colors, null);//参数：中x,中y,颜色值
        paint.setShader(sweepGradient);

        // This is the square bounding box of the grey ring's radius, so the arc lies exactly on
        // top of the ring.
        RectF rectF = new RectF((width/2-(height/2-strokeWidth)), height/2-(height/2-strokeWidth), width/2+(height/2-strokeWidth), height/2+(height/2-strokeWidth));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);//圆角
        paint.setColor(Color.BLUE);
        // A start angle of -90 puts the arc's origin at 12 o'clock; the positive sweep runs
        // clockwise.
        canvas.drawArc(rectF, -90, rotationAngle, false, paint);
    }

    /**
     * Drops any previous handler and its pending work so that only one animation loop runs at a
     * time. The new Handler binds to the calling thread's looper, so this must be called on a
     * looper thread such as the UI thread.
     */
    public void start(final int value) {
        if(handler != null){
            handler.removeCallbacks(runnable);
            handler.removeMessages(0);
            handler = null;
            runnable = null;
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                if(handler != null){
                    handler.sendEmptyMessage(0);
                }
            }
        };

        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Countdown step: each tick subtracts 8 degrees. With maxValue 100, 270 gives 75,
                // then 262 gives 72, and so on, until the value truncates to 0 or below and the
                // loop stops.
                if(value == 0){
                    rotationAngle -= 8;
                    textValue = (int) (((float)(rotationAngle)/360)*maxValue);
                    if(callBackValue != null){
                        callBackValue.getValue(textValue);
                    }
                    if(textValue <= value){
                        handler.removeCallbacks(runnable);
                    }else{
                        handler.postDelayed(runnable, 20);
                    }
                }else{
                    // Count-up step, 1 degree per tick. If the current angle already maps to at
                    // least the target, the loop stops after a single tick.
                    rotationAngle += 1;
                    textValue = (int) (((float)(rotationAngle)/360)*maxValue);
                    if(callBackValue != null){
                        callBackValue.getValue(textValue);
                    }
                    if(textValue >= value){
                        handler.removeCallbacks(runnable);
                    }else{
                        handler.postDelayed(runnable, 20);
                    }
                }
                invalidate();
            }
        };
        // The first step waits 300 ms; each later step follows 20 ms after the previous one.
        handler.postDelayed(runnable, 300);
    }

    public static int getTextWidth(Paint paint, String str) {//文本宽度
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return w;
    }

    public static int getTextHeight(Paint paint, String str) {//文本高度
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return h;
    }

    public void setTextBottom(String textBottom) {
        this.textBottom = textBottom;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The raw spec sizes are taken whatever the mode, so under wrap_content the view takes all
        // the space the parent offers.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private void initPaint() {
        // A fresh Paint on every draw keeps the shader set for the arc from tinting the background
        // ring on the next frame.
        paint = new Paint();
        paint.setAntiAlias(true);      //设置画笔为抗锯齿
    }

}
