/*
 * Draws a month of blood pressure readings as a chart three screen widths wide. It is meant to sit
 * inside an ObservableScrollView parent that scrolls it horizontally. setLists stores the
 * readings, scrolls the parent to the first entry with a positive high value, puts the selection
 * marker there and hooks the parent's scroll events. onMeasure fixes the height that every drawing
 * coordinate scales from, and onDraw paints the grid, day labels, axis labels, connecting lines
 * and a pair of dots per reading. A touch moves the selection marker, and any reading under it is
 * drawn enlarged and reported through CallBackValue from inside the draw pass.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tormeria.wearfit2.constant.BloodPress;
import com.tormeria.wearfit2.model.BloodpressViewModel;

import java.util.List;

/**
 * 类描述：血压
 */

public class BloodpressMonthView extends View implements View.OnTouchListener {
    Context mContext;
    List<BloodpressViewModel> lists;
    /**
     * Pressure value that maps to the top grid line, while zero maps to the line at six sevenths
     * of the height, so the vertical scale is top / maxValue pixels per unit.
     */
    int maxValue = 200;//最大显示血压值
    private Paint paint;
    private int height;
    private int width;
    /**
     * Left inset for labels and points: 6% of the screen width, taken before the width is tripled.
     */
    float paddingStart;
    float paddingTop;// 图表上下内边距
    /**
     * X position of the selection marker in the view's own coordinates; a reading is selected when
     * its point lies within three dot radii of it.
     */
    float seletedItemX;
    /**
     * Horizontal scroll offset of the parent, added to the axis labels' x so they stay at the left
     * edge of the visible area.
     */
    int scrollX;
    Typeface tf;
    ObservableScrollView horizontalScrollView;
    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }
    CallBackValue  callBackValue;
    /**
     * Receives a reading with all four max/min fields zeroed when new lists are set, and the
     * selected reading each time the chart draws it.
     */
    public interface CallBackValue {
        //回调的方法
        void getItem(BloodpressViewModel bloodpressViewModel);
    }
    public BloodpressMonthView(Context context) {
        super(context);
        mContext=context;
        initWidth();
    }

    /**
     * Only this constructor loads the number typeface and registers the touch listener, so the
     * other two leave tf null and ignore taps.
     */
    public BloodpressMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initWidth();
        initTypeface(context);
        setOnTouchListener(this);
    }

    /**
     * The chart is three screen widths wide; a 1080 px screen gives paddingStart 64.8 and width
     * 3240.
     */
    private void initWidth() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        width = screenWidth;
        paddingStart=width*0.06f;
        width=(int)(width*3);
    }
    public BloodpressMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initWidth();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
    /**
     * The parent is read here to scroll and to register the scroll listener, so it must already be
     * attached; with no parent only the data is stored and a redraw requested.
     */
    public void setLists(List<BloodpressViewModel> lists) {
        // Clears whatever the listener showed for the previous data before any reading is selected
        // again.
        if(callBackValue!=null){
            BloodpressViewModel bloodpressViewModel = new BloodpressViewModel();
            bloodpressViewModel.setMaxHighBloodpress(0);
            bloodpressViewModel.setMaxLowBloodpress(0);
            bloodpressViewModel.setMinLowBloodpress(0);
            bloodpressViewModel.setMinHighBloodpress(0);
            callBackValue.getItem(bloodpressViewModel);
        }
        this.lists = lists;
        int size =0;
        //防止没有测量数据
        for (int i = 0; lists != null && i < lists.size(); i++) {
            if(lists.get(i).getHighBloodpress()>0&&size==0){
                size=i;
                break;
            }
        }
        horizontalScrollView= (ObservableScrollView) getParent();
        //防止跳转出现BUG
        if(horizontalScrollView!=null&&lists!=null&&lists.size()>0){
            // The step per entry uses integer division: with width 3240 and 31 entries it is 104
            // px, so index 3 scrolls to 312 and the marker sits at paddingStart + 312.
            horizontalScrollView.smoothScrollTo(width / lists.size()*size, 0);
            seletedItemX=paddingStart+width/ lists.size()*size;
        }
        invalidate();
        if(horizontalScrollView!=null){
            // Stores each new scroll offset and redraws, so the axis labels follow the visible
            // area.
            horizontalScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                    scrollX=x;
                    invalidate();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 先画坐标系
        drawCoordinate(canvas);
    }

    private void initSize() {
        paddingTop = 0;
    }
    private void initTypeface(Context context) {
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf");
    }
    /**
     * Does nothing until setLists has supplied a non-null list. Values map to y = top - top /
     * maxValue * value + paddingTop; with height 700, top is 600 and maxValue 200 gives 3 px per
     * unit, so 120 lands at y 240 and 0 at y 600.
     */
    private void drawCoordinate(Canvas canvas) {
        if(lists==null){
            return;
        }
        initPaint();
        paint.setColor(Color.parseColor("#444444"));
        paint.setStrokeWidth(height* 0.0005f);
        for (int i = 0; i < 7; i++) {
            if(i==0){
                paint.setStrokeWidth(height* 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                // The top line is drawn at y 2 instead of 0 to keep its stroke inside the view's
                // upper edge.
                canvas.drawLine(paddingStart, 2, width, 2, paint);
            }else if(i==5){
                paint.setStrokeWidth(height* 0.0005f);
                paint.setColor(Color.parseColor("#D82617"));
                canvas.drawLine(paddingStart, height/7f*i, width, height/7f*i, paint);
            }else{
                paint.setStrokeWidth(height* 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart, height/7f*i, width, height/7f*i, paint);
            }
        }
        initPaint();
        paint.setColor(Color.parseColor("#B6B6B6"));
        paint.setTextSize(height * 0.05f);
        // Day labels show getDay() + 1, are placed by list index, and are centred vertically in
        // the band below the last grid line.
        for (int i = 0; i < lists.size(); i++) {
            String day = lists.get(i).getDay() + 1 + "";
            canvas.drawText(day, paddingStart + width / lists.size() * i,
                    height/7f*6 + height/7f/2 + +getTextHeight(paint, lists.get(i).getDay() + "") / 2, paint);
        }
        // Axis labels add scrollX so they stay at the left of the visible area while the chart
        // scrolls under them.
        canvas.drawText(maxValue * 1 + "", paddingStart*0.2f+scrollX, 2+getTextHeight(paint, maxValue * 1 + "")*1.5f, paint);
        canvas.drawText(maxValue / 6 + "",  paddingStart*0.2f+scrollX, height/7*5+getTextHeight(paint, maxValue / 6 + "")*1.5f, paint);
        // Baseline where a value of zero is drawn, six sevenths of the height.
        float top = height - height /7f;
        initPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#F28479"));
        if (lists.size() > 1) {
            for (int i = 1; i < lists.size(); i++) {
                // Points are centred over their day label: paddingStart plus half the label's
                // width at the paint's current text size, then one step of width / lists.size()
                // per day.
                float dayHalfWidth = paddingStart + (getTextWidth(paint, (lists.get(i).getDay() + 1) + "")) / 2;
                // A segment joins two neighbouring entries only if both have a positive high value
                // and their days are consecutive, so gaps in the measurements break both lines.
                if (lists.get(i - 1).getHighBloodpress() > 0 && lists.get(i).getHighBloodpress() > 0 && lists.get(i).getDay()- lists.get(i - 1).getDay()==1 ) {
                    Path path = new Path();
                    path.moveTo(dayHalfWidth + width / lists.size() * lists.get(i - 1). getDay(), top - (top) / maxValue
                            * lists.get(i - 1).getHighBloodpress() + paddingTop);
                    path.lineTo(dayHalfWidth + width / lists.size() * lists.get(i).getDay(),
                            top - (top) / maxValue
                            * lists.get(i).getHighBloodpress() + paddingTop);
                    canvas.drawPath(path, paint);
                    Path path1 = new Path();
                    path1.moveTo(dayHalfWidth + width / lists.size() * lists.get(i - 1).getDay(), top - (top) / maxValue
                            * lists.get(i - 1).getLowBloodpress() + paddingTop);
                    path1.lineTo(dayHalfWidth + width / lists.size() * lists.get(i).getDay(),
                            top - top / maxValue * lists.get(i).getLowBloodpress() + paddingTop);
                    canvas.drawPath(path1, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(width *0.016f);
        paint.setTypeface(tf);
        // Dot radius, 2% of the height; the selected reading's dots are 3.5 times this, and the
        // selection window reaches three times it on each side.
        float size=height*0.02f;
        for (int i = 0; i < lists.size(); i++) {
            float dayHalfWidth = paddingStart + (getTextWidth(paint, lists.get(i).getDay() + "")) / 2;

            if(lists.get(i).getHighBloodpress()>0){
                //标记宽度
                if((seletedItemX+3*size)>(dayHalfWidth + width / lists.size() * lists.get(i).getDay())&&(seletedItemX-3*size)<(dayHalfWidth + width / lists.size() * lists.get(i).getDay())){
                    // Because this runs inside onDraw, the callback fires again on every redraw,
                    // including each scroll step, while the reading stays selected.
                    if(callBackValue!=null){
                        callBackValue.getItem(lists.get(i));
                    }
                    //画项目中间线
                    DashPathEffect effect = new DashPathEffect(new float[]{1, 2}, 1);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    paint.setColor(Color.parseColor("#EC574C"));
                    paint.setPathEffect(effect);
                    Path path = new Path();
                    path.moveTo(dayHalfWidth + width / lists.size() * lists.get(i).getDay(), 0);
                    path.lineTo(dayHalfWidth + width / lists.size() * lists.get(i).getDay(), top + paddingTop);
                    canvas.drawPath(path, paint);
                    // A fresh paint drops the dash effect and thin stroke before the filled
                    // circles and text are drawn.
                    initPaint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(width *0.016f);
                    paint.setTypeface(tf);
                    //高压在正常范围内
                    if (lists.get(i).getHighBloodpress() >= BloodPress.highMin && lists.get(i).getHighBloodpress() <= BloodPress.highMax) {
                        paint.setColor(Color.parseColor("#F0776E"));
                    } else { //超出正常范围
                        paint.setColor(Color.parseColor("#9475D3"));
                    }
                    canvas.drawCircle(dayHalfWidth + width / lists.size() * (lists.get(i).getDay()),
                            top - top / maxValue * lists.get(i).getHighBloodpress() + paddingTop, size*3.5f, paint);
                    String highBloodpress = lists.get(i).getHighBloodpress() + "";
                    paint.setColor(Color.WHITE);
                    // Value text is centred on the circle using its measured width and half its
                    // measured height.
                    canvas.drawText(highBloodpress,
                            (dayHalfWidth + width / lists.size() * lists.get(i).getDay() - getTextWidth(paint, highBloodpress) / 2),
                            top - top / maxValue * lists.get(i).getHighBloodpress() + paddingTop + getTextHeight(paint, highBloodpress) / 2, paint);
                    if (lists.get(i).getLowBloodpress() >= BloodPress.lowMin && lists.get(i).getLowBloodpress() <= BloodPress.lowMax) {
                        paint.setColor(Color.parseColor("#75BED3"));
                    } else { //超出正常范围
                        paint.setColor(Color.parseColor("#9475D3"));
                    }
                    canvas.drawCircle(dayHalfWidth + width / lists.size() * (lists.get(i).getDay()),
                            top - top / maxValue * (lists.get(i).getLowBloodpress()) + paddingTop, size*3.5f, paint);
                    String lowBloodpress = lists.get(i).getLowBloodpress() + "";
                    paint.setColor(Color.WHITE);
                    canvas.drawText(lowBloodpress,
                            (dayHalfWidth + width / lists.size() * lists.get(i).getDay()) - (getTextWidth(paint, lowBloodpress) / 2),
                            top - top / maxValue * lists.get(i).getLowBloodpress() + paddingTop + getTextHeight(paint, lowBloodpress) / 2, paint);
                    paint.setColor(Color.BLACK);
                }else{
                    // Unselected readings are drawn as rings: a coloured dot of radius size
                    // covered by a white dot of radius 0.8 * size.
                    if(lists.get(i).getHighBloodpress()>=BloodPress.highMin&&lists.get(i).getHighBloodpress()<=BloodPress.highMax){
                        paint.setColor(Color.parseColor("#F0776E"));
                    }else{
                        paint.setColor(Color.parseColor("#9475D3"));
                    }
                    canvas.drawCircle(dayHalfWidth + width / lists.size() * lists.get(i).getDay(),
                            top - top / maxValue * (lists.get(i).getHighBloodpress()) + paddingTop,
                            size, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(dayHalfWidth + width / lists.size() * lists.get(i).getDay(),
                            top - top / maxValue * (lists.get(i).getHighBloodpress()) + paddingTop,
                            size * 0.8f, paint);
                    if(lists.get(i).getLowBloodpress()>=BloodPress.lowMin&&lists.get(i).getLowBloodpress()<=BloodPress.lowMax){
                        paint.setColor(Color.parseColor("#75BED3"));
                    }else{
                        paint.setColor(Color.parseColor("#9475D3"));
                    }
                    canvas.drawCircle(dayHalfWidth + width / lists.size() * lists.get(i).getDay(),
                            top - top / maxValue * lists.get(i).getLowBloodpress() + paddingTop, size, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(dayHalfWidth + width / lists.size() * lists.get(i).getDay(),
                            top - top / maxValue * lists.get(i).getLowBloodpress() + paddingTop, size * 0.8f, paint);

                }
            }



        }
 }
    /**
     * Width of the tight glyph bounds of str, which can differ from the text's advance width; an
     * empty string gives 0.
     */
    public static int getTextWidth(Paint paint, String str) {
        int width = 0;
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        width = rect.width();
        int height = rect.height();
        return width;
    }

    /**
     * Height of the tight glyph bounds of str, used to centre text vertically.
     */
    public static int getTextHeight(Paint paint, String str) {
        int width = 0;
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        width = rect.width();
        int height = rect.height();
        return height;
    }
    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setColor(Color.BLACK);
    }

    /**
     * Height comes from the parent's measure spec, but the width ignores the spec and is always
     * the tripled screen width plus 20 px, so the view is wider than the screen and the parent can
     * scroll it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        initSize();
        setMeasuredDimension(width+20, height);
    }

    /**
     * Moves the selection marker to the tap's x on press and redraws; returning false leaves the
     * event unconsumed so normal handling still sees it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            seletedItemX = event.getX();
            invalidate();
        }
        return false;
    }

}
