/*
 * Builds the discover screen: a grid of feature cards, each shown or hidden by a flag, plus
 * summary figures from a server call and an unread-message badge. Flags come from SPUtils in
 * onCreate. setYiQing then recomputes four of them from locale and device name, and
 * controlFunction applies all flags to the cards. sysMain fetches the summary and passes it to
 * updateUI. The badge adds JMessageClient's unread count to praise and request counts, which are
 * refreshed by requestPraise on resume and by RefreshMessageCountEvent. isActive is true only
 * between onViewCreated and onDestroyView, and every method that touches views checks it first, so
 * late responses and events skip the view work.
 */
package com.tormeria.wearfit2.ui.quanzi.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import cn.jpush.im.android.api.JMessageClient

import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.DiscoverBean
import com.tormeria.wearfit2.html5.FundActivity
import com.tormeria.wearfit2.html5.GuaHaoActivity
import com.tormeria.wearfit2.html5.HealthCountActivity
import com.tormeria.wearfit2.html5.YiQingActivity
import com.tormeria.wearfit2.html5.YiQingEnActivity
import com.tormeria.wearfit2.kotlin.RetrofitService
import com.tormeria.wearfit2.model.RefreshMessageCountEvent
import com.tormeria.wearfit2.model.event.BaseEvent
import com.tormeria.wearfit2.net.QuanZiNet
import com.tormeria.wearfit2.run.MotionRecordActivity
import com.tormeria.wearfit2.ui.Circle.CircleActivity
import com.tormeria.wearfit2.ui.Circle.CircleMessageActivity
import com.tormeria.wearfit2.ui.activity.daka.DakaActivity
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3
import com.tormeria.wearfit2.ui.activity.login.LoginActivity
import com.tormeria.wearfit2.util.BleUtil
import com.tormeria.wearfit2.util.CommonUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.util.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoverFragment : Fragment() {
    private val TAG = DiscoverFragment::class.java.simpleName

    /**
     * Each flag drives the visibility of one CardView in controlFunction. A true flag shows the
     * card and a false flag sets it to GONE.
     */
    private var hasQuanzi = false
    private var hasJiankangDaka = false
    private var hasYundong = false
    private var hasGuoNeiYiQing = false
    private var hasGuoWaiYiQing = false
    private var hasGuahao = false
    private var hasJuankuan = false
    private var hasJiankangjisuanqi = false


    /**
     * These are the last counts accepted from the server or from events. A negative value never
     * replaces them, so an unknown count leaves the previous one in place.
     */
    private var praiseCount = 0
    private var requestCount = 0

    /**
     * Set in onViewCreated and cleared in onDestroyView and onDestroy. requireView throws when
     * there is no view, so callers that use it return early while this is false.
     */
    private var isActive = false

    companion object {
        @JvmStatic
        fun newInstance() = DiscoverFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for the two @Subscribe handlers below. The matching unregister is in
        // onDestroy, so events can arrive while no view exists.
        EventBus.getDefault().register(this)
        hasQuanzi = true
        hasJiankangDaka = SPUtils.getBoolean(requireContext(), "hasjiankangdaka", true)
        hasYundong = SPUtils.getBoolean(requireContext(), "hasyundong", true)
        hasJiankangjisuanqi = SPUtils.getBoolean(requireContext(), "hasjiankangjisuanqi", true)

        // setYiQing, called just below, overwrites these four flags, so the stored values read
        // here do not survive onCreate.
        hasGuoNeiYiQing = SPUtils.getBoolean(requireContext(), "guoneiyiqing", false)
        hasGuoWaiYiQing = SPUtils.getBoolean(requireContext(), "guowaiyiqing", false)
        hasGuahao = SPUtils.getBoolean(requireContext(), "guahao", false)
        hasJuankuan = SPUtils.getBoolean(requireContext(), "juankuan", false)
        setYiQing()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badge is refreshed each time the user returns to this
        // screen.
        requestPraise()
    }

    private fun requestPraise() {
        QuanZiNet().requestPraise(
            1,
            object : QuanZiNet.OnRequestPraiseCallBack {
                // On failure the counts stay unchanged, but the badge is still redrawn, which also
                // picks up a new JMessageClient unread total.
                override fun onFail(code: Int, msg: String) {
                    showCount()
                }

                override fun onSuccess(praise: Int, request: Int) {
                    if (praise >= 0) {
                        praiseCount = praise
                    }
                    if (request >= 0) {
                        requestCount = request
                    }
                    showCount()
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMessageCountEvent(event: RefreshMessageCountEvent?) {
        if (event == null) {
            return
        }
        if (event.praiseCount >= 0) {
            praiseCount = event.praiseCount
        }
        if (event.requestCount >= 0) {
            requestCount = event.requestCount
        }
        showCount()
    }

    /**
     * Works whenever the view exists and silently does nothing otherwise. For example, 2 unread
     * messages, 1 praise and 0 requests show "3", while a total of 0 hides the badge.
     */
    private fun showCount() {
        val tv_messageCount = view?.findViewById<TextView>(R.id.tv_messageCount)
        if (tv_messageCount == null) {
            return
        }
        val UnReadMsgCount = JMessageClient.getAllUnReadMsgCount()
        val count = UnReadMsgCount + praiseCount + requestCount
        tv_messageCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        tv_messageCount.setText(count.toString())
    }

    /**
     * Derives four flags from locale and device name. In Chinese, guahao and guoneiyiqing are on
     * and the other two are off. Otherwise only juankuan is on. One specific device name turns off
     * the flags that would be on in either branch, and guowaiyiqing ends up false in every case.
     * The results are written back to SPUtils under the same keys onCreate reads.
     */
    private fun setYiQing() {
        val devicename = SPUtils.getString(activity, SPUtils.DEVICE_NAME, "")
        if (AppApplication.isZh()) {
            hasGuahao = true
            hasGuoNeiYiQing = true
            hasGuoWaiYiQing = false
            hasJuankuan = false
            if ("KOSPET MAGIC 2" == devicename) {
                hasGuahao = false
                hasGuoNeiYiQing =  false
            }
        } else {
            hasGuahao = false
            hasGuoNeiYiQing =  false
            hasGuoWaiYiQing = false
            hasJuankuan = true
            if ("KOSPET MAGIC 2" == devicename) {
                hasJuankuan = false
            }
        }
        SPUtils.putBoolean(
            requireContext(),
            "guoneiyiqing",
            hasGuoNeiYiQing
        )
        SPUtils.putBoolean(requireContext(), "guahao", hasGuahao)
        SPUtils.putBoolean(
            requireContext(),
            "guowaiyiqing",
            hasGuoWaiYiQing
        )
        SPUtils.putBoolean(requireContext(), "juankuan", hasJuankuan)
    }

    /**
     * Copies the summary fields into locals before the isActive check. Only the text views and the
     * two SPUtils writes depend on the view and its context.
     */
    private fun updateUI(data: DiscoverBean.DataBean?) {
        data?.run {
            val calorieTotal = calorieTotal
            val confirmedCount = confirmedCount
            val curedCount = curedCount
            val deadCount = deadCount
            val distanceTotal = distanceTotal
            var distanceTotalStr: String
            try {
                // Converts distanceTotal by dividing by 1000 and formatting to two decimals in the
                // default locale, so 1500 becomes "1.50". A value toFloat cannot parse shows "--"
                // instead.
                distanceTotalStr =
                    String.format("%.2f", distanceTotal.toFloat() / 1000f)
            } catch (e: NumberFormatException) {
                distanceTotalStr = "--"
            }
            val friendCount = friendCount
            val groupsTotal = groupsTotal
            val maxSignNum = maxSignNum
            val praiseCount = praiseCount.toString()
            val signTotal = signTotal

            // A response can arrive after onDestroyView or onDestroy cleared isActive. Returning here, inside the
            // inline run, leaves updateUI.
            if (!isActive) {
                return
            }
            val root = requireView()
            root.findViewById<TextView>(R.id.calorieTotal).text = calorieTotal
            root.findViewById<TextView>(R.id.confirmedCount).text = confirmedCount
            root.findViewById<TextView>(R.id.curedCount).text = curedCount
            root.findViewById<TextView>(R.id.deadCount).text = deadCount

            root.findViewById<TextView>(R.id.confirmedCount1).text = confirmedCount
            root.findViewById<TextView>(R.id.curedCount1).text = curedCount
            root.findViewById<TextView>(R.id.deadCount1).text = deadCount

            root.findViewById<TextView>(R.id.distanceTotal).text = distanceTotalStr
            root.findViewById<TextView>(R.id.friendCount).text = friendCount
            root.findViewById<TextView>(R.id.groupsTotal).text = groupsTotal
            root.findViewById<TextView>(R.id.maxSignNum).text = maxSignNum
            root.findViewById<TextView>(R.id.signTotal).text = signTotal
            // Home's check-in card shows these saved figures.
            SPUtils.putInt(requireContext(), SPUtils.NONSTOPNUM, maxSignNum.toInt())
            SPUtils.putInt(requireContext(), SPUtils.SIGNTOTAL, signTotal.toInt())
        }
    }

    /**
     * Reapplies every flag, so it must run after any flag changes. It is called from onViewCreated
     * and after a device connection change, and does nothing without a view.
     */
    private fun controlFunction() {
        if (!isActive) {
            return
        }
        val root = requireView()
        if (!hasQuanzi) {
            root.findViewById<CardView>(R.id.item_quanzi).visibility = View.GONE
        } else {
            root.findViewById<CardView>(R.id.item_quanzi).visibility = View.VISIBLE
        }
        root.findViewById<CardView>(R.id.item_jiankangdaka).visibility = if (!hasJiankangDaka) View.GONE else View.VISIBLE
        root.findViewById<CardView>(R.id.item_yundong).visibility = if (!hasYundong) View.GONE else View.VISIBLE
        root.findViewById<CardView>(R.id.item_feiyan).visibility = if (!hasGuoNeiYiQing) View.GONE else View.VISIBLE
        root.findViewById<CardView>(R.id.item_guahao).visibility = if (!hasGuahao) View.GONE else View.VISIBLE
        root.findViewById<CardView>(R.id.item_guowaiyiqing).visibility = if (!hasGuoWaiYiQing) View.GONE else View.VISIBLE
        root.findViewById<CardView>(R.id.item_juankuan).visibility = if (!hasJuankuan) View.GONE else View.VISIBLE
        root.findViewById<CardView>(R.id.item_jiankangjisuanqi).visibility = if (!hasJiankangjisuanqi) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_discover, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated")
        // This must be set before controlFunction and sysMain run, because both return early while
        // isActive is false.
        isActive = true
        SPUtils.putBoolean(requireContext(), "hasjiankangjisuanqi", hasJiankangjisuanqi)
        controlFunction()
        sysMain()
        view.findViewById<CardView>(R.id.item_quanzi).setOnClickListener {
            CircleActivity.open(activity)
        }
        view.findViewById<CardView>(R.id.item_jiankangdaka).setOnClickListener {
            // An empty stored token means no login. The login screen is chosen by
            // CommonUtils.is_zh_CN(), and CLEAR_TASK with NEW_TASK starts it as the root of a
            // fresh task, replacing the current activities.
            if (TextUtils.isEmpty(SPUtils.getString(requireContext(), "token", ""))) {
                if (CommonUtils.is_zh_CN()) {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, EmailLoginActivity3::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            } else {
                startActivity(
                    Intent(
                        requireContext(),
                        DakaActivity::class.java
                    )
                )
            }
        }
        view.findViewById<CardView>(R.id.item_yundong).setOnClickListener {
            // Unlike the card above, this one shows a toast instead of opening a login screen when
            // the user is not logged in.
            if (TextUtils.isEmpty(SPUtils.getString(requireContext(), "token", ""))) {
                ToastUtils.showSafeToast(
                    requireContext(),
                    requireContext().resources.getString(R.string.please_login)
                )
            } else {
                MotionRecordActivity.open(requireContext())
            }
        }
        view.findViewById<CardView>(R.id.item_feiyan).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    YiQingActivity::class.java
                )
            )
        }
        view.findViewById<CardView>(R.id.item_guahao).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    GuaHaoActivity::class.java
                )
            )
        }
        view.findViewById<CardView>(R.id.item_guowaiyiqing).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    YiQingEnActivity::class.java
                )
            )
        }
        view.findViewById<CardView>(R.id.item_juankuan).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    FundActivity::class.java
                )
            )
        }
        view.findViewById<CardView>(R.id.item_jiankangjisuanqi).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    HealthCountActivity::class.java
                )
            )
        }
        view.findViewById<ImageView>(R.id.message).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    CircleMessageActivity::class.java
                )
            )
        }
    }

    /**
     * Requests the summary with the stored token, the locale and the current time in whole
     * seconds. For example, 1700000000123 ms becomes 1700000000.
     */
    private fun sysMain() {
        val retrofit =
            AppApplication.retrofit2_2.create(RetrofitService::class.java)
        val token = SPUtils.getString(requireContext(), "token", "")
        val lang: String = CommonUtils.getLocale()
        val timeStamp = System.currentTimeMillis() / 1000
        Log.i(TAG, "locale: $lang")
        Log.i(TAG, "timestamp: $timeStamp")
        val call = retrofit.sysMain(token, lang, timeStamp.toInt())
        call.enqueue(object : Callback<DiscoverBean> {
            // Only a non-null body whose code is 200 reaches updateUI. Any other response, like a
            // failure, leaves the screen unchanged.
            override fun onResponse(call: Call<DiscoverBean>, response: Response<DiscoverBean>) {
                Log.d(TAG, "onResponse")
                val baseBean: DiscoverBean? = response.body()
                if (baseBean != null) {
                    if (baseBean.code == 200) {
                        val data: DiscoverBean.DataBean? = baseBean.data
                        updateUI(data)
                    }
                }
            }

            override fun onFailure(call: Call<DiscoverBean>, t: Throwable) {}
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEvent: BaseEvent) {
        when (baseEvent.eventType) {
            BaseEvent.EventType.REFRESH_GROUP -> sysMain()
            BaseEvent.EventType.DEVICE_CONNECT_CHANGE -> if (BleUtil.getInstance()
                    .isConnected()
            ) {
                // Any of the four listed device names hides two cards, and any other name shows
                // them. The result is saved so that onCreate reads it next time.
                val devicename = SPUtils.getString(activity, SPUtils.DEVICE_NAME, "")
                if ("B3P" == devicename || "B3" == devicename || "ION-DS2" == devicename || "SW-D02" == devicename) {
                    hasJiankangDaka = false
                    hasJiankangjisuanqi = false
                } else {
                    hasJiankangDaka = true
                    hasJiankangjisuanqi = true
                }
                SPUtils.putBoolean(
                    requireContext(),
                    "hasjiankangdaka",
                    hasJiankangDaka
                )
                SPUtils.putBoolean(
                    requireContext(),
                    "hasjiankangjisuanqi",
                    hasJiankangjisuanqi
                )
                // Flags are recomputed first, then controlFunction applies them, which skips the
                // view work if the view is gone.
                setYiQing()
                controlFunction()
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later responses and events can still reach this fragment because it stays registered
        // until onDestroy. Clearing the flag here makes them skip all view work until
        // onViewCreated sets it again.
        isActive = false
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy")
        // Pairs with the register call in onCreate, so this fragment receives events only between
        // onCreate and onDestroy.
        EventBus.getDefault().unregister(this)
        isActive = false
    }
}
