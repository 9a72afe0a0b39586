/*
 * Binds the heart-rate screen's views to fields of its activity and sends clicks on the day, week
 * and month radio buttons to the activity's onClick. The constructor finds each required view by
 * id under a source view, casts it to the field's type and stores it on the target. unbind later
 * clears those fields and detaches the three click listeners. Construction comes first, and unbind
 * may run only once per instance.
 */
package com.tormeria.wearfit2.ui.activity.heartrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.MyTextView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.HRPinnedHeadersListView;

public class HeartRate2Acitivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private HeartRate2Acitivity target;

  /**
   * Kept only so unbind can remove the day button's click listener; view7f090439 and view7f090438
   * do the same for the week and month buttons.
   */
  private View view7f090436;

  private View view7f090439;

  private View view7f090438;

  public HeartRate2Acitivity_ViewBinding(HeartRate2Acitivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's full window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRate2Acitivity_ViewBinding(final HeartRate2Acitivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another class; the quoted field name appears
    // in that error message.
    target.mSl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'mSl'", ScrollableLayout.class);
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", HRPinnedHeadersListView.class);
    target.mIsNoData = Utils.findRequiredViewAsType(source, R.id.is_no_data, "field 'mIsNoData'", LinearLayout.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    // Found untyped first so the same View can be cast into the field and also kept for removing
    // its listener.
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'mRadioDay' and method 'onClick'");
    target.mRadioDay = Utils.castView(view, R.id.radio_day, "field 'mRadioDay'", RadioButton.class);
    view7f090436 = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'mRadioWeek' and method 'onClick'");
    target.mRadioWeek = Utils.castView(view, R.id.radio_week, "field 'mRadioWeek'", RadioButton.class);
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'mRadioMonth' and method 'onClick'");
    target.mRadioMonth = Utils.castView(view, R.id.radio_month, "field 'mRadioMonth'", RadioButton.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mMyTextView = Utils.findRequiredViewAsType(source, R.id.tv_pmd, "field 'mMyTextView'", MyTextView.class);
    target.mIvBeat = Utils.findRequiredViewAsType(source, R.id.iv_beat, "field 'mIvBeat'", ImageView.class);
    target.mTvHeartValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_value, "field 'mTvHeartValue'", TextView.class);
  }

  @Override
  public void unbind() {
    HeartRate2Acitivity target = this.target;
    // A second call fails here instead of dereferencing the cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSl = null;
    target.mCommonTopBar = null;
    target.lv = null;
    target.mIsNoData = null;
    target.mAnimationView = null;
    target.mTv = null;
    target.mRadioDay = null;
    target.mRadioWeek = null;
    target.mRadioMonth = null;
    target.mRadioGroup = null;
    target.mMyTextView = null;
    target.mIvBeat = null;
    target.mTvHeartValue = null;

    // Detaching the listeners stops the buttons from keeping anonymous listeners that still
    // reference the activity.
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
  }
}
