/*
 * Shows body temperature readings for one Monday-to-Sunday week. The week is held in now, and
 * handleQuery turns it into a millisecond range. QueryTask loads the matching BodyTempBean rows
 * from LitePal off the main thread, then on the main thread feeds per-day min/max bars to
 * BarChartWeekView and passes the full list to updateUI for max, average and min in Celsius or
 * Fahrenheit. The plus and minus buttons and a BODY_TEMP_FINISHED event each re-run that path for
 * the current week. EventBus registration happens in onCreate and again in onStart if needed, and
 * is dropped in onStop, so events arrive only while the fragment is started.
 */
package com.tormeria.wearfit2.kotlin.fragment

import android.os.AsyncTask
import android.os.Bundle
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
import com.tormeria.wearfit2.bean.BarChartWeekBean
import com.tormeria.wearfit2.bean.BodyTempBean
import com.tormeria.wearfit2.model.event.BaseEvent
import com.tormeria.wearfit2.ui.view.CircleView
import com.tormeria.wearfit2.util.DateUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.view.BarChartWeekView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class TiwenWeekFragment : Fragment() {

    private var barChartWeekView: BarChartWeekView? = null
    private var max_temp: TextView? = null
    private var average_temp: TextView? = null
    private var min_temp: TextView? = null
    private var plus: ImageView? = null
    private var minus: ImageView? = null
    private var stepCircle: CircleView? = null
    /**
     * While true, the back gesture shows a toast instead of finishing the activity.
     */
    private var measuring = false
    /**
     * Anchor day of the displayed week; any day inside the week gives the same Monday-to-Sunday
     * range in handleQuery.
     */
    private var now: LocalDate =
        LocalDate.now()
    private var date_day: TextView? = null

    private val TAG = TiwenWeekFragment::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            //在此处理手势返回事件
            if (!measuring) {
                activity?.finish()
            } else {
                Toast.makeText(activity, "测量中", Toast.LENGTH_SHORT).show()

            }
        }

        // First registration; onStart checks isRegistered before registering again, since EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this)
        Log.i(TAG, "onCreate")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tiwen_week, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            barChartWeekView = view.findViewById(R.id.barChartWeek)
            max_temp = view.findViewById(R.id.max_temp)
            average_temp = view.findViewById(R.id.average_temp)
            min_temp = view.findViewById(R.id.min_temp)
            plus = view.findViewById(R.id.plus)
            minus = view.findViewById(R.id.minus)
            stepCircle = view.findViewById(R.id.stepCircle)
            date_day = view.findViewById(R.id.date_day)

            // Starts the async query for the current week; its result arrives later on the main
            // thread.
            handleQuery()

            minus?.setOnClickListener {
                // Shifting by whole weeks keeps the weekday, so the range moves to the previous
                // Monday-to-Sunday block.
                now = now.minusWeeks(1)
                handleQuery()
            }

            plus?.setOnClickListener {
                now = now.plusWeeks(1)
                handleQuery()
            }
        // Runs right after handleQuery returns and before QueryTask finishes, so the stats show --
        // placeholders until onPostExecute calls updateUI with data.
        updateUI(null)
    }


    private fun handleQuery() {
        // Joda's dayOfWeek runs from Monday (minimum) to Sunday (maximum); for a Wednesday, start
        // is the Monday 00:00 before it and stop is the Sunday 00:00 after it.
        val startTime = now.dayOfWeek().withMinimumValue().toDateTimeAtStartOfDay()
        val stopTime = now.dayOfWeek().withMaximumValue().toDateTimeAtStartOfDay()


            // The year is shown only for the start date, giving a label of the form
            // yyyy-MM-dd~MM-dd.
            view?.findViewById<TextView>(R.id.date_week)?.text = DateUtils.formatTime(startTime.millis,"yyyy-MM-dd")+"~"+ DateUtils.formatTime(stopTime.millis,"MM-dd")


        // stopTime is Sunday 00:00, so 86,400,000 ms (one day) less 1 ms is added to take in
        // Sunday's readings. "between" includes both ends, so the upper bound stops 1 ms before
        // the next Monday 00:00.
        QueryTask().execute(startTime.millis, stopTime.millis+ 24 * 60 * 60 * 1000 - 1)
    }


    /**
     * Inner class so onPostExecute can reach view and updateUI; it holds a reference to the
     * fragment until the task ends.
     */
    private inner class QueryTask : AsyncTask<Long, Void, List<BodyTempBean>>() {
        override fun doInBackground(vararg params: Long?): List<BodyTempBean>? {
            val startTime = params[0]
            val stopTime = params[1]

            // Bounds go to the placeholders as strings; rows whose timeInMillis equals either
            // bound are included.
            return LitePal
                .where("timeInMillis between ? and ?", startTime.toString(), stopTime.toString())
                .find(BodyTempBean::class.java)
        }

        override fun onPostExecute(result: List<BodyTempBean>?) {
            super.onPostExecute(result)
            if (result != null) {
                val uniqueNumbers = hashSetOf<Int>()

                //找出一周内有测量数据的日子
                for (item in result) {
                    Log.i(TAG, item.toString())
                    val dayOfWeek = item.dayOfWeek
                    // Readings with dayOfWeek 0 get no bar, yet they still count in updateUI's
                    // max, average and min, because the full result is passed there.
                    if (dayOfWeek!=0)uniqueNumbers.add(dayOfWeek)
                }
                Log.i(TAG, uniqueNumbers.toString())

                //把这些日子分组
                val dayList = mutableListOf<List<BodyTempBean>>()
                // Groups follow the set's iteration order; this code does not sort them by time.
                for (i in uniqueNumbers) {
                    Log.i(TAG, "i $i")
                    val list = mutableListOf<BodyTempBean>()
                    for (item in result) {
                        if (item.dayOfWeek == i) list.add(item)
                    }
                    dayList.add(list)

                }
                Log.i(TAG, dayList.toString())

                //做barChartWeek
                val chartList = mutableListOf<BarChartWeekBean>()
                for (item in dayList) {
                    val maxBut = item.maxByOrNull { it.bodyTemp }
                    val minBut = item.minByOrNull { it.bodyTemp }
                    // Each group holds at least one reading because its day came from result, so
                    // the !! and item[0] cannot fail. The bar spans that day's lowest to highest
                    // temperature and takes the first reading's time. For example, 36.4, 37.1 and
                    // 36.8 give a bar from 36.4 to 37.1.
                    val chartBean = BarChartWeekBean(minBut!!.bodyTemp,maxBut!!.bodyTemp,item[0].timeInMillis)
                    chartList.add(chartBean)
                }
                Log.i(TAG, chartList.toString())
                // Looked up through view, so the chart update is skipped when the view no longer
                // exists.
                view?.findViewById<BarChartWeekView>(R.id.barChartWeek)?.setData(chartList)

            }

            // Also called when result is null, which shows the -- placeholders.
            updateUI(result)
        }
    }


    private fun updateUI(list: List<BodyTempBean>?) {

        // A null list gives null max, min and average; these values are read only in the non-empty
        // branches below.
        val maxBean = list?.maxByOrNull { it.bodyTemp }
        val minBean = list?.minByOrNull { it.bodyTemp }
        val averageTemp = list?.map { it.bodyTemp }
            ?.average()

        // Returns once the fragment is detached, before reading preferences or touching views,
        // since activity and getString need an attached fragment.
        if (!isAdded) return

        // Defaults to true, so Celsius is shown until the preference is set otherwise.
        val isCelsius = SPUtils.getBoolean(activity, "sheshidu", true)
        val maxTemp = maxBean?.bodyTemp
        val minTemp = minBean?.bodyTemp

        if (isCelsius) {
            if (list.isNullOrEmpty()) {
                max_temp?.text = "--℃"
                average_temp?.text = "--℃"
                min_temp?.text = "--℃"
            } else {
                max_temp?.text = "${maxTemp}℃"
                // The average is rounded to one decimal, so readings 36.4 and 36.8 show 36.6℃; max
                // and min print their stored values unchanged.
                average_temp?.text = String.format("%.1f", averageTemp) + "℃"
                min_temp?.text = "${minTemp}℃"
            }
        } else {
            if (list.isNullOrEmpty()) {
                max_temp?.text = "--℉"
                average_temp?.text = "--℉"
                min_temp?.text = "--℉"
            } else {
                // F = C × 1.8 + 32, so 37.0 shows 98.6℉; each value is rounded to one decimal.
                max_temp?.text = String.format("%.1f", maxTemp?.times(1.8)?.plus(32)) + "℉"
                average_temp?.text = String.format("%.1f", averageTemp?.times(1.8)?.plus(32)) + "℉"
                min_temp?.text = String.format("%.1f", minTemp?.times(1.8)?.plus(32)) + "℉"
            }
            // Legend labels switch to Fahrenheit ranges here; the Celsius branch leaves them as
            // the layout sets them.
            requireView().findViewById<TextView>(R.id.tiwen1).text = getString(R.string.tiwen_968)
            requireView().findViewById<TextView>(R.id.tiwen2)
                .text = getString(R.string.tiwen_968_986)
            requireView().findViewById<TextView>(R.id.tiwen3)
                .text = getString(R.string.tiwen_986_1004)
            requireView().findViewById<TextView>(R.id.tiwen4)
                .text = getString(R.string.tiwen_1004_1022)
            requireView().findViewById<TextView>(R.id.tiwen5).text = getString(R.string.tiwen_1022)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEvent: BaseEvent) {
        when (baseEvent.eventType) {
            // A finished measurement reloads the week currently shown, which may not be the week
            // the reading fell in.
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
        // Re-registers after onStop; the check skips the first onStart, which follows the
        // registration in onCreate.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }


    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop")

        // Events posted while the fragment is stopped are not delivered, and onStart does not
        // re-run the query.
        EventBus.getDefault().unregister(this)
    }


}
