/*
 * Checks the step charts' week window and month labels. Rows are saved under the current device
 * address and read back through DataUtilsManager, then each bar's label is taken from the chart's
 * x-axis formatter.
 */
package com.tormeria.wearfit2.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.util.ChartUtils;
import com.tormeria.wearfit2.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The step charts' week and month rules: windows, bar places and their labels. */
@RunWith(RobolectricTestRunner.class)
public class ChartRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Clearing first leaves minutes, seconds and milliseconds at zero; the month is one of
     * Calendar's 0-based constants.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, 0);
        return c.getTimeInMillis();
    }

    /**
     * Saves a type 1 row under the device address as it is at call time, so the address must be
     * set before this is called.
     */
    private static DBModel steps(long time, int count) {
        DBModel m = new DBModel();
        m.setMacAddress(AppApplication.device_address);
        m.setType(1);
        m.setTimeInMillis(time);
        m.setStepCount(count);
        m.save();
        return m;
    }

    @Test
    public void weekRunsSundayToSaturdayAndLabelsItsBars() {
        AppApplication.device_address = "C0:11:22:33:44:55";
        long saturday = at(2026, Calendar.DECEMBER, 12, 15);
        long sunday = at(2026, Calendar.DECEMBER, 13, 15);
        long monday = at(2026, Calendar.DECEMBER, 14, 15);
        steps(saturday, 1000);
        steps(sunday, 2000);
        steps(monday, 3000);

        // The week holding the Monday starts on the Sunday, so the Saturday row falls in the week
        // before: two rows come back, Sunday's first.
        List<DBModel> week = DataUtilsManager.getDateOnDay(monday, DataUtilsManager.ModelString.STEPCOUNT, DataUtilsManager.WEEK);
        assertEquals(2, week.size());
        assertEquals(2000, week.get(0).getStepCount());

        BarChart chart = new BarChart(context);
        chart.setData(new ChartUtils(chart, context, 1).getDataSet(0, week));
        IBarDataSet bars = chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < bars.getEntryCount(); i++) {
            BarEntry bar = bars.getEntryForIndex(i);
            // Each bar's label is what the x-axis formatter gives for that bar's x value.
            String label = chart.getXAxis().getValueFormatter().getFormattedValue(bar.getX(), chart.getXAxis());
            if (bar.getY() == 2000) assertEquals(context.getString(R.string.sunday), label);
            if (bar.getY() == 3000) assertEquals(context.getString(R.string.monday), label);
        }
        // Index 1 holds Monday's 3000, so the bars follow the order of the days.
        assertEquals(3000, bars.getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void monthLabelsNameTheMonths() {
        List<String> months = DateUtils.getMonthTimeData(context);
        assertEquals(context.getString(R.string.this_month), months.get(0));
        Calendar c = Calendar.getInstance();
        // Moving to day 1 first means going back two months starts from a day that every month
        // has.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -2);
        // The label is the two-digit month number, such as "03", followed by the month string.
        assertEquals(new SimpleDateFormat("MM", Locale.getDefault()).format(c.getTime())
                + context.getString(R.string.month), months.get(2));
    }
}
