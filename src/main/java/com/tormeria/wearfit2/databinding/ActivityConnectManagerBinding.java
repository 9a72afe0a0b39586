/*
 * Inflates the activity_connect_manager layout and binds its root LinearLayout, two ImageViews, a
 * RelativeLayout and four TextViews. Unlike the other views, activityConnectManager is not
 * searched for: bind takes it from the root itself, so it and rootView are the same object. The
 * remaining seven ids are looked up under the root in order. The first one not found stops binding
 * with a NullPointerException naming it.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityConnectManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout activityConnectManager;

  @NonNull
  public final ImageView ivBandConnected;

  @NonNull
  public final ImageView ivDeviceConnected;

  @NonNull
  public final RelativeLayout rlBandConnected;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDisconnectBand;

  @NonNull
  public final TextView tvLastDevice;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * activityConnectManager.
   */
  private ActivityConnectManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityConnectManager, @NonNull ImageView ivBandConnected,
      @NonNull ImageView ivDeviceConnected, @NonNull RelativeLayout rlBandConnected,
      @NonNull TextView tvConnectState, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDisconnectBand, @NonNull TextView tvLastDevice) {
    this.rootView = rootView;
    this.activityConnectManager = activityConnectManager;
    this.ivBandConnected = ivBandConnected;
    this.ivDeviceConnected = ivDeviceConnected;
    this.rlBandConnected = rlBandConnected;
    this.tvConnectState = tvConnectState;
    this.tvDeviceName = tvDeviceName;
    this.tvDisconnectBand = tvDisconnectBand;
    this.tvLastDevice = tvLastDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root, which bind needs; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_connect_manager, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast directly rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, and no break can happen before id is first assigned.
      LinearLayout activityConnectManager = (LinearLayout) rootView;

      // From here each step sets id before its lookup. With tv_device_name missing, the four
      // earlier views are found and the break leaves id at R.id.tv_device_name.
      id = R.id.iv_band_connected;
      ImageView ivBandConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivBandConnected == null) {
        break missingId;
      }

      id = R.id.iv_device_connected;
      ImageView ivDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnected == null) {
        break missingId;
      }

      id = R.id.rl_band_connected;
      RelativeLayout rlBandConnected = ViewBindings.findChildViewById(rootView, id);
      if (rlBandConnected == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_disconnect_band;
      TextView tvDisconnectBand = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectBand == null) {
        break missingId;
      }

      id = R.id.tv_last_device;
      TextView tvLastDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDevice == null) {
        break missingId;
      }

      // rootView appears twice in this call, matching the constructor's first two parameters.
      return new ActivityConnectManagerBinding((LinearLayout) rootView, activityConnectManager,
          ivBandConnected, ivDeviceConnected, rlBandConnected, tvConnectState, tvDeviceName,
          tvDisconnectBand, tvLastDevice);
    }
    // Reached only by a break, so id always holds one of the seven looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
