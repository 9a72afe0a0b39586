/*
 * Lets the user set a length (3–12), an interval (20–50), a start date within the last 45 days and
 * an on/off switch, and colours the shown calendar month with per-day codes returned by the
 * server. onCreate reads the stored settings through updateUI, fills the three picker lists and
 * builds the pickers, then calls refresh. Every picker confirm, switch change and calendar
 * selection writes to SPUtils where needed and calls refresh again. refresh posts the settings
 * with mergeMenstruation, saves the returned id, then asks forecastMenstruation for the month in
 * qudate and marks each day. updateUI must run before the initOptionPicker methods, because they
 * take their starting index from the fields it sets.
 */
package com.tormeria.wearfit2.kotlin.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.kotlin.RetrofitService
import com.tormeria.wearfit2.kotlin.bean.JingqiBean
import com.tormeria.wearfit2.kotlin.bean.JingqiyuceBean
import com.tormeria.wearfit2.ui.BaseActivity
import com.tormeria.wearfit2.util.SPUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JingQiActivity4 : BaseActivity(), CalendarView.OnCalendarSelectListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Media type for the JSON bodies built in refresh.
     */
    val JSON = MediaType.parse("application/json; charset=utf-8")

    /**
     * Taken once when the activity is created; the date list and the start-date picker both count
     * days back from this value, so picker index 45 always means this day.
     */
    val now=LocalDate.now()
    /**
     * Holds "3" to "12", so picker index i stands for the value i + 3.
     */
    private val options1Items: MutableList<String> = ArrayList()
    /**
     * Holds "20" to "50", so picker index i stands for the value i + 20.
     */
    private val options1Items1: MutableList<String> = ArrayList()
    /**
     * Holds 46 labels: index 0 is 45 days before now and index 45 is the today string.
     */
    private val options1Items2: MutableList<String> = ArrayList()


    private var pvOptions: OptionsPickerView<Any>? = null
    private var pvOptions1: OptionsPickerView<Any>? = null
    private var pvOptions2: OptionsPickerView<Any>? = null
    private var jingqi_changdu: Int=0
    private var jiangqi_jiange:Int=0
    /**
     * Index into options1Items2 for the stored start date, kept in 0..45 by updateUI.
     */
    private var lastJingqiPosition=0
    private var jingqiSwitch=false
    private var retrofitService: RetrofitService?=null
    /**
     * Year and month sent to the forecast request, written as year-month with no zero padding on
     * the month (month 3 gives "-3").
     */
    private var qudate=""
    var year=0
    var month=0
    companion object{
        val TAG: String = JingQiActivity4::class.java.simpleName
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jing_qi4)
       findViewById<TextView>(R.id.common_title).text=getString(R.string.jingqizhushou)
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
        year=findViewById<CalendarView>(R.id.calendarView).curYear
        month=findViewById<CalendarView>(R.id.calendarView).curMonth
         findViewById<TextView>(R.id.year_month).text="$year-$month"
        // Must run before the pickers are built, since they use jingqi_changdu, jiangqi_jiange and
        // lastJingqiPosition as their first selection.
        updateUI()
        qudate="$year-$month"
        refresh()
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(this)
        // Labels for the months on either side of the shown one, wrapping at the ends: month 1
        // shows 12 and 2, month 12 shows 11 and 1.
        when(month){
            1->{
                findViewById<TextView>(R.id.pre_month).text="12"
                findViewById<TextView>(R.id.next_month).text="2"
            }

            12->{
                findViewById<TextView>(R.id.pre_month).text="11"
                findViewById<TextView>(R.id.next_month).text="1"
            }
            else->{
                findViewById<TextView>(R.id.pre_month).text="${month-1}"
                findViewById<TextView>(R.id.next_month).text="${month+1}"
            }
        }

        for (i in 3..12) {

            options1Items.add(i.toString())
        }

        for (i in 20..50) {

            options1Items1.add(i.toString())
        }

        // Entries for the last 45 days, oldest first, ending with today
        var step=45
        // step runs 45, 44, … 0, so 46 labels are added, oldest first; the break after step 0 ends
        // the loop.
        do {
            val nextstep = step-1
            val dateTimeToString = dateTimeToString(now.minusDays(step).toDateTimeAtStartOfDay())
            // The label for step 0 is replaced by the today string, so the date text computed
            // above goes unused for that entry.
            if(step==0){
                options1Items2.add(getString(R.string.today))
            }else{
                options1Items2.add(dateTimeToString)
            }


            if (nextstep < 0) {
                break
            } else {
                step = nextstep
            }
        }while (true)

        // Called only after the three lists are filled, since each method hands its list to the
        // picker with setPicker.
        initOptionPicker()
        initOptionPicker1()
        initOptionPicker2()

        findViewById<LinearLayout>(R.id.next).setOnClickListener{
            findViewById<CalendarView>(R.id.calendarView).scrollToNext(true)
        }
        findViewById<LinearLayout>(R.id.previous).setOnClickListener{
            findViewById<CalendarView>(R.id.calendarView).scrollToPre(true)
        }
        findViewById<RelativeLayout>(R.id.rl_jingqichangdu).setOnClickListener{
            pvOptions?.show()
        }
        findViewById<RelativeLayout>(R.id.rl_jingqijiange).setOnClickListener{
            pvOptions1?.show()
        }
        findViewById<RelativeLayout>(R.id.rl_zuijingyici).setOnClickListener{
            pvOptions2?.show()
        }
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener {
            finish()
        }
        // Set after updateUI has already set isChecked, so loading the stored state does not call
        // onCheckedChanged or start an extra refresh.
        findViewById<Switch>(R.id.jingqi_switch).setOnCheckedChangeListener( this)
    }


    private fun updateUI(){
       // With no stored date, the start of today is used, which gives position 45.
       val  lastjingqi = SPUtils.getLong(
            this,
            "last_jingqi",
            LocalDate.now().toDateTimeAtStartOfDay().millis


        )
        // Position is 45 minus the days from the stored date to now. A start date 10 days ago
        // gives 35, one 60 days ago clamps to 0, and a future date clamps to 45.
        lastJingqiPosition=  (45 - Days.daysBetween(LocalDate(lastjingqi), now).days).coerceIn(0, 45)
        val res = DateTimeFormat.forPattern("MM-dd").print(lastjingqi)
        findViewById<TextView>(R.id.tx_last_jignqi).text=res

       jingqi_changdu= SPUtils.getInt(this,"jingqi_changdu",5)
        findViewById<TextView>(R.id.tx_jingqi_changdu).text= jingqi_changdu.toString()
        jiangqi_jiange= SPUtils.getInt(this,"jingqi_jiange",28)
        findViewById<TextView>(R.id.tx_jingqi_jiange).text= jiangqi_jiange.toString()

        jingqiSwitch= SPUtils.getBoolean(this,"jingqi_switch",false)
        findViewById<Switch>(R.id.jingqi_switch).isChecked=jingqiSwitch
    }


    /**
     * Required by the listener interface; nothing is done here.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }


    /**
     * 获取标记日期
     */
    protected fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int,
                                    text: String?): Calendar {
        // Builds a day mark for the calendar; refresh uses its toString both as the map key and to
        // pair it with an identical copy as the value.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
            // The !! throws if the library passes a null calendar.
            year= calendar?.year!!
            month=calendar.month
         findViewById<TextView>(R.id.year_month).text="${calendar.year}"+"-${calendar.month}"
        // Updated before refresh, so the forecast request asks for the newly selected month.
        qudate="${calendar.year}"+"-${calendar.month}"

        refresh()
        when(month){
            1->{
                findViewById<TextView>(R.id.pre_month).text="12"
                findViewById<TextView>(R.id.next_month).text="2"
            }

            12->{
                findViewById<TextView>(R.id.pre_month).text="11"
                findViewById<TextView>(R.id.next_month).text="1"
            }
            else->{
                findViewById<TextView>(R.id.pre_month).text="${month-1}"
                findViewById<TextView>(R.id.next_month).text="${month+1}"
            }
        }
    }
    @SuppressLint("ResourceAsColor")
    private fun initOptionPicker(){// 条件选择器初始化
        // On confirm, the index is turned back into a value (index 2 stores 5), read back from
        // SPUtils for display, and sent to the server by refresh.
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, _: Int, _: Int, _: View? ->
            //返回的分别是三个级别的选中位置
            SPUtils.putInt(
                this,
                "jingqi_changdu",
                options1+3

            )
            val changdu = SPUtils.getInt(this, "jingqi_changdu", 5)
            findViewById<TextView>(R.id.tx_jingqi_changdu).text= changdu.toString()
            refresh()

        }
            .setContentTextSize(20)//设置滚轮文字大小
            .setDividerColor(Color.LTGRAY)//设置分割线的颜色
            .setTitleColor(Color.LTGRAY)
            .setTextColorCenter(Color.LTGRAY)
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setLabels(getString(R.string.day_unit), null, null)
            .setOutSideColor(0x00000000) //设置外部遮罩颜色
            .setOptionsSelectChangeListener { options1: Int, options2: Int, options3: Int ->
            }
            .build()

        // The stored value minus 3 gives the index; the default 5 selects index 2.
        pvOptions?.setSelectOptions(jingqi_changdu-3);

        pvOptions?.setPicker(options1Items)

    }
    private fun initOptionPicker1(){// 条件选择器初始化
        pvOptions1 = OptionsPickerBuilder(
            this
        ) { options1: Int, _: Int, _: Int, _: View? ->
            //返回的分别是三个级别的选中位置
            val tx = "options1: $options1"

            // Index 8 stores 28, the default interval.
            SPUtils.putInt(
                this,
                "jingqi_jiange",
                options1+20
            )
            val jiange = SPUtils.getInt(this, "jingqi_jiange", 28)
            findViewById<TextView>(R.id.tx_jingqi_jiange).text= jiange.toString()
           refresh()

        }
            .setContentTextSize(20)//设置滚轮文字大小
            .setDividerColor(Color.LTGRAY)//设置分割线的颜色
            .setTitleColor(Color.LTGRAY)
            .setTextColorCenter(Color.LTGRAY)
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setLabels(getString(R.string.day_unit), null, null)
            .setOutSideColor(0x00000000) //设置外部遮罩颜色
            .setOptionsSelectChangeListener { options1: Int, options2: Int, options3: Int ->
            }
            .build()

        // Turns the stored interval back into an index, so the default 28 selects index 8.
        pvOptions1?.setSelectOptions(jiangqi_jiange-20);

        pvOptions1?.setPicker(options1Items1)

    }
    private fun initOptionPicker2(){// 条件选择器初始化
        pvOptions2 = OptionsPickerBuilder(this
        ) { options1: Int, _: Int, _: Int, _: View? -> //返回的分别是三个级别的选中位置
            val timeMill =
                now.minusDays(45-options1).toDateTimeAtStartOfDay()
            SPUtils.putLong(
                this,
                "last_jingqi",
                timeMill.millis
            )
            // The index is stored as well, but updateUI works the position out again from the
            // stored date and does not read this key.
            SPUtils.putInt(this,  "last_jingqi_position", options1)
            val lastjingqi = SPUtils.getLong(
                this,
                "last_jingqi",
                LocalDate.now().toDateTimeAtStartOfDay().millis


            )

            val res = DateTimeFormat.forPattern("MM-dd").print(lastjingqi)

            findViewById<TextView>(R.id.tx_last_jignqi).text = res
            refresh()
        }
            .setContentTextSize(20)//设置滚轮文字大小
            .setDividerColor(Color.LTGRAY)//设置分割线的颜色
            .setTitleColor(Color.LTGRAY)
            .setTextColorCenter(Color.LTGRAY)
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setOutSideColor(0x00000000) //设置外部遮罩颜色
            .setOptionsSelectChangeListener { options1: Int, options2: Int, options3: Int ->
            }
            .build<Any>()


        // Set before setPicker, the same order the other two pickers use.
        pvOptions2?.setSelectOptions(lastJingqiPosition)
        pvOptions2?.setPicker(options1Items2)

    }

    /**
     * Gives "MM-dd" plus a space and the weekday name. Joda numbers the days 1 for Monday through
     * 7 for Sunday, so every weekday gets a name.
     */
    private fun dateTimeToString(dateTime: DateTime):String{
        val resMoth = DateTimeFormat.forPattern("MM-dd").print(dateTime)
        var res =resMoth+" "
        when(dateTime.dayOfWeek){
            1-> res+=getString(R.string.monday)
            2->res+=getString(R.string.tuesday)
            3->res+=getString(R.string.wednesday)
            4->res+=getString(R.string.thursday)
            5->res+=getString(R.string.friday)
            6->res+=getString(R.string.saturday)
            7->res+=getString(R.string.sunday)
        }

        return  res
    }
    private fun refresh(){
        Log.i(TAG, "refresh")
        val reqDate=qudate
        val reqYear=year
        val reqMonth=month
        // Falls back to the start of today when no date has been chosen yet.
        var timeMill=SPUtils.getLong(this, "last_jingqi", LocalDate.now().toDateTimeAtStartOfDay().millis)

        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        // Read again from SPUtils so that values just stored by a picker reach the request.
        jingqi_changdu= SPUtils.getInt(this,"jingqi_changdu",5)
        jiangqi_jiange= SPUtils.getInt(this,"jingqi_jiange",28)
        // -1 means no id has come back from the server yet; the id field is then left out of the
        // JSON.
        val userId=SPUtils.getInt(this,"id",-1)
        val json = JSONObject()

        userId.let{
            if(userId!=-1){
                json.put("id",userId)
            }
        }
        json.put("intervals", jiangqi_jiange)
        json.put("lastMenstruation", formatter.print(timeMill))
        json.put("len", jingqi_changdu)
        // Uses the field, which onCheckedChanged updates before it calls refresh.
        json.put("onOff", if(jingqiSwitch)1 else 0   )

        val jsontr=json.toString()
        Log.i(TAG, jsontr)

        val body = RequestBody.create(JSON, jsontr)

        val call=retrofitService?.mergeMenstruation(body)
        // Asynchronous; on Android, Retrofit runs these callbacks on the main thread, so views can
        // be touched here.
        call?.enqueue(object : Callback<JingqiBean> {
            override fun onFailure(call: Call<JingqiBean>, t: Throwable) {
                Log.i(TAG, "onFailure")
            }

            override fun onResponse(
                call: Call<JingqiBean>,
                response: Response<JingqiBean>
            ) {
                Log.i(TAG, "onResponse")

                // Null when the server answers with an error status; the safe calls below then
                // give a null id.
                val body = response.body()
                Log.i(TAG, body.toString())
                val id = body?.data?.id
                 if( id!=null){
                     // Saved so that later refresh calls send the id in their JSON.
                     SPUtils.putInt(this@JingQiActivity4,"id", id)
                 }

                val request = HashMap<String, String>()
                // qudate, year and month are taken when refresh() is called. A response for a
                // month that is no longer shown is not drawn.
                request["qudate"] = reqDate
                // A null id becomes the text "null" in this string template.
                request["id"]="$id"

                Log.i(TAG, request.toString())

                // The second request is sent only after the first has answered, so it can use the
                // id that came back.
                AppApplication.retrofit2_2.create(RetrofitService::class.java).
                forecastMenstruation(request)
                    .enqueue(object : Callback<JingqiyuceBean> {
                        override fun onFailure(call: Call<JingqiyuceBean>, t: Throwable) {
                        }

                        override fun onResponse(
                            call: Call<JingqiyuceBean>,
                            response: Response<JingqiyuceBean>
                        ) {
                            val body = response.body()
                            Log.i(TAG, body.toString())

                            // One code per day of the month: list index 0 is day 1.
                            val list=body?.data?.list

                            val map = HashMap<String, Calendar>()

                            if (list != null) {
                                list.forEachIndexed { index,reason->
                                    var color =ContextCompat.getColor(this@JingQiActivity4, R.color.anquanqi_blue)
                                    when(reason){
                                        1-> color= ContextCompat.getColor(this@JingQiActivity4, R.color.jingqi_red)
                                        2-> color= ContextCompat.getColor(this@JingQiActivity4, R.color.yucejingqi_red)
                                        3-> color= ContextCompat.getColor(this@JingQiActivity4, R.color.piluanqi_purple)
                                        4-> color= ContextCompat.getColor(this@JingQiActivity4, R.color.anquanqi_blue)
                                    }
                                    // Each day is marked under reqYear and reqMonth, the month
                                    // that was shown when refresh started, not the month shown
                                    // now.
                                    map[getSchemeCalendar(reqYear, reqMonth, index+1,color, "").toString()] =
                                        getSchemeCalendar(reqYear, reqMonth,index+1, color, "")
                                }
                                if (reqYear == year && reqMonth == month) {
                                    // When the list is null nothing is set, and the calendar keeps
                                    // whatever marks it already has.
                                    findViewById<CalendarView>(R.id.calendarView).setSchemeDate(map)
                                }
                            }


                        }
                    })

            }
        })
    }

    /**
     * Runs only on changes after onCreate has attached the listener. The new state is stored and
     * the field updated before refresh reads it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Log.i(TAG, "onCheckedChanged")
        SPUtils.putBoolean(
            this,
            "jingqi_switch",
            isChecked
        )
        jingqiSwitch=isChecked
        refresh()
    }
}
