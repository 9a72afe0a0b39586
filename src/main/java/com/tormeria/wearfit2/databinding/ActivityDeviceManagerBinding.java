/*
 * Gives typed, non-null references to the views of the device-manager screen layout, so callers
 * need no per-view lookups. A caller gets an instance from inflate, which builds the layout and
 * then passes it to bind, or from bind on a tree that already exists. bind checks every required
 * child in a fixed order and either returns a fully populated instance or throws. Every field is
 * final and is set once by the private constructor, and getRoot returns the top LinearLayout under
 * which the other views were found.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class ActivityDeviceManagerBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind stores the same object in the public root field, so getRoot and
   * root return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once bind returns and comes from the layout item with the
   * matching snake_case ID, e.g. findBand from find_band.
   */
  @NonNull
  public final ItemLinearLayout findBand;

  @NonNull
  public final ItemLinearLayout frequentContacts;

  @NonNull
  public final ItemRelativeLayout irHrWarn;

  @NonNull
  public final ItemRelativeLayout irOnTimeMeasure;

  @NonNull
  public final ItemRelativeLayout irPowerSaving;

  @NonNull
  public final ItemRelativeLayout irShowPingBao;

  @NonNull
  public final ItemRelativeLayout irUpLightscreen;

  @NonNull
  public final ItemLinearLayout itemConnectManager;

  @NonNull
  public final ItemLinearLayout itemSmartAlert;

  @NonNull
  public final ItemLinearLayout itemVersionUpdate;

  @NonNull
  public final CircleView pbRemainingBattery;

  /**
   * Not searched for by ID: bind fills it by casting the root view itself, so it is never a
   * separate child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ItemLinearLayout shakePhoto;

  @NonNull
  public final ItemLinearLayout switchBg;

  @NonNull
  public final ItemLinearLayout switchBg2;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final ItemRelativeLayout watchBg;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityDeviceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLinearLayout findBand, @NonNull ItemLinearLayout frequentContacts,
      @NonNull ItemRelativeLayout irHrWarn, @NonNull ItemRelativeLayout irOnTimeMeasure,
      @NonNull ItemRelativeLayout irPowerSaving, @NonNull ItemRelativeLayout irShowPingBao,
      @NonNull ItemRelativeLayout irUpLightscreen, @NonNull ItemLinearLayout itemConnectManager,
      @NonNull ItemLinearLayout itemSmartAlert, @NonNull ItemLinearLayout itemVersionUpdate,
      @NonNull CircleView pbRemainingBattery, @NonNull LinearLayout root,
      @NonNull ItemLinearLayout shakePhoto, @NonNull ItemLinearLayout switchBg,
      @NonNull ItemLinearLayout switchBg2, @NonNull TextView tvBatteryPercent,
      @NonNull ItemRelativeLayout watchBg) {
    this.rootView = rootView;
    this.findBand = findBand;
    this.frequentContacts = frequentContacts;
    this.irHrWarn = irHrWarn;
    this.irOnTimeMeasure = irOnTimeMeasure;
    this.irPowerSaving = irPowerSaving;
    this.irShowPingBao = irShowPingBao;
    this.irUpLightscreen = irUpLightscreen;
    this.itemConnectManager = itemConnectManager;
    this.itemSmartAlert = itemSmartAlert;
    this.itemVersionUpdate = itemVersionUpdate;
    this.pbRemainingBattery = pbRemainingBattery;
    this.root = root;
    this.shakePhoto = shakePhoto;
    this.switchBg = switchBg;
    this.switchBg2 = switchBg2;
    this.tvBatteryPercent = tvBatteryPercent;
    this.watchBg = watchBg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params are resolved, but attaching happens only
   * afterwards through addView; a true attachToParent needs a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // bind needs so it can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, freshly inflated or not; the argument must be a
   * LinearLayout, since it is cast to one.
   */
  @NonNull
  public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view in this order; with find_band and watch_bg both absent, only find_band is
    // reported.
    missingId: {
      id = R.id.find_band;
      // The lookup searches the root's descendants; a view found under the ID but of another class
      // throws ClassCastException at this assignment instead of breaking out.
      ItemLinearLayout findBand = ViewBindings.findChildViewById(rootView, id);
      if (findBand == null) {
        break missingId;
      }

      id = R.id.frequent_contacts;
      ItemLinearLayout frequentContacts = ViewBindings.findChildViewById(rootView, id);
      if (frequentContacts == null) {
        break missingId;
      }

      id = R.id.ir_hr_warn;
      ItemRelativeLayout irHrWarn = ViewBindings.findChildViewById(rootView, id);
      if (irHrWarn == null) {
        break missingId;
      }

      id = R.id.ir_on_time_measure;
      ItemRelativeLayout irOnTimeMeasure = ViewBindings.findChildViewById(rootView, id);
      if (irOnTimeMeasure == null) {
        break missingId;
      }

      id = R.id.ir_power_saving;
      ItemRelativeLayout irPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (irPowerSaving == null) {
        break missingId;
      }

      id = R.id.ir_show_pingBao;
      ItemRelativeLayout irShowPingBao = ViewBindings.findChildViewById(rootView, id);
      if (irShowPingBao == null) {
        break missingId;
      }

      id = R.id.ir_up_lightscreen;
      ItemRelativeLayout irUpLightscreen = ViewBindings.findChildViewById(rootView, id);
      if (irUpLightscreen == null) {
        break missingId;
      }

      id = R.id.item_connect_manager;
      ItemLinearLayout itemConnectManager = ViewBindings.findChildViewById(rootView, id);
      if (itemConnectManager == null) {
        break missingId;
      }

      id = R.id.item_smart_alert;
      ItemLinearLayout itemSmartAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemSmartAlert == null) {
        break missingId;
      }

      id = R.id.item_version_update;
      ItemLinearLayout itemVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemVersionUpdate == null) {
        break missingId;
      }

      id = R.id.pb_remaining_battery;
      CircleView pbRemainingBattery = ViewBindings.findChildViewById(rootView, id);
      if (pbRemainingBattery == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shake_photo;
      ItemLinearLayout shakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (shakePhoto == null) {
        break missingId;
      }

      id = R.id.switch_bg;
      ItemLinearLayout switchBg = ViewBindings.findChildViewById(rootView, id);
      if (switchBg == null) {
        break missingId;
      }

      id = R.id.switch_bg2;
      ItemLinearLayout switchBg2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBg2 == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.watch_bg;
      ItemRelativeLayout watchBg = ViewBindings.findChildViewById(rootView, id);
      if (watchBg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root view is passed twice, once as rootView
      // and once as root.
      return new ActivityDeviceManagerBinding((LinearLayout) rootView, findBand, frequentContacts,
          irHrWarn, irOnTimeMeasure, irPowerSaving, irShowPingBao, irUpLightscreen,
          itemConnectManager, itemSmartAlert, itemVersionUpdate, pbRemainingBattery, root, shakePhoto,
          switchBg, switchBg2, tvBatteryPercent, watchBg);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches that type also catches a layout
    // missing one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
