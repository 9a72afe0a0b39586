/*
 * Binds seven views of GoogleMapShowActivity's layout to the activity's fields, finding each by id
 * under a root view and checking its type, and clears them all in unbind. No click listeners are
 * attached, so unbind only has to null the fields.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class GoogleMapShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private GoogleMapShowActivity target;

  public GoogleMapShowActivity_ViewBinding(GoogleMapShowActivity target) {
    // Uses the decor view as root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public GoogleMapShowActivity_ViewBinding(GoogleMapShowActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or of another type, so the layout must contain all seven ids.
    target.tv_time_info = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tv_time_info'", TextView.class);
    target.ll_sport_info = Utils.findRequiredViewAsType(source, R.id.ll_sport_info, "field 'll_sport_info'", LinearLayout.class);
    target.tv_distance3 = Utils.findRequiredViewAsType(source, R.id.tv_distance3, "field 'tv_distance3'", TextView.class);
    target.tv_time3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tv_time3'", TextView.class);
    target.tv_speed3 = Utils.findRequiredViewAsType(source, R.id.tv_speed3, "field 'tv_speed3'", TextView.class);
    target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
  }

  @Override
  public void unbind() {
    GoogleMapShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_info = null;
    target.ll_sport_info = null;
    target.tv_distance3 = null;
    target.tv_time3 = null;
    target.tv_speed3 = null;
    target.tv_expend = null;
    target.mCommonTopBar = null;
  }
}
