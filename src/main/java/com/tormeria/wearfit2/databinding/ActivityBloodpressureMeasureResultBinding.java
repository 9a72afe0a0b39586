/*
 * Binds the activity_bloodpressure_measure_result layout to typed fields. These are a
 * RelativeLayout root, three text views for the analysis state and the average state and value, a
 * ProgressColorValueView, a day/week/month radio group and a tv_result text view. inflate builds
 * the tree and passes it to bind. bind resolves the ids one by one, throws with the name of the
 * first missing id, and otherwise returns a binding in which root and getRoot give the same
 * RelativeLayout.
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

public final class ActivityBloodpressureMeasureResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView analysisResultState;

  @NonNull
  public final TextView averageState;

  @NonNull
  public final TextView averageValue;

  /**
   * Typed as the app's own ProgressColorValueView. The generic lookup's result is cast on
   * assignment, so a different class under that id throws ClassCastException instead of the
   * missing-view error.
   */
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
   * Same object as rootView; bind fills both from the one cast of the tree's root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvResult;

  private ActivityBloodpressureMeasureResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView analysisResultState, @NonNull TextView averageState,
      @NonNull TextView averageValue, @NonNull ProgressColorValueView progressColorValueView,
      @NonNull RadioButton radioDay, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioWeek,
      @NonNull RelativeLayout root, @NonNull TextView tvResult) {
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
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own root even when parent is
    // given; parent then only contributes layout parameters. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bloodpressure_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureMeasureResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in this order and the block is left at the first null, so when several
      // views are absent only the earliest one here is named.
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

      // The cast runs before tv_result is looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when tv_result is also absent.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityBloodpressureMeasureResultBinding((RelativeLayout) rootView,
          analysisResultState, averageState, averageValue, progressColorValueView, radioDay,
          radioGroup, radioMonth, radioWeek, root, tvResult);
    }
    // Reached only through a break, so id is the id that failed. A tree lacking tv_result yields
    // "Missing required view with ID: com.tormeria.wearfit2:id/tv_result".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
