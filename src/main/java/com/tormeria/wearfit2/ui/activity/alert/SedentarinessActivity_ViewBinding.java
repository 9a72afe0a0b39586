package com.tormeria.wearfit2.ui.activity.alert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

/**
 * Wires SedentarinessActivity to its layout: finds each required view by id, stores it in the
 * activity's field and routes clicks on ir_noti_on, rl_start and rl_end to the activity's onClick
 * through DebouncingOnClickListener. It keeps those three views so unbind can remove their
 * listeners. unbind clears every field, and the spinner and switch icon are not part of it because
 * the activity looks them up itself.
 */
public class SedentarinessActivity_ViewBinding implements Unbinder {
  private SedentarinessActivity target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View irNotiOnView;
  private View rlStartView;
  private View rlEndView;

  public SedentarinessActivity_ViewBinding(SedentarinessActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SedentarinessActivity_ViewBinding(final SedentarinessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from source, and the error message names the
    // field it was meant for.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.mCommonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
    // For clickable views, the lookup and the cast are separate steps so the same View can be kept
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ir_noti_on, "field 'ir_noti_on' and method 'onClick'");
    target.ir_noti_on = Utils.castView(view, R.id.ir_noti_on, "field 'ir_noti_on'", ItemRelativeLayout.class);
    irNotiOnView = view;
    // Debouncing drops rapid repeat taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rl_start' and method 'onClick'");
    target.rl_start = Utils.castView(view, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    rlStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end, "field 'rl_end' and method 'onClick'");
    target.rl_end = Utils.castView(view, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.loopview_hour = Utils.findRequiredViewAsType(source, R.id.loopview_hour, "field 'loopview_hour'", LoopView.class);
    target.loopview_min = Utils.findRequiredViewAsType(source, R.id.loopview_min, "field 'loopview_min'", LoopView.class);
    target.jiuzhuo = Utils.findRequiredViewAsType(source, R.id.jiuzhuo, "field 'jiuzhuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SedentarinessActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.ir_noti_on = null;
    target.rl_start = null;
    target.tv_start = null;
    target.tv_time_start = null;
    target.rl_end = null;
    target.tv_end = null;
    target.tv_time_end = null;
    target.rl_time = null;
    target.loopview_hour = null;
    target.loopview_min = null;
    target.jiuzhuo = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    irNotiOnView.setOnClickListener(null);
    irNotiOnView = null;
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;
  }
}
