/*
 * Draws a fixed-size month chart of daily averages. It draws a top line and lines at 70% and 80%
 * of the height, odd day numbers below them, and a dot with a white centre for each day with data.
 * setLeftTopValue sets the top label, derives the lower label as an eighth of it, and uses it as
 * the vertical scale; setLists stores the data and redraws. Both dimensions come from the measure
 * specs, so the chart fits its parent.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tormeria.wearfit2.model.MonthViewModel;

import java.util.List;

public class CureCircleMonthView1 extends View {
    List<MonthViewModel> lists;
    float paddingStart ;
    float paddingEnd ;
    /**
     * Value mapped to y=0; stays 200 until setLeftTopValue replaces it.
     */
    float maxValue = 200;
    int leftBottomValue;
    int leftTopValue;

    Paint paint;    private int width;// 画布总宽度
    private int height;// 画布总高度

    public CureCircleMonthView1(Context context) {
        super(context);
    }public void setLeftTopValue(int leftTopValue){
        // Example: 240 gives a bottom label of 30, which maps to 0.8h - (0.8h/240)*30 = 0.7h, the
        // second grid line.
        this.leftTopValue = leftTopValue;
        leftBottomValue = leftTopValue/8;
        maxValue = leftTopValue;
    }

    public CureCircleMonthView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CureCircleMonthView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void setLists(List<MonthViewModel> lists){
        this.lists = lists;
        invalidate();

    }
    private void initSize(){
        // Start inset is 4% of the measured width, and paddingEnd copies it.
        paddingStart  = width * 0.04f;
        paddingEnd = paddingStart;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setLists supplies a list.
        if(lists == null){
            return;
        }
        initPaint();
      paint.setColor(Color.parseColor("#444444"));
        paint.setStrokeWidth(0.08f);
        canvas.drawLine(0, 5, width, 5, paint);
        canvas.drawLine(paddingStart, height * 0.7f, width, height * 0.7f, paint);
        canvas.drawLine(paddingStart, height * 0.8f, width, height * 0.8f, paint);
        paint.setColor(Color.parseColor("#B6B6B6"));
        paint.setTextSize(width * 0.025f);
        canvas.drawText(""+leftTopValue, paddingStart * 0.2f, getTextHeight(paint, leftTopValue + "") * 1.5f + 5, paint);
        canvas.drawText(""+leftBottomValue , paddingStart * 0.2f, height * 0.7f + getTextHeight(paint, leftBottomValue + "") * 1.5f, paint);

        for (int i = 0; i <lists.size(); i++) {
            // Only odd days are labelled, and labels are placed by list index, so they line up
            // with the points only when item i holds day i+1.
            if(lists.get(i).getDay() % 2 != 0){
                canvas.drawText((lists.get(i).getDay())+""
                        , paddingStart + (width - paddingStart)  / lists.size()  * i
                        , height * 0.9f + getTextHeight(paint,lists.get(i).getDay()+"") / 2, paint);
            }

        }
        float startY =height * 0.8f;
        initPaint();
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setColor(Color.parseColor("#F28479"));
        if(lists.size() > 1){
            for (int i = 1; i < lists.size(); i++) {
                // Lines join list neighbours with consecutive days and positive averages.
                if(lists.get(i-1).getAverage()>0 && lists.get(i).getAverage()>0 && (lists.get(i).getDay()-lists.get(i-1).getDay() == 1)){
                    Path path = new Path();//创建Path对象
                    // Day 1 sits at paddingStart, and columns are (width -
                    // paddingStart)/lists.size() wide. Example: width 1000 gives paddingStart 40,
                    // and with 30 items day 3 sits at 40 + 32*2 = 104.
                    path.moveTo(paddingStart + (width - paddingStart ) / lists.size() * (lists.get(i-1).getDay()-1),startY-(startY/maxValue)*lists.get(i-1).getAverage());
                    path.lineTo(paddingStart + (width - paddingStart ) / lists.size() * (lists.get(i).getDay()-1),startY-(startY/maxValue)*lists.get(i).getAverage());
                    canvas.drawPath(path, paint);//绘制屏幕上
                }

            }
        }
        paint.setStyle(Paint.Style.FILL);
        final float r2 =  height * 0.02f;
        for (int i = 0; i < lists.size(); i++) {
            // Each day with data is a coloured disc with radius 2% of the height and a white disc
            // of half that radius on top.
            if(lists.get(i).getAverage() > 0 ){
                paint.setColor(Color.parseColor("#F1847B"));
                canvas.drawCircle(paddingStart + (width - paddingStart ) / lists.size() * (lists.get(i).getDay()-1),startY-(startY/maxValue)*lists.get(i).getAverage(),r2,paint);
                paint.setColor(-1);
                canvas.drawCircle(paddingStart + (width - paddingStart ) / lists.size() * (lists.get(i).getDay()-1),startY-(startY/maxValue)*lists.get(i).getAverage(),r2 * 0.5f,paint);
            }
        }

    }
    public static int getTextWidth(Paint paint, String str) {

        final Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return w;
    }

    /**
     * Height of str's text bounds at the paint's current size, used to place labels vertically.
     */
    public static int getTextHeight(Paint paint, String str) {

        final Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return h;
    }
    /**
     * A new paint per call resets style and colour between drawing passes.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setColor(Color.BLACK);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Paddings are recomputed from the measured width on every measure pass.
        width = MeasureSpec.getSize(widthMeasureSpec);
        initSize();
        setMeasuredDimension(width, height);
    }
}
