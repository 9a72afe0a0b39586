/*
 * Binds the heart week layout, rooted at an OverScrollView. inflate builds the tree from
 * R.layout.heart_week_fragment_layout and hands it to bind, which finds a RectCircleWeekView
 * chart, a LinearLayout, a TimelineView and two TextViews by id, and stores the root itself as sc.
 * Either every field is filled with a non-null view, or bind throws naming the first id it could
 * not find.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class HeartWeekFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final OverScrollView rootView;

  @NonNull
  public final RectCircleWeekView chartHeart;

  @NonNull
  public final LinearLayout minMax;

  /**
   * Refers to the root view, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final OverScrollView sc;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private HeartWeekFragmentLayoutBinding(@NonNull OverScrollView rootView,
      @NonNull RectCircleWeekView chartHeart, @NonNull LinearLayout minMax,
      @NonNull OverScrollView sc, @NonNull TimelineView timeline, @NonNull TextView tvMax,
      @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.chartHeart = chartHeart;
    this.minMax = minMax;
    this.sc = sc;
    this.timeline = timeline;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public OverScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartWeekFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartWeekFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by addView rather than by the inflater, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.heart_week_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartWeekFragmentLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.chart_heart;
      RectCircleWeekView chartHeart = ViewBindings.findChildViewById(rootView, id);
      if (chartHeart == null) {
        break missingId;
      }

      id = R.id.min_max;
      LinearLayout minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      // No lookup or null check for the root. A root that is not an OverScrollView throws
      // ClassCastException before timeline is searched.
      OverScrollView sc = (OverScrollView) rootView;

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for sc, so the two fields refer
      // to one view.
      return new HeartWeekFragmentLayoutBinding((OverScrollView) rootView, chartHeart, minMax, sc,
          timeline, tvMax, tvMin);
    }
    // Reached only by a break. E.g. with timeline absent, id is R.id.timeline and tv_max and
    // tv_min are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
