/*
 * indexDatas holds the letters to draw. It is either the fixed INDEX_STRING list or, with
 * needRealIndex, the distinct tags of sourceDatas in sorted order, and updateIndexDatas rebuilds
 * it whenever either input changes. Drawing and touch divide the padded height evenly among those
 * letters, so a touch at a given Y picks the letter drawn there. A change of letter updates
 * pressedIndex, fills and places the hint view, and calls onIndexSelected, which scans the sorted
 * source list for the first entry with that tag. The setters return this so they can be chained,
 * and nothing scrolls until setLayoutManager has been called.
 */
package com.tormeria.wearfit2.ui.widge.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tormeria.wearfit2.ui.widge.indexbar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Vertical letter bar (A to Z and #) beside a list. Touching a letter shows it in the hint text
 * view and scrolls the list to the first entry filed under it. setSourceDatas indexes the entries
 * by the first letter of their target text (anything other than a Latin letter goes under #) and
 * sorts the list in place in that order.
 */
public class IndexBar extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Letters currently drawn, top to bottom; the list is always replaced, never changed in place.
     */
    private List<String> indexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private boolean needRealIndex = false;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private int excursion = 0;
    /**
     * Position in indexDatas of the letter under the finger, or -1 when the bar is not touched; it
     * decides the background and the highlight colour.
     */
    private int pressedIndex = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.parseColor("#666666");
    private int pressedColor = Color.parseColor("#24C5A3");
    private int pressedBackground = Color.parseColor("#22000000");

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    /**
     * True: show only the letters that occur in the data; false: always A to Z and #.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexDatas();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * Horizontal gap in pixels between the hint text view and the bar.
     */
    public IndexBar setExcursion(int excursion) {
        this.excursion = excursion;
        return this;
    }

    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        sourceDatas = datas;
        if (datas != null) {
            for (BaseIndexPinyinBean bean : datas) {
                String target = bean.getTarget();
                // A null target becomes an empty string, which tagOf files under #.
                bean.setBaseIndexPinyin(target == null ? "" : target);
            }
            // Sorts the caller's own list, so the positions onIndexSelected finds later refer to
            // this list in its new order.
            Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                    String ta = tagOf(a);
                    String tb = tagOf(b);
                    if (!ta.equals(tb)) {
                        // # sorts after every letter.
                        if (ta.equals("#")) return 1;
                        if (tb.equals("#")) return -1;
                        return ta.compareTo(tb);
                    }
                    // Within one letter, entries order by their whole text ignoring case; for
                    // example "alice" comes before "Anna".
                    return a.getBaseIndexPinyin().compareToIgnoreCase(b.getBaseIndexPinyin());
                }
            });
        }
        updateIndexDatas();
        return this;
    }

    /**
     * Letter an entry is filed under: the upper-case first letter, or # for anything else.
     */
    private static String tagOf(BaseIndexPinyinBean bean) {
        String pinyin = bean.getBaseIndexPinyin();
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        // Digits, punctuation and accented letters all land under #; for example "émile"
        // upper-cases to 'É', which lies outside A to Z.
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private void updateIndexDatas() {
        if (needRealIndex && sourceDatas != null) {
            List<String> tags = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String tag = tagOf(bean);
                // Keeps the first appearance of each tag; because setSourceDatas has already
                // sorted the list, the tags come out alphabetical with # last.
                if (!tags.contains(tag)) {
                    tags.add(tag);
                }
            }
            indexDatas = tags;
        } else {
            indexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 540 px of padded height and 27 letters give 20 px a letter. An empty list gives
        // 0, which onTouchEvent treats as having nothing to touch.
        return indexDatas.isEmpty() ? 0 : (float) h / indexDatas.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is twice the text size plus horizontal padding, unless the parent constrains it.
        // The height is whatever the parent offers.
        int wantedWidth = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pressedIndex >= 0) {
            canvas.drawColor(pressedBackground);
        }
        float item = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            float centerY = getPaddingTop() + item * i + item / 2;
            paint.setColor(i == pressedIndex ? pressedColor : textColor);
            // Subtracting the mean of ascent and descent puts the middle of the glyph, not its
            // baseline, on centerY.
            canvas.drawText(indexDatas.get(i), x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float item = itemHeight();
        if (item <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example with 20 px letters and no padding: y = 65 gives index 3, "D". The clamp
                // makes drags above or below the bar pick the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / item);
                index = Math.max(0, Math.min(indexDatas.size() - 1, index));
                // Reacts only when the letter changes, so moving within one letter's band does not
                // scroll the list again.
                if (index != pressedIndex) {
                    pressedIndex = index;
                    showHint(indexDatas.get(index), getPaddingTop() + item * index + item / 2);
                    onIndexSelected(indexDatas.get(index));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void showHint(String letter, float letterCenterY) {
        if (pressedShowTextView == null) {
            return;
        }
        pressedShowTextView.setText(letter);
        pressedShowTextView.setVisibility(VISIBLE);
        // Placed beside the bar only when both share a parent, so the coordinates agree.
        if (pressedShowTextView.getParent() == getParent()) {
            // Puts the hint to the left of the bar, excursion pixels away, vertically centred on
            // the touched letter.
            pressedShowTextView.setX(getX() - pressedShowTextView.getWidth() - excursion);
            pressedShowTextView.setY(getY() + letterCenterY - pressedShowTextView.getHeight() / 2f);
        }
    }

    /**
     * Called with each letter touched. Scrolls the list to the first entry under that letter.
     */
    protected void onIndexSelected(String letter) {
        if (layoutManager == null || sourceDatas == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            // Because the list is sorted, the first match is the top of that letter's group. When
            // no entry is filed under the letter, nothing scrolls.
            if (tagOf(sourceDatas.get(i)).equals(letter)) {
                // An offset of 0 brings the entry to the top of the list.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
