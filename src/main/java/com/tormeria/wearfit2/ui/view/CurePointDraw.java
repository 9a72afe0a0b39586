/*
 * Draws a 24-hour heart-rate chart. onMeasure records the view size. Each onDraw rescales the
 * value axis with sortMax, draws the grid and labels with drawCoordinate, then plots the records
 * with drawCurve if any exist. drawCoordinate must run before drawCurve because it computes
 * leftTextWidth and verticalItemHeight, which drawCurve uses for both axes. A touch-down stores
 * the touch point; drawCurve enlarges the dots near it and starts clickCircle, whose Handler loop
 * grows tempRadius and redraws the view.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CurePointDraw extends View implements  View.OnTouchListener {


    //view的宽高
    private int width = 0;
    /**
     * Both come from the measure spec sizes in onMeasure, and every drawing size is a fraction of
     * them.
     */
    private int height = 0;

    /**
     * drawCoordinate recomputes this as 12% of height and sets it to 0 while drawing the bottom
     * axis line, so after a draw it holds 0. drawCurve uses leftTextWidth instead.
     */
    private int padding = 0; //paddingRight


    /**
     * The sixth line is the full-width zero baseline at verticalItemHeight * 6, and only the five
     * lines above it carry value labels.
     */
    int verticalNum = 6; // 布局 竖直方向要有六条线 六份
    /**
     * This only spaces the x-axis labels, width / 7 apart; the plotted points use 23 hourly steps
     * instead.
     */
    int horizontalNum = 7; //里面要有7项 7列

    private Paint paint;


    int leftTextWidth = 0; //轴 坐标名字占据的宽高
    int bottomTextHeight = 0;//轴 坐标名字占据的宽高
    int textSize = 0;

    /**
     * This value maps to the top grid line. sortMax recomputes it on every setData and onDraw.
     */
    float maxValue =  120;


    /**
     * setData keeps the list by reference. sortMax sorts a copy, so plotting follows the caller's
     * order.
     */
    List<DBModel> lists = new ArrayList<>();


    boolean isShowPoint = true; //Whether to draw the points 是否要画圆点
    int textColor; // 坐标轴文字颜色
    int cureColor = Color.parseColor("#3ECF90"); //curve line color

    int verticalItemHeight; //竖直方向单行的高度

    String[] xDatas;
    String[] yDatas;

    float radius; //圆点的半径
    /*
     * 点击事件 circle enlarge and reduce animation 圆点扩大缩小动画
     */
    Handler handler;
    float tempRadius; //动画中圆的当前半径
    Runnable runnable;
    /**
     * Last touch-down position in view coordinates. drawCurve compares it with each dot, and
     * setData resets it to 0, 0.
     */
    float seletedItemX = 0;
    float seletedItemY = 0;

    public CurePointDraw(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Only this constructor registers the view as its own touch listener; the other constructors
     * leave touches unrecorded.
     */
    public CurePointDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        setOnTouchListener(this);
    }

    public CurePointDraw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public void setxDatas(String[] xDatas) {
        this.xDatas = xDatas;
    }

    public void setyDatas(String[] yDatas) {
        this.yDatas = yDatas;
    }

    /**
     * Whether to display the points 是否要显示小圆点
     *
     * @param showPoint 是否要显示小圆点
     */
    public void setShowPoint(boolean showPoint) {
        isShowPoint = showPoint;
    }

    /**
     * Set curve color 设置曲线颜色
     *
     * @param cureColor Curve Color 曲线颜色
     */
    public void setCureColor(int cureColor) {
        this.cureColor = cureColor;
    }

    /**
     *  Set max value
     *
     */
    public void setMaxValue(int maxValue) {
        // sortMax overwrites this at the start of the next onDraw, so it holds only until the next
        // draw.
        this.maxValue = maxValue;
    }


    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);//空心  fill 实心
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The scale is recomputed before drawing so that the axis labels and the point heights
        // agree.
        sortMax();
        drawCoordinate(canvas);

        // With no records only the empty grid is drawn. drawCurve reads lists.get(0)
        // unconditionally, so it must not run on an empty list.
        if (lists.size() < 1){
            return;
        }

        drawCurve(canvas);

    }


    public void setData(List<DBModel> lists) {
        this.lists = lists;
        sortMax();

        invalidate();

        // Cancelling pending pulse messages and clearing the stored touch point drops any
        // selection carried over from the previous data set.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
            seletedItemX = 0;
            seletedItemY = 0;
        }

    }

    /**
     * Takes the largest heart rate from a sorted copy, divides it by 5, removes the remainder
     * modulo 10 and multiplies by 10, so the top label is a multiple of 100. Example: 163 gives
     * 32.6, then 30, then 300. A maximum of 45 gives 9, then 0, which falls back to 120. Lists of
     * zero or one record also get 120.
     */
    public void sortMax(){
        List<DBModel> mAllTime = new ArrayList<>();
        if (lists.size() >1){
            mAllTime.addAll(lists);
            Collections.sort(mAllTime,  new CurePointDraw.MyComparator());
            maxValue = mAllTime.get(mAllTime.size()-1).getHeartRate();

            if (maxValue == 0){
                maxValue = 120;
            }else {
                float max_tag = maxValue/5;
                max_tag = max_tag -max_tag%10;
                maxValue = max_tag > 0 ? max_tag*10 : 120;
            }
        }else {
            maxValue = 120;
        }
    }




    /**
     * draw the curve
     * 画曲线
     *
     * @param canvas
     */
    public void drawCurve(Canvas canvas) {

        paint.setStrokeWidth(5);
        paint.setColor(cureColor);

        int padding = leftTextWidth;
        int wid = width;
        int hei = verticalItemHeight * verticalNum;
        // The dot radius is 1.2% of the view width, e.g. 12.96 px at 1080 px. clickCircle uses it
        // as the pulse's starting radius.
        radius = (float) (wid * 0.012);

        Path path = new Path();
        //2.x轴每小时的宽度为
        int unitX = (wid - padding * 2) / 23;
        //3.第一个点的x轴坐标为：
        float startX = padding + unitX * DateUtils.getTimeMillisHour(lists.get(0).getTimeInMillis());
        // y falls from the baseline hei by (hei - verticalItemHeight) / maxValue pixels per unit,
        // so maxValue lands on the top grid line. Example: height 500 gives verticalItemHeight 73
        // and hei 438, and with maxValue 120 a rate of 60 maps to 438 - 60 * 365 / 120 = 255.5.
        float startY = hei - lists.get(0).getHeartRate() * ((hei - verticalItemHeight) / maxValue * 1);

        // x advances a whole number of pixels per hour across 23 steps. With width 1080 and a
        // margin of 60, unitX is 960 / 23 = 41, so hour 12 sits at 552. Records within the same
        // hour share an x.
        path.moveTo(startX, startY);
        paint.setStyle(Paint.Style.FILL);
        //遍历赋值
        for (int i = 0; i < lists.size(); i++) {
            path.lineTo(padding + unitX * DateUtils.getTimeMillisHour(lists.get(i).getTimeInMillis()), hei - (lists.get(i).getHeartRate()) * ((hei - verticalItemHeight) / maxValue * 1));
            //绘制点 每个点绘制一个实心圆
            //是否显示点要不要显示
            if (isShowPoint) {

                paint.setStyle(Paint.Style.FILL);
                float cx = padding + unitX * DateUtils.getTimeMillisHour(lists.get(i).getTimeInMillis());
                float cy = hei - (lists.get(i).getHeartRate()) * ((hei - verticalItemHeight) / maxValue * 1);

                float textx = padding + unitX * DateUtils.getTimeMillisHour(lists.get(i).getTimeInMillis());
                float texty =  hei - lists.get(i).getHeartRate() * ((hei - verticalItemHeight) / maxValue * 1) - radius;


                // A dot counts as selected when the touch point lies within two radii of its
                // centre on both axes, and more than one dot can match.
                if (cx + radius * 2 > seletedItemX  && cx - radius * 2 < seletedItemX){
                    if  (cy + radius * 2 > seletedItemY  && cy - radius * 2 < seletedItemY){
                        // The pulse starts only if none is running. When it ends it clears
                        // runnable and redraws, so it starts again for as long as the touch point
                        // stays on this dot.
                        if (runnable == null){
                            clickCircle();
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        // Draws three rings at 1, 1.5 and 2 times tempRadius, with the value in
                        // larger text above them. The continue then skips this dot's plain circle
                        // and small label.
                        canvas.drawCircle(cx, cy, tempRadius, paint);
                        canvas.drawCircle(cx, cy, tempRadius * 1.5f, paint);
                        canvas.drawCircle(cx, cy, tempRadius * 2, paint);
                        paint.setStrokeWidth(1);
                        paint.setTextSize((int) (height * 0.08F));
                        float x = cx;
                        canvas.drawText("   " + lists.get(i).getHeartRate(), x, cy - tempRadius * 2, paint);// 画文本
                        continue;
                    }
                }

                paint.setTextSize((int) (height * 0.04F));
                paint.setColor(cureColor);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius, paint);
                canvas.drawText("   " + lists.get(i).getHeartRate(), textx, texty, paint);// 画文本

            }

        }
        //曲线
        paint.setStrokeWidth(5);
        paint.setColor(cureColor);

        paint.setStyle(Paint.Style.STROKE);//空心  fill 实心

        canvas.drawPath(path, paint);

        // A fresh Paint keeps the fill style, text size and colour set here from carrying into the
        // next frame.
        initPaint();

    }

    /*
     * 点击事件 circle enlarge and reduce animation 圆点扩大缩小动画
     */
    public void clickCircle() {
        // Each message grows tempRadius by 10% and posts the next one 200 ms later. Starting from
        // radius, it passes 2 * radius after 8 steps (1.1^8 ≈ 2.14), about 1.6 s; the following
        // message resets tempRadius, drops the Handler and redraws.
        tempRadius = radius;

        // A pulse already in progress is cancelled, so only one loop posts redraws.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        };

        // The no-argument Handler binds to the calling thread's Looper. clickCircle is reached
        // from onDraw, so its messages run on the UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);


                if (tempRadius >= radius * 2) {
                    if (handler != null) {
                        tempRadius = radius;
                        handler.removeCallbacks(runnable);
                        handler = null;
                        runnable = null;
                        invalidate();
                        return;
                    }
                }

                if (handler != null) {
                    handler.postDelayed(runnable, 200);
                }

                tempRadius = (float) (tempRadius * 1.1f);
                invalidate();

            }
        };
        handler.postDelayed(runnable, 0);


    }


    /**
     * 绘制坐标  xy轴
     *
     * @param canvas
     */

    public void drawCoordinate(Canvas canvas) {
        // Layout derives from height alone: text is 4% of it and the axis margins 12%. Example:
        // height 500 gives padding 60 and verticalItemHeight (500 - 60) / 6 = 73, placing grid
        // lines at 73, 146, 219, 292 and 365 and the baseline at 438.
        textSize = (int) (height * 0.04F);
        padding = (int) (height * 0.12F);
        leftTextWidth = padding;//轴 坐标名字占据的宽高
        bottomTextHeight = padding;

        verticalItemHeight = (height - padding) / verticalNum;//竖直方向单行的高度
        //配置画笔
        paint.setColor(0xFEBEC1C0);
        paint.setTextSize(textSize);
        String dddd = "" + maxValue;

        // These label the five upper lines from top to bottom, maxValue then its 4/5 down to 1/5
        // fractions, printed as floats such as 120.0 and 96.0. The baseline gets no label.
        String ss[] = {dddd, "" + maxValue/5*4, "" + maxValue/5*3, "" + maxValue/5*2, "" + maxValue/5};

        //横向的坐标线
        for (int i = 0; i < verticalNum; i++) {

            if (i != verticalNum - 1) {
                canvas.drawLine(padding, verticalItemHeight * (i + 1), width - padding * 0.5f, verticalItemHeight * (i + 1), paint);
                String num = ss[i];

                int w = getTextWidth(paint, num);
                // Right-aligns each label so it ends just left of the plot edge, with a gap of 10%
                // of its own width.
                canvas.drawText(num, padding - w * 1.1f, verticalItemHeight * (i + 1), paint);
            } else {
                // The full-width baseline needs padding at zero. The x labels below still have
                // their margin through leftTextWidth.
                padding = 0;
                canvas.drawLine(0, verticalItemHeight * (i + 1), width - 0, verticalItemHeight * (i + 1), paint);

            }


        }


        String xAxis[] = {"0:00","4:00","8:00","12:00","16:00","20:00","24:00"};
        for (int i = 0; i < 7; i++) {



            String currentStr = xAxis[i];
            int hei = getTextHeight(paint, currentStr);//竖直文字的高度
            // Labels are spaced width / 7 apart starting at leftTextWidth, and sit 1.5 text
            // heights below the top of the bottom margin.
            canvas.drawText(currentStr, leftTextWidth + width / horizontalNum * i, height - bottomTextHeight + hei * 1.5f, paint);

        }
        //还原笔的颜色用于画曲线
        initPaint();
    }


    public static int getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        // Measures the tight glyph bounds at the paint's current text size, not the advance width.
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    /**
     * 获取竖直文字高度
     *
     * @param paint
     * @param str
     * @return
     */
    public static int getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //处理父控件传递过来的测量值

        width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The spec sizes are used as given, whatever the measure mode.
        height = View.MeasureSpec.getSize(heightMeasureSpec);
        //告诉系统测量的宽高
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only the touch-down position is kept. Returning false leaves the event to the view's own
        // touch handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            seletedItemX = event.getX();
            seletedItemY = event.getY();

            postInvalidate();

            return false;
        }
        return false;
    }

    /**
     * Orders records by ascending heart rate, so sortMax can take the last element as the maximum.
     */
    class MyComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            DBModel a1 = (DBModel) o1;
            DBModel a2 = (DBModel) o2;
            if (a1.getHeartRate() > a2.getHeartRate()) {
                return 1;
            } else if (a1.getHeartRate() < a2.getHeartRate()) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
