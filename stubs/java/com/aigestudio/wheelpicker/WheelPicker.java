// Stand-in for the com.aigestudio.wheelpicker package, which no registry serves. Written from
// the project's call sites: only the members the project uses.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker over a data list. The selected item is drawn in the middle with its
 * neighbours above and below in grey. Dragging up or down moves the selection one item per
 * item height (wrapping around when cyclic); when the finger lifts on a new item the
 * OnItemSelectedListener is told. setSelectedItemPosition does not call the listener.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private List mData = new ArrayList();
    private boolean mCyclic;
    private int mItemTextSize;
    private int mCurrentPosition;
    private OnItemSelectedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;
    private int mDownPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        if (mCurrentPosition >= mData.size()) {
            mCurrentPosition = Math.max(0, mData.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    /** Text size in pixels. */
    public void setItemTextSize(int size) {
        mItemTextSize = size;
        requestLayout();
        invalidate();
    }

    public int getItemTextSize() {
        return mItemTextSize;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * animated is ignored: the selection jumps at once, whereas the library scrolls to the item
     * when animated is true.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        mCurrentPosition = Math.max(0, Math.min(position, mData.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    private int itemHeight() {
        return Math.round(mItemTextSize * 1.6f);
    }

    /** Index for offset rows away from the selection, or -1 when there is none. */
    private int indexAt(int offset) {
        int size = mData.size();
        if (size == 0) {
            return -1;
        }
        int index = mCurrentPosition + offset;
        if (mCyclic) {
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextSize(mItemTextSize);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float baseline = -(mPaint.ascent() + mPaint.descent()) / 2f;
        int half = VISIBLE_ITEMS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = indexAt(offset);
            if (index < 0) {
                continue;
            }
            mPaint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(mData.get(index)), centerX,
                    centerY + offset * itemHeight() + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownPosition = mCurrentPosition;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Dragging moves the selection a whole item at a time, with no fling or settling
                // animation, unlike the library's wheel, which scrolls smoothly and keeps turning
                // after a fling.
                int steps = (int) ((mDownY - event.getY()) / itemHeight());
                int size = mData.size();
                int position = mDownPosition + steps;
                position = mCyclic ? ((position % size) + size) % size : Math.max(0, Math.min(position, size - 1));
                if (position != mCurrentPosition) {
                    mCurrentPosition = position;
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mCurrentPosition != mDownPosition && mListener != null) {
                    mListener.onItemSelected(this, mData.get(mCurrentPosition), mCurrentPosition);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
