/*
 * Gives typed access to the activity_exercise2 layout: inflate builds the tree from that layout,
 * and bind finds the run_bt Button and the total_km TextViewCustom below the root and wraps them
 * with the LinearLayout root in a binding whose fields never change.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TextViewCustom;

public final class ActivityExercise2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button runBt;

  @NonNull
  public final TextViewCustom totalKm;

  private ActivityExercise2Binding(@NonNull LinearLayout rootView, @NonNull Button runBt,
      @NonNull TextViewCustom totalKm) {
    this.rootView = rootView;
    this.runBt = runBt;
    this.totalKm = totalKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercise2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the view is added to it only
   * after inflation; with false the parent merely shapes the layout parameters.
   */
  @NonNull
  public static ActivityExercise2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercise2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercise2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.run_bt;
      // The lookup's result type is inferred from the variable, so a view with this id of another
      // type fails with ClassCastException here rather than returning null.
      Button runBt = ViewBindings.findChildViewById(rootView, id);
      if (runBt == null) {
        break missingId;
      }

      id = R.id.total_km;
      TextViewCustom totalKm = ViewBindings.findChildViewById(rootView, id);
      if (totalKm == null) {
        break missingId;
      }

      return new ActivityExercise2Binding((LinearLayout) rootView, runBt, totalKm);
    }
    // Reached only by a break: with run_bt present but total_km absent, id is R.id.total_km and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
