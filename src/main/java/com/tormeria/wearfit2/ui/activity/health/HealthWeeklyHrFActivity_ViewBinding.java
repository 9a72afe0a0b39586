/*
 * Looks up each widget of the weekly health screen in an inflated view hierarchy by resource id,
 * casts it to its declared type and assigns it to the matching field of the activity. A binding is
 * created once for an activity and later released with unbind, which clears every field again. The
 * target field is the only state shared by both steps, and it also records whether unbind has
 * already run.
 */
package com.tormeria.wearfit2.ui.activity.health;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.HealthWeeklyView;
import com.tormeria.wearfit2.ui.view.PercentProgressView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;
import com.tormeria.wearfit2.ui.view.TimeClickView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

/**
 * Implements Unbinder so the caller can hold this object and release the views through the
 * Unbinder interface alone.
 */
public class HealthWeeklyHrFActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards, which is what makes a second unbind
   * fail.
   */
  private HealthWeeklyHrFActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated into the window, or every required lookup below fails.
   */
  public HealthWeeklyHrFActivity_ViewBinding(HealthWeeklyHrFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view that contains all the ids below, so the same fields can be bound from a
   * view other than the whole window.
   */
  public HealthWeeklyHrFActivity_ViewBinding(HealthWeeklyHrFActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; ButterKnife throws if the
    // id is missing or the view has another type, and the quoted text names the field in that
    // error.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    // The heart rate and blood oxygen charts are two instances of HealthWeeklyView, told apart
    // only by their ids.
    target.chart_hr = Utils.findRequiredViewAsType(source, R.id.chart_hr, "field 'chart_hr'", HealthWeeklyView.class);
    target.chart_bo = Utils.findRequiredViewAsType(source, R.id.chart_bo, "field 'chart_bo'", HealthWeeklyView.class);
    target.mTimeClick = Utils.findRequiredViewAsType(source, R.id.time_click, "field 'mTimeClick'", TimeClickView.class);
    target.mTvTotalStepCount = Utils.findRequiredViewAsType(source, R.id.tv_total_step_count, "field 'mTvTotalStepCount'", TextView.class);
    target.mTvAverageStepCountValue = Utils.findRequiredViewAsType(source, R.id.tv_average_step_count, "field 'mTvAverageStepCountValue'", TextView.class);
    target.mTvWeekCalorieValue = Utils.findRequiredViewAsType(source, R.id.tv_week_calorie, "field 'mTvWeekCalorieValue'", TextView.class);
    target.mTvWeekMileage = Utils.findRequiredViewAsType(source, R.id.tv_week_mileage, "field 'mTvWeekMileage'", TextView.class);
    target.mPbSleep = Utils.findRequiredViewAsType(source, R.id.pb_sleep, "field 'mPbSleep'", PercentProgressView.class);
    target.mTvSleepHour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_hour, "field 'mTvSleepHour'", TextView.class);
    target.mTvSleepMin = Utils.findRequiredViewAsType(source, R.id.tv_sleep_min, "field 'mTvSleepMin'", TextView.class);
    target.mTvDeepSleepHour = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep_hour, "field 'mTvDeepSleepHour'", TextView.class);
    target.mTvDeepSleepMin = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep_min, "field 'mTvDeepSleepMin'", TextView.class);
    target.mTvLightSleepHour = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep_hour, "field 'mTvLightSleepHour'", TextView.class);
    target.mTvLightSleepMin = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep_min, "field 'mTvLightSleepMin'", TextView.class);
    target.mTvAverageHrValue = Utils.findRequiredViewAsType(source, R.id.tv_average_hr_value, "field 'mTvAverageHrValue'", TextView.class);
    target.mTvHighestHrValue = Utils.findRequiredViewAsType(source, R.id.tv_highest_hr_value, "field 'mTvHighestHrValue'", TextView.class);
    target.mTvLowestHrValue = Utils.findRequiredViewAsType(source, R.id.tv_lowest_hr_value, "field 'mTvLowestHrValue'", TextView.class);
    target.mTvAverageBoValue = Utils.findRequiredViewAsType(source, R.id.tv_average_bo_value, "field 'mTvAverageBoValue'", TextView.class);
    target.mTvHighestBoValue = Utils.findRequiredViewAsType(source, R.id.tv_highest_bo_value, "field 'mTvHighestBoValue'", TextView.class);
    target.mTvLowestBoValue = Utils.findRequiredViewAsType(source, R.id.tv_lowest_bo_value, "field 'mTvLowestBoValue'", TextView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.mTvTiredValue = Utils.findRequiredViewAsType(source, R.id.tv_tired_value, "field 'mTvTiredValue'", TextView.class);
    // This field and mPgWeek share the SweepGradientCircleProgressBar type but are bound from
    // different ids.
    target.mCv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCv'", SweepGradientCircleProgressBar.class);
    target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'mTvDayCount'", TextView.class);
    target.mPgWeek = Utils.findRequiredViewAsType(source, R.id.pg_week, "field 'mPgWeek'", SweepGradientCircleProgressBar.class);
    target.mScoreHealth = Utils.findRequiredViewAsType(source, R.id.score_health, "field 'mScoreHealth'", TextView.class);
    target.mNoDataHr = Utils.findRequiredViewAsType(source, R.id.no_data_hr, "field 'mNoDataHr'", TextView.class);
    target.mNoDataBo = Utils.findRequiredViewAsType(source, R.id.no_data_bo, "field 'mNoDataBo'", TextView.class);
    target.mTvAverageWakeupValue = Utils.findRequiredViewAsType(source, R.id.tv_average_wakeup_value, "field 'mTvAverageWakeupValue'", TextView.class);
    // Binds two scroll containers separately: a ScrollableLayout here and a plain ScrollView on
    // the next line.
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollableLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, because the field is cleared before the view fields are
    // reset.
    HealthWeeklyHrFActivity target = this.target;
    // A second call finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first keeps the binding from holding the activity even though the
    // fields are reset afterwards.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer points at views of a layout
    // it has released.
    target.mCommonTopBar = null;
    target.chart_hr = null;
    target.chart_bo = null;
    target.mTimeClick = null;
    target.mTvTotalStepCount = null;
    target.mTvAverageStepCountValue = null;
    target.mTvWeekCalorieValue = null;
    target.mTvWeekMileage = null;
    target.mPbSleep = null;
    target.mTvSleepHour = null;
    target.mTvSleepMin = null;
    target.mTvDeepSleepHour = null;
    target.mTvDeepSleepMin = null;
    target.mTvLightSleepHour = null;
    target.mTvLightSleepMin = null;
    target.mTvAverageHrValue = null;
    target.mTvHighestHrValue = null;
    target.mTvLowestHrValue = null;
    target.mTvAverageBoValue = null;
    target.mTvHighestBoValue = null;
    target.mTvLowestBoValue = null;
    target.progressColorValueView = null;
    target.mTvTiredValue = null;
    target.mCv = null;
    target.mTvDayCount = null;
    target.mPgWeek = null;
    target.mScoreHealth = null;
    target.mNoDataHr = null;
    target.mNoDataBo = null;
    target.mTvAverageWakeupValue = null;
    target.mSc = null;
    // Last field cleared; any field added to the constructor must also be nulled in this list, or
    // the activity keeps that view after unbind.
    target.mSv = null;
  }
}
