/*
 * Holds direct references to the views of the item_scandevice layout, a LinearLayout root holding
 * an ImageView, an inner LinearLayout and two TextViews, so callers can reach them without
 * repeated lookups. Either inflate method builds the view tree and hands it to bind. bind looks up
 * each required child by ID in a fixed order and builds the holder only when all four are found.
 * Otherwise it throws, naming the first missing ID.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemScandeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRssi;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  private ItemScandeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRssi,
      @NonNull LinearLayout llMain, @NonNull TextView tvMac, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRssi = ivRssi;
    this.llMain = llMain;
    this.tvMac = tvMac;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScandeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScandeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params for that parent, but
    // attachToRoot is false so the inflater does not add the view. Attaching is done just below,
    // so the view is added exactly once.
    View root = inflater.inflate(R.layout.item_scandevice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScandeviceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the ID just tried.
    // For example, a missing tv_mac leaves id = R.id.tv_mac, so the exception below names that
    // view.
    missingId: {
      id = R.id.iv_rssi;
      ImageView ivRssi = ViewBindings.findChildViewById(rootView, id);
      if (ivRssi == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemScandeviceBinding((LinearLayout) rootView, ivRssi, llMain, tvMac, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
