/*
 * Binds the fragment_step_week layout to three typed children under a LinearLayout root: a
 * BarChart, an OverScrollView found under R.id.os_week and a TimelineView. inflate runs first and
 * hands its result to bind. bind either returns a binding with every field non-null or throws a
 * NullPointerException that names the missing id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class FragmentStepWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final OverScrollView osWeek;

  @NonNull
  public final TimelineView timeline;

  private FragmentStepWeekBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull OverScrollView osWeek, @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.chart = chart;
    this.osWeek = osWeek;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated root itself, which is the view bind
    // expects to search.
    View root = inflater.inflate(R.layout.fragment_step_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends in the exception below.
    int id;
    // Lookups stop at the first miss: if chart is absent, id stays R.id.chart and os_week and
    // timeline are never searched.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.os_week;
      OverScrollView osWeek = ViewBindings.findChildViewById(rootView, id);
      if (osWeek == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new FragmentStepWeekBinding((LinearLayout) rootView, chart, osWeek, timeline);
    }
    // The numeric id is resolved to its resource name only on this failure path, so a successful
    // bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
