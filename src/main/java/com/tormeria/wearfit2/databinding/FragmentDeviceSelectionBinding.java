/*
 * Binds the fragment_device_selection layout: a LinearLayout root with a cancel Button, a ListView
 * and, when the layout has one, a TextView with id permission_rationale. inflate builds the tree
 * and passes it to bind. bind requires the Button and the ListView, throwing on whichever is
 * missing first. It accepts null for the TextView, so code reading permissionRationale must check
 * it for null.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class FragmentDeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ListView list;

  /**
   * Null when the inflated layout has no permission_rationale view; the other two fields are
   * non-null once bind returns.
   */
  @Nullable
  public final TextView permissionRationale;

  private FragmentDeviceSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionCancel, @NonNull ListView list,
      @Nullable TextView permissionRationale) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.list = list;
    this.permissionRationale = permissionRationale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only provides layout parameters; the view is
    // attached by addView only when attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the app's R, so the ListView must be
      // declared with the framework list id. getResourceName still resolves it if the ListView is
      // missing.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      TextView permissionRationale = ViewBindings.findChildViewById(rootView,
          R.id.permission_rationale);

      // The rationale lookup never assigns id and never breaks, so only the Button and ListView
      // lookups can reach the exception below.
      return new FragmentDeviceSelectionBinding((LinearLayout) rootView, actionCancel, list,
          permissionRationale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
