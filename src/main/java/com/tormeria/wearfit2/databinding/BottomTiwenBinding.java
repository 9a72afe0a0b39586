/*
 * Binds the bottom_tiwen resource to eight TextViews under a LinearLayout root: average_temp,
 * max_temp, min_temp, and tiwen1 through tiwen5. inflate builds the view tree, attaches it to
 * parent only on request, and calls bind. bind fetches the eight views in a fixed order and stops
 * with a NullPointerException at the first absent one. Only a complete set produces an instance.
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

public final class BottomTiwenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageTemp;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  /**
   * tiwen1 to tiwen5 are five separate required fields. Each id must exist in the layout, because
   * bind accepts no partial set.
   */
  @NonNull
  public final TextView tiwen1;

  @NonNull
  public final TextView tiwen2;

  @NonNull
  public final TextView tiwen3;

  @NonNull
  public final TextView tiwen4;

  @NonNull
  public final TextView tiwen5;

  private BottomTiwenBinding(@NonNull LinearLayout rootView, @NonNull TextView averageTemp,
      @NonNull TextView maxTemp, @NonNull TextView minTemp, @NonNull TextView tiwen1,
      @NonNull TextView tiwen2, @NonNull TextView tiwen3, @NonNull TextView tiwen4,
      @NonNull TextView tiwen5) {
    this.rootView = rootView;
    this.averageTemp = averageTemp;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.tiwen1 = tiwen1;
    this.tiwen2 = tiwen2;
    this.tiwen3 = tiwen3;
    this.tiwen4 = tiwen4;
    this.tiwen5 = tiwen5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent's layout params. The addView below
    // is the only place it is attached.
    View root = inflater.inflate(R.layout.bottom_tiwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTiwenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is average, max, min, then tiwen1 to tiwen5. That order decides which id is
      // reported when several are missing.
      id = R.id.average_temp;
      TextView averageTemp = ViewBindings.findChildViewById(rootView, id);
      if (averageTemp == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.tiwen1;
      TextView tiwen1 = ViewBindings.findChildViewById(rootView, id);
      if (tiwen1 == null) {
        break missingId;
      }

      id = R.id.tiwen2;
      TextView tiwen2 = ViewBindings.findChildViewById(rootView, id);
      if (tiwen2 == null) {
        break missingId;
      }

      id = R.id.tiwen3;
      TextView tiwen3 = ViewBindings.findChildViewById(rootView, id);
      if (tiwen3 == null) {
        break missingId;
      }

      id = R.id.tiwen4;
      TextView tiwen4 = ViewBindings.findChildViewById(rootView, id);
      if (tiwen4 == null) {
        break missingId;
      }

      // tiwen5 is checked last, so this break fires only when the other seven were all found.
      id = R.id.tiwen5;
      TextView tiwen5 = ViewBindings.findChildViewById(rootView, id);
      if (tiwen5 == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs after all eight lookups, so a wrong root class surfaces
      // as ClassCastException even with every child present.
      return new BottomTiwenBinding((LinearLayout) rootView, averageTemp, maxTemp, minTemp, tiwen1,
          tiwen2, tiwen3, tiwen4, tiwen5);
    }
    // The name comes from rootView's resources, in package:type/entry form, for example
    // com.tormeria.wearfit2:id/tiwen3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
