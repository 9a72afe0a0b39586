/*
 * Attaches the views of HealthWeekly10Activity's weekly report layout to its fields and detaches
 * them again. The one-argument constructor passes the window's decor view as root, and the
 * two-argument one fills every field in turn; unbind nulls the same fields. The set covers
 * heart-rate and blood-oxygen charts and figures, steps, calories, mileage, sleep split into deep
 * and light, a tiredness value, a wake-up average, a health score and two scroll containers.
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
 * Holds the activity until unbind; a null target marks the bindings as cleared.
 */
public class HealthWeekly10Activity_ViewBinding implements Unbinder {
  private HealthWeekly10Activity target;

  public HealthWeekly10Activity_ViewBinding(HealthWeekly10Activity target) {
    // Views not yet inflated under the decor view make the lookups below throw, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HealthWeekly10Activity_ViewBinding(HealthWeekly10Activity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the quoted field, and
    // fields assigned before the failure keep their views.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, 2131296538, "field 'mCommonTopBar'", CommonTopBar.class);
    // chart_hr and chart_bo share the HealthWeeklyView class; only their ids tell them apart.
    target.chart_hr = Utils.findRequiredViewAsType(source, R.id.chart_hr, "field 'chart_hr'", HealthWeeklyView.class);
    target.chart_bo = Utils.findRequiredViewAsType(source, R.id.chart_bo, "field 'chart_bo'", HealthWeeklyView.class);
    // mTimeClick is only assigned here; the binding sets no listener on it.
    target.mTimeClick = Utils.findRequiredViewAsType(source, R.id.time_click, "field 'mTimeClick'", TimeClickView.class);
    target.mTvTotalStepCount = Utils.findRequiredViewAsType(source, R.id.tv_total_step_count, "field 'mTvTotalStepCount'", TextView.class);
    target.mTvAverageStepCountValue = Utils.findRequiredViewAsType(source, R.id.tv_average_step_count, "field 'mTvAverageStepCountValue'", TextView.class);
    target.mTvWeekCalorieValue = Utils.findRequiredViewAsType(source, R.id.tv_week_calorie, "field 'mTvWeekCalorieValue'", TextView.class);
    target.mTvWeekMileage = Utils.findRequiredViewAsType(source, R.id.tv_week_mileage, "field 'mTvWeekMileage'", TextView.class);
    // The sleep block pairs a percentage view with separate hour and minute text fields for total,
    // deep and light sleep.
    target.mPbSleep = Utils.findRequiredViewAsType(source, R.id.pb_sleep, "field 'mPbSleep'", PercentProgressView.class);
    target.mTvSleepHour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_hour, "field 'mTvSleepHour'", TextView.class);
    target.mTvSleepMin = Utils.findRequiredViewAsType(source, R.id.tv_sleep_min, "field 'mTvSleepMin'", TextView.class);
    target.mTvDeepSleepHour = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep_hour, "field 'mTvDeepSleepHour'", TextView.class);
    target.mTvDeepSleepMin = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep_min, "field 'mTvDeepSleepMin'", TextView.class);
    target.mTvLightSleepHour = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep_hour, "field 'mTvLightSleepHour'", TextView.class);
    target.mTvLightSleepMin = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep_min, "field 'mTvLightSleepMin'", TextView.class);
    // Heart-rate and blood-oxygen each get an average, highest and lowest text field, bound in
    // that order.
    target.mTvAverageHrValue = Utils.findRequiredViewAsType(source, R.id.tv_average_hr_value, "field 'mTvAverageHrValue'", TextView.class);
    target.mTvHighestHrValue = Utils.findRequiredViewAsType(source, R.id.tv_highest_hr_value, "field 'mTvHighestHrValue'", TextView.class);
    target.mTvLowestHrValue = Utils.findRequiredViewAsType(source, R.id.tv_lowest_hr_value, "field 'mTvLowestHrValue'", TextView.class);
    target.mTvAverageBoValue = Utils.findRequiredViewAsType(source, R.id.tv_average_bo_value, "field 'mTvAverageBoValue'", TextView.class);
    target.mTvHighestBoValue = Utils.findRequiredViewAsType(source, R.id.tv_highest_bo_value, "field 'mTvHighestBoValue'", TextView.class);
    target.mTvLowestBoValue = Utils.findRequiredViewAsType(source, R.id.tv_lowest_bo_value, "field 'mTvLowestBoValue'", TextView.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.mTvTiredValue = Utils.findRequiredViewAsType(source, R.id.tv_tired_value, "field 'mTvTiredValue'", TextView.class);
    // mCv and mPgWeek are both SweepGradientCircleProgressBar instances bound from different ids.
    target.mCv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCv'", SweepGradientCircleProgressBar.class);
    target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'mTvDayCount'", TextView.class);
    target.mPgWeek = Utils.findRequiredViewAsType(source, R.id.pg_week, "field 'mPgWeek'", SweepGradientCircleProgressBar.class);
    target.mScoreHealth = Utils.findRequiredViewAsType(source, R.id.score_health, "field 'mScoreHealth'", TextView.class);
    // Only the two charts have no-data text views; this binding has no blood-pressure fields,
    // unlike HealthWeeklyActivity_ViewBinding.
    target.mNoDataHr = Utils.findRequiredViewAsType(source, R.id.no_data_hr, "field 'mNoDataHr'", TextView.class);
    target.mNoDataBo = Utils.findRequiredViewAsType(source, R.id.no_data_bo, "field 'mNoDataBo'", TextView.class);
    target.mTvAverageWakeupValue = Utils.findRequiredViewAsType(source, R.id.tv_average_wakeup_value, "field 'mTvAverageWakeupValue'", TextView.class);
    // mSc is the custom ScrollableLayout and mSv a plain ScrollView; both are bound as separate
    // fields.
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollableLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    HealthWeekly10Activity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views; any later use of these
    // fields sees null.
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
    target.mSv = null;
  }
}
