/*
 * A grid view that measures itself with an unbounded height, so that it is as tall as all its
 * rows.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class OtherGridView extends GridView {
    public OtherGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with the largest height so every row is shown
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // expandSpec uses Integer.MAX_VALUE >> 2 because a MeasureSpec keeps its mode in the top
        // two bits, so the size must fit in the lower 30.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
