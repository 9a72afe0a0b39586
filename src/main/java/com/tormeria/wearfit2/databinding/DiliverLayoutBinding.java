/*
 * Binds the diliver_layout layout, whose root is itself a TextView. bind does no child lookup: it
 * casts the root and uses that one object both as the root and as viewDiliver, so the two fields
 * always refer to the same view.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormeria.wearfit2.R;

public final class DiliverLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewDiliver;

  private DiliverLayoutBinding(@NonNull TextView rootView, @NonNull TextView viewDiliver) {
    this.rootView = rootView;
    this.viewDiliver = viewDiliver;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiliverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiliverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diliver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiliverLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only thing that rejects a null root, and it
    // does so before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is any other view type.
    TextView viewDiliver = (TextView)rootView;
    return new DiliverLayoutBinding((TextView) rootView, viewDiliver);
  }
}
