/*
 * A horizontal scroll view that passes each scroll change to a listener and turns two-finger
 * pinches into zoom ratios for a second listener. It also draws two scale labels near its left
 * edge. When a second finger goes down, the distance between the fingers becomes the baseline.
 * Each two-finger move reports the ratio of the new distance to that baseline, multiplies it into
 * a running scale and resets the baseline. Lifting one of the two fingers scrolls back to the
 * start and reports the last ratio. Label size and position come from the sizes recorded in
 * onMeasure, so drawing depends on a prior measure pass.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ObservableScrollView1 extends HorizontalScrollView implements View.OnTouchListener {
    private ScrollViewListener scrollViewListener = null;
    private BlowUpListener blowuplistener = null;
    /**
     * Running product of every accepted pinch ratio, starting at 1. It decides which pinch
     * directions are still allowed.
     */
    private double mblow = 1;
    /**
     * Top label value. The lower label shows a sixth of it.
     */
    int maxValue = 180;

    public ObservableScrollView1(Context ctx) {
        super(ctx);
        initPaint();
    }
    /**
     * Only this constructor registers the touch handler.
     */
    public ObservableScrollView1(Context ctx, AttributeSet attrs) {
        super(ctx,attrs);
        setOnTouchListener(this);
        initPaint();
    }
    public ObservableScrollView1 (Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx,attrs,defStyle);
        initPaint();
    }

    private Paint mPaint;
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#B6B6B6"));
        // mHeight is still 0 while the constructor runs, so the text size stays 0 until onMeasure
        // sets it from the real height.
        mPaint.setTextSize(mHeight*0.05f);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setBlowUpListener(BlowUpListener blowuplistener) {
        this.blowuplistener = blowuplistener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // The top label sits at x = 20% of the left padding and y = 1.5 glyph heights + 2.
        canvas.drawText(""+maxValue,mPaddingLeft*0.2f,getTextHeight(mPaint,""+maxValue)*1.5f+2,mPaint);
        // maxValue/6 is integer division (180 gives 30). The label's baseline is at five sevenths
        // of the height (mHeight/7 is truncated first) plus 1.5 glyph heights.
        canvas.drawText(""+maxValue/6,mPaddingLeft*0.2f,mHeight/7*5+getTextHeight(mPaint,""+(maxValue/6))*1.5f,mPaint);
    }
    private double mBlow;
    /**
     * Finger distance that the next move step is measured against.
     */
    double mNLenStart;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = 0;
        int y = 0;
        int pointcount = event.getPointerCount();


        // ACTION_MASK strips the pointer-index bits, so this matches any secondary finger going
        // down, and only when exactly two are on screen.
        if((event.getAction()&  MotionEvent.ACTION_MASK)==MotionEvent.ACTION_POINTER_DOWN && 2==pointcount){
            for(int i=0;i<pointcount;i++){
                x=(int)(event.getX(i));
                y=(int)(event.getY(i));
                Point mpoint = new Point();
                mpoint.set(x, y);
            }
            double distanceX = Math.abs((int)(event.getX(0))-(int)(event.getX(1)));
            double distanceY = Math.abs((int)(event.getY(0))-(int)(event.getY(1)));
            // Straight-line distance between pointers 0 and 1, from coordinates truncated to whole
            // pixels.
            mNLenStart = Math.sqrt(distanceX*distanceX+distanceY*distanceY);
        } else if((event.getAction()&  MotionEvent.ACTION_MASK)==MotionEvent.ACTION_POINTER_UP){
            // During ACTION_POINTER_UP the count still includes the finger being lifted, so 2
            // means going from two fingers to one.
            if(2==pointcount){
                Log.i("wxk","手指松开");
                smoothScrollTo(0,0);
                // Open code 1 marks the release and passes the last step ratio, not the running
                // product.
                blowuplistener.onBlowUpChanged(this,mBlow,1);
            }
        }else if((event.getAction()&  MotionEvent.ACTION_MASK)==MotionEvent.ACTION_MOVE){
            if(2==pointcount){

                double distanceX = Math.abs((int)(event.getX(0))-(int)(event.getX(1)));
                double distanceY = Math.abs((int)(event.getY(0))-(int)(event.getY(1)));
                double mNLen = Math.sqrt(distanceX*distanceX+distanceY*distanceY);
                Log.i("wxk_s",mblow+"");

                // Above a running scale of 1 only shrinking steps count, and below 0.1 only
                // growing steps count. For example, at 1.2 a pinch from 200 to 150 px gives 0.75
                // and a new scale of 0.9. A spreading step is ignored and also leaves the baseline
                // unchanged.
                if (mblow>1){//放大到极限
                    Log.i("wxk_s",mblow+"++1");
                    if(mNLen<mNLenStart){//缩小
                        Log.i("wxk_ss",mNLen+"");
                        mBlow = mNLen/mNLenStart;
                        mblow = mblow*mBlow;
                        blowuplistener.onBlowUpChanged(this,mBlow,2);
                        mNLenStart = mNLen;
                    }
                }else if(mblow<0.1){//缩小到极限
                    Log.i("wxk_s",mblow+"++2");
                    if(mNLen>mNLenStart){//放大
                        mBlow = mNLen/mNLenStart;
                        mblow = mblow*mBlow;
                        blowuplistener.onBlowUpChanged(this,mBlow,2);
                        mNLenStart = mNLen;
                    }
                }else {
                        // Between the limits every step is taken. For example, a distance going
                        // from 100 to 110 reports 1.1 with open code 2.
                        mBlow = mNLen/mNLenStart;
                        mblow = mblow*mBlow;
                        blowuplistener.onBlowUpChanged(this,mBlow,2);
                        mNLenStart = mNLen;
                }
                Log.i("wxk_s",mblow+"");


            }
        }
        // Returning false lets the event go on to the scroll view's own touch handling, so normal
        // horizontal scrolling still works.
        return false;
    }
    
    private int mWidth;
    private int mWidth1;
    private int mPaddingLeft;
    private int mHeight;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the raw spec sizes. The left padding is 6% of the width, so a width of 1000
        // gives 60 and puts the labels at x = 12.
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        mPaint.setTextSize(mHeight*0.05f);
        mWidth1 = MeasureSpec.getSize(widthMeasureSpec);
        mPaddingLeft = (int)(mWidth1*0.06f);
        Log.i("wxk_w",mWidth1+"");
    }
    /**
     *  计算text宽度
     *
     * */
    public static int getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int width = rect.width();
        return width;
    }
    /**
     *  计算text高度
     *
     * */
    public static int getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int height = rect.height();
        return height;
    }

    /**
     * Receives every scroll offset change after the scroll view has applied it.
     */
    public interface ScrollViewListener {

        void onScrollChanged(ObservableScrollView1 scrollView,
                             int x, int y, int oldx, int oldy);
    }

    /**
     * blowup is the ratio for a single step, not the running scale. open is 2 while fingers move
     * and 1 when one of two fingers lifts.
     */
    public interface BlowUpListener {

        void onBlowUpChanged(ObservableScrollView1 scrollView,
                             double blowup, int open);
    }

}
