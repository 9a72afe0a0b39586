/*
 * Binds the fragment_bloodpressure_month layout. inflate creates the view tree, and bind finds six
 * required children by id in a fixed order before wrapping them together with the OverScrollView
 * root. The first lookup that returns null ends the search, and that view's resource name is
 * reported in a NullPointerException, so only the earliest missing view is named. The sc field is
 * not looked up; it is the root view itself.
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
import com.tormeria.wearfit2.ui.view.BloodpressMonthView;
import com.tormeria.wearfit2.ui.view.ObservableScrollView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class FragmentBloodpressureMonthBinding implements ViewBinding {
  @NonNull
  private final OverScrollView rootView;

  @NonNull
  public final ObservableScrollView BScrollView;

  @NonNull
  public final BloodpressMonthView chartHeart;

  @NonNull
  public final LinearLayout minMax;

  @NonNull
  public final OverScrollView sc;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentBloodpressureMonthBinding(@NonNull OverScrollView rootView,
      @NonNull ObservableScrollView BScrollView, @NonNull BloodpressMonthView chartHeart,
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
  public static FragmentBloodpressureMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodpressureMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout's root with
    // parent-derived LayoutParams; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_bloodpressure_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodpressureMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A null lookup breaks out here with id holding the failed id. For example, if only tv_min is
    // absent, five lookups succeed and the message names tv_min.
    missingId: {
      id = R.id.BScrollView;
      ObservableScrollView BScrollView = ViewBindings.findChildViewById(rootView, id);
      if (BScrollView == null) {
        break missingId;
      }

      id = R.id.chart_heart;
      BloodpressMonthView chartHeart = ViewBindings.findChildViewById(rootView, id);
      if (chartHeart == null) {
        break missingId;
      }

      id = R.id.min_max;
      LinearLayout minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      // The root must be an OverScrollView; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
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

      return new FragmentBloodpressureMonthBinding((OverScrollView) rootView, BScrollView,
          chartHeart, minMax, sc, timeline, tvMax, tvMin);
    }
    // Reachable only through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
