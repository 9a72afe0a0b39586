/*
 * Keeps typed references to the views of the activity_oxygen1 layout, whose root is a
 * RelativeLayout. The layout holds a progress ring, a pinned-header list inside a scrollable
 * layout, day/week/month radio buttons and several text views. inflate builds the tree and
 * delegates to bind. bind checks the required children one by one in a fixed order and either
 * returns a fully populated holder or throws NullPointerException naming the first id it could not
 * find. The holder only collects views and does not change them.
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
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.view.OXPinnedHeaderListView;

public final class ActivityOxygen1Binding implements ViewBinding {
  /**
   * The same view that getRoot returns; llOxygen1 below refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final LinearLayout isNoData;

  @NonNull
  public final View lineOxygen;

  /**
   * Not found by lookup: bind assigns the root itself here, so this field is identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout llOxygen1;

  @NonNull
  public final ScrollableLayout os;

  @NonNull
  public final OXPinnedHeaderListView oxygenListview;

  @NonNull
  public final SweepGradientCircleProgressBar oxygenTopView;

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
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout showEcgLineRelative;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOnceMeasure;

  @NonNull
  public final TextView tvRealTimeClose;

  @NonNull
  public final TextView tvRealTimeMeasure;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout valueLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityOxygen1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull LinearLayout isNoData,
      @NonNull View lineOxygen, @NonNull RelativeLayout llOxygen1, @NonNull ScrollableLayout os,
      @NonNull OXPinnedHeaderListView oxygenListview,
      @NonNull SweepGradientCircleProgressBar oxygenTopView, @NonNull RadioButton radioDay,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioWeek, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout showEcgLineRelative,
      @NonNull TextView tv, @NonNull TextView tvOnceMeasure, @NonNull TextView tvRealTimeClose,
      @NonNull TextView tvRealTimeMeasure, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvValue, @NonNull LinearLayout valueLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.isNoData = isNoData;
    this.lineOxygen = lineOxygen;
    this.llOxygen1 = llOxygen1;
    this.os = os;
    this.oxygenListview = oxygenListview;
    this.oxygenTopView = oxygenTopView;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout3 = relativeLayout3;
    this.showEcgLineRelative = showEcgLineRelative;
    this.tv = tv;
    this.tvOnceMeasure = tvOnceMeasure;
    this.tvRealTimeClose = tvRealTimeClose;
    this.tvRealTimeMeasure = tvRealTimeMeasure;
    this.tvRemainingTime = tvRemainingTime;
    this.tvValue = tvValue;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOxygen1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOxygen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so adding to the parent happens only through the
    // explicit addView below. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_oxygen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOxygen1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the only normal exit that returns a holder. Any null lookup jumps past
    // the return to the error code, with id still set to the id that failed.
    missingId: {
      id = R.id.animation_view;
      // The result is assigned to a typed local, so a view with this id but of another class fails
      // with ClassCastException here rather than returning null.
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.is_no_data;
      LinearLayout isNoData = ViewBindings.findChildViewById(rootView, id);
      if (isNoData == null) {
        break missingId;
      }

      id = R.id.line_oxygen;
      // Declared as plain View, so any view class with this id is accepted.
      View lineOxygen = ViewBindings.findChildViewById(rootView, id);
      if (lineOxygen == null) {
        break missingId;
      }

      // No lookup and no id change here. A failure in a later step still reports that later step's
      // id, never the root's.
      RelativeLayout llOxygen1 = (RelativeLayout) rootView;

      id = R.id.os;
      ScrollableLayout os = ViewBindings.findChildViewById(rootView, id);
      if (os == null) {
        break missingId;
      }

      id = R.id.oxygen_listview;
      OXPinnedHeaderListView oxygenListview = ViewBindings.findChildViewById(rootView, id);
      if (oxygenListview == null) {
        break missingId;
      }

      id = R.id.oxygenTopView;
      SweepGradientCircleProgressBar oxygenTopView = ViewBindings.findChildViewById(rootView, id);
      if (oxygenTopView == null) {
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

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.show_ecg_line_relative;
      RelativeLayout showEcgLineRelative = ViewBindings.findChildViewById(rootView, id);
      if (showEcgLineRelative == null) {
        break missingId;
      }

      // Lookups after this point follow the same pattern. If, say, tv_once_measure is missing,
      // every earlier view has already been found, id equals R.id.tv_once_measure, and the message
      // names it; any later missing views go unreported.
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

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.value_layout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // The second cast matches the one made for llOxygen1, so both arguments are the same object.
      // The casts throw ClassCastException if the given root is not a RelativeLayout.
      return new ActivityOxygen1Binding((RelativeLayout) rootView, animationView, isNoData,
          lineOxygen, llOxygen1, os, oxygenListview, oxygenTopView, radioDay, radioGroup,
          radioMonth, radioWeek, relativeLayout1, relativeLayout3, showEcgLineRelative, tv,
          tvOnceMeasure, tvRealTimeClose, tvRealTimeMeasure, tvRemainingTime, tvValue, valueLayout);
    }
    // getResourceName gives the full "package:type/name" form. For example, a missing os view
    // gives "com.tormeria.wearfit2:id/os" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
