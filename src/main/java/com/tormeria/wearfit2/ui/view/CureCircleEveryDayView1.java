/*
 * Draws a horizontally scrolling one-day heart-rate chart: 288 five-minute slots spread across a
 * canvas many screens wide, with a y scale from 0 to maxValue. setLists stores the records,
 * scrolls the parent ObservableScrollView1 to the first record and registers a zoom listener. That
 * listener multiplies blow, width and the dot radius by each factor, then asks for a new measure
 * and redraw. onMeasure takes the height from its spec and the width from the zoomed content
 * width, and onDraw lays out the grid, time labels, line segments and dots from those sizes. A
 * touch-down stores an x position, and records within three radii of it are drawn as selected.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import com.tormeria.wearfit2.model.HeartRateDayViewModel;

import java.util.List;

public class CureCircleEveryDayView1 extends HorizontalScrollView implements View.OnTouchListener {
    private Paint     paint;
    /**
     * mPaint strokes the line segments, mHPaint the time labels, mTPaint the bubble text and
     * mAdPaint the bubble fill; initPaint replaces all of them on every draw.
     */
    private Paint     mPaint, mHPaint, mTPaint, mAdPaint;
    private Path      mPath, mPathHighBloodpress;
    /**
     * height comes from the measure spec, width is the zoomable content width that sets the slot
     * spacing, and mWidth is the right end of the grid lines.
     */
    private int       height, width, mWidth;
    float blow=1;//控制放大效果的缩放系数
    /**
     * Dot radius, 2% of the height scaled by blow; plain dots use 0.8 of it, selected dots 3.5 of
     * it, and the selection window is three radii each side.
     */
    private float     mTempRadius;
    Typeface          tf;
    /**
     * X position of the selection, compared against each record's slot x in drawCoordinate.
     */
    float             seletedItemX;
    float             paddingTop    = 0.0f;//view的顶部填充值
    float             paddingStart  = 0.0f;//view的左边填充值
    List<HeartRateDayViewModel> lists = null;
    private double    mNLenStart;
    /**
     * Zoom factor from the most recent onBlowUpChanged call, as opposed to blow, which is the
     * running product of all of them.
     */
    double x=1;
    /**
     * Heart rate drawn at the top of the plot area; a point's y is height2 - height2 / maxValue *
     * rate.
     */
    int maxValue=180;
    ObservableScrollView1 horizontalScrollView;
    Context mContext;
    public CureCircleEveryDayView1(Context context) {
        super(context);
        mContext = context;
        initPaint();
        initWidth();
        initTypeface(mContext);
    }

    public CureCircleEveryDayView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initPaint();
        initWidth();
        // Only this constructor registers the touch listener, so the selection only follows
        // touches on views built with attributes.
        this.setOnTouchListener(this);
        initTypeface(mContext);
    }


    public void setMaxValue(int maxValue){
        this.maxValue=maxValue;
        invalidate();
    }
    /**
     * Added to the x of both y-axis labels.
     */
    int scrollX=0;
    public void setLists(List<HeartRateDayViewModel> lists) {
        this.lists = lists;
        // The parent must be an ObservableScrollView1 or null, because anything else makes this
        // cast throw.
        horizontalScrollView = (ObservableScrollView1) getParent();

        if (horizontalScrollView != null) {
            if (lists != null && lists.size() > 0) {
                // width/288 is integer division, so slot spacing is a whole number of pixels: on a
                // 1080-pixel screen width is 38880, each slot is 135 px, and a record at slot 100
                // scrolls to x 13500.
                horizontalScrollView.smoothScrollTo(width/288 * lists.get(0).getTime(), 0);
                // Starts the selection at the first record, so its point is drawn selected before
                // any touch.
                seletedItemX=paddingStart+width/288 * lists.get(0).getTime();
            }
        }

        invalidate();
        if (horizontalScrollView == null) {
            return;
        }
       horizontalScrollView. setBlowUpListener(new ObservableScrollView1.BlowUpListener() {
           @Override
           public void onBlowUpChanged(ObservableScrollView1 scrollView, double l, int b) {

                // A b of 1 sends the scroll back to the first record's slot before the factor is
                // applied.
                if(b==1){
                    if (horizontalScrollView != null) {
                        if (lists != null&&lists.size()!=0) {
                            horizontalScrollView.smoothScrollTo(width/288 * lists.get(0).getTime(), 0);

                        }
                    }
                }

               // With blow at 1 and l = 0.5, blow becomes 0.5 and width goes from 38880 to 19440,
               // which moves time labels to every 6th slot and switches selection to the bubble
               // style.
               blow*=l;
               Log.i("wxk",blow+"");
               // The compound assignment truncates the product back to an int.
               width*=l;
               x=l;
               mTempRadius *= l;
               // The new width takes effect through a fresh measure, so the scroll view can reach
               // all of it.
               requestLayout();
               invalidate();
           }
       });
    }

    private void initSize() {
        paddingTop = height * 0.1f;
    }

    //初始化字体样式
    private void initTypeface(Context mContext) {
        tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/number.ttf");
    }

    private void initWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The left margin is 6% of the screen width, where the y-axis labels sit.
        paddingStart = width * 0.06f;

        // The content is 36 screen widths wide, and the grid lines run to 36 times that again,
        // e.g. 38880 and 1399680 for a 1080-pixel screen.
        this.width = (int) (width * 3 * 12);
        mWidth = (int) (this.width *3* 12);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCoordinate(canvas);
        if (mPath != null) {
            // Clears the path that the selection drawing added to during this frame.
            mPath.reset();
        }
    }

    //绘制坐标系及气泡
    private void drawCoordinate(Canvas canvas) {
        if (lists == null) {
            return;
        }
        // Seven horizontal lines at i/7 of the height; the first sits at y 2 so its stroke is not
        // cut off at the top edge, and the line at 5/7 is red.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                paint.setStrokeWidth(this.height * 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart, 2, mWidth, 2, paint);
            }else if (i == 5) {
                paint.setStrokeWidth(this.height * 0.0005f);
                paint.setColor(Color.parseColor("#D82617"));
                canvas.drawLine(paddingStart, this.height / 7.0f * i, mWidth, this.height / 7.0f * i, paint);
            } else {
                paint.setStrokeWidth(this.height * 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart, this.height / 7.0f * i, mWidth, this.height / 7.0f * i, paint);
            }
        }
        paint.setColor(Color.parseColor("#B6B6B6"));
        paint.setTextSize(this.height * 0.05f);

        canvas.drawText( maxValue+"", paddingStart * 0.2f+scrollX, 2 + getTextHeight(paint, (maxValue)+"")*1.5f , paint);
        // maxValue/6 maps to height2 - height2/6, which is 6/7 - 1/7 = 5/7 of the height, so this
        // label sits at the red line; maxValue 180 gives "30".
        canvas.drawText( maxValue/6+"", paddingStart * 0.2f+scrollX, this.height / 7* 5 + getTextHeight(paint, (maxValue/6)+"")*1.5f, paint);

        // One "HH:MM" label per five-minute slot, rebuilt on each draw: index i*12+j holds hour i,
        // minute 5*j, so slot 100 reads "08:20".
        String[] time = new String[288];
        String hour, minute;
        int mTime = 0;
        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 12; j++) {

                if (i < 10) {
                    hour = "0" + i;
                } else {
                    hour = "" + i;
                }

                mTime = j * 5;

                if (mTime < 10) {
                    minute = "0" + mTime;
                } else {
                    minute = "" + mTime;
                }
                time[i * 12 + j] = hour + ":" + minute;

            }

        }
//            X坐标的显示
        mHPaint.setStyle(Paint.Style.STROKE);
        mHPaint.setColor(Color.parseColor("#B6B6B6"));
        mHPaint.setTextSize(this.height * 0.05f);
        int aList = 0;
        // The label stride widens as the chart shrinks: every slot above 0.8, every 15 minutes
        // down to 0.6, every 30 minutes down to 0.4, and hourly below that.
        if (blow>0.8){
            aList=1;
        }else if (blow>0.6&&blow<=0.8){
            aList=3;
        }else if (blow>0.4&&blow<=0.6){
            aList=6;
        }else{
            aList=12;
        }
        for (int i = 0; i < 288; i+=aList) {
            // The y value centers each label in the bottom seventh of the view, below the plot
            // area.
            canvas.drawText(time[i], paddingStart + width / 288 * i, this.height / 7.0f * 6 + this.height / 7.0f / 2 + getTextHeight(paint, time[i]) / 2, mHPaint);
        }
        // Plotted x positions are shifted right by half the width of "0:00", measured at the label
        // text size set above.
        float paddingStart2 = paddingStart + getTextWidth(paint, "0:00") / 2;

        // The plot area ends at 6/7 of the height, so a rate of 0 lands on the top edge of the
        // label band.
        float height2 = this.height - this.height / 7.0f;
        // Rebuilding the paints here drops the color, size and style set for the grid and labels,
        // and it also gives mPath a fresh empty path.
        initPaint();
        paint.setStyle(Paint.Style.STROKE);
        mPaint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#F28479"));

        if (lists.size() > 1) {
            for (int i = 1; i < lists.size(); i++) {
                if ( lists.get(i - 1).getHeartRate() > 0 && lists.get(i).getHeartRate() > 0 ) {

                    // A segment is drawn only between neighbouring records one slot apart with
                    // both rates above zero, so a missing or zero reading leaves a gap in the
                    // line.
                    if (lists.get(i).getTime() - lists.get(i - 1).getTime() == 1) {

                        // The gradient runs from the earlier record's color to the later one's,
                        // along that segment only.
                        LinearGradient mLinearGradient = new LinearGradient(
                                paddingStart2 + width / 288 * lists.get(i - 1).getTime(), height2 - height2 / maxValue * lists.get(i - 1).getHeartRate(),
                                paddingStart2 + width / 288 * lists.get(i).getTime(), height2 - height2 / maxValue * lists.get(i).getHeartRate(),
                                Color.parseColor(lists.get(i - 1).getColor()), Color.parseColor(lists.get(i).getColor()),
                                Shader.TileMode.REPEAT);

                        mPaint.setShader(mLinearGradient);
                        mPaint.setStrokeWidth(3f);

                        mPathHighBloodpress = new Path();
                        mPathHighBloodpress.moveTo(paddingStart2 + width / 288 * lists.get(i - 1).getTime(),
                                height2 - height2 / maxValue * lists.get(i - 1).getHeartRate());
                        mPathHighBloodpress.lineTo(paddingStart2 + width / 288 * lists.get(i).getTime(),
                                height2 - height2 / maxValue * lists.get(i).getHeartRate());

                        canvas.drawPath(mPathHighBloodpress, mPaint);
                    }
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        // Text size follows the zoomed width: width 38880 gives 3240 * 0.016, about 51.8.
        paint.setTextSize(width / 12 * 0.016f);
        paint.setTypeface(tf);
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getHeartRate() > 0) {// 是否要以选中的样式去显示
                // A record is selected when its plotted x lies strictly within three radii of
                // seletedItemX on either side, so more than one neighbouring point can be selected
                // at once.
                if (seletedItemX + mTempRadius * 3 > width / 288 *lists.get(i).getTime()+paddingStart2
                        && seletedItemX - mTempRadius * 3 <width / 288 *lists.get(i).getTime() +paddingStart2) {

                    DashPathEffect effects = new DashPathEffect(
                            new float[]{1, 2}, 1);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    paint.setColor(Color.parseColor("#EC574C"));
                    paint.setPathEffect(effects);

                    // 绘制中心点的线
                    mPath.moveTo(paddingStart2 + width / 288 * lists.get(i).getTime(), 0);
                    mPath.lineTo(paddingStart2 + width / 288 * lists.get(i).getTime(), height2);
                    canvas.drawPath(mPath, paint);

                    // When zoomed out, the selected point gets a colored bubble with its time and
                    // value; otherwise it is drawn as an enlarged dot with the value inside.
                    if (blow<=0.8){
                        Log.i("wxk","huale");

                        // 气泡：中心点位置，时间和数值
                        mAdPaint.setStyle(Paint.Style.FILL);
                        String times = time[lists.get(i).getTime()];
                        String text = lists.get(i).getHeartRate() + "";
                        mTPaint.setTextSize(20);
                        // Bubble sizes come from mTPaint's bounds at size 20: the box is 2.5
                        // widths of "0:00" wide and spans from 1 to 17/4 text heights away from
                        // the point.
                        int textWidth = getTextWidth(mTPaint, "0:00");
                        int textWidth2 = getTextWidth(mTPaint, text);
                        int textHeight = getTextHeight(mTPaint, text);
                        RectF rect = new RectF();
                        // Rates below 175 put the bubble above the point; higher rates put it
                        // below, so the bubble stays on screen near the top of the default 180
                        // scale.
                        if (lists.get(i).getHeartRate()<175){
                            rect.bottom = height2 - height2 / maxValue * lists.get(i).getHeartRate() -textHeight;
                            rect.top = height2 - height2 / maxValue * lists.get(i).getHeartRate() -textHeight*17/4;
                            rect.left = paddingStart2 + width / 288 * lists.get(i).getTime()-textWidth*5/4;
                            rect.right = paddingStart2 + width / 288 * lists.get(i).getTime() + textWidth*5/4;
                            mAdPaint.setColor(Color.parseColor(lists.get(i).getColor()));
                            canvas.drawRect(rect, mAdPaint);
                            if (mPath!=null){
                                mPath.reset();
                            }
                            mPath.moveTo(paddingStart2 + width / 288 * lists.get(i).getTime(),height2 - height2 / maxValue * lists.get(i).getHeartRate());
                            // The pointer's base sits 3 px inside the box, so the triangle and the
                            // rectangle join with no gap.
                            mPath.lineTo(rect.right-textWidth*2/3,rect.bottom-3);
                            mPath.lineTo(rect.left+textWidth*2/3,rect.bottom-3);
                            mPath.close();
                            canvas.drawPath(mPath,mAdPaint);

                            canvas.drawText(times, paddingStart2 + width / 288 * lists.get(i).getTime()-textWidth/2, rect.top+textHeight*5/4 , mTPaint);
                            canvas.drawText(text, paddingStart2 + width / 288 * lists.get(i).getTime()-textWidth2/2, rect.top+textHeight*11/4, mTPaint);
                        }else{
                            rect.top = height2 - height2 / maxValue * lists.get(i).getHeartRate() +textHeight;
                            rect.bottom = height2 - height2 / maxValue * lists.get(i).getHeartRate() +textHeight*17/4;
                            rect.left = paddingStart2 + width / 288 * lists.get(i).getTime()-textWidth*5/4;
                            rect.right = paddingStart2 + width / 288 * lists.get(i).getTime() + textWidth*5/4;
                            mAdPaint.setColor(Color.parseColor(lists.get(i).getColor()));
                            canvas.drawRect(rect, mAdPaint);
                            if (mPath!=null){
                                mPath.reset();
                            }
                            mPath.moveTo(paddingStart2 + width / 288 * lists.get(i).getTime(),height2 - height2 / maxValue * lists.get(i).getHeartRate());
                            // Mirrors the upper case, with the pointer's base 3 px inside the
                            // box's top edge.
                            mPath.lineTo(rect.right-textWidth*2/3,rect.top+3);
                            mPath.lineTo(rect.left+textWidth*2/3,rect.top+3);
                            mPath.close();
                            canvas.drawPath(mPath,mAdPaint);

                            canvas.drawText(times, paddingStart2 + width / 288 * lists.get(i).getTime()-textWidth/2, rect.top+textHeight*5/4 , mTPaint);
                            canvas.drawText(text, paddingStart2 + width / 288 * lists.get(i).getTime()-textWidth2/2, rect.top+textHeight*11/4, mTPaint);
                        }

                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextSize(width / 12 * 0.016f);
                        paint.setTypeface(tf);
                        paint.setColor(Color.parseColor(lists.get(i).getColor()));
                        // The value text is centered on this enlarged dot using the ink bounds of
                        // the string at the current paint size.
                        canvas.drawCircle(paddingStart2 + width / 288 * lists.get(i).getTime(), height2 - height2 / maxValue * lists.get(i).getHeartRate(), mTempRadius *3.5f, paint);
                        String text_1 = lists.get(i).getHeartRate() + "";
                        paint.setColor(Color.WHITE);
                        canvas.drawText(
                                text_1,
                                paddingStart2 + width / 288 * lists.get(i).getTime() - getTextWidth(
                                        paint, text_1) / 2, height2 - height2 / maxValue
                                        * lists.get(i).getHeartRate() + getTextHeight(paint,
                                        text_1) / 2, paint);
                    }
                } else {
                    // Unselected points are drawn as small dots only when blow is above 0.8; below
                    // that, only the line and any selected point show.
                    if (blow>0.8){
                        paint.setColor(Color.parseColor(lists.get(i).getColor()));
                        canvas.drawCircle(paddingStart2 + width / 288 * lists.get(i).getTime(), height2 - height2 / maxValue * lists.get(i).getHeartRate(), mTempRadius *0.8f, paint);
                    }

                }
            }
        }

    }

    /**
     * Measures the ink bounds of the string, not its advance width, so an empty string gives 0.
     */
    public static int getTextWidth(Paint paint, String str) {
        Rect r = new Rect();
        paint.getTextBounds(str, 0, str.length(), r);
        return r.width();
    }

    public static int getTextHeight(Paint paint, String str) {
        Rect r = new Rect();
        paint.getTextBounds(str, 0, str.length(), r);
        return r.height();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The measured width ignores the spec and uses the computed content width. The radius is
        // recomputed from height and the zoom so far, so a measure keeps the zoom's scaling.
        height = heightSize;
        // The spec height is used as given, and the radius is recomputed from it, which overrides
        // the *= l applied in the zoom listener.
        mTempRadius = height * 0.02f * blow;
        initSize();
        Log.i("wxk_width", width + "");
        setMeasuredDimension(width, height);
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        mAdPaint = new Paint();
        mHPaint = new Paint();
        mTPaint = new Paint();
        mPaint = new Paint();
        mPath = new Path();
        // 抗锯齿
        paint.setAntiAlias(true);
        mTPaint.setAntiAlias(true);
        mAdPaint.setAntiAlias(true);
        mPaint.setAntiAlias(true);
        mHPaint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        mTPaint.setColor(Color.WHITE);
        mTPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 按下时记录触摸位置作为选中点并重绘
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        int point = ev.getPointerCount();
        Log.i("wxk",point+"");
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getX is relative to this view, and the new position takes effect on the next
                // draw.
                seletedItemX = ev.getX();
                invalidate();
                Log.i("wxk",point+"  ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.i("wxk",point+"  ACTION_UP");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("wxk",point+"  ACTION_MOVE");
                break;
        }

        // Returning false lets the scroll view still handle the same event itself, so scrolling
        // keeps working alongside selection.
        return false;
    }

}
