/*
 * Connects FatigueDayFragment's view fields to views in a given root: the constructor looks up
 * each id and assigns the typed view, and unbind nulls the same fields. A lookup throws when a
 * view is missing or has another type, so the layout must contain all eight ids. unbind may run
 * once; a second call throws.
 */
package com.tormeria.wearfit2.ui.fragment.fatiguefragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class FatigueDayFragment_ViewBinding implements Unbinder {
  private FatigueDayFragment target;

  /**
   * The source is the fragment's inflated view, passed in explicitly because a fragment has no
   * window of its own.
   */
  public FatigueDayFragment_ViewBinding(FatigueDayFragment target, View source) {
    this.target = target;

    target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
    target.average_tv = Utils.findRequiredViewAsType(source, R.id.average_tv, "field 'average_tv'", TextView.class);
    target.min_tv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'min_tv'", TextView.class);
    target.max_tv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'max_tv'", TextView.class);
    target.result_state_tv = Utils.findRequiredViewAsType(source, R.id.result_state_tv, "field 'result_state_tv'", TextView.class);
    target.top_result_state_tv = Utils.findRequiredViewAsType(source, R.id.top_result_state_tv, "field 'top_result_state_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FatigueDayFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_line_view = null;
    target.progressColorValueView = null;
    target.lineChart = null;
    target.average_tv = null;
    target.min_tv = null;
    target.max_tv = null;
    target.result_state_tv = null;
    target.top_result_state_tv = null;
  }
}
