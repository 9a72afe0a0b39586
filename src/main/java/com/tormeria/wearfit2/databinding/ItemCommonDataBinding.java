/*
 * Gives typed access to the item_common_data layout: a RelativeLayout root with two text views,
 * data and time. inflate creates the tree and calls bind. bind looks up both children, data first,
 * and builds the immutable holder, or throws naming the absent child.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemCommonDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView time;

  private ItemCommonDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView data,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.data = data;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params type to the inflated root. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_common_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDataBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing data view is reported even if time is also
    // missing. The block exits at the first null.
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, R.id.data);
      if (data == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found. A different root
      // type throws ClassCastException here.
      return new ItemCommonDataBinding((RelativeLayout) rootView, data, time);
    }
    // The message uses the resource name, of the form package:id/entry, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
