/*
 * Wraps the activity_google_fit layout, a LinearLayout root holding a single Button,
 * disconnectGooglefit. inflate creates the tree and hands it to bind, which finds the button by id
 * and throws if it is absent, so a returned binding never holds a null button.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityGoogleFitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button disconnectGooglefit;

  private ActivityGoogleFitBinding(@NonNull LinearLayout rootView,
      @NonNull Button disconnectGooglefit) {
    this.rootView = rootView;
    this.disconnectGooglefit = disconnectGooglefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is stored before the lookup so that, when the button is missing, the break carries
    // the failing id to the message below. That message is "Missing required view with ID: "
    // followed by a resource name ending in id/disconnect_googlefit.
    missingId: {
      id = R.id.disconnect_googlefit;
      Button disconnectGooglefit = ViewBindings.findChildViewById(rootView, id);
      if (disconnectGooglefit == null) {
        break missingId;
      }

      return new ActivityGoogleFitBinding((LinearLayout) rootView, disconnectGooglefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
