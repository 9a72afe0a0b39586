/*
 * Binds the activity_fatigue_measure_result layout: inflate builds it from resources and passes
 * the root to bind. bind resolves three TextViews, a ProgressColorValueView, and the radio_day,
 * radio_week and radio_month buttons with their radioGroup, then stores the root twice, as
 * rootView and as root. A missing id stops the search and is reported by its resource name; a view
 * of the wrong class under a matching id fails with ClassCastException instead.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;

public final class ActivityFatigueMeasureResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView analysisResultState;

  @NonNull
  public final TextView averageState;

  @NonNull
  public final TextView averageValue;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  /**
   * Duplicates rootView; both fields point at the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Reachable only through bind, which has found every argument before construction.
   */
  private ActivityFatigueMeasureResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView analysisResultState, @NonNull TextView averageState,
      @NonNull TextView averageValue, @NonNull ProgressColorValueView progressColorValueView,
      @NonNull RadioButton radioDay, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioWeek,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.analysisResultState = analysisResultState;
    this.averageState = averageState;
    this.averageValue = averageValue;
    this.progressColorValueView = progressColorValueView;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFatigueMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatigueMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters without adding the view;
    // the explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fatigue_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFatigueMeasureResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records the id before searching, so on break id names the view that was not found;
    // for example, a layout with analysis_result_state but no average_state reports average_state.
    missingId: {
      id = R.id.analysis_result_state;
      TextView analysisResultState = ViewBindings.findChildViewById(rootView, id);
      if (analysisResultState == null) {
        break missingId;
      }

      id = R.id.average_state;
      TextView averageState = ViewBindings.findChildViewById(rootView, id);
      if (averageState == null) {
        break missingId;
      }

      id = R.id.average_value;
      TextView averageValue = ViewBindings.findChildViewById(rootView, id);
      if (averageValue == null) {
        break missingId;
      }

      id = R.id.progressColorValueView;
      // The declared type drives the inferred cast, so a view with this id that is not a
      // ProgressColorValueView throws ClassCastException instead of being reported as missing.
      ProgressColorValueView progressColorValueView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorValueView == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = ViewBindings.findChildViewById(rootView, id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_week;
      RadioButton radioWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioWeek == null) {
        break missingId;
      }

      // Cast instead of searched, because the child lookup does not include the root; the same
      // reference is also passed as rootView.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityFatigueMeasureResultBinding((RelativeLayout) rootView, analysisResultState,
          averageState, averageValue, progressColorValueView, radioDay, radioGroup, radioMonth,
          radioWeek, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
