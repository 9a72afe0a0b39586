package com.tormeria.wearfit2.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Horizontal time axis of day, week or month labels. Entry 0 of the list is the current period
 * and sits at the right end; higher indexes are further back and lie to the left. The selected
 * entry is centred, marked and drawn in the selected colour. Dragging or tapping picks another
 * entry, which is reported with a time inside that period.
 */
public class TimelineView extends View {

    public static final long TimeInMillisPerDay = 24L * 60 * 60 * 1000;

    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;

    private int type = TYPE_DAY;
    private List<String> labels = new ArrayList<>();
    private int screenWidth;
    private float showCount = 5;
    private ScrollListener scrollListener;

    private int selectedColor = Color.parseColor("#24C5A3");
    private int normalColor = Color.parseColor("#999999");
    private int lineColor = Color.parseColor("#DDDDDD");

    private int selected = 0;
    /**
     * How far the axis is dragged to the right, in pixels. 0 centres entry 0; entry i is centred
     * at i item widths.
     */
    private float offset = 0;
    private float lastX;
    private float downX;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dp(1));
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /**
     * @param type        0 day, 1 week, 2 month
     * @param list        labels, newest first
     * @param screenWidth width used for spacing until the view is laid out
     * @param showCount   number of labels across the width
     * @param listener    told the time of every selected entry, at once for entry 0
     */
    public void setParameter(int type, List<String> list, int screenWidth, float showCount, ScrollListener listener) {
        this.type = type;
        this.labels = list == null ? new ArrayList<String>() : list;
        this.screenWidth = screenWidth;
        this.showCount = showCount > 0 ? showCount : 5;
        this.scrollListener = listener;
        if (animator != null) {
            animator.cancel();
        }
        selected = 0;
        offset = 0;
        invalidate();
        if (scrollListener != null) {
            scrollListener.scrolllistener(getTimeOf(0));
        }
    }

    /**
     * Start of the day, of the same weekday one or more weeks back, or of the same day of the
     * month one or more months back, for the entry at index (the month screens take the month
     * from it; the sleep month screen counts back from today's day of the month).
     */
    private long getTimeOf(int index) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (type == TYPE_WEEK) {
            c.add(Calendar.WEEK_OF_YEAR, -index);
        } else if (type == TYPE_MONTH) {
            c.add(Calendar.MONTH, -index);
        } else {
            c.add(Calendar.DAY_OF_MONTH, -index);
        }
        return c.getTimeInMillis();
    }

    private float itemWidth() {
        int w = getWidth() > 0 ? getWidth() : screenWidth;
        return w / showCount;
    }

    private float maxOffset() {
        return Math.max(0, (labels.size() - 1) * itemWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) dp(50), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offset = selected * itemWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float item = itemWidth();
        float lineY = h * 0.7f;
        linePaint.setColor(lineColor);
        canvas.drawLine(0, lineY, w, lineY, linePaint);
        if (labels.isEmpty() || item <= 0) {
            return;
        }
        float center = w / 2f;
        int nearest = Math.round(offset / item);
        for (int i = 0; i < labels.size(); i++) {
            float x = center - i * item + offset;
            if (x < -item || x > w + item) {
                continue;
            }
            boolean isSelected = i == nearest;
            linePaint.setColor(isSelected ? selectedColor : lineColor);
            canvas.drawLine(x, lineY - dp(4), x, lineY + dp(4), linePaint);
            textPaint.setColor(isSelected ? selectedColor : normalColor);
            textPaint.setTextSize(sp(isSelected ? 14 : 12));
            canvas.drawText(labels.get(i), x, lineY - dp(10), textPaint);
        }
        // Marker under the centre, where the selected entry rests.
        linePaint.setColor(selectedColor);
        canvas.drawCircle(center, lineY + dp(8), dp(3), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (labels.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                lastX = downX = event.getX();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Dragging to the right brings older entries to the centre.
                    offset = Math.max(0, Math.min(maxOffset(), offset + event.getX() - lastX));
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    target = Math.round(offset / itemWidth());
                } else {
                    // A tap selects the entry under the finger.
                    target = Math.round((getWidth() / 2f + offset - event.getX()) / itemWidth());
                }
                moveTo(Math.max(0, Math.min(labels.size() - 1, target)));
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveTo(Math.round(offset / itemWidth()));
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(final int index) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, index * itemWidth());
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        if (index != selected) {
            selected = index;
            if (scrollListener != null) {
                scrollListener.scrolllistener(getTimeOf(index));
            }
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public interface ScrollListener {
        void scrolllistener(long time);
    }
}
