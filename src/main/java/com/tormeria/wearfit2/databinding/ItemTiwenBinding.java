/*
 * Exposes five TextViews found under the LinearLayout root of the item_tiwen layout. inflate
 * builds that layout, optionally attaches it, and calls bind. bind requires all five children,
 * checked in the order average, mData, max, min, time, and throws naming the first one missing. An
 * instance never changes: its fields are final and set once by the private constructor.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemTiwenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView average;

  @NonNull
  public final TextView mData;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView time;

  private ItemTiwenBinding(@NonNull LinearLayout rootView, @NonNull TextView average,
      @NonNull TextView mData, @NonNull TextView max, @NonNull TextView min,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.average = average;
    this.mData = mData;
    this.max = max;
    this.min = min;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true. Otherwise parent only shapes
    // the root's layout params, and the caller decides where the view goes.
    View root = inflater.inflate(R.layout.item_tiwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiwenBinding bind(@NonNull View rootView) {
    int id;
    // The found views live only inside this block until the return, so no partly built holder can
    // escape. Either all five are found, or control falls through to the throw.
    missingId: {
      id = R.id.average;
      TextView average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.mData;
      TextView mData = ViewBindings.findChildViewById(rootView, id);
      if (mData == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. All five are TextViews, so a
      // swap would still compile but wire the wrong view to a field.
      return new ItemTiwenBinding((LinearLayout) rootView, average, mData, max, min, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
