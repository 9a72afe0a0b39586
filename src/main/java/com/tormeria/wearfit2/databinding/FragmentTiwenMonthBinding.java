/*
 * Binds the fragment_tiwen_month layout to five typed fields under a LinearLayout root. They are a
 * BarChartMonthView, a TextView found under R.id.date_month, ImageViews found under R.id.minus and
 * R.id.plus, and the view under R.id.layout_bottom wrapped in a nested BottomTiwenBinding. Both
 * inflate overloads end in bind, which searches the five ids in order. bind builds the nested
 * binding as soon as its view is found and throws a NullPointerException naming the first missing
 * id.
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
import com.tormeria.wearfit2.view.BarChartMonthView;

public final class FragmentTiwenMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartMonthView barChartMonth;

  @NonNull
  public final TextView dateMonth;

  /**
   * Holds the nested binding built from the layout_bottom view, so its children are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final BottomTiwenBinding layoutBottom;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  private FragmentTiwenMonthBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartMonthView barChartMonth, @NonNull TextView dateMonth,
      @NonNull BottomTiwenBinding layoutBottom, @NonNull ImageView minus, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.barChartMonth = barChartMonth;
    this.dateMonth = dateMonth;
    this.layoutBottom = layoutBottom;
    this.minus = minus;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiwenMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiwenMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's root; the parent, if given,
    // only supplies layout params before addView.
    View root = inflater.inflate(R.layout.fragment_tiwen_month, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiwenMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends in the exception below.
    int id;
    // The labeled block keeps id set to the lookup that failed; if barChartMonth is missing, id
    // stays R.id.barChartMonth and none of the four later ids are searched.
    missingId: {
      id = R.id.barChartMonth;
      BarChartMonthView barChartMonth = ViewBindings.findChildViewById(rootView, id);
      if (barChartMonth == null) {
        break missingId;
      }

      id = R.id.date_month;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Kept as a plain View since BottomTiwenBinding binds its typed children.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is only ever given a view that was
      // found.
      BottomTiwenBinding binding_layoutBottom = BottomTiwenBinding.bind(layoutBottom);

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

      return new FragmentTiwenMonthBinding((LinearLayout) rootView, barChartMonth, dateMonth,
          binding_layoutBottom, minus, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
