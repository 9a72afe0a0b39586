/*
 * Connects each view field of BloodpressureMonthFragment to the view with the matching id in the
 * inflated layout, and later disconnects them. The constructor looks up every id under source and
 * assigns the cast view to its field. Utils.findRequiredViewAsType fails if a required view is
 * absent or has another type. unbind clears the same fields, and the fragment's updateUI checks
 * ringProgressBar for null so it stops drawing after that.
 */
package com.tormeria.wearfit2.ui.fragment.bloodpressurefragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.BloodpressMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class BloodpressureMonthFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private BloodpressureMonthFragment target;

  /**
   * Takes the fragment and its inflated root view. Each quoted field name is used only in the
   * error message when a lookup fails.
   */
  public BloodpressureMonthFragment_ViewBinding(BloodpressureMonthFragment target, View source) {
    this.target = target;

    target.bloodpressMonthView = Utils.findRequiredViewAsType(source, R.id.chart_heart, "field 'bloodpressMonthView'", BloodpressMonthView.class);
    target.ringProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_heart, "field 'ringProgressBar'", RingProgressBar.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.compliance_rate_tv = Utils.findRequiredViewAsType(source, R.id.compliance_rate_tv, "field 'compliance_rate_tv'", TextView.class);
    target.compliance_rate_number_tv = Utils.findRequiredViewAsType(source, R.id.compliance_rate_number_tv, "field 'compliance_rate_number_tv'", TextView.class);
    target.progressBar_standard_rate = Utils.findRequiredViewAsType(source, R.id.progressBar_standard_rate, "field 'progressBar_standard_rate'", ProgressBar.class);
    target.abnormal_rate_tv = Utils.findRequiredViewAsType(source, R.id.abnormal_rate_tv, "field 'abnormal_rate_tv'", TextView.class);
    target.abnormal_rate_number_tv = Utils.findRequiredViewAsType(source, R.id.abnormal_rate_number_tv, "field 'abnormal_rate_number_tv'", TextView.class);
    target.progressBar_abnormal_rate = Utils.findRequiredViewAsType(source, R.id.progressBar_abnormal_rate, "field 'progressBar_abnormal_rate'", ProgressBar.class);
    target.systolic_pressure = Utils.findRequiredViewAsType(source, R.id.systolic_pressure, "field 'systolic_pressure'", TextView.class);
    target.diastolic_pressure = Utils.findRequiredViewAsType(source, R.id.diastolic_pressure, "field 'diastolic_pressure'", TextView.class);
    target.bloopressure_analysis_tv = Utils.findRequiredViewAsType(source, R.id.bloopressure_analysis_tv, "field 'bloopressure_analysis_tv'", TextView.class);
    target.bloodpressure_range_tv = Utils.findRequiredViewAsType(source, R.id.bloodpressure_range_tv, "field 'bloodpressure_range_tv'", TextView.class);
    target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodpressureMonthFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer keeps the fragment reachable.
    this.target = null;

    // Every field set in the constructor is reset to null, so any code that reads these views
    // afterward must check for null first.
    target.bloodpressMonthView = null;
    target.ringProgressBar = null;
    target.progressColorValueView = null;
    target.compliance_rate_tv = null;
    target.compliance_rate_number_tv = null;
    target.progressBar_standard_rate = null;
    target.abnormal_rate_tv = null;
    target.abnormal_rate_number_tv = null;
    target.progressBar_abnormal_rate = null;
    target.systolic_pressure = null;
    target.diastolic_pressure = null;
    target.bloopressure_analysis_tv = null;
    target.bloodpressure_range_tv = null;
    target.time_line_view = null;
    target.tv_min = null;
    target.tv_max = null;
  }
}
