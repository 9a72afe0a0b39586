/*
 * Shows a week of heart-rate readings. When the timeline reports a scroll position, a background
 * task loads that day's stored rows, and the main thread then redraws the seven-day min/max chart,
 * the highest and lowest labels, the measurement count ring and the compliance statistics. Views
 * are bound in onViewCreated and cleared in onDestroyView, so updateUI and complianceRate may only
 * run between those two calls. The null check on ringProgressBar in updateUI and the isAdded check
 * in the task drop results that arrive outside that window.
 */
package com.tormeria.wearfit2.ui.fragment.heartratefragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.WeekViewModel;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.RingProgressBar;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HeartRateWeekFragment extends Fragment
{
	

	@BindView(R.id.chart_heart)
	RectCircleWeekView rectCircleWeekView;
	@BindView(R.id.progress_bar_heart)
	RingProgressBar ringProgressBar;
	@BindView(R.id.progressColorValueView)
	ProgressColorValueView progressColorValueView;
	@BindView(R.id.view_exception)
	LinearLayout viewEception;
	@BindView(R.id.compliance_rate_tv)
	TextView compliance_rate_tv;
	@BindView(R.id.compliance_rate_number_tv)
	TextView compliance_rate_number_tv;
	@BindView(R.id.progressBar_up_to_standard_rate)
	ProgressBar progressBar_up_to_standard_rate;
	@BindView(R.id.abnormal_rate_tv)
	TextView abnormal_rate_tv;
	@BindView(R.id.abnormal_rate_number_tv)
	TextView abnormal_rate_number_tv;
	@BindView(R.id.progressBar_up_to_abnormal_rate)
	ProgressBar progressBar_up_to_abnormal_rate;
	@BindView(R.id.average_heartrate_tv)
	TextView average_heartrate_tv;
	@BindView(R.id.heartrate_range_tv)
	TextView heartrate_range_tv;
	@BindView(R.id.heartrate_analysis_tv)
	TextView heartrate_analysis_tv;
	@BindView(R.id.timeline)
	TimelineView time_line_view;
	@BindView(R.id.tv_min)
	TextView tv_min;
	@BindView(R.id.tv_max)
	TextView tv_max;
	/**
	 * Holds the labels from DateUtils.getWeekTimeData. The cast requires that call to return an
	 * ArrayList, or a ClassCastException is thrown.
	 */
	private ArrayList<String> weeklist;
	/**
	 * Set by ButterKnife.bind and released in onDestroyView. Unbinding it twice throws.
	 */
	private Unbinder unbinder;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the layout root's XML layout params are not resolved
		// against container.
		return LayoutInflater.from(getActivity()).inflate(R.layout.heart_week_fragment_layout, null);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Binding must come before initData, because initData uses the bound views straight away.
		unbinder = ButterKnife.bind(this, view);
		initData();
	}

	private void initData() {
		weeklist = (ArrayList<String>) DateUtils.getWeekTimeData(getActivity());
		time_line_view.setSelectedColor(getResources().getColor(R.color.topbar_hr));
		time_line_view.setParameter(1, weeklist, getActivity().getWindowManager().getDefaultDisplay().getWidth(), 3f, new TimelineView.ScrollListener() {
			@Override
			public void scrolllistener(long timeMillis) {
				// Each scroll callback starts a new task, so several can be in flight at once, and
				// each one redraws the UI when it finishes.
				new ReadDbTask().execute(timeMillis + "", "heartRate", "1");
			}
		});
		// Each pair is a value and a colour, in rising order up to 210, which matches setMaxValue
		// and the labels in numTop.
		progressColorValueView.setColors(new int[][]{{50, Color.parseColor("#EF746B")}, {100, Color.parseColor("#6ED249")}, {150, Color.parseColor("#FFB471")}, {210, Color.parseColor("#EF746B")}});
		progressColorValueView.setMaxValue(210.0f);
		progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
		progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
		String[] numTop = {"50", "100", "150", "210"};
		progressColorValueView.setTopStrings(numTop);
		rectCircleWeekView.setLeftTopValue(210);
	}

	/**
	 * Takes the day's time in milliseconds, the field name and the type as strings, and returns
	 * the parsed time. The rows are kept in taskModels so that onPostExecute, on the main thread,
	 * can read what doInBackground loaded.
	 */
	class ReadDbTask extends AsyncTask<String,Void,Long> {
		List<DBModel> taskModels = null;
		@Override
		protected Long doInBackground(String... params) {
			// Long.valueOf and Integer.valueOf throw NumberFormatException if the strings are not
			// numeric.
			taskModels = DataUtilsManager.getDateOnDay(Long.valueOf(params[0]), params[1],Integer.valueOf(params[2]));
			return Long.valueOf(params[0]);
		}

		@Override
		protected void onPostExecute(Long date) {
			super.onPostExecute(date);
			// Skipping when detached avoids getResources and getString, which need an attached
			// fragment.
			if(!isAdded())return;
			updateUI(taskModels, date);
		}
	}

	/**
	 * Builds the seven day entries for rectCircleWeekView from the rows, then fills the labels and
	 * the ring. The rate widgets are filled through complianceRate.
	 */
	private void updateUI(List<DBModel> lists, long date) {

		// ringProgressBar is null after unbind, so a task result that arrives late is dropped
		// here.
		if(ringProgressBar == null){ return;}
		long thismonday = DateUtils.getLongForWeek(null, date);
		// Treats the value as a number of days and converts it to milliseconds at 86,400,000 per
		// day. The date minus this amount goes back that many days, and getStartTimeStampOfDay
		// then takes the start of that day.
		thismonday*=1000*3600*24;
		long monday = DateUtils.getStartTimeStampOfDay(new Date(date-thismonday));

		List<WeekViewModel> model = new ArrayList<>();

		for (int i = 0; i < 7; i++) {
			WeekViewModel mode = new WeekViewModel();
			// The day is added before it is used, so the first entry is one day after the start
			// computed above. For example, a start at midnight on the 1st gives labels for the 2nd
			// through the 8th.
			monday+= (1000 * 3600 * 24);
			mode.setDay(DateUtils.formatTime(monday, "MM.dd"));
			int max = 0;
			int min = Integer.MAX_VALUE;
			for (int j = 0; j < lists.size(); j++) {
				// Keeps rows with monday <= time < monday + 86,400,000. A day with no rows keeps
				// max 0 and min Integer.MAX_VALUE.
				if ((lists.get(j).getTimeInMillis()<(monday+1000*3600*24))&&(lists.get(j).getTimeInMillis()>(monday-1))) {
					if (max < lists.get(j).getHeartRate()) {
						max = lists.get(j).getHeartRate();
					}
					if (min > lists.get(j).getHeartRate()) {
						min = lists.get(j).getHeartRate();
					}
				}
			}
			// Each day's max and min are passed as one-element arrays.
			mode.setMax(new float[]{(float) max});
			mode.setMin(new float[]{(float) min});
			model.add(mode);

		}
		rectCircleWeekView.setLists(model);

		int max = (lists.size() > 0) ? lists.get(0).getHeartRate() : 0;
		int min = 0;

		for (int i = 0; i < lists.size(); i++) {
			if (min < lists.get(i).getHeartRate()) {
				min = lists.get(i).getHeartRate();
			}
			if (max > lists.get(i).getHeartRate()) {
				max = lists.get(i).getHeartRate();
			}
		}

		tv_max.setText(getResources().getString(R.string.highest_value) + ":" + min);
		tv_min.setText(getResources().getString(R.string.lowest_value) + ":" + max);

		// The ring text shows the row count. The ring's max and progress are set in
		// complianceRate.
		ringProgressBar.setPercent(lists.size() + "");
		ringProgressBar.setTitle(getString(R.string.measure_number));

		complianceRate(lists);
		heartrate_analysis_tv.setText(getString(R.string.heart_analysis1));
	}

	/***
	 * 合格率
	 */
	public void complianceRate(List<DBModel> list) {
		// Counts rows with a heart rate from 60 to 100 inclusive as compliant and all others as
		// abnormal. It also sums every rate to compute the average.
		int countUP = 0;
		int countDown = 0;

		int sumheartrate = 0;
		for (int i = 0; i < list.size(); i++) {
			sumheartrate += list.get(i).getHeartRate();
			if ((list.get(i).getHeartRate() >= 60)&&(list.get(i).getHeartRate() <= 100)) {
				countUP++;
			}
		}
		countDown = list.size() - countUP;
		// Both counts are shown even for an empty list, where each is 0.
		compliance_rate_number_tv.setText(countUP + "  " + getString(R.string.time));
		abnormal_rate_number_tv.setText(countDown + "  " + getString(R.string.time));

		if (list.size() > 0) {
			// countUP * 0.1f / size * 100 * 10 equals countUP / size * 100 in float, truncated by
			// the int cast. For example, 3 compliant rows out of 4 give about 75. The abnormal
			// rate is 100 minus that value, so the two always add up to 100.
			compliance_rate_tv.setText(getString(R.string.compliance_rate) + " :" + (int) (countUP * 0.1f / list.size() * 100.0f*10) + "%");
			abnormal_rate_tv.setText(getString(R.string.abnorma_rate) + " :" + (100 - (int) (countUP * 0.1f / list.size() * 100.0f*10)) + "%");
			// Integer division truncates, so a sum of 250 over 3 rows gives 83.
			int heartrate = sumheartrate / list.size();
			average_heartrate_tv.setText(heartrate + "");
			

			// 60 and 100 themselves count as normal, which matches the compliance test above.
			if (60 <= heartrate && heartrate <= 100) {
				
				heartrate_range_tv.setText(getString(R.string.hr_normal));
			} else if (heartrate > 100) {
				
				heartrate_range_tv.setText(getString(R.string.hr_too_fast));
			} else {
				
				heartrate_range_tv.setText(getString(R.string.hr_slower));
			}
			
			progressColorValueView.setMove(sumheartrate / list.size());
			
			progressBar_up_to_standard_rate.setProgress((int) (countUP * 0.1f / list.size() * 100.0f*10));
			progressBar_up_to_abnormal_rate.setProgress(100 - (int) (countUP * 0.1f / list.size() * 100.0f*10));
			// The ring's max is the row count and its progress is the compliant count, so 3
			// compliant rows out of 4 fill three quarters of the ring.
			ringProgressBar.setMax(list.size());
			ringProgressBar.setProgress(countUP);
		} else {
			// For an empty list, the rates and average show zero and the range text is cleared.
			compliance_rate_tv.setText("0%");
			abnormal_rate_tv.setText("0%");
			average_heartrate_tv.setText("0");
			heartrate_range_tv.setText("");
			ringProgressBar.setProgress(0);
			progressColorValueView.setMove(0);
			progressBar_up_to_standard_rate.setProgress(0);
			progressBar_up_to_abnormal_rate.setProgress(0);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Sets the bound fields to null, and the null check in updateUI relies on this.
		unbinder.unbind();
	}
}
