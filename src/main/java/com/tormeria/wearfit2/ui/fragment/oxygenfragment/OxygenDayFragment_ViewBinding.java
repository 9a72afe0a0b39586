/*
 * Connects OxygenDayFragment's annotated view fields to the views of its inflated layout and
 * disconnects them again. The constructor looks up each id in the source view and casts it to the
 * field's type; unbind sets every field back to null.
 */
package com.tormeria.wearfit2.ui.fragment.oxygenfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class OxygenDayFragment_ViewBinding implements Unbinder {
  private OxygenDayFragment target;

  /**
   * findRequiredViewAsType throws with the given field name when an id is missing or the view has
   * another type, so the layout must hold all eight views.
   */
  public OxygenDayFragment_ViewBinding(OxygenDayFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
    target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.oxygen_status = Utils.findRequiredViewAsType(source, R.id.oxygen_status, "field 'oxygen_status'", TextView.class);
    target.min_tv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'min_tv'", TextView.class);
    target.max_tv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'max_tv'", TextView.class);
    target.oxygen_analysis = Utils.findRequiredViewAsType(source, R.id.oxygen_analysis, "field 'oxygen_analysis'", TextView.class);
    target.average_number = Utils.findRequiredViewAsType(source, R.id.average_number, "field 'average_number'", TextView.class);
  }

  @Override
  public void unbind() {
    OxygenDayFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.time_line_view = null;
    target.progressColorValueView = null;
    target.oxygen_status = null;
    target.min_tv = null;
    target.max_tv = null;
    target.oxygen_analysis = null;
    target.average_number = null;
  }
}
