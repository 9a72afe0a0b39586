/*
 * Binds R.layout.activity_friendpermission. It exposes a LinearLayout, five Switches, a TopBar and
 * a TextView as final fields on top of a LinearLayout root. inflate builds the tree and passes it
 * to bind. bind resolves each child by id in a fixed sequence and creates the binding only if
 * every child is found. The first absent id ends the search and is reported, by resource name, in
 * a NullPointerException.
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

/**
 * A view binding for {@link ViewBinding} objects that are bound to {@code
 * R.layout.activity_friendpermission}.
 */
public final class ActivityFriendpermissionBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's root must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout llAllowPositioning;

  public final Switch mSwitch1;

  public final Switch mSwitch2;

  public final Switch mSwitch3;

  public final Switch mSwitch4;

  public final Switch mSwitch5;

  public final TopBar mTopBar;

  public final TextView tvTip;

  /**
   * The constructor is private and fed only by bind, which hands over views it has already found.
   */
  private ActivityFriendpermissionBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout llAllowPositioning, @Nullable Switch mSwitch1,
      @Nullable Switch mSwitch2, @Nullable Switch mSwitch3, @Nullable Switch mSwitch4,
      @Nullable Switch mSwitch5, @Nullable TopBar mTopBar, @Nullable TextView tvTip) {
    this.rootView = rootView;
    this.llAllowPositioning = llAllowPositioning;
    this.mSwitch1 = mSwitch1;
    this.mSwitch2 = mSwitch2;
    this.mSwitch3 = mSwitch3;
    this.mSwitch4 = mSwitch4;
    this.mSwitch5 = mSwitch5;
    this.mTopBar = mTopBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does that when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_friendpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendpermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id set to the view that could
      // not be found.
      id = R.id.ll_allowPositioning;
      LinearLayout llAllowPositioning = ViewBindings.findChildViewById(rootView, id);
      if (llAllowPositioning == null) {
        break missingId;
      }

      // The five switches are searched in numeric order. If mSwitch2 and mSwitch4 were both
      // absent, the error would name mSwitch2 and mSwitch4 would never be looked up.
      id = R.id.mSwitch1;
      Switch mSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch1 == null) {
        break missingId;
      }

      id = R.id.mSwitch2;
      Switch mSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch2 == null) {
        break missingId;
      }

      id = R.id.mSwitch3;
      Switch mSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch3 == null) {
        break missingId;
      }

      id = R.id.mSwitch4;
      Switch mSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch4 == null) {
        break missingId;
      }

      id = R.id.mSwitch5;
      Switch mSwitch5 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch5 == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The binding is created only after all eight lookups succeed, and a non-LinearLayout root
      // throws ClassCastException at the cast.
      return new ActivityFriendpermissionBinding((LinearLayout) rootView, llAllowPositioning,
          mSwitch1, mSwitch2, mSwitch3, mSwitch4, mSwitch5, mTopBar, tvTip);
    }
    // The failing id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
