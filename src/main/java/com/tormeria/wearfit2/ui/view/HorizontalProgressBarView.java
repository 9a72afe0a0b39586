/*
 * Draws a rounded horizontal progress bar with the step count at its right end, a percentage label
 * that follows the fill end, a small bitmap marker inside the bar at the fill end, and a "no data"
 * overlay when progress is 0. Every position is a fraction of mwidth (content width) and mhight
 * (content height times ratio), both computed in onMeasure. addFloatView must be called before the
 * first draw, because onDraw loads the marker drawable from the context and resource id stored
 * there. Only setProgress requests a redraw.
 */
package com.tormeria.wearfit2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tormeria.wearfit2.R;

public class HorizontalProgressBarView extends View {

    /**
     * Treated as a percentage: onDraw lowers any value above 100 to 100, whatever max is.
     */
    private int progress = 0;
    private int max = 100;
    private int mwidth;

    private int stepCount;

    /**
     * Base unit for all vertical sizes; onMeasure overwrites the default 50.
     */
    private int mhight = 50;
    private Paint paint;
    /**
     * Multiplier from content height to mhight.
     */
    private float ratio=2.43f;
    /**
     * When false, the percentage label is not drawn.
     */
    private boolean isProcess = true;
    private int mHeight;

    private int startY;
    private int startX;

    /**
     * Drawable resource for the marker; it must decode to a BitmapDrawable.
     */
    private int img;

    /**
     * Chooses the overlay colour used when progress is 0.
     */
    private boolean isBlue;
    private Bitmap mBitmap;
    private Context mContext;


    public HorizontalProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
    }

    public HorizontalProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor creates paint, and onDraw relies on it.
        paint = new Paint();
    }

    public HorizontalProgressBarView(Context context) {
        super(context);
        paint = new Paint();
    }

    public boolean isBlue() {
        return isBlue;
    }

    public void setBlue(boolean blue) {
        isBlue = blue;
    }

    public boolean isProcess() {
        return isProcess;
    }

    public void setProcess(boolean process) {
        isProcess = process;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getMwidth() {
        return mwidth;
    }

    public void setMwidth(int mwidth) {
        this.mwidth = mwidth;
    }

    public int getMhight() {
        return mhight;
    }

    public void setMhight(int mhight) {
        this.mhight = mhight;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The only setter that calls invalidate, so other setters take effect on the next redraw.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 100) {
            progress = 100;
        }
        Log.i("mWith", mwidth + "");
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int mRadiu;
        // The bar runs from mhight/5 to 2*mhight/5, so a radius of mhight/10 gives fully round
        // ends. At mhight 100, the bar spans y 20 to 40 with radius 10 (integer division).
        mRadiu = mhight / 10;
        paint.setColor(Color.parseColor("#81cccc"));
        RectF outRect = new RectF(0, mhight / 5, mwidth, mhight * 2 / 5);
        canvas.drawRoundRect(outRect, mRadiu, mRadiu, paint);

        paint.setTextSize(mhight / 8);
        paint.setColor(Color.parseColor("#FFFFFF"));
        // The count is right-aligned with an inset of mhight/10 and centred on y = 3*mhight/10,
        // the bar's middle.
        canvas.drawText(stepCount+"",mwidth-getTextWidth(paint,stepCount+"")-mhight/10,mhight*3/10+getTextHeight(paint,stepCount+"")/2,paint);

        paint.setColor(Color.parseColor("#52a3b5"));
        // Progress from 1 to 4 is drawn as a fixed 5% of width, so a tiny fill still shows its
        // rounded shape. At mwidth 600, that is 30 px.
        if (progress < 5 && progress > 0) {
            RectF inRect = new RectF(0, mhight / 5, (float) (mwidth * 0.05), mhight * 2 / 5);
            canvas.drawRoundRect(inRect, mRadiu, mRadiu, paint);
        } else {
            RectF inRect = new RectF(0, mhight / 5, ((float) progress / (float) max) * mwidth, mhight * 2 / 5);
            canvas.drawRoundRect(inRect, mRadiu, mRadiu, paint);
        }

        if (isProcess) {
            paint.setColor(Color.parseColor("#666666"));
            paint.setTextSize(mhight / 8);
            // The label sits mhight/4 left of the fill end and is clamped between 0 and mwidth -
            // mhight/3. At mwidth 600, mhight 100 and progress 50 of 100, the end is 300, so the
            // label starts at x 275 with baseline y 14.
            if (((((float) progress) / (float) max) * mwidth) - (mhight / 4) < 0) {
                canvas.drawText(progress + "%", 0, mhight / 7, paint);
            } else if (((((float) progress) / (float) max) * mwidth) - (mhight / 4) > mwidth - (mhight / 3)) {
                canvas.drawText(progress + "%", mwidth - mhight / 3, mhight / 7, paint);
            } else {
                canvas.drawText(progress + "%", ((float) progress / (float) max) * mwidth - mhight / 4, mhight / 7, paint);
            }

        }

        // Throws if addFloatView has not set the context, or if img is not a bitmap drawable.
        mBitmap = ((BitmapDrawable) mContext.getResources().getDrawable(img)).getBitmap();

        // The marker fills x from end - mhight/5 to end - mhight/10 and y from mhight/5 + 5 to
        // 2*mhight/5 - 5. At mhight 100 with the end at 300, that is x 280 to 290 and y 25 to 35.
        // It is skipped when the fill is shorter than mhight/5.
        if (((float) progress / (float) max) * mwidth - mhight / 5 > 0) {
            RectF floatRectF = new RectF(((float) progress / (float) max) * mwidth - mhight / 5, mhight / 5 + 5, ((float) progress / (float) max) * mwidth - mhight / 10, mhight / 5 - 5 + mhight / 5);
            canvas.drawBitmap(mBitmap, null, floatRectF, null);
        }

        // At zero, the bar is repainted over everything drawn so far and the "no data" text is
        // placed at 3/7 of the width, centred on the bar.
        if (progress == 0) {

            if (isBlue) {
                paint.setColor(Color.parseColor("#81cccc"));
            } else {
                paint.setColor(Color.parseColor("#F5F5F5"));
            }

            canvas.drawRoundRect(outRect, mRadiu, mRadiu, paint);
            paint.setColor(Color.parseColor("#999999"));
            paint.setTextSize(mhight / 8);
            canvas.drawText(getContext().getString(R.string.no_data), mwidth * 3 / 7, mhight * 3 / 10+getTextHeight(paint,getContext().getString(R.string.no_data))/2, paint);
        }

    }

    /**
     * Only the resource id and context are stored; the position arguments are not kept.
     */
    public void addFloatView(Activity mContext, float startX, float startY, int img) {
        this.img = img;
        this.mContext = mContext;
    }

    /**
     * Tight glyph bounds from getTextBounds, so this can be narrower than the advance width.
     */
    public static int getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return w;
    }
    public static int getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // mwidth is the content width. mhight is the content height times ratio; for example, 40 *
        // 2.43 + 0.5 truncates to 97.
        mwidth = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        mhight = (int) (((MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom())*ratio) + 0.5f);
        if (widthSize == MeasureSpec.EXACTLY && heightSize != MeasureSpec.EXACTLY) {
            if (ratio != 0) {
                mHeight = (int) (((float) android.R.attr.width / ratio) + 0.5f);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
            }
        } else if (widthSize != MeasureSpec.EXACTLY && heightSize == MeasureSpec.EXACTLY) {
            if (ratio != 0) {
                mwidth = (int) (((float) mHeight * ratio) + 0.5f);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(android.R.attr.width, MeasureSpec.EXACTLY);
            }
        }
        // The measured size comes from the base class and the specs; mwidth and mhight only drive
        // drawing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes effect at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
