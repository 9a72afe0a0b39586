/*
 * Inflates the activity_clock_setting layout and keeps final references to its root LinearLayout,
 * four ItemRelativeLayout views and two LoopView views. Callers go through inflate or, for an
 * already inflated tree, call bind directly. Bind resolves the six ids in declaration order and
 * passes them to the private constructor, so a returned binding never holds a null view. Any
 * missing id ends in a NullPointerException carrying that id's resource name.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

public final class ActivityClockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemRelativeLayout ilCustom;

  @NonNull
  public final ItemRelativeLayout irEvery;

  @NonNull
  public final ItemRelativeLayout irMondayToFriday;

  @NonNull
  public final ItemRelativeLayout irOnlyOnceNoti;

  @NonNull
  public final LoopView loopViewHour2;

  @NonNull
  public final LoopView loopViewMin2;

  /**
   * Only bind calls this, after all six lookups succeeded.
   */
  private ActivityClockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemRelativeLayout ilCustom, @NonNull ItemRelativeLayout irEvery,
      @NonNull ItemRelativeLayout irMondayToFriday,
      @NonNull ItemRelativeLayout irOnlyOnceNoti, @NonNull LoopView loopViewHour2,
      @NonNull LoopView loopViewMin2) {
    this.rootView = rootView;
    this.ilCustom = ilCustom;
    this.irEvery = irEvery;
    this.irMondayToFriday = irMondayToFriday;
    this.irOnlyOnceNoti = irOnlyOnceNoti;
    this.loopViewHour2 = loopViewHour2;
    this.loopViewMin2 = loopViewMin2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, which leaves the caller to place getRoot() in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams generation, but attachToRoot stays false so the
    // returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_clock_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The ids are checked one by one in this order. For example, with ir_every absent, il_custom
    // succeeds, id becomes R.id.ir_every, the break fires and the remaining four lookups are
    // skipped.
    missingId: {
      id = R.id.il_custom;
      ItemRelativeLayout ilCustom = ViewBindings.findChildViewById(rootView, id);
      if (ilCustom == null) {
        break missingId;
      }

      id = R.id.ir_every;
      ItemRelativeLayout irEvery = ViewBindings.findChildViewById(rootView, id);
      if (irEvery == null) {
        break missingId;
      }

      id = R.id.ir_monday_to_friday;
      ItemRelativeLayout irMondayToFriday = ViewBindings.findChildViewById(rootView, id);
      if (irMondayToFriday == null) {
        break missingId;
      }

      id = R.id.ir_only_once_noti;
      ItemRelativeLayout irOnlyOnceNoti = ViewBindings.findChildViewById(rootView, id);
      if (irOnlyOnceNoti == null) {
        break missingId;
      }

      id = R.id.loopView_hour2;
      LoopView loopViewHour2 = ViewBindings.findChildViewById(rootView, id);
      if (loopViewHour2 == null) {
        break missingId;
      }

      id = R.id.loopView_min2;
      LoopView loopViewMin2 = ViewBindings.findChildViewById(rootView, id);
      if (loopViewMin2 == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException.
      return new ActivityClockSettingBinding((LinearLayout) rootView, ilCustom, irEvery,
          irMondayToFriday, irOnlyOnceNoti, loopViewHour2, loopViewMin2);
    }
    // The id left by the failed step is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
