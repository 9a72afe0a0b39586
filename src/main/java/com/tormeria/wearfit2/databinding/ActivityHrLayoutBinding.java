/*
 * Binds the activity_hr_layout layout to typed references. inflate builds the view tree and passes
 * its root to bind. bind looks up each of the 23 child views by id and hands them, with the root,
 * to the private constructor. The lookups run in a fixed order and stop at the first id that is
 * not found, which becomes a NullPointerException naming that resource. The resulting object only
 * holds final references: widgets are reached through its public fields and the whole tree through
 * getRoot.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.CountdownTimerView;
import com.tormeria.wearfit2.ui.view.HeartRateMeasureCureView;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.view.HRPinnedHeaderListView;

/**
 * The constructor is private, so instances come only from bind or inflate. Each field is assigned
 * once there and never reassigned.
 */
public final class ActivityHrLayoutBinding implements ViewBinding {
  /**
   * This is the view given to bind, narrowed to RelativeLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final HeartRateMeasureCureView heartMeasureView;

  @NonNull
  public final CountdownTimerView idTimer;

  @NonNull
  public final LinearLayout isNoData;

  @NonNull
  public final View line;

  @NonNull
  public final HRPinnedHeaderListView lv;

  @NonNull
  public final ImageView measureStatic;

  @NonNull
  public final LinearLayout measureingLayout;

  @NonNull
  public final ProgressBar progressBarTime;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  @NonNull
  public final RelativeLayout rlMeasureBtn;

  @NonNull
  public final RelativeLayout rlMeasureing;

  @NonNull
  public final RelativeLayout rlRealTimeMeasure;

  @NonNull
  public final ScrollableLayout sl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextViewCustom tvMeasureValue;

  @NonNull
  public final TextView tvOnceMeasure;

  @NonNull
  public final TextView tvRealTimeClose;

  @NonNull
  public final TextView tvRealTimeMeasure;

  /**
   * Every argument has already been checked for null by bind before this runs, which is what makes
   * the NonNull annotations on the fields hold.
   */
  private ActivityHrLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull FrameLayout bannerContainer,
      @NonNull HeartRateMeasureCureView heartMeasureView, @NonNull CountdownTimerView idTimer,
      @NonNull LinearLayout isNoData, @NonNull View line, @NonNull HRPinnedHeaderListView lv,
      @NonNull ImageView measureStatic, @NonNull LinearLayout measureingLayout,
      @NonNull ProgressBar progressBarTime, @NonNull RadioButton radioDay,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMonth, @NonNull RadioButton radioWeek,
      @NonNull RelativeLayout rlMeasureBtn, @NonNull RelativeLayout rlMeasureing,
      @NonNull RelativeLayout rlRealTimeMeasure, @NonNull ScrollableLayout sl,
      @NonNull TextView tv, @NonNull TextViewCustom tvMeasureValue, @NonNull TextView tvOnceMeasure,
      @NonNull TextView tvRealTimeClose, @NonNull TextView tvRealTimeMeasure) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannerContainer = bannerContainer;
    this.heartMeasureView = heartMeasureView;
    this.idTimer = idTimer;
    this.isNoData = isNoData;
    this.line = line;
    this.lv = lv;
    this.measureStatic = measureStatic;
    this.measureingLayout = measureingLayout;
    this.progressBarTime = progressBarTime;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.rlMeasureBtn = rlMeasureBtn;
    this.rlMeasureing = rlMeasureing;
    this.rlRealTimeMeasure = rlRealTimeMeasure;
    this.sl = sl;
    this.tv = tv;
    this.tvMeasureValue = tvMeasureValue;
    this.tvOnceMeasure = tvOnceMeasure;
    this.tvRealTimeClose = tvRealTimeClose;
    this.tvRealTimeMeasure = tvRealTimeMeasure;
  }

  /**
   * Returns the same root object that bind received, not a new inflation. For either inflate
   * overload this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build the root's layout params from, so
   * the caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static ActivityHrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityHrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is wanted, so inflate returns the
    // layout's own root rather than the parent, and bind receives the right view. The parent is
    // passed only so the root gets layout params generated by it.
    View root = inflater.inflate(R.layout.activity_hr_layout, parent, false);
    if (attachToParent) {
      // Adding the view separately keeps the returned root the same whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's children and their descendants, not the
   * root itself. The root must be a RelativeLayout. The cast happens only after all lookups
   * succeed, so a root of another type shows up as a ClassCastException rather than as the
   * missing-view error.
   */
  @NonNull
  public static ActivityHrLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is set before each lookup, so when the block is left by break it holds the id that
    // failed. For example, if animation_view is found but bannerContainer is not, the block exits
    // with id equal to R.id.bannerContainer, and no later id is checked.
    missingId: {
      id = R.id.animation_view;
      // The generic result is assigned to the declared type. A view found under this id but of
      // another class therefore throws ClassCastException here instead of yielding null.
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.heartMeasureView;
      HeartRateMeasureCureView heartMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (heartMeasureView == null) {
        break missingId;
      }

      id = R.id.id_timer;
      CountdownTimerView idTimer = ViewBindings.findChildViewById(rootView, id);
      if (idTimer == null) {
        break missingId;
      }

      id = R.id.is_no_data;
      LinearLayout isNoData = ViewBindings.findChildViewById(rootView, id);
      if (isNoData == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      HRPinnedHeaderListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.measure_static;
      ImageView measureStatic = ViewBindings.findChildViewById(rootView, id);
      if (measureStatic == null) {
        break missingId;
      }

      id = R.id.measureing_layout;
      LinearLayout measureingLayout = ViewBindings.findChildViewById(rootView, id);
      if (measureingLayout == null) {
        break missingId;
      }

      id = R.id.progressBarTime;
      ProgressBar progressBarTime = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTime == null) {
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

      id = R.id.rl_measure_btn;
      RelativeLayout rlMeasureBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlMeasureBtn == null) {
        break missingId;
      }

      id = R.id.rl_measureing;
      RelativeLayout rlMeasureing = ViewBindings.findChildViewById(rootView, id);
      if (rlMeasureing == null) {
        break missingId;
      }

      id = R.id.rl_real_time_measure;
      RelativeLayout rlRealTimeMeasure = ViewBindings.findChildViewById(rootView, id);
      if (rlRealTimeMeasure == null) {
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

      id = R.id.tv_measure_value;
      TextViewCustom tvMeasureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureValue == null) {
        break missingId;
      }

      id = R.id.tv_once_measure;
      TextView tvOnceMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceMeasure == null) {
        break missingId;
      }

      id = R.id.tv_real_time_close;
      TextView tvRealTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeClose == null) {
        break missingId;
      }

      id = R.id.tv_real_time_measure;
      TextView tvRealTimeMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeMeasure == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. The argument order must match
      // the constructor's parameter order: radioDay, radioMonth and radioWeek share a type, as do
      // the four plain TextViews, so a swap would still compile.
      return new ActivityHrLayoutBinding((RelativeLayout) rootView, animationView, bannerContainer,
          heartMeasureView, idTimer, isNoData, line, lv, measureStatic, measureingLayout,
          progressBarTime, radioDay, radioGroup, radioMonth, radioWeek, rlMeasureBtn,
          rlMeasureing, rlRealTimeMeasure, sl, tv, tvMeasureValue, tvOnceMeasure, tvRealTimeClose,
          tvRealTimeMeasure);
    }
    // This is reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing bannerContainer produces a message ending in
    // id/bannerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
