/*
 * Binds the item_mine layout, which holds twenty views. bind searches for nineteen of them by ID
 * in a fixed order, and the LinearLayout root fills the remaining field, root, through a cast. The
 * private constructor stores every reference, so a returned binding has all fields non-null. A
 * lookup that finds nothing ends the search at once and throws a NullPointerException carrying
 * that view's resource name. inflate builds the tree from R.layout.item_mine and then delegates to
 * bind, so both paths share the same checks.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;

public final class ItemMineBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field. getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the three after it use a project widget type, so the views under their IDs in
   * the layout must be ItemLinearLayout or a subclass, or the casting assignment in bind fails.
   */
  @NonNull
  public final ItemLinearLayout ilAbout;

  @NonNull
  public final ItemLinearLayout ilConnect;

  @NonNull
  public final ItemLinearLayout ilPersonalDetail;

  @NonNull
  public final ItemLinearLayout ilSetting;

  @NonNull
  public final ImageView ivCommonArrow;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llDeviceManager;

  @NonNull
  public final LinearLayout llHighWeight;

  /**
   * The view under pb_battery_progress must be a ProgressBar or a subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ProgressBar pbBatteryProgress;

  @NonNull
  public final RelativeLayout rlHeadPortrait;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The same LinearLayout as rootView, taken from the root by cast rather than searched for, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Arguments are matched by position, so the call in bind must list the views in this exact
   * order. Because rootView and root arrive as the same instance, both fields refer to one view.
   */
  private ItemMineBinding(@NonNull LinearLayout rootView, @NonNull ItemLinearLayout ilAbout,
      @NonNull ItemLinearLayout ilConnect, @NonNull ItemLinearLayout ilPersonalDetail,
      @NonNull ItemLinearLayout ilSetting, @NonNull ImageView ivCommonArrow,
      @NonNull ImageView ivEditor, @NonNull ImageView ivHeadPortrait,
      @NonNull LinearLayout llDeviceManager, @NonNull LinearLayout llHighWeight,
      @NonNull ProgressBar pbBatteryProgress, @NonNull RelativeLayout rlHeadPortrait,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout root,
      @NonNull TextView tvBatteryPercent, @NonNull TextView tvConnectState,
      @NonNull TextView tvHeightValue, @NonNull TextView tvNickname, @NonNull TextView tvStepValue,
      @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.ilAbout = ilAbout;
    this.ilConnect = ilConnect;
    this.ilPersonalDetail = ilPersonalDetail;
    this.ilSetting = ilSetting;
    this.ivCommonArrow = ivCommonArrow;
    this.ivEditor = ivEditor;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llDeviceManager = llDeviceManager;
    this.llHighWeight = llHighWeight;
    this.pbBatteryProgress = pbBatteryProgress;
    this.rlHeadPortrait = rlHeadPortrait;
    this.rlHeader = rlHeader;
    this.root = root;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvConnectState = tvConnectState;
    this.tvHeightValue = tvHeightValue;
    this.tvNickname = tvNickname;
    this.tvStepValue = tvStepValue;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below when the flag is
    // set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the failed view. For
    // example, if tv_nickname is absent, the fifteen lookups before it succeed, id becomes
    // R.id.tv_nickname, the break fires, and tv_step_value and tv_weight_value are never searched.
    missingId: {
      id = R.id.il_about;
      // The found view is cast to ItemLinearLayout by this assignment, so a view of another class
      // under il_about throws ClassCastException instead of breaking.
      ItemLinearLayout ilAbout = ViewBindings.findChildViewById(rootView, id);
      if (ilAbout == null) {
        break missingId;
      }

      id = R.id.il_connect;
      ItemLinearLayout ilConnect = ViewBindings.findChildViewById(rootView, id);
      if (ilConnect == null) {
        break missingId;
      }

      id = R.id.il_personal_detail;
      ItemLinearLayout ilPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (ilPersonalDetail == null) {
        break missingId;
      }

      id = R.id.il_setting;
      ItemLinearLayout ilSetting = ViewBindings.findChildViewById(rootView, id);
      if (ilSetting == null) {
        break missingId;
      }

      id = R.id.iv_common_arrow;
      ImageView ivCommonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonArrow == null) {
        break missingId;
      }

      id = R.id.iv_editor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_device_manager;
      LinearLayout llDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceManager == null) {
        break missingId;
      }

      id = R.id.ll_high_weight;
      LinearLayout llHighWeight = ViewBindings.findChildViewById(rootView, id);
      if (llHighWeight == null) {
        break missingId;
      }

      id = R.id.pb_battery_progress;
      ProgressBar pbBatteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBatteryProgress == null) {
        break missingId;
      }

      id = R.id.rl_head_portrait;
      RelativeLayout rlHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // No ID is set or checked for root. A root element that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The first two arguments are the same root object, once as rootView and once as root.
      return new ItemMineBinding((LinearLayout) rootView, ilAbout, ilConnect, ilPersonalDetail,
          ilSetting, ivCommonArrow, ivEditor, ivHeadPortrait, llDeviceManager, llHighWeight,
          pbBatteryProgress, rlHeadPortrait, rlHeader, root, tvBatteryPercent, tvConnectState,
          tvHeightValue, tvNickname, tvStepValue, tvWeightValue);
    }
    // Reached only through a break. The resource name of the first missing ID is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
