/*
 * Gives typed access to the views of the fatigue week layout, rooted at an OverScrollView. inflate
 * builds the layout and delegates to bind, and bind may also be called on a root that already
 * exists. bind finds eight children by id in a fixed order, stores the root itself as sc, and then
 * calls the private constructor. If any child is absent, it throws an exception naming the first
 * one. The week layout matches the month one except that its chart is a RectCircleWeekView.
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
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class FragmentFatigueWeekBinding implements ViewBinding {
  @NonNull
  private final OverScrollView rootView;

  @NonNull
  public final TextViewCustom averageTv;

  /**
   * The field has the same name as in the month binding but a different view type. Code shared
   * between the two cannot treat chartHeart as one type.
   */
  @NonNull
  public final RectCircleWeekView chartHeart;

  @NonNull
  public final LinearLayout minMax;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  @NonNull
  public final TextView resultStateTv;

  /**
   * This field aliases the root instead of holding a child, so it is filled by a cast and never
   * takes part in the missing-id check.
   */
  @NonNull
  public final OverScrollView sc;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private FragmentFatigueWeekBinding(@NonNull OverScrollView rootView,
      @NonNull TextViewCustom averageTv, @NonNull RectCircleWeekView chartHeart,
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
  public static FragmentFatigueWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent. The root is then inflated without container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFatigueWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; passing parent only lets the inflater create
    // matching layout params. addView below runs only when attachToParent is true, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fatigue_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFatigueWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, and bind stops at the first null. A layout missing
      // both timeline and tv_min therefore reports only timeline.
      id = R.id.average_tv;
      TextViewCustom averageTv = ViewBindings.findChildViewById(rootView, id);
      if (averageTv == null) {
        break missingId;
      }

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

      // The root is cast to OverScrollView for sc. A root of any other type makes bind throw
      // ClassCastException here rather than the NullPointerException used for missing children.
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

      return new FragmentFatigueWeekBinding((OverScrollView) rootView, averageTv, chartHeart,
          minMax, progressColorValueView, resultStateTv, sc, timeline, tvMax, tvMin);
    }
    // id keeps the value of the failed step when the break jumps here. Its full resource name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
