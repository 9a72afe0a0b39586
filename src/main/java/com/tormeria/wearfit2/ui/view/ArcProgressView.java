/*
 * Draws a two-ring semicircular gauge centred at 97% of the view height: an outer dial labelled
 * 240 down to 120 and an inner dial labelled 60 up to 210, each with a needle. onMeasure stores
 * the size, and initSize derives every radius, stroke width and text size from the height. onDraw
 * rebuilds the paint and draws the bands, labels, baseline, needles and hub. The two setters turn
 * a reading into a needle angle and request a redraw.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tormeria.wearfit2.R;

/**
 * 圆弧形表盘进度
 */

public class ArcProgressView extends View {

    private int width = 0;
    private int height;

    private float circleCenterX = 0;
    private float circleCenterY = 0;
    private float circleradius = 0;
    private float insideCircleradius = 0;

    int textSize = 0;


    private Paint paint;

    float circleStrokeWidth = 0;

    /**
     * Needle angles in degrees for the outer and inner dial: 0 points left along the baseline, 90
     * points straight up and 180 points right.
     */
    float bigCricleValue = 180;
    float smallCircleValue = 0;

    public ArcProgressView(Context context) {
        super(context);
        initPaint();

    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();

    }

    /**
     * Maps a reading of 0..240 linearly onto 180..0 degrees and clamps values outside that range;
     * e.g. 120 gives 180 - 90 = 90, an upright needle, and 200 gives 30, towards the 240 label at
     * the left.
     */
    public void setBigCricleValue(float value) {

        this.bigCricleValue = 180 - 0.75f * value;
        if (value >= 240) {
            this.bigCricleValue = 0;
        }
        if (value <= 0) {
            this.bigCricleValue = 180;
        }

        invalidate();
    }

    /**
     * Maps 60..240 onto 0..180 degrees, one degree per unit, clamped at both ends; e.g. 150 gives
     * 90, upright, and anything up to 60 gives 0, at the 60 label on the left.
     */
    public void setSmallCircleValue(float value) {
        this.smallCircleValue = value - 60;
        if (value >= 240) {
            this.smallCircleValue = 180;
        }
        if (value <= 60) {
            this.smallCircleValue = 0;
        }

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawArc(canvas);


    }

    public void drawArc(Canvas canvas) {
        // A new paint is made on each draw so that it carries the text size from initSize; the
        // constructors built theirs while that size was still 0.
        initPaint();

        paint.setStrokeWidth(circleStrokeWidth);
        // The band circle is inset by two stroke widths from the full radius and the label circle
        // RectF1 by one, so the labels run just outside the band.
        RectF rectF = new RectF(circleCenterX - circleradius + paint.getStrokeWidth() * 2, height * 0.97f - circleradius + paint.getStrokeWidth() * 2, circleCenterX + circleradius - paint.getStrokeWidth() * 2, height * 0.97f + circleradius - paint.getStrokeWidth() * 2);

        RectF RectF1 = new RectF(circleCenterX - circleradius + paint.getStrokeWidth(), height * 0.97f - circleradius + paint.getStrokeWidth(), circleCenterX + circleradius - paint.getStrokeWidth(), height * 0.97f + circleradius - paint.getStrokeWidth());


        Path path240 = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);

        path240.addArc(RectF1, 180, 22.5f);


        canvas.drawTextOnPath("240", path240, 0, 0, paint);
        paint.setColor(Color.parseColor("#DD2323"));
        paint.setStyle(Paint.Style.STROKE);
        // The bands overlap, and each later one paints over the tail of the one before: the 210
        // band spans 202.5 to 247.5 degrees, but the 180 band starting at 225 covers half of it.
        // This leaves 22.5 visible degrees for each of the first four bands and 270 to 360 for
        // 120, so the draw order matters.
        canvas.drawArc(rectF, 180, 22.5f, false, paint);


        Path path210 = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);
        path210.addArc(RectF1, 202.5f, 45f);
        canvas.drawTextOnPath("210", path210, 0, 0, paint);
        paint.setColor(Color.parseColor("#EF595A"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF, 180 + 22.5f, 45, false, paint);

        Path path180 = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);
        path180.addArc(RectF1, 225, 67.5f);
        canvas.drawTextOnPath("180", path180, 0, 0, paint);
        paint.setColor(Color.parseColor("#EF8283"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF, 180 + 67.5f - 22.5f, 67.5f, false, paint);

        Path path150 = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);
        path150.addArc(RectF1, 247.5f, 90f);
        canvas.drawTextOnPath("150", path150, 0, 0, paint);

        paint.setColor(Color.parseColor("#FEA900"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF, 180 + 90 - 22.5f, 90f, false, paint);


        Path path120 = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);
        path120.addArc(RectF1, 270f, 90f);
        canvas.drawTextOnPath("120", path120, 0, 0, paint);

        paint.setColor(Color.parseColor("#78C94F"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF, 180 + 112.5f - 22.5f, 90f, false, paint);


        //小弧形

        RectF rectF1 = new RectF(circleCenterX - insideCircleradius, height * 0.97f - insideCircleradius, circleCenterX + insideCircleradius, height * 0.97f + insideCircleradius);


        // Inner bands sit on insideCircleradius, with their labels one stroke width further out on
        // rectF2; they meet without overlap, 60 degrees for the 60 band and then 30 each up to 360
        // on the right.
        RectF rectF2 = new RectF(circleCenterX - insideCircleradius - paint.getStrokeWidth(), height * 0.97f - insideCircleradius - paint.getStrokeWidth(), circleCenterX + insideCircleradius + paint.getStrokeWidth(), height * 0.97f + insideCircleradius + paint.getStrokeWidth());

        Path path60 = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);

        path60.addArc(rectF2, 180, 60);


        canvas.drawTextOnPath("60", path60, 0, 0, paint);
        paint.setColor(Color.parseColor("#78C94F"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF1, 180, 60, false, paint);


        Path path120s = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);
        path120s.addArc(rectF2, 240f, 30f);
        canvas.drawTextOnPath("120", path120s, 0, 0, paint);
        paint.setColor(Color.parseColor("#FEA900"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF1, 240, 30, false, paint);


        Path path150s = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);
        path150s.addArc(rectF2, 270f, 30);
        canvas.drawTextOnPath("150", path150s, 0, 0, paint);
        paint.setColor(Color.parseColor("#EF8283"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF1, 270f, 30, false, paint);

        Path path180s0 = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);
        path180s0.addArc(rectF2, 300f, 30);
        canvas.drawTextOnPath("180", path180s0, 0, 0, paint);
        paint.setColor(Color.parseColor("#EF595A"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF1, 300, 30, false, paint);

        Path path210s = new Path();
        paint.setColor(getResources().getColor(R.color.text_color));
        paint.setStyle(Paint.Style.FILL);
        path210s.addArc(rectF2, 330f, 30);
        canvas.drawTextOnPath("210", path210s, 0, 0, paint);
        paint.setColor(Color.parseColor("#DD2323"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF1, 330, 30, false, paint);

        //画条形

        paint.setColor(Color.parseColor("#50A1B3"));
        paint.setStrokeWidth(1);
        // The baseline passes through the pivot and reaches 0.88 of the height to each side, 1px
        // wide; its colour stays set for the needles and hub drawn next.
        canvas.drawLine(circleCenterX - height * 0.88f, height * 0.97f, circleCenterX + height * 0.88f, height * 0.97f, paint);


        //画表针


        float asRadius = (height - (height - circleCenterX + circleradius) * 0.76f);

        // asRadius is an inset, not a length: the needle is circleCenterX - asRadius long. For
        // example, width 400 and height 200 give asRadius 200 - 200 * 0.76 = 48 and a needle of
        // 152 on a 200 radius.
        paint.setStrokeWidth(circleStrokeWidth * 0.2f);


        // The tip is the centre plus length times (cos(180 - angle), -sin(angle)), with the sine
        // written as cos(90 - angle), so an angle of 0 ends on the left baseline.
        canvas.drawLine(circleCenterX, height * 0.97f, (float) (circleCenterX + (circleCenterX - asRadius) * Math.cos(Math.toRadians(180 - bigCricleValue * 1))), (float) (height * 0.97f - ((circleCenterX - asRadius) * Math.cos(Math.toRadians(90 - bigCricleValue * 1)))), paint);


        // The inner needle uses the same construction: the 400 by 200 example gives 200 - 120 *
        // 0.87 = 95.6 and a needle of 104.4 on a 120 radius.
        float arsadius = (height - (height - circleCenterX + insideCircleradius) * 0.87f);

        paint.setStrokeWidth(circleStrokeWidth * 0.2f);

        canvas.drawLine(circleCenterX, height * 0.97f, (float) (circleCenterX + (circleCenterX - arsadius) * Math.cos(Math.toRadians(180 - smallCircleValue * 1))), (float) (height * 0.97f - ((circleCenterX - arsadius) * Math.cos(Math.toRadians(90 - smallCircleValue * 1)))), paint);


        // The hub radius is 3% of the height; the hub is filled in the baseline colour, with a
        // white dot of half that radius on top.
        float dr = height * 0.03f;
        //画一个表针中心圆
        paint.setStrokeWidth(circleStrokeWidth);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(circleCenterX, height * 0.97f, dr, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(circleCenterX, height * 0.97f, dr * 0.5f, paint);

    }

    private void initSize() {
        circleradius = height;
        insideCircleradius = height * 0.6f;
        circleCenterX = width / 2;
        circleCenterY = height / 2;
        textSize = (int) (height * 0.05f);
        circleStrokeWidth = height * 0.08f;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are used whatever their mode, so the view takes all the space offered,
        // and the geometry is recomputed for that size before drawing.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        initSize();

        setMeasuredDimension(width, height);
    }
}
