/*
 * Binds the activity_measure2 layout, whose LinearLayout root is both returned by getRoot and
 * exposed again as the public field root. Besides the root it exposes a OneKeyView, four
 * LinearLayout rows and six text views. The inflate overloads create the tree and delegate to
 * bind. bind fetches each required child by id in a fixed order and either constructs the binding
 * with all of them or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityMeasure2Binding implements ViewBinding {
  /**
   * Same object as the public field root; both come from the one rootView passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneKeyView oneKeyView;

  /**
   * bind assigns the view found under rl_blood_oxygen here, so that view must be a LinearLayout or
   * binding fails with ClassCastException.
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
   * Not found by id; bind casts the root view itself, so this aliases rootView.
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
   * Private, so bind is the only way in, and it passes only views it has already checked against
   * null.
   */
  private ActivityMeasure2Binding(@NonNull LinearLayout rootView, @NonNull OneKeyView oneKeyView,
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
  public static ActivityMeasure2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasure2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, not parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_measure2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasure2Binding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress out of the block for the error message.
    int id;
    missingId: {
      // First of eleven lookups; each stores its id before searching so a failure can be reported
      // by name.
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

      // The cast sits between lookups: a missing one_key_view or row view throws
      // NullPointerException before the root's type is checked, while a non-LinearLayout root with
      // those present fails here with ClassCastException.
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

      // rootView is cast again here and passed alongside root, so the two fields end up identical.
      return new ActivityMeasure2Binding((LinearLayout) rootView, oneKeyView, rlBloodOxygen,
          rlBloodPressure, rlHeartRate, rlTired, root, tvBloodOxygen, tvBloodPressure, tvHeartRate,
          tvMeasureTime, tvOneKeyMeasure, tvTired);
    }
    // E.g. a layout lacking tv_tired reaches here with id set to R.id.tv_tired, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
