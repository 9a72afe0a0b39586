/*
 * Binds the views of the fragment_heart_contents layout to typed public fields so callers need not
 * look them up by id. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each of the twelve required children in a fixed order and builds the binding only when all
 * are present; otherwise it throws with the name of the first id that was not found. The resulting
 * object holds final references to the root LinearLayout and those children, and getRoot returns
 * that root.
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

public final class FragmentHeartContentsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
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

  @NonNull
  public final RingProgressBar progressBarHeart;

  @NonNull
  public final ProgressBar progressBarUpToAbnormalRate;

  @NonNull
  public final ProgressBar progressBarUpToStandardRate;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  @NonNull
  public final LinearLayout viewException;

  /**
   * Private so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private FragmentHeartContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abnormalRateNumberTv, @NonNull TextView abnormalRateTv,
      @NonNull TextViewCustom averageHeartrateTv, @NonNull TextView complianceRateNumberTv,
      @NonNull TextView complianceRateTv, @NonNull TextView heartrateAnalysisTv,
      @NonNull TextView heartrateRangeTv, @NonNull RingProgressBar progressBarHeart,
      @NonNull ProgressBar progressBarUpToAbnormalRate,
      @NonNull ProgressBar progressBarUpToStandardRate,
      @NonNull ProgressColorValueView progressColorValueView, @NonNull LinearLayout viewException) {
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

  /**
   * Returns the stored root itself, so changes made through it affect the live view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no layout params from a container
   * and stays detached.
   */
  @NonNull
  public static FragmentHeartContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater only uses parent to compute
    // layout params; attaching, when asked, is done separately just below.
    View root = inflater.inflate(R.layout.fragment_heart_contents, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child can fail here after the
    // view already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHeartContentsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id of the
    // lookup that returned null.
    int id;
    // Each lookup first stores its id, then breaks out of this block on null; reaching the return
    // means all twelve views were found. For example, if average_heartrate_tv is absent, the first
    // two lookups succeed, id is left at R.id.average_heartrate_tv, and the nine later lookups are
    // never tried.
    missingId: {
      id = R.id.abnormal_rate_number_tv;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the root is not a ViewGroup.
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
      RingProgressBar progressBarHeart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeart == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a LinearLayout; binding a root of another
      // type throws ClassCastException here.
      return new FragmentHeartContentsBinding((LinearLayout) rootView, abnormalRateNumberTv,
          abnormalRateTv, averageHeartrateTv, complianceRateNumberTv, complianceRateTv,
          heartrateAnalysisTv, heartrateRangeTv, progressBarHeart, progressBarUpToAbnormalRate,
          progressBarUpToStandardRate, progressColorValueView, viewException);
    }
    // Reached only through a break; the stored id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The first absent view is reported as a NullPointerException, not as a null field, so no
    // partly filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
