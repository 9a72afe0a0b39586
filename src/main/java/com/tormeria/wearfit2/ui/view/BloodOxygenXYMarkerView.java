/*
 * A chart marker shown over a highlighted point. It formats the entry's y value with a unit chosen
 * by the content type, and its x value as a time label chosen by the period type. Both types are
 * fixed at construction. refreshContent fills the text views and then hands over to the chart
 * library's base class, and getOffset places the bubble over the point.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.tormeria.wearfit2.R;

import java.text.DecimalFormat;

public class BloodOxygenXYMarkerView extends MarkerView {

    private TextView tvContent;

    private int type;//0天  1周 2月  3年

    private int mContentType;//0步 1血氧 2 血压 3心率

    /**
     * The pattern "###" prints values with no decimals, rounded, e.g. 97.6 as 98.
     */
    private DecimalFormat format;
    private RelativeLayout marker;
    private TextView tv_time;

    private TextView tvValue;

    private Context mContext;

    public BloodOxygenXYMarkerView(Context context, int layoutResource, int type, int mContentType) {
        // The layout is always blood_custom_marker_view; layoutResource only replaces the marker's
        // background, and 0 keeps the layout's own background.
        super(context, R.layout.blood_custom_marker_view);

        marker = (RelativeLayout) findViewById(R.id.marker);
        if (layoutResource != 0) {
            marker.setBackgroundResource(layoutResource);

        }
        tvContent = (TextView) findViewById(R.id.tvContent);

        tvValue = (TextView) findViewById(R.id.tv_value);

        tv_time = (TextView) findViewById(R.id.tv_time);

        this.type = type;

        this.mContentType = mContentType;

        format = new DecimalFormat("###");
        mContext = context;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A content type outside 0..3 leaves the previous text in place.
        switch (mContentType) {
            case 0:


                tvContent.setText(format.format(e.getY()) + mContext.getString(R.string.step));


                break;
            case 1:
                tvContent.setText(format.format(e.getY()) + "% spO2");
                break;
            case 2:
                tvContent.setText(format.format(e.getY()) + "mmhg");
                break;
            case 3:
                tvContent.setText(format.format(e.getY()) + mContext.getString(R.string.heart_rate_unit));
                break;
        }
        switch (type) {

            case 0:
                // In the day view, x is an hour printed zero-padded to two digits, e.g. 7 as
                // 07:00.
                tv_time.setText(String.format("%1$,02d:00", (int) e.getX()));
                break;

            case 1:
                // In the week view, x is a weekday numbered from 1 for Sunday to 7 for Saturday.
                tv_time.setText(getDayForWeek((int) e.getX()));
                break;
            case 2:
                // The month view puts the value in tvValue instead, hides tvContent and leaves
                // tv_time as it was; the year type has no case here and changes no time text.
                tvContent.setVisibility(View.GONE);
                switch (mContentType) {
                    case 0:
                        tvValue.setText(format.format(e.getY()) + mContext.getString(R.string.step));
                        break;
                    case 1:
                        tvValue.setText(format.format(e.getY()) + "% spO2");
                        break;
                    case 2:
                        tvValue.setText(format.format(e.getY()) + "mmhg");
                        break;
                    case 3:
                        tvValue.setText(format.format(e.getY()) + mContext.getString(R.string.heart_rate_unit));
                        break;
                }
                break;

        }

        // The base class is called last so that it measures and lays out the marker with the new
        // text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        // Shifts the marker left by half its width and up by its full height, so its bottom centre
        // sits on the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * 得到星期
     */
    private String getDayForWeek(int day) {

        // Any number outside 1..7 returns this empty string.
        String today = "";

        switch (day) {
            case 1: {
                today = mContext.getString(R.string.sunday);
                break;
            }
            case 2: {
                today = mContext.getString(R.string.monday);
                break;
            }
            case 3: {
                today = mContext.getString(R.string.tuesday);
                break;
            }
            case 4: {
                today = mContext.getString(R.string.wednesday);
                break;
            }
            case 5: {
                today = mContext.getString(R.string.thursday);
                break;
            }
            case 6: {
                today = mContext.getString(R.string.friday);
                break;
            }
            case 7: {
                today = mContext.getString(R.string.saturday);
                break;
            }
        }

        return today;

    }
}
