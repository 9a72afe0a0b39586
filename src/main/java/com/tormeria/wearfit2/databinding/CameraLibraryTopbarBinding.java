/*
 * Binds the camera_library_topbar resource to seven typed views under a LinearLayout root: an
 * ImageView iv_back, two RelativeLayouts (rl_navi, rl_select) and four TextViews. Both inflate
 * overloads call bind after inflating. bind resolves each child in a fixed order and returns one
 * instance holding them with the root. If any child is missing, it throws a NullPointerException
 * naming the first absent id, and no partial instance is built.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class CameraLibraryTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with id iv_back must be an ImageView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlNavi;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  private CameraLibraryTopbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlNavi, @NonNull RelativeLayout rlSelect,
      @NonNull TextView tvCancel, @NonNull TextView tvSelect, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlNavi = rlNavi;
    this.rlSelect = rlSelect;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLibraryTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLibraryTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. It only supplies layout params here.
    View root = inflater.inflate(R.layout.camera_library_topbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. A null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLibraryTopbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Containers are checked before the TextViews. If rl_select and tv_cancel are both missing,
      // the message names rl_select.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_navi;
      RelativeLayout rlNavi = ViewBindings.findChildViewById(rootView, id);
      if (rlNavi == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // tv_selected_count is the last lookup, so reaching its check means the other six views
      // exist.
      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The seven children are passed in
      // the same order as the constructor's parameters.
      return new CameraLibraryTopbarBinding((LinearLayout) rootView, ivBack, rlNavi, rlSelect,
          tvCancel, tvSelect, tvSelectAll, tvSelectedCount);
    }
    // Resolves the failed id to a readable name for the message, for example
    // com.tormeria.wearfit2:id/tv_select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
