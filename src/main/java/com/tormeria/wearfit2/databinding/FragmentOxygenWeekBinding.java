/*
 * Binds the fragment_oxygen_week layout to typed fields so callers reach its views without looking
 * them up. Both inflate methods inflate that layout and pass the result to bind, which a caller
 * can also use on an existing root. bind fetches eight required child views by id, one after
 * another, and stops with an exception at the first absent one, so a returned binding has every
 * field set. The fields are final and are never changed after construction.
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

public final class FragmentOxygenWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom averageTv;

  @NonNull
  public final RectCircleWeekView chartHeart;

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
   * Only bind calls this, and it calls it only after every lookup has returned a view.
   */
  private FragmentOxygenWeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom averageTv, @NonNull RectCircleWeekView chartHeart,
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
  public static FragmentOxygenWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the inflated root has no parent and no
    // layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOxygenWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; this root is
    // what bind needs, while a non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_oxygen_week, parent, false);
    // Needs a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOxygenWeekBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Because id is set before each lookup, breaking out leaves it on the first absent view; e.g.
    // if only timeline is absent, lookups stop there, id is R.id.timeline, and tv_max and tv_min
    // are not searched.
    missingId: {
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

      // Runs only when all eight views were found; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentOxygenWeekBinding((LinearLayout) rootView, averageTv, chartHeart, minMax,
          oxygenAnalysis, progressColorValueView, timeline, tvMax, tvMin);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
