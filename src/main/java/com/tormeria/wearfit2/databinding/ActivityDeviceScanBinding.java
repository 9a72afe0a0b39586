/*
 * Gives typed access to the device-scan layout: a list view, two image views and a text view under
 * a LinearLayout root. inflate builds the layout and hands it to bind, and bind looks up the four
 * children in a fixed order, returning a complete instance or throwing for the first one absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityDeviceScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView deviceListView;

  @NonNull
  public final ImageView ivSearchAnim1;

  @NonNull
  public final ImageView ivSearchAnim2;

  @NonNull
  public final TextView tvDeviceHint;

  private ActivityDeviceScanBinding(@NonNull LinearLayout rootView,
      @NonNull ListView deviceListView, @NonNull ImageView ivSearchAnim1,
      @NonNull ImageView ivSearchAnim2, @NonNull TextView tvDeviceHint) {
    this.rootView = rootView;
    this.deviceListView = deviceListView;
    this.ivSearchAnim1 = ivSearchAnim1;
    this.ivSearchAnim2 = ivSearchAnim2;
    this.tvDeviceHint = tvDeviceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; attaching
    // is done separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_device_scan, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      // deviceListView is checked first, so if it and tv_device_hint are both missing, the
      // exception names deviceListView.
      id = R.id.deviceListView;
      ListView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.iv_search_anim1;
      ImageView ivSearchAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAnim1 == null) {
        break missingId;
      }

      id = R.id.iv_search_anim2;
      ImageView ivSearchAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAnim2 == null) {
        break missingId;
      }

      id = R.id.tv_device_hint;
      TextView tvDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHint == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException replaces the missing-view error.
      return new ActivityDeviceScanBinding((LinearLayout) rootView, deviceListView, ivSearchAnim1,
          ivSearchAnim2, tvDeviceHint);
    }
    // The message carries the resource name of the first ID that failed, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
