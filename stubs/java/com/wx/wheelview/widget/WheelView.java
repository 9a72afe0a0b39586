// Stand-in for the com.wx.wheelview package, which no registry serves. Written from the
// project's call sites: only the members the project uses.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView showing wheelSize rows of the wheel data, the selected item in the middle row
 * (blank rows pad both ends). When a scroll stops, the list snaps to the row nearest the middle;
 * if that is a new item the OnWheelItemSelectedListener is told. setSelection does not call the
 * listener. The Holo skin draws lines around the middle row; the extra text is drawn to the right
 * of the middle row's centre.
 */
public class WheelView<T> extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    /** Colours are colour ints; sizes are in sp. */
    public static class WheelViewStyle {
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = 16;
        public int selectedTextSize = 16;

        public WheelViewStyle() {
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final int mRowHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RowAdapter mRowAdapter = new RowAdapter();
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mWheelSize = 3;
    private List<T> mData = new ArrayList<>();
    private BaseWheelAdapter<T> mWheelAdapter;
    private int mSelection;
    private OnWheelItemSelectedListener<T> mListener;
    private String mExtraText;
    private int mExtraTextColor;
    private int mExtraTextSize;
    private int mExtraMargin;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) (45 * context.getResources().getDisplayMetrics().density);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
            }
        });
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setWheelData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mWheelAdapter != null) {
            mWheelAdapter.setData(mData);
        }
        mRowAdapter.notifyDataSetChanged();
        setSelection(mSelection);
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style == null ? new WheelViewStyle() : style;
        mRowAdapter.notifyDataSetChanged();
    }

    public void setWheelSize(int wheelSize) {
        // The stub clamps the size to at least 1 and accepts even sizes, which are measured like
        // the next odd size (4 gives pad() 2, so 5 rows tall). The library rejects an even wheel
        // size with an exception.
        mWheelSize = Math.max(1, wheelSize);
        mRowAdapter.notifyDataSetChanged();
        requestLayout();
        setSelection(mSelection);
    }

    public void setExtraText(String text, int textColor, int textSize, int margin) {
        mExtraText = text;
        mExtraTextColor = textColor;
        mExtraTextSize = textSize;
        mExtraMargin = margin;
        invalidate();
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        if (adapter != null) {
            adapter.setData(mData);
        }
        super.setAdapter(mRowAdapter);
        setSelection(mSelection);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    /** Puts the item at position (clamped to the data) in the middle row. */
    @Override
    public void setSelection(int position) {
        mSelection = Math.max(0, Math.min(position, mData.size() - 1));
        super.setSelection(mSelection);
        mRowAdapter.notifyDataSetChanged();
    }

    private int pad() {
        return mWheelSize / 2;
    }

    private void snap() {
        View first = getChildAt(0);
        if (first == null || mData.isEmpty()) {
            return;
        }
        int position = getFirstVisiblePosition();
        if (-first.getTop() > first.getHeight() / 2) {
            position++;
        }
        position = Math.max(0, Math.min(position, mData.size() - 1));
        boolean changed = position != mSelection;
        // The stub jumps straight to the snapped row with setSelection, while the library's wheel
        // scrolls smoothly to it.
        if (first.getTop() != 0 || position != getFirstVisiblePosition()) {
            setSelection(position);
        } else {
            mSelection = position;
            mRowAdapter.notifyDataSetChanged();
        }
        if (changed && mListener != null) {
            mListener.onItemSelected(position, mData.get(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mRowHeight * (2 * pad() + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float top = pad() * mRowHeight;
        float bottom = top + mRowHeight;
        // Only Holo draws anything here, so Common looks the same as None in this stub. The
        // library's Common skin paints its own background and border.
        if (mSkin == Skin.Holo) {
            mPaint.setColor(Color.LTGRAY);
            mPaint.setStrokeWidth(2);
            canvas.drawLine(0, top, getWidth(), top, mPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mPaint);
        }
        if (mExtraText != null) {
            mPaint.setColor(mExtraTextColor);
            mPaint.setTextSize(mExtraTextSize);
            float baseline = (top + bottom) / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
            canvas.drawText(mExtraText, getWidth() / 2f + mExtraMargin, baseline, mPaint);
        }
    }

    /** The wheel adapter's rows with pad() blank rows before and after them. */
    private class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mWheelAdapter == null ? 0 : mWheelAdapter.getCount() + 2 * pad();
        }

        @Override
        public Object getItem(int position) {
            int index = position - pad();
            return index >= 0 && index < mWheelAdapter.getCount() ? mWheelAdapter.getItem(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int index = position - pad();
            return index >= 0 && index < mWheelAdapter.getCount() ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = position - pad();
            View view;
            if (getItemViewType(position) == 1) {
                view = convertView != null ? convertView : new View(parent.getContext());
            } else {
                view = mWheelAdapter.getView(index, convertView, parent);
                if (view instanceof TextView) {
                    boolean selected = index == mSelection;
                    ((TextView) view).setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            selected ? mStyle.selectedTextSize : mStyle.textSize);
                }
            }
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRowHeight));
            return view;
        }
    }
}
