/*
 * Wraps the week layout, a root LinearLayout holding a BarChartWeekView2, a week date text and
 * minus and plus images, in a binding whose children are public final fields. Both inflate
 * overloads produce the tree from fragment_mianyi_week and pass it to bind. bind looks the four
 * children up by id in field order and constructs the binding only after all are found; otherwise
 * it throws, naming the first absent id.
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
import com.tormeria.wearfit2.view.BarChartWeekView2;

public final class FragmentMianyiWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartWeekView2 barChartWeek2;

  @NonNull
  public final TextView dateWeek;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  private FragmentMianyiWeekBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartWeekView2 barChartWeek2, @NonNull TextView dateWeek,
      @NonNull ImageView minus, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.barChartWeek2 = barChartWeek2;
    this.dateWeek = dateWeek;
    this.minus = minus;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMianyiWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMianyiWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it must be non-null whenever attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_mianyi_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMianyiWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block early with id set to the view that failed; the views
    // after it are never searched.
    missingId: {
      id = R.id.barChartWeek2;
      BarChartWeekView2 barChartWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (barChartWeek2 == null) {
        break missingId;
      }

      id = R.id.date_week;
      TextView dateWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateWeek == null) {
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

      // Reached only when all four lookups returned views, which the @NonNull fields depend on;
      // the cast requires the layout root to be a LinearLayout.
      return new FragmentMianyiWeekBinding((LinearLayout) rootView, barChartWeek2, dateWeek, minus,
          plus);
    }
    // id is the view that failed, so the message names exactly one view even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
