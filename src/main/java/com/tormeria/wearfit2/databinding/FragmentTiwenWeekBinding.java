/*
 * Binds the fragment_tiwen_week layout to five typed fields under a LinearLayout root. They are a
 * BarChartWeekView, a TextView found under R.id.date_week, ImageViews under R.id.minus and
 * R.id.plus, and a nested BottomTiwenBinding built from the view under R.id.layout_bottom. The
 * layout matches the day and month bindings in this package except for the chart view type and the
 * date id. All three reuse BottomTiwenBinding for the view found under layout_bottom.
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
import com.tormeria.wearfit2.view.BarChartWeekView;

public final class FragmentTiwenWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartWeekView barChartWeek;

  @NonNull
  public final TextView dateWeek;

  /**
   * Nested binding over the layout_bottom view; its children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final BottomTiwenBinding layoutBottom;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  private FragmentTiwenWeekBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartWeekView barChartWeek, @NonNull TextView dateWeek,
      @NonNull BottomTiwenBinding layoutBottom, @NonNull ImageView minus, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.barChartWeek = barChartWeek;
    this.dateWeek = dateWeek;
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
  public static FragmentTiwenWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiwenWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which is what bind searches.
    View root = inflater.inflate(R.layout.fragment_tiwen_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiwenWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends in the exception below.
    int id;
    // If barChartWeek and date_week are found but layout_bottom is not, id is R.id.layout_bottom
    // at the break. No nested binding is made, and minus and plus are never searched.
    missingId: {
      id = R.id.barChartWeek;
      BarChartWeekView barChartWeek = ViewBindings.findChildViewById(rootView, id);
      if (barChartWeek == null) {
        break missingId;
      }

      id = R.id.date_week;
      TextView dateWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateWeek == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Reached only when layout_bottom was found, so the nested bind never gets null.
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

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentTiwenWeekBinding((LinearLayout) rootView, barChartWeek, dateWeek,
          binding_layoutBottom, minus, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
