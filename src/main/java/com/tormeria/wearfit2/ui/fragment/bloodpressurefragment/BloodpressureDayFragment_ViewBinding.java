/*
 * Connects the day fragment's view fields to views in its inflated layout and clears them again.
 * The constructor looks each id up under the given root and casts it to the field's type through
 * ButterKnife's Utils, which throws when a required view is absent and puts the quoted field name
 * in that error. unbind nulls every field and the target reference, so a second unbind throws.
 */
package com.tormeria.wearfit2.ui.fragment.bloodpressurefragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.BloodpressDayView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class BloodpressureDayFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; null after unbind, which is the condition unbind
   * checks.
   */
  private BloodpressureDayFragment target;

  @UiThread
  public BloodpressureDayFragment_ViewBinding(BloodpressureDayFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops binding with an
    // exception, so layout ids and field types must stay in step with BloodpressureDayFragment.
    target.time_line_view = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'time_line_view'", TimelineView.class);
    target.bloodpressDayView = Utils.findRequiredViewAsType(source, R.id.chart_heart, "field 'bloodpressDayView'", BloodpressDayView.class);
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
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.view_exception = Utils.findRequiredViewAsType(source, R.id.view_exception, "field 'view_exception'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so the next call sees null and
    // throws even though the view fields are reset only afterwards.
    BloodpressureDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, updateUI's check on tv_max makes late task results return early instead
    // of touching the views.
    target.time_line_view = null;
    target.bloodpressDayView = null;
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
    target.tv_min = null;
    target.tv_max = null;
    target.view_exception = null;
  }
}
