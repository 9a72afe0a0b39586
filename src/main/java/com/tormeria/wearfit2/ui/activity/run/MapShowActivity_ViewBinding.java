/*
 * Fills MapShowActivity's view fields from its layout by id and clears them again on unbind. Each
 * lookup is required, so a missing or wrongly typed view fails at bind time. Unlike the
 * MapActivity binding it wires no click handlers, so unbind only nulls fields.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class MapShowActivity_ViewBinding implements Unbinder {
  private MapShowActivity target;

  public MapShowActivity_ViewBinding(MapShowActivity target) {
    // The decor view is the search root, so setContentView must run before binding, as it does in
    // MapShowActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public MapShowActivity_ViewBinding(MapShowActivity target, View source) {
    this.target = target;

    target.tv_time_info = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tv_time_info'", TextView.class);
    target.ll_sport_info = Utils.findRequiredViewAsType(source, R.id.ll_sport_info, "field 'll_sport_info'", LinearLayout.class);
    target.tv_distance3 = Utils.findRequiredViewAsType(source, R.id.tv_distance3, "field 'tv_distance3'", TextView.class);
    target.tv_time3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tv_time3'", TextView.class);
    target.tv_speed3 = Utils.findRequiredViewAsType(source, R.id.tv_speed3, "field 'tv_speed3'", TextView.class);
    target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
    target.tv_km2 = Utils.findRequiredViewAsType(source, R.id.tv_km2, "field 'tv_km2'", TextView.class);
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commontopbar, "field 'mCommonTopBar'", CommonTopBar.class);
  }

  @Override
  public void unbind() {
    MapShowActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_info = null;
    target.ll_sport_info = null;
    target.tv_distance3 = null;
    target.tv_time3 = null;
    target.tv_speed3 = null;
    target.tv_expend = null;
    target.tv_km2 = null;
    target.mCommonTopBar = null;
  }
}
