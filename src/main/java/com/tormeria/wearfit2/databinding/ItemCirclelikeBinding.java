/*
 * Gives typed access to the item_circlelike layout: an avatar, two image views, a divider view and
 * two text views under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * looks up the six children in a fixed order and throws on the first one that is absent. The
 * resulting holder is immutable, and every public field is guaranteed non-null once it is
 * constructed.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CircleImageView;

public final class ItemCirclelikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivType;

  /**
   * line is typed as a plain View, so callers can only use generic View operations on it without
   * casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCirclelikeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull ImageView ivType, @NonNull View line,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivType = ivType;
    this.line = line;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclelikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclelikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check. The inflater itself never attaches, because its own attach flag is always false here.
    View root = inflater.inflate(R.layout.item_circlelike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclelikeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If, for example, iv_like is absent, the break occurs while
    // id equals R.id.iv_like, and that name appears in the thrown message.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView, not the root itself. Each view must therefore
      // be a descendant of the inflated root.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ItemCirclelikeBinding((LinearLayout) rootView, ivAvatar, ivLike, ivType, line,
          tvName, tvTime);
    }
    // Turns the numeric id into its resource name so the failure message is readable. The message
    // is "Missing required view with ID: " plus a name ending in id/<entry>.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
