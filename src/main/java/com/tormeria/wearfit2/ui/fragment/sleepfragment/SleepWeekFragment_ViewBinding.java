/*
 * Connects SleepWeekFragment's nine annotated fields to views looked up by id under the given root
 * when constructed, and sets them back to null on unbind. Each lookup is required, so a missing id
 * or a view of the wrong type makes construction fail. A binding can be unbound once only.
 */
package com.tormeria.wearfit2.ui.fragment.sleepfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class SleepWeekFragment_ViewBinding implements Unbinder {
  private SleepWeekFragment target;

  /**
   * Assigns the fields of the target directly, so they must stay non-private and in the same
   * package.
   */
  public SleepWeekFragment_ViewBinding(SleepWeekFragment target, View source) {
    this.target = target;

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
  public void unbind() {
    SleepWeekFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer holds the fragment.
    this.target = null;

    target.sleep_data1 = null;
    target.sleep_data2 = null;
    target.sleep_light_data1 = null;
    target.sleep_light_data2 = null;
    target.sleep_deep_data1 = null;
    target.sleep_deep_data2 = null;
    target.timelineView = null;
    target.barChar = null;
    target.sleepWake = null;
  }
}
