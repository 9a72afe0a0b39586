/*
 * Binds the activity_basicmap layout to an object holding its RelativeLayout root and twenty
 * public references. Nineteen of them are found by id beneath the root, and one, rlMap, is the
 * root itself. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * views up in a fixed order and throws NullPointerException naming the first missing id; otherwise
 * it calls the private constructor. The fields are final, so a binding keeps the views of the tree
 * it was built from.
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

import com.amap.api.maps.MapView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.GpsRssiView;

public final class ActivityBasicmapBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also stored as rlMap.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every later public field is non-null once constructed, because bind throws before
   * reaching the constructor if any lookup fails.
   */
  @NonNull
  public final GpsRssiView cvRssi;

  @NonNull
  public final LinearLayout llSportInfo;

  @NonNull
  public final ImageView location;

  @NonNull
  public final MapView map;

  /**
   * rlMap refers to the root RelativeLayout, not a child, so rlMap and getRoot return the same
   * view.
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlMapTop;

  @NonNull
  public final RelativeLayout rlTimeInfo;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final RelativeLayout showRun;

  @NonNull
  public final ImageView switchMap;

  @NonNull
  public final TextView tvDistance2;

  @NonNull
  public final TextView tvDistance3;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvGps1;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvKm2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * Stores each argument as given. bind is its only caller and passes rootView twice, once as the
   * root and once as rlMap.
   */
  private ActivityBasicmapBinding(@NonNull RelativeLayout rootView, @NonNull GpsRssiView cvRssi,
      @NonNull LinearLayout llSportInfo, @NonNull ImageView location, @NonNull MapView map,
      @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlMapTop,
      @NonNull RelativeLayout rlTimeInfo, @NonNull RelativeLayout rlTopbar,
      @NonNull RelativeLayout showRun, @NonNull ImageView switchMap, @NonNull TextView tvDistance2,
      @NonNull TextView tvDistance3, @NonNull TextView tvExpend, @NonNull TextView tvGps1,
      @NonNull TextView tvKm, @NonNull TextView tvKm2, @NonNull TextView tvSpeed3,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTimeInfo) {
    this.rootView = rootView;
    this.cvRssi = cvRssi;
    this.llSportInfo = llSportInfo;
    this.location = location;
    this.map = map;
    this.rlMap = rlMap;
    this.rlMapTop = rlMapTop;
    this.rlTimeInfo = rlTimeInfo;
    this.rlTopbar = rlTopbar;
    this.showRun = showRun;
    this.switchMap = switchMap;
    this.tvDistance2 = tvDistance2;
    this.tvDistance3 = tvDistance3;
    this.tvExpend = tvExpend;
    this.tvGps1 = tvGps1;
    this.tvKm = tvKm;
    this.tvKm2 = tvKm2;
    this.tvSpeed3 = tvSpeed3;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTimeInfo = tvTimeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is inflated detached and its layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters that fit parent,
    // while attachment is left to the addView below.
    View root = inflater.inflate(R.layout.activity_basicmap, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only rootView's children and their descendants. A
   * lookup can therefore never return the root, which is why rlMap is taken by cast.
   */
  @NonNull
  public static ActivityBasicmapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_rssi;
      GpsRssiView cvRssi = ViewBindings.findChildViewById(rootView, id);
      if (cvRssi == null) {
        break missingId;
      }

      id = R.id.ll_sport_info;
      LinearLayout llSportInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSportInfo == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root serves as rlMap with no lookup. The cast throws ClassCastException here if the
      // root is not a RelativeLayout; this happens after the first four views were found and
      // before the rest are checked.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      // Lookups continue in declaration order. For example, if both rl_map_top and tv_time3 are
      // missing, only rl_map_top is reported.
      id = R.id.rl_map_top;
      RelativeLayout rlMapTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMapTop == null) {
        break missingId;
      }

      id = R.id.rl_time_info;
      RelativeLayout rlTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeInfo == null) {
        break missingId;
      }

      id = R.id.rl_topbar;
      RelativeLayout rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
        break missingId;
      }

      id = R.id.show_run;
      RelativeLayout showRun = ViewBindings.findChildViewById(rootView, id);
      if (showRun == null) {
        break missingId;
      }

      id = R.id.switch_map;
      ImageView switchMap = ViewBindings.findChildViewById(rootView, id);
      if (switchMap == null) {
        break missingId;
      }

      id = R.id.tv_distance2;
      TextView tvDistance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance2 == null) {
        break missingId;
      }

      id = R.id.tv_distance3;
      TextView tvDistance3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance3 == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_gps1;
      TextView tvGps1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGps1 == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_km2;
      TextView tvKm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKm2 == null) {
        break missingId;
      }

      id = R.id.tv_speed3;
      TextView tvSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed3 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above
      // for rlMap.
      return new ActivityBasicmapBinding((RelativeLayout) rootView, cvRssi, llSportInfo, location,
          map, rlMap, rlMapTop, rlTimeInfo, rlTopbar, showRun, switchMap, tvDistance2, tvDistance3,
          tvExpend, tvGps1, tvKm, tvKm2, tvSpeed3, tvTime2, tvTime3, tvTimeInfo);
    }
    // Example: if every view through tv_time3 is found and tv_time_info is absent, id still holds
    // R.id.tv_time_info and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
