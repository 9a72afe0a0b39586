/*
 * Finds each of the fragment's seven view fields by id in the inflated layout and assigns it, then
 * sets them back to null on unbind. That nulling is what the fragment's early return in updateUI
 * relies on.
 */
package com.tormeria.wearfit2.ui.fragment.fatiguefragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.CureCircleMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class FatigueMontnFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null once unbind has run, so a second unbind sees null and throws.
   */
  private FatigueMontnFragment target;

  public FatigueMontnFragment_ViewBinding(FatigueMontnFragment target, View source) {
    this.target = target;

    // Each lookup raises an error quoting the field name if the id is absent from the layout or
    // the view has another type. Because of this, a layout lacking any of these ids cannot be
    // bound.
    target.cureCircleMonthView = Utils.findRequiredViewAsType(source, R.id.chart_heart, "field 'cureCircleMonthView'", CureCircleMonthView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.result_state_tv = Utils.findRequiredViewAsType(source, R.id.result_state_tv, "field 'result_state_tv'", TextView.class);
    target.average_tv = Utils.findRequiredViewAsType(source, R.id.average_tv, "field 'average_tv'", TextView.class);
    target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
  }

  @Override
  public void unbind() {
    FatigueMontnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so after this call the binding no
    // longer holds the fragment.
    this.target = null;

    target.cureCircleMonthView = null;
    target.progressColorValueView = null;
    target.result_state_tv = null;
    target.average_tv = null;
    target.time_line_view = null;
    target.tv_min = null;
    target.tv_max = null;
  }
}
