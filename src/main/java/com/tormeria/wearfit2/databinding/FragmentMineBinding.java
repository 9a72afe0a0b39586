/*
 * Binds the fragment_mine layout, whose root is a LinearLayout, to twenty-one public final fields.
 * Twenty of them are views found by id beneath the root: six ItemLinearLayout rows, three
 * ImageViews, a ProgressBar, six TextViews, and two LinearLayout and two RelativeLayout
 * containers. The remaining field, root, is the root view itself. inflate builds the tree and
 * delegates to bind, which checks every id in a fixed order and builds the binding only when each
 * is present, so no field is ever null; the first absent id aborts binding with an exception that
 * names it.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLinearLayout ilAbout;

  @NonNull
  public final ItemLinearLayout ilConnect;

  @NonNull
  public final ItemLinearLayout ilException;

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

  @NonNull
  public final ProgressBar pbBatteryProgress;

  @NonNull
  public final RelativeLayout rlHeadPortrait;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The same object as rootView, which getRoot returns; bind fills it by casting the root, not by
   * an id lookup, so it is never a separate child view.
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
   * Looked up last, so its absence is reported only after all nineteen earlier lookups have
   * succeeded.
   */
  @NonNull
  public final ItemLinearLayout yuejing;

  /**
   * Arguments arrive in the order bind passes them, which is alphabetical by field name; rootView
   * and root receive the same view, and being private, this is reachable only through bind.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ItemLinearLayout ilAbout,
      @NonNull ItemLinearLayout ilConnect, @NonNull ItemLinearLayout ilException,
      @NonNull ItemLinearLayout ilPersonalDetail, @NonNull ItemLinearLayout ilSetting,
      @NonNull ImageView ivCommonArrow, @NonNull ImageView ivEditor,
      @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout llDeviceManager,
      @NonNull LinearLayout llHighWeight, @NonNull ProgressBar pbBatteryProgress,
      @NonNull RelativeLayout rlHeadPortrait, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout root, @NonNull TextView tvBatteryPercent,
      @NonNull TextView tvConnectState, @NonNull TextView tvHeightValue,
      @NonNull TextView tvNickname, @NonNull TextView tvStepValue, @NonNull TextView tvWeightValue,
      @NonNull ItemLinearLayout yuejing) {
    // Plain assignment with no checks, since bind has already confirmed every view is non-null.
    this.rootView = rootView;
    this.ilAbout = ilAbout;
    this.ilConnect = ilConnect;
    this.ilException = ilException;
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
    this.yuejing = yuejing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: with no parent, the root's layout params from the XML are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is done manually next, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty lookups share one exit: the first null breaks here with id holding that view's id,
    // and later views are not searched. If tv_nickname is the first absent id, the message ends in
    // id/tv_nickname even if tv_step_value is also missing.
    missingId: {
      id = R.id.il_about;
      // findChildViewById searches beneath rootView, so these ids must belong to descendants of
      // the root rather than to the root itself.
      ItemLinearLayout ilAbout = ViewBindings.findChildViewById(rootView, id);
      if (ilAbout == null) {
        break missingId;
      }

      id = R.id.il_connect;
      ItemLinearLayout ilConnect = ViewBindings.findChildViewById(rootView, id);
      if (ilConnect == null) {
        break missingId;
      }

      id = R.id.il_exception;
      ItemLinearLayout ilException = ViewBindings.findChildViewById(rootView, id);
      if (ilException == null) {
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

      // The root cast sits between lookups and sets no id; a root other than LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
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

      id = R.id.yuejing;
      ItemLinearLayout yuejing = ViewBindings.findChildViewById(rootView, id);
      if (yuejing == null) {
        break missingId;
      }

      // rootView and root are the same LinearLayout, passed once under each name.
      return new FragmentMineBinding((LinearLayout) rootView, ilAbout, ilConnect, ilException,
          ilPersonalDetail, ilSetting, ivCommonArrow, ivEditor, ivHeadPortrait, llDeviceManager,
          llHighWeight, pbBatteryProgress, rlHeadPortrait, rlHeader, root, tvBatteryPercent,
          tvConnectState, tvHeightValue, tvNickname, tvStepValue, tvWeightValue, yuejing);
    }
    // Turns the numeric id into its package:type/entry name, such as
    // com.tormeria.wearfit2:id/il_about when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
