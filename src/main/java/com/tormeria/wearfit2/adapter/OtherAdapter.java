/*
 * Renders each ChannelItem as a home-screen card, choosing a layout and its content from the
 * item's integer type code. getView reads the item at a position and fills views from three
 * sources: the HomeDBModle snapshot held in dbModel, today's BodyTempBean rows fetched through
 * LitePal, and preference values read through SPUtils. Some branches also choose between card
 * variants using static flags on AppApplication. The item list, the pending remove index and the
 * snapshot are mutable state changed by the public methods. addItem, replace, setRemove and remove
 * call notifyDataSetChanged so the list redraws, while setListDate and setData only swap
 * references; setRemove must come before remove.
 */
package com.tormeria.wearfit2.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.bean.ChannelItem;
import com.tormeria.wearfit2.bean.HomeDBModle;
import com.tormeria.wearfit2.ui.view.HorizontalProgressBarView;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.TargetUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;
import org.litepal.LitePal;

public class OtherAdapter extends BaseAdapter{
	
	/**
	 * Formats dates as year, month and day joined by slashes; every card's date label uses this
	 * one instance.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
	private Context context;
	/**
	 * Public backing list; getCount, getItem and the editing methods work on it directly, so any
	 * outside holder of the same reference sees and makes the same changes.
	 */
	public List<ChannelItem> channelList;
	boolean isVisible = true;
	/**
	 * Index recorded by setRemove and consumed by remove; -1 means nothing is pending.
	 */
	public int remove_position = -1;
	/**
	 * Reassigned on every getView call that takes the generic layout, so it only ever points at
	 * the root of the most recently built card.
	 */
	private LinearLayout channel_item2_ll;
	/**
	 * Snapshot of the day's readings; when it is null, every branch that reads it shows
	 * placeholder text instead.
	 */
	private HomeDBModle dbModel;

	
	/**
	 * Keeps the given list and model references as they are; nothing is copied.
	 */
	public OtherAdapter(Context context,List<ChannelItem> channelList,HomeDBModle dbManager) {
		this.context = context;
		this.channelList = channelList;
		this.dbModel=dbManager;
	}
	
	/**
	 * A null list counts as empty rather than throwing.
	 */
	@Override
	public int getCount() {
		return channelList == null ? 0 : channelList.size();
	}

	/**
	 * Returns null for a null or empty list; otherwise List.get, which throws
	 * IndexOutOfBoundsException for a position outside 0 to size-1.
	 */
	@Override
	public ChannelItem getItem(int position) {
		if(channelList != null && channelList.size() != 0){
			return channelList.get(position);
		}
		return null;
	}

	/**
	 * The id is the position itself, so an item's id shifts whenever items ahead of it are added
	 * or removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Inflates a new view on every call and never reuses convertView, so every property starts
	 * from the layout XML. Type 12 uses the check-in layout, types 16 and 8 use the temperature
	 * layout, and every other type uses channel_item2, which is then specialised per type. A type
	 * with no branch of its own keeps only the date and the progress-bar setup.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ChannelItem channel = getItem(position);
		if (channel.getType() == 12)
		{//健康打卡
			convertView = LayoutInflater.from(context).inflate(R.layout.item_jiankangdaka, null);

			TextView channel_item2_time = (TextView) convertView.findViewById (R.id.channel_item2_time);
			TextView signtotal = (TextView) convertView.findViewById (R.id.signtotal);
			TextView nonstopnum = (TextView) convertView.findViewById (R.id.nonstopnum);
			channel_item2_time.setText (sdf.format (new Date ()));

			// Both counters come from preferences with default 0; a zero value leaves the layout's
			// own text in place instead of writing "0".
			int nonstopnumm = SPUtils.getInt(context, "nonstopnum", 0);
			int signtotall = SPUtils.getInt(context, "signtotal", 0);
			if (nonstopnumm != 0)
				nonstopnum.setText(String.valueOf(nonstopnumm));
			if (signtotall != 0)
				signtotal.setText(String.valueOf(signtotall));
		}
		else if (channel.getType() == 16 || channel.getType() == 8)
		{//体温
			convertView = LayoutInflater.from(context).inflate(R.layout.item_tiwen, null);

			TextView time = (TextView) convertView.findViewById (R.id.time);
			TextView recent = (TextView) convertView.findViewById (R.id.recent);
			TextView max = (TextView) convertView.findViewById (R.id.max);
			TextView average = (TextView) convertView.findViewById (R.id.average);
			TextView min = (TextView) convertView.findViewById (R.id.min);


			// Midnight at the start of today in the default time zone, in epoch milliseconds; it
			// serves both as the date label and as the lower bound of the query.
			long timeInMillis = LocalDate.now().toDateTimeAtStartOfDay().getMillis();
			time.setText (sdf.format (timeInMillis));
			// The strict greater-than excludes a reading stamped exactly at midnight. Descending
			// time order puts the newest reading at index 0.
			List<BodyTempBean> bodyTempLists = LitePal.where ("timeInMillis>?", String.valueOf (timeInMillis)).order ("timeInMillis desc").find (BodyTempBean.class);
			if (bodyTempLists == null || bodyTempLists.size () == 0)
			{
				// The "sheshidu" preference, defaulting to true, selects the ℃ suffix; false
				// selects ℉.
				if (SPUtils.getBoolean (context, "sheshidu", true))
				{
					recent.setText ("--℃");
					max.setText ("--℃");
					average.setText ("--℃");
					min.setText ("--℃");
				}
				else
				{
					recent.setText ("--℉");
					max.setText ("--℉");
					average.setText ("--℉");
					min.setText ("--℉");
				}
			}
			else
			{
				// The newest reading must be captured here, before the sort below discards the
				// time order.
				BodyTempBean bodyTempBean = bodyTempLists.get (0);
				Collections.sort (bodyTempLists, new Comparator<BodyTempBean> ()
				{
					@Override
					public int compare (BodyTempBean o1, BodyTempBean o2)
					{
						// Sorts highest temperature first, so index 0 is the max and the last
						// index is the min. Readings are compared exactly, so 36.58 sorts
						// above 36.52.
						return Float.compare (o2.getBodyTemp (), o1.getBodyTemp ());
					}
				});
				BodyTempBean maxBodyTempBean = bodyTempLists.get (0);
				// With a single reading, recent, max, min and average all come from the same
				// value.
				BodyTempBean minBodyTempBean = bodyTempLists.get (bodyTempLists.size () - 1);
				float averageTemp = 0;
				for (int i = 0; i < bodyTempLists.size (); i++)
				{
					averageTemp += bodyTempLists.get (i).getBodyTemp ();
				}
				// Plain mean in float; for example 36.4, 36.6 and 36.8 sum to 109.8, giving 36.6.
				// The list is non-empty in this branch, so the size is never zero.
				averageTemp /= bodyTempLists.size ();

				float recentTemp = bodyTempBean.getBodyTemp ();
				Log.i ("zgy", "recent: " + recentTemp);
				float maxTemp = maxBodyTempBean.getBodyTemp ();
				Log.i ("zgy", "max: " + maxTemp);
				float minTemp = minBodyTempBean.getBodyTemp ();
				Log.i ("zgy", "min: " + minTemp);
				Log.i ("zgy", "average: " + averageTemp);
				if (SPUtils.getBoolean (context, "sheshidu", true))
				{
					// String.format uses the default locale, so the decimal separator can be a
					// comma on some devices.
					recent.setText (String.format ("%.1f", recentTemp) + "℃");
					max.setText (String.format ("%.1f", maxTemp) + "℃");
					average.setText (String.format ("%.1f", averageTemp) + "℃");
					min.setText (String.format ("%.1f", minTemp) + "℃");
				}
				else
				{
					// Converts Celsius to Fahrenheit before formatting; for example 36.5 becomes
					// 32 + 65.7 = 97.7.
					recent.setText (String.format ("%.1f", 32 + 1.8 * recentTemp) + "℉");
					max.setText (String.format ("%.1f", 32 + 1.8 * maxTemp) + "℉");
					average.setText (String.format ("%.1f", 32 + 1.8 * averageTemp) + "℉");
					min.setText (String.format ("%.1f", 32 + 1.8 * minTemp) + "℉");
				}
			}
		}
		else {
			// Generic card. The branches below hide or fill parts of this one layout according to
			// the type code.
			convertView = LayoutInflater.from (context).inflate (R.layout.channel_item2, null);
			channel_item2_ll = (LinearLayout) convertView.findViewById (R.id.channel_item2_ll);
			TextView channel_item2_time = (TextView) convertView.findViewById (R.id.channel_item2_time);
			TextView item_title = (TextView) convertView.findViewById (R.id.channel_item2_channel);
			TextView channel_item2_data_data1 = (TextView) convertView.findViewById (R.id.channel_item2_data_data1);
			TextView channel_item2_data_unit1 = (TextView) convertView.findViewById (R.id.channel_item2_data_unit1);
			TextView channel_item2_data_data2 = (TextView) convertView.findViewById (R.id.channel_item2_data_data2);
			TextView channel_item2_data_unit2 = (TextView) convertView.findViewById (R.id.channel_item2_data_unit2);
			TextView channel_item2_left = (TextView) convertView.findViewById (R.id.channel_item2_left);
			TextView channel_item2_middle = (TextView) convertView.findViewById (R.id.channel_item2_middle);
			TextView channel_item2_right = (TextView) convertView.findViewById (R.id.channel_item2_right);
			TextView channel_item2_data_deep_data1 = (TextView) convertView.findViewById (R.id.channel_item2_deep_data1);
			TextView channel_item2_data_deep_unit1 = (TextView) convertView.findViewById (R.id.channel_item2_deep_unit1);
			TextView channel_item2_data_deep_data2 = (TextView) convertView.findViewById (R.id.channel_item2_deep_data2);
			TextView channel_item2_data_deep_unit2 = (TextView) convertView.findViewById (R.id.channel_item2_deep_unit2);
			TextView channel_item2_data_wake_data1 = (TextView) convertView.findViewById (R.id.channel_item2_wake_data1);
			TextView channel_item2_data_wake_unit1 = (TextView) convertView.findViewById (R.id.channel_item2_wake_unit1);
			TextView channel_item2_data_light_data1 = (TextView) convertView.findViewById (R.id.channel_item2_light_data1);
			TextView channel_item2_data_light_unit1 = (TextView) convertView.findViewById (R.id.channel_item2_light_unit1);
			TextView channel_item2_data_light_data2 = (TextView) convertView.findViewById (R.id.channel_item2_light_data2);
			TextView channel_item2_data_light_unit2 = (TextView) convertView.findViewById (R.id.channel_item2_light_unit2);
			TextView channel_item2_deep_data1_step = (TextView) convertView.findViewById (R.id.channel_item2_deep_data1_step);
			TextView channel_item2_deep_unit1_step = (TextView) convertView.findViewById (R.id.channel_item2_deep_unit1_step);
			TextView channel_item2_deep_data2_step = (TextView) convertView.findViewById (R.id.channel_item2_deep_data2_step);
			TextView channel_item2_deep_unit2_step = (TextView) convertView.findViewById (R.id.channel_item2_deep_unit2_step);
			TextView channel_item2_wake_data1_step = (TextView) convertView.findViewById (R.id.channel_item2_wake_data1_step);
			TextView channel_item2_wake_unit1_step = (TextView) convertView.findViewById (R.id.channel_item2_wake_unit1_step);
			TextView channel_item2_light_data1_step = (TextView) convertView.findViewById (R.id.channel_item2_light_data1_step);
			TextView channel_item2_light_unit1_step = (TextView) convertView.findViewById (R.id.channel_item2_light_unit1_step);
			TextView channel_item2_light_data2_step = (TextView) convertView.findViewById (R.id.channel_item2_light_data2_step);
			TextView channel_item2_light_unit2_step = (TextView) convertView.findViewById (R.id.channel_item2_light_unit2_step);
			LinearLayout channel_item2_bottom1 = (LinearLayout) convertView.findViewById (R.id.channel_item2_bottom1);
			LinearLayout channel_item2_bottom2 = (LinearLayout) convertView.findViewById (R.id.channel_item2_bottom2);
			TextView tv_title = (TextView) convertView.findViewById (R.id.tv_title);
			HorizontalProgressBarView progressBar = (HorizontalProgressBarView) convertView.findViewById (R.id.channel_item2_progressbar);
			// The progress bar is configured for every generic card, even in branches that hide it
			// straight afterwards.
			setProgressBar (progressBar);
			// Loads the font from assets again on every generic card built.
			Typeface tf = Typeface.createFromAsset (context.getAssets (), "fonts/number.ttf");
			channel_item2_time.setText (sdf.format (new Date ()));
			// Type 1 is the sleep card: the total, deep and light durations plus the wake-up
			// count.
			if (channel.getType () == 1)
			{
				tv_title.setVisibility (View.GONE);
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				channel_item2_ll.setBackgroundResource (R.drawable.home_bg_sleep);
				item_title.setText (R.string.sleep);


				if (dbModel != null)
				{
					// Converts milliseconds to whole minutes, then splits them into hours and
					// leftover minutes; for example 27,000,000 ms is 450 minutes, shown as 7 and
					// 30.
					channel_item2_data_data1.setText (String.valueOf ((int) (dbModel.getSleep_time () / 1000 / 60) / 60));
					channel_item2_data_data2.setText (String.valueOf ((int) (dbModel.getSleep_time () / 1000 / 60) % 60));
					channel_item2_data_deep_data1.setText (String.valueOf ((int) (dbModel.getDeep_sleep_time () / 1000 / 60) / 60));
					channel_item2_data_deep_data2.setText (String.valueOf ((int) (dbModel.getDeep_sleep_time () / 1000 / 60) % 60));
					// Shows one less than the stored wake-up count when it is at least 1; for
					// example 3 is shown as "2", while 0 stays "0".
					channel_item2_data_wake_data1.setText (dbModel.getWakeup_times () >= 1 ? (dbModel.getWakeup_times () - 1) + "" : dbModel.getWakeup_times () + "");
					channel_item2_data_light_data1.setText (String.valueOf ((int) (dbModel.getShallow_sleep_time () / 1000 / 60) / 60));
					channel_item2_data_light_data2.setText (String.valueOf ((int) (dbModel.getShallow_sleep_time () / 1000 / 60) % 60));
				}
				else
				{
					channel_item2_data_data1.setText ("00");
					channel_item2_data_data2.setText ("00");
					channel_item2_data_deep_data1.setText ("00");
					channel_item2_data_deep_data2.setText ("00");
					channel_item2_data_wake_data1.setText ("0");
					channel_item2_data_light_data1.setText ("00");
					channel_item2_data_light_data2.setText ("00");

				}

				channel_item2_data_unit1.setText (R.string.hour);
				channel_item2_data_unit2.setText (R.string.minute);
				channel_item2_left.setText (R.string.sleep_deep);
				channel_item2_middle.setText (R.string.wakeup_times);
				channel_item2_right.setText (R.string.sleep_light);
				channel_item2_data_deep_unit1.setText (R.string.hour);
				channel_item2_data_deep_unit2.setText (R.string.minute);
				channel_item2_data_wake_unit1.setText (R.string.time);
				channel_item2_data_light_unit1.setText (R.string.hour);
				channel_item2_data_light_unit2.setText (R.string.minute);
				channel_item2_data_data1.setTypeface (tf);
				channel_item2_data_data2.setTypeface (tf);
				channel_item2_data_deep_data1.setTypeface (tf);
				channel_item2_data_deep_data2.setTypeface (tf);
				channel_item2_data_wake_data1.setTypeface (tf);
				channel_item2_data_light_data1.setTypeface (tf);
				channel_item2_data_light_data2.setTypeface (tf);
			}
			else if (channel.getType () == 2)
			{
				// Type 2 is the heart-rate card. The date label is set a second time with the same
				// value.
				tv_title.setVisibility (View.GONE);
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				channel_item2_ll.setBackgroundResource (R.drawable.home_bg_heartrate);
				channel_item2_time.setText (sdf.format (new Date ()));
				item_title.setText (R.string.heart_rate);


				if (dbModel != null)
				{
					channel_item2_data_data1.setText ("" + dbModel.getHeartRate ());
					// The minimum goes in the field under the right label (today_min) and the
					// maximum in the one under the left label (today_max), matching the labels set
					// below.
					channel_item2_data_light_data1.setText ("" + dbModel.getHeartRate_min ());
					channel_item2_data_deep_data1.setText ("" + dbModel.getHeartRate_max ());
				}
				else
				{

					channel_item2_data_data1.setText ("-- ");
					channel_item2_data_deep_data1.setText ("-- ");
					channel_item2_data_light_data1.setText ("-- ");
				}
				channel_item2_left.setText (R.string.today_max);
				channel_item2_middle.setText ("Bmp");
				channel_item2_right.setText (R.string.today_min);
				channel_item2_data_deep_unit1.setText ("Bmp");
				channel_item2_data_wake_unit1.setText (R.string.reference_interval);
				channel_item2_data_light_unit1.setText ("Bmp");
				channel_item2_data_data1.setTypeface (tf);
				channel_item2_data_deep_data1.setTypeface (tf);
				channel_item2_data_light_data1.setTypeface (tf);
			}
			else if (channel.getType () == 3)
			{
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				// The flags are checked in order and the first match wins. hasContinueHr or ox30
				// gives an exercise card. Otherwise hasContinueHrF gives an oxygen card, ox10
				// gives a manage card, and anything else gives a blood-pressure card.
				if ((AppApplication.hasContinueHr || AppApplication.ox30))
				{
					channel_item2_ll.setBackgroundResource (R.drawable.ex_bg);
					tv_title.setVisibility (View.VISIBLE);
					tv_title.setText (R.string.exercise);
					item_title.setVisibility (View.GONE);
					channel_item2_data_data1.setVisibility (View.GONE);
					channel_item2_data_deep_data1.setVisibility (View.GONE);
					channel_item2_data_light_data1.setVisibility (View.GONE);
					channel_item2_left.setVisibility (View.GONE);
					channel_item2_middle.setVisibility (View.GONE);
					channel_item2_right.setVisibility (View.GONE);
					channel_item2_data_wake_unit1.setVisibility (View.GONE);
					channel_item2_data_data1.setVisibility (View.GONE);
					channel_item2_data_deep_data1.setVisibility (View.GONE);
					channel_item2_data_light_data1.setVisibility (View.GONE);
				}
				else
				{
					if (AppApplication.hasContinueHrF)
					{
						// These views are freshly inflated, so the VISIBLE calls just restore
						// whatever the data variant needs, whatever the layout's defaults are.
						item_title.setVisibility (View.VISIBLE);
						channel_item2_data_data1.setVisibility (View.VISIBLE);
						channel_item2_data_deep_data1.setVisibility (View.VISIBLE);
						channel_item2_data_light_data1.setVisibility (View.VISIBLE);
						channel_item2_left.setVisibility (View.VISIBLE);
						channel_item2_middle.setVisibility (View.VISIBLE);
						channel_item2_right.setVisibility (View.VISIBLE);
						channel_item2_data_wake_unit1.setVisibility (View.VISIBLE);
						channel_item2_data_data1.setVisibility (View.VISIBLE);
						channel_item2_data_deep_data1.setVisibility (View.VISIBLE);
						channel_item2_data_light_data1.setVisibility (View.VISIBLE);
						tv_title.setVisibility (View.GONE);
						channel_item2_ll.setBackgroundResource (R.drawable.home_bg_oxygen);
						item_title.setText (R.string.oxygen);


						if (dbModel != null)
						{
							// Current, maximum and minimum oxygen values are each shown with a
							// percent sign appended.
							channel_item2_data_data1.setText (dbModel.getBloodOxygen () + "%");
							channel_item2_data_deep_data1.setText (dbModel.getBloodOxygen_max () + "%");
							channel_item2_data_light_data1.setText (dbModel.getBloodOxygen_min () + "%");
						}
						else
						{
							channel_item2_data_data1.setText ("--");
							channel_item2_data_deep_data1.setText ("--");
							channel_item2_data_light_data1.setText ("--");
						}
						channel_item2_left.setText (R.string.today_max);
						channel_item2_middle.setText ("Bmp");
						channel_item2_right.setText (R.string.today_min);
						channel_item2_data_wake_unit1.setText (R.string.reference_interval);
						channel_item2_data_data1.setTypeface (tf);
						channel_item2_data_deep_data1.setTypeface (tf);
						channel_item2_data_light_data1.setTypeface (tf);
					}
					else if (AppApplication.ox10)
					{
						channel_item2_ll.setBackgroundResource (R.drawable.run_bg);
						tv_title.setVisibility (View.VISIBLE);
						tv_title.setText (R.string.manage);
						item_title.setVisibility (View.GONE);
						channel_item2_data_data1.setVisibility (View.GONE);
						channel_item2_data_deep_data1.setVisibility (View.GONE);
						channel_item2_data_light_data1.setVisibility (View.GONE);
						channel_item2_left.setVisibility (View.GONE);
						channel_item2_middle.setVisibility (View.GONE);
						channel_item2_right.setVisibility (View.GONE);
						channel_item2_data_wake_unit1.setVisibility (View.GONE);
						channel_item2_data_data1.setVisibility (View.GONE);
						channel_item2_data_deep_data1.setVisibility (View.GONE);
						channel_item2_data_light_data1.setVisibility (View.GONE);

					}
					else
					{
						item_title.setVisibility (View.VISIBLE);
						channel_item2_data_data1.setVisibility (View.VISIBLE);
						channel_item2_data_deep_data1.setVisibility (View.VISIBLE);
						channel_item2_data_light_data1.setVisibility (View.VISIBLE);
						channel_item2_left.setVisibility (View.VISIBLE);
						channel_item2_middle.setVisibility (View.VISIBLE);
						channel_item2_right.setVisibility (View.VISIBLE);
						channel_item2_data_wake_unit1.setVisibility (View.VISIBLE);
						channel_item2_data_data1.setVisibility (View.VISIBLE);
						channel_item2_data_deep_data1.setVisibility (View.VISIBLE);
						channel_item2_data_light_data1.setVisibility (View.VISIBLE);
						tv_title.setVisibility (View.GONE);
						channel_item2_ll.setBackgroundResource (R.drawable.home_bg_blood_p);
						channel_item2_time.setText (sdf.format (new Date ()));
						item_title.setText (R.string.blood_pressure);


						if (dbModel != null)
						{
							// The main field shows high over low, for example "120/80"; the side
							// fields show the day's highest high value and lowest low value.
							channel_item2_data_data1.setText (dbModel.getBloodPressure_high () + "/" + dbModel.getBloodPressure_low ());
							channel_item2_data_deep_data1.setText (dbModel.getBloodPressure_high_max () + "");
							channel_item2_data_light_data1.setText (dbModel.getBloodPressure_low_min () + "");
						}
						else
						{
							channel_item2_data_data1.setText ("--/--");
							channel_item2_data_deep_data1.setText ("--/--");
							channel_item2_data_light_data1.setText ("--/--");
						}
						channel_item2_left.setText (R.string.today_max);
						channel_item2_middle.setText ("Bmp");
						channel_item2_right.setText (R.string.today_min);
						channel_item2_data_wake_unit1.setText (R.string.reference_interval);
						channel_item2_data_data1.setTypeface (tf);
						channel_item2_data_deep_data1.setTypeface (tf);
						channel_item2_data_light_data1.setTypeface (tf);
					}

				}


			}
			else if (channel.getType () == 4)
			{
				// Type 4 mirrors type 3 with a different order. Any of the four continuous flags
				// gives a manage card; otherwise ox0a gives an exercise card, and anything else
				// gives an oxygen card.
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				// When hasContinueHr or ox30 is set, type 3 shows the exercise card and type 4 the
				// manage card, so the two cards never duplicate each other in that case.
				if ((AppApplication.hasContinueHr || AppApplication.ox30 || AppApplication.hasContinueHrD || AppApplication.hasContinueHrF))
				{
					channel_item2_ll.setBackgroundResource (R.drawable.run_bg);
					tv_title.setVisibility (View.VISIBLE);
					tv_title.setText (R.string.manage);
					item_title.setVisibility (View.GONE);
					channel_item2_data_data1.setVisibility (View.GONE);
					channel_item2_data_deep_data1.setVisibility (View.GONE);
					channel_item2_data_light_data1.setVisibility (View.GONE);
					channel_item2_left.setVisibility (View.GONE);
					channel_item2_middle.setVisibility (View.GONE);
					channel_item2_right.setVisibility (View.GONE);
					channel_item2_data_wake_unit1.setVisibility (View.GONE);
					channel_item2_data_data1.setVisibility (View.GONE);
					channel_item2_data_deep_data1.setVisibility (View.GONE);
					channel_item2_data_light_data1.setVisibility (View.GONE);
				}
				else
				{
					if (AppApplication.ox0a)
					{
						channel_item2_ll.setBackgroundResource (R.drawable.ex_bg);
						tv_title.setVisibility (View.VISIBLE);
						tv_title.setText (R.string.exercise);
						item_title.setVisibility (View.GONE);
						channel_item2_data_data1.setVisibility (View.GONE);
						channel_item2_data_deep_data1.setVisibility (View.GONE);
						channel_item2_data_light_data1.setVisibility (View.GONE);
						channel_item2_left.setVisibility (View.GONE);
						channel_item2_middle.setVisibility (View.GONE);
						channel_item2_right.setVisibility (View.GONE);
						channel_item2_data_wake_unit1.setVisibility (View.GONE);
						channel_item2_data_data1.setVisibility (View.GONE);
						channel_item2_data_deep_data1.setVisibility (View.GONE);
						channel_item2_data_light_data1.setVisibility (View.GONE);

					}
					else
					{
						item_title.setVisibility (View.VISIBLE);
						channel_item2_data_data1.setVisibility (View.VISIBLE);
						channel_item2_data_deep_data1.setVisibility (View.VISIBLE);
						channel_item2_data_light_data1.setVisibility (View.VISIBLE);
						channel_item2_left.setVisibility (View.VISIBLE);
						channel_item2_middle.setVisibility (View.VISIBLE);
						channel_item2_right.setVisibility (View.VISIBLE);
						channel_item2_data_wake_unit1.setVisibility (View.VISIBLE);
						channel_item2_data_data1.setVisibility (View.VISIBLE);
						channel_item2_data_deep_data1.setVisibility (View.VISIBLE);
						channel_item2_data_light_data1.setVisibility (View.VISIBLE);
						tv_title.setVisibility (View.GONE);
						channel_item2_ll.setBackgroundResource (R.drawable.home_bg_oxygen);
						item_title.setText (R.string.oxygen);


						if (dbModel != null)
						{
							channel_item2_data_data1.setText (dbModel.getBloodOxygen () + "%");
							channel_item2_data_deep_data1.setText (dbModel.getBloodOxygen_max () + "%");
							channel_item2_data_light_data1.setText (dbModel.getBloodOxygen_min () + "%");
						}
						else
						{
							channel_item2_data_data1.setText ("--");
							channel_item2_data_deep_data1.setText ("--");
							channel_item2_data_light_data1.setText ("--");
						}
						channel_item2_left.setText (R.string.today_max);
						channel_item2_middle.setText ("Bmp");
						channel_item2_right.setText (R.string.today_min);
						channel_item2_data_wake_unit1.setText (R.string.reference_interval);
						channel_item2_data_data1.setTypeface (tf);
						channel_item2_data_deep_data1.setTypeface (tf);
						channel_item2_data_light_data1.setTypeface (tf);
					}

				}

			}
			else if (channel.getType () == 5)
			{
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				// Type 5 is the tiredness card; it shows only a status word and a reminder, never
				// the raw value.
				channel_item2_ll.setBackgroundResource (R.drawable.home_bg_tired);
				item_title.setText (R.string.tired);
				if (dbModel != null)
				{
					// Values up to 30 are good, values above 30 up to 60 are mild fatigue, and
					// anything above 60 is bad; for example 45 is mild and 61 is bad. A null
					// snapshot falls back to good.
					if (dbModel.getTiredValue () <= 30)
						channel_item2_data_data1.setText (R.string.good_status);
					else if (dbModel.getTiredValue () > 30 && dbModel.getTiredValue () <= 60)
						channel_item2_data_data1.setText (R.string.mild_fatigue);
					else
						channel_item2_data_data1.setText (R.string.bad_status);
				}
				else
				{
					channel_item2_data_data1.setText (R.string.good_status);
				}
				// Enlarges the main field for a word status; TextView.setTextSize with one
				// argument uses scaled-pixel units.
				channel_item2_data_data1.setTextSize (30);
				channel_item2_middle.setText (context.getString (R.string.please_attention_rest));

			}
			else if (channel.getType () == 6)
			{
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				// With hasEcg set, the card shows ECG labels with fixed percentage strings that
				// are not read from dbModel. Without it, the same slot becomes the health weekly
				// card.
				if (AppApplication.hasEcg)
				{
					channel_item2_ll.setBackgroundResource (R.drawable.home_bg_ecg);
					item_title.setText (context.getString (R.string.ecg));
					channel_item2_data_data1.setText (context.getString (R.string.normal));
					channel_item2_data_data1.setTextSize (30);
					channel_item2_left.setText (context.getString (R.string.no_rhythm));
					channel_item2_middle.setText (context.getString (R.string.normal_rhythm));
					channel_item2_right.setText (context.getString (R.string.fibrillation_rhythm));
					channel_item2_data_deep_data1.setText ("17%");
					channel_item2_data_wake_data1.setText ("83%");
					channel_item2_data_light_data1.setText ("0%");
					channel_item2_data_deep_data1.setTypeface (tf);
					channel_item2_data_wake_data1.setTypeface (tf);
					channel_item2_data_light_data1.setTypeface (tf);
				}
				else
				{
					channel_item2_ll.setBackgroundResource (R.drawable.home_bg_health_weekly);
					channel_item2_data_data1.setText (context.getString (R.string.health_weekly));
				}
			}
			else if (channel.getType () == 7)
			{
				// Type 7 is the step card. Unlike the other branches it hides bottom1 and keeps
				// the progress bar and bottom2 visible.
				channel_item2_bottom1.setVisibility (View.GONE);
				channel_item2_ll.setBackgroundResource (R.drawable.home_run_bg);
				item_title.setText (context.getString (R.string.step_counter));


				if (dbModel != null)
				{
					channel_item2_data_data1.setText ("" + dbModel.getStepCount ());
					channel_item2_deep_data1_step.setText ("" + dbModel.getCalory ());
					channel_item2_light_data1_step.setText ("" + TargetUtils.getDistance (context, dbModel.getStepCount ()));
					// Steps as a whole percentage of the daily target, truncated; for example
					// 6,000 of 8,000 gives 75, while 50 of 8,000 gives 0.625, which truncates to
					// 0.
					int stepProcess = (int) (((float) dbModel.getStepCount ()) / TargetUtils.getTarget (context) * 100);
					// Raises a truncated 0 to 1 whenever any steps exist, so the bar shows
					// movement. With a null snapshot the progress is never set.
					progressBar.setProgress (dbModel.getStepCount () > 0 && stepProcess == 0 ? 1 : stepProcess);
				}
				else
					channel_item2_data_data1.setText ("0");
				channel_item2_deep_unit1_step.setText ("kcal");
				channel_item2_wake_unit1_step.setText (R.string.every_day_goal);
				channel_item2_wake_unit1_step.setBackgroundResource (R.drawable.target);
				channel_item2_wake_unit1_step.setTextColor (context.getResources ().getColor (R.color.topbar_step));
				// The distance unit comes from preferences with "km" as the default; the number
				// itself comes from TargetUtils.getDistance.
				channel_item2_light_unit1_step.setText (SPUtils.getString (context, SPUtils.DISTANCE_UNIT, "km"));
				channel_item2_data_data1.setTypeface (tf);
				channel_item2_light_data1_step.setTypeface (tf);
				channel_item2_deep_data1_step.setTypeface (tf);
			}
			else if (channel.getType () == 9)
			{
				// Types 9, 10, 11, 13, 14 and 15 are picture cards: each only swaps the
				// background, and some also set one text.
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				channel_item2_ll.setBackgroundResource (R.drawable.home_top_bg_mianyi);
				channel_item2_data_data1.setText (context.getString (R.string.mianyi_mianyizhi));
			}
			else if (channel.getType () == 10)
			{
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				channel_item2_ll.setBackgroundResource (R.drawable.home_top_bg_yiqing);


			}
			else if (channel.getType () == 11)
			{
				progressBar.setVisibility (View.GONE);
				channel_item2_bottom2.setVisibility (View.GONE);
				channel_item2_ll.setBackgroundResource (R.drawable.home_top_bg_guahao);

			}
        else if (channel.getType () == 13)
        {
            progressBar.setVisibility (View.GONE);
            channel_item2_bottom2.setVisibility (View.GONE);
            channel_item2_ll.setBackgroundResource (R.drawable.home_top_bg_yiqing_en);
        }
        else if (channel.getType () == 14)
        {
            progressBar.setVisibility (View.GONE);
            channel_item2_bottom2.setVisibility (View.GONE);
            channel_item2_ll.setBackgroundResource (R.drawable.home_top_bg_juankuan_en);
        }
        else if (channel.getType () == 15)
        {
            progressBar.setVisibility (View.GONE);
            channel_item2_bottom2.setVisibility (View.GONE);
            channel_item2_ll.setBackgroundResource (R.drawable.home_top_bg_calculator);
            channel_item2_data_data1.setText (context.getString (R.string.count_health));
        }
			
		}


		// Always returns the newly inflated view, never the convertView passed in.
		return convertView;
	}


	/**
	 * Casts context to Activity, so building any generic card throws ClassCastException unless the
	 * adapter was created with an Activity. The maximum of 100 matches the percentage computed in
	 * the step branch, and the bar also receives the raw step target.
	 */
	private void setProgressBar(HorizontalProgressBarView progressBar) {
		progressBar.setMax(100);
		progressBar.setBlue(true);
		progressBar.addFloatView((Activity)context, (float) 0.2, (float) 0.3, R.drawable.person_step);
		progressBar.setStepCount(TargetUtils.getTarget(context));
		progressBar.setProcess(false);

	}


	/**
	 * Returns the live list, not a copy.
	 */
	public List<ChannelItem> getChannnelLst(){
		return channelList;
	}
	
	/**添加新增的频道栏目*/
	public void addItem(ChannelItem channel) {
		// Appends at the end and redraws; the list must not be null here.
		channelList.add(channel);
		notifyDataSetChanged();
	}

	/**
	 * Empties the shared list and leaves only the given item, changing the existing list object in
	 * place rather than replacing the reference.
	 */
	public void replace(ChannelItem channel){
		channelList.clear();
		channelList.add(channel);
		notifyDataSetChanged();
	}

	/**设置删除的position*/
	public void setRemove(int position) {
		// Only records the index and redraws; getView never reads remove_position, so the item
		// stays visible until remove is called.
		remove_position =  position;
		notifyDataSetChanged();
	}

	
    public void remove(){
    	// Removes by index, because the field is an int. Without a prior setRemove, or on a second
    	// call, the index is -1 and List.remove throws IndexOutOfBoundsException.
    	channelList.remove(remove_position);
    	remove_position = -1;
		notifyDataSetChanged();
    }
    
	/**设置栏目数据*/
	public void setListDate(List<ChannelItem> list){
		// Swaps the reference without redrawing, so the caller must call notifyDataSetChanged.
		channelList = list;
	}

	/**
	 * Stored only for callers to read; getView does not consult it.
	 */
	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	/**
	 * Replaces the snapshot without redrawing, so cards keep their old values until the list is
	 * next notified or rebuilt.
	 */
	public void setData(HomeDBModle dbManager){
		this.dbModel = dbManager;
	}
}
