/*
 * Binds the activity_bloodpress layout to typed fields: a RelativeLayout root and 24 looked-up
 * ids. These cover list, measurement and timer views, day/week/month radio buttons, text views and
 * layout containers, plus a nested binding for the included common_topbar. The inflate overloads
 * inflate the layout and pass the tree to bind. bind resolves the ids in a fixed order and stops
 * at the first absent one, throwing with its resource name, so a returned instance has every field
 * set. getRoot and rlBloodpress then refer to the same RelativeLayout.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tormeria.wearfit2.ui.view.BloopressMeasureView;
import com.tormeria.wearfit2.ui.view.CountdownTimerView;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.view.BPPinnedHeaderListView;

/**
 * All view fields are final and set once by the constructor, so a binding never switches to other
 * views after construction.
 */
public final class ActivityBloodpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final BPPinnedHeaderListView bloodPressListview;

  @NonNull
  public final BloopressMeasureView bloopressMeasureView;

  /**
   * Not a view but the binding of the common_topbar include, so the top bar's own views are
   * reached through it rather than through a field here.
   */
  @NonNull
  public final CommonTopbarBinding commonTopbar;

  @NonNull
  public final CountdownTimerView idTimer;

  @NonNull
  public final LinearLayout isNoData;

  /**
   * Typed as plain View, so code using it can rely only on View methods whatever widget the layout
   * declares.
   */
  @NonNull
  public final View lineBlood;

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
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Holds the same object as rootView; bind fills both from the one RelativeLayout cast.
   */
  @NonNull
  public final RelativeLayout rlBloodpress;

  @NonNull
  public final LinearLayout showMessageLinearlayout;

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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityBloodpressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull BPPinnedHeaderListView bloodPressListview,
      @NonNull BloopressMeasureView bloopressMeasureView, @NonNull CommonTopbarBinding commonTopbar,
      @NonNull CountdownTimerView idTimer, @NonNull LinearLayout isNoData, @NonNull View lineBlood,
      @NonNull ImageView measureStatic, @NonNull LinearLayout measureingLayout,
      @NonNull ProgressBar progressBarTime, @NonNull RadioButton radioDay,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioWeek, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout rlBloodpress, @NonNull LinearLayout showMessageLinearlayout,
      @NonNull ScrollableLayout sl, @NonNull TextView tv,
      @NonNull TextViewCustom tvMeasureValue, @NonNull TextView tvOnceMeasure,
      @NonNull TextView tvRealTimeClose, @NonNull TextView tvRealTimeMeasure) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bloodPressListview = bloodPressListview;
    this.bloopressMeasureView = bloopressMeasureView;
    this.commonTopbar = commonTopbar;
    this.idTimer = idTimer;
    this.isNoData = isNoData;
    this.lineBlood = lineBlood;
    this.measureStatic = measureStatic;
    this.measureingLayout = measureingLayout;
    this.progressBarTime = progressBarTime;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.rlBloodpress = rlBloodpress;
    this.showMessageLinearlayout = showMessageLinearlayout;
    this.sl = sl;
    this.tv = tv;
    this.tvMeasureValue = tvMeasureValue;
    this.tvOnceMeasure = tvOnceMeasure;
    this.tvRealTimeClose = tvRealTimeClose;
    this.tvRealTimeMeasure = tvRealTimeMeasure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout cast in bind, typed narrower than ViewBinding's View so callers
    // need no cast.
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityBloodpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the layout root whatever parent
    // is; parent only supplies layout parameters. The layout is attached afterwards when asked,
    // and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bloodpress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first failure ends the block, so if both radio_day
      // and tv are absent only radio_day is named.
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.blood_press_listview;
      BPPinnedHeaderListView bloodPressListview = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressListview == null) {
        break missingId;
      }

      id = R.id.bloopressMeasureView;
      BloopressMeasureView bloopressMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (bloopressMeasureView == null) {
        break missingId;
      }

      id = R.id.common_topbar;
      // Found as a plain View because its typed wrapper is the nested binding built next. That
      // binding is created before any later id is looked up, so an exception from it comes ahead
      // of a missing id_timer or any later view.
      View commonTopbar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopbar == null) {
        break missingId;
      }
      CommonTopbarBinding binding_commonTopbar = CommonTopbarBinding.bind(commonTopbar);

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

      id = R.id.line_blood;
      View lineBlood = ViewBindings.findChildViewById(rootView, id);
      if (lineBlood == null) {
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

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // This cast sits in the middle of the sequence: a root that is not a RelativeLayout throws
      // ClassCastException here. That happens before show_message_linearlayout and the later ids
      // are checked, so their absence goes unreported in that case.
      RelativeLayout rlBloodpress = (RelativeLayout) rootView;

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

      // The generic lookup's result is cast to TextViewCustom on assignment, so a different class
      // under tv_measure_value throws ClassCastException rather than being reported as missing.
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

      // rootView is cast again for the rootView field, giving the same object as rlBloodpress;
      // commonTopbar receives the nested binding rather than the include's View.
      return new ActivityBloodpressBinding((RelativeLayout) rootView, animationView,
          bloodPressListview, bloopressMeasureView, binding_commonTopbar, idTimer, isNoData,
          lineBlood, measureStatic, measureingLayout, progressBarTime, radioDay, radioGroup,
          radioMonth, radioWeek, relativeLayout1, relativeLayout2, relativeLayout3, rlBloodpress,
          showMessageLinearlayout, sl, tv, tvMeasureValue, tvOnceMeasure, tvRealTimeClose,
          tvRealTimeMeasure);
    }
    // Only reached through a break, so id holds the last id tried. For example, R.id.sl when sl
    // was absent gives "Missing required view with ID: com.tormeria.wearfit2:id/sl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
