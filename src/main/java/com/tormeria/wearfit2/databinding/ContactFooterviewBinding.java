/*
 * Wraps the contact_footerview layout, a LinearLayout with no bound children. The holder only
 * exposes its root, and bind needs no id lookups.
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

public final class ContactFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContactFooterviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added below,
    // and a null parent throws there.
    View root = inflater.inflate(R.layout.contact_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFooterviewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and give a holder whose @NonNull root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContactFooterviewBinding((LinearLayout) rootView);
  }
}
