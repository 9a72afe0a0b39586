/*
 * Shows one calendar month of MianyiBean readings as a per-day min/max bar chart, plus overall
 * maximum, average and minimum percentages. handleQuery works out the month's millisecond range
 * from `now`, sets the header and the chart's label count, and starts a QueryTask that loads
 * matching LitePal rows off the main thread. The task's onPostExecute groups the rows by
 * dayOfMonth into BarChartMonthBean entries for the chart, then calls updateUI for the summary
 * texts. The plus and minus buttons move `now` by one month and query again, and a MIANYI_FINISHED
 * event on the EventBus triggers the same refresh.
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
import com.tormeria.wearfit2.bean.BarChartMonthBean
import com.tormeria.wearfit2.bean.MianyiBean
import com.tormeria.wearfit2.model.event.BaseEvent
import com.tormeria.wearfit2.ui.view.CircleView
import com.tormeria.wearfit2.util.DateUtils
import com.tormeria.wearfit2.view.BarChartMonthView2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class MianyiMonthFragment : Fragment() {
    private var barChartMonth2: BarChartMonthView2? = null
    private var max_mianyi: TextView? = null
    private var average_mianyi: TextView? = null
    private var min_mianyi: TextView? = null
    private var plus: ImageView? = null
    private var minus: ImageView? = null
    private var stepCircle: CircleView? = null
    private var date_day: TextView? = null
    private val TAG = MianyiMonthFragment::class.java.getSimpleName()
    /**
     * Number of days in the shown month (28 to 31), set by handleQuery and passed to the chart as
     * its label count.
     */
    private var days = 0

    /**
     * Only the month of this date matters to handleQuery, so the day inside it can be anything and
     * the buttons step by whole months.
     */
    private var now = LocalDate.now()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press finishes the whole host activity rather than just leaving this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
        // onStart also registers but checks isRegistered first, so this registration is not
        // repeated; onStop unregisters each time the fragment stops.
        EventBus.getDefault().register(this)
        Log.i(TAG, "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mianyi_month, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barChartMonth2 = view.findViewById<BarChartMonthView2>(R.id.barChartMonth2)
        max_mianyi = view.findViewById<TextView>(R.id.max_mianyi)
        average_mianyi = view.findViewById<TextView>(R.id.average_mianyi)
        min_mianyi = view.findViewById<TextView>(R.id.min_mianyi)
        plus = view.findViewById<ImageView>(R.id.plus)
        minus = view.findViewById<ImageView>(R.id.minus)
        stepCircle = view.findViewById<CircleView>(R.id.circleView)
        date_day = view.findViewById<TextView>(R.id.date_day)

        // First load runs only after the views are bound, because handleQuery reads date_month
        // through requireView.
        handleQuery()
        minus?.setOnClickListener {
            val minus = now.minusMonths(1)
            now = minus
            handleQuery()
        }
        plus?.setOnClickListener {
            now = now!!.plusMonths(1)
            handleQuery()
        }
    }

    private fun handleQuery() {
        // For a 30-day month, s1 is the 1st at 00:00 and s2 is the 30th at 00:00, both in the
        // default time zone.
        val atStartOfDay = now!!.dayOfMonth().withMinimumValue().toDateTimeAtStartOfDay()
        val s1 = atStartOfDay.millis
        val monthOfYear = now!!.dayOfMonth().withMaximumValue().toDateTimeAtStartOfDay()
        val s2 = monthOfYear.millis
        val textView = requireView().findViewById<TextView>(R.id.date_month)
        val s = DateUtils.formatTime(s1, "yyyy-MM-dd")
        val s21 = DateUtils.formatTime(s2, "MM-dd")
        textView.text = s + "~" + s21
        days = atStartOfDay.dayOfMonth().getMaximumValue()
        barChartMonth2?.setLabelCount(days)
        // The end bound covers the whole last day of the month and stops 1 ms before the next
        // month's 1st 00:00, since between includes both ends.
        QueryTask().execute(s1, s2 + 24 * 60 * 60 * 1000 - 1)
    }

    private fun updateUI(mianyiBeans: MutableList<MianyiBean>?) {
        // Both max and min compare on data; a null or empty list leaves all three values null.
        val max = mianyiBeans?.maxByOrNull { it.data }
        val min = mianyiBeans?.minByOrNull { it.data }
        val average = mianyiBeans?.map { it.data }?.average()
        if (mianyiBeans.isNullOrEmpty().not()) {
            // Max and min are truncated by toInt, while the average is rounded by "%.0f": a single
            // reading of 97.6 shows 97% as max but 98% as average.
            max_mianyi?.text = "${max?.data?.toInt()}%"
            average_mianyi?.text = String.format("%.0f", average) + "%"
            min_mianyi?.text = "${min?.data?.toInt()}%"
        } else {
            // A null or empty result shows "--%" placeholders instead of numbers.
            max_mianyi?.text = "--%"
            average_mianyi?.text = "--%"
            min_mianyi?.text = "--%"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEvent: BaseEvent) {
        val eventType = baseEvent.eventType

        // Only MIANYI_FINISHED reloads the month; all other event types are ignored.
        if (eventType == BaseEvent.EventType.MIANYI_FINISHED) {
            Log.e(TAG, "MIANYI_FINISHED")
            handleQuery()
        }
    }

    private inner class QueryTask : AsyncTask<Long?, Void?, MutableList<MianyiBean>>() {
        protected override fun doInBackground(vararg params: Long?): MutableList<MianyiBean>? {
            // Parameters arrive in the order handleQuery passes them: month start, then month end.
            val start = params[0] as Long
            val end = params[1] as Long
            val mianyiBeans = LitePal.where("timeInMillis between ? and ?", start.toString(), end.toString())
                .find<MianyiBean>(MianyiBean::class.java)
            return mianyiBeans
        }

        override fun onPostExecute(mianyiBeans: MutableList<MianyiBean>?) {
            super.onPostExecute(mianyiBeans)
            if (mianyiBeans != null) {
                val set: MutableSet<Int> = HashSet()
                for (mianyiBean in mianyiBeans!!) {
                    Log.i(TAG, mianyiBean.toString())
                    // Records with dayOfMonth 0 get no bar, but updateUI still counts them in the
                    // summary.
                    if (mianyiBean.dayOfMonth != 0) {
                        set.add(mianyiBean.dayOfMonth)
                    }
                }

                Log.i(TAG, set.toString())
                // Group the records by day of month
                val listDay: MutableList<MutableList<MianyiBean>> = ArrayList()
                // The HashSet gives no sorted day order, so beanList follows the set's iteration
                // order. Each group is non-empty because its day came from at least one record.
                for (i in set) {
                    Log.i(TAG, "i $i")
                    val list: MutableList<MianyiBean> = ArrayList()
                    for (mianyiBean in mianyiBeans!!) {
                        if (mianyiBean.dayOfMonth == i) {
                            list.add(mianyiBean)
                        }
                    }
                    listDay.add(list)
                }
                Log.i(TAG, listDay.toString())
                val beanList: MutableList<BarChartMonthBean> = ArrayList()
                for (list in listDay) {
                    val max = list.maxByOrNull { it.data }
                    val min = list.minByOrNull { it.data }
                    // The bar's time is taken from the group's first record as returned by the
                    // query.
                    val timeInMillis = list[0].timeInMillis
                    beanList.add(BarChartMonthBean(min?.data!!, max?.data!!, timeInMillis))
                }
                Log.i(TAG, beanList.toString())
                // With a null result the chart keeps its previous data, while updateUI still
                // resets the summary texts.
                barChartMonth2?.setData(beanList)
            }
            updateUI(mianyiBeans)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy")
    }

    override fun onStart() {
        super.onStart()
        // Registers again after an earlier onStop removed the registration, so events reach the
        // fragment again while it is visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop")
        EventBus.getDefault().unregister(this)
    }
}
