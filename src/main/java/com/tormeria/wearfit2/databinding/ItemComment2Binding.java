/*
 * Wraps the item_comment2 layout, exposing just its LinearLayout root and no child views. inflate
 * builds the tree and hands it to bind, which checks for null and casts.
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

public final class ItemComment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemComment2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching happens through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComment2Binding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with the message "rootView". Any non-LinearLayout root
    // throws ClassCastException at the return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemComment2Binding((LinearLayout) rootView);
  }
}
