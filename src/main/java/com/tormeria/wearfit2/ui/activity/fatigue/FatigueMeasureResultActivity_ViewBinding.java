/*
 * Binds the nine views of the fatigue result screen to FatigueMeasureResultActivity's fields and
 * clears them again. Each id is found under a source view with findRequiredViewAsType, which
 * throws if the view is absent or has another type. unbind drops the activity reference and nulls
 * the same nine fields, and may run only once.
 */
package com.tormeria.wearfit2.ui.activity.fatigue;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class FatigueMeasureResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses it to detect a second call.
   */
  private FatigueMeasureResultActivity target;

  public FatigueMeasureResultActivity_ViewBinding(FatigueMeasureResultActivity target) {
    // Searches the whole window, so the activity must have set its layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FatigueMeasureResultActivity_ViewBinding(FatigueMeasureResultActivity target,
      View source) {
    this.target = target;

    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    // This is the layout passed to the share action, so it must enclose everything that should
    // appear in the shared image.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.average_state = Utils.findRequiredViewAsType(source, R.id.average_state, "field 'average_state'", TextView.class);
    target.average_value = Utils.findRequiredViewAsType(source, R.id.average_value, "field 'average_value'", TextView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.analysis_result_state = Utils.findRequiredViewAsType(source, R.id.analysis_result_state, "field 'analysis_result_state'", TextView.class);
    target.radio_day = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radio_day'", TextView.class);
    target.radio_week = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radio_week'", TextView.class);
    target.radio_month = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radio_month'", TextView.class);
  }

  @Override
  public void unbind() {
    FatigueMeasureResultActivity target = this.target;
    // Throws on a repeated unbind instead of clearing an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.root = null;
    target.average_state = null;
    target.average_value = null;
    target.progressColorValueView = null;
    target.analysis_result_state = null;
    target.radio_day = null;
    target.radio_week = null;
    target.radio_month = null;
  }
}
