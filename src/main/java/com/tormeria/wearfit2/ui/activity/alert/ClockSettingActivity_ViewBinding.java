/*
 * Connects ClockSettingActivity's annotated fields to views found under a source view and routes
 * clicks on the four repeat rows to its onClick. The constructor does all lookups and keeps each
 * clickable view in a field, so unbind can detach its listener and clear the activity's
 * references. unbind may run only once.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

public class ClockSettingActivity_ViewBinding implements Unbinder {
  private ClockSettingActivity target;

  private View view2131296819;

  private View view2131296834;

  private View view2131296831;

  private View view2131296781;

  public ClockSettingActivity_ViewBinding(ClockSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ClockSettingActivity_ViewBinding(final ClockSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time rather than later.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top, "field 'mCommonTopBar'", CommonTopBar.class);
    target.loopView_hour2 = Utils.findRequiredViewAsType(source, R.id.loopView_hour2, "field 'loopView_hour2'", LoopView.class);
    target.loopView_min2 = Utils.findRequiredViewAsType(source, R.id.loopView_min2, "field 'loopView_min2'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.ir_only_once_noti, "field 'ir_only_once_noti' and method 'onClick'");
    target.ir_only_once_noti = Utils.castView(view, R.id.ir_only_once_noti, "field 'ir_only_once_noti'", ItemRelativeLayout.class);
    view2131296834 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap on the
    // custom row does not start CustomActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_every, "field 'ir_every' and method 'onClick'");
    target.ir_every = Utils.castView(view, R.id.ir_every, "field 'ir_every'", ItemRelativeLayout.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_monday_to_friday, "field 'ir_monday_to_friday' and method 'onClick'");
    target.ir_monday_to_friday = Utils.castView(view, R.id.ir_monday_to_friday, "field 'ir_monday_to_friday'", ItemRelativeLayout.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_custom, "field 'ir_custom' and method 'onClick'");
    target.ir_custom = Utils.castView(view, R.id.il_custom, "field 'ir_custom'", ItemRelativeLayout.class);
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockSettingActivity target = this.target;
    // A second call throws IllegalStateException because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.loopView_hour2 = null;
    target.loopView_min2 = null;
    target.ir_only_once_noti = null;
    target.ir_every = null;
    target.ir_monday_to_friday = null;
    target.ir_custom = null;

    // Removing the listeners drops the anonymous classes' hold on the activity so it is not kept
    // alive by its views.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
  }
}
