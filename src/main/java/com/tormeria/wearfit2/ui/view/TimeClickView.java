/*
 * Shows one label at a time from a caller-supplied list, with the left arrow stepping to higher
 * indexes and the right arrow stepping back toward index 0. Each accepted step updates the label
 * and the title. It then reports to the registered ClickListener a start time equal to the start
 * of today minus the index in weeks. setParameter reports today's start straight away. Both
 * setParameter and setTime need to run before an arrow is tapped, because the click handler reads
 * the list and the listener without checks.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;

public class TimeClickView extends RelativeLayout {
    private ImageView mIvRight, mIvLeft;
    private TextView mTvTime;
    /**
     * Current index into time; it stays between 0 and size minus 1 because each arrow only moves
     * when a neighbouring entry exists.
     */
    private int timePosition = 0;
    private String title = getResources().getString(R.string.thisweek);
    private ArrayList<String> time;

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getTime() {
        return time;
    }

    public void setTime(ArrayList<String> time) {
        this.time = time;
        // Shows the entry at the kept index, so the list must be longer than timePosition; an
        // empty list makes get throw.
        mTvTime.setText(time.get(timePosition));

    }

    public TimeClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children must be inflated into this view before initView looks them up.
        LayoutInflater.from(context).inflate(R.layout.item_time_view, this);
        initView();
    }

    public TimeClickView(Context context) {
        this(context, null);
    }

    public TimeClickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initView() {
        mIvRight = findViewById(R.id.iv_right);
        mIvLeft = findViewById(R.id.iv_left);
        mTvTime = findViewById(R.id.tv_time);

        mIvRight.setOnClickListener(mListener);
        mIvLeft.setOnClickListener(mListener);

    }

    View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long start = DateUtils.getStartTimeStampOfDay(new Date());
            switch (v.getId()) {
                case R.id.iv_left:
                    if (timePosition < time.size() - 1) {
                        timePosition++;
                        mTvTime.setText(time.get(timePosition));
                        title = time.get(timePosition);
                        // For timePosition 2 this subtracts 2 * TimelineView.TimeInMillisPerDay *
                        // 7 from today's start; the 7L keeps the product in long arithmetic.
                        long startTime = start - timePosition * TimelineView.TimeInMillisPerDay * 7L;
                        clickListener.cickListener(startTime);
                    }
                    break;
                case R.id.iv_right:
                    if (timePosition > 0) {
                        timePosition--;
                        long startTime = start - timePosition * TimelineView.TimeInMillisPerDay * 7L;
                        mTvTime.setText(time.get(timePosition));
                        title = time.get(timePosition);
                        clickListener.cickListener(startTime);
                    }
                    break;
            }

        }
    };

    private ClickListener clickListener;

    public void setParameter(ClickListener clickListener1) {
        clickListener = clickListener1;
        clickListener.cickListener(DateUtils.getStartTimeStampOfDay(new Date()));
    }

    public interface ClickListener {
        void cickListener(long startTime);
    }

}
