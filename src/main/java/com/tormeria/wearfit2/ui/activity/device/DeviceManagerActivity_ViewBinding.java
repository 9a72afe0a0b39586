/*
 * Generated ButterKnife binding for DeviceManagerActivity, created when the activity calls
 * ButterKnife.bind(this). The constructor finds each required view under the source view, casts it
 * to its field type and stores it in the activity's fields. It also gives 14 views a debouncing
 * click listener that forwards to the activity's onClick, and keeps a reference to each clicked
 * view. unbind undoes this: it nulls the fields, removes the listeners and drops the references,
 * and it may run only once.
 */
package com.tormeria.wearfit2.ui.activity.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound; unbind sets it to null and uses it as a guard against a
   * second call.
   */
  private DeviceManagerActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including views that have
   * no field in the activity.
   */
  private View irUpLightscreenView;

  private View irOnTimeMeasureView;

  private View irHrWarnView;

  private View irPowerSavingView;

  private View watchBgView;

  private View irShowPingBaoView;

  private View switchBgView;

  private View switchBg2View;

  private View frequentContactsView;

  private View itemConnectManagerView;

  private View itemSmartAlertView;

  private View itemVersionUpdateView;

  private View findBandView;

  private View shakePhotoView;

  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the ID is missing from the layout; the
    // description string names the field in that message.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.pb_remain_battery = Utils.findRequiredViewAsType(source, R.id.pb_remaining_battery, "field 'pb_remain_battery'", CircleView.class);
    target.tv_battery_percent = Utils.findRequiredViewAsType(source, R.id.tv_battery_percent, "field 'tv_battery_percent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ir_up_lightscreen, "field 'ir_up_lightscreen' and method 'onClick'");
    // castView throws when the found view is not an ItemRelativeLayout, so layout and field types
    // must match.
    target.ir_up_lightscreen = Utils.castView(view, R.id.ir_up_lightscreen, "field 'ir_up_lightscreen'", ItemRelativeLayout.class);
    irUpLightscreenView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // has run on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_on_time_measure, "field 'ir_on_time_measure' and method 'onClick'");
    target.ir_on_time_measure = Utils.castView(view, R.id.ir_on_time_measure, "field 'ir_on_time_measure'", ItemRelativeLayout.class);
    irOnTimeMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_hr_warn, "field 'ir_hr_warn' and method 'onClick'");
    target.ir_hr_warn = Utils.castView(view, R.id.ir_hr_warn, "field 'ir_hr_warn'", ItemRelativeLayout.class);
    irHrWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_power_saving, "field 'ir_power_saving' and method 'onClick'");
    target.ir_power_saving = Utils.castView(view, R.id.ir_power_saving, "field 'ir_power_saving'", ItemRelativeLayout.class);
    irPowerSavingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_bg, "field 'watchBg' and method 'onClick'");
    target.watchBg = Utils.castView(view, R.id.watch_bg, "field 'watchBg'", ItemRelativeLayout.class);
    watchBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_show_pingBao, "field 'irShowPingBao' and method 'onClick'");
    target.irShowPingBao = Utils.castView(view, R.id.ir_show_pingBao, "field 'irShowPingBao'", ItemRelativeLayout.class);
    irShowPingBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_bg, "field 'switchBg' and method 'onClick'");
    target.switchBg = Utils.castView(view, R.id.switch_bg, "field 'switchBg'", ItemLinearLayout.class);
    switchBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_bg2, "field 'switchBg2' and method 'onClick'");
    target.switchBg2 = Utils.castView(view, R.id.switch_bg2, "field 'switchBg2'", ItemLinearLayout.class);
    switchBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frequent_contacts, "field 'frequentContacts' and method 'onClick'");
    target.frequentContacts = Utils.castView(view, R.id.frequent_contacts, "field 'frequentContacts'", ItemLinearLayout.class);
    frequentContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no field in the activity; only their click is wired, as the "method
    // 'onClick'" description shows.
    view = Utils.findRequiredView(source, R.id.item_connect_manager, "method 'onClick'");
    itemConnectManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_smart_alert, "method 'onClick'");
    itemSmartAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_version_update, "method 'onClick'");
    itemVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on find_band reach onClick, which checks the connection before sending the find
    // command.
    view = Utils.findRequiredView(source, R.id.find_band, "method 'onClick'");
    findBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shake_photo, "method 'onClick'");
    shakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceManagerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so the guard holds even if a later step throws.
    this.target = null;

    target.root = null;
    target.mCommonTopBar = null;
    target.pb_remain_battery = null;
    target.tv_battery_percent = null;
    target.ir_up_lightscreen = null;
    target.ir_on_time_measure = null;
    target.ir_hr_warn = null;
    target.ir_power_saving = null;
    target.watchBg = null;
    target.irShowPingBao = null;
    target.switchBg = null;
    target.switchBg2 = null;
    target.frequentContacts = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    irUpLightscreenView.setOnClickListener(null);
    irUpLightscreenView = null;
    irOnTimeMeasureView.setOnClickListener(null);
    irOnTimeMeasureView = null;
    irHrWarnView.setOnClickListener(null);
    irHrWarnView = null;
    irPowerSavingView.setOnClickListener(null);
    irPowerSavingView = null;
    watchBgView.setOnClickListener(null);
    watchBgView = null;
    irShowPingBaoView.setOnClickListener(null);
    irShowPingBaoView = null;
    switchBgView.setOnClickListener(null);
    switchBgView = null;
    switchBg2View.setOnClickListener(null);
    switchBg2View = null;
    frequentContactsView.setOnClickListener(null);
    frequentContactsView = null;
    itemConnectManagerView.setOnClickListener(null);
    itemConnectManagerView = null;
    itemSmartAlertView.setOnClickListener(null);
    itemSmartAlertView = null;
    itemVersionUpdateView.setOnClickListener(null);
    itemVersionUpdateView = null;
    findBandView.setOnClickListener(null);
    findBandView = null;
    shakePhotoView.setOnClickListener(null);
    shakePhotoView = null;
  }
}
