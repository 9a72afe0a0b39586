/*
 * Binds R.layout.activity_friends_authority, exposing only the back_arrow ImageView beside its
 * LinearLayout root. bind throws NullPointerException with that id's resource name if the view is
 * absent.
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

/**
 * A view binding for {@link ViewBinding} objects that are bound to
 * {@code R.layout.activity_friends_authority}.
 */
public final class ActivityFriendsAuthorityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backArrow;

  private ActivityFriendsAuthorityBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView backArrow) {
    this.rootView = rootView;
    this.backArrow = backArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_friends_authority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsAuthorityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this is the only lookup, a failure here always reports back_arrow.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityFriendsAuthorityBinding((LinearLayout) rootView, backArrow);
    }
    // Turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
