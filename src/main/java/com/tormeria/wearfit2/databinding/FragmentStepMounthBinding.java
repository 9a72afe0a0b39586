/*
 * Binds the fragment_step_mounth layout to three typed children under a LinearLayout root: a
 * BarChart, an OverScrollView and a TimelineView. The inflate overloads build the tree and pass it
 * to bind. bind looks the children up by id in a fixed order and either builds the binding or
 * throws, naming the first id it cannot find.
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

public final class FragmentStepMounthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final OverScrollView osMonth;

  @NonNull
  public final TimelineView timeline;

  private FragmentStepMounthBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull OverScrollView osMonth, @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.chart = chart;
    this.osMonth = osMonth;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepMounthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepMounthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; the
    // parent, if any, only lends layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_step_mounth, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepMounthBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends in the exception below.
    int id;
    // id always holds the id of the lookup that failed: if chart and os_month are found but
    // timeline is not, the break leaves id at R.id.timeline and the message names timeline.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.os_month;
      OverScrollView osMonth = ViewBindings.findChildViewById(rootView, id);
      if (osMonth == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentStepMounthBinding((LinearLayout) rootView, chart, osMonth, timeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
