/*
 * Binds R.layout.activity_friends_detail_more and exposes a TextView and two RelativeLayouts
 * beside a ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds the
 * three children by id and throws NullPointerException with the resource name of the first missing
 * one. The binding is created only when all three are present.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

/**
 * A view binding for {@link ViewBinding} objects that are bound to
 * {@code R.layout.activity_friends_detail_more}.
 */
public final class ActivityFriendsDetailMoreBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be of that type.
   */
  private final ConstraintLayout rootView;

  public final TextView delete;

  /**
   * The same item_beizhu id is also used by activity_friends_detail. Here it is resolved only
   * within this binding's own tree.
   */
  public final RelativeLayout itemBeizhu;

  public final RelativeLayout relativeLayout;

  private ActivityFriendsDetailMoreBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView delete, @Nullable RelativeLayout itemBeizhu,
      @Nullable RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemBeizhu = itemBeizhu;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_friends_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsDetailMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching. If delete and relativeLayout were both absent, the
      // exception would name delete.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item_beizhu;
      RelativeLayout itemBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (itemBeizhu == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // All three lookups must succeed to get here, and a root of another class throws
      // ClassCastException at the cast.
      return new ActivityFriendsDetailMoreBinding((ConstraintLayout) rootView, delete, itemBeizhu,
          relativeLayout);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
