/*
 * Fills the activity's annotated view fields from a given root view and routes clicks on the
 * switch row and the start and end rows to the activity's onClick. Each lookup uses the required
 * variants, which throw when an id is missing from the layout or its view has another type. The
 * three clickable views are also held here, so that unbind can remove their listeners after
 * clearing the activity's fields. Unbind works only once for each instance.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

public class DisturbanceModelActivity_ViewBinding implements Unbinder {
  private DisturbanceModelActivity target;

  /**
   * The clicked views for ir_noti_on, rl_start and rl_end, in that order, kept so unbind can
   * remove their listeners.
   */
  private View view2131296832;

  private View view2131297406;

  private View view2131297382;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public DisturbanceModelActivity_ViewBinding(DisturbanceModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisturbanceModelActivity_ViewBinding(DisturbanceModelActivity target, View source) {
    this.target = target;

    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    View view;
    // Fetched first as a plain View so that one instance can be cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ir_noti_on, "field 'ir_noti_on' and method 'onClick'");
    target.ir_noti_on = Utils.castView(view, R.id.ir_noti_on, "field 'ir_noti_on'", ItemRelativeLayout.class);
    view2131296832 = view;
    // The debouncing listener passes the view to onClick, which decides what to do by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rl_start' and method 'onClick'");
    target.rl_start = Utils.castView(view, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Labels and the wheel panel are looked up without listeners because the activity only reads
    // or updates them.
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end, "field 'rl_end' and method 'onClick'");
    target.rl_end = Utils.castView(view, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    target.loopview_hour = Utils.findRequiredViewAsType(source, R.id.loopview_hour, "field 'loopview_hour'", LoopView.class);
    target.loopview_min = Utils.findRequiredViewAsType(source, R.id.loopview_min, "field 'loopview_min'", LoopView.class);
  }

  @Override
  public void unbind() {
    DisturbanceModelActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields inside the activity throws NullPointerException.
    target.mCommonTopBar = null;
    target.ir_noti_on = null;
    target.rl_start = null;
    target.tv_start = null;
    target.tv_time_start = null;
    target.rl_end = null;
    target.tv_end = null;
    target.rl_time = null;
    target.tv_time_end = null;
    target.loopview_hour = null;
    target.loopview_min = null;

    // Each listener is removed before its reference is dropped; otherwise the views would keep
    // pointing at this object.
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
