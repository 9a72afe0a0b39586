/*
 * Binds the activity_fatigue layout to typed fields: inflate builds the tree and passes its root
 * to bind, which resolves seventeen ids in a fixed order, wraps the included topbar in its own
 * CommonTopbarBinding, and takes rlFatigue from the root itself. The first missing id ends the
 * lookups and is reported by resource name in a NullPointerException. Otherwise every reference is
 * stored once in final fields and never reassigned.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.view.FAPinnedHeaderListView;

public final class ActivityFatigueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the topbar's children through
   * its own fields.
   */
  @NonNull
  public final CommonTopbarBinding commonTopbar;

  @NonNull
  public final FAPinnedHeaderListView fatigueListview;

  @NonNull
  public final SweepGradientCircleProgressBar fatigueTopView;

  @NonNull
  public final LinearLayout isNoData;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  /**
   * Refers to the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout rlFatigue;

  @NonNull
  public final RelativeLayout showEcgLineRelative;

  @NonNull
  public final LinearLayout showMessageLinearlayout;

  @NonNull
  public final ScrollableLayout sl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOnceMeasure;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextViewCustom tvTiredValue;

  /**
   * Private, so instances come only from bind, which has already found every looked-up reference
   * before calling it.
   */
  private ActivityFatigueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull CommonTopbarBinding commonTopbar,
      @NonNull FAPinnedHeaderListView fatigueListview,
      @NonNull SweepGradientCircleProgressBar fatigueTopView, @NonNull LinearLayout isNoData,
      @NonNull LinearLayout llTime, @NonNull RadioButton radioDay, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioWeek,
      @NonNull RelativeLayout rlFatigue, @NonNull RelativeLayout showEcgLineRelative,
      @NonNull LinearLayout showMessageLinearlayout, @NonNull ScrollableLayout sl,
      @NonNull TextView tv, @NonNull TextView tvOnceMeasure, @NonNull TextView tvRemainingTime,
      @NonNull TextViewCustom tvTiredValue) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.commonTopbar = commonTopbar;
    this.fatigueListview = fatigueListview;
    this.fatigueTopView = fatigueTopView;
    this.isNoData = isNoData;
    this.llTime = llTime;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.rlFatigue = rlFatigue;
    this.showEcgLineRelative = showEcgLineRelative;
    this.showMessageLinearlayout = showMessageLinearlayout;
    this.sl = sl;
    this.tv = tv;
    this.tvOnceMeasure = tvOnceMeasure;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTiredValue = tvTiredValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout parameters and attaches afterwards;
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_fatigue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFatigueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and the first miss wins: if both sl and tv are absent, id is left
    // at R.id.sl and only that name is reported.
    missingId: {
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.common_topbar;
      // Fetched as a plain View because the included layout is converted to a binding next, and
      // that conversion happens only after the null check, so a missing include is reported by id
      // like any other view.
      View commonTopbar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopbar == null) {
        break missingId;
      }
      // Any exception raised inside the nested bind propagates straight out, before
      // fatigue_listview or any later id is examined.
      CommonTopbarBinding binding_commonTopbar = CommonTopbarBinding.bind(commonTopbar);

      id = R.id.fatigue_listview;
      FAPinnedHeaderListView fatigueListview = ViewBindings.findChildViewById(rootView, id);
      if (fatigueListview == null) {
        break missingId;
      }

      id = R.id.fatigueTopView;
      SweepGradientCircleProgressBar fatigueTopView = ViewBindings.findChildViewById(rootView, id);
      if (fatigueTopView == null) {
        break missingId;
      }

      id = R.id.is_no_data;
      LinearLayout isNoData = ViewBindings.findChildViewById(rootView, id);
      if (isNoData == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      // Taken by cast rather than lookup because the child search only looks below the root; a
      // root that is not a RelativeLayout throws ClassCastException here, after ten successful
      // lookups.
      RelativeLayout rlFatigue = (RelativeLayout) rootView;

      id = R.id.show_ecg_line_relative;
      RelativeLayout showEcgLineRelative = ViewBindings.findChildViewById(rootView, id);
      if (showEcgLineRelative == null) {
        break missingId;
      }

      id = R.id.show_message_linearlayout;
      LinearLayout showMessageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (showMessageLinearlayout == null) {
        break missingId;
      }

      id = R.id.sl;
      ScrollableLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_once_measure;
      TextView tvOnceMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceMeasure == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_tired_value;
      TextViewCustom tvTiredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTiredValue == null) {
        break missingId;
      }

      return new ActivityFatigueBinding((RelativeLayout) rootView, animationView,
          binding_commonTopbar, fatigueListview, fatigueTopView, isNoData, llTime, radioDay,
          radioGroup, radioMonth, radioWeek, rlFatigue, showEcgLineRelative, showMessageLinearlayout,
          sl, tv, tvOnceMeasure, tvRemainingTime, tvTiredValue);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_tired_value produces a
    // message ending in id/tv_tired_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
