/*
 * A GridView measured with an at-most height of Integer.MAX_VALUE >> 2, the largest size that fits
 * in a measure spec's size bits, so the measured height covers every row at once.
 */
package com.tormeria.wearfit2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * GridView whose height is not limited, so all rows are shown.
 */

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
