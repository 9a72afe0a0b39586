/*
 * A single integer, scrollPos, is the only record of where the wheel stands. onDraw works out
 * which items to paint from it, and dragging changes it directly. Flings, taps and snapping run
 * through an OverScroller, and computeScroll copies its progress back into scrollPos. Every scroll
 * ends in settle, which snaps to a multiple of itemHeight, reduces the position to a real index
 * when looping, and only then reports to the listener. Looping works by letting scrollPos range
 * over most of the int range and wrapping indices modulo the list size.
 */
package com.tormeria.wearfit2.ui.widge.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: a vertical column of text items with the selected one in the middle between two
 * lines. It scrolls by dragging or flinging, or by tapping an item, and always settles on an item,
 * which is then passed to the listener. By default the list wraps around; setNotLoop stops it at
 * both ends.
 */
public class LoopView extends View {

    /**
     * Number of rows the measured height asks for.
     */
    private static final int VISIBLE_ITEMS = 7;

    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    private int selected = 0;
    private LoopListener listener;

    /**
     * Scroll position in pixels; item i is centred when it equals i * itemHeight.
     */
    private int scrollPos = 0;
    /**
     * 2.2 times the 18sp text size; for example, 54 px of text gives 118 px rows.
     */
    private final int itemHeight;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private float downY, lastY;
    private boolean dragging;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = (int) (textSize * 2.2f);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.85f);
        outerPaint.setColor(Color.parseColor("#AAAAAA"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setNotLoop() {
        loop = false;
        // Re-applies the current selection under the new bounds, which also reports it to the
        // listener.
        setCurrentItem(selected);
    }

    public void setList(List<String> list) {
        items = list == null ? new ArrayList<String>() : list;
        // A selection that no longer fits the new list falls back to item 0.
        setCurrentItem(selected);
    }

    /**
     * Moves to the item; like a turn, the listener hears of it once the wheel has settled (posted,
     * so a caller may set its state first). An index outside the list (for example -1 from a
     * failed indexOf) selects the first item.
     */
    public void setCurrentItem(int index) {
        if (index < 0 || index >= items.size()) {
            index = 0;
        }
        // Stops any running animation so that computeScroll does not carry the wheel away from the
        // new position.
        scroller.forceFinished(true);
        selected = index;
        scrollPos = index * itemHeight;
        invalidate();
        final int item = index;
        post(() -> {
            if (listener != null && !items.isEmpty()) {
                listener.onItemSelect(item);
            }
        });
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    private int minScroll() {
        // Using half of the int range leaves headroom, so one drag or fling step added to
        // scrollPos cannot overflow.
        return loop ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        // Without looping, the last item is centred at (n - 1) * itemHeight; an empty list gives
        // 0.
        return loop ? Integer.MAX_VALUE / 2 : Math.max(0, (items.size() - 1) * itemHeight);
    }

    private int wrap(int index) {
        int n = items.size();
        // Java's % keeps the sign of the dividend, hence the double modulo. With 5 items, -1
        // becomes 4 and 7 becomes 2. Callers must make sure the list is not empty, because n = 0
        // would divide by zero.
        return ((index % n) + n) % n;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows plus padding, unless the parent limits the height.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // floor rather than integer division, so that negative positions in loop mode round
        // downward. With 100 px rows, scrollPos -10 gives -1, not 0.
        int first = (int) Math.floor((double) scrollPos / itemHeight);
        // Enough rows to cover half the view, plus one for the partly visible rows at each edge.
        int half = (int) Math.ceil(getHeight() / 2f / itemHeight) + 1;
        for (int k = -half; k <= half; k++) {
            int index = first + k;
            if (loop) {
                index = wrap(index);
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            // Uses the unwrapped first + k, so rows stay evenly spaced even where the index wraps.
            float itemCenter = centerY + (first + k) * itemHeight - scrollPos;
            // Only the row within half a row of the centre is drawn large and dark.
            boolean inCenter = Math.abs(itemCenter - centerY) < itemHeight / 2f;
            Paint paint = inCenter ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(items.get(index), centerX, itemCenter - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking over vertical drags on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within touchSlop counts as a tap rather than a drag.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up raises scrollPos, towards later items. Without looping,
                    // the clamp stops at either end.
                    scrollPos = clamp(scrollPos + (int) (lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The velocity is negated because scrollPos grows as the finger moves up;
                        // the fling bounds are the same as those of clamp.
                        scroller.fling(0, scrollPos, 0, -velocity, 0, 0, minScroll(), maxScroll());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap moves the tapped item to the centre.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // Starts from the nearest row, so the animation ends exactly on a row.
                    int target = clamp(Math.round((float) scrollPos / itemHeight) * itemHeight + steps * itemHeight);
                    scroller.startScroll(0, scrollPos, 0, target - scrollPos, 200);
                    postInvalidateOnAnimation();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest row without a fling.
                settle();
                recycleTracker();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int clamp(int pos) {
        return Math.max(minScroll(), Math.min(maxScroll(), pos));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            if (scroller.isFinished()) {
                // A fling can end between rows. settle then starts a short slide, and the end of
                // that slide calls settle again, which selects the item.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Slides to the nearest item; once there, selects it and tells the listener.
     */
    private void settle() {
        // Example with 100 px rows: 249 rounds to 200, and 250 rounds to 300, since Math.round
        // rounds halves up.
        int target = Math.round((float) scrollPos / itemHeight) * itemHeight;
        if (target != scrollPos) {
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, 150);
            postInvalidateOnAnimation();
            return;
        }
        // The division is exact here because scrollPos is on a row. In loop mode, negative or
        // large indices are wrapped next.
        int index = scrollPos / itemHeight;
        if (loop) {
            index = wrap(index);
            // Keeps the position small however far the wheel has turned.
            scrollPos = index * itemHeight;
        }
        selected = index;
        invalidate();
        if (listener != null) {
            listener.onItemSelect(index);
        }
    }
}
