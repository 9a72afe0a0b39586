/*
 * Builds a binding for the measureskill_dialog layout, rooted in a RelativeLayout, holding seven
 * child views: two ImageViews, one nested RelativeLayout and four TextViews. Inflating by either
 * overload leads into bind, which finds each child by id in a fixed order and builds the instance
 * only once all seven are present. A layout without one of them makes bind throw rather than
 * return, so every public field can be used without a null check.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class MeasureskillDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A nested RelativeLayout found among the root's descendants, and a separate object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView measureSkillImg;

  @NonNull
  public final TextView measureSkillMesssage;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvOnceMeasure;

  @NonNull
  public final TextView tvRealTimeMeasure;

  private MeasureskillDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout content,
      @NonNull ImageView measureSkillImg, @NonNull TextView measureSkillMesssage,
      @NonNull TextView tvMeasure, @NonNull TextView tvOnceMeasure,
      @NonNull TextView tvRealTimeMeasure) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.measureSkillImg = measureSkillImg;
    this.measureSkillMesssage = measureSkillMesssage;
    this.tvMeasure = tvMeasure;
    this.tvOnceMeasure = tvOnceMeasure;
    this.tvRealTimeMeasure = tvRealTimeMeasure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureskillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureskillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params be used. The
    // binding is then built from this detached root. parent has to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.measureskill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureskillDialogBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run from close_btn to tv_real_time_measure, and the first null ends the
    // block early. id still holds that view's id, so the exception names it. With tv_measure
    // missing, the three views after it are never looked up, and the message reports tv_measure.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.measure_skill_img;
      ImageView measureSkillImg = ViewBindings.findChildViewById(rootView, id);
      if (measureSkillImg == null) {
        break missingId;
      }

      id = R.id.measure_skill_messsage;
      TextView measureSkillMesssage = ViewBindings.findChildViewById(rootView, id);
      if (measureSkillMesssage == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_once_measure;
      TextView tvOnceMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceMeasure == null) {
        break missingId;
      }

      id = R.id.tv_real_time_measure;
      TextView tvRealTimeMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeMeasure == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, even though all seven children were found.
      return new MeasureskillDialogBinding((RelativeLayout) rootView, closeBtn, content,
          measureSkillImg, measureSkillMesssage, tvMeasure, tvOnceMeasure, tvRealTimeMeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
