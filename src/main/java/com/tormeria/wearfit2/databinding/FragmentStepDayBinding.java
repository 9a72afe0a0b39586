/*
 * Binds the fragment_step_day layout to typed fields so callers reach its views without
 * findViewById. Both inflate overloads build the tree from R.layout.fragment_step_day and end in
 * bind. bind finds thirteen children by id under the root and passes them, with the LinearLayout
 * root, to the private constructor. A caller that already holds an inflated view can call bind
 * directly and skip inflate. Every field is final and set once, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.HorizontalProgressBarView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;
import com.tormeria.wearfit2.view.MyListView;

public final class FragmentStepDayBinding implements ViewBinding {
  /**
   * Root of the bound tree; private so it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView detailStep;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final HorizontalProgressBarView horizontalProgressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final MyListView lvStepDetail;

  @NonNull
  public final OverScrollView os;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentStepDayBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull TextView detailStep, @NonNull TextView distanceUnit,
      @NonNull HorizontalProgressBarView horizontalProgressBar, @NonNull ImageView imageView,
      @NonNull ImageView ivEdit, @NonNull MyListView lvStepDetail, @NonNull OverScrollView os,
      @NonNull TextView textView, @NonNull TimelineView timeline, @NonNull TextView tvCalorie,
      @NonNull TextView tvDistance, @NonNull TextView tvStepCount) {
    this.rootView = rootView;
    this.chart = chart;
    this.detailStep = detailStep;
    this.distanceUnit = distanceUnit;
    this.horizontalProgressBar = horizontalProgressBar;
    this.imageView = imageView;
    this.ivEdit = ivEdit;
    this.lvStepDetail = lvStepDetail;
    this.os = os;
    this.textView = textView;
    this.timeline = timeline;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvStepCount = tvStepCount;
  }

  /**
   * Meets the ViewBinding contract with a narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to build layout
    // params from, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; when a parent is given it still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_step_day, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends in the exception below.
    int id;
    // The labeled block lets every failed lookup jump to the same error path with id still set to
    // the id it searched for. For example, if chart is found but detail_step is not, id equals
    // R.id.detail_step at the break, the eleven later lookups never run, and the exception names
    // detail_step.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.detail_step;
      TextView detailStep = ViewBindings.findChildViewById(rootView, id);
      if (detailStep == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      HorizontalProgressBarView horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lv_step_detail;
      MyListView lvStepDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvStepDetail == null) {
        break missingId;
      }

      id = R.id.os;
      OverScrollView os = ViewBindings.findChildViewById(rootView, id);
      if (os == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires the bound root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentStepDayBinding((LinearLayout) rootView, chart, detailStep, distanceUnit,
          horizontalProgressBar, imageView, ivEdit, lvStepDetail, os, textView, timeline, tvCalorie,
          tvDistance, tvStepCount);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as
    // com.tormeria.wearfit2:id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown although nothing was dereferenced, so a layout that lacks a required
    // id fails at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
