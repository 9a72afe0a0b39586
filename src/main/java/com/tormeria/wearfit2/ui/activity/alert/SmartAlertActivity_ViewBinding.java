/*
 * Connects a SmartAlertActivity's views to its fields and sends clicks on eight rows to the
 * activity's single onClick method. The constructor finds each view by resource id under a root
 * view and casts six of them into typed fields on the activity. It also keeps every clickable view
 * in a private field of its own. unbind later clears the activity's fields and removes each
 * listener through those kept views. It can run once per instance and throws on a second call.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

public class SmartAlertActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private SmartAlertActivity target;

  /**
   * Each viewNNN field exists only so unbind can detach that view's click listener; none of them
   * is exposed to the activity.
   */
  private View view2131296373;

  private View view2131296375;

  private View view2131296366;

  private View view2131296534;

  private View view2131296531;

  private View view2131296441;

  private View view2131296537;

  private View view2131296349;

  public SmartAlertActivity_ViewBinding(SmartAlertActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SmartAlertActivity_ViewBinding(final SmartAlertActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent or the view is not a CommonTopBar.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    // Lookup and cast are separate steps so the same View object can serve both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.ir_incall_noti, "field 'ir_incall_noti' and method 'onClick'");
    target.ir_incall_noti = Utils.castView(view, R.id.ir_incall_noti, "field 'ir_incall_noti'", ItemRelativeLayout.class);
    view2131296373 = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row calls the same handler, which must tell rows apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_sms_noti, "field 'ir_sms_noti' and method 'onClick'");
    target.ir_sms_noti = Utils.castView(view, R.id.ir_sms_noti, "field 'ir_sms_noti'", ItemRelativeLayout.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_anti_lost, "field 'ir_anti_lost' and method 'onClick'");
    target.ir_anti_lost = Utils.castView(view, R.id.ir_anti_lost, "field 'ir_anti_lost'", ItemRelativeLayout.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_disturbance_model, "field 'ilDisturbanceModel' and method 'onClick'");
    target.ilDisturbanceModel = Utils.castView(view, R.id.il_disturbance_model, "field 'ilDisturbanceModel'", ItemLinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.drink_notice, "field 'drinkNotice' and method 'onClick'");
    target.drinkNotice = Utils.castView(view, R.id.drink_notice, "field 'drinkNotice'", ItemLinearLayout.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This row and the next two get no activity field; they are reachable only through their click
    // events.
    view = Utils.findRequiredView(source, R.id.il_clock_alarm, "method 'onClick'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_sedentariness_alarm, "method 'onClick'");
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_app_alarm, "method 'onClick'");
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SmartAlertActivity target = this.target;
    // Unbinding twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding onto views from a torn-down layout.
    target.mCommonTopBar = null;
    target.ir_incall_noti = null;
    target.ir_sms_noti = null;
    target.ir_anti_lost = null;
    target.ilDisturbanceModel = null;
    target.drinkNotice = null;

    // Removing each listener breaks the view → listener → activity reference chain before the kept
    // view is dropped.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
