/*
 * Gives typed access to the views of the fatigue month layout, whose root is an OverScrollView.
 * The two inflate methods inflate that layout and hand the root to bind, which can also be used
 * directly on an existing root. bind resolves eight children by id in a fixed order and reuses the
 * root as sc. It throws a NullPointerException naming the first child it cannot find. Compared
 * with the day binding, this layout has a month chart view and a min/max container in place of the
 * line chart.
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
import com.tormeria.wearfit2.ui.view.CureCircleMonthView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class FragmentFatigueMonthBinding implements ViewBinding {
  @NonNull
  private final OverScrollView rootView;

  @NonNull
  public final TextViewCustom averageTv;

  @NonNull
  public final CureCircleMonthView chartHeart;

  /**
   * This container is looked up separately from tvMax and tvMin, so all three must be present for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout minMax;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  @NonNull
  public final TextView resultStateTv;

  /**
   * This field is not a child lookup: bind casts rootView into it, so a missing id can never be
   * reported for sc.
   */
  @NonNull
  public final OverScrollView sc;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private FragmentFatigueMonthBinding(@NonNull OverScrollView rootView,
      @NonNull TextViewCustom averageTv, @NonNull CureCircleMonthView chartHeart,
      @NonNull LinearLayout minMax, @NonNull ProgressColorValueView progressColorValueView,
      @NonNull TextView resultStateTv, @NonNull OverScrollView sc, @NonNull TimelineView timeline,
      @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.averageTv = averageTv;
    this.chartHeart = chartHeart;
    this.minMax = minMax;
    this.progressColorValueView = progressColorValueView;
    this.resultStateTv = resultStateTv;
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
  public static FragmentFatigueMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFatigueMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment is handled below so that bind always receives
    // the inflated root. A non-null parent is still needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fatigue_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFatigueMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, only the earliest one in
      // this sequence is named in the exception.
      id = R.id.average_tv;
      TextViewCustom averageTv = ViewBindings.findChildViewById(rootView, id);
      if (averageTv == null) {
        break missingId;
      }

      id = R.id.chart_heart;
      CureCircleMonthView chartHeart = ViewBindings.findChildViewById(rootView, id);
      if (chartHeart == null) {
        break missingId;
      }

      id = R.id.min_max;
      LinearLayout minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      id = R.id.progressColorValueView;
      ProgressColorValueView progressColorValueView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorValueView == null) {
        break missingId;
      }

      id = R.id.result_state_tv;
      TextView resultStateTv = ViewBindings.findChildViewById(rootView, id);
      if (resultStateTv == null) {
        break missingId;
      }

      // The root is reused as sc. A root that is not an OverScrollView raises ClassCastException
      // here, and only after the first five lookups have passed.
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

      return new FragmentFatigueMonthBinding((OverScrollView) rootView, averageTv, chartHeart,
          minMax, progressColorValueView, resultStateTv, sc, timeline, tvMax, tvMin);
    }
    // Only a break leads here, so id is the first missing child's id. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
