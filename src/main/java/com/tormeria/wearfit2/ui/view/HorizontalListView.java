/*
 * Scrolling moves children instead of the view's own scroll offset. onLayout rebuilds every row
 * whenever the data or the bounds change: rows are placed side by side from the left padding,
 * maxScroll is derived from the total strip width, and the old scroll position is reapplied.
 * Drags, flings from the OverScroller stepped in computeScroll, and setSelection all go through
 * the private scrollTo(int). That method clamps the position and shifts every child by the
 * difference, so scrollPos always matches how far the children sit to the left.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * List laid out left to right. All rows of the adapter are added as children; the row strip
 * scrolls horizontally by dragging or flinging, and a tap on a row calls the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Set by the adapter observer and by setAdapter, and cleared once onLayout has rebuilt the
     * rows.
     */
    private boolean dataChanged = true;
    /**
     * Current scroll in pixels, kept within 0..maxScroll by scrollTo.
     */
    private int scrollPos = 0;
    /**
     * How far the strip can scroll: its width plus both paddings minus the view width, or 0 when
     * everything fits.
     */
    private int maxScroll = 0;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final Rect rect = new Rect();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
            // The old rows may no longer exist, so the list starts again from the left; the next
            // layout rebuilds the children.
            scrollPos = 0;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling at once.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Once a drag is mainly horizontal, parents are asked not to take the gesture
                // over.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // distanceX is positive when the finger moves left, which moves the content left
                // and so increases scrollPos.
                scrollTo((int) (scrollPos + distanceX));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a fling to the right should lower scrollPos; the
                // scroller stays within 0..maxScroll, and computeScroll carries the motion
                // forward.
                scroller.fling(scrollPos, 0, (int) -velocityX, 0, 0, maxScroll, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child index equals adapter position, because onLayout adds one child per row in
                // adapter order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Moving the observer keeps changes from the old adapter from triggering layouts of this
        // list.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollPos = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            // A child's left plus scrollPos is its place on the unscrolled strip; a child at left
            // 200 with scrollPos 100 gives scrollTo(300), which brings it to the left edge.
            scrollTo(getChildAt(position).getLeft() + scrollPos);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Width is always taken from the spec size; only a height that is not fixed is measured
        // from the first row.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0) {
            // Without a fixed height, the list is as tall as its first row.
            View first = adapter.getView(0, null, this);
            if (first.getLayoutParams() == null) {
                first.setLayoutParams(generateDefaultLayoutParams());
            }
            first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int wanted = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            // With AT_MOST the row height is capped by the limit; with UNSPECIFIED the row height
            // is used as it is.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            removeAllViewsInLayout();
            return;
        }
        // A layout with unchanged data and bounds keeps the existing children and their scroll
        // offsets.
        if (!dataChanged && !changed) {
            return;
        }
        dataChanged = false;
        removeAllViewsInLayout();
        int childHeight = bottom - top - getPaddingTop() - getPaddingBottom();
        int x = getPaddingLeft();
        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView is passed, so the adapter builds every row anew on each rebuild.
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
            }
            addViewInLayout(child, -1, params, true);
            // Rows take their natural width and are forced to the full inner height.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + childHeight);
            x += child.getMeasuredWidth();
        }
        // For example, a strip ending at x 900 with right padding 100 in a 400-wide view gives
        // maxScroll 600.
        maxScroll = Math.max(0, x + getPaddingRight() - (right - left));
        int keep = Math.min(scrollPos, maxScroll);
        // The new children sit at unscrolled positions, so scrollPos is reset before the kept
        // offset, clamped to the new maxScroll, is applied again.
        scrollPos = 0;
        scrollTo(keep);
    }

    /**
     * Moves the rows so that the strip starts scrollPos pixels to the left of the view.
     */
    private void scrollTo(int pos) {
        // Clamping to 0..maxScroll here means none of the callers needs to check bounds.
        pos = Math.max(0, Math.min(maxScroll, pos));
        int dx = pos - scrollPos;
        if (dx == 0) {
            return;
        }
        scrollPos = pos;
        for (int i = 0; i < getChildCount(); i++) {
            // Moving the children by -dx keeps each child's left equal to its strip position minus
            // scrollPos.
            getChildAt(i).offsetLeftAndRight(-dx);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // This runs on each animation frame while a fling is going on.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX());
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The list handles all touches itself: drags scroll it and taps become item clicks.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onInterceptTouchEvent sends every touch here, so the detector's result decides whether
        // the gesture is kept.
        return gestureDetector.onTouchEvent(event);
    }
}
