/*
 * Drives a detail screen for one sign type, chosen by the intent's "type" and "id" extras. It
 * shows summary counters, up to six avatars, a month calendar marking signed days and a make-up
 * button (buka) for the selected date. onCreate sets up the service and token, then getDetail
 * fetches the summary, which updateUI writes into the views. Picking a date, or updateUI finding
 * that the tracked month is not the calendar's current one, runs onCalendarSelect, which fetches
 * that month's per-day list and redraws marks and the button. A successful make-up sign calls
 * getDetail again, and a 401 reply from any request clears the stored token and restarts at a
 * login screen.
 */
package com.tormeria.wearfit2.ui.activity.daka

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.custom.Constants
import com.tormeria.wearfit2.html5.DakaShareDialogFragment
import com.tormeria.wearfit2.kotlin.RetrofitService
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2
import com.tormeria.wearfit2.kotlin.bean.CommonResponse
import com.tormeria.wearfit2.model.DataDetailModel
import com.tormeria.wearfit2.model.DetailModel
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3
import com.tormeria.wearfit2.ui.activity.login.LoginActivity
import com.tormeria.wearfit2.util.CommonUtils
import com.tormeria.wearfit2.util.DateUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.view.CommonTitleLayout2

import kotlinx.android.synthetic.main.activity_daka_detail.*

import okhttp3.RequestBody

import org.joda.time.LocalDate
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registered in onCreate as the calendar's select listener, so every date pick arrives at
 * onCalendarSelect.
 */
class DakaDetailActivity : BaseActivity2(), CalendarView.OnCalendarSelectListener {
    /**
     * Read from the intent (0 when absent); it is passed to every request, the leaderboard screen
     * and the share dialog, and it picks the title in title().
     */
    private var type: Int = 0
    /**
     * Sent as "cid" in every request this screen makes.
     */
    private var cid: Int = 0
    val TAG: String = DakaDetailActivity::class.java.simpleName
    /**
     * Read once in onCreate with an empty default; a 401 reply clears the stored preference, but
     * this field keeps its old value.
     */
    private lateinit var token: String
    private lateinit var retrofitservice: RetrofitService
    /**
     * Set only by updateUI, so the share dialogs pass 0 for this and nonstopNum until the first
     * summary reply has arrived.
     */
    private var total = 0
    private var nonstopNum = 0
    /**
     * Milliseconds; starts at the current time and is replaced by the picked calendar day's time,
     * then divided by 1000 for requests.
     */
    private var timeInMillisSelected = 0L

    /**
     * year, month and day start as the calendar's current date and later hold the last selected
     * date; updateUI compares year and month with the calendar's current ones.
     */
    private var year = 0

    private var day = 0
    /**
     * One entry per day of a month, where index day - 1 holds day's value and 1 means signed; both
     * the summary reply and the month reply replace it.
     */
    private var signList: List<Int> = ArrayList()

    private var month = 0
    private var name: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daka_detail)
        setStatusBarColor(R.color.color_24c5a3)
        timeInMillisSelected = System.currentTimeMillis()
        year = calendarView.curYear
        month = calendarView.curMonth
        day = calendarView.curDay
        // Joins the numbers with a dash and no padding, so year 2000 and month 7 show as "2000-7".
        year_month.text = "" + year + "-" + month
        token = SPUtils.getString(this, SPUtils.TOKEN, "")
        // Must be created before getDetail and before any click or calendar callback can use it.
        retrofitservice = AppApplication.retrofit2_2.create(
            RetrofitService::class.java
        )
        type = intent.getIntExtra("type", 0)
        cid = intent.getIntExtra("id", 0)
        Log.i(TAG, "type " + type + " cid " + cid)
        // Also stores the intent's "name" extra, which both share dialogs pass on.
        title()

        leaderboard.setOnClickListener {
            val intent = Intent(this, LeaderboardActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }

        // The reply arrives asynchronously, after the select listener below is set.
        getDetail()
        calendarView.setOnCalendarSelectListener(this)

        minus.setOnClickListener {// 上一月
            calendarView.scrollToPre(true)
        }

        plus.setOnClickListener {// 下一月
            calendarView.scrollToNext(true)
        }

        // Same dialog as share_friends, built from whatever total and nonstopNum hold at click
        // time.
        mTitle.setRightImgOnclickListener { // 分享
            val dialog = DakaShareDialogFragment.newInstance(type, total, nonstopNum, name)
            dialog.show(supportFragmentManager, "daka_share_dialog")
        }

        // Submits a make-up sign for the selected day; the button is enabled only by
        // onCalendarSelect and updateUI.
        buka.setOnClickListener {
            Log.i(TAG, "补卡" + DateUtils.formatTime(timeInMillisSelected, "yyyy-MM-dd HH:mm:ss"))
            val jsonObject = JSONObject()
            try {
                // Sent in seconds, e.g. 1_700_000_000_123 ms becomes 1_700_000_000.
                jsonObject.put("timestamp", timeInMillisSelected / 1000)
                jsonObject.put("cid", cid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var message = jsonObject.toString()
            Log.i(TAG, message)
            var body = RequestBody.create(
                Constants.JSON,
                message
            )
            // Code 200 refetches the summary so the counters and marks show the new sign; codes
            // other than 200 and 401 are only logged.
            retrofitservice.sign(token, type, body).enqueue(object : Callback<CommonResponse> {
                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
                ) {
                    Log.i(TAG, "补卡" + " onResponse")
                    var commonResponse = response.body()
                    Log.i(TAG, commonResponse.toString())
                    if (commonResponse != null && commonResponse.code == 200) {
                        getDetail()
                    } else if (commonResponse != null && commonResponse.code == 401) {
                        SPUtils.putString(this@DakaDetailActivity, SPUtils.TOKEN, "")
                        if (CommonUtils.is_zh_CN()) {
                            val intent = Intent(
                                this@DakaDetailActivity,
                                LoginActivity::class.java
                            )
                            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        } else {
                            val intent = Intent(
                                this@DakaDetailActivity,
                                EmailLoginActivity3::class.java
                            )
                            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        }
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    Log.e(TAG, "补卡 onFailure: ${t.message}", t)
                    // Only a transport failure shows a toast; an error code in a reply does not.
                    Toast.makeText(this@DakaDetailActivity, getString(R.string.network_exception), Toast.LENGTH_SHORT).show()
                }

            })
        }

        share_friends.setOnClickListener {
            val dialog = DakaShareDialogFragment.newInstance(type, total, nonstopNum, name)
            dialog.show(supportFragmentManager, "daka_share_dialog")
        }

    }

    /**
     * Fetches the summary with the current time rather than the selected date, so it always
     * reports the present; replies with a non-2xx HTTP status or a code other than 200 or 401 are
     * ignored.
     */
    fun getDetail() {
        val map: MutableMap<String, String> = HashMap()
        map["timestamp"] = "" + System.currentTimeMillis() / 1000
        map["cid"] = "" + cid
        retrofitservice.detail(token, type, map).enqueue(object : Callback<DetailModel> {
            override fun onResponse(
                call: Call<DetailModel>,
                response: Response<DetailModel>
            ) {
                if (response.isSuccessful) {
                    val detailModel: DetailModel? = response.body()
                    if (detailModel != null && detailModel.code == 200) {
                        val dataBean = detailModel.data
                        updateUI(dataBean)

                    } else if (detailModel != null && detailModel.code == 401) {
                        SPUtils.putString(this@DakaDetailActivity, SPUtils.TOKEN, "")
                        if (CommonUtils.is_zh_CN()) {
                            val intent = Intent(
                                this@DakaDetailActivity,
                                LoginActivity::class.java
                            )
                            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        } else {
                            val intent = Intent(
                                this@DakaDetailActivity,
                                EmailLoginActivity3::class.java
                            )
                            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        }
                    }

                }
            }

            override fun onFailure(call: Call<DetailModel>, t: Throwable) {
                // Failures are only logged; the views keep their previous values.
                Log.e(TAG, "onFailure")
            }
        })
    }

    /**
     * Dates outside the calendar's range are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        Log.w(TAG, "onCalendarSelect")
        // Throws if the calendar passes null; updateUI passes a Calendar built by
        // getSchemeCalendar.
        year = calendar!!.year
        month = calendar.month
        day = calendar.day
        year_month?.text = "" + calendar.year + "-" + month
        Log.i(TAG, "day $day")
        timeInMillisSelected = calendar.timeInMillis

        val map: MutableMap<String, Int> = HashMap()
        // Seconds fit an Int: 1_700_000_000 is below Int.MAX_VALUE 2_147_483_647.
        map["timestamp"] = (timeInMillisSelected / 1000).toInt()
        map["cid"] = cid
        retrofitservice.dakaDetail(token, type, map)
            .enqueue(object : Callback<DataDetailModel> {
                override fun onResponse(
                    call: Call<DataDetailModel>,
                    response: Response<DataDetailModel>
                ) {

                    if (response.isSuccessful) {
                        val dataDetailModel: DataDetailModel? = response.body()
                        if (dataDetailModel != null) {
                            Log.i(TAG, dataDetailModel.toString())
                            if (dataDetailModel.code == 200) {
                                val data = dataDetailModel.data
                                // Replaces the summary's list, so the button check below uses this
                                // month's entries.
                                signList = data
                                val map: HashMap<String, Calendar?> = HashMap()
                                var i = 0
                                signList?.let { list ->
                                    for (b in list) {
                                        // Incremented before the test so i is the 1-based day
                                        // number: [1, 0, 1] marks days 1 and 3.
                                        i++
                                        if (b == 1) {
                                            // Keyed by the Calendar's string form, with an equal
                                            // Calendar as value, the map shape setSchemeDate
                                            // takes.
                                            map[getSchemeCalendar(
                                                year,
                                                month,
                                                i,
                                                ""
                                            ).toString()] = getSchemeCalendar(
                                                year,
                                                month,
                                                i,
                                                ""
                                            )
                                        }
                                    }
                                    calendarView.setSchemeDate(map)
                                }
                            } else if (dataDetailModel.code == 401) {
                                SPUtils.putString(this@DakaDetailActivity, SPUtils.TOKEN, "")
                                if (CommonUtils.is_zh_CN()) {
                                    val intent = Intent(
                                        this@DakaDetailActivity,
                                        LoginActivity::class.java
                                    )
                                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(
                                        this@DakaDetailActivity,
                                        EmailLoginActivity3::class.java
                                    )
                                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(intent)
                                }
                            }
                        }

                        // Runs for every successful HTTP reply, even a 401 or an empty body, using
                        // whatever signList then holds.
                        var dateTime = LocalDate.now().toDateTimeAtStartOfDay()

                        // 最近三天可以补卡
                        if (dateTime.millis -(3*24*60*60*1000) <= timeInMillisSelected && timeInMillisSelected <= dateTime.millis) {
                            // The size test guards the index: day 5 with a 4-entry list disables
                            // the button instead of reading past the end.
                            buka.isEnabled = signList.size >= day && signList[day - 1] != 1
                        }else{
                            buka.isEnabled = false
                        }
                    }
                }

                override fun onFailure(call: Call<DataDetailModel>, t: Throwable) {
                    // The button and marks keep their previous state on failure.
                    Log.e(TAG, "onFailure" + t.message)
                }

            })
    }

    /**
     * Does nothing when dataBean is null; otherwise fills the counters, avatars and, when the
     * tracked date is in the calendar's current month, the marks and button.
     */
    private fun updateUI(dataBean: DetailModel.DataBean?) {
        dataBean?.let { it ->  // 如果不是空
            Log.i(TAG, it.toString())
            val signCount = it.signCount
            total = it.total
            nonstopNum = it.nonstopNum
            val avatarList = it.avatarList
            signList = it.signList
            lianxudaka.text = nonstopNum.toString()
            leijidaka.text = total.toString()
            jinridakarenshu.text = "" + signCount
            val imageViews: MutableList<ImageView> = ArrayList()
            // The six avatar slots in order, so avatar n goes to image n.
            image1.let { imageViews.add(it) }
            image2.let { imageViews.add(it) }
            image3.let { imageViews.add(it) }
            image4.let { imageViews.add(it) }
            image5.let { imageViews.add(it) }
            image6.let { imageViews.add(it) }

            if (avatarList != null && avatarList.isNotEmpty()) {
                var i = 0
                // take(6) keeps i between 0 and 5, matching the six views; with fewer avatars the
                // rest keep their old images.
                for (s in avatarList.take(6)) {
                    Glide.with(this).load(s).apply(RequestOptions.circleCropTransform())
                        .into(imageViews[i++])
                }
            }

            val map: HashMap<String, Calendar?> = HashMap()
            signList?.let {
                // For example, after picking a day in a previous month, a make-up sign refetches
                // the summary, and this branch reloads that month instead of stamping the current
                // month's marks onto it.
                if (year != calendarView.curYear || month != calendarView.curMonth) {
                    // The summary covers the current month only, so a selected date in another
                    // month reloads that month's marks and button state instead.
                    onCalendarSelect(getSchemeCalendar(year, month, day, ""), false)
                    return@let
                }
                // Same 1-based day marking as onCalendarSelect, with the same map shape.
                var i = 0
                for (b in it) {
                    i++
                    if (b == 1) {
                        map[getSchemeCalendar(year, month, i, "").toString()] =
                            getSchemeCalendar(year, month, i, "")
                    }
                }
                calendarView.setSchemeDate(map)
                // Unlike onCalendarSelect, no three-day window or size check is applied here: the
                // button follows only whether day is marked 1.
                buka.isEnabled = it[day - 1] != 1
            }
        }

    }

    /**
     * Builds a date-only Calendar with scheme text, used both as a mark for setSchemeDate and as
     * the date passed to onCalendarSelect; it never returns null despite the nullable type.
     */
    private fun getSchemeCalendar(
        year: Int, month: Int, day: Int, text: String
    ): Calendar? {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = text
        return calendar
    }

    /**
     * Types 1 to 10 take fixed string resources; any other type shows the intent's name and hides
     * paihangbang.
     */
    private fun title() {
        name = intent.getStringExtra("name").toString()
        when (type) {
            1 -> mTitle.setTitle(getString(R.string.daka_yundongjianshen))
            2 -> mTitle.setTitle(getString(R.string.daka_zaoshui))
            3 -> mTitle.setTitle(getString(R.string.daka_zaoqi))
            4 -> mTitle.setTitle(getString(R.string.daka_chizaocan))
            5 -> mTitle.setTitle(getString(R.string.daka_wushui))
            6 -> mTitle.setTitle(getString(R.string.daka_chiguoshu))
            7 -> mTitle.setTitle(getString(R.string.daka_duoheshui))
            8 -> mTitle.setTitle(getString(R.string.daka_buchouyan))
            9 -> mTitle.setTitle(getString(R.string.daka_xuexi))
            10 -> mTitle.setTitle(getString(R.string.daka_bushengqi))
            else -> {
                mTitle.setTitle(name)
                paihangbang.visibility = View.GONE
            }
        }
    }
}
