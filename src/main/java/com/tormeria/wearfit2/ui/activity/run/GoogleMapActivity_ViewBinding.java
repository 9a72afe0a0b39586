/*
 * Binds the views of GoogleMapActivity's layout to the activity's fields and routes taps on two
 * views to its onClick, then undoes all of it in unbind. The constructors find each view by id
 * under a root view, check its type and store it in the activity. The two clickable views are also
 * kept here so that unbind can remove their listeners. unbind clears every bound field and
 * listener, and a second call throws.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.GpsRssiView;

public class GoogleMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private GoogleMapActivity target;

  /**
   * The switch_map view, held only so unbind can remove its click listener.
   */
  private View view3399;

  /**
   * The location view, held for the same reason as view3399.
   */
  private View view3401;

  public GoogleMapActivity_ViewBinding(GoogleMapActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoogleMapActivity_ViewBinding(final GoogleMapActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the named type;
    // the quoted string names the field in that error.
    target.rl_map_top = Utils.findRequiredViewAsType(source, R.id.rl_map_top, "field 'rl_map_top'", RelativeLayout.class);
    target.tv_distance2 = Utils.findRequiredViewAsType(source, R.id.tv_distance2, "field 'tv_distance2'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.show_run = Utils.findRequiredViewAsType(source, R.id.show_run, "field 'show_run'", RelativeLayout.class);
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.ll_sport_info = Utils.findRequiredViewAsType(source, R.id.ll_sport_info, "field 'll_sport_info'", LinearLayout.class);
    target.rl_time_info = Utils.findRequiredViewAsType(source, R.id.rl_time_info, "field 'rl_time_info'", RelativeLayout.class);
    target.tv_time_info = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tv_time_info'", TextView.class);
    target.tv_distance3 = Utils.findRequiredViewAsType(source, R.id.tv_distance3, "field 'tv_distance3'", TextView.class);
    target.tv_time3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tv_time3'", TextView.class);
    target.tv_speed3 = Utils.findRequiredViewAsType(source, R.id.tv_speed3, "field 'tv_speed3'", TextView.class);
    target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
    // The field shareview receives the view whose id is rl_map.
    target.shareview = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'shareview'", RelativeLayout.class);
    target.cv_rssi = Utils.findRequiredViewAsType(source, R.id.cv_rssi, "field 'cv_rssi'", GpsRssiView.class);
    target.tv_km = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tv_km'", TextView.class);
    target.tv_km2 = Utils.findRequiredViewAsType(source, R.id.tv_km2, "field 'tv_km2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_map, "method 'onClick'");
    view3399 = view;
    // Both clickable views forward to the same target.onClick, so that method tells them apart by
    // the view passed in; the debouncing listener drops a repeat tap that comes before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'onClick'");
    view3401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoogleMapActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_map_top = null;
    target.tv_distance2 = null;
    target.tv_time2 = null;
    target.show_run = null;
    target.mCommonTopBar = null;
    target.ll_sport_info = null;
    target.rl_time_info = null;
    target.tv_time_info = null;
    target.tv_distance3 = null;
    target.tv_time3 = null;
    target.tv_speed3 = null;
    target.tv_expend = null;
    target.shareview = null;
    target.cv_rssi = null;
    target.tv_km = null;
    target.tv_km2 = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view3399.setOnClickListener(null);
    view3399 = null;
    view3401.setOnClickListener(null);
    view3401 = null;
  }
}
