/*
 * Connects a SleepMonthFragment to the views of its inflated layout, including the timeline and
 * bar chart, and later releases them through ButterKnife's Unbinder contract. The constructor
 * looks up each id in the source view and assigns the fragment field. unbind nulls those fields,
 * which is why the fragment's onPostExecute and updateUI check for null views.
 */
package com.tormeria.wearfit2.ui.fragment.sleepfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class SleepMonthFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null so that a repeat call can be detected.
   */
  private SleepMonthFragment target;

  @UiThread
  public SleepMonthFragment_ViewBinding(SleepMonthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so each
    // listed id must exist in fragment_sleep_month with the stated type.
    target.sleep_data1 = Utils.findRequiredViewAsType(source, R.id.sleep_data1, "field 'sleep_data1'", TextView.class);
    target.sleep_data2 = Utils.findRequiredViewAsType(source, R.id.sleep_data2, "field 'sleep_data2'", TextView.class);
    target.sleep_light_data1 = Utils.findRequiredViewAsType(source, R.id.sleep_light_data1, "field 'sleep_light_data1'", TextView.class);
    target.sleep_light_data2 = Utils.findRequiredViewAsType(source, R.id.sleep_light_data2, "field 'sleep_light_data2'", TextView.class);
    target.sleep_deep_data1 = Utils.findRequiredViewAsType(source, R.id.sleep_deep_data1, "field 'sleep_deep_data1'", TextView.class);
    target.sleep_deep_data2 = Utils.findRequiredViewAsType(source, R.id.sleep_deep_data2, "field 'sleep_deep_data2'", TextView.class);
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
    target.barChar = Utils.findRequiredViewAsType(source, R.id.barChar, "field 'barChar'", BarChart.class);
    target.sleepWake = Utils.findRequiredViewAsType(source, R.id.sleep_wake, "field 'sleepWake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This reference is cleared before the fields, so any second unbind call fails on the check
    // above.
    this.target = null;

    target.sleep_data1 = null;
    target.sleep_data2 = null;
    target.sleep_light_data1 = null;
    target.sleep_light_data2 = null;
    target.sleep_deep_data1 = null;
    target.sleep_deep_data2 = null;
    target.timelineView = null;
    // Once barChar is null, the fragment's onPostExecute skips setData.
    target.barChar = null;
    target.sleepWake = null;
  }
}
