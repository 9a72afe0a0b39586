/*
 * Binds the activity_firmware_update2 layout to typed fields: inflate builds the tree and calls
 * bind, which finds seven child views by id in order and stores them with the LinearLayout root.
 * The first id not found ends the search and is reported by resource name in a
 * NullPointerException. The fields are final, so a binding reflects the views present when bind
 * ran.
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

public final class ActivityFirmwareUpdate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final CircleView pbUpdate;

  @NonNull
  public final RelativeLayout rlLastestFirmware;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvVersionState;

  /**
   * Typed as plain View, so any widget under the id view is accepted without a narrower cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only path that constructs it, after all seven lookups have succeeded.
   */
  private ActivityFirmwareUpdate2Binding(@NonNull LinearLayout rootView, @NonNull Button btUpdate,
      @NonNull CircleView pbUpdate, @NonNull RelativeLayout rlLastestFirmware,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvLatestVersion,
      @NonNull TextView tvVersionState, @NonNull View view) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.pbUpdate = pbUpdate;
    this.rlLastestFirmware = rlLastestFirmware;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLatestVersion = tvLatestVersion;
    this.tvVersionState = tvVersionState;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout parameters only; with attachToParent true it must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_firmware_update2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdate2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable outlives the labeled block so the code after it knows which lookup failed;
    // with bt_update and pb_update present but rl_lastest_firmware absent, the message names
    // rl_lastest_firmware.
    missingId: {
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even after
      // every child was found.
      return new ActivityFirmwareUpdate2Binding((LinearLayout) rootView, btUpdate, pbUpdate,
          rlLastestFirmware, tvCurrentVersion, tvLatestVersion, tvVersionState, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
