/*
 * Connects a SleepDayFragment to the views of its inflated layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view id in the source
 * view and stores it in the matching fragment field. unbind clears those same fields so the
 * fragment stops holding the destroyed view tree. Each instance binds once and may be unbound only
 * once.
 */
package com.tormeria.wearfit2.ui.fragment.sleepfragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.SleepdeailView;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class SleepDayFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null so that a repeat call can be detected.
   */
  private SleepDayFragment target;

  @UiThread
  public SleepDayFragment_ViewBinding(SleepDayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so every listed id must exist in the layout with the stated type. The quoted text
    // names the field in that error.
    target.sleep_data1 = Utils.findRequiredViewAsType(source, R.id.sleep_data1, "field 'sleep_data1'", TextView.class);
    target.sleep_data2 = Utils.findRequiredViewAsType(source, R.id.sleep_data2, "field 'sleep_data2'", TextView.class);
    target.sleep_wake_data1 = Utils.findRequiredViewAsType(source, R.id.sleep_wake_data1, "field 'sleep_wake_data1'", TextView.class);
    target.sleep_light_data1 = Utils.findRequiredViewAsType(source, R.id.sleep_light_data1, "field 'sleep_light_data1'", TextView.class);
    target.sleep_light_data2 = Utils.findRequiredViewAsType(source, R.id.sleep_light_data2, "field 'sleep_light_data2'", TextView.class);
    target.sleep_deep_data1 = Utils.findRequiredViewAsType(source, R.id.sleep_deep_data1, "field 'sleep_deep_data1'", TextView.class);
    target.sleep_deep_data2 = Utils.findRequiredViewAsType(source, R.id.sleep_deep_data2, "field 'sleep_deep_data2'", TextView.class);
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
    target.sleepdeailView = Utils.findRequiredViewAsType(source, R.id.sleepdeailView, "field 'sleepdeailView'", SleepdeailView.class);
    target.listViewSleep = Utils.findRequiredViewAsType(source, R.id.listView_sleep, "field 'listViewSleep'", ListView.class);
    target.sleepDetail = Utils.findRequiredViewAsType(source, R.id.sleep_detail, "field 'sleepDetail'", TextView.class);
    target.sleepDayDetail = Utils.findRequiredViewAsType(source, R.id.sleep_day_detail, "field 'sleepDayDetail'", TextView.class);
    target.mSleepEvaluate = Utils.findRequiredViewAsType(source, R.id.sleep_evaluate, "field 'mSleepEvaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This reference is cleared before the fields, so any second unbind call fails on the check
    // above.
    this.target = null;

    // Each field set in the constructor is nulled here, in the same set, so no bound view stays
    // reachable from the fragment.
    target.sleep_data1 = null;
    target.sleep_data2 = null;
    target.sleep_wake_data1 = null;
    target.sleep_light_data1 = null;
    target.sleep_light_data2 = null;
    target.sleep_deep_data1 = null;
    target.sleep_deep_data2 = null;
    target.timelineView = null;
    target.sleepdeailView = null;
    target.listViewSleep = null;
    target.sleepDetail = null;
    target.sleepDayDetail = null;
    target.mSleepEvaluate = null;
  }
}
