/*
 * Turns touch and scroll callbacks into refresh and load-more requests on the listener.
 * onTouchEvent remembers where a gesture was when the list sat at its top and, on release, asks
 * for a refresh if the finger travelled far enough down. onScroll, hooked up in the constructor,
 * asks for more rows when the last row is in view and the row count differs from the last count it
 * asked at. A refresh clears that remembered count, so the bottom can trigger load-more again.
 */
package com.tormeria.wearfit2.ui.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView with pull-to-refresh and load-more. Pulling down at the top asks the listener to
 * refresh; scrolling to the last row asks it to load more, once for each row count.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private IXListViewListener listener;
    /**
     * -1 means no pull start is recorded; any other value is the y at which the current gesture
     * was first seen at the top.
     */
    private float downY = -1;
    /**
     * Row count at the last load-more request, or -1 if none has been made since creation or the
     * last refresh.
     */
    private int loadRequestedAt = -1;
    private final int refreshDistance;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pull needed for a refresh: with a touch slop of 8 px the finger must travel more than 64
        // px.
        refreshDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 8;
        // The view is its own scroll listener; calling setOnScrollListener from outside replaces
        // it and stops load-more.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A gesture that starts mid-list gets its start point once the list reaches the
                // top, so the pull is measured from there.
                if (downY < 0 && atTop()) {
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && atTop() && ev.getY() - downY > refreshDistance
                        && listener != null) {
                    // Cleared so load-more can fire again even if the refreshed list has the same
                    // row count.
                    loadRequestedAt = -1;
                    listener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        // The event always goes on to ListView, so normal scrolling still works.
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The canScrollVertically(-1) check keeps load-more from firing while the list is at its
        // top, for example when every row fits on screen.
        if (listener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != loadRequestedAt && canScrollVertically(-1)) {
            loadRequestedAt = totalItemCount;
            listener.onLoadMore();
        }
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
