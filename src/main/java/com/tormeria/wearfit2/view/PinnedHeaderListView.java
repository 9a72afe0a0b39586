/*
 * Shows a list of ExceptionModel records and paints a floating copy of the date band over the top
 * of the list. Each row is built in code as a date band above a line holding a time and a value.
 * setData creates the adapter on its first call; later calls swap the adapter's list and notify
 * it. Row binding and dispatchDraw both decide where a day begins by comparing neighbouring
 * records through dayOf, so records of one day group together only when they are adjacent in the
 * list. The pinned header is a single TextView that is never added as a child, so it is measured,
 * laid out and drawn by hand on every draw.
 */
package com.tormeria.wearfit2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.ExceptionModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * List of exception records grouped by day. Each day's first row carries the date, and the date
 * of the topmost visible day stays pinned at the top of the list, pushed up by the next day's
 * date as it arrives. Rows are built in code: date, then time and value(s).
 */
public class PinnedHeaderListView extends ListView {

    /**
     * Both formats use the default locale and time zone. Day strings are compared as text to find
     * where a new day starts.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy.MM.dd");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private ExceptionAdapter adapter;
    /**
     * Created on the first draw that has rows, then reused for every later draw.
     */
    private TextView pinnedHeader;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * On the first call a null list becomes an empty list inside the new adapter. Later calls keep
     * the adapter and only replace its data, so the ListView keeps its recycled rows.
     */
    public void setData(List<ExceptionModel> list) {
        if (adapter == null) {
            setAdapter(adapter = new ExceptionAdapter(list));
        } else {
            adapter.datas = list == null ? new ArrayList<ExceptionModel>() : list;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The position must be inside the adapter's list; getItem indexes the list directly and throws
     * when it is out of range.
     */
    private String dayOf(int position) {
        return dayFormat.format(adapter.getItem(position).getTimeInMillis());
    }

    /**
     * Used for both the row date bands and the pinned header, so the two share text size, colours
     * and padding.
     */
    private TextView newDateView() {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(getResources().getColor(R.color.textGray));
        tv.setBackgroundColor(getResources().getColor(R.color.bg));
        tv.setPadding(dp(16), dp(6), dp(16), dp(6));
        return tv;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rows are drawn first, so the header is painted over them.
        super.dispatchDraw(canvas);
        // There is nothing to pin for an empty adapter or before any row has been laid out.
        if (adapter == null || adapter.getCount() == 0 || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        if (first >= adapter.getCount()) {
            return;
        }
        if (pinnedHeader == null) {
            pinnedHeader = newDateView();
        }
        // The pinned text follows the day of the first visible row, even when that row's own date
        // band is hidden.
        pinnedHeader.setText(dayOf(first));
        int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
        // The width matches the list's content area and the height is whatever the text needs.
        // Layout at the origin and the canvas translation below together place the header.
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
        int headerHeight = pinnedHeader.getMeasuredHeight();
        int offset = 0;
        // When the next row starts another day, its date pushes the pinned one up.
        if (first + 1 < adapter.getCount() && getChildCount() > 1 && !dayOf(first).equals(dayOf(first + 1))) {
            // Example: the header is 40 px tall and the second visible row's top is at 25 px, so
            // offset = 25 - 40 = -15. The header is drawn 15 px higher and its bottom meets the
            // next day's band. Once that top is at 40 or below, there is no shift.
            int nextTop = getChildAt(1).getTop();
            if (nextTop < headerHeight) {
                offset = nextTop - headerHeight;
            }
        }
        // Restoring to the saved count keeps the translation from affecting anything drawn later
        // on the same canvas.
        int save = canvas.save();
        canvas.translate(getListPaddingLeft(), getListPaddingTop() + offset);
        pinnedHeader.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * The cast truncates the pixel value toward zero.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private class ExceptionAdapter extends BaseAdapter {
        List<ExceptionModel> datas;

        ExceptionAdapter(List<ExceptionModel> datas) {
            this.datas = datas == null ? new ArrayList<ExceptionModel>() : datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public ExceptionModel getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps the structure built below: child 0 is the date band, and child
            // 1 is a line holding the time and then the value. The binding code reaches them by
            // these indexes.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.addView(newDateView());
                LinearLayout line = new LinearLayout(getContext());
                line.setOrientation(LinearLayout.HORIZONTAL);
                line.setPadding(dp(16), dp(12), dp(16), dp(12));
                TextView time = new TextView(getContext());
                time.setTextColor(getResources().getColor(R.color.textColor));
                // Zero width with weight 1 lets the time take all the spare space, which pushes
                // the value to the right end.
                line.addView(time, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                TextView value = new TextView(getContext());
                value.setTextColor(Color.parseColor("#E53935"));
                line.addView(value);
                row.addView(line);
            }
            // When valua2 is not zero the value shows both numbers: 140 and 90 give "140/90". When
            // valua2 is zero only the first number shows: 75 and 0 give "75".
            ExceptionModel item = getItem(position);
            TextView date = (TextView) row.getChildAt(0);
            LinearLayout line = (LinearLayout) row.getChildAt(1);
            // Only the first row of each day shows the date.
            boolean firstOfDay = position == 0 || !dayOf(position).equals(dayOf(position - 1));
            date.setVisibility(firstOfDay ? View.VISIBLE : View.GONE);
            // The text is set even when the band is hidden, so a recycled row shows the right day
            // once it becomes visible.
            date.setText(dayOf(position));
            ((TextView) line.getChildAt(0)).setText(timeFormat.format(item.getTimeInMillis()));
            ((TextView) line.getChildAt(1)).setText(item.getValua2() != 0
                    ? item.getValua() + "/" + item.getValua2() : String.valueOf(item.getValua()));
            return row;
        }
    }
}
