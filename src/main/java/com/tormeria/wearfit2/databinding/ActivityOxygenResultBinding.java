/*
 * Keeps typed references to the activity_oxygen_result layout: a LinearLayout root with result
 * text views, a data container, a colour value view and day/week/month radio controls. inflate
 * builds the view tree and hands it to bind. bind checks the required children in a fixed order
 * and either builds the holder or throws NullPointerException naming the first missing id. No
 * field of a built holder is null, because the private constructor is reached only after every
 * lookup has succeeded.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;

public final class ActivityOxygenResultBinding implements ViewBinding {
  /**
   * The same object that getRoot returns and that llOxygenResult holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysisResultState;

  @NonNull
  public final LinearLayout llOxygenData;

  /**
   * Filled from the root by a cast, not by a lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout llOxygenResult;

  @NonNull
  public final TextView oxygenResultData1;

  @NonNull
  public final TextView oxygenResultData2;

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

  @NonNull
  public final TextView tvResult;

  /**
   * Private; bind is the only caller and supplies a found view for each parameter.
   */
  private ActivityOxygenResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisResultState, @NonNull LinearLayout llOxygenData,
      @NonNull LinearLayout llOxygenResult, @NonNull TextView oxygenResultData1,
      @NonNull TextView oxygenResultData2, @NonNull ProgressColorValueView progressColorValueView,
      @NonNull RadioButton radioDay, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioWeek, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.analysisResultState = analysisResultState;
    this.llOxygenData = llOxygenData;
    this.llOxygenResult = llOxygenResult;
    this.oxygenResultData1 = oxygenResultData1;
    this.oxygenResultData2 = oxygenResultData2;
    this.progressColorValueView = progressColorValueView;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOxygenResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, giving a detached root with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOxygenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false; attachment happens only through addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_oxygen_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOxygenResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the view that failed.
    // Lookups after the first failure never run, so only one missing view is reported per call.
    missingId: {
      id = R.id.analysis_result_state;
      // The typed local makes a view with this id but of a different class throw
      // ClassCastException instead of returning null.
      TextView analysisResultState = ViewBindings.findChildViewById(rootView, id);
      if (analysisResultState == null) {
        break missingId;
      }

      id = R.id.ll_oxygen_data;
      LinearLayout llOxygenData = ViewBindings.findChildViewById(rootView, id);
      if (llOxygenData == null) {
        break missingId;
      }

      // No id is assigned here, so if oxygen_result_data1 below is missing, id still moves on to
      // that id before the check. The reported name is therefore the missing child, never the
      // root.
      LinearLayout llOxygenResult = (LinearLayout) rootView;

      id = R.id.oxygen_result_data1;
      TextView oxygenResultData1 = ViewBindings.findChildViewById(rootView, id);
      if (oxygenResultData1 == null) {
        break missingId;
      }

      id = R.id.oxygen_result_data2;
      TextView oxygenResultData2 = ViewBindings.findChildViewById(rootView, id);
      if (oxygenResultData2 == null) {
        break missingId;
      }

      // If, say, only progressColorValueView is absent, the four earlier lookups succeed, id is
      // set to R.id.progressColorValueView, and the message names that id.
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

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast once more here and passed twice, as rootView and as llOxygenResult. A
      // root that is not a LinearLayout throws ClassCastException at the earlier cast.
      return new ActivityOxygenResultBinding((LinearLayout) rootView, analysisResultState,
          llOxygenData, llOxygenResult, oxygenResultData1, oxygenResultData2,
          progressColorValueView, radioDay, radioGroup, radioMonth, radioWeek, tvResult);
    }
    // The message carries the full resource name, for example "com.tormeria.wearfit2:id/tv_result".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
