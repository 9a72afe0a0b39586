/*
 * Binds the heart day layout, whose root is an OverScrollView. inflate builds it from
 * R.layout.heart_day_fragment_layout, and bind collects an ObservableScrollView, a
 * CureCircleDayView chart, a LinearLayout, a TimelineView and two TextViews by id. The sc field is
 * the root itself, so sc and getRoot return the same object. bind either fills all fields or
 * throws with the first id it could not find.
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
import com.tormeria.wearfit2.ui.view.CureCircleDayView;
import com.tormeria.wearfit2.ui.view.ObservableScrollView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class HeartDayFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final OverScrollView rootView;

  @NonNull
  public final ObservableScrollView BScrollView;

  @NonNull
  public final CureCircleDayView chartHeart;

  @NonNull
  public final LinearLayout minMax;

  /**
   * Not a separate view: bind stores the root here, so it aliases rootView.
   */
  @NonNull
  public final OverScrollView sc;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private HeartDayFragmentLayoutBinding(@NonNull OverScrollView rootView,
      @NonNull ObservableScrollView BScrollView, @NonNull CureCircleDayView chartHeart,
      @NonNull LinearLayout minMax, @NonNull OverScrollView sc, @NonNull TimelineView timeline,
      @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.BScrollView = BScrollView;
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
  public static HeartDayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartDayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. The explicit addView below attaches it and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.heart_day_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartDayFragmentLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.BScrollView;
      ObservableScrollView BScrollView = ViewBindings.findChildViewById(rootView, id);
      if (BScrollView == null) {
        break missingId;
      }

      id = R.id.chart_heart;
      CureCircleDayView chartHeart = ViewBindings.findChildViewById(rootView, id);
      if (chartHeart == null) {
        break missingId;
      }

      id = R.id.min_max;
      LinearLayout minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, so sc never triggers the missing-view path. A
      // root that is not an OverScrollView throws ClassCastException here, before timeline is
      // checked.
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

      // rootView and sc both receive the same OverScrollView.
      return new HeartDayFragmentLayoutBinding((OverScrollView) rootView, BScrollView, chartHeart,
          minMax, sc, timeline, tvMax, tvMin);
    }
    // Reached only by a break. E.g. if tv_max is absent, id is R.id.tv_max and the message names
    // it, even though tv_min was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
