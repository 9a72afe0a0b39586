/*
 * Two-option toggle built from two inflated TextViews whose labels come from the first two
 * SegmentButton styleable attributes. A tap goes through onClick to setSelected, which marks one
 * label selected and the other not, records the chosen side, and notifies the listener only when
 * the side changes. The right side starts chosen.
 */
package com.tormeria.wearfit2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;

public final class SegmentButton extends LinearLayout implements View.OnClickListener {

    private TextView tvLeft;
    private TextView tvRight;

    /**
     * True when the left label is chosen; isSelected reports this field rather than the View's own
     * selected flag.
     */
    private boolean isLeftSelected;
    private OnSelectedChangeListener onSelectedChangeListener;

    public SegmentButton(Context context) {
        this(context, null);
    }

    public SegmentButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_segment_button, this);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentButton);

        String left = a.getString(0);
        String right = a.getString(1);
        a.recycle();

        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Runs before any listener can be set, so choosing the right side at start fires no
        // callback.
        setSelected(false);
    }

    @Override public boolean isSelected() {
        return isLeftSelected;
    }

    @Override
    public void setSelected(boolean select) {
        if (select) {
            tvLeft.setSelected(true);
            tvRight.setSelected(false);
            // isSelected still gives the old value here, since isLeftSelected is updated only
            // after these checks; true after false notifies with true, true after true does not.
            if (!isSelected() && onSelectedChangeListener != null) {
                onSelectedChangeListener.onSelectedChange(select);
            }
        } else {
            tvRight.setSelected(true);
            tvLeft.setSelected(false);
            if (isSelected() && onSelectedChangeListener != null) {
                onSelectedChangeListener.onSelectedChange(select);
            }
        }
        isLeftSelected = select;
    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            setSelected(true);
        } else if (v.getId() == R.id.tv_right) {
            setSelected(false);
        }
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    public interface OnSelectedChangeListener {
        void onSelectedChange(boolean leftSelected);
    }
}
