/*
 * Binds the circle_tiwen layout to its RelativeLayout root plus three children: two text views,
 * measure and recentTemp, and a CircleView, stepCircle. inflate builds the tree and passes it to
 * bind. bind returns a binding only after finding all three children; otherwise it throws
 * NullPointerException with the missing ID's resource name.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.CircleView;

public final class CircleTiwenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView measure;

  @NonNull
  public final TextView recentTemp;

  @NonNull
  public final CircleView stepCircle;

  private CircleTiwenBinding(@NonNull RelativeLayout rootView, @NonNull TextView measure,
      @NonNull TextView recentTemp, @NonNull CircleView stepCircle) {
    this.rootView = rootView;
    this.measure = measure;
    this.recentTemp = recentTemp;
    this.stepCircle = stepCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_tiwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTiwenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.measure;
      TextView measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.recent_temp;
      TextView recentTemp = ViewBindings.findChildViewById(rootView, id);
      if (recentTemp == null) {
        break missingId;
      }

      id = R.id.stepCircle;
      // findChildViewById is generic, so its result is cast to CircleView on assignment; a view of
      // another class under stepCircle throws ClassCastException rather than reaching the null
      // check.
      CircleView stepCircle = ViewBindings.findChildViewById(rootView, id);
      if (stepCircle == null) {
        break missingId;
      }

      return new CircleTiwenBinding((RelativeLayout) rootView, measure, recentTemp, stepCircle);
    }
    // id holds the last ID tried, which is the one that was not found. With recent_temp missing,
    // the message names recent_temp and stepCircle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
