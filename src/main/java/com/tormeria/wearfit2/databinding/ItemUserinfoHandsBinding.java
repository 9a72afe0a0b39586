/*
 * Gives typed access to the item_userinfo_hands layout: its RelativeLayout root, kept privately
 * and also exposed as itemHands, plus the TextViews itemHandsLeft and itemHandsRight. inflate
 * builds the layout and forwards it to bind. bind checks item_hands_left and then
 * item_hands_right, and returns the holder when both are present. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class ItemUserinfoHandsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout that getRoot() returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout itemHands;

  @NonNull
  public final TextView itemHandsLeft;

  @NonNull
  public final TextView itemHandsRight;

  private ItemUserinfoHandsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemHands, @NonNull TextView itemHandsLeft,
      @NonNull TextView itemHandsRight) {
    this.rootView = rootView;
    this.itemHands = itemHands;
    this.itemHandsLeft = itemHandsLeft;
    this.itemHandsRight = itemHandsRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserinfoHandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserinfoHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Adding the view happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_userinfo_hands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserinfoHandsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item_hands layout
      RelativeLayout itemHands = (RelativeLayout) rootView;

      // These are the only two ID lookups, because the root needs none. Example: if
      // item_hands_left is found but item_hands_right is not, id ends as R.id.item_hands_right and
      // that name is reported.
      id = R.id.item_hands_left;
      TextView itemHandsLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemHandsLeft == null) {
        break missingId;
      }

      id = R.id.item_hands_right;
      TextView itemHandsRight = ViewBindings.findChildViewById(rootView, id);
      if (itemHandsRight == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through itemHands, as the public field, so the
      // two fields hold one object.
      return new ItemUserinfoHandsBinding((RelativeLayout) rootView, itemHands, itemHandsLeft,
          itemHandsRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
