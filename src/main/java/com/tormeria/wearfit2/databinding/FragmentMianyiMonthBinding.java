/*
 * Gives typed access to the month layout: a root LinearLayout holding a BarChartMonthView2, a
 * month date text and the minus and plus images. inflate creates the tree and hands it to bind,
 * which resolves the four children by id and only then calls the private constructor, so the child
 * fields are assigned once and never hold null. The minus and plus ids are the same R.id constants
 * the day and week bindings use, each resolved within its own layout.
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
import com.tormeria.wearfit2.view.BarChartMonthView2;

public final class FragmentMianyiMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartMonthView2 barChartMonth2;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  private FragmentMianyiMonthBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartMonthView2 barChartMonth2, @NonNull TextView dateMonth,
      @NonNull ImageView minus, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.barChartMonth2 = barChartMonth2;
    this.dateMonth = dateMonth;
    this.minus = minus;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMianyiMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMianyiMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mianyi_month, parent, false);
    // The view was inflated detached, so it is attached by hand here; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMianyiMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run with barChartMonth2 first; the first one returning null jumps past the return,
    // leaving id on that view.
    missingId: {
      id = R.id.barChartMonth2;
      BarChartMonthView2 barChartMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (barChartMonth2 == null) {
        break missingId;
      }

      id = R.id.date_month;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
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

      return new FragmentMianyiMonthBinding((LinearLayout) rootView, barChartMonth2, dateMonth,
          minus, plus);
    }
    // getResourceName gives the package:type/entry form, e.g. com.tormeria.wearfit2:id/date_month
    // when the date text is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
