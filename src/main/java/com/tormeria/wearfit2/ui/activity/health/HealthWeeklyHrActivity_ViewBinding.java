/*
 * Looks up each required widget of a HealthWeeklyHrActivity layout by resource id and stores it in
 * the activity's matching field, then releases those references on request. Every lookup runs in
 * the constructor, either against the window's decor view or against a view the caller supplies. A
 * layout that lacks a listed id, or holds a view of another class under it, therefore fails when
 * the binding is built rather than on first use. The binding keeps the activity in its target
 * field until unbind clears it and sets each bound field back to null, and unbind may run only
 * once per instance.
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

public class HealthWeeklyHrActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null once unbind has run, and that null is how
     * a second unbind is detected.
     */
    private HealthWeeklyHrActivity target;

	/**
	 * Searches from the window's decor view, so the activity's content view must be set before
	 * this runs, or the first lookup fails.
	 */
	public HealthWeeklyHrActivity_ViewBinding(HealthWeeklyHrActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Stores the target first, then resolves each id under source. If a lookup throws, the
	 * activity keeps only the fields assigned before it, and the rest stay as they were.
	 */
	public HealthWeeklyHrActivity_ViewBinding(HealthWeeklyHrActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException when the id is not found under
		// source or the view found is not of the given class. The quoted field label is used only
		// in that message.
		target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
		target.mChartHr = Utils.findRequiredViewAsType(source, R.id.chart_hr, "field 'mChartHr'", HealthWeeklyView.class);
		target.mTimeClick = Utils.findRequiredViewAsType(source, R.id.time_click, "field 'mTimeClick'", TimeClickView.class);
		// Ids and field names do not always match: tv_average_step_count feeds
		// mTvAverageStepCountValue, and tv_week_calorie feeds mTvWeekCalorieValue. Pair ids with
		// fields by these lines, not by their names.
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
		// The quoted label repeats the field name exactly, without the m prefix used elsewhere, so
		// an error message names this field as declared.
		target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
		target.mTvTiredValue = Utils.findRequiredViewAsType(source, R.id.tv_tired_value, "field 'mTvTiredValue'", TextView.class);
		target.mCv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCv'", SweepGradientCircleProgressBar.class);
		target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'mTvDayCount'", TextView.class);
		target.mPgWeek = Utils.findRequiredViewAsType(source, R.id.pg_week, "field 'mPgWeek'", SweepGradientCircleProgressBar.class);
		target.mScoreHealth = Utils.findRequiredViewAsType(source, R.id.score_health, "field 'mScoreHealth'", TextView.class);
		target.mNoDataHr = Utils.findRequiredViewAsType(source, R.id.no_data_hr, "field 'mNoDataHr'", TextView.class);
		target.mTvAverageWakeupValue = Utils.findRequiredViewAsType(source, R.id.tv_average_wakeup_value, "field 'mTvAverageWakeupValue'", TextView.class);
		// mSc and mSv are resolved separately, and each lookup searches all of source, so binding
		// succeeds however the two are nested in the layout.
		target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollableLayout.class);

		target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
	}

	/**
	 * Releases the bound views; it must be called at most once for each binding.
	 */
	@Override
	public void unbind() {
		HealthWeeklyHrActivity target = this.target;
		// A repeated call finds target already null and throws at once rather than doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so this instance no longer holds the activity even though the
		// local copy is still used below.
		this.target = null;

		// Each field the constructor assigned is set to null here, so any activity code that
		// touches these widgets after unbind gets a NullPointerException; such access must stop
		// first.
		target.mCommonTopBar = null;
		target.mChartHr = null;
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
		target.progressColorValueView = null;
		target.mTvTiredValue = null;
		target.mCv = null;
		target.mTvDayCount = null;
		target.mPgWeek = null;
		target.mScoreHealth = null;
		target.mNoDataHr = null;
		target.mTvAverageWakeupValue = null;
		target.mSc = null;
		target.mSv = null;
	}
}
