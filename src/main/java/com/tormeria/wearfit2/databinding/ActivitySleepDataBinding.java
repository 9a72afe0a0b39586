/*
 * Binds the activity_sleep_data layout, whose one required child is the back_arrow ImageView. Both
 * inflate overloads feed bind, which returns a binding holding the LinearLayout root and that
 * view, or throws a NullPointerException naming back_arrow.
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

public final class ActivitySleepDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Private, so instances are built only by bind once backArrow is known to be non-null.
   */
  private ActivitySleepDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow) {
    this.rootView = rootView;
    this.backArrow = backArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sleep_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepDataBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is used, and the missing case throws right
    // away.
    int id = R.id.back_arrow;
    ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
    if (backArrow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivitySleepDataBinding((LinearLayout) rootView, backArrow);
  }
}
