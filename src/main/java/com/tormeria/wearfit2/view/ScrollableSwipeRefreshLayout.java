/*
 * Lets the pull-to-refresh gesture start only once the child with id dragGridView is scrolled to
 * its top, by overriding the parent's scroll check.
 */
package com.tormeria.wearfit2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormeria.wearfit2.R;

public class ScrollableSwipeRefreshLayout extends SwipeRefreshLayout {
    public ScrollableSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableSwipeRefreshLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canChildScrollUp() {
        // Direction -1 asks whether the grid can still scroll upward.
        return findViewById(R.id.dragGridView).canScrollVertically(-1);
    }
}
