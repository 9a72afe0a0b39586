/*
 * Binds the activity_exercise layout, whose root itself serves as the webLayout field, so no child
 * lookup is needed and bind cannot report a missing id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormeria.wearfit2.R;

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout webLayout;

  private ActivityExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Without a lookup nothing else would reject a null root before the casts, so the check is
    // made explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from one cast of the same view; a root that is not a RelativeLayout throws
    // ClassCastException.
    RelativeLayout webLayout = (RelativeLayout) rootView;

    return new ActivityExerciseBinding((RelativeLayout) rootView, webLayout);
  }
}
