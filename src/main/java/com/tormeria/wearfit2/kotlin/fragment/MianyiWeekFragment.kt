/*
 * Shows one week of immunity readings: a bar chart with one min-to-max bar per weekday, plus max,
 * average and min labels. The displayed week is the Monday-to-Sunday week containing `now`, and
 * the plus and minus buttons move it by whole weeks. handleQuery derives the week's bounds and
 * starts QueryTask, which loads matching MianyiBean rows from LitePal off the main thread.
 * onPostExecute then builds the chart data and calls updateUI. A MIANYI_FINISHED event on EventBus
 * repeats the query for whichever week is currently shown.
 */
package com.tormeria.wearfit2.kotlin.fragment

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.BarChartWeekBean
import com.tormeria.wearfit2.bean.MianyiBean
import com.tormeria.wearfit2.manager.CommandManager
import com.tormeria.wearfit2.model.event.BaseEvent
import com.tormeria.wearfit2.ui.view.CircleView
import com.tormeria.wearfit2.util.DateUtils
import com.tormeria.wearfit2.view.BarChartWeekView2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class MianyiWeekFragment : Fragment() {
    private val TAG: String = MianyiWeekFragment::class.java.simpleName
    private var barChartWeekView2: BarChartWeekView2? = null
    private var max_mianyi: TextView? = null
    private var average_mianyi: TextView? = null
    private var min_mianyi: TextView? = null
    /**
     * Anchor date for the displayed week. Only its week matters, so any day within the same
     * Monday-to-Sunday span gives the same query.
     */
    private var now: LocalDate = LocalDate.now()
    private var plus: ImageView? = null
    private var minus: ImageView? = null
    private var stepCircle: CircleView? = null
    private var date_day: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press finishes the host activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
        // Registered before the first onStart. onStart's isRegistered check then skips a second
        // register call, which EventBus would reject with an exception.
        EventBus.getDefault().register(this)
        Log.i(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_mianyi_week, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barChartWeekView2 = view.findViewById(R.id.barChartWeek2)
        max_mianyi = view.findViewById(R.id.max_mianyi)
        average_mianyi = view.findViewById(R.id.average_mianyi)
        min_mianyi = view.findViewById(R.id.min_mianyi)
        plus = view.findViewById(R.id.plus)
        minus = view.findViewById(R.id.minus)
        stepCircle = view.findViewById(R.id.stepCircle)
        date_day = view.findViewById(R.id.date_day)
        CommandManager.getInstance(activity)
        handleQuery()
        minus?.setOnClickListener {
            now = now.minusWeeks(1)
            handleQuery()
        }
        plus?.setOnClickListener {
            now = now.plusWeeks(1)
            handleQuery()
        }
    }

    private fun handleQuery() {
        // Joda's ISO weekdays run from Monday (1) to Sunday (7), so the minimum and maximum give
        // that week's Monday and Sunday at 00:00. For example, a Wednesday yields the preceding
        // Monday 00:00 and the following Sunday 00:00.
        val date = now.dayOfWeek().withMinimumValue().toDateTimeAtStartOfDay()
        var date3 = now.dayOfWeek().withMaximumValue().toDateTimeAtStartOfDay()
        // requireView throws if the fragment has no view at call time.
        val tv_week = requireView().findViewById<TextView>(R.id.date_week)
        // The label shows the year only on the start date, as in "yyyy-MM-dd~MM-dd".
        tv_week.text = DateUtils.formatTime(date.millis, "yyyy-MM-dd") + "~" + DateUtils.formatTime(
            date3.millis, "MM-dd"
        )

        // Adding 86,400,000 ms less 1 ms moves the end bound to 1 ms before the following Monday
        // 00:00, so Sunday's readings fall inside the range and the next Monday's do not.
        QueryTask().execute(date.millis, date3.millis + 24 * 60 * 60 * 1000 - 1)
    }

    private fun updateUI(mianyiBeans: List<MianyiBean>?) {
        // Statistics cover every returned reading, including those with dayOfWeek 0 that get no
        // bar.
        val max = mianyiBeans?.maxByOrNull { it.data }
        val min = mianyiBeans?.minByOrNull { it.data }
        val average = mianyiBeans?.map { it.data }?.average()
        if (!mianyiBeans.isNullOrEmpty()) {
            max_mianyi?.text = max?.data?.toInt().toString() + "%"
            // The average is rounded by "%.0f", while max and min are truncated by toInt. For
            // example, 96.7 shows as "97%" as an average but "96%" as a max.
            average_mianyi?.text = String.format("%.0f", average) + "%"
            min_mianyi?.text = min?.data?.toInt().toString() + "%"
            mianyiBeans.forEach {
                Log.i(TAG, it.toString())
            }
        } else {
            max_mianyi?.text = "--%"
            average_mianyi?.text = "--%"
            min_mianyi?.text = "--%"
        }
    }

    /**
     * Reloads the week currently shown, not necessarily the current calendar week.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEvent: BaseEvent) {
        if (baseEvent.eventType == BaseEvent.EventType.MIANYI_FINISHED) {
            Log.e(TAG, "MIANYI_FINISHED")
            handleQuery()
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class QueryTask :
        AsyncTask<Long?, Void?, List<MianyiBean>?>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Long?): List<MianyiBean>? {
            // SQL BETWEEN includes both ends, so a reading exactly at either bound is returned.
            val repeatedBeans = LitePal.where(
                "timeInMillis between ? and ?", params[0].toString(), params[1].toString()
            ).find(MianyiBean::class.java)
            return repeatedBeans
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(mianyiBeans: List<MianyiBean>?) {
            super.onPostExecute(mianyiBeans)
            mianyiBeans?.let {
                val set = HashSet<Int>()
                for (bean in it) {
                    Log.i(TAG, bean.toString())
                    // Readings with dayOfWeek 0 are left out of the grouping and get no bar.
                    if (bean.dayOfWeek != 0) set.add(bean.dayOfWeek)
                }
                Log.i(TAG, set.toString())
                // Group the readings by weekday
                val beanLists = ArrayList<List<MianyiBean>>()
                // Bars are added in HashSet iteration order, not sorted by weekday. Each bar
                // carries the timestamp of its day's first reading.
                set.forEach { day ->
                    Log.i(TAG, "i $day")
                    val beans = ArrayList<MianyiBean>()
                    for (bean in it) {
                        if (bean.dayOfWeek == day) beans.add(bean)
                    }
                    beanLists.add(beans)
                }
                Log.i(TAG, beanLists.toString())
                // One bar per weekday, spanning that day's lowest and highest reading
                val barChartWeekBeans = ArrayList<BarChartWeekBean>()
                for (beans in beanLists) {
                    val max = beans.maxByOrNull { it.data }
                    val min = beans.minByOrNull { it.data }
                    val timeInMillis = beans[0].timeInMillis
                    // Every group holds at least one bean, because its day was taken from a bean,
                    // so the !! operators and beans[0] cannot fail here.
                    barChartWeekBeans.add(BarChartWeekBean(min!!.data, max!!.data, timeInMillis))
                }
                Log.i(TAG, barChartWeekBeans.toString())
                barChartWeekView2?.setData(barChartWeekBeans)
            }
            // Runs even for a null result, which shows "--%". The chart is left as it was in that
            // case, since setData is skipped.
            updateUI(mianyiBeans)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy")
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop")
        // Pairs with onStart, which registers again when the fragment becomes visible.
        EventBus.getDefault().unregister(this)
    }

}
