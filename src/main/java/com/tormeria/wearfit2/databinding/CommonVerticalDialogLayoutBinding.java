/*
 * Binds common_vertical_dialog_layout, whose root LinearLayout is itself the content container.
 * bind therefore does no child lookups, and both fields point to one object.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormeria.wearfit2.R;

public final class CommonVerticalDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonDialogContentContainer;

  private CommonVerticalDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogContentContainer) {
    this.rootView = rootView;
    this.commonDialogContentContainer = commonDialogContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVerticalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVerticalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and throws if the flag is
    // true but parent is null.
    View root = inflater.inflate(R.layout.common_vertical_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVerticalDialogLayoutBinding bind(@NonNull View rootView) {
    // No lookup follows that would catch a null root. Without this check, a null root would pass
    // both casts and yield a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout commonDialogContentContainer = (LinearLayout) rootView;

    return new CommonVerticalDialogLayoutBinding((LinearLayout) rootView,
        commonDialogContentContainer);
  }
}
