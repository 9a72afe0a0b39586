/*
 * Binds common_topbar, whose root is itself a CommonTopBar. The holder therefore does no child
 * lookups, and its commonTopbar field is the same object as the root.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public final class CommonTopbarBinding implements ViewBinding {
  @NonNull
  private final CommonTopBar rootView;

  @NonNull
  public final CommonTopBar commonTopbar;

  private CommonTopbarBinding(@NonNull CommonTopBar rootView, @NonNull CommonTopBar commonTopbar) {
    this.rootView = rootView;
    this.commonTopbar = commonTopbar;
  }

  @Override
  @NonNull
  public CommonTopBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the flag check, which throws on
    // a null parent.
    View root = inflater.inflate(R.layout.common_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopbarBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a holder whose @NonNull
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonTopBar commonTopbar = (CommonTopBar) rootView;

    return new CommonTopbarBinding((CommonTopBar) rootView, commonTopbar);
  }
}
