/*
 * Binds item_minr_relatives, whose root LinearLayout is exposed both as rootView and as
 * itemFriend. bind searches for the name TextView and the CircleImageView, then constructs the
 * binding. If either is absent, it throws with the resource name of the first one missing.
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
import com.tormeria.wearfit2.view.CircleImageView;

public final class ItemMinrRelativesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout itemFriend;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircleImageView userImg;

  private ItemMinrRelativesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFriend, @NonNull TextView tvUserName,
      @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.itemFriend = itemFriend;
    this.tvUserName = tvUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinrRelativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinrRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. If attachToParent is true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_minr_relatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinrRelativesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as itemFriend through a cast, not a search, so it is never reported
      // missing. A root that is not a LinearLayout throws ClassCastException before any lookup
      // runs.
      LinearLayout itemFriend = (LinearLayout) rootView;

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_img;
      // The view under user_img must be a CircleImageView or a subclass, because the assignment
      // casts to that type.
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ItemMinrRelativesBinding((LinearLayout) rootView, itemFriend, tvUserName, userImg);
    }
    // id holds R.id.tv_userName or R.id.user_img, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
