/*
 * Wires HeartRateHistoryRecordResultActivity to its layout in the form ButterKnife generates. The
 * constructor looks up each required view by id under a root view, stores it in the activity's
 * fields and attaches click listeners to the three radio buttons that forward to the activity's
 * onClick. The radio views are also kept in this object so unbind can detach their listeners.
 * unbind nulls every field it set and can be called only once.
 */
package com.tormeria.wearfit2.ui.activity.heartrate;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class HeartRateHistoryRecordResultActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until the first unbind.
   */
  private HeartRateHistoryRecordResultActivity target;

  /**
   * Holds the radio_week view only so unbind can remove its click listener.
   */
  private View view1beb;

  /**
   * Holds the radio_month view so unbind can remove its click listener.
   */
  private View view1c37;

  /**
   * Holds the radio_day view so unbind can remove its click listener.
   */
  private View view1bf7;

  public HeartRateHistoryRecordResultActivity_ViewBinding(HeartRateHistoryRecordResultActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateHistoryRecordResultActivity_ViewBinding(final HeartRateHistoryRecordResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, so a layout missing any of
    // these views fails at bind time instead of later.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.average_state = Utils.findRequiredViewAsType(source, R.id.average_state, "field 'average_state'", TextView.class);
    target.average_value = Utils.findRequiredViewAsType(source, R.id.average_value, "field 'average_value'", TextView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.analysis_result_state = Utils.findRequiredViewAsType(source, R.id.analysis_result_state, "field 'analysis_result_state'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // The view is fetched untyped first because it is needed twice, as the typed field and as the
    // holder of the click listener.
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'mRadioWeek' and method 'onClick'");
    target.mRadioWeek = Utils.castView(view, R.id.radio_week, "field 'mRadioWeek'", RadioButton.class);
    view1beb = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, which keeps a quick double tap
    // from starting the history activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'mRadioMonth' and method 'onClick'");
    target.mRadioMonth = Utils.castView(view, R.id.radio_month, "field 'mRadioMonth'", RadioButton.class);
    view1c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and unit label get fields only, with no listeners.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mHrUnit = Utils.findRequiredViewAsType(source, R.id.hr_unit, "field 'mHrUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'mRadioDay' and method 'onClick'");
    target.mRadioDay = Utils.castView(view, R.id.radio_day, "field 'mRadioDay'", RadioButton.class);
    view1bf7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeartRateHistoryRecordResultActivity target = this.target;
    // A second unbind fails loudly rather than silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.root = null;
    target.average_state = null;
    target.average_value = null;
    target.progressColorValueView = null;
    target.analysis_result_state = null;
    target.mTvResult = null;
    target.mRadioWeek = null;
    target.mRadioMonth = null;
    target.mRadioGroup = null;
    target.mHrUnit = null;
    target.mRadioDay = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it referenced.
    view1beb.setOnClickListener(null);
    view1beb = null;
    view1c37.setOnClickListener(null);
    view1c37 = null;
    view1bf7.setOnClickListener(null);
    view1bf7 = null;
  }
}
