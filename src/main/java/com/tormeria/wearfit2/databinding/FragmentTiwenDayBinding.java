/*
 * Binds the fragment_tiwen_day layout to five typed fields under a LinearLayout root. They are a
 * date TextView, a LineChartDayView, ImageViews found under R.id.minus and R.id.plus, and the view
 * under R.id.layout_bottom, which is wrapped in its own BottomTiwenBinding. inflate builds the
 * tree and hands it to bind, which checks the children in a fixed order. The nested binding is
 * created as soon as its view is found, before the remaining lookups run.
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

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.LineChartDayView;

public final class FragmentTiwenDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateDay;

  /**
   * Nested binding rather than a raw View, so the children under layout_bottom are reached through
   * this object's own fields.
   */
  @NonNull
  public final BottomTiwenBinding layoutBottom;

  @NonNull
  public final LineChartDayView lineChart;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  private FragmentTiwenDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dateDay,
      @NonNull BottomTiwenBinding layoutBottom, @NonNull LineChartDayView lineChart,
      @NonNull ImageView minus, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.dateDay = dateDay;
    this.layoutBottom = layoutBottom;
    this.lineChart = lineChart;
    this.minus = minus;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiwenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiwenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_tiwen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiwenDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends in the exception below.
    int id;
    // A miss breaks out with id set to the id searched. For example, if date_day and layout_bottom
    // are found but lineChart is not, the message names lineChart, and minus and plus are never
    // looked up.
    missingId: {
      id = R.id.date_day;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Fetched as a plain View because its typed children are bound by BottomTiwenBinding, not
      // here.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null.
      BottomTiwenBinding binding_layoutBottom = BottomTiwenBinding.bind(layoutBottom);

      id = R.id.lineChart;
      LineChartDayView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentTiwenDayBinding((LinearLayout) rootView, dateDay, binding_layoutBottom,
          lineChart, minus, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
