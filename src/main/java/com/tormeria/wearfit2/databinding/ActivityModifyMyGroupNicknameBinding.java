/*
 * Gives typed access to the activity_modify_my_group_nickname layout: a LinearLayout root plus
 * ImageViews found under the ids back_arrow and save_button. The inflate overloads create the view
 * tree and delegate to bind. bind checks for both children in order and throws a
 * NullPointerException carrying the resource name of whichever is missing first, so a returned
 * instance always has both fields set.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityModifyMyGroupNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView saveButton;

  private ActivityModifyMyGroupNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView saveButton) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMyGroupNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMyGroupNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_my_group_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMyGroupNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityModifyMyGroupNicknameBinding((LinearLayout) rootView, backArrow,
          saveButton);
    }
    // Reached only through break; id still holds the lookup that returned null, for example
    // save_button when back_arrow was found but save_button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
