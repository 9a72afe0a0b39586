/*
 * Binds commont_step, a LinearLayout, to a holder with an image, a RingProgressBar and six text
 * views: distance unit, step count, target, calorie, distance and a second step count. inflate
 * produces a detached tree, attaches it when asked and passes it to bind. bind looks up all eight
 * children by id in the order the fields are declared. The first missing view aborts with a
 * NullPointerException carrying its resource name, so a returned holder has every field set.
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
import com.tormeria.wearfit2.ui.view.RingProgressBar;

public final class CommontStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final ImageView imageView;

  /**
   * The view with id progress_bar_heart must be a RingProgressBar. findChildViewById returns the
   * type of the variable it is assigned to, so a view of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RingProgressBar progressBarHeart;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView targetCount;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStepCount;

  private CommontStepBinding(@NonNull LinearLayout rootView, @NonNull TextView distanceUnit,
      @NonNull ImageView imageView, @NonNull RingProgressBar progressBarHeart,
      @NonNull TextView stepCount, @NonNull TextView targetCount, @NonNull TextView tvCalorie,
      @NonNull TextView tvDistance, @NonNull TextView tvStepCount) {
    this.rootView = rootView;
    this.distanceUnit = distanceUnit;
    this.imageView = imageView;
    this.progressBarHeart = progressBarHeart;
    this.stepCount = stepCount;
    this.targetCount = targetCount;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommontStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommontStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching follows only if requested, and throws when
    // parent is null.
    View root = inflater.inflate(R.layout.commont_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommontStepBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_heart;
      RingProgressBar progressBarHeart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeart == null) {
        break missingId;
      }

      // step_count and tv_step_count are distinct ids, bound to stepCount and tvStepCount. Both
      // must exist for the holder to be built.
      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.target_count;
      TextView targetCount = ViewBindings.findChildViewById(rootView, id);
      if (targetCount == null) {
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

      // The cast to LinearLayout happens only after all lookups succeed. A root of a different
      // type throws ClassCastException here.
      return new CommontStepBinding((LinearLayout) rootView, distanceUnit, imageView,
          progressBarHeart, stepCount, targetCount, tvCalorie, tvDistance, tvStepCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
