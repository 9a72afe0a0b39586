/*
 * Inflates or wraps the activity_heartrate_measure_result layout and holds typed references to its
 * result texts, the ProgressColorValueView, the day, week and month radio buttons with their
 * group, and the root itself. Both inflate overloads end in bind, which looks the views up one by
 * one in a fixed order. The first lookup that returns null stops the search, and its ID goes into
 * the message of a NullPointerException, so a binding is only ever built complete.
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

public final class ActivityHeartrateMeasureResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView analysisResultState;

  @NonNull
  public final TextView averageState;

  @NonNull
  public final TextView averageValue;

  @NonNull
  public final TextView hrUnit;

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
   * Refers to the same RelativeLayout object as rootView, taken from the root in bind rather than
   * from a lookup, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvResult;

  /**
   * Private so that instances come only from bind, which has already checked every view passed
   * here.
   */
  private ActivityHeartrateMeasureResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView analysisResultState, @NonNull TextView averageState,
      @NonNull TextView averageValue, @NonNull TextView hrUnit,
      @NonNull ProgressColorValueView progressColorValueView, @NonNull RadioButton radioDay,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioWeek, @NonNull RelativeLayout root, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.analysisResultState = analysisResultState;
    this.averageState = averageState;
    this.averageValue = averageValue;
    this.hrUnit = hrUnit;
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
  public static ActivityHeartrateMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartrateMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout parameters come from parent while attaching stays
    // under this method's control; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_heartrate_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartrateMeasureResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this labeled block to the error path below, and no later lookup
    // runs. For example, if radio_week is absent, the day button, group and month button have
    // already been found, id holds R.id.radio_week at the break, and tv_result is never searched.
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

      id = R.id.hr_unit;
      TextView hrUnit = ViewBindings.findChildViewById(rootView, id);
      if (hrUnit == null) {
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

      // The root needs no lookup because it is rootView itself; id is not reassigned here, so a
      // wrong root type shows up as a ClassCastException, not as the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityHeartrateMeasureResultBinding((RelativeLayout) rootView, analysisResultState,
          averageState, averageValue, hrUnit, progressColorValueView, radioDay, radioGroup,
          radioMonth, radioWeek, root, tvResult);
    }
    // getResourceName turns the recorded numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
