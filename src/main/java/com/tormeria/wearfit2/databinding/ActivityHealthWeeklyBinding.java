/*
 * Wraps the activity_health_weekly layout in typed fields for six views plus the root. The inflate
 * overloads hand the inflated view to bind. bind checks each ID in turn and, on the first miss,
 * throws a NullPointerException carrying that view's resource name. A root that is not a
 * LinearLayout fails the cast in bind.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;
import com.tormeria.wearfit2.ui.view.TimeClickView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;

public final class ActivityHealthWeeklyBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which is how the ViewBinding interface exposes the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView healthDetail;

  @NonNull
  public final SweepGradientCircleProgressBar pgWeek;

  @NonNull
  public final ScrollableLayout sc;

  @NonNull
  public final TextView scoreHealth;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TimeClickView timeClick;

  /**
   * Reached only from bind, so every field holds a view that was found.
   */
  private ActivityHealthWeeklyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView healthDetail, @NonNull SweepGradientCircleProgressBar pgWeek,
      @NonNull ScrollableLayout sc, @NonNull TextView scoreHealth, @NonNull ScrollView sv,
      @NonNull TimeClickView timeClick) {
    this.rootView = rootView;
    this.healthDetail = healthDetail;
    this.pgWeek = pgWeek;
    this.sc = sc;
    this.scoreHealth = scoreHealth;
    this.sv = sv;
    this.timeClick = timeClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here; the parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_health_weekly, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthWeeklyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Lookups run health_detail first and time_click last; with several views absent, the
      // earliest in this order is the one reported.
      id = R.id.health_detail;
      TextView healthDetail = ViewBindings.findChildViewById(rootView, id);
      if (healthDetail == null) {
        break missingId;
      }

      id = R.id.pg_week;
      SweepGradientCircleProgressBar pgWeek = ViewBindings.findChildViewById(rootView, id);
      if (pgWeek == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollableLayout sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.score_health;
      TextView scoreHealth = ViewBindings.findChildViewById(rootView, id);
      if (scoreHealth == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.time_click;
      TimeClickView timeClick = ViewBindings.findChildViewById(rootView, id);
      if (timeClick == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is some other view type.
      return new ActivityHealthWeeklyBinding((LinearLayout) rootView, healthDetail, pgWeek, sc,
          scoreHealth, sv, timeClick);
    }
    // For an absent sc the message ends with the full resource name, e.g. the package followed by
    // ":id/sc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
