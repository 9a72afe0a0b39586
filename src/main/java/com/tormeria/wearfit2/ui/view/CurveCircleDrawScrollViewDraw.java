/*
 * Keeps a horizontally scrolling CurveCircleDraw child snapped to whole multiples of its spacing.
 * After the finger lifts, a runnable polls the scroll offset every 50 ms. Once two polls match,
 * the scroll counts as idle, and the listener snaps to the lower multiple of getSpace() and tells
 * the child which item is selected. Each measure pass re-reads the first child and schedules a
 * scroll to that child's width.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 自定义scrollView，实现滚动监听
 */
public class CurveCircleDrawScrollViewDraw extends HorizontalScrollView {
    CurveCircleDraw curveCircleDraw;
    /**
     * Starts at a value the offset is not expected to hold, so the first poll after a touch always
     * reads as still moving.
     */
    public int currentX = -9999999;
    private static final String TAG = "MyHorizontalScrollView";
    private Handler mHandler;
    private ScrollViewListener mScrollViewListener;
    private ScrollType scrollType = ScrollType.IDLE;

    public interface ScrollViewListener {
        void onScrollChanged(ScrollType scrollType);
    }

    //用来记录滑动到哪里的
    int selectedItem =0;

    public CurveCircleDrawScrollViewDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler();
        mScrollViewListener = new ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollType scrollType) {
                if (scrollType == ScrollType.IDLE) {
                    //计算应该滑到第几个图形处
                    smoothScrollTo(getScrollX()/curveCircleDraw.getSpace() *curveCircleDraw.getSpace(), 0);
                    // Reads getScrollX() just after the snap is started, so with the offset still
                    // at 250 and a space of 100 this gives 250/100+2 = 4.
                    selectedItem = getScrollX()/curveCircleDraw.getSpace()+2;
                    curveCircleDraw.showView(selectedItem);

                }
            }
        };

    }

    public CurveCircleDrawScrollViewDraw(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initData();
    }


    private void initData() {
        // The first child must be a CurveCircleDraw or the cast throws. With no child yet it is
        // null and no scroll is scheduled.
        curveCircleDraw = (CurveCircleDraw) getChildAt(0);
        Handler handler = new Handler();
        if (curveCircleDraw != null) {
            // Runs on every measure pass, so each layout queues one more scroll to the child's
            // full width, 10 ms later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(curveCircleDraw.getWidth(), 0);
                    handler.removeCallbacks(this);
                }
            }, 10);
        }
        setHorizontalScrollBarEnabled(false);
    }

    private Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            // Two polls 50 ms apart that read the same offset mean the scroll has come to rest.
            if (getScrollX() == currentX) {
                //判断是IDLE状态
                scrollType = ScrollType.IDLE;
                if (mScrollViewListener != null) {
                    mScrollViewListener.onScrollChanged(scrollType);
                }
                mHandler.removeCallbacks(this);
                return;
            }
            scrollType = ScrollType.FLING;//滑动
            if (mScrollViewListener != null) {
                mScrollViewListener.onScrollChanged(scrollType);
            }
            currentX = getScrollX();
            mHandler.postDelayed(this, 50);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                // 开启一个Runnable, 不断获取最新的ScrollX值,和上次的作比较
                mHandler.post(scrollRunnable);
                break;
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                scrollType = ScrollType.TOUCH_SCROLL;//拖动状态
                // 移动过程中,将handler中的Runnable关闭
                mScrollViewListener.onScrollChanged(scrollType);

                // Polling resumes only when the next ACTION_UP posts the runnable again.
                mHandler.removeCallbacks(scrollRunnable);
                break;
        }
        return super.onTouchEvent(event);
    }


    enum ScrollType {
        IDLE,
        TOUCH_SCROLL,
        FLING
    }
}
