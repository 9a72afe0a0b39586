/*
 * A long press marks the pressed child as lifted and records its position. Once a view is lifted,
 * onTouchEvent takes over from GridView: moves shift the view by the finger's offset from the
 * ACTION_DOWN point that dispatchTouchEvent stored. Release or cancel restores the view through
 * endDrag, and only a release on a different valid cell calls the adapter.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.tormeria.wearfit2.adapter.DragAdapter;

/**
 * Grid whose items can be rearranged while dragging is enabled: a long press lifts an item, it
 * follows the finger, and on release over another item the adapter (a DragAdapter) moves it there.
 */
public class DragGrid extends GridView {

    private boolean dragEnabled = true;
    private View dragView;
    private int dragPosition = INVALID_POSITION;
    /**
     * Captured for every gesture in dispatchTouchEvent, before the long press is detected, so the
     * drag offset is measured from where the finger first touched.
     */
    private float downX, downY;

    public DragGrid(Context context) {
        this(context, null);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public DragGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false here lets the long press go on as an ordinary long click.
                if (!dragEnabled) return false;
                dragPosition = position;
                dragView = view;
                dragView.setAlpha(0.7f);
                dragView.setScaleX(1.1f);
                dragView.setScaleY(1.1f);
                return true;
            }
        });
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With nothing lifted, touches get normal GridView handling such as scrolling and item
        // clicks.
        if (dragView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The view follows the finger by translation only, so its place in the layout
                // stays unchanged during the drag.
                dragView.setTranslationX(ev.getX() - downX);
                dragView.setTranslationY(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
                // The target cell is looked up before endDrag clears the lifted view.
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                endDrag();
                // Dropping outside any cell, onto the same cell, or with an adapter that is not a
                // DragAdapter moves nothing.
                if (target != INVALID_POSITION && target != dragPosition && getAdapter() instanceof DragAdapter) {
                    ((DragAdapter) getAdapter()).exchange(dragPosition, target);
                }
                dragPosition = INVALID_POSITION;
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                dragPosition = INVALID_POSITION;
                return true;
        }
        // While a view is lifted, all other actions are consumed too, so the grid does not scroll
        // under the drag.
        return true;
    }

    /**
     * Undoes the lift and the drag offset; it needs dragView to be non-null, which both callers
     * guarantee.
     */
    private void endDrag() {
        dragView.setTranslationX(0);
        dragView.setTranslationY(0);
        dragView.setAlpha(1f);
        dragView.setScaleX(1f);
        dragView.setScaleY(1f);
        dragView = null;
    }
}
