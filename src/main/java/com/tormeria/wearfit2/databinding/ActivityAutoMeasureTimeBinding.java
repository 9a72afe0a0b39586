/*
 * Wraps the activity_auto_measure_time layout as an object holding its RelativeLayout root and a
 * single TargetView child. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the TargetView by id beneath the root and throws if it is absent, so an instance
 * always holds a non-null view.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.pickerview.targetView.TargetView;

public final class ActivityAutoMeasureTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TargetView targetView;

  private ActivityAutoMeasureTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TargetView targetView) {
    this.rootView = rootView;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoMeasureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoMeasureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that fit it. Adding the root is
    // left to the check below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_measure_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoMeasureTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.target_view;
      TargetView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after the lookup succeeded.
      return new ActivityAutoMeasureTimeBinding((RelativeLayout) rootView, targetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
