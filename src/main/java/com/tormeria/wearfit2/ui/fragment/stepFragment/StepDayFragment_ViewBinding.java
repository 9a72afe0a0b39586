/*
 * Connects StepDayFragment's annotated view fields to the views of an inflated layout and clears
 * them again. The constructor finds each view by ID and casts it to the field's type. unbind nulls
 * the same fields, after which the fragment's null check in its Handler stops updating the
 * progress bar.
 */
package com.tormeria.wearfit2.ui.fragment.stepFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.HorizontalProgressBarView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.view.MyListView;

public class StepDayFragment_ViewBinding implements Unbinder {
  private StepDayFragment target;

  /**
   * findRequiredViewAsType fails when an ID is absent from the layout or has the wrong type. The
   * quoted field name appears in that failure's message.
   */
  public StepDayFragment_ViewBinding(StepDayFragment target, View source) {
    this.target = target;

    target.mLvStepDetail = Utils.findRequiredViewAsType(source, R.id.lv_step_detail, "field 'mLvStepDetail'", MyListView.class);
    target.timeline = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", TimelineView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvStepCount = Utils.findRequiredViewAsType(source, R.id.tv_step_count, "field 'mTvStepCount'", TextView.class);
    target.mTvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'mTvCalorie'", TextView.class);
    target.mHorizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontalProgressBar, "field 'mHorizontalProgressBar'", HorizontalProgressBarView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mDetailStep = Utils.findRequiredViewAsType(source, R.id.detail_step, "field 'mDetailStep'", TextView.class);
    target.mDistanceUnit = Utils.findRequiredViewAsType(source, R.id.distance_unit, "field 'mDistanceUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    StepDayFragment target = this.target;
    // A second unbind call throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the two lists must change together
    // when a binding is added or removed.
    target.mLvStepDetail = null;
    target.timeline = null;
    target.chart = null;
    target.mTvDistance = null;
    target.mTvStepCount = null;
    target.mTvCalorie = null;
    target.mHorizontalProgressBar = null;
    target.mImageView = null;
    target.mIvEdit = null;
    target.mTextView = null;
    target.mDetailStep = null;
    target.mDistanceUnit = null;
  }
}
