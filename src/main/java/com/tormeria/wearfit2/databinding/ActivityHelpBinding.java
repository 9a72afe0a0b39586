/*
 * Inflates or wraps the activity_help layout and holds typed references to its five
 * ItemLinearLayout rows, named for BLE disconnection, connection failure, charging, updating and
 * missing data. Both inflate overloads lead to bind, which must find each row before a binding is
 * built. A row that cannot be found ends bind with a NullPointerException naming that row's ID, so
 * callers never receive a partly filled binding.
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
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLinearLayout helpSolveBleDisconnected;

  @NonNull
  public final ItemLinearLayout helpSolveConnectFailure;

  @NonNull
  public final ItemLinearLayout helpSolveHowCharged;

  @NonNull
  public final ItemLinearLayout helpSolveHowUpdated;

  @NonNull
  public final ItemLinearLayout helpSolveNoData;

  /**
   * Private; bind is the only caller and passes rows it has already checked for null.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLinearLayout helpSolveBleDisconnected,
      @NonNull ItemLinearLayout helpSolveConnectFailure,
      @NonNull ItemLinearLayout helpSolveHowCharged,
      @NonNull ItemLinearLayout helpSolveHowUpdated,
      @NonNull ItemLinearLayout helpSolveNoData) {
    this.rootView = rootView;
    this.helpSolveBleDisconnected = helpSolveBleDisconnected;
    this.helpSolveConnectFailure = helpSolveConnectFailure;
    this.helpSolveHowCharged = helpSolveHowCharged;
    this.helpSolveHowUpdated = helpSolveHowUpdated;
    this.helpSolveNoData = helpSolveNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout parameters from parent; the
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Rows are looked up in declaration order; the first missing one breaks to the throw below
    // with id still set to it, and the rows after it are not searched.
    missingId: {
      id = R.id.help_solve_ble_disconnected;
      ItemLinearLayout helpSolveBleDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (helpSolveBleDisconnected == null) {
        break missingId;
      }

      id = R.id.help_solve_connect_failure;
      ItemLinearLayout helpSolveConnectFailure = ViewBindings.findChildViewById(rootView, id);
      if (helpSolveConnectFailure == null) {
        break missingId;
      }

      id = R.id.help_solve_how_charged;
      ItemLinearLayout helpSolveHowCharged = ViewBindings.findChildViewById(rootView, id);
      if (helpSolveHowCharged == null) {
        break missingId;
      }

      id = R.id.help_solve_how_updated;
      ItemLinearLayout helpSolveHowUpdated = ViewBindings.findChildViewById(rootView, id);
      if (helpSolveHowUpdated == null) {
        break missingId;
      }

      id = R.id.help_solve_no_data;
      ItemLinearLayout helpSolveNoData = ViewBindings.findChildViewById(rootView, id);
      if (helpSolveNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new ActivityHelpBinding((LinearLayout) rootView, helpSolveBleDisconnected,
          helpSolveConnectFailure, helpSolveHowCharged, helpSolveHowUpdated, helpSolveNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
