/*
 * Binds the activity_personal_detail layout to typed, final view references so callers reach its
 * widgets without repeated lookups. Control runs from either inflate overload into bind. bind
 * looks up each required view by resource ID and passes them all to the private constructor in one
 * call. Every view this class exposes is treated as required: the first one not found stops the
 * lookup and raises a NullPointerException naming that ID. The root view is exposed twice, through
 * getRoot() and through the personalImg field.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.view.SegmentButton;

/**
 * Instances exist only through bind, because the constructor is private. All references are fixed
 * at construction and never reassigned.
 */
public final class ActivityPersonalDetailBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind casts it to LinearLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editHead;

  @NonNull
  public final RelativeLayout editUsername;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ItemRelativeLayout irBloodpressReference;

  @NonNull
  public final ItemLinearLayout itemAutoMeasure;

  @NonNull
  public final ItemLinearLayout itemBo;

  @NonNull
  public final RelativeLayout itemCf;

  @NonNull
  public final ItemLinearLayout itemDiastolicPressure;

  @NonNull
  public final ItemLinearLayout itemFallAsleepTime;

  @NonNull
  public final ItemLinearLayout itemHr;

  @NonNull
  public final ItemLinearLayout itemStepLength;

  @NonNull
  public final ItemLinearLayout itemSystalticPressure;

  @NonNull
  public final ItemLinearLayout itemTargetStep;

  @NonNull
  public final ItemLinearLayout itemUserinfoBirthday;

  @NonNull
  public final ItemLinearLayout itemUserinfoDiastolicPressure;

  @NonNull
  public final ItemLinearLayout itemUserinfoHeight;

  @NonNull
  public final ItemLinearLayout itemUserinfoSystalticPressure;

  @NonNull
  public final ItemLinearLayout itemUserinfoWeight;

  @NonNull
  public final ItemLinearLayout itemWakeUpTime;

  @NonNull
  public final LinearLayout llBp;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final TextView measureWarn;

  /**
   * Not a separate child: bind assigns the root view itself here, so personalImg and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout personalImg;

  @NonNull
  public final RelativeLayout rlHongwai;

  @NonNull
  public final SegmentButton sbCf;

  @NonNull
  public final SegmentButton sbDistance;

  @NonNull
  public final SegmentButton sbHeight;

  @NonNull
  public final SegmentButton sbWeight;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvCommonDiliver;

  @NonNull
  public final TextView tvUserinfoTip;

  /**
   * Only stores references that bind has already checked for null. The argument order must match
   * the call in bind: many parameters share a type, so a swap would still compile but wire the
   * wrong widget.
   */
  private ActivityPersonalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editHead, @NonNull RelativeLayout editUsername,
      @NonNull ImageView headImage, @NonNull ItemRelativeLayout irBloodpressReference,
      @NonNull ItemLinearLayout itemAutoMeasure, @NonNull ItemLinearLayout itemBo,
      @NonNull RelativeLayout itemCf, @NonNull ItemLinearLayout itemDiastolicPressure,
      @NonNull ItemLinearLayout itemFallAsleepTime, @NonNull ItemLinearLayout itemHr,
      @NonNull ItemLinearLayout itemStepLength, @NonNull ItemLinearLayout itemSystalticPressure,
      @NonNull ItemLinearLayout itemTargetStep, @NonNull ItemLinearLayout itemUserinfoBirthday,
      @NonNull ItemLinearLayout itemUserinfoDiastolicPressure,
      @NonNull ItemLinearLayout itemUserinfoHeight,
      @NonNull ItemLinearLayout itemUserinfoSystalticPressure,
      @NonNull ItemLinearLayout itemUserinfoWeight, @NonNull ItemLinearLayout itemWakeUpTime,
      @NonNull LinearLayout llBp, @NonNull TextView mUserName, @NonNull TextView measureWarn,
      @NonNull LinearLayout personalImg, @NonNull RelativeLayout rlHongwai,
      @NonNull SegmentButton sbCf, @NonNull SegmentButton sbDistance,
      @NonNull SegmentButton sbHeight, @NonNull SegmentButton sbWeight, @NonNull Spinner spinner,
      @NonNull TextView tvCommonDiliver, @NonNull TextView tvUserinfoTip) {
    this.rootView = rootView;
    this.editHead = editHead;
    this.editUsername = editUsername;
    this.headImage = headImage;
    this.irBloodpressReference = irBloodpressReference;
    this.itemAutoMeasure = itemAutoMeasure;
    this.itemBo = itemBo;
    this.itemCf = itemCf;
    this.itemDiastolicPressure = itemDiastolicPressure;
    this.itemFallAsleepTime = itemFallAsleepTime;
    this.itemHr = itemHr;
    this.itemStepLength = itemStepLength;
    this.itemSystalticPressure = itemSystalticPressure;
    this.itemTargetStep = itemTargetStep;
    this.itemUserinfoBirthday = itemUserinfoBirthday;
    this.itemUserinfoDiastolicPressure = itemUserinfoDiastolicPressure;
    this.itemUserinfoHeight = itemUserinfoHeight;
    this.itemUserinfoSystalticPressure = itemUserinfoSystalticPressure;
    this.itemUserinfoWeight = itemUserinfoWeight;
    this.itemWakeUpTime = itemWakeUpTime;
    this.llBp = llBp;
    this.mUserName = mUserName;
    this.measureWarn = measureWarn;
    this.personalImg = personalImg;
    this.rlHongwai = rlHongwai;
    this.sbCf = sbCf;
    this.sbDistance = sbDistance;
    this.sbHeight = sbHeight;
    this.sbWeight = sbWeight;
    this.spinner = spinner;
    this.tvCommonDiliver = tvCommonDiliver;
    this.tvUserinfoTip = tvUserinfoTip;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, narrowing the ViewBinding contract so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached hierarchy by delegating with a null parent and attachToParent false, so the
   * caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true the parent must be
   * non-null, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is
    // what bind needs. The parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_personal_detail, parent, false);
    // Attaching by hand after inflation places the view just as attached inflation would, while
    // the variable still holds the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_personal_detail. Each required ID is searched beneath
   * rootView in a fixed order, and the first one absent decides which ID the error reports.
   */
  @NonNull
  public static ActivityPersonalDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still identifies the view that
    // was missing.
    int id;
    // Labeled block used as a single failure exit: every null lookup breaks out to the shared
    // throw below, while success returns from inside the block.
    missingId: {
      // Example: if every view before item_hr is found but item_hr is absent, the break leaves id
      // equal to R.id.item_hr and the later lookups never run.
      id = R.id.edit_head;
      RelativeLayout editHead = ViewBindings.findChildViewById(rootView, id);
      if (editHead == null) {
        break missingId;
      }

      id = R.id.edit_username;
      RelativeLayout editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ir_bloodpress_reference;
      ItemRelativeLayout irBloodpressReference = ViewBindings.findChildViewById(rootView, id);
      if (irBloodpressReference == null) {
        break missingId;
      }

      id = R.id.item_auto_measure;
      ItemLinearLayout itemAutoMeasure = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoMeasure == null) {
        break missingId;
      }

      id = R.id.item_bo;
      ItemLinearLayout itemBo = ViewBindings.findChildViewById(rootView, id);
      if (itemBo == null) {
        break missingId;
      }

      id = R.id.item_cf;
      RelativeLayout itemCf = ViewBindings.findChildViewById(rootView, id);
      if (itemCf == null) {
        break missingId;
      }

      id = R.id.item_diastolic_pressure;
      ItemLinearLayout itemDiastolicPressure = ViewBindings.findChildViewById(rootView, id);
      if (itemDiastolicPressure == null) {
        break missingId;
      }

      id = R.id.item_fall_asleep_time;
      ItemLinearLayout itemFallAsleepTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFallAsleepTime == null) {
        break missingId;
      }

      id = R.id.item_hr;
      ItemLinearLayout itemHr = ViewBindings.findChildViewById(rootView, id);
      if (itemHr == null) {
        break missingId;
      }

      id = R.id.item_step_length;
      ItemLinearLayout itemStepLength = ViewBindings.findChildViewById(rootView, id);
      if (itemStepLength == null) {
        break missingId;
      }

      id = R.id.item_systaltic_pressure;
      ItemLinearLayout itemSystalticPressure = ViewBindings.findChildViewById(rootView, id);
      if (itemSystalticPressure == null) {
        break missingId;
      }

      id = R.id.item_target_step;
      ItemLinearLayout itemTargetStep = ViewBindings.findChildViewById(rootView, id);
      if (itemTargetStep == null) {
        break missingId;
      }

      id = R.id.item_userinfo_birthday;
      ItemLinearLayout itemUserinfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (itemUserinfoBirthday == null) {
        break missingId;
      }

      id = R.id.item_userinfo_diastolic_pressure;
      ItemLinearLayout itemUserinfoDiastolicPressure = ViewBindings.findChildViewById(rootView, id);
      if (itemUserinfoDiastolicPressure == null) {
        break missingId;
      }

      id = R.id.item_userinfo_height;
      ItemLinearLayout itemUserinfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemUserinfoHeight == null) {
        break missingId;
      }

      id = R.id.item_userinfo_systaltic_pressure;
      ItemLinearLayout itemUserinfoSystalticPressure = ViewBindings.findChildViewById(rootView, id);
      if (itemUserinfoSystalticPressure == null) {
        break missingId;
      }

      id = R.id.item_userinfo_weight;
      ItemLinearLayout itemUserinfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemUserinfoWeight == null) {
        break missingId;
      }

      id = R.id.item_wake_up_time;
      ItemLinearLayout itemWakeUpTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWakeUpTime == null) {
        break missingId;
      }

      id = R.id.ll_bp;
      LinearLayout llBp = ViewBindings.findChildViewById(rootView, id);
      if (llBp == null) {
        break missingId;
      }

      id = R.id.mUserName;
      TextView mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.measure_warn;
      TextView measureWarn = ViewBindings.findChildViewById(rootView, id);
      if (measureWarn == null) {
        break missingId;
      }

      // The root itself is used here instead of a child lookup, so no null check is needed. The
      // cast fails only if the root is not a LinearLayout.
      LinearLayout personalImg = (LinearLayout) rootView;

      id = R.id.rl_hongwai;
      RelativeLayout rlHongwai = ViewBindings.findChildViewById(rootView, id);
      if (rlHongwai == null) {
        break missingId;
      }

      id = R.id.sb_cf;
      SegmentButton sbCf = ViewBindings.findChildViewById(rootView, id);
      if (sbCf == null) {
        break missingId;
      }

      id = R.id.sb_distance;
      SegmentButton sbDistance = ViewBindings.findChildViewById(rootView, id);
      if (sbDistance == null) {
        break missingId;
      }

      id = R.id.sb_height;
      SegmentButton sbHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sb_weight;
      SegmentButton sbWeight = ViewBindings.findChildViewById(rootView, id);
      if (sbWeight == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_common_diliver;
      TextView tvCommonDiliver = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDiliver == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_tip;
      TextView tvUserinfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoTip == null) {
        break missingId;
      }

      // Reached only when all required lookups returned non-null, so every field of the new
      // binding is populated.
      return new ActivityPersonalDetailBinding((LinearLayout) rootView, editHead, editUsername,
          headImage, irBloodpressReference, itemAutoMeasure, itemBo, itemCf, itemDiastolicPressure,
          itemFallAsleepTime, itemHr, itemStepLength, itemSystalticPressure, itemTargetStep,
          itemUserinfoBirthday, itemUserinfoDiastolicPressure, itemUserinfoHeight,
          itemUserinfoSystalticPressure, itemUserinfoWeight, itemWakeUpTime, llBp, mUserName,
          measureWarn, personalImg, rlHongwai, sbCf, sbDistance, sbHeight, sbWeight, spinner,
          tvCommonDiliver, tvUserinfoTip);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. In the item_hr case above, the message
    // ends with id/item_hr.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
