/*
 * Holds references to the five child views of the item_sleep layout, one ImageView and four
 * TextViews, under a LinearLayout root. inflate creates the tree from R.layout.item_sleep,
 * optionally adds it to a parent, and passes it to bind. bind resolves every child by ID in
 * declaration order and returns a holder only if none is absent.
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

public final class ItemSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemStepIcon;

  @NonNull
  public final TextView quantumTime;

  @NonNull
  public final TextView sleepType;

  @NonNull
  public final TextView tvStepNum;

  @NonNull
  public final TextView tvStepNumBu;

  private ItemSleepBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemStepIcon,
      @NonNull TextView quantumTime, @NonNull TextView sleepType, @NonNull TextView tvStepNum,
      @NonNull TextView tvStepNumBu) {
    this.rootView = rootView;
    this.itemStepIcon = itemStepIcon;
    this.quantumTime = quantumTime;
    this.sleepType = sleepType;
    this.tvStepNum = tvStepNum;
    this.tvStepNumBu = tvStepNumBu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, because
    // there is no container to resolve them against until a caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the search, so the later views are never looked up,
    // and id keeps the failing ID for the exception message.
    missingId: {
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

      // The root is cast to LinearLayout only after all children are found. A root of another type
      // therefore fails here with a ClassCastException rather than the missing-view exception.
      return new ItemSleepBinding((LinearLayout) rootView, itemStepIcon, quantumTime, sleepType,
          tvStepNum, tvStepNumBu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
