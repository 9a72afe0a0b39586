/*
 * Binds the item_imcontact layout: an avatar image, a header title, a name text, a line view and
 * an inner LinearLayout llMain. inflate creates the tree and passes it to bind. bind searches for
 * all five children in field order and throws a NullPointerException naming the first missing id.
 * Unlike ItemGrouplistBinding, llMain here is a separate child looked up by id, so llMain and
 * getRoot() are different views.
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
import com.tormeria.wearfit2.ui.widge.CircularHornImageView;

public final class ItemImcontactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularHornImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvName;

  private ItemImcontactBinding(@NonNull LinearLayout rootView,
      @NonNull CircularHornImageView ivAvatar, @NonNull View line, @NonNull LinearLayout llMain,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llMain = llMain;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImcontactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImcontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout params. Attaching is done by hand below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imcontact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImcontactBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; only the first missing id in field order reaches the message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircularHornImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // llMain must be a child, so a missing ll_main fails the bind even though the root is itself
      // a LinearLayout.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemImcontactBinding((LinearLayout) rootView, ivAvatar, line, llMain, tvHeaderTitle,
          tvName);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
