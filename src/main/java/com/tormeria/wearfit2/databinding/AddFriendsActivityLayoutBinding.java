/*
 * Binds the add_friends_activity_layout resource to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the EditText get and the TextView show_discover_name and
 * stores them with the root in one instance whose fields never change. Callers that already have
 * an inflated tree can call bind directly. If a child is missing, bind throws a
 * NullPointerException naming it, so a returned instance never holds a null view.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class AddFriendsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText get;

  @NonNull
  public final TextView showDiscoverName;

  private AddFriendsActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText get,
      @NonNull TextView showDiscoverName) {
    this.rootView = rootView;
    this.get = get;
    this.showDiscoverName = showDiscoverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is left to the branch below, so the view is added once at most.
    View root = inflater.inflate(R.layout.add_friends_activity_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.get;
      // findChildViewById searches the views under rootView, not rootView itself. The generic
      // result is cast to EditText on assignment, so a view of another class with this id throws
      // ClassCastException.
      EditText get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.show_discover_name;
      TextView showDiscoverName = ViewBindings.findChildViewById(rootView, id);
      if (showDiscoverName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new AddFriendsActivityLayoutBinding((LinearLayout) rootView, get, showDiscoverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
