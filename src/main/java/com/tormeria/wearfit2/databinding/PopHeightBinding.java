/*
 * Provides the pop_height layout's children: a LinearLayout ll_sure, a TextView tv_title and a
 * WheelView wv from the com.wx.wheelview library, all under a LinearLayout root. Inflating by
 * either overload reaches bind. bind resolves the three ids in order and constructs the binding
 * only when none is missing.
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
import com.wx.wheelview.widget.WheelView;

public final class PopHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wv;

  private PopHeightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSure,
      @NonNull TextView tvTitle, @NonNull WheelView wv) {
    this.rootView = rootView;
    this.llSure = llSure;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the inflated root suitable layout params. The
    // explicit addView then attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHeightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_sure, tv_title, wv; the first null breaks out with id still set to that view's
    // id, so for a layout lacking wv the thrown message names wv after the first two have been
    // found.
    missingId: {
      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      WheelView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws before a binding exists.
      return new PopHeightBinding((LinearLayout) rootView, llSure, tvTitle, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
