/*
 * Binds the widgets of a HealthWeeklyHrEActivity layout to the activity's fields: three
 * HealthWeeklyView charts under chart_hr, chart_bo and chart_bp, their average, highest and lowest
 * text views, and their no-data labels. The constructor binds them along with the step, sleep and
 * score views. All lookups run in the constructor against the window's decor view or a supplied
 * root, so a missing or mistyped view is reported when the binding is created. The binding holds
 * the activity until unbind, which nulls that reference and each field set here. unbind throws if
 * called a second time.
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

public class HealthWeeklyHrEActivity_ViewBinding implements Unbinder {
    /**
     * Target activity; it stays non-null until unbind, and unbind relies on its null state to
     * reject a repeated call.
     */
    private HealthWeeklyHrEActivity target;

	/**
	 * Takes the decor view as the root, which requires the content view to be set beforehand, or
	 * the first required lookup fails.
	 */
	public HealthWeeklyHrEActivity_ViewBinding(HealthWeeklyHrEActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Sets target first and then fills fields in order. When a lookup throws, only the fields
	 * before it are assigned, and target is already set.
	 */
	public HealthWeeklyHrEActivity_ViewBinding(HealthWeeklyHrEActivity target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException if the id is absent under source or the view
		// found is not of the stated class. The quoted text only labels the field in that message.
		target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
		// The three charts share the HealthWeeklyView class, so an id swapped between chart_hr,
		// chart_bo and chart_bp binds without any error; the id on each line decides which chart a
		// field gets.
		target.chart_hr = Utils.findRequiredViewAsType(source, R.id.chart_hr, "field 'chart_hr'", HealthWeeklyView.class);
		target.chart_bo = Utils.findRequiredViewAsType(source, R.id.chart_bo, "field 'chart_bo'", HealthWeeklyView.class);
		target.chart_bp = Utils.findRequiredViewAsType(source, R.id.chart_bp, "field 'chart_bp'", HealthWeeklyView.class);
		target.mTimeClick = Utils.findRequiredViewAsType(source, R.id.time_click, "field 'mTimeClick'", TimeClickView.class);
		target.mTvTotalStepCount = Utils.findRequiredViewAsType(source, R.id.tv_total_step_count, "field 'mTvTotalStepCount'", TextView.class);
		// Several ids differ from their fields, for example tv_average_step_count to
		// mTvAverageStepCountValue and tv_week_calorie to mTvWeekCalorieValue. Use these lines,
		// not names, to pair them.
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
		// The bp and bo triples of average, highest and lowest text views follow the same pairing
		// as the hr triple above them; each id must be present in the layout.
		target.mTvAverageBpValue = Utils.findRequiredViewAsType(source, R.id.tv_average_bp_value, "field 'mTvAverageBpValue'", TextView.class);
		target.mTvHighestBpValue = Utils.findRequiredViewAsType(source, R.id.tv_highest_bp_value, "field 'mTvHighestBpValue'", TextView.class);
		target.mTvLowestBpValue = Utils.findRequiredViewAsType(source, R.id.tv_lowest_bp_value, "field 'mTvLowestBpValue'", TextView.class);
		target.mTvAverageBoValue = Utils.findRequiredViewAsType(source, R.id.tv_average_bo_value, "field 'mTvAverageBoValue'", TextView.class);
		target.mTvHighestBoValue = Utils.findRequiredViewAsType(source, R.id.tv_highest_bo_value, "field 'mTvHighestBoValue'", TextView.class);
		target.mTvLowestBoValue = Utils.findRequiredViewAsType(source, R.id.tv_lowest_bo_value, "field 'mTvLowestBoValue'", TextView.class);
		// The label equals the field name without the usual m prefix, so error messages refer to
		// the field as declared.
		target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
		target.mTvTiredValue = Utils.findRequiredViewAsType(source, R.id.tv_tired_value, "field 'mTvTiredValue'", TextView.class);
		target.mCv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCv'", SweepGradientCircleProgressBar.class);
		target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'mTvDayCount'", TextView.class);
		target.mPgWeek = Utils.findRequiredViewAsType(source, R.id.pg_week, "field 'mPgWeek'", SweepGradientCircleProgressBar.class);
		target.mScoreHealth = Utils.findRequiredViewAsType(source, R.id.score_health, "field 'mScoreHealth'", TextView.class);
		target.mNoDataHr = Utils.findRequiredViewAsType(source, R.id.no_data_hr, "field 'mNoDataHr'", TextView.class);
		// mNoDataBo and mNoDataBp are required like mNoDataHr, so the layout must include all
		// three labels even if some are hidden at runtime.
		target.mNoDataBo = Utils.findRequiredViewAsType(source, R.id.no_data_bo, "field 'mNoDataBo'", TextView.class);
		target.mNoDataBp = Utils.findRequiredViewAsType(source, R.id.no_data_bp, "field 'mNoDataBp'", TextView.class);
		target.mTvAverageWakeupValue = Utils.findRequiredViewAsType(source, R.id.tv_average_wakeup_value, "field 'mTvAverageWakeupValue'", TextView.class);
		// mSc and mSv each search the whole of source, so binding does not depend on how they are
		// nested.
		target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollableLayout.class);

		target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
	}

	/**
	 * Releases all bound views; call at most once.
	 */
	@Override
	public void unbind() {
		HealthWeeklyHrEActivity target = this.target;
		// Throws when target is already null, so a repeated unbind is reported immediately.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Drops the binding's hold on the activity before the fields are cleared through the local
		// copy.
		this.target = null;

		// Sets to null every field the constructor assigned. Any later use of these widgets by the
		// activity raises a NullPointerException, so such work must end before unbind.
		target.mCommonTopBar = null;
		target.chart_hr = null;
		target.chart_bo = null;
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
		target.mNoDataBp = null;
		target.mTvAverageWakeupValue = null;
		target.mSc = null;
		target.mSv = null;
	}
}
