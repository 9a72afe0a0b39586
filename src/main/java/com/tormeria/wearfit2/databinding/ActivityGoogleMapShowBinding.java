/*
 * Wraps activity_google_map_show, a RelativeLayout root, and exposes eight of its views: one
 * LinearLayout, two RelativeLayouts and five TextViews. Every id it binds also appears in
 * ActivityGoogleMapBinding, for example ll_sport_info and tv_time_info, but each class looks them
 * up in its own layout. The two inflate methods end in bind. bind returns a binding only when all
 * eight views are found; otherwise it throws a NullPointerException that names the first missing
 * id.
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

import com.tormeria.wearfit2.R;

public final class ActivityGoogleMapShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSportInfo;

  @NonNull
  public final RelativeLayout rlTimeInfo;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final TextView tvDistance3;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTimeInfo;

  private ActivityGoogleMapShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSportInfo, @NonNull RelativeLayout rlTimeInfo,
      @NonNull RelativeLayout rlTopbar, @NonNull TextView tvDistance3, @NonNull TextView tvExpend,
      @NonNull TextView tvSpeed3, @NonNull TextView tvTime3, @NonNull TextView tvTimeInfo) {
    this.rootView = rootView;
    this.llSportInfo = llSportInfo;
    this.rlTimeInfo = rlTimeInfo;
    this.rlTopbar = rlTopbar;
    this.tvDistance3 = tvDistance3;
    this.tvExpend = tvExpend;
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
  public static ActivityGoogleMapShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use its layout parameters without attaching.
    // The attach is done by hand just below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_google_map_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is updated before each lookup, so the break hands the failing id to the message after
    // the block. Lookups go from ll_sport_info to tv_time_info in order; if tv_expend and tv_time3
    // are both missing, only tv_expend is reported.
    missingId: {
      id = R.id.ll_sport_info;
      LinearLayout llSportInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSportInfo == null) {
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

      // The root is cast only after all eight lookups succeed, so a missing id is reported before
      // a wrong root type can surface as a ClassCastException.
      return new ActivityGoogleMapShowBinding((RelativeLayout) rootView, llSportInfo, rlTimeInfo,
          rlTopbar, tvDistance3, tvExpend, tvSpeed3, tvTime3, tvTimeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
