/*
 * Shows one calendar day of stored MianyiBean rows as a line chart, with max, average and min
 * percentages, and minus and plus buttons that step the day back or forward. View creation, each
 * button press and each MIANYI_FINISHED event all call handleQuery. handleQuery labels the date
 * and starts a QueryTask, which reads the day's rows from LitePal off the main thread and then
 * fills the chart and the labels. The chosen day is kept in the mutable field now, which the click
 * handlers and the query share.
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
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.LineChartBean
import com.tormeria.wearfit2.bean.MianyiBean
import com.tormeria.wearfit2.model.event.BaseEvent
import com.tormeria.wearfit2.ui.view.CircleView
import com.tormeria.wearfit2.util.DateUtils
import com.tormeria.wearfit2.view.LineChartDayView2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class MianyiDayFragment : Fragment() {
    private var lineChart: LineChartDayView2? = null

    private val TAG = MianyiDayFragment::class.java.simpleName

    /**
     * Starts at today's local date. It is not saved in the instance state, so a recreated fragment
     * goes back to today.
     */
    private var now=LocalDate.now()

    private var max_mianyi: TextView? =null
    private var average_mianyi: TextView? =null
    private var min_mianyi: TextView? =null
    private var plus: ImageView? = null
    private var minus: ImageView? = null
    private var stepCircle: CircleView? = null
    private var date_day: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so while the fragment is started,
        // Back finishes the host activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
        EventBus.getDefault().register(this)
        Log.i(TAG, "onCreate")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_mianyi_day, container, false)

        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lineChart = view.findViewById(R.id.lineChart2)

        max_mianyi = view.findViewById(R.id.max_mianyi)
        average_mianyi = view.findViewById(R.id.average_mianyi)
        min_mianyi = view.findViewById(R.id.min_mianyi)

        plus = view.findViewById(R.id.plus)
        minus = view.findViewById(R.id.minus)
        stepCircle = view.findViewById(R.id.stepcircle)
        date_day = view.findViewById(R.id.date_day)

        // Loads the initial day before the buttons get listeners; the buttons then only shift now
        // and load again.
        handleQuery()
        minus?.setOnClickListener {
            // LocalDate arithmetic crosses month and year boundaries, so stepping back from 01-01
            // shows 12-31. Neither direction is capped, and a day with no rows shows "--%".
            now= now.minusDays(1)
            handleQuery()
        }
        plus?.setOnClickListener {
            now= now.plusDays(1)
            handleQuery()
        }
    }

    private fun handleQuery(){
        date_day?.text= DateUtils.formatTime(now.toDateTimeAtStartOfDay().millis,"MM-dd")
        // The query starts at local midnight and ends 1 ms before 24 h later. For a day starting
        // at 00:00:00.000, the window runs from 00:00:00.000 to 23:59:59.999 of the shown day,
        // both ends inclusive.
        QueryTask().execute(now.toDateTimeAtStartOfDay().millis)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEvent: BaseEvent) {
        // All other event types are ignored.
        if (baseEvent.eventType == BaseEvent.EventType.MIANYI_FINISHED) {
            Log.e(TAG, "MIANYI_FINISHED")
            handleQuery()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy")
    }

    override fun onStart() {
        super.onStart()
        // onCreate has already registered, and EventBus rejects a second registration, so this
        // check only re-registers after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop")
        // Events posted while stopped are missed, and onStart re-registers without loading again.
        EventBus.getDefault().unregister(this)
    }

    private fun updateUI(mianyiBeans: List<MianyiBean>?) {
        // Readings of 97 and 98 show max 98%, min 97% and average 97.5. The %.0f format rounds
        // that half-up to 98%.
        val max=mianyiBeans?.maxByOrNull { it.data }
        val min=mianyiBeans?.minByOrNull { it.data }
        val average=mianyiBeans?.map { it.data }?.average()
        // An empty list would make average() NaN, so both null and empty lists fall through to the
        // placeholders.
        if (mianyiBeans!=null && mianyiBeans.isNotEmpty()) {
            max_mianyi?.text= "${max?.data?.toInt()}%"
            average_mianyi?.text= String.format("%.0f", average)+"%"
            min_mianyi?.text= "${min?.data?.toInt()}%"
        }else {
            max_mianyi?.text= "--%"
            average_mianyi?.text= "--%"
            min_mianyi?.text= "--%"
        }
    }

    /**
     * Inner, so it can reach lineChart and updateUI of the enclosing fragment; onPostExecute runs
     * on the main thread.
     */
    private inner class QueryTask : AsyncTask<Long, Void, List<MianyiBean>?>() {
        /**
         * params[0] is the day's start in millis. The query asks for no ordering, so rows reach
         * the chart in whatever order LitePal returns them.
         */
        override fun doInBackground(vararg params: Long?): List<MianyiBean>? {
            // Records from the start of the day through the following 24 hours
            val mianyiBeans = LitePal.where("timeInMillis between ? and ?", params[0].toString(), (params[0]?.plus(86400000 - 1)).toString()
            ).find(MianyiBean::class.java)

            return mianyiBeans
        }

        override fun onPostExecute(mianyiBeans: List<MianyiBean>?) {
            super.onPostExecute(mianyiBeans)
            val lineChartBeanList: MutableList<LineChartBean> = ArrayList()
            if (mianyiBeans != null) {
                if (mianyiBeans.isNotEmpty()) {
                    for (bean: MianyiBean in mianyiBeans) {
                        val data = bean.data
                        val timeInMillis = bean.timeInMillis
                        lineChartBeanList.add(LineChartBean(data, timeInMillis))
                        Log.i(TAG, bean.toString())
                    }
                }
            }
            // The list is passed even when it is empty, so the chart receives no points for a day
            // without rows.
            lineChart?.setData(lineChartBeanList)
            updateUI(mianyiBeans)
        }
    }
}
