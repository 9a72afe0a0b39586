/*
 * Third setup step, where the user picks an interval of 20 to 50 days, stored under
 * "jingqi_jiange". An already stored value sends the user on to JingQiActivity4 immediately. The
 * wheel maps position p to p + 20. That value is saved on every selection and again when next is
 * pressed, after which JingQiActivity4 opens and this screen finishes.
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
    间隔设置
 */
class JingQiActivity3 : BaseActivity(), OnItemSelectedListener {

    private var list = ArrayList<String>()
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        Log.i(TAG, "onItemSelected position$position")
        // Example: position 0 stores 20 and position 30 stores 50.
        SPUtils.putInt(this, "jingqi_jiange", position + 20)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 means unset, and any stored interval bypasses this screen.
        val last_jingqi = SPUtils.getInt(this, "jingqi_jiange", -1)
        if (last_jingqi != -1) {
            startActivity(Intent(this, JingQiActivity4::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_jing_qi3)
        //标题
        findViewById<TextView>(R.id.common_title).text = getString(R.string.jingqizhushou)
        //获取日期
        val now = LocalDate.now()
        // These date values are only logged and never reach the wheel.
        val dayOfWeek = now.dayOfWeek
        val toDateTimeAtStartOfDay = now.toDateTimeAtStartOfDay()
        val toDateTimeAtCurrentTime = now.toDateTimeAtCurrentTime()
        val minusDays = now.minusDays(1).toDateTimeAtStartOfDay()
        Log.i(
            TAG,
            "dayOfWeek:$dayOfWeek toDateTimeAtStartOfDay:$toDateTimeAtStartOfDay toDateTimeAtCurrentTime:$toDateTimeAtCurrentTime minusDays:$minusDays"
        )
        // Yields 31 entries, where index equals the value minus 20.
        for (i in 20..50) {
            Log.i(TAG, "i$i")
            list.add("$i ${getString(R.string.day_unit)}")
        }
        Log.i(TAG, list.toString())
        findViewById<WheelPicker>(R.id.wheelPicker).setData(list)
        findViewById<WheelPicker>(R.id.wheelPicker).isCyclic = false
        findViewById<WheelPicker>(R.id.wheelPicker).setOnItemSelectedListener(this)
        // Position 8 preselects 28 days.
        findViewById<WheelPicker>(R.id.wheelPicker).setSelectedItemPosition(8, false)
        findViewById<View>(R.id.back_arrow).setOnClickListener { finish() }
        findViewById<View>(R.id.next_step).setOnClickListener {
            val currentItemPosition =
                findViewById<WheelPicker>(R.id.wheelPicker).currentItemPosition
            // Saves the current position again so the default of 28 is kept even if the wheel was
            // never scrolled.
            SPUtils.putInt(this, "jingqi_jiange", currentItemPosition + 20)
            startActivity(Intent(this, JingQiActivity4::class.java))
            finish()
        }

    }

    companion object {
        private val TAG = JingQiActivity3::class.java.simpleName
    }
}
