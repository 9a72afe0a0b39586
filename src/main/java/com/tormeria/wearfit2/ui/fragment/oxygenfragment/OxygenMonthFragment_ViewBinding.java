/*
 * Connects OxygenMonthFragment's seven annotated view fields to views in its layout by id, and
 * releases them in unbind.
 */
package com.tormeria.wearfit2.ui.fragment.oxygenfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.CureCircleMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class OxygenMonthFragment_ViewBinding implements Unbinder {
  private OxygenMonthFragment target;

  /**
   * Each lookup throws with the field name when the id is missing or the view has the wrong type,
   * so once bound none of these fields is null until unbind runs.
   */
  public OxygenMonthFragment_ViewBinding(OxygenMonthFragment target, View source) {
    this.target = target;

    target.cureCircleMonthView = Utils.findRequiredViewAsType(source, R.id.chart_heart, "field 'cureCircleMonthView'", CureCircleMonthView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.average_tv = Utils.findRequiredViewAsType(source, R.id.average_tv, "field 'average_tv'", TextView.class);
    target.oxygen_analysis = Utils.findRequiredViewAsType(source, R.id.oxygen_analysis, "field 'oxygen_analysis'", TextView.class);
    target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
  }

  @Override
  public void unbind() {
    OxygenMonthFragment target = this.target;
    // A second call throws because target is cleared first; nulling oxygen_analysis lets
    // updateUI's check skip results that arrive after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cureCircleMonthView = null;
    target.progressColorValueView = null;
    target.average_tv = null;
    target.oxygen_analysis = null;
    target.time_line_view = null;
    target.tv_min = null;
    target.tv_max = null;
  }
}
