/*
 * Draws a minute-picking dial and lets the user change it by touch. The dial has 60 ticks, one
 * minute hand and twelve hour dots, and the dot at index mCheckNum is highlighted. onDraw
 * translates the canvas to the centre first, so every later drawing and the stored dot positions
 * use centre-relative coordinates. onTouch converts touch points to the same coordinates. Dragging
 * the hand updates currentMinute and moves the hour forward or back whenever the drag crosses 12
 * o'clock. Tapping a dot selects that hour. Both cases report (minute, hour) to the listener set
 * through timelistener.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.tormeria.wearfit2.bean.CicleBean;

import java.util.ArrayList;
import java.util.List;

public class ClockView extends View implements View.OnTouchListener {

    private Paint mArcPaint,mMOaint,minPaint;
    /**
     * radius is recomputed from the measured width on every draw. fixAngle is 6 degrees per minute
     * tick, so 360/6 gives 60 ticks. s_len is the tick length in pixels.
     */
    private int radius=300,strokeWidth=4,fixAngle=6,b_len=50,s_len=10;
    /**
     * Holds fractional minutes while dragging; it is rounded only when the finger lifts.
     */
    private double currentMinute=0;
    private int len = 0,mMidth;
    private List<CicleBean> mCicleBeen;
    private boolean mIsCheck,mIsMove;
    private  double mAngle;
    private float mStartX;
    private float mStartY;
    /**
     * Selected hour index. The dots are indexed 0 to 11 clockwise from the top, so only values in
     * that range highlight a dot.
     */
    private int mCheckNum;

    /**
     * Last drag point relative to the centre, compared with the new point to detect the hand
     * crossing 12 o'clock.
     */
    float temp_x = 0;
    float temp_y = 0;
    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setOnTouchListener(this);
    }

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 外部设置时间
     *
     * @param hour
     * @param minute
     */
    public void setTime(int hour, int minute) {
        // The hour is used directly as the dot index, so 12 or more highlights no dot.
        mCheckNum = hour;
        currentMinute = minute;
        invalidate();

    }


    private void init() {
        Log.i("wxk",mMidth+"");
        mCicleBeen=new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            CicleBean cicleBean=new CicleBean();
            mCicleBeen.add(cicleBean);
        }
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStrokeWidth(strokeWidth);

        minPaint = new Paint();
        minPaint.setAntiAlias(true);
        minPaint.setColor(Color.parseColor("#2FB9B8"));
        minPaint.setAntiAlias(true);
        minPaint.setStyle(Paint.Style.FILL);
        minPaint.setStrokeWidth(5);

        mMOaint = new Paint();
        mMOaint.setAntiAlias(true);



    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Because the view is measured square, half the width is the largest radius that fits.
        radius = mMidth / 2;
        // drawScale must run first: it translates the canvas to the centre and never restores it,
        // and every later draw call depends on that origin.
        drawScale(canvas);
        drawPointer(canvas);
        drawPoint(canvas);
        drawPointCicle(canvas);


    }

    private void drawPoint(Canvas canvas) {
        mMOaint.setColor(Color.parseColor("#434343"));
        //绘制画笔的颜色
        canvas.drawCircle(0, 0, radius / 20, mArcPaint);
        // This leaves mArcPaint white; drawScale sets it back to grey on the next frame.
        mArcPaint.setColor(Color.WHITE);
        canvas.drawCircle(0, 0, radius / 30, mArcPaint);

    }

    /**
     * 绘制指针
     *
     * @param canvas
     */
    private void drawPointer(Canvas canvas) {
        canvas.save();
        drawM(canvas);
        canvas.restore();
    }

    /**
     * 绘制分针
     *
     * @param canvas
     */
    private void drawM(Canvas canvas) {
        //0 到 12 表示 一圈， 每一格 是 30度   0 到 60 表示 一圈，每一个格 是 6度
        mAngle = ( currentMinute * fixAngle - 90) * Math.PI / 180;
        Log.i("wxkkk",mAngle+"");
        //指针长度
        int paintLength = radius-radius*2/10-s_len*2;

        // A minute m points at m*6-90 degrees, so 0 points up and 15 points right. With radius 300
        // the hand length is 300-60-20 = 220 pixels.
        int pointX = (int) ((paintLength - len) * Math.cos(mAngle));
        int pointY = (int) ((paintLength - len) * Math.sin(mAngle));
        canvas.drawLine(0, 0, pointX, pointY, minPaint);

    }

    /**
     * 绘制刻度线
     * @param canvas
     */
    private void drawScale(Canvas canvas) {
        canvas.translate(getMeasuredWidth() / 2,getMeasuredHeight() / 2);
        // Sixty 6-degree rotations add up to a full turn, which returns the canvas to its original
        // orientation for the later steps.
        for (int i = 0; i < 360/fixAngle; i++) {
        mArcPaint.setColor(Color.GRAY);
        // Each tick runs inward from 80% of the radius: with radius 300, from y = -240 to y =
        // -230.
        canvas.drawLine(0, -(radius-radius*2/10), 0, -(radius-radius*2/10 - s_len), mArcPaint);
        canvas.rotate(fixAngle);
         }

    }

    private void drawPointCicle(Canvas canvas){
        for (int i = 0; i < 12; i++) {
            // Dot i sits at i*30-90 degrees, so index 0 is at the top and index 3 at 3 o'clock, on
            // the same angle convention as the minute hand.
            double angle= (i*30-90)* Math.PI / 180;

            double x=(radius*19/20)*Math.cos(angle);
            double y=(radius*19/20)*Math.sin(angle);
            // These centre-relative positions are what ACTION_DOWN hit-tests against, so the dots
            // must have been drawn once before a tap can select one.
            mCicleBeen.get(i).setX(x);
            mCicleBeen.get(i).setY(y);
            if(i==mCheckNum){
                mMOaint.setColor(Color.parseColor("#2FB9B8"));
            }else{
                mMOaint.setColor(Color.parseColor("#434343"));
            }

            // Each dot is drawn at the top and the canvas is then turned 30 degrees; twelve turns
            // make a full circle.
            canvas.drawCircle( 0, -(radius*19/20),  radius / 20, mMOaint);
            canvas.rotate(fixAngle*5);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is subtracted and the view is forced square, so the dial's diameter equals the
        // usable width.
        int  width=MeasureSpec.getSize(widthMeasureSpec)-getPaddingLeft()-getPaddingRight();
        mMidth=width;
        setMeasuredDimension(width,width);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        double angle;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX()-radius;
                mStartY = event.getY()-radius;
                // atan alone gives -90..90 degrees; adding 180 for points left of the centre
                // extends the range to -90..270, matching the hand's m*6-90 convention. For
                // example, the point (-100, -1) gives about 180.6 degrees.
                angle=Math.toDegrees( Math.atan(mStartY/mStartX));
                if((mStartX<0&& mStartY<0)||(mStartX<0&& mStartY>0)){
                    angle+=180;
                }

                // The hand is grabbed only if the touch is within 12 degrees of it and no farther
                // from the centre than the hand's length.
                if(Math.abs(angle-(currentMinute*fixAngle-90)%360)<=12 && Math.sqrt(Math.pow(mStartX,2)+Math.pow(mStartY,2))<=(radius-radius*2/10-s_len*2)){
                    invalidate();
                    mIsMove=true;
                    temp_x = mStartX;
                    temp_y = mStartY;
                }

                for (int i = 0; i < mCicleBeen.size(); i++) {
                    // A dot counts as hit when the touch is within radius/10 of it on each axis,
                    // which is 30 pixels at radius 300.
                    if (Math.abs(mCicleBeen.get(i).getX()-mStartX)< radius/10&&Math.abs(mCicleBeen.get(i).getY()-mStartY)< radius/10){
                        mCheckNum =i;
                        mIsCheck=true;
                        return true;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX()-radius;
                float y = event.getY()-radius;
                angle=Math.toDegrees( Math.atan(y/x));
                if((x<0&& y<0)||(x<0&& y>0)){
                    angle+=180;
                }

                if(mIsMove) {
                    // Moving from the upper-left quadrant to x >= 0 means the hand crossed the top
                    // clockwise, so the hour advances. The opposite move steps the hour back, and
                    // both wrap within 0 to 11.
                    if (temp_x < 0 && temp_y < 0 && x >= 0) {
                        mCheckNum += 1;
                        if(mCheckNum >= 12) mCheckNum -= 12;
                    } else if (temp_x >= 0 && temp_y < 0 && x < 0) {
                        mCheckNum -= 1;
                        if(mCheckNum < 0) mCheckNum += 12;
                    }

                    // This inverts the angle convention, so 180.6 degrees gives (180.6+90)/6 ≈
                    // 45.1 minutes.
                    currentMinute=(angle+90)/fixAngle;
                    // The listener is called without a null check, so timelistener must be set
                    // before the user can drag or tap.
                    mClickeListener.getMin(currentMinute, mCheckNum);
                    // 记录当前值
                    temp_x = x;
                    temp_y = y;

                    invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                float mEndX = event.getX()-radius;
                float mEndY = event.getY()-radius;
                angle=Math.toDegrees( Math.atan(mEndY/mEndX));
                if((mEndX<0&& mEndY<0)||(mEndX<0&& mEndY>0)){
                    angle+=180;
                }
                angle=(angle+90)/6;
                if(mIsMove){
                    // The minute is rounded to the nearest whole value. A release just left of the
                    // top, such as 269 degrees, gives 59.8, which rounds to 60; that case is
                    // turned into minute 0 of the next hour.
                    currentMinute=Math.rint(angle);
                    if(temp_x < 0 && temp_y < 0 && mEndX < 0 && currentMinute == 60){
                        mCheckNum += 1;
                        currentMinute = 0;
                        if(mCheckNum >= 12) mCheckNum -= 12;
                    }
                    mClickeListener.getMin( currentMinute,mCheckNum);
                    mIsMove=false;
                    temp_y = 0;
                    temp_x = 0;
                    invalidate();
                }
                // A tap counts only if the finger moved less than radius/40 on each axis (7 pixels
                // at radius 300) since ACTION_DOWN. It then marks only the selected dot's bean as
                // clicked.
                if(mIsCheck && Math.abs(mEndX-mStartX)<radius/40&&Math.abs(mEndY-mStartY)<radius/40){//点击事件
                    for (int i = 0; i < mCicleBeen.size(); i++) {
                        if(i==mCheckNum) {
                            mCicleBeen.get(i).setClick(true);
                        }else{
                            mCicleBeen.get(i).setClick(false);
                        }
                    }
                    mClickeListener.getMin( currentMinute,mCheckNum);
                    invalidate();
                    mIsCheck=false;
                }
                mIsCheck=false;
                break;
        }
        return true;
    }
    private ClickeListener mClickeListener;
    public void timelistener(ClickeListener clickeListener){
        this.mClickeListener=clickeListener;
    }

     public interface ClickeListener{
        void getMin(double min,int hour);
    }

}
