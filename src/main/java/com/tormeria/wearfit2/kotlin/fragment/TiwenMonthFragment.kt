/*
 * Shows one month of body-temperature readings as a bar chart of daily minimum and maximum values,
 * plus the month's highest, average and lowest temperature. The `now` field holds the shown month;
 * the plus and minus buttons move it, and a finished-measurement event reloads it. Each load goes
 * handleQuery → QueryTask, which reads rows on a worker thread, then onPostExecute on the main
 * thread, which groups readings per day, feeds the chart and calls updateUI. EventBus registration
 * is made in onCreate and onStart and dropped in onStop.
 */
package com.tormeria.wearfit2.kotlin.fragment

import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.BarChartMonthBean
import com.tormeria.wearfit2.bean.BodyTempBean
import com.tormeria.wearfit2.model.event.BaseEvent
import com.tormeria.wearfit2.ui.view.CircleView
import com.tormeria.wearfit2.util.DateUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.view.BarChartMonthView
import java.util.ArrayList
import java.util.HashSet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class TiwenMonthFragment : Fragment() {
    private var barChartMonthView: BarChartMonthView? = null
    private var max_temp: TextView? = null
    private var average_temp: TextView? = null
    private var min_temp: TextView? = null
    private var plus: ImageView? = null
    private var minus: ImageView? = null
    private var stepCircle: CircleView? = null
    /**
     * Only the month and year matter here, since handleQuery takes the first and last day from it;
     * Joda's plus/minusMonths clamp the day, so the 31st minus one month becomes the last day of a
     * shorter month.
     */
    private var now: LocalDate = LocalDate.now()
    /**
     * Days in the shown month (28 to 31), set by handleQuery and used as the chart's label count.
     */
    private var days = 0
    private var date_day: TextView? = null
    private var measuring = false
    private var mHandler: Handler? = null
    private val TAG = TiwenMonthFragment::class.java.simpleName
    private val PERIOD = 40000L //测量的周期时间

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tiwen_month, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle: back finishes the host activity
        // unless `measuring` is true, in which case only a toast is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!measuring) activity?.finish() else {
                Toast.makeText(activity, "测量中", Toast.LENGTH_SHORT).show()
            }
        }
        EventBus.getDefault().register(this)
        Log.i(TAG, "onCreate")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barChartMonthView = view.findViewById(R.id.barChartMonth)
        max_temp = view.findViewById(R.id.max_temp)
        average_temp = view.findViewById(R.id.average_temp)
        min_temp = view.findViewById(R.id.min_temp)
        plus = view.findViewById(R.id.plus)
        minus = view.findViewById(R.id.minus)
        stepCircle = view.findViewById(R.id.stepCircle)
        date_day = view.findViewById(R.id.date_day)
        // The query is asynchronous, so updateUI(null) below runs first and shows "--"
        // placeholders until onPostExecute replaces them.
        handleQuery()
        minus?.setOnClickListener {
            now = now.minusMonths(1)
            handleQuery()
        }
        plus?.setOnClickListener {
            now = now.plusMonths(1)
            handleQuery()
        }
        updateUI(null)
    }

    private fun handleQuery() {
        // Both bounds are midnight at the start of their day in the default time zone.
        val startOfMonth = now.dayOfMonth().withMinimumValue()
        val startDate = startOfMonth.toDateTimeAtStartOfDay()
        val endOfMonth = now.dayOfMonth().withMaximumValue()
        val endDate = endOfMonth.toDateTimeAtStartOfDay()
        // The header reads as the full first date, a tilde, then month and day of the last date.
        requireView().findViewById<TextView>(R.id.date_month).text =
            DateUtils.formatTime(startDate.millis, "yyyy-MM-dd") + "~" + DateUtils.formatTime(endDate.millis, "MM-dd")
        days = startDate.dayOfMonth().maximumValue

        requireView().findViewById<BarChartMonthView>(R.id.barChartMonth).setLabelCount(days)

        val queryTask = QueryTask()
        // endDate is midnight at the start of the last day. Adding 86,400,000 ms less 1 ms reaches
        // 1 ms before midnight of the next month's first day, so the last day's readings are
        // included. For a 30-day month the range runs from the 1st 00:00 to the 30th 23:59:59.999.
        queryTask.execute(startDate.millis, endDate.millis + (24 * 60 * 60 * 1000) - 1)
    }

    /**
     * doInBackground runs on a worker thread; onPostExecute runs on the main thread. Each
     * handleQuery call starts a new task.
     */
    private inner class QueryTask : AsyncTask<Long, Void?, List<BodyTempBean>?>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg longs: Long?): List<BodyTempBean>? {
            // The two bounds are bound as strings to an inclusive BETWEEN on timeInMillis.
            return LitePal
                .where("timeInMillis between ? and ?", longs[0].toString(), longs[1].toString())
                .find(BodyTempBean::class.java)
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(bodyTempBeans: List<BodyTempBean>?) {
            super.onPostExecute(bodyTempBeans)
            // The task can finish after the view is destroyed; returning here avoids touching
            // views that no longer exist.
            if (view == null) return
            if (bodyTempBeans != null) {
//                存储所有日期为days
                val days: MutableSet<Int> = HashSet()
                for (bodyTempBean in bodyTempBeans) {
                    Log.i(TAG, bodyTempBean.toString())
                    if (bodyTempBean.dayOfMonth != 0) {
                        days.add(bodyTempBean.dayOfMonth)
                    }
                }
                Log.i(TAG, days.toString())
//                列表，存储每一天对应的bodyTempBeans
                val list = mutableListOf<List<BodyTempBean>>()
                // Each day in the set came from at least one reading, so every group is non-empty.
                // That is why bodyTempList[0] and the non-null max and min below are always
                // present.
                for (i in days) {
                    Log.i(TAG, "i $i")
                    val bodyTempBeansCache: MutableList<BodyTempBean> = ArrayList<BodyTempBean>()
                    for (bodyTempBean in bodyTempBeans) {
                        if (i == bodyTempBean.dayOfMonth) {
                            bodyTempBeansCache.add(bodyTempBean)
                        }
                    }
                    list.add(bodyTempBeansCache)

                }
                Log.i(TAG, list.toString())
                //                设置数据
                val barbeans = ArrayList<BarChartMonthBean>()
                for (bodyTempList in list) {
                    val max = bodyTempList.maxByOrNull { it.bodyTemp }
                    val min = bodyTempList.minByOrNull { it.bodyTemp }
                    // The first reading's timestamp marks which day the bar belongs to.
                    val time = bodyTempList[0].timeInMillis
                    barbeans.add(BarChartMonthBean(min!!.bodyTemp, max!!.bodyTemp, time))
                }
                Log.i(TAG, barbeans.toString())
                requireView().findViewById<BarChartMonthView>(R.id.barChartMonth).setData(barbeans)
            }
            // Called with the full list, even when it is empty, so an empty month shows the "--"
            // placeholders.
            updateUI(bodyTempBeans)
        }
    }

    private fun updateUI(bodyTempBeans: List<BodyTempBean>?) {
        // These are computed before the isAdded check. The average of an empty list would be NaN,
        // but the empty case is sent to the placeholder branch.
        val max_temp = bodyTempBeans?.maxByOrNull { it.bodyTemp }
        val min_temp = bodyTempBeans?.minByOrNull { it.bodyTemp }
        val average_temp = bodyTempBeans?.map { it.bodyTemp }?.average()
        if (!isAdded) return
        // The "sheshidu" preference defaults to true and selects Celsius; false converts every
        // value to Fahrenheit.
        val sheshi = SPUtils.getBoolean(activity, "sheshidu", true)
        val max: Float? = max_temp?.bodyTemp
        val min: Float? = min_temp?.bodyTemp
        if (sheshi) {
            if (bodyTempBeans != null && bodyTempBeans.isNotEmpty()) {
                this.max_temp?.text = max.toString() + "℃"
                // Celsius max and min are printed unrounded through Float.toString; only the
                // average is rounded to one decimal.
                this.average_temp?.text = String.format("%.1f", average_temp) + "℃"
                this.min_temp?.text = min.toString() + "℃"
            } else {
                this.max_temp?.text = "--℃"
                this.average_temp?.text = "--℃"
                this.min_temp?.text = "--℃"
            }
        } else {
            if ((bodyTempBeans != null && bodyTempBeans.isNotEmpty())) {
                this.max_temp?.text =
                    String.format("%.1f", max?.let { (it * 1.8) + 32 }) + "℉"
                this.average_temp?.text =
                    String.format("%.1f", average_temp?.let { (it * 1.8) + 32 }) + "℉"
                this.min_temp?.text =
                    String.format("%.1f", min?.let { (it * 1.8) + 32 }) + "℉"
            } else {
                this.max_temp?.text = "--℉"
                this.average_temp?.text = "--℉"
                this.min_temp?.text = "--℉"
            }
            // Only the Fahrenheit branch rewrites the five range-legend labels; in Celsius mode
            // they keep their text from the layout.
            requireView().findViewById<TextView>(R.id.tiwen1).text = getString(R.string.tiwen_968)
            requireView().findViewById<TextView>(R.id.tiwen2).text = getString(R.string.tiwen_968_986)
            requireView().findViewById<TextView>(R.id.tiwen3).text = getString(R.string.tiwen_986_1004)
            requireView().findViewById<TextView>(R.id.tiwen4).text = getString(R.string.tiwen_1004_1022)
            requireView().findViewById<TextView>(R.id.tiwen5).text = getString(R.string.tiwen_1022)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEvent: BaseEvent) {
        when (baseEvent.eventType) {
            // A finished measurement reloads the month currently held in `now`, so a new reading
            // shows up without changing months.
            BaseEvent.EventType.BODY_TEMP_FINISHED -> {
                handleQuery()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy")
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice on the first start, since onCreate has already
        // registered. After onStop this registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop")
        // While stopped, the fragment receives no events, so measurements finishing then do not
        // reload until a later event or button press.
        EventBus.getDefault().unregister(this)
    }
}
