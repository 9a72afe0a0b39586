/*
 * Binds the weekly step layout. inflate creates the tree from R.layout.health_weekly_step and
 * passes it to bind, which resolves a SweepGradientCircleProgressBar, a LinearLayout and five
 * TextViews by id in a fixed order. Either all seven are found and wrapped with the root
 * LinearLayout in a new instance, or bind throws naming the first absent id. Fields are final and
 * public, so callers read the views straight from the binding.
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
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;

public final class HealthWeeklyStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SweepGradientCircleProgressBar cv;

  /**
   * bind assigns its lookup result to this type, so a view of another type at rl_day fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rlDay;

  @NonNull
  public final TextView tvAverageStepCount;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvTotalStepCount;

  @NonNull
  public final TextView tvWeekCalorie;

  @NonNull
  public final TextView tvWeekMileage;

  private HealthWeeklyStepBinding(@NonNull LinearLayout rootView,
      @NonNull SweepGradientCircleProgressBar cv, @NonNull LinearLayout rlDay,
      @NonNull TextView tvAverageStepCount, @NonNull TextView tvDayCount,
      @NonNull TextView tvTotalStepCount, @NonNull TextView tvWeekCalorie,
      @NonNull TextView tvWeekMileage) {
    this.rootView = rootView;
    this.cv = cv;
    this.rlDay = rlDay;
    this.tvAverageStepCount = tvAverageStepCount;
    this.tvDayCount = tvDayCount;
    this.tvTotalStepCount = tvTotalStepCount;
    this.tvWeekCalorie = tvWeekCalorie;
    this.tvWeekMileage = tvWeekMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthWeeklyStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthWeeklyStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is appended to parent's children,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.health_weekly_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthWeeklyStepBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception below reports the view that failed, not the
    // last one found.
    int id;
    // A break skips the return. E.g. with cv and rl_day present but tv_average_step_count absent,
    // control leaves after the third lookup with id = R.id.tv_average_step_count.
    missingId: {
      id = R.id.cv;
      SweepGradientCircleProgressBar cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.rl_day;
      LinearLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.tv_average_step_count;
      TextView tvAverageStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStepCount == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_total_step_count;
      TextView tvTotalStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepCount == null) {
        break missingId;
      }

      id = R.id.tv_week_calorie;
      TextView tvWeekCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCalorie == null) {
        break missingId;
      }

      id = R.id.tv_week_mileage;
      TextView tvWeekMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMileage == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so it is never checked by id; a root that is not a
      // LinearLayout throws ClassCastException.
      return new HealthWeeklyStepBinding((LinearLayout) rootView, cv, rlDay, tvAverageStepCount,
          tvDayCount, tvTotalStepCount, tvWeekCalorie, tvWeekMileage);
    }
    // The NullPointerException is how bind reports an incomplete layout; the caller gets no
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
