/*
 * Holds typed references to the activity_custom layout's seven day rows, one ItemRelativeLayout
 * per weekday, and its back image. The inflate methods create the root from that layout and hand
 * it to bind, and bind can also wrap a root the caller already has. Either way bind searches the
 * tree for all eight ids in a fixed order and fails on the first absent one, so a returned
 * instance always has every field set.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

/**
 * Instances exist only through bind, since the constructor is private; the fields are final and
 * are not reassigned after construction.
 */
public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemRelativeLayout irFriday;

  @NonNull
  public final ItemRelativeLayout irMonday;

  @NonNull
  public final ItemRelativeLayout irSaturday;

  @NonNull
  public final ItemRelativeLayout irSunday;

  @NonNull
  public final ItemRelativeLayout irThursday;

  @NonNull
  public final ItemRelativeLayout irTuesday;

  @NonNull
  public final ItemRelativeLayout irWednesday;

  @NonNull
  public final ImageView ivBack;

  private ActivityCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ItemRelativeLayout irFriday, @NonNull ItemRelativeLayout irMonday,
      @NonNull ItemRelativeLayout irSaturday, @NonNull ItemRelativeLayout irSunday,
      @NonNull ItemRelativeLayout irThursday, @NonNull ItemRelativeLayout irTuesday,
      @NonNull ItemRelativeLayout irWednesday, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.irFriday = irFriday;
    this.irMonday = irMonday;
    this.irSaturday = irSaturday;
    this.irSunday = irSunday;
    this.irThursday = irThursday;
    this.irTuesday = irTuesday;
    this.irWednesday = irWednesday;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView means bind always receives the
    // layout's own root, not the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields (friday, monday, saturday and so on), so if
    // ir_monday and iv_back were both absent the exception would name ir_monday, the first one
    // reached.
    missingId: {
      id = R.id.ir_friday;
      ItemRelativeLayout irFriday = ViewBindings.findChildViewById(rootView, id);
      if (irFriday == null) {
        break missingId;
      }

      id = R.id.ir_monday;
      ItemRelativeLayout irMonday = ViewBindings.findChildViewById(rootView, id);
      if (irMonday == null) {
        break missingId;
      }

      id = R.id.ir_saturday;
      ItemRelativeLayout irSaturday = ViewBindings.findChildViewById(rootView, id);
      if (irSaturday == null) {
        break missingId;
      }

      id = R.id.ir_sunday;
      ItemRelativeLayout irSunday = ViewBindings.findChildViewById(rootView, id);
      if (irSunday == null) {
        break missingId;
      }

      id = R.id.ir_thursday;
      ItemRelativeLayout irThursday = ViewBindings.findChildViewById(rootView, id);
      if (irThursday == null) {
        break missingId;
      }

      id = R.id.ir_tuesday;
      ItemRelativeLayout irTuesday = ViewBindings.findChildViewById(rootView, id);
      if (irTuesday == null) {
        break missingId;
      }

      id = R.id.ir_wednesday;
      ItemRelativeLayout irWednesday = ViewBindings.findChildViewById(rootView, id);
      if (irWednesday == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityCustomBinding((LinearLayout) rootView, irFriday, irMonday, irSaturday,
              irSunday, irThursday, irTuesday, irWednesday, ivBack);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, for
    // example a name ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
