/*
 * The helper may only capture the front child and keeps it between -range() and 0, where range()
 * is the menu width. On release, settle picks the open or closed end and starts a smooth slide,
 * which computeScroll keeps running frame by frame. onLayout lets FrameLayout place both children,
 * then moves the menu to the right edge and, if the row is open, shifts the content back to the
 * open position.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Row that slides open to the left. The first child is the menu behind (for example a delete
 * button), laid out at the right edge; the second child is the content in front. Dragging the
 * content to the left uncovers the menu; on release it settles open or closed.
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    /**
     * Records the end chosen at the last release, set before the slide finishes, so a relayout in
     * the middle of a slide jumps straight to that end.
     */
    private boolean open = false;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Touches on the menu are not dragged, and with fewer than two children nothing
                // can be captured.
                return child == front();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets the helper start a drag even when the content's own
                // children handle clicks.
                return range();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // The content can only move left, and by at most the menu width.
                return Math.max(-range(), Math.min(0, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any leftward speed opens the row and any rightward speed closes it; with no
                // speed the halfway point decides, so with a 120 px menu a left of -70 opens and
                // -50 closes.
                boolean toOpen = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -range() / 2);
                settle(toOpen);
            }
        });
    }

    private View back() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View front() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private int range() {
        View back = back();
        return back == null ? 0 : back.getWidth();
    }

    private void settle(boolean toOpen) {
        View front = front();
        if (front == null) {
            return;
        }
        open = toOpen;
        // smoothSlideViewTo returns false when the content is already in place, and then no
        // animation frame is requested.
        if (dragHelper.smoothSlideViewTo(front, toOpen ? -range() : 0, front.getTop())) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View back = back();
        View front = front();
        if (back == null) {
            return;
        }
        int width = right - left;
        // FrameLayout placed the menu at the left; it is moved to the right edge so the content
        // uncovers it when it slides.
        back.layout(width - back.getMeasuredWidth(), back.getTop(), width, back.getTop() + back.getMeasuredHeight());
        if (open) {
            // FrameLayout has just put the content back at its rest position, so it is shifted
            // again to sit one menu width to the left; without this, a relayout would close an
            // open row while open stayed true.
            front.offsetLeftAndRight(-back.getMeasuredWidth() - front.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children, touches pass through unchanged.
        return front() != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (front() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the moves
        // and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the content one step toward its target until the settle ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
