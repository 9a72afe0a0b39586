/*
 * Chart marker for stacked bars that shows the touched segment's value as hours and minutes,
 * through a formatted string resource, centered above the point.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.tormeria.wearfit2.R;

import java.text.DecimalFormat;

public class XYMarkerView extends MarkerView {

    private TextView tvContent;
    private DecimalFormat format;
    private Context context;


    public XYMarkerView(Context context) {
        super(context, R.layout.blood_custom_marker_view);
        this.context = context;

        tvContent = findViewById(R.id.tvContent);
        format = new DecimalFormat("###.0");
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Takes the segment picked by the stack index, so the entry must be a BarEntry with
        // stacked values, and truncates it to whole minutes; 135.7 becomes 135, shown below as 2
        // hours and 15 minutes.
        int v = (int) ((BarEntry) e).getYVals()[highlight.getStackIndex()];
        Log.i("zst", "v:" + v);
        int dataSetIndex = highlight.getDataSetIndex();

        Log.i("zgy", "stackIndex:" + highlight.getStackIndex() + ",dataSetIndex:" + dataSetIndex);

        // 分钟数显示为 小时/分钟
        tvContent.setText(String.format(context.getString(R.string.sleep_dialog_time),
                String.valueOf(v / 60), String.valueOf(v % 60)));
        // The super call runs after the text is set, so the marker measures and lays out with the
        // new label.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // 标记水平居中，显示在点的上方
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
