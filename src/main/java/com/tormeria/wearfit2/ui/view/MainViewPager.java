/*
 * A ViewPager whose swiping can be switched off. While isSlipping is false, it neither intercepts
 * nor consumes touches, so pages cannot be dragged and events stay with the children or parents.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MainViewPager extends ViewPager {
    private boolean isSlipping = true;
    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlipping) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so it goes back up the view hierarchy.
        if (!isSlipping) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setSlipping(boolean slipping) {
        isSlipping = slipping;
    }
}
