/*
 * Gives typed access to the item_contacts layout: a LinearLayout root wrapping a RelativeLayout
 * item view, an avatar image and two text views for index and name. inflate builds the tree and
 * passes it to bind. bind resolves the four children in a fixed order and returns an immutable
 * holder, or throws on the first child it cannot find.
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

public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemView is a RelativeLayout found below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout itemView;

  /**
   * Unlike the other bindings' avatar fields, this one is declared as a plain ImageView.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  private ItemContactsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvIndex, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivAvatar = ivAvatar;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching is done by the addView call
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the failure message names the first child absent in
    // the order item_view, iv_avatar, tv_index, tv_name.
    missingId: {
      id = R.id.item_view;
      // findChildViewById looks through rootView's descendants. It returns null when the id is
      // absent, which breaks out to the error path.
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, R.id.item_view);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four children are present. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemContactsBinding((LinearLayout) rootView, itemView, ivAvatar, tvIndex, tvName);
    }
    // The resource name has the form package:id/entry. A missing tv_index, for example, is
    // reported with a name ending in id/tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
