/*
 * Binds the views of BloodpressureMeasureResultActivity from a layout into its fields and releases
 * them in unbind. Either constructor fills every field up front, searching the window's decor view
 * or a given root. unbind clears the fields and the stored target, and works only once.
 */
package com.tormeria.wearfit2.ui.activity.bloodpressure;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class BloodpressureMeasureResultActivity_ViewBinding implements Unbinder {
  private BloodpressureMeasureResultActivity target;

  public BloodpressureMeasureResultActivity_ViewBinding(BloodpressureMeasureResultActivity target) {
    // The decor view covers the content set by setContentView, which must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing from source or
   * its view is not of the stated class. The three tab fields are typed as TextView, so any
   * TextView subclass in the layout satisfies them.
   */
  public BloodpressureMeasureResultActivity_ViewBinding(BloodpressureMeasureResultActivity target,
      View source) {
    this.target = target;

    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.average_state = Utils.findRequiredViewAsType(source, R.id.average_state, "field 'average_state'", TextView.class);
    target.average_value = Utils.findRequiredViewAsType(source, R.id.average_value, "field 'average_value'", TextView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.analysis_result_state = Utils.findRequiredViewAsType(source, R.id.analysis_result_state, "field 'analysis_result_state'", TextView.class);
    target.radio_day = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radio_day'", TextView.class);
    target.radio_week = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radio_week'", TextView.class);
    target.radio_month = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radio_month'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BloodpressureMeasureResultActivity target = this.target;
    // A repeat unbind fails here because the target field was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the views be released once the activity is torn down.
    target.mCommonTopBar = null;
    target.root = null;
    target.average_state = null;
    target.average_value = null;
    target.progressColorValueView = null;
    target.analysis_result_state = null;
    target.radio_day = null;
    target.radio_week = null;
    target.radio_month = null;
    target.mTvResult = null;
    target.mRadioGroup = null;
  }
}
