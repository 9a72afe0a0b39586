/*
 * Wraps the activity_run_start2 layout: a LinearLayout root holding one TextViewCustom under
 * tv_countdown. inflate builds the tree and passes its root to bind. bind resolves that single
 * child or throws an exception naming its id, so a returned instance always has tvCountdown set.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TextViewCustom;

public final class ActivityRunStart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvCountdown;

  private ActivityRunStart2Binding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvCountdown) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own root, and bind is given that root.
    View root = inflater.inflate(R.layout.activity_run_start2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunStart2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one lookup, a break here always means tv_countdown was not found.
    missingId: {
      id = R.id.tv_countdown;
      // The generic lookup casts to TextViewCustom. A view of another class under this id throws
      // ClassCastException.
      TextViewCustom tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityRunStart2Binding((LinearLayout) rootView, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
