package com.tormeria.wearfit2.ui.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;

/**
 * Settings row built in code: [icon] title ......... right text, text, arrow.
 * The title and icon come from android:text and android:src in the layout. setRightText shows a
 * value (for example a height), setImgLeftText the text just left of the arrow (for example the
 * chosen data source).
 */
public class ItemLinearLayout extends LinearLayout {

    private final TextView titleView;
    private final TextView rightTextView;
    private final TextView imgLeftTextView;

    public ItemLinearLayout(Context context) {
        this(context, null);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(50));
        setPadding(dp(16), 0, dp(16), 0);
        setClickable(true);

        // Attributes must be listed in ascending id order: src comes before text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        Drawable icon = a.getDrawable(0);
        CharSequence title = a.getText(1);
        a.recycle();

        ImageView iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.rightMargin = dp(12);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        addView(iconView, iconParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(getResources().getColor(R.color.textColor));
        titleView.setText(title);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(getResources().getColor(R.color.textGray));
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        imgLeftTextView = new TextView(context);
        imgLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        imgLeftTextView.setTextColor(getResources().getColor(R.color.textGray));
        imgLeftTextView.setVisibility(GONE);
        LayoutParams leftOfImgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftOfImgParams.leftMargin = dp(8);
        addView(imgLeftTextView, leftOfImgParams);

        ImageView arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.ic_jiantou_right);
        LayoutParams arrowParams = new LayoutParams(dp(16), dp(16));
        arrowParams.leftMargin = dp(8);
        addView(arrowView, arrowParams);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    public void setImgLeftText(String text) {
        imgLeftTextView.setText(text);
        imgLeftTextView.setVisibility(VISIBLE);
    }

    /**
     * Takes a colour resource id and applies it to the title and the right text.
     */
    public void setTextColor(int colorRes) {
        int color = getResources().getColor(colorRes);
        titleView.setTextColor(color);
        rightTextView.setTextColor(color);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
