/*
 * Binds fragment_oxygen_day, whose root is a ScrollView, to nine public fields: an MPAndroidChart
 * LineChart, a ProgressColorValueView, a TimelineView, two plain TextViews, three TextViewCustom
 * views, and sc, which is the root itself. inflate builds the tree and passes it to bind. bind
 * looks up eight children by id in field order and casts the root for sc. It returns a binding
 * only when every lookup succeeds; otherwise it throws an exception naming the first absent id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.ui.view.TimelineView;

public final class FragmentOxygenDayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView averageNumber;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final TextViewCustom maxTv;

  @NonNull
  public final TextViewCustom minTv;

  @NonNull
  public final TextView oxygenAnalysis;

  @NonNull
  public final TextViewCustom oxygenStatus;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  /**
   * Same object as rootView and getRoot(); bind sets it from a cast, not from a lookup.
   */
  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TimelineView timeline;

  /**
   * Private so only bind can construct it; rootView and sc receive the same ScrollView.
   */
  private FragmentOxygenDayBinding(@NonNull ScrollView rootView,
      @NonNull TextView averageNumber, @NonNull LineChart linechart,
      @NonNull TextViewCustom maxTv, @NonNull TextViewCustom minTv,
      @NonNull TextView oxygenAnalysis, @NonNull TextViewCustom oxygenStatus,
      @NonNull ProgressColorValueView progressColorValueView, @NonNull ScrollView sc,
      @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.averageNumber = averageNumber;
    this.linechart = linechart;
    this.maxTv = maxTv;
    this.minTv = minTv;
    this.oxygenAnalysis = oxygenAnalysis;
    this.oxygenStatus = oxygenStatus;
    this.progressColorValueView = progressColorValueView;
    this.sc = sc;
    this.timeline = timeline;
  }

  /**
   * Narrows the return type to ScrollView, so callers reach the scroll container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOxygenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOxygenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent serves only for layout params and must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_oxygen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOxygenDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any of the eight lookups breaks here with id on that view. For example, if
    // max_tv is absent after average_number and linechart are found, the message names id/max_tv
    // and the lookups from min_tv onward are skipped.
    missingId: {
      id = R.id.average_number;
      TextView averageNumber = ViewBindings.findChildViewById(rootView, id);
      if (averageNumber == null) {
        break missingId;
      }

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.max_tv;
      TextViewCustom maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.min_tv;
      TextViewCustom minTv = ViewBindings.findChildViewById(rootView, id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.oxygen_analysis;
      TextView oxygenAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (oxygenAnalysis == null) {
        break missingId;
      }

      id = R.id.oxygen_status;
      TextViewCustom oxygenStatus = ViewBindings.findChildViewById(rootView, id);
      if (oxygenStatus == null) {
        break missingId;
      }

      id = R.id.progressColorValueView;
      ProgressColorValueView progressColorValueView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorValueView == null) {
        break missingId;
      }

      // Cast between lookups without setting id; a root that is not a ScrollView throws
      // ClassCastException here instead of the missing-view exception.
      ScrollView sc = (ScrollView) rootView;

      // id is reassigned before this lookup, so a missing timeline is reported as timeline, not as
      // the previous id.
      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new FragmentOxygenDayBinding((ScrollView) rootView, averageNumber, linechart, maxTv,
          minTv, oxygenAnalysis, oxygenStatus, progressColorValueView, sc, timeline);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.tormeria.wearfit2:id/timeline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
