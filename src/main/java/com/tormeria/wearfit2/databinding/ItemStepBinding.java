/*
 * Gives typed access to the nine named child views of the item_step layout, one ImageView and
 * eight TextViews, beneath a LinearLayout root. Both inflate overloads end in bind, which checks
 * each child in alphabetical ID order. The holder is constructed only after all nine are present,
 * so every public field is non-null once an instance exists. Apart from these final view
 * references, the holder keeps no state.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final ImageView itemStepIcon;

  @NonNull
  public final TextView quantumTime;

  @NonNull
  public final TextView sleepType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStepKa;

  @NonNull
  public final TextView tvStepNum;

  @NonNull
  public final TextView tvStepNumBu;

  @NonNull
  public final TextView tvStepTime;

  /**
   * Private, so instances come only from bind, after every view has been checked against null.
   */
  private ItemStepBinding(@NonNull LinearLayout rootView, @NonNull TextView distanceUnit,
      @NonNull ImageView itemStepIcon, @NonNull TextView quantumTime, @NonNull TextView sleepType,
      @NonNull TextView tvDistance, @NonNull TextView tvStepKa, @NonNull TextView tvStepNum,
      @NonNull TextView tvStepNumBu, @NonNull TextView tvStepTime) {
    this.rootView = rootView;
    this.distanceUnit = distanceUnit;
    this.itemStepIcon = itemStepIcon;
    this.quantumTime = quantumTime;
    this.sleepType = sleepType;
    this.tvDistance = tvDistance;
    this.tvStepKa = tvStepKa;
    this.tvStepNum = tvStepNum;
    this.tvStepNumBu = tvStepNumBu;
    this.tvStepTime = tvStepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. attachToRoot is false so the
    // inflater never adds the view itself, leaving that to the attachToParent check.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_distance is absent, the first four lookups succeed and the fifth returns
    // null. id then equals R.id.tv_distance, and the code after the block reports that name. The
    // four remaining views are never searched.
    missingId: {
      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.item_step_icon;
      ImageView itemStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStepIcon == null) {
        break missingId;
      }

      id = R.id.quantum_time;
      TextView quantumTime = ViewBindings.findChildViewById(rootView, id);
      if (quantumTime == null) {
        break missingId;
      }

      id = R.id.sleep_type;
      TextView sleepType = ViewBindings.findChildViewById(rootView, id);
      if (sleepType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_step_ka;
      TextView tvStepKa = ViewBindings.findChildViewById(rootView, id);
      if (tvStepKa == null) {
        break missingId;
      }

      id = R.id.tv_step_num;
      TextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum == null) {
        break missingId;
      }

      id = R.id.tv_step_num_bu;
      TextView tvStepNumBu = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumBu == null) {
        break missingId;
      }

      id = R.id.tv_step_time;
      TextView tvStepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTime == null) {
        break missingId;
      }

      return new ItemStepBinding((LinearLayout) rootView, distanceUnit, itemStepIcon, quantumTime,
          sleepType, tvDistance, tvStepKa, tvStepNum, tvStepNumBu, tvStepTime);
    }
    // getResources().getResourceName turns the numeric ID kept in id into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
