// Stand-in for the com.jwenfeng.library.pulltorefresh package, which no registry serves.
// Written from the project's call sites: only the members the project uses.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container of one content view. Pulling the content down when it is scrolled to its top calls
 * refresh(); pulling it up when it is scrolled to its end calls loadMore(). While pulling, the
 * content follows the finger at half speed and springs back on release. A refresh or load stays
 * in progress (no second one starts) until finishRefresh() / finishLoadMore().
 */
public class PullToRefreshLayout extends FrameLayout {

    private BaseRefreshListener mRefreshListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private boolean mDragging;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /** Starts a refresh as if the user had pulled down. */
    public void autoRefresh() {
        startRefresh();
    }

    public void finishRefresh() {
        mRefreshing = false;
        resetContent();
    }

    public void finishLoadMore() {
        mLoadingMore = false;
        resetContent();
    }

    private void startRefresh() {
        if (mRefreshing || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        mRefreshListener.refresh();
    }

    private void startLoadMore() {
        if (mLoadingMore || mRefreshListener == null) {
            return;
        }
        mLoadingMore = true;
        mRefreshListener.loadMore();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void resetContent() {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    /** Whether the view or any visible descendant can still scroll in direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canPull(float dy) {
        View content = content();
        if (content == null || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        return dy > 0 ? !mRefreshing && !canScroll(content, -1) : !mLoadingMore && !canScroll(content, 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canPull(ev.getY() - mDownY)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canPull(dy)) {
                    mDragging = true;
                }
                if (mDragging && content != null) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    resetContent();
                    if (dy / 2 >= mTriggerDistance) {
                        startRefresh();
                    } else if (-dy / 2 >= mTriggerDistance) {
                        startLoadMore();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                resetContent();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
