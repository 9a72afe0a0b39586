/*
 * Second setup step, where the user picks a length of 3 to 12 days, stored under "jingqi_changdu".
 * If a value is already stored, the activity forwards to JingQiActivity3 and closes without
 * showing anything. The wheel maps position p to p + 3 days. Both the scroll listener and the next
 * button write that value, and the button then opens JingQiActivity3 and finishes.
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

import org.joda.time.LocalDate

/*
    经期设置
 */
@SuppressLint("SetTextI18n")
class JingQiActivity2 : BaseActivity(), OnItemSelectedListener {

    private var list = ArrayList<String>()
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        Log.i(TAG, "onItemSelected position$position")
        // Example: position 0 stores 3 and position 9 stores 12.
        SPUtils.putInt(this, "jingqi_changdu", position + 3)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 means unset, and any saved length skips this screen.
        val last_jingqi = SPUtils.getInt(this, "jingqi_changdu", -1)
        if (last_jingqi != -1) {
            startActivity(Intent(this, JingQiActivity3::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_jing_qi2)
        //标题
        findViewById<TextView>(R.id.common_title).text = getString(R.string.jingqizhushou)
        //获取日期
        val now = LocalDate.now()
        // These date values are only logged and do not affect the list.
        val dayOfWeek = now.dayOfWeek
        val toDateTimeAtStartOfDay = now.toDateTimeAtStartOfDay()
        val toDateTimeAtCurrentTime = now.toDateTimeAtCurrentTime()
        val minusDays = now.minusDays(1).toDateTimeAtStartOfDay()
        Log.i(
            TAG,
            "dayOfWeek:$dayOfWeek toDateTimeAtStartOfDay:$toDateTimeAtStartOfDay toDateTimeAtCurrentTime:$toDateTimeAtCurrentTime minusDays:$minusDays"
        )
        // Yields ten entries, where index equals the value minus 3.
        for (i in 3..12) {
            Log.i(TAG, "i$i")
            list.add("$i ${getString(R.string.day_unit)}")
        }
        Log.i(TAG, list.toString())
        findViewById<WheelPicker>(R.id.wheelPicker).setData(list)
        findViewById<WheelPicker>(R.id.wheelPicker).isCyclic = false
        findViewById<WheelPicker>(R.id.wheelPicker).setOnItemSelectedListener(this)
        // Position 2 preselects 5 days.
        findViewById<WheelPicker>(R.id.wheelPicker).setSelectedItemPosition(2, false)
        findViewById<View>(R.id.back_arrow).setOnClickListener { finish() }
        findViewById<View>(R.id.next_step).setOnClickListener {
            val currentItemPosition =
                findViewById<WheelPicker>(R.id.wheelPicker).currentItemPosition
            // Writing here covers the case where the user taps next without scrolling, so the
            // default 5 is saved.
            SPUtils.putInt(this, "jingqi_changdu", currentItemPosition + 3)
            startActivity(Intent(this, JingQiActivity3::class.java))
            finish()
        }
    }

    companion object {
        private val TAG = JingQiActivity2::class.java.simpleName
    }
}
