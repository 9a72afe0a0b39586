/*
 * Fills the @BindView fields of DrinkWaterActivity from a view tree and sends clicks on the
 * switch, start and end rows to its onClick. The constructor does all the binding, and unbind
 * reverses it once. It keeps its own references to the three clickable views so their listeners
 * can be removed later.
 */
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

public class DrinkWaterActivity_ViewBinding implements Unbinder {
  private DrinkWaterActivity target;

  private View irNotiOnView;
  private View rlStartView;
  private View rlEndView;

  /**
   * Binds against the activity's window decor view, so ButterKnife.bind must run after
   * setContentView.
   */
  public DrinkWaterActivity_ViewBinding(DrinkWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredView call throws if the id is missing or has the wrong type, so a
   * layout without one of these views fails here rather than later.
   */
  public DrinkWaterActivity_ViewBinding(final DrinkWaterActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.mCommonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
    view = Utils.findRequiredView(source, R.id.ir_noti_on, "field 'ir_noti_on' and method 'onClick'");
    target.ir_noti_on = Utils.castView(view, R.id.ir_noti_on, "field 'ir_noti_on'", ItemRelativeLayout.class);
    irNotiOnView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the one before, so quick
    // repeated taps on a row reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rl_start' and method 'onClick'");
    target.rl_start = Utils.castView(view, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    rlStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end, "field 'rl_end' and method 'onClick'");
    target.rl_end = Utils.castView(view, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.loopview_hour = Utils.findRequiredViewAsType(source, R.id.loopview_hour, "field 'loopview_hour'", LoopView.class);
    target.loopview_min = Utils.findRequiredViewAsType(source, R.id.loopview_min, "field 'loopview_min'", LoopView.class);
    target.jiuzhuo = Utils.findRequiredViewAsType(source, R.id.jiuzhuo, "field 'jiuzhuo'", LinearLayout.class);
  }

  /**
   * May be called only once. A second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    DrinkWaterActivity target = this.target;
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

    // Click listeners are removed so that the views no longer point back to the activity through
    // target.
    irNotiOnView.setOnClickListener(null);
    irNotiOnView = null;
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;
  }
}
