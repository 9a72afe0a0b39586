/*
 * Connects a HeartRateWeek2Fragment to the views of its inflated layout and later releases them.
 * The constructor looks up each view by resource id inside source and stores it in the matching
 * fragment field. unbind sets the same fields back to null, so the fragment no longer holds the
 * views after its layout is gone. The constructor must run before the fragment touches any of
 * these fields, and unbind may run only once per binding.
 */
package com.tormeria.wearfit2.ui.fragment.heartContinuously;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.RingProgressBarHr;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class HeartRateWeek2Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private HeartRateWeek2Fragment target;

  public HeartRateWeek2Fragment_ViewBinding(HeartRateWeek2Fragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view has another type. A layout change that drops or retypes one of these views
    // therefore fails at binding time rather than later.
    target.rectCircleWeekView = Utils.findRequiredViewAsType(source, R.id.chart_heart, "field 'rectCircleWeekView'", RectCircleWeekView.class);
    target.ringProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_heart, "field 'ringProgressBar'", RingProgressBarHr.class);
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
    target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing the views makes a second unbind
    // call throw instead of running again.
    HeartRateWeek2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there needs a matching
    // line here too.
    target.rectCircleWeekView = null;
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
