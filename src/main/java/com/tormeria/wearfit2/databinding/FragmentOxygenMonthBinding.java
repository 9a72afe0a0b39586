/*
 * Gives typed access to the views of the fragment_oxygen_month layout so callers need no id
 * lookups of their own. Both inflate methods inflate that layout and end in bind; a caller holding
 * an already inflated root can call bind directly. bind looks up the eight required child views by
 * id in a fixed order and throws as soon as one is absent, so a constructed binding never holds a
 * missing view. Every field is final, so after bind returns, the binding keeps the same view
 * objects.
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

public final class FragmentOxygenMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom averageTv;

  @NonNull
  public final CureCircleMonthView chartHeart;

  @NonNull
  public final LinearLayout minMax;

  @NonNull
  public final TextView oxygenAnalysis;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has found.
   */
  private FragmentOxygenMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom averageTv, @NonNull CureCircleMonthView chartHeart,
      @NonNull LinearLayout minMax, @NonNull TextView oxygenAnalysis,
      @NonNull ProgressColorValueView progressColorValueView, @NonNull TimelineView timeline,
      @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.averageTv = averageTv;
    this.chartHeart = chartHeart;
    this.minMax = minMax;
    this.oxygenAnalysis = oxygenAnalysis;
    this.progressColorValueView = progressColorValueView;
    this.timeline = timeline;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOxygenMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOxygenMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_oxygen_month, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOxygenMonthBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view not found; for
    // example, with average_tv and chart_heart present but min_max absent, the message names
    // min_max and the later views are never searched.
    missingId: {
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

      id = R.id.oxygen_analysis;
      TextView oxygenAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (oxygenAnalysis == null) {
        break missingId;
      }

      id = R.id.progressColorValueView;
      ProgressColorValueView progressColorValueView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorValueView == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentOxygenMonthBinding((LinearLayout) rootView, averageTv, chartHeart, minMax,
          oxygenAnalysis, progressColorValueView, timeline, tvMax, tvMin);
    }
    // Converts the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
