/*
 * Connects the week fragment's fields to its inflated layout: the constructor finds each view id
 * in the given root view and assigns it to the matching field, and unbind sets those fields back
 * to null. ButterKnife.bind in onCreateView uses this class, so the fragment's view fields are set
 * only after that call.
 */
package com.tormeria.wearfit2.ui.fragment.stepFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;

public class StepWeekFragment_ViewBinding implements Unbinder {
  private StepWeekFragment target;

  public StepWeekFragment_ViewBinding(StepWeekFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the field in the message.
    target.mTimeline = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'mTimeline'", TimelineView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", BarChart.class);
    target.mProgressBarHeart = Utils.findRequiredViewAsType(source, R.id.progress_bar_heart, "field 'mProgressBarHeart'", RingProgressBar.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvStepCount = Utils.findRequiredViewAsType(source, R.id.tv_step_count, "field 'mTvStepCount'", TextView.class);
    target.mTvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'mTvCalorie'", TextView.class);
    target.mStepCount = Utils.findRequiredViewAsType(source, R.id.step_count, "field 'mStepCount'", TextView.class);
    target.mTargetCount = Utils.findRequiredViewAsType(source, R.id.target_count, "field 'mTargetCount'", TextView.class);
    target.mDistanceUnit = Utils.findRequiredViewAsType(source, R.id.distance_unit, "field 'mDistanceUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    StepWeekFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder keeps no hold on the
    // fragment afterwards.
    this.target = null;

    target.mTimeline = null;
    target.mChart = null;
    target.mProgressBarHeart = null;
    target.mTvDistance = null;
    target.mTvStepCount = null;
    target.mTvCalorie = null;
    target.mStepCount = null;
    target.mTargetCount = null;
    target.mDistanceUnit = null;
  }
}
