/*
 * Binds the views of a FatigueActivity layout to the activity's fields, and later clears them. The
 * constructor looks up each view by id under a source view with Butter Knife's
 * findRequiredViewAsType, which throws if a view is absent or has another type, and stores it in
 * the matching field. unbind drops the activity reference and nulls every bound field, and it may
 * run only once. The one-argument constructor searches the window's decor view, so the layout must
 * already be set.
 */
package com.tormeria.wearfit2.ui.activity.fatigue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.FAPinnedHeaderListView;

public class FatigueActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null afterwards is the only marker that the
   * bindings were cleared.
   */
  private FatigueActivity target;

  public FatigueActivity_ViewBinding(FatigueActivity target) {
    // The decor view is the root of the whole window, so ids are found anywhere in the activity,
    // but only after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public FatigueActivity_ViewBinding(FatigueActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter; the quoted field name only
    // appears in the error raised when the id is missing.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.radio_day = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radio_day'", TextView.class);
    target.radio_week = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radio_week'", TextView.class);
    target.radio_month = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radio_month'", TextView.class);
    target.rlFatigue = Utils.findRequiredViewAsType(source, R.id.rl_fatigue, "field 'rlFatigue'", RelativeLayout.class);
    target.fatigueListview = Utils.findRequiredViewAsType(source, R.id.fatigue_listview, "field 'fatigueListview'", FAPinnedHeaderListView.class);
    target.tv_once_measure = Utils.findRequiredViewAsType(source, R.id.tv_once_measure, "field 'tv_once_measure'", TextView.class);
    target.tv_tired_value = Utils.findRequiredViewAsType(source, R.id.tv_tired_value, "field 'tv_tired_value'", TextView.class);
    target.tv_remaining_time = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tv_remaining_time'", TextView.class);
    // The field and id names differ here, so a renamed id in the layout must be changed on this
    // line too.
    target.circleValueView = Utils.findRequiredViewAsType(source, R.id.fatigueTopView, "field 'circleValueView'", SweepGradientCircleProgressBar.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'mSl'", ScrollableLayout.class);
    target.mShowEcgLineRelative = Utils.findRequiredViewAsType(source, R.id.show_ecg_line_relative, "field 'mShowEcgLineRelative'", RelativeLayout.class);
    target.mShowMessageLinearlayout = Utils.findRequiredViewAsType(source, R.id.show_message_linearlayout, "field 'mShowMessageLinearlayout'", LinearLayout.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mIsNoData = Utils.findRequiredViewAsType(source, R.id.is_no_data, "field 'mIsNoData'", LinearLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FatigueActivity target = this.target;
    // A second unbind throws instead of silently nulling fields of an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call always hits the check above.
    this.target = null;

    // Nulling each field stops the activity from holding the views once the bindings are cleared.
    target.mCommonTopBar = null;
    target.radio_day = null;
    target.radio_week = null;
    target.radio_month = null;
    target.rlFatigue = null;
    target.fatigueListview = null;
    target.tv_once_measure = null;
    target.tv_tired_value = null;
    target.tv_remaining_time = null;
    target.circleValueView = null;
    target.mLlTime = null;
    target.mSl = null;
    target.mShowEcgLineRelative = null;
    target.mShowMessageLinearlayout = null;
    target.mAnimationView = null;
    target.mTv = null;
    target.mIsNoData = null;
    target.mRadioGroup = null;
  }
}
