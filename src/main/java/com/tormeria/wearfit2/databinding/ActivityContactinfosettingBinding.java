/*
 * Inflates the activity_contactinfosetting layout and binds its root LinearLayout with three
 * LinearLayouts, a Switch, a TopBar and a TextView. The inflate overloads feed the inflated root
 * into bind, which looks up the six ids under it in a fixed order and builds the binding through
 * the private constructor. A returned binding has every field set. A layout missing any of the ids
 * produces a NullPointerException naming the first one instead.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public final class ActivityContactinfosettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvDel;

  /**
   * Reached only from bind once all six views were found.
   */
  private ActivityContactinfosettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPermission, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout llStar, @NonNull Switch mSwitch, @NonNull TopBar mTopBar,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.llPermission = llPermission;
    this.llRemarks = llRemarks;
    this.llStar = llStar;
    this.mSwitch = mSwitch;
    this.mTopBar = mTopBar;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactinfosettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactinfosettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind requires; attaching
    // follows separately.
    View root = inflater.inflate(R.layout.activity_contactinfosetting, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactinfosettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With mSwitch missing, ll_permission, ll_remarks and ll_star are found, id is R.id.mSwitch at
    // the break, and mTopBar and tv_del are not checked.
    missingId: {
      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException.
      return new ActivityContactinfosettingBinding((LinearLayout) rootView, llPermission, llRemarks,
          llStar, mSwitch, mTopBar, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
