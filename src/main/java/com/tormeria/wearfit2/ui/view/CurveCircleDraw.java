/*
 * Draws a horizontal strip of readings: a date label per item across the top, straight segments
 * joining the readings, and a ring per reading coloured by its value band. onMeasure sizes the
 * strip from the display width so that showCircle items fill one display width, then adds three
 * spare slots, and drawCure places item i at space * (i + 2). selectedItem holds the selected
 * index offset by 2. showView reports each new index to SelectedCallback and restarts
 * waterRippleRun, a Handler loop that every 100 ms grows a one-shot ripple ring and swings a
 * breathing radius around the selected circle.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.tormeria.wearfit2.model.CurveCircleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CurveCircleDraw  extends View {

    public CurveCircleDraw(Context context) {
        super(context);
        mContext = context;
        initPaint();
    }

    public CurveCircleDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initPaint();
    }

    public CurveCircleDraw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint();
    }


    /**
     * Each item gets a quarter of the display width (showCircle is 4), and an empty list gives
     * width 0. On a 1080 px display, 10 items give width 2700, and onMeasure adds 3 * 270 for
     * 3510. radius is 3% of height. contentY, the span from zero up to maxValue, is 50% of height
     * minus 1.9 radii, while timeY and bottomY reserve the top and bottom fifths.
     */
    private void initSize(){
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();

        // The strip is sized from the full display width rather than the parent's measure spec.
        int windowWidth  = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();


        width = windowWidth/showCircle * lists.size();


        contentY = height * 0.5f;
        radius = contentY * 0.06f;
        contentY = contentY - radius*1.9f;
        timeY = height * 0.2f;
        bottomY = height * 0.2f;
    }

    /**
     * Total width of all item slots, set in initSize; the view measures three slots wider than
     * this.
     */
    private int width = 0;
    private int height;
    int showCircle = 4; //how many circles will be seen in view width 屏幕中要显示几项view
    int space;// space between two circles   两个圆之间的间距
    float contentY;// height available for the curve
    float radius;//circle radius
    float timeY;
    float bottomY;
    private Paint paint;
    List<CurveCircleModel> lists = new ArrayList<>();
    int selectedItem = 0;//selected position, the selected item index is selectedItem - 2
    /**
     * The reading drawn at the top of contentY. sortMax replaces it when there are at least two
     * items and keeps it otherwise.
     */
    int maxValue = 130;
    /**
     * 0 means the selected date is drawn in black.
     */
    int datetimeColor = 0;
    Context mContext;
    AssetManager mgr;
    Typeface tf;
    /**
     * 初始化画笔
     */
    private void initPaint() {

          paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);//空心  fill 实心

    }

    public void setDatetimeColor(int datetimeColor) {
        this.datetimeColor = datetimeColor;
    }

    SelectedCallback selectedCallback;
    /**
     * Receives the list index of the newly selected item, already reduced by 2.
     */
    public interface SelectedCallback{
        void getItem(int pos);
    }

    public SelectedCallback getSelectedCallback() {
        return selectedCallback;
    }

    public void setSelectedCallback(SelectedCallback selectedCallback) {
        this.selectedCallback = selectedCallback;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;

    }

    /**
     * pos uses offset units, so pos 2 is item 0. The callback fires before selectedItem changes,
     * and an unchanged pos does nothing, not even restarting the ripple.
     */
    public void showView(int pos) {
        if (pos == selectedItem) return;
        if (selectedCallback != null){
            selectedCallback.getItem(pos -2);
        }

        waterRippleRun();

        selectedItem = pos;


    }
    /**
     * Slot width from the most recent draw: 0 before the first draw or for an empty list.
     */
    public int getSpace() {

        return space;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The scale is recomputed every frame so that segment and circle heights follow the
        // current data.
        sortMax();

        drawCure(canvas);
    }


    public void setData(List<CurveCircleModel> lists) {
        this.lists = lists;
        int pos = selectedItem;
        // With no prior selection, the last item is preselected. 3 items give pos 4 (index 2), and
        // more than 4 give size + 1 (index size - 1). For any other size pos stays 0 and showView
        // returns without selecting anything.
        if (selectedItem == 0 && this.lists.size() == (showCircle - 1)) {
            pos = showCircle;
        }

        if (selectedItem == 0 && this.lists.size() > showCircle) {
            pos = this.lists.size() + 1;
        }


        sortMax();

      showView(pos);

      lastCircleRun();
    }

    public void lastCircleRun(){


        // Restarts the ripple once, 500 ms later. radius is only set by initSize during onMeasure,
        // so a loop started before the first measure begins from 0, and this restart picks up the
        // current radius.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                waterRippleRun();

            }
        };

        handler.sendEmptyMessageDelayed(0,500);

    }

    /**
     * With two or more items, maxValue is 1.2 times the largest reading, truncated; a maximum of
     * 110 gives 132, so the highest circle sits below the top of contentY. A maximum of 0 gives
     * 130.
     */
    public void sortMax(){
        List<CurveCircleModel> mAllTime = new ArrayList<>();
        if (lists.size() >1){
            mAllTime.addAll(lists);
            Collections.sort(mAllTime,  new CurveCircleDraw.MyComparator());
            maxValue = mAllTime.get(mAllTime.size()-1).getData();

            if (maxValue == 0){
               maxValue = 130;
            }else {
                int temp = maxValue;
               maxValue =  (int) (temp * 1.2);
            }
        }
    }

    /**
     * draw the dates, the curve and the circles
     * @param canvas
     */
    private void drawCure(Canvas canvas){


        // Slot width; with the width from initSize this is the display width / 4, up to integer
        // rounding.
        space = lists.isEmpty() ? 0 : width/lists.size();


        float coor_x = 0;//position x

        // The first item sits two slots in. The measured width holds size + 3 slots, so two slots
        // also remain after the last item.
        coor_x = space * 2;

        paint.setColor(Color.BLACK);
        paint.setTextSize(height*0.06f);
        for (int i = 0; i < lists.size(); i++) {
            int textWith = getTextWidth(paint, lists.get(i).getDatetime());
            int textHeight = getTextHeight(paint, lists.get(i).getDatetime());

            if (i == selectedItem - 2) {
                paint.setStrokeWidth(1);
                paint.setTextSize(height * 0.065f);
                paint.setColor(datetimeColor == 0 ? Color.BLACK : datetimeColor);
                // Dates are centred on their item's x, with the baseline at (timeY - textHeight) /
                // 2 inside the top fifth. textWith was measured at the 6% text size, before the
                // selected label switches to 6.5%.
                canvas.drawText(lists.get(i).getDatetime(), space * i + coor_x - textWith / 2, (timeY - textHeight) / 2, paint);

            } else {
                // Unselected labels start from a fresh Paint so that the selected label's size and
                // colour do not carry over.
                initPaint();
                paint.setTextSize(height*0.06F);
                paint.setColor(Color.parseColor("#DCE7F5"));
                canvas.drawText(lists.get(i).getDatetime(), space * i + coor_x - textWith / 2, (timeY - textHeight) / 2, paint);
            }
        }

        // draw line
        paint.setColor(Color.parseColor("#F0776E"));
        paint.setStrokeWidth(3);
        // One segment is drawn per adjacent pair, so a single item draws no line.
        for (int x = 0; x < lists.size() -1; x++) {
            Path path = new Path();
            // y = height - 2 * radius - contentY * value / maxValue - bottomY. Example: height 400
            // gives radius 12, contentY 177.2 and bottomY 80, so value 0 sits at 296 and value
            // maxValue at 118.8.
            path.moveTo(space * x + coor_x, height - radius * 2 - (contentY / maxValue * (float) lists.get(x).getData() ) - bottomY);
            path.lineTo(space * (x+1) + coor_x, height - radius * 2 - (contentY / maxValue * (float) lists.get(x+1).getData() ) - bottomY);

            canvas.drawPath(path, paint);

        }

        // draw circle
        paint.setStrokeWidth(0);
        for (int i = 0; i < lists.size(); i++) {

            float r = radius;

            // The fill colour comes from the reading's band before either branch draws.
            setPaintColor(lists.get(i).getData());

            if (i == selectedItem - 2) {
                // The selected item gets a translucent ring of radius waterRipple, solid circles
                // at 1.8 radii and at breathingRadius, then a white disc at 0.8 of 1.8 radii,
                // leaving a coloured band. The continue skips the default inner disc.
                r = r * 1.8f;


                paint.setStyle(Paint.Style.STROKE);
                paint.setAlpha(100);
                canvas.drawCircle(space * i + coor_x,   height - radius*2 - (contentY / (float)maxValue * (float)  lists.get(i).getData() ) - bottomY, waterRipple, paint);


                paint.setAlpha(255);

                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(space * i + coor_x,   height - radius*2 - (contentY / (float)maxValue * (float)  lists.get(i).getData() ) - bottomY, r, paint);

                canvas.drawCircle(space * i + coor_x,   height - radius*2 - (contentY / (float)maxValue * (float)  lists.get(i).getData() ) - bottomY, breathingRadius, paint);


                paint.setColor(Color.WHITE);
                canvas.drawCircle(space * i + coor_x,   height - radius*2 - (contentY / (float)maxValue * (float)  lists.get(i).getData() ) - bottomY, r * 0.8f, paint);



                continue;

            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(space * i + coor_x,   height - radius*2 - (contentY / (float)maxValue * (float)  lists.get(i).getData() ) - bottomY, radius, paint);


            }

            paint.setColor(Color.WHITE);
            // A white disc at 0.8 radius over the coloured one turns each unselected item into a
            // ring.
            canvas.drawCircle(space * i + coor_x,   height - radius*2 - (contentY / (float)maxValue * (float)  lists.get(i).getData() ) - bottomY, radius *  0.8f, paint);
        }

        initPaint();

    }
    float waterRipple = 0;
    float breathingRadius;
    Handler handler;
    Runnable runnable;
    public void waterRippleRun(){
        // Both animated radii start at the selected circle's 1.8 radii. An earlier loop's Handler
        // is cleared first, so only one loop posts redraws.
        waterRipple = radius * 1.8f;
        breathingRadius = radius * 1.8f;

        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            runnable = null;
            handler = null;
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                if (handler != null){
                    handler.sendEmptyMessage(0);
                }
            }
        };



        handler = new Handler(){
            boolean isWaterRipple = true;
            boolean breathingMark = false;
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);


                // Ignores messages that arrive after the loop's fields were cleared.
                if (handler == null || runnable == null) return;


                // The ripple grows by 10 radii per tick until it reaches twice the view height,
                // then drops to 0 and stops growing for the rest of this loop. Example: with
                // radius 12 and height 400 it goes from 21.6 past 800 after 7 ticks, about 0.7 s.
                if (waterRipple >= height * 2  && handler != null ){
                    if (isWaterRipple)  {
                        waterRipple = 0;
                        isWaterRipple = false;
                    }
                }

                if (isWaterRipple)   waterRipple += radius * 10;



                // breathingRadius rises 0.5 px per tick up to 1.8 * 1.2 radii, then falls 0.5 px
                // per tick until it is below 1.8 radii, and repeats. With radius 12 it swings
                // between about 21.6 and 25.9, roughly 9 ticks each way.
                if ( breathingRadius <= radius *1.8 *1.2 && breathingMark == false){

                    breathingRadius += 0.5f;

                    if ( breathingRadius >= radius *1.8 *1.2){
                        breathingMark = true;
                    }
                }

                if (breathingMark && breathingRadius >= radius *1.8){
                    breathingRadius -= 0.5f;
                }else{
                    breathingMark = false;
                }


                // Reposts itself every 100 ms with no end condition; only onDetachedFromWindow or
                // a new waterRippleRun stops it.
                handler.postDelayed(runnable,100);
                invalidate();


            }
        };

        handler.postDelayed(runnable,0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a loop paused by detaching, clearing stale messages first so only one chain
        // runs.
        if (handler != null && runnable != null) {
            handler.removeCallbacksAndMessages(null);
            handler.post(runnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repost chain but leaves handler and runnable set, so a later attach can resume
        // it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }



    /**
     * Orders items by ascending reading, so sortMax can take the last element as the maximum.
     */
    class MyComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            CurveCircleModel a1 = (CurveCircleModel) o1;
            CurveCircleModel a2 = (CurveCircleModel) o2;
            if (a1.getData() > a2.getData()) {
                return 1;
            } else if (a1.getData() < a2.getData()) {
                return -1;
            } else {
                return 0;
            }
        }
    }



    /**
     * get text height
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


    public static int getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    /**
     * Colour bands on integer readings: below 50 and above 130 share one colour, 50 to 60 and 101
     * to 130 share a second, and 61 to 100 take a third. At overlapping bounds the first matching
     * branch wins, so 60 and 130 fall in the second band and 100 in the third.
     */
    public void setPaintColor(int value) {
        if (value < 50) {
            paint.setColor(Color.parseColor("#EF746B"));
        } else if (value >= 50 && value <= 60) {
            paint.setColor(Color.parseColor("#FFB26E"));
        } else if (value >= 60 && value <= 100) {
            paint.setColor(Color.parseColor("#7AD558"));
        } else if (value >= 100 && value <= 130) {
            paint.setColor(Color.parseColor("#FFB26E"));
        } else if (value >= 130) {
            paint.setColor(Color.parseColor("#EF746B"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //处理父控件传递过来的测量值

        height = View.MeasureSpec.getSize(heightMeasureSpec);



        // initSize needs height, so it runs after height is read. The measured width comes to size
        // + 3 slots, covering the two-slot lead before the first item and two slots after the
        // last.
        initSize();

        //告诉系统测量的宽高
        setMeasuredDimension(width + (lists.isEmpty() ? 0 : width/lists.size() *3), height);

    }
}
