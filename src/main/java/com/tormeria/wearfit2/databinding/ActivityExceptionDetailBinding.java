/*
 * Turns the activity_exception_detail layout into a typed handle on its views: inflate builds the
 * tree and hands the root to bind, which resolves the two required children by id and either
 * returns a binding holding them or throws naming the first id it could not find. getRoot gives
 * back the LinearLayout root, and the public fields are fixed at construction.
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
import com.tormeria.wearfit2.view.PinnedHeaderListView;

public final class ActivityExceptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final PinnedHeaderListView listView;

  private ActivityExceptionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull PinnedHeaderListView listView) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false so it only supplies layout parameters; when
   * attachToParent is true the root is added by hand, and a null parent then makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityExceptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exception_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order and stop at the first miss, so a layout lacking both views reports only
    // iv_no_data.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.listView;
      PinnedHeaderListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityExceptionDetailBinding((LinearLayout) rootView, ivNoData, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
