/*
 * Holds the view tree of R.layout.activity_firmware_update and exposes eight of its children as
 * final fields, among them a Button, a CircleView, a RelativeLayout and four TextViews. inflate
 * builds the tree and passes it to bind, and bind can also be called on an existing tree. bind
 * looks up every child by id before the constructor runs, so a returned binding has all fields
 * filled. If any id is absent, no binding is created and a NullPointerException naming that id is
 * thrown.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircleView;

/**
 * A view binding for {@link ViewBinding} objects that are bound to {@code
 * R.layout.activity_firmware_update}.
 */
public final class ActivityFirmwareUpdateBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the view it is given to that class.
   */
  private final LinearLayout rootView;

  public final Button btUpdate;

  public final CircleView pbUpdate;

  public final RelativeLayout rlLastestFirmware;

  public final TextView tvCurrentVersion;

  public final TextView tvLatestVersion;

  public final TextView tvUpdateWarn;

  public final TextView tvVersionState;

  public final View view;

  private ActivityFirmwareUpdateBinding(@NonNull LinearLayout rootView,
      @Nullable Button btUpdate, @Nullable CircleView pbUpdate,
      @Nullable RelativeLayout rlLastestFirmware, @Nullable TextView tvCurrentVersion,
      @Nullable TextView tvLatestVersion, @Nullable TextView tvUpdateWarn,
      @Nullable TextView tvVersionState, @Nullable View view) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.pbUpdate = pbUpdate;
    this.rlLastestFirmware = rlLastestFirmware;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLatestVersion = tvLatestVersion;
    this.tvUpdateWarn = tvUpdateWarn;
    this.tvVersionState = tvVersionState;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes its id into the shared variable before the lookup. A break therefore
      // leaves id holding the first id that was not found, and this order decides which name is
      // reported when several are missing.
      id = R.id.bt_update;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.pb_update;
      CircleView pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.rl_lastest_firmware;
      RelativeLayout rlLastestFirmware = ViewBindings.findChildViewById(rootView, id);
      if (rlLastestFirmware == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_latest_version;
      TextView tvLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVersion == null) {
        break missingId;
      }

      id = R.id.tv_update_warn;
      TextView tvUpdateWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateWarn == null) {
        break missingId;
      }

      id = R.id.tv_version_state;
      TextView tvVersionState = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionState == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityFirmwareUpdateBinding((LinearLayout) rootView, btUpdate, pbUpdate,
          rlLastestFirmware, tvCurrentVersion, tvLatestVersion, tvUpdateWarn, tvVersionState, view);
    }
    // The numeric id is turned into its resource name for the message. A missing pb_update, for
    // example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
