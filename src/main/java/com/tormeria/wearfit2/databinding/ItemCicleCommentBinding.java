/*
 * Wraps the item_cicle_comment layout, whose binding exposes only its LinearLayout root and no
 * child views. inflate creates the tree and passes it to bind, which checks the root and casts it.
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

public final class ItemCicleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCicleCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCicleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCicleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so no parent-specific layout params are
    // applied. Calling this overload with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cicle_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCicleCommentBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView". A
    // non-LinearLayout root instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCicleCommentBinding((LinearLayout) rootView);
  }
}
