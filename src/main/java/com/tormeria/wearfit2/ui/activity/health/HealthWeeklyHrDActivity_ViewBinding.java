/*
 * Binds the widgets of a HealthWeeklyHrDActivity layout to that activity's fields, including two
 * HealthWeeklyView charts found under chart_hr and chart_bp and their summary and no-data text
 * views. The constructor resolves every id at once, either from the window's decor view or from a
 * caller-supplied view. If an id is missing or its view has the wrong class, the error surfaces
 * during construction. The instance keeps the activity until unbind. unbind then nulls the target
 * reference and each field bound here, and a second call throws.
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

public class HealthWeeklyHrDActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity, non-null from construction until unbind; its null state guards against
     * unbinding twice.
     */
    private HealthWeeklyHrDActivity target;

	/**
	 * Uses the decor view as the search root, so call this only after the activity's content view
	 * exists.
	 */
	public HealthWeeklyHrDActivity_ViewBinding(HealthWeeklyHrDActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Assigns target before any lookup. Fields are then filled one at a time, so a lookup that
	 * throws leaves earlier fields set and later ones untouched.
	 */
	public HealthWeeklyHrDActivity_ViewBinding(HealthWeeklyHrDActivity target, View source) {
		this.target = target;

		// Each call throws IllegalStateException when the id is absent under source or the view is
		// not an instance of the given class. The quoted label only names the field in that error.
		target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
		// chart_hr and chart_bp are both HealthWeeklyView but live under separate ids; swapping
		// the ids would still bind without error, so check these two lines when editing the
		// layout.
		target.chart_hr = Utils.findRequiredViewAsType(source, R.id.chart_hr, "field 'chart_hr'", HealthWeeklyView.class);
		target.chart_bp = Utils.findRequiredViewAsType(source, R.id.chart_bp, "field 'chart_bp'", HealthWeeklyView.class);
		target.mTimeClick = Utils.findRequiredViewAsType(source, R.id.time_click, "field 'mTimeClick'", TimeClickView.class);
		target.mTvTotalStepCount = Utils.findRequiredViewAsType(source, R.id.tv_total_step_count, "field 'mTvTotalStepCount'", TextView.class);
		// The id tv_average_step_count is bound to mTvAverageStepCountValue, and tv_week_calorie
		// to mTvWeekCalorieValue. Ids and fields must be matched by these lines rather than by
		// spelling.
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
		// The three bp text views are bound with the same id-to-field pattern as the three hr
		// values above them.
		target.mTvAverageBpValue = Utils.findRequiredViewAsType(source, R.id.tv_average_bp_value, "field 'mTvAverageBpValue'", TextView.class);
		target.mTvHighestBpValue = Utils.findRequiredViewAsType(source, R.id.tv_highest_bp_value, "field 'mTvHighestBpValue'", TextView.class);
		target.mTvLowestBpValue = Utils.findRequiredViewAsType(source, R.id.tv_lowest_bp_value, "field 'mTvLowestBpValue'", TextView.class);
		// The label keeps this field's exact name, which has no m prefix, so failure messages
		// point to the declared field.
		target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
		target.mTvTiredValue = Utils.findRequiredViewAsType(source, R.id.tv_tired_value, "field 'mTvTiredValue'", TextView.class);
		target.mCv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCv'", SweepGradientCircleProgressBar.class);
		target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'mTvDayCount'", TextView.class);
		target.mPgWeek = Utils.findRequiredViewAsType(source, R.id.pg_week, "field 'mPgWeek'", SweepGradientCircleProgressBar.class);
		target.mScoreHealth = Utils.findRequiredViewAsType(source, R.id.score_health, "field 'mScoreHealth'", TextView.class);
		target.mNoDataHr = Utils.findRequiredViewAsType(source, R.id.no_data_hr, "field 'mNoDataHr'", TextView.class);
		// mNoDataBp sits beside mNoDataHr; both are plain TextView lookups and must exist in the
		// layout even when the screen hides them.
		target.mNoDataBp = Utils.findRequiredViewAsType(source, R.id.no_data_bp, "field 'mNoDataBp'", TextView.class);
		target.mTvAverageWakeupValue = Utils.findRequiredViewAsType(source, R.id.tv_average_wakeup_value, "field 'mTvAverageWakeupValue'", TextView.class);
		// mSc and mSv are resolved independently from source, so their nesting in the layout does
		// not affect binding.
		target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollableLayout.class);

		target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
	}

	/**
	 * Drops every reference this binding set; valid only once per instance.
	 */
	@Override
	public void unbind() {
		HealthWeeklyHrDActivity target = this.target;
		// A null target means unbind already ran, so the second call fails fast with
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so this binding stops holding the activity while
		// the local copy finishes the work.
		this.target = null;

		// Nulls the same set of fields the constructor filled. The activity must not use these
		// widgets after this point, or it will hit a NullPointerException.
		target.mCommonTopBar = null;
		target.chart_hr = null;
		target.chart_bp = null;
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
		target.mTvAverageBpValue = null;
		target.mTvHighestBpValue = null;
		target.mTvLowestBpValue = null;
		target.progressColorValueView = null;
		target.mTvTiredValue = null;
		target.mCv = null;
		target.mTvDayCount = null;
		target.mPgWeek = null;
		target.mScoreHealth = null;
		target.mNoDataHr = null;
		target.mNoDataBp = null;
		target.mTvAverageWakeupValue = null;
		target.mSc = null;
		target.mSv = null;
	}
}
