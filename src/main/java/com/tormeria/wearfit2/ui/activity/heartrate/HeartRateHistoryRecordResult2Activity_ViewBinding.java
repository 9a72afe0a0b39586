/*
 * Binds a HeartRateHistoryRecordResult2Activity to its layout. The constructor assigns the
 * activity's view fields by id and routes clicks on the day, week and month radio buttons to its
 * onClick(View). unbind undoes all of it. The three clickable views are also kept in fields here,
 * so their listeners can still be removed after the activity's fields are nulled.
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

public class HeartRateHistoryRecordResult2Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private HeartRateHistoryRecordResult2Activity target;

  /**
   * These three fields receive the week, month and day buttons respectively, only so unbind can
   * clear their listeners.
   */
  private View view2131297348;

  private View view2131297347;

  private View view2131297346;

  public HeartRateHistoryRecordResult2Activity_ViewBinding(
      HeartRateHistoryRecordResult2Activity target) {
    // Searches from the decor view, so it works only after the activity has called setContentView,
    // as its onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateHistoryRecordResult2Activity_ViewBinding(
      final HeartRateHistoryRecordResult2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent from source or the
    // view has another type.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.average_state = Utils.findRequiredViewAsType(source, R.id.average_state, "field 'average_state'", TextView.class);
    target.average_value = Utils.findRequiredViewAsType(source, R.id.average_value, "field 'average_value'", TextView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.analysis_result_state = Utils.findRequiredViewAsType(source, R.id.analysis_result_state, "field 'analysis_result_state'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // Each radio button is fetched as a plain View first, so one reference serves the field, the
    // kept copy and the debouncing listener. That listener forwards the click to target.onClick.
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'mRadioWeek' and method 'onClick'");
    target.mRadioWeek = Utils.castView(view, R.id.radio_week, "field 'mRadioWeek'", RadioButton.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'mRadioMonth' and method 'onClick'");
    target.mRadioMonth = Utils.castView(view, R.id.radio_month, "field 'mRadioMonth'", RadioButton.class);
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mHrUnit = Utils.findRequiredViewAsType(source, R.id.hr_unit, "field 'mHrUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'mRadioDay' and method 'onClick'");
    target.mRadioDay = Utils.castView(view, R.id.radio_day, "field 'mRadioDay'", RadioButton.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeartRateHistoryRecordResult2Activity target = this.target;
    // Guards against a second unbind, because the first one nulled the target field.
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

    // Removing the listeners drops the anonymous classes that captured target, so these views stop
    // referencing the activity.
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
  }
}
