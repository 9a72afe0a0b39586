/*
 * Turns the fragment_bloodpressure_day layout into typed view references. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and either returns one
 * object holding all of them or throws. The root must be an OverScrollView, and every listed child
 * is mandatory. Lookups run in a fixed order and the first one not found stops the search, so when
 * several ids are missing only the earliest in that order is named in the NullPointerException.
 * All fields are final, so a binding keeps pointing at the same views for its whole life.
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
import com.tormeria.wearfit2.ui.view.BloodpressDayView;
import com.tormeria.wearfit2.ui.view.ObservableScrollView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class FragmentBloodpressureDayBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind also stores this same object in sc.
   */
  @NonNull
  private final OverScrollView rootView;

  @NonNull
  public final ObservableScrollView BScrollView;

  @NonNull
  public final TextView abnormalRateNumberTv;

  @NonNull
  public final TextView abnormalRateTv;

  @NonNull
  public final TextView bloodpressureRangeTv;

  @NonNull
  public final TextView bloopressureAnalysisTv;

  @NonNull
  public final BloodpressDayView chartHeart;

  @NonNull
  public final TextView complianceRateNumberTv;

  @NonNull
  public final TextView complianceRateTv;

  @NonNull
  public final TextViewCustom diastolicPressure;

  @NonNull
  public final LinearLayout minMax;

  @NonNull
  public final ProgressBar progressBarAbnormalRate;

  @NonNull
  public final RingProgressBar progressBarHeart;

  @NonNull
  public final ProgressBar progressBarStandardRate;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this always holds the same
   * reference as rootView.
   */
  @NonNull
  public final OverScrollView sc;

  @NonNull
  public final TextViewCustom systolicPressure;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final LinearLayout viewException;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup has succeeded, which keeps every field non-null.
   */
  private FragmentBloodpressureDayBinding(@NonNull OverScrollView rootView,
      @NonNull ObservableScrollView BScrollView, @NonNull TextView abnormalRateNumberTv,
      @NonNull TextView abnormalRateTv, @NonNull TextView bloodpressureRangeTv,
      @NonNull TextView bloopressureAnalysisTv, @NonNull BloodpressDayView chartHeart,
      @NonNull TextView complianceRateNumberTv, @NonNull TextView complianceRateTv,
      @NonNull TextViewCustom diastolicPressure, @NonNull LinearLayout minMax,
      @NonNull ProgressBar progressBarAbnormalRate, @NonNull RingProgressBar progressBarHeart,
      @NonNull ProgressBar progressBarStandardRate,
      @NonNull ProgressColorValueView progressColorValueView, @NonNull OverScrollView sc,
      @NonNull TextViewCustom systolicPressure, @NonNull TimelineView timeline,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull LinearLayout viewException) {
    this.rootView = rootView;
    this.BScrollView = BScrollView;
    this.abnormalRateNumberTv = abnormalRateNumberTv;
    this.abnormalRateTv = abnormalRateTv;
    this.bloodpressureRangeTv = bloodpressureRangeTv;
    this.bloopressureAnalysisTv = bloopressureAnalysisTv;
    this.chartHeart = chartHeart;
    this.complianceRateNumberTv = complianceRateNumberTv;
    this.complianceRateTv = complianceRateTv;
    this.diastolicPressure = diastolicPressure;
    this.minMax = minMax;
    this.progressBarAbnormalRate = progressBarAbnormalRate;
    this.progressBarHeart = progressBarHeart;
    this.progressBarStandardRate = progressBarStandardRate;
    this.progressColorValueView = progressColorValueView;
    this.sc = sc;
    this.systolicPressure = systolicPressure;
    this.timeline = timeline;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.viewException = viewException;
  }

  @Override
  @NonNull
  public OverScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams; use the three-argument form with a parent when those are needed.
   */
  @NonNull
  public static FragmentBloodpressureDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodpressureDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false makes LayoutInflater return the layout's
    // own root rather than parent, with LayoutParams generated by parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_bloodpressure_day, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from fragment_bloodpressure_day;
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static FragmentBloodpressureDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before the lookup, so a null result breaks out of this labeled block
    // with id still holding the failed id. Example: if chart_heart is missing, the first five
    // lookups succeed, id equals R.id.chart_heart at the break, and the message names chart_heart.
    missingId: {
      id = R.id.BScrollView;
      ObservableScrollView BScrollView = ViewBindings.findChildViewById(rootView, id);
      if (BScrollView == null) {
        break missingId;
      }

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

      id = R.id.chart_heart;
      BloodpressDayView chartHeart = ViewBindings.findChildViewById(rootView, id);
      if (chartHeart == null) {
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

      id = R.id.min_max;
      LinearLayout minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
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

      // A cast rather than a lookup, so sc can never take the missing-id path; a root that is not
      // an OverScrollView throws ClassCastException here instead, after the first fourteen lookups
      // have succeeded.
      OverScrollView sc = (OverScrollView) rootView;

      id = R.id.systolic_pressure;
      TextViewCustom systolicPressure = ViewBindings.findChildViewById(rootView, id);
      if (systolicPressure == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.view_exception;
      LinearLayout viewException = ViewBindings.findChildViewById(rootView, id);
      if (viewException == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again for the rootView
      // field, so rootView and sc end up as the same reference.
      return new FragmentBloodpressureDayBinding((OverScrollView) rootView, BScrollView,
          abnormalRateNumberTv, abnormalRateTv, bloodpressureRangeTv, bloopressureAnalysisTv,
          chartHeart, complianceRateNumberTv, complianceRateTv, diastolicPressure, minMax,
          progressBarAbnormalRate, progressBarHeart, progressBarStandardRate, progressColorValueView,
          sc, systolicPressure, timeline, tvMax, tvMin, viewException);
    }
    // Only reached through a break, so id is the first view not found; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
