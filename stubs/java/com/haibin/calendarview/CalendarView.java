// Stand-in for the com.haibin.calendarview package, which no registry serves. Written from the
// project's call sites: only the members the project uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Month grid (weeks start on Sunday) that starts at the current month with today selected.
 * scrollToNext/scrollToPre show the next/previous month and select its first day (today in the
 * current month), reporting it with isClick false; tapping a day selects it and reports it with
 * isClick true. Days found in the scheme map (keyed by Calendar.toString()) are drawn on a
 * circle of their scheme colour.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range and never calls this; the library calls it when a day
         * outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int ROWS = 6;
    private static final int DEFAULT_SCHEME_COLOR = 0xFF4A90E2;

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRowHeight;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelected = day(mCurYear, mCurMonth, mCurDay);
        float density = context.getResources().getDisplayMetrics().density;
        mRowHeight = 44 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * density);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Replaces all marks. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : new HashMap<>(schemes);
        invalidate();
    }

    /**
     * smoothScroll is ignored here and the month changes at once; in the library, true animates
     * the page change.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(mShowMonth == 12 ? mShowYear + 1 : mShowYear, mShowMonth == 12 ? 1 : mShowMonth + 1);
    }

    /**
     * As with scrollToNext, smoothScroll has no effect in this stub.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(mShowMonth == 1 ? mShowYear - 1 : mShowYear, mShowMonth == 1 ? 12 : mShowMonth - 1);
    }

    private void showMonth(int year, int month) {
        mShowYear = year;
        mShowMonth = month;
        boolean current = year == mCurYear && month == mCurMonth;
        select(day(year, month, current ? mCurDay : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        invalidate();
        if (mListener != null) {
            mListener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** Column (0 = Sunday) of the shown month's first day. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = resolveSize((int) (mRowHeight * ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float radius = Math.min(cellWidth, mRowHeight) * 0.4f;
        float baseline = -(mPaint.ascent() + mPaint.descent()) / 2f;
        int first = firstColumn();
        int days = daysInMonth();
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = getPaddingTop() + (cell / 7 + 0.5f) * mRowHeight;
            Calendar scheme = mSchemes.get(day(mShowYear, mShowMonth, d).toString());
            boolean selected = mSelected != null && mSelected.getYear() == mShowYear
                    && mSelected.getMonth() == mShowMonth && mSelected.getDay() == d;
            // Only the mark's colour is drawn and its scheme text is never shown, unlike the
            // library's default month view, which also writes that text.
            if (scheme != null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : DEFAULT_SCHEME_COLOR);
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            if (selected) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(scheme != null ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (action == MotionEvent.ACTION_UP && getWidth() > 0) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - getPaddingTop()) / mRowHeight);
            int d = row * 7 + column - firstColumn() + 1;
            if (column >= 0 && column < 7 && row >= 0 && d >= 1 && d <= daysInMonth()) {
                select(day(mShowYear, mShowMonth, d), true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
