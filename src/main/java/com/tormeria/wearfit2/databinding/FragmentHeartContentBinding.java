/*
 * Exposes the twelve child views of the heart content layout, whose root is a LinearLayout, as
 * typed fields. The inflate overloads inflate the layout and pass its root to bind, which can also
 * be used on a root that already exists. bind finds each child by id in a fixed order. It returns
 * a binding only when all twelve are present; otherwise it throws a NullPointerException naming
 * the first missing id. No field aliases the root, so every public field is a distinct child.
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
import com.tormeria.wearfit2.ui.view.RingProgressBarHr;
import com.tormeria.wearfit2.ui.view.TextViewCustom;

public final class FragmentHeartContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormalRateNumberTv;

  @NonNull
  public final TextView abnormalRateTv;

  @NonNull
  public final TextViewCustom averageHeartrateTv;

  @NonNull
  public final TextView complianceRateNumberTv;

  @NonNull
  public final TextView complianceRateTv;

  @NonNull
  public final TextView heartrateAnalysisTv;

  @NonNull
  public final TextView heartrateRangeTv;

  /**
   * This field uses the RingProgressBarHr type, while the two progress bars that follow are plain
   * ProgressBar widgets.
   */
  @NonNull
  public final RingProgressBarHr progressBarHeart;

  @NonNull
  public final ProgressBar progressBarUpToAbnormalRate;

  @NonNull
  public final ProgressBar progressBarUpToStandardRate;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  /**
   * This child is found by id like the others. It is a separate LinearLayout from the root.
   */
  @NonNull
  public final LinearLayout viewException;

  private FragmentHeartContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abnormalRateNumberTv, @NonNull TextView abnormalRateTv,
      @NonNull TextViewCustom averageHeartrateTv, @NonNull TextView complianceRateNumberTv,
      @NonNull TextView complianceRateTv, @NonNull TextView heartrateAnalysisTv,
      @NonNull TextView heartrateRangeTv, @NonNull RingProgressBarHr progressBarHeart,
      @NonNull ProgressBar progressBarUpToAbnormalRate,
      @NonNull ProgressBar progressBarUpToStandardRate,
      @NonNull ProgressColorValueView progressColorValueView,
      @NonNull LinearLayout viewException) {
    this.rootView = rootView;
    this.abnormalRateNumberTv = abnormalRateNumberTv;
    this.abnormalRateTv = abnormalRateTv;
    this.averageHeartrateTv = averageHeartrateTv;
    this.complianceRateNumberTv = complianceRateNumberTv;
    this.complianceRateTv = complianceRateTv;
    this.heartrateAnalysisTv = heartrateAnalysisTv;
    this.heartrateRangeTv = heartrateRangeTv;
    this.progressBarHeart = progressBarHeart;
    this.progressBarUpToAbnormalRate = progressBarUpToAbnormalRate;
    this.progressBarUpToStandardRate = progressBarUpToStandardRate;
    this.progressColorValueView = progressColorValueView;
    this.viewException = viewException;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and the parent only supplies layout
    // params. The root is added to parent below only if attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_heart_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The twelve lookups run from abnormal_rate_number_tv to view_exception in the order
      // written. With several views absent, the exception names only the earliest one in this
      // sequence.
      id = R.id.abnormal_rate_number_tv;
      // findChildViewById returns null rather than throwing when the id is absent, so each step
      // can test the result and break.
      TextView abnormalRateNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (abnormalRateNumberTv == null) {
        break missingId;
      }

      id = R.id.abnormal_rate_tv;
      TextView abnormalRateTv = ViewBindings.findChildViewById(rootView, id);
      if (abnormalRateTv == null) {
        break missingId;
      }

      id = R.id.average_heartrate_tv;
      TextViewCustom averageHeartrateTv = ViewBindings.findChildViewById(rootView, id);
      if (averageHeartrateTv == null) {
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

      id = R.id.heartrate_analysis_tv;
      TextView heartrateAnalysisTv = ViewBindings.findChildViewById(rootView, id);
      if (heartrateAnalysisTv == null) {
        break missingId;
      }

      id = R.id.heartrate_range_tv;
      TextView heartrateRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (heartrateRangeTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_heart;
      RingProgressBarHr progressBarHeart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeart == null) {
        break missingId;
      }

      // This id and the next keep their mixed-case spelling. The fields are those names in camel
      // case, so a typo in the layout id makes this lookup return null.
      id = R.id.progressBar_up_to_abnormal_rate;
      ProgressBar progressBarUpToAbnormalRate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpToAbnormalRate == null) {
        break missingId;
      }

      id = R.id.progressBar_up_to_standard_rate;
      ProgressBar progressBarUpToStandardRate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpToStandardRate == null) {
        break missingId;
      }

      id = R.id.progressColorValueView;
      ProgressColorValueView progressColorValueView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorValueView == null) {
        break missingId;
      }

      id = R.id.view_exception;
      LinearLayout viewException = ViewBindings.findChildViewById(rootView, id);
      if (viewException == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout. That can happen
      // only after all twelve lookups have succeeded.
      return new FragmentHeartContentBinding((LinearLayout) rootView, abnormalRateNumberTv,
          abnormalRateTv, averageHeartrateTv, complianceRateNumberTv, complianceRateTv,
          heartrateAnalysisTv, heartrateRangeTv, progressBarHeart, progressBarUpToAbnormalRate,
          progressBarUpToStandardRate, progressColorValueView, viewException);
    }
    // Only a break reaches this point, so id holds the first missing child's id. getResourceName
    // gives its full name, for example com.tormeria.wearfit2:id/view_exception, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
