/*
 * Holds the views of the activity_mapshow layout: a map view from the com.amap.api.maps package
 * plus the layouts and text views around it, with the RelativeLayout root kept private. inflate
 * builds the view tree from that layout and hands it to bind. bind looks up ten children by id,
 * stops at the first one absent and throws an exception naming it. Only a full set reaches the
 * private constructor, and the final fields keep each binding tied to the one tree it was built
 * from.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tormeria.wearfit2.R;

public final class ActivityMapshowBinding implements ViewBinding {
  /**
   * Unlike the children, not exposed as a public field; reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSportInfo;

  /**
   * bind assigns whatever view carries the map id here, so a view of another class under that id
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlTimeInfo;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final TextView tvDistance3;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvKm2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTimeInfo;

  private ActivityMapshowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSportInfo, @NonNull MapView map, @NonNull RelativeLayout rlTimeInfo,
      @NonNull RelativeLayout rlTopbar, @NonNull TextView tvDistance3, @NonNull TextView tvExpend,
      @NonNull TextView tvKm2, @NonNull TextView tvSpeed3, @NonNull TextView tvTime3,
      @NonNull TextView tvTimeInfo) {
    this.rootView = rootView;
    this.llSportInfo = llSportInfo;
    this.map = map;
    this.rlTimeInfo = rlTimeInfo;
    this.rlTopbar = rlTopbar;
    this.tvDistance3 = tvDistance3;
    this.tvExpend = tvExpend;
    this.tvKm2 = tvKm2;
    this.tvSpeed3 = tvSpeed3;
    this.tvTime3 = tvTime3;
    this.tvTimeInfo = tvTimeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so both paths return the inflated root itself and
    // attaching is done explicitly in the next step.
    View root = inflater.inflate(R.layout.activity_mapshow, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapshowBinding bind(@NonNull View rootView) {
    // Remembers the last id tried; it is read after the block to build the error message.
    int id;
    missingId: {
      // Lookups run in declaration order; e.g. if both ll_sport_info and map are absent, only
      // ll_sport_info is reported because the first break ends the search.
      id = R.id.ll_sport_info;
      LinearLayout llSportInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSportInfo == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      // The root is cast to RelativeLayout only here, after all ten lookups have succeeded; a root
      // of another type fails with ClassCastException at this point.
      return new ActivityMapshowBinding((RelativeLayout) rootView, llSportInfo, map, rlTimeInfo,
          rlTopbar, tvDistance3, tvExpend, tvKm2, tvSpeed3, tvTime3, tvTimeInfo);
    }
    // Resolves the id to its resource name for the message; the NullPointerException below is what
    // callers see for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
