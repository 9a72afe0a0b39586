/*
 * Binds the activity_measure layout to typed fields: a OneKeyView, four LinearLayout rows, six
 * text views and the LinearLayout root, which appears both privately behind getRoot and publicly
 * as root. Inflation goes through bind, which resolves each child by id in declaration order. bind
 * builds the binding only when none is missing; otherwise it throws a NullPointerException
 * carrying the resource name of the first id not found. Every field is final and non-null once
 * construction succeeds.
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
import com.tormeria.wearfit2.ui.view.OneKeyView;

public final class ActivityMeasureBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public field root holds this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneKeyView oneKeyView;

  /**
   * Whatever view carries rl_blood_oxygen is assigned here, so it must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBloodOxygen;

  @NonNull
  public final LinearLayout rlBloodPressure;

  @NonNull
  public final LinearLayout rlHeartRate;

  @NonNull
  public final LinearLayout rlTired;

  /**
   * Filled from a cast of the root view rather than a lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvOneKeyMeasure;

  @NonNull
  public final TextView tvTired;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityMeasureBinding(@NonNull LinearLayout rootView, @NonNull OneKeyView oneKeyView,
      @NonNull LinearLayout rlBloodOxygen, @NonNull LinearLayout rlBloodPressure,
      @NonNull LinearLayout rlHeartRate, @NonNull LinearLayout rlTired, @NonNull LinearLayout root,
      @NonNull TextView tvBloodOxygen, @NonNull TextView tvBloodPressure,
      @NonNull TextView tvHeartRate, @NonNull TextView tvMeasureTime,
      @NonNull TextView tvOneKeyMeasure, @NonNull TextView tvTired) {
    this.rootView = rootView;
    this.oneKeyView = oneKeyView;
    this.rlBloodOxygen = rlBloodOxygen;
    this.rlBloodPressure = rlBloodPressure;
    this.rlHeartRate = rlHeartRate;
    this.rlTired = rlTired;
    this.root = root;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodPressure = tvBloodPressure;
    this.tvHeartRate = tvHeartRate;
    this.tvMeasureTime = tvMeasureTime;
    this.tvOneKeyMeasure = tvOneKeyMeasure;
    this.tvTired = tvTired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching, when
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_measure, parent, false);
    if (attachToParent) {
      // parent is used directly here, so passing true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the block can name it.
    int id;
    missingId: {
      // Start of the lookup chain; the first id that resolves to null breaks out and skips the
      // remaining lookups.
      id = R.id.one_key_view;
      OneKeyView oneKeyView = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyView == null) {
        break missingId;
      }

      id = R.id.rl_blood_oxygen;
      LinearLayout rlBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodOxygen == null) {
        break missingId;
      }

      id = R.id.rl_blood_pressure;
      LinearLayout rlBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodPressure == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate;
      LinearLayout rlHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRate == null) {
        break missingId;
      }

      id = R.id.rl_tired;
      LinearLayout rlTired = ViewBindings.findChildViewById(rootView, id);
      if (rlTired == null) {
        break missingId;
      }

      // Placed after five lookups: if one of them fails, the NullPointerException comes first;
      // only then is a root of the wrong type rejected with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_blood_oxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      TextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_one_key_measure;
      TextView tvOneKeyMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyMeasure == null) {
        break missingId;
      }

      id = R.id.tv_tired;
      TextView tvTired = ViewBindings.findChildViewById(rootView, id);
      if (tvTired == null) {
        break missingId;
      }

      // root and the first argument are casts of the same rootView, so both fields point at one
      // view.
      return new ActivityMeasureBinding((LinearLayout) rootView, oneKeyView, rlBloodOxygen,
          rlBloodPressure, rlHeartRate, rlTired, root, tvBloodOxygen, tvBloodPressure, tvHeartRate,
          tvMeasureTime, tvOneKeyMeasure, tvTired);
    }
    // E.g. a missing tv_measure_time leaves id at R.id.tv_measure_time, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
