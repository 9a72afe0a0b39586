/*
 * Binds the activity_ecg_landscape layout to typed fields, and every id it looks up is also looked
 * up by ActivityEcgBinding's bind. Each inflate overload parses the layout, optionally adds it to
 * a parent, and passes the root to bind. bind checks each required id in a fixed order and calls
 * the private constructor only when all are found; otherwise it throws NullPointerException naming
 * the first missing id. The root LinearLayout is both getRoot's result and the ecg field.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.PathView2;

public final class ActivityEcgLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bpmStatue;

  /**
   * Holds the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout ecg;

  @NonNull
  public final ImageView ivPhoneScreenRotate;

  @NonNull
  public final ImageView ivShrinkDown;

  @NonNull
  public final LinearLayout llEcg;

  @NonNull
  public final PathView2 pathView2;

  @NonNull
  public final RelativeLayout rlRemainTime;

  @NonNull
  public final TextView tvEcgValue;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvGoSpeed;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvUnfoldRemainTime;

  /**
   * Private, so instances come only from bind, which supplies non-null views for every parameter.
   */
  private ActivityEcgLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bpmStatue, @NonNull LinearLayout ecg,
      @NonNull ImageView ivPhoneScreenRotate, @NonNull ImageView ivShrinkDown,
      @NonNull LinearLayout llEcg, @NonNull PathView2 pathView2,
      @NonNull RelativeLayout rlRemainTime, @NonNull TextView tvEcgValue, @NonNull TextView tvEnd,
      @NonNull TextView tvGain, @NonNull TextView tvGoSpeed, @NonNull TextView tvHr,
      @NonNull TextView tvUnfoldRemainTime) {
    this.rootView = rootView;
    this.bpmStatue = bpmStatue;
    this.ecg = ecg;
    this.ivPhoneScreenRotate = ivPhoneScreenRotate;
    this.ivShrinkDown = ivShrinkDown;
    this.llEcg = llEcg;
    this.pathView2 = pathView2;
    this.rlRemainTime = rlRemainTime;
    this.tvEcgValue = tvEcgValue;
    this.tvEnd = tvEnd;
    this.tvGain = tvGain;
    this.tvGoSpeed = tvGoSpeed;
    this.tvHr = tvHr;
    this.tvUnfoldRemainTime = tvUnfoldRemainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, and attachment happens in the explicit
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws while root is already a child of
    // parent in that case.
    return bind(root);
  }

  @NonNull
  public static ActivityEcgLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return, and control continues at the error path
    // with id naming the lookup that failed.
    missingId: {
      id = R.id.bpm_statue;
      TextView bpmStatue = ViewBindings.findChildViewById(rootView, id);
      if (bpmStatue == null) {
        // Checked before the root cast below, so a missing bpm_statue is reported as a missing
        // view even if the root is not a LinearLayout.
        break missingId;
      }

      // The root needs no lookup and id is left unchanged. A non-LinearLayout root fails here with
      // ClassCastException once bpm_statue has been found.
      LinearLayout ecg = (LinearLayout) rootView;

      id = R.id.iv_phone_screen_rotate;
      ImageView ivPhoneScreenRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneScreenRotate == null) {
        break missingId;
      }

      id = R.id.iv_shrink_down;
      ImageView ivShrinkDown = ViewBindings.findChildViewById(rootView, id);
      if (ivShrinkDown == null) {
        break missingId;
      }

      id = R.id.ll_ecg;
      LinearLayout llEcg = ViewBindings.findChildViewById(rootView, id);
      if (llEcg == null) {
        break missingId;
      }

      id = R.id.pathView2;
      // findChildViewById infers its return type from this assignment, so a view with this id of
      // another class throws ClassCastException here rather than yielding null.
      PathView2 pathView2 = ViewBindings.findChildViewById(rootView, id);
      if (pathView2 == null) {
        break missingId;
      }

      id = R.id.rl_remain_time;
      RelativeLayout rlRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_ecg_value;
      TextView tvEcgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgValue == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_go_speed;
      TextView tvGoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSpeed == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_unfold_remain_time;
      TextView tvUnfoldRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfoldRemainTime == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what the constructor's
      // @NonNull parameters rely on.
      return new ActivityEcgLandscapeBinding((LinearLayout) rootView, bpmStatue, ecg,
          ivPhoneScreenRotate, ivShrinkDown, llEcg, pathView2, rlRemainTime, tvEcgValue, tvEnd,
          tvGain, tvGoSpeed, tvHr, tvUnfoldRemainTime);
    }
    // Only the first absent view is named, because lookups stop at the first null. For example, if
    // tv_gain and tv_hr are both missing, only tv_gain's resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
