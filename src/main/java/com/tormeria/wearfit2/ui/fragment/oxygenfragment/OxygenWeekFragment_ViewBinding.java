/*
 * Wires the fragment's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. Each lookup must find a view of the stated type; the quoted field name only
 * appears in the error thrown when it does not.
 */
package com.tormeria.wearfit2.ui.fragment.oxygenfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class OxygenWeekFragment_ViewBinding implements Unbinder {
    private OxygenWeekFragment target;

    public OxygenWeekFragment_ViewBinding(OxygenWeekFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout that drops one of these ids fails here at bind time.
        target.rectCircleWeekView = Utils.findRequiredViewAsType(source, R.id.chart_heart, "field 'rectCircleWeekView'", RectCircleWeekView.class);
        target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
        target.average_tv = Utils.findRequiredViewAsType(source, R.id.average_tv, "field 'average_tv'", TextView.class);
        target.oxygen_analysis = Utils.findRequiredViewAsType(source, R.id.oxygen_analysis, "field 'oxygen_analysis'", TextView.class);
        target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
        target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
        target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    }

    @Override
    public void unbind() {
        OxygenWeekFragment target = this.target;
        // target doubles as the bound flag: it is cleared before the fields, so a second unbind
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rectCircleWeekView = null;
        target.progressColorValueView = null;
        target.average_tv = null;
        target.oxygen_analysis = null;
        target.time_line_view = null;
        target.tv_min = null;
        target.tv_max = null;
    }
}
