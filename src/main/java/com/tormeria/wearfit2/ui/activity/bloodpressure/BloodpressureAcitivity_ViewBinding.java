/*
 * Looks up the views of the blood-pressure screen in a layout and stores them in the matching
 * fields of BloodpressureAcitivity, then clears those fields again on unbind. The single-argument
 * constructor searches the activity's window decor view, while the two-argument form searches any
 * given root, so every field is filled before the activity uses it. unbind must run once after
 * binding. The stored target is the only state the methods share, and nulling it makes a second
 * unbind fail.
 */
package com.tormeria.wearfit2.ui.activity.bloodpressure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.BloopressMeasureView;
import com.tormeria.wearfit2.ui.view.CountdownTimerView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.BPPinnedHeaderListView;

public class BloodpressureAcitivity_ViewBinding implements Unbinder {
  /**
   * The activity whose package-visible fields are written directly. It is set in the constructor
   * and set to null by unbind, which uses it to detect a repeat call.
   */
  private BloodpressureAcitivity target;

  public BloodpressureAcitivity_ViewBinding(BloodpressureAcitivity target) {
    // Uses the decor view so lookups cover the whole window content set by setContentView, which
    // therefore has to run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root view that contains all the ids below. Each lookup through
   * Utils.findRequiredViewAsType throws IllegalStateException, naming the field in its message,
   * when an id is missing or its view has a different class. A layout change therefore fails at
   * bind time rather than as a later null or cast failure.
   */
  public BloodpressureAcitivity_ViewBinding(BloodpressureAcitivity target, View source) {
    this.target = target;

    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.measureing_layout = Utils.findRequiredViewAsType(source, R.id.measureing_layout, "field 'measureing_layout'", LinearLayout.class);
    target.measure_static = Utils.findRequiredViewAsType(source, R.id.measure_static, "field 'measure_static'", ImageView.class);
    target.radio_day = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radio_day'", RadioButton.class);
    target.radio_week = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radio_week'", RadioButton.class);
    target.radio_month = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radio_month'", RadioButton.class);
    target.bloodPressListview = Utils.findRequiredViewAsType(source, R.id.blood_press_listview, "field 'bloodPressListview'", BPPinnedHeaderListView.class);
    target.rlBloodpress = Utils.findRequiredViewAsType(source, R.id.rl_bloodpress, "field 'rlBloodpress'", RelativeLayout.class);
    target.tv_once_measure = Utils.findRequiredViewAsType(source, R.id.tv_once_measure, "field 'tv_once_measure'", TextView.class);
    target.tv_real_time_measure = Utils.findRequiredViewAsType(source, R.id.tv_real_time_measure, "field 'tv_real_time_measure'", TextView.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'mSl'", ScrollableLayout.class);
    target.mShowMessageLinearlayout = Utils.findRequiredViewAsType(source, R.id.show_message_linearlayout, "field 'mShowMessageLinearlayout'", LinearLayout.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mIsNoData = Utils.findRequiredViewAsType(source, R.id.isNoData, "field 'mIsNoData'", LinearLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // A plain View lookup with no type check, since this field takes any view class for this id.
    target.lineBlood = Utils.findRequiredView(source, R.id.line_blood, "field 'lineBlood'");
    target.bloopressMeasureView = Utils.findRequiredViewAsType(source, R.id.bloopressMeasureView, "field 'bloopressMeasureView'", BloopressMeasureView.class);
    target.tv_measure_value = Utils.findRequiredViewAsType(source, R.id.tv_measure_value, "field 'tv_measure_value'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.id_timer, "field 'timer'", CountdownTimerView.class);
    target.progressBarTime = Utils.findRequiredViewAsType(source, R.id.progressBarTime, "field 'progressBarTime'", ProgressBar.class);
    target.tv_real_time_close = Utils.findRequiredViewAsType(source, R.id.tv_real_time_close, "field 'tv_real_time_close'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodpressureAcitivity target = this.target;
    // Guards against a second unbind: the target is read into a local first, then the field is
    // cleared so that the next call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the activity drop its views after teardown. The fields
    // stay null afterwards, so the activity must not touch them once unbound.
    target.mCommonTopBar = null;
    target.measureing_layout = null;
    target.measure_static = null;
    target.radio_day = null;
    target.radio_week = null;
    target.radio_month = null;
    target.bloodPressListview = null;
    target.rlBloodpress = null;
    target.tv_once_measure = null;
    target.tv_real_time_measure = null;
    target.mSl = null;
    target.mShowMessageLinearlayout = null;
    target.mAnimationView = null;
    target.mTv = null;
    target.mIsNoData = null;
    target.mRadioGroup = null;
    target.lineBlood = null;
    target.bloopressMeasureView = null;
    target.tv_measure_value = null;
    target.relativeLayout1 = null;
    target.relativeLayout2 = null;
    target.relativeLayout3 = null;
    target.timer = null;
    target.progressBarTime = null;
    target.tv_real_time_close = null;
  }
}
