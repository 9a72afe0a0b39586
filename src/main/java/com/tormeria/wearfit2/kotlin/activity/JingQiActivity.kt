/*
 * First of a chained setup flow, where the user picks a start day. If "last_jingqi" already holds
 * a date, the activity forwards straight to JingQiActivity2 and closes. Otherwise it shows a
 * non-cyclic wheel of 46 days, from 45 days ago through today. Both the scroll listener and the
 * next button map wheel position p to now minus (45 - p) days, then store that day's start-of-day
 * millis and p. The next button then moves on to JingQiActivity2.
 */
package com.tormeria.wearfit2.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.WheelPicker.OnItemSelectedListener
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.ui.BaseActivity
import com.tormeria.wearfit2.util.SPUtils

import java.util.ArrayList

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/*
    开始 jingqi设置
 */
@SuppressLint("SetTextI18n")
class JingQiActivity : BaseActivity(), OnItemSelectedListener {
    /**
     * Captured once when the activity is created, so the labels and every position-to-date
     * conversion use the same day, even if the screen stays open past midnight.
     */
    val now = LocalDate.now()
    /**
     * Filled oldest first, so index 0 is 45 days ago and the last index, 45, is today.
     */
    private var list = ArrayList<String>()
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        Log.i(TAG, "onItemSelected position$position")
        // Example: position 45 gives minusDays(0), which is today, and position 0 gives 45 days
        // ago.
        val minusDays = now.minusDays(45 - position)
        val toDateTimeAtStartOfDay = minusDays.toDateTimeAtStartOfDay()
        // The value is the epoch millis of local midnight for the chosen day, in the device's
        // default time zone.
        SPUtils.putLong(this, "last_jingqi", toDateTimeAtStartOfDay.millis)
        SPUtils.putInt(this, "last_jingqi_position", position)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is the "nothing saved" sentinel, so any stored date skips this screen.
        val last_jingqi = SPUtils.getLong(this, "last_jingqi", -1L)
        if (last_jingqi != -1L) {
            // finish() and the return stop this screen from inflating its layout after handing
            // off.
            startActivity(Intent(this, JingQiActivity2::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_jing_qi)

        findViewById<TextView>(R.id.common_title).text = getString(R.string.jingqizhushou)
        // These values are only logged.
        val dayOfWeek = now.dayOfWeek
        val toDateTimeAtStartOfDay = now.toDateTimeAtStartOfDay()
        val toDateTimeAtCurrentTime = now.toDateTimeAtCurrentTime()
        val minusDays = now.minusDays(1).toDateTimeAtStartOfDay()
        Log.i(
            TAG,
            "dayOfWeek:$dayOfWeek toDateTimeAtStartOfDay:$toDateTimeAtStartOfDay toDateTimeAtCurrentTime:$toDateTimeAtCurrentTime minusDays:$minusDays"
        )
        // Counting i down from 45 to 0 makes list index equal 45 - i, the inverse of the 45 -
        // position mapping used when saving.
        var i = 45
        while (i >= 0) {
            Log.i(TAG, "i$i")
            val localDate = now.minusDays(i)
            val dateTimeAtStartOfDay = localDate.toDateTimeAtStartOfDay()
            val dateTimeToString = dateTimeToString(dateTimeAtStartOfDay)
            // The last entry is labelled with the "today" string instead of a date.
            if (i == 0) {
                list.add(getString(R.string.today))
            } else {
                list.add(dateTimeToString)
            }
            i--
        }
        Log.i(TAG, list.toString())
        findViewById<WheelPicker>(R.id.wheelPicker).setData(list)
        findViewById<WheelPicker>(R.id.wheelPicker).isCyclic = false
        findViewById<WheelPicker>(R.id.wheelPicker).setOnItemSelectedListener(this)
        // Starts the wheel on today, the final entry.
        findViewById<WheelPicker>(R.id.wheelPicker).setSelectedItemPosition(list.size - 1, false)
        findViewById<View>(R.id.back_arrow).setOnClickListener { finish() }
        // Saves again from the wheel's current position, so the default of today is stored even
        // when the listener never fired.
        findViewById<View>(R.id.next_step).setOnClickListener {
            val currentItemPosition =
                findViewById<WheelPicker>(R.id.wheelPicker).currentItemPosition
            val minusDays = now.minusDays(45 - currentItemPosition)
            val toDateTimeAtStartOfDay = minusDays.toDateTimeAtStartOfDay()
            SPUtils.putLong(this, "last_jingqi", toDateTimeAtStartOfDay.millis)
            SPUtils.putInt(this, "last_jingqi_position", currentItemPosition)
            startActivity(Intent(this, JingQiActivity2::class.java))
            finish()
        }

    }

    /**
     * Builds a label of "MM-dd", a space, and a localized weekday name. Example: a Monday on March
     * 4 becomes "03-04 " followed by the monday string.
     */
    private fun dateTimeToString(dateTime: DateTime): String {
        val dateTimeFormatter = DateTimeFormat.forPattern("MM-dd")
        val print = dateTimeFormatter.print(dateTime)
        Log.i(TAG, "print$print")
        val stringBuilder = StringBuilder()
        stringBuilder.append(print)
        stringBuilder.append(" ")
        val dayOfWeek = dateTime.dayOfWeek
        // Joda numbers days ISO-style, from 1 for Monday to 7 for Sunday, so these seven branches
        // cover every day.
        when (dayOfWeek) {
            1 -> {
                stringBuilder.append(getString(R.string.monday))

            }
            2 -> {
                stringBuilder.append(getString(R.string.tuesday))

            }
            3 -> {
                stringBuilder.append(getString(R.string.wednesday))

            }
            4 -> {
                stringBuilder.append(getString(R.string.thursday))

            }
            5 -> {
                stringBuilder.append(getString(R.string.friday))

            }
            6 -> {
                stringBuilder.append(getString(R.string.saturday))

            }
            7 -> {
                stringBuilder.append(getString(R.string.sunday))

            }
        }

        val string = stringBuilder.toString()
        Log.i(TAG, string)
        return string
    }

    companion object {
        private val TAG = JingQiActivity::class.java.simpleName
    }
}
