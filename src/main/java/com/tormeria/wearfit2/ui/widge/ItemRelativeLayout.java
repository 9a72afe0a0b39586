/*
 * Builds its content in the constructor. It reads android:text, makes an inner RelativeLayout with
 * 16 dp side padding and a 50 dp minimum height, pins a title to its left and an ImageView to its
 * right, both vertically centred, and adds that row as its only child. The image starts as
 * switch_close, and nothing in this class changes it afterwards.
 */
package com.tormeria.wearfit2.ui.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;

/**
 * Settings row with a switch or check image on the right, built in code. Callers reach the image
 * as ((RelativeLayout) getChildAt(0)).getChildAt(1), so the single child is a RelativeLayout
 * holding the title (child 0) and the image (child 1). The title comes from android:text.
 */
public class ItemRelativeLayout extends RelativeLayout {

    public ItemRelativeLayout(Context context) {
        this(context, null);
    }

    public ItemRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One-attribute array, so index 0 is android:text; if the attribute is absent the title is
        // null and the text view shows nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        // The TypedArray is recycled right after reading, before any views are built.
        a.recycle();

        RelativeLayout row = new RelativeLayout(context);
        row.setMinimumHeight(dp(50));
        row.setPadding(dp(16), 0, dp(16), 0);

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(getResources().getColor(R.color.textColor));
        titleView.setText(title);
        // RelativeLayout.LayoutParams, which is what addRule needs.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_VERTICAL);
        titleParams.addRule(ALIGN_PARENT_LEFT);
        // Added first so the title is child 0 of the row.
        row.addView(titleView, titleParams);

        ImageView switchView = new ImageView(context);
        switchView.setImageResource(R.drawable.switch_close);
        LayoutParams switchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switchParams.addRule(CENTER_VERTICAL);
        switchParams.addRule(ALIGN_PARENT_RIGHT);
        // Added second so the image is child 1; callers reach it by that index, so the order must
        // stay.
        row.addView(switchView, switchParams);

        // MATCH_PARENT width makes ALIGN_PARENT_RIGHT put the image at the row's outer right edge.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The pixel value is truncated to a whole number.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
