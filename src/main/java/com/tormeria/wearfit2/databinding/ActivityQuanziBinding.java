/*
 * Binds the activity_quanzi layout, exposing its LinearLayout root, two ImageButtons named friends
 * and group, and a FrameLayout called mContainer. Both inflate overloads end in bind, which
 * resolves the three IDs in order and builds the binding in a single constructor call. Any ID not
 * found aborts the lookup and throws a NullPointerException naming that resource.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityQuanziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton friends;

  @NonNull
  public final ImageButton group;

  @NonNull
  public final FrameLayout mContainer;

  private ActivityQuanziBinding(@NonNull LinearLayout rootView, @NonNull ImageButton friends,
      @NonNull ImageButton group, @NonNull FrameLayout mContainer) {
    this.rootView = rootView;
    this.friends = friends;
    this.group = group;
    this.mContainer = mContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the result. The attach step below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quanzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuanziBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run friends, group, mContainer. If group is missing, id holds R.id.group at the
    // break and mContainer is never searched.
    missingId: {
      id = R.id.friends;
      ImageButton friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.group;
      ImageButton group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.mContainer;
      FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root is cast to LinearLayout,
      // so a different root type fails here with a ClassCastException.
      return new ActivityQuanziBinding((LinearLayout) rootView, friends, group, mContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
