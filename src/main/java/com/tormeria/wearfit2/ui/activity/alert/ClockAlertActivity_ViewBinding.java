/*
 * Binds ClockAlertActivity's top bar, alarm list and empty-list hint to its fields. Clicks on the
 * add icon, which has no field, go to the activity's onClick through a debouncing listener. unbind
 * may run only once: it nulls the fields and removes that listener so the view no longer holds the
 * activity.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class ClockAlertActivity_ViewBinding implements Unbinder {
  private ClockAlertActivity target;

  /**
   * Kept only so unbind can detach the add icon's listener.
   */
  private View addClockView;

  public ClockAlertActivity_ViewBinding(ClockAlertActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClockAlertActivity_ViewBinding(final ClockAlertActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.cc_common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.lv_clock = Utils.findRequiredViewAsType(source, R.id.lv_clock, "field 'lv_clock'", ListView.class);
    target.tv_add_clock = Utils.findRequiredViewAsType(source, R.id.tv_add_clock, "field 'tv_add_clock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_clock, "method 'onClick'");
    addClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.lv_clock = null;
    target.tv_add_clock = null;

    addClockView.setOnClickListener(null);
    addClockView = null;
  }
}
