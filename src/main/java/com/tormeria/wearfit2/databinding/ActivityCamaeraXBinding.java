/*
 * Wraps the activity_camaera_x layout, whose FrameLayout root is the only view it exposes. No
 * child lookups are needed, so bind only checks the root for null and casts it.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormeria.wearfit2.R;

public final class ActivityCamaeraXBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCamaeraXBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamaeraXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamaeraXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout itself because attachToRoot is false; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_camaera_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamaeraXBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and casting null succeeds. Without this test, a null
    // root would be stored and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails this cast with ClassCastException.
    return new ActivityCamaeraXBinding((FrameLayout) rootView);
  }
}
