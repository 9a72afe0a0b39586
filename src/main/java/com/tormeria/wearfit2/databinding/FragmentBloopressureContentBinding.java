/*
 * Binds fragment_bloopressure_content, whose root is a LinearLayout, to thirteen typed child
 * views. inflate creates the tree and passes it to bind, which looks up the children by id in
 * declaration order and stops at the first missing one, throwing a NullPointerException that names
 * it. These ids are also looked up by FragmentBloodpressureDayBinding, each binding searching only
 * within its own tree.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TextViewCustom;

public final class FragmentBloopressureContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, so getRoot can return it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormalRateNumberTv;

  @NonNull
  public final TextView abnormalRateTv;

  @NonNull
  public final TextView bloodpressureRangeTv;

  @NonNull
  public final TextView bloopressureAnalysisTv;

  @NonNull
  public final TextView complianceRateNumberTv;

  @NonNull
  public final TextView complianceRateTv;

  @NonNull
  public final TextViewCustom diastolicPressure;

  @NonNull
  public final ProgressBar progressBarAbnormalRate;

  @NonNull
  public final RingProgressBar progressBarHeart;

  @NonNull
  public final ProgressBar progressBarStandardRate;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  @NonNull
  public final TextViewCustom systolicPressure;

  @NonNull
  public final LinearLayout viewException;

  /**
   * Private; bind calls it only after every lookup has succeeded, so every field is non-null.
   */
  private FragmentBloopressureContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abnormalRateNumberTv, @NonNull TextView abnormalRateTv,
      @NonNull TextView bloodpressureRangeTv, @NonNull TextView bloopressureAnalysisTv,
      @NonNull TextView complianceRateNumberTv, @NonNull TextView complianceRateTv,
      @NonNull TextViewCustom diastolicPressure, @NonNull ProgressBar progressBarAbnormalRate,
      @NonNull RingProgressBar progressBarHeart, @NonNull ProgressBar progressBarStandardRate,
      @NonNull ProgressColorValueView progressColorValueView,
      @NonNull TextViewCustom systolicPressure, @NonNull LinearLayout viewException) {
    this.rootView = rootView;
    this.abnormalRateNumberTv = abnormalRateNumberTv;
    this.abnormalRateTv = abnormalRateTv;
    this.bloodpressureRangeTv = bloodpressureRangeTv;
    this.bloopressureAnalysisTv = bloopressureAnalysisTv;
    this.complianceRateNumberTv = complianceRateNumberTv;
    this.complianceRateTv = complianceRateTv;
    this.diastolicPressure = diastolicPressure;
    this.progressBarAbnormalRate = progressBarAbnormalRate;
    this.progressBarHeart = progressBarHeart;
    this.progressBarStandardRate = progressBarStandardRate;
    this.progressColorValueView = progressColorValueView;
    this.systolicPressure = systolicPressure;
    this.viewException = viewException;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no parent-generated LayoutParams and is not
   * attached.
   */
  @NonNull
  public static FragmentBloopressureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloopressureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_bloopressure_content, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_bloopressure_content; children are searched below
   * rootView, not in rootView itself.
   */
  @NonNull
  public static FragmentBloopressureContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the failed view.
    // Example: if diastolic_pressure is missing, six lookups succeed and the exception names
    // diastolic_pressure.
    missingId: {
      id = R.id.abnormal_rate_number_tv;
      TextView abnormalRateNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (abnormalRateNumberTv == null) {
        break missingId;
      }

      id = R.id.abnormal_rate_tv;
      TextView abnormalRateTv = ViewBindings.findChildViewById(rootView, id);
      if (abnormalRateTv == null) {
        break missingId;
      }

      id = R.id.bloodpressure_range_tv;
      TextView bloodpressureRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureRangeTv == null) {
        break missingId;
      }

      id = R.id.bloopressure_analysis_tv;
      TextView bloopressureAnalysisTv = ViewBindings.findChildViewById(rootView, id);
      if (bloopressureAnalysisTv == null) {
        break missingId;
      }

      id = R.id.compliance_rate_number_tv;
      TextView complianceRateNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (complianceRateNumberTv == null) {
        break missingId;
      }

      id = R.id.compliance_rate_tv;
      TextView complianceRateTv = ViewBindings.findChildViewById(rootView, id);
      if (complianceRateTv == null) {
        break missingId;
      }

      id = R.id.diastolic_pressure;
      TextViewCustom diastolicPressure = ViewBindings.findChildViewById(rootView, id);
      if (diastolicPressure == null) {
        break missingId;
      }

      id = R.id.progressBar_abnormal_rate;
      ProgressBar progressBarAbnormalRate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAbnormalRate == null) {
        break missingId;
      }

      id = R.id.progress_bar_heart;
      RingProgressBar progressBarHeart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeart == null) {
        break missingId;
      }

      id = R.id.progressBar_standard_rate;
      ProgressBar progressBarStandardRate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStandardRate == null) {
        break missingId;
      }

      id = R.id.progressColorValueView;
      ProgressColorValueView progressColorValueView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorValueView == null) {
        break missingId;
      }

      id = R.id.systolic_pressure;
      TextViewCustom systolicPressure = ViewBindings.findChildViewById(rootView, id);
      if (systolicPressure == null) {
        break missingId;
      }

      id = R.id.view_exception;
      LinearLayout viewException = ViewBindings.findChildViewById(rootView, id);
      if (viewException == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all thirteen lookups have succeeded, so
      // a root of another type passes every lookup and then fails with ClassCastException.
      return new FragmentBloopressureContentBinding((LinearLayout) rootView, abnormalRateNumberTv,
          abnormalRateTv, bloodpressureRangeTv, bloopressureAnalysisTv, complianceRateNumberTv,
          complianceRateTv, diastolicPressure, progressBarAbnormalRate, progressBarHeart,
          progressBarStandardRate, progressColorValueView, systolicPressure, viewException);
    }
    // Reached only via a break; getResourceName converts the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
