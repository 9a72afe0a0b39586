/*
 * Binds comm_item_linearlayout, a RelativeLayout row that holds two images and three text views,
 * to a holder with one final field per view. inflate builds the tree without attaching it, adds it
 * to the parent if asked, then calls bind. bind resolves the children in a fixed order and stops
 * at the first missing one, throwing an exception that names its id. The root also appears as
 * commonItemBg, so both fields refer to the same RelativeLayout.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class CommItemLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root: bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout commonItemBg;

  @NonNull
  public final ImageView ivCommonArrow;

  @NonNull
  public final ImageView ivCommonLeft;

  @NonNull
  public final TextView tvCommonLeft;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvRight;

  private CommItemLinearlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonItemBg, @NonNull ImageView ivCommonArrow,
      @NonNull ImageView ivCommonLeft, @NonNull TextView tvCommonLeft,
      @NonNull TextView tvCommonRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.commonItemBg = commonItemBg;
    this.ivCommonArrow = ivCommonArrow;
    this.ivCommonLeft = ivCommonLeft;
    this.tvCommonLeft = tvCommonLeft;
    this.tvCommonRight = tvCommonRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the flag check below.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.comm_item_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemLinearlayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    RelativeLayout commonItemBg = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Lookups run in field order. For example, if iv_common_arrow is present but iv_common_left
      // is not, id ends as iv_common_left and that name is reported.
      id = R.id.iv_common_arrow;
      ImageView ivCommonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonArrow == null) {
        break missingId;
      }

      id = R.id.iv_common_left;
      ImageView ivCommonLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonLeft == null) {
        break missingId;
      }

      id = R.id.tv_common_left;
      TextView tvCommonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLeft == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      TextView tvCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new CommItemLinearlayoutBinding((RelativeLayout) rootView, commonItemBg, ivCommonArrow,
          ivCommonLeft, tvCommonLeft, tvCommonRight, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
