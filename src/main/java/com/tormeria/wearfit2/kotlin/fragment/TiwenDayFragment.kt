/*
 * Shows one day of stored body-temperature readings as a chart, with max, average and min values
 * in ℃ or ℉. Each day change runs handleQuery, which labels the date and starts QueryTask.
 * QueryTask reads that day's BodyTempBean rows through LitePal in the background, then fills the
 * chart and calls updateUI on the main thread. While the fragment is started it is registered on
 * the default EventBus. A BODY_TEMP_FINISHED event re-queries the shown day and shows the newest
 * stored reading with a percentage on stepCircle. Both paths pick the unit from the "sheshidu"
 * preference.
 */
package com.tormeria.wearfit2.kotlin.fragment

import android.content.Context
import android.net.Uri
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
import com.tormeria.wearfit2.bean.BodyTempBean
import com.tormeria.wearfit2.bean.LineChartBean
import com.tormeria.wearfit2.manager.CommandManager
import com.tormeria.wearfit2.model.event.BaseEvent
import com.tormeria.wearfit2.ui.view.CircleView
import com.tormeria.wearfit2.util.DateUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.view.LineChartDayView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class TiwenDayFragment : Fragment() {
    companion object

    private val TAG = TiwenDayFragment::class.java.simpleName
    private var lineChart: LineChartDayView? = null
    private var max_temp: TextView? = null
    private var average_temp: TextView? = null
    private var min_temp: TextView? = null
    private var plus: ImageView? = null
    private var minus: ImageView? = null
    /**
     * The day currently shown. Plus and minus move it one day at a time with no bound, and every
     * move runs a new query.
     */
    private var now: LocalDate = LocalDate.now()
    private var date_day: TextView? = null
    private var stepCircle: CircleView? = null
    private var measuring = false
    private val PERIOD = (8 * 5 * 1000).toLong()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it handles back only while the
        // fragment is alive. It closes the activity unless measuring is set; when measuring is set
        // it shows a toast instead.
        requireActivity().onBackPressedDispatcher.addCallback(this) {

            if (!measuring) {
                activity?.finish();
            } else {
                Toast.makeText(activity, "测量中", Toast.LENGTH_SHORT).show();
            }
        }
        Log.i(TAG, "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tiwen_day, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated")
        lineChart = view.findViewById(R.id.lineChart)
        max_temp = view.findViewById(R.id.max_temp)
        average_temp = view.findViewById(R.id.average_temp)
        min_temp = view.findViewById(R.id.min_temp)
        plus = view.findViewById(R.id.plus)
        minus = view.findViewById(R.id.minus)
        stepCircle = view.findViewById(R.id.stepCircle)
        date_day = view.findViewById(R.id.date_day)
        CommandManager.getInstance(activity)
        handleQuery()
        minus?.setOnClickListener {
            now = now.minusDays(1)
            handleQuery()
        }
        plus?.setOnClickListener {
            now = now.plusDays(1)
            handleQuery()
        }
        // This runs before QueryTask completes, so the labels show the "--" placeholders until
        // data arrives. In ℉ mode the ℉ range labels are also set here.
        updateUI(null)
    }

    private fun handleQuery() {
        date_day?.text = DateUtils.formatTime(now.toDateTimeAtStartOfDay().millis, "MM-dd")
        // The window starts at midnight and ends 1 ms before the next midnight. With start
        // S, it runs from S to S + 86 399 999 ms.
        QueryTask().execute(now.toDateTimeAtStartOfDay().millis)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    private inner class QueryTask : AsyncTask<Long, Void, List<BodyTempBean>?>() {
        override fun doInBackground(vararg params: Long?): List<BodyTempBean>? {
            // params[0] is the day start in ms. Both bounds are passed as strings, and the between
            // clause includes both ends.
            return LitePal.where("timeInMillis between ? and ?", params[0].toString(), (params[0]?.plus(86400L * 1000L - 1L)).toString()).find(BodyTempBean::class.java)
        }

        /**
         * Runs on the main thread. Each row becomes a LineChartBean of (bodyTemp, timeInMillis) in
         * query order. A null or empty result still sets an empty list on the chart, which clears
         * the previous day.
         */
        override fun onPostExecute(bodyTempBeans: List<BodyTempBean>?) {
            super.onPostExecute(bodyTempBeans)
            var lineChartBeans: MutableList<LineChartBean> = ArrayList()
            if (bodyTempBeans != null && bodyTempBeans.isNotEmpty()) {
                for (b: BodyTempBean in bodyTempBeans) {
                    val temp = b.bodyTemp
                    val time = b.timeInMillis
                    val bean = LineChartBean(temp, time)
                    lineChartBeans.add(bean)
                }
            }
            lineChart?.setData(lineChartBeans)
            updateUI(bodyTempBeans)
        }
    }

    /**
     * Null or empty input shows "--" in the chosen unit. Max and min come from the rows with the
     * largest and smallest bodyTemp, and the average is the mean of all rows.
     */
    private fun updateUI(bodyTempBeans: List<BodyTempBean>?) {
        val max = bodyTempBeans?.maxByOrNull { it.bodyTemp }
        val min = bodyTempBeans?.minByOrNull { it.bodyTemp }
        val average = bodyTempBeans?.map { it.bodyTemp }?.average()
        // The stats above are computed first, but views and the activity are touched only while
        // the fragment is added. QueryTask can finish after the fragment has been removed.
        if (!isAdded) return

        // True, which is the default, means ℃ display; false switches to ℉.
        val boolean = SPUtils.getBoolean(activity, "sheshidu", true)
        val maxTemp = max?.bodyTemp
        val minTemp = min?.bodyTemp
        if (boolean) {
            if (bodyTempBeans.isNullOrEmpty()) {
                max_temp?.text = "${"--℃"}"
                average_temp?.text = "${"--℃"}"
                min_temp?.text = "${"--℃"}"
            } else {
                max_temp?.text = "${maxTemp}℃"
                // The average is a Double rounded to one decimal, e.g. readings 36.4 and 36.8 give
                // 36.6℃.
                average_temp?.text = String.format("%.1f", average) + "℃"
                min_temp?.text = "${minTemp}℃"
            }
        } else {
            if (bodyTempBeans.isNullOrEmpty()) {
                max_temp?.text = "${"--℉"}"
                average_temp?.text = "${"--℉"}"
                min_temp?.text = "${"--℉"}"
            } else {
                // ℉ = ℃ × 1.8 + 32, shown with one decimal, e.g. 37.0 gives 98.6℉.
                max_temp?.text = String.format("%.1f", maxTemp?.times(1.8)?.plus(32)) + "℉"
                average_temp?.text = String.format("%.1f", average?.times(1.8)?.plus(32)) + "℉"
                min_temp?.text = String.format("%.1f", minTemp?.times(1.8)?.plus(32)) + "℉"
            }
            // Only ℉ mode swaps the five range labels for their ℉ strings; the ℃ branch leaves the
            // layout's own text.
            view!!.findViewById<TextView>(R.id.tiwen1).text = getString(R.string.tiwen_968)
            view!!.findViewById<TextView>(R.id.tiwen2).text = getString(R.string.tiwen_968_986)
            view!!.findViewById<TextView>(R.id.tiwen3).text = getString(R.string.tiwen_986_1004)
            view!!.findViewById<TextView>(R.id.tiwen4).text = getString(R.string.tiwen_1004_1022)
            view!!.findViewById<TextView>(R.id.tiwen5).text = getString(R.string.tiwen_1022)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and released in onStop, so events arrive only while the fragment
        // is started. The two calls must stay paired, because EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop")
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEvent: BaseEvent) {
        val eventType = baseEvent.eventType
        when (eventType) {
            BaseEvent.EventType.BODY_TEMP_FINISHED -> {
                // Reloads the shown day, which may not be today. The last stored BodyTempBean is
                // then read regardless of that day.
                handleQuery()
                val last = LitePal.findLast(BodyTempBean::class.java)
                val bodyTempBean = last?.bodyTemp
                val boolean = SPUtils.getBoolean(activity, "sheshidu", true)
                if (boolean) {
                    if (bodyTempBean != null) {
                        view!!.findViewById<TextView>(R.id.recent_temp)?.text = "${bodyTempBean}℃"
                    }
                } else {
                    if (bodyTempBean != null) {
                        val temp = String.format("%.1f", bodyTempBean * 1.8 + 32)
                        view!!.findViewById<TextView>(R.id.recent_temp)?.text = temp + "℉"
                    }
                }
                // Maps the latest reading onto a 35–41 ℃ scale as a percent, (t − 35) / 6 × 100.
                // For example, 38.0 gives 50 and 41.0 gives 100.
                val div = bodyTempBean?.minus(35f)?.div(6f)?.times(100)
                Log.i(TAG, "div $div")
                stepCircle?.setPercent(div!!.toInt())
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy")
    }
}
