/*
 * Connects the month fragment's fields to its inflated layout: the constructor looks up each view
 * id in the given root view and assigns the result to the matching field, and unbind sets those
 * fields back to null. It is the class that ButterKnife.bind in onCreateView uses, so the
 * fragment's view fields are set only after that call.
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

public class StepMounthFragment_ViewBinding implements Unbinder {
  private StepMounthFragment target;

  public StepMounthFragment_ViewBinding(StepMounthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the field in the message.
    target.timeline = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", TimelineView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvStepCount = Utils.findRequiredViewAsType(source, R.id.tv_step_count, "field 'mTvStepCount'", TextView.class);
    target.mTvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'mTvCalorie'", TextView.class);
    target.mProgressBarHeart = Utils.findRequiredViewAsType(source, R.id.progress_bar_heart, "field 'mProgressBarHeart'", RingProgressBar.class);
    target.mStepCount = Utils.findRequiredViewAsType(source, R.id.step_count, "field 'mStepCount'", TextView.class);
    target.mTargetCount = Utils.findRequiredViewAsType(source, R.id.target_count, "field 'mTargetCount'", TextView.class);
    target.mDistanceUnit = Utils.findRequiredViewAsType(source, R.id.distance_unit, "field 'mDistanceUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    StepMounthFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder keeps no hold on the
    // fragment afterwards.
    this.target = null;

    target.timeline = null;
    target.chart = null;
    target.mTvDistance = null;
    target.mTvStepCount = null;
    target.mTvCalorie = null;
    target.mProgressBarHeart = null;
    target.mStepCount = null;
    target.mTargetCount = null;
    target.mDistanceUnit = null;
  }
}
