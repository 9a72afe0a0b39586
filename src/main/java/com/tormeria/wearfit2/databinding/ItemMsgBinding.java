/*
 * Binds item_msg, whose RelativeLayout root is exposed both as rootView and as itemFriend. bind
 * finds the name TextView and the CircleImageView by ID and throws with the resource name of the
 * first one missing.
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
import com.tormeria.wearfit2.view.CircleImageView;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout itemFriend;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircleImageView userImg;

  private ItemMsgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemFriend,
      @NonNull TextView tvUserName, @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.itemFriend = itemFriend;
    this.tvUserName = tvUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. A true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // lookup. Because no search is made, itemFriend is never reported missing.
      RelativeLayout itemFriend = (RelativeLayout) rootView;

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ItemMsgBinding((RelativeLayout) rootView, itemFriend, tvUserName, userImg);
    }
    // id names whichever of tv_userName or user_img was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
