/*
 * Binds the activity_personal_target layout, exposing its RelativeLayout root and a single
 * required TargetView. Either inflate overload inflates without attaching, optionally adds the
 * root to the parent, then calls bind. bind looks up target_view and passes it to the private
 * constructor.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.pickerview.targetView.TargetView;

public final class ActivityPersonalTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TargetView targetView;

  private ActivityPersonalTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull TargetView targetView) {
    this.rootView = rootView;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_personal_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalTargetBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block still sends a missing target_view to the throw
    // below, whose message carries that ID's resource name.
    missingId: {
      id = R.id.target_view;
      TargetView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      return new ActivityPersonalTargetBinding((RelativeLayout) rootView, targetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
