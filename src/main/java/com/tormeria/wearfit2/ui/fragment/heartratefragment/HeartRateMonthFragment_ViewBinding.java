/*
 * Binds the sixteen view fields of HeartRateMonthFragment from a given view tree and nulls them
 * all in unbind. It has only the explicit-source constructor. The fragment gets an instance
 * through ButterKnife.bind with the view from onViewCreated and calls unbind in onDestroyView.
 * Between those two calls every field holds a view of the declared type.
 */
package com.tormeria.wearfit2.ui.fragment.heartratefragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.CureCircleMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class HeartRateMonthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so its null state marks the bindings as cleared.
   */
  private HeartRateMonthFragment target;

  /**
   * Lookups run in field order, and the first missing or wrong-typed id throws, leaving the later
   * fields unset.
   */
  public HeartRateMonthFragment_ViewBinding(HeartRateMonthFragment target, View source) {
    this.target = target;

    target.cureCircleMonthView = Utils.findRequiredViewAsType(source, R.id.chart_heart, "field 'cureCircleMonthView'", CureCircleMonthView.class);
    target.ringProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_heart, "field 'ringProgressBar'", RingProgressBar.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.viewEception = Utils.findRequiredViewAsType(source, R.id.view_exception, "field 'viewEception'", LinearLayout.class);
    target.compliance_rate_tv = Utils.findRequiredViewAsType(source, R.id.compliance_rate_tv, "field 'compliance_rate_tv'", TextView.class);
    target.compliance_rate_number_tv = Utils.findRequiredViewAsType(source, R.id.compliance_rate_number_tv, "field 'compliance_rate_number_tv'", TextView.class);
    target.progressBar_up_to_standard_rate = Utils.findRequiredViewAsType(source, R.id.progressBar_up_to_standard_rate, "field 'progressBar_up_to_standard_rate'", ProgressBar.class);
    target.abnormal_rate_tv = Utils.findRequiredViewAsType(source, R.id.abnormal_rate_tv, "field 'abnormal_rate_tv'", TextView.class);
    target.abnormal_rate_number_tv = Utils.findRequiredViewAsType(source, R.id.abnormal_rate_number_tv, "field 'abnormal_rate_number_tv'", TextView.class);
    target.progressBar_up_to_abnormal_rate = Utils.findRequiredViewAsType(source, R.id.progressBar_up_to_abnormal_rate, "field 'progressBar_up_to_abnormal_rate'", ProgressBar.class);
    target.average_heartrate_tv = Utils.findRequiredViewAsType(source, R.id.average_heartrate_tv, "field 'average_heartrate_tv'", TextView.class);
    target.heartrate_range_tv = Utils.findRequiredViewAsType(source, R.id.heartrate_range_tv, "field 'heartrate_range_tv'", TextView.class);
    target.heartrate_analysis_tv = Utils.findRequiredViewAsType(source, R.id.heartrate_analysis_tv, "field 'heartrate_analysis_tv'", TextView.class);
    // The field name and the layout id differ here; the layout must define R.id.timeline.
    target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
  }

  @Override
  public void unbind() {
    HeartRateMonthFragment target = this.target;
    // A second call throws, which is why the fragment nulls its unbinder after calling this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references after the view is destroyed is what the fragment's ringProgressBar
    // null check in updateUI relies on.
    target.cureCircleMonthView = null;
    target.ringProgressBar = null;
    target.progressColorValueView = null;
    target.viewEception = null;
    target.compliance_rate_tv = null;
    target.compliance_rate_number_tv = null;
    target.progressBar_up_to_standard_rate = null;
    target.abnormal_rate_tv = null;
    target.abnormal_rate_number_tv = null;
    target.progressBar_up_to_abnormal_rate = null;
    target.average_heartrate_tv = null;
    target.heartrate_range_tv = null;
    target.heartrate_analysis_tv = null;
    target.time_line_view = null;
    target.tv_min = null;
    target.tv_max = null;
  }
}
