/*
 * Shows a ranked list together with the user's own entry (name, avatar, rank, total, nonstop
 * count) and lets the user toggle a "down" value for their own entry or for any row. onViewCreated
 * builds the adapter and calls getList, whose response reaches updateUI, which copies the header
 * values into down and uid and replaces the adapter data. dianZan posts the toggle through praise
 * and, on code 200, calls getList again so the header and rows show the server's new state. Both
 * requests send the token and type read in onCreate, and a 401 from either clears the stored token
 * and opens a login screen chosen by CommonUtils.is_zh_CN.
 */
package com.tormeria.wearfit2.ui.quanzi.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.adapter.PaihangbangAdapter
import com.tormeria.wearfit2.custom.Constants
import com.tormeria.wearfit2.kotlin.RetrofitService
import com.tormeria.wearfit2.kotlin.bean.CommonResponse
import com.tormeria.wearfit2.model.LeaderboardModel
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3
import com.tormeria.wearfit2.ui.activity.login.LoginActivity
import com.tormeria.wearfit2.util.CommonUtils
import com.tormeria.wearfit2.util.SPUtils
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class PrivateMessageFragment : Fragment() {

    private val TAG = PrivateMessageFragment::class.java.simpleName
    /**
     * Rows from the last successful response. It is null until then, and the adapter is built with
     * it. Item taps read down and uid from it by position.
     */
    private var list: List<LeaderboardModel.DataBean.ListBean>? = null
    private var mAdapter: PaihangbangAdapter? = null
    private lateinit var token: String
    /**
     * Taken from the "type" argument, or 0 when there are no arguments, and sent unchanged with
     * both requests.
     */
    private var type = 0
    /**
     * Header values set only by updateUI. The header tap passes them to dianZan.
     */
    private var down = 0
    private var uid = 0
    /**
     * Set when a response was dropped while the fragment was inactive, so that onResume fetches
     * again.
     */
    private var reloadOnResume = false

    private lateinit var retrofitService: RetrofitService
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so back finishes the host activity
        // only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }

        // getInt gives 0 when the key is absent, so the !! cannot fail once arguments is known to
        // be non-null.
        if (arguments != null) {
            type = arguments?.getInt("type")!!
        }
        Log.i(TAG, "type: $type")

        // Read once here. A token cleared later after a 401 is not reread by this fragment.
        token = SPUtils.getString(activity, "token", "")

        // Must run before onViewCreated, because the getList call made there uses this service.
        retrofitService = AppApplication.retrofit2_2.create(
            RetrofitService::class.java
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_private_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // list is usually still null at this point. The first successful getList fills the rows
        // through setNewData.
        mAdapter = PaihangbangAdapter(R.layout.item_paihangbang, list)
        val manager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).also {
            it.adapter = mAdapter
            it.layoutManager = manager
        }

        // Fires the first request. The header and rows stay empty until its response arrives.
        getList()

        // Before the first response uid is 0, and a header tap does nothing.
        requireView().findViewById<ImageView>(R.id.dianzan_iamge)
            .setOnClickListener { if (uid != 0) dianZan(down, uid) }

        // Only taps on a row's iv_daka child are handled. Other child ids fall through the when.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.iv_daka->{

                    Log.i(TAG, "sos position: $position")
                    // These locals shadow the header fields, so a row tap toggles that row's own
                    // down and uid. A missing list or a null field skips the call.
                    val down = list?.get(position)?.down
                    val uid = list?.get(position)?.uid
                    if (down != null && uid != null){
                        dianZan(down, uid)
                    }
                }
            }
        }
    }

    /**
     * Sends the opposite of _down for _uid. The new state is not read from this response; it
     * arrives through the getList that follows code 200.
     */
    private fun dianZan(_down: Int, _uid: Int) {
        val jsonObject = JSONObject()
        try {
            // Only 1 maps to 2, and any other value, such as 0 or 2, maps to 1. So a row with down
            // 1 sends 2, and a row with down 2 sends 1.
            jsonObject.put("down", if (_down == 1) 2 else 1)
            // Seconds, not milliseconds: for example, 12,345,678 ms becomes 12,345.
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000)
            jsonObject.put("type", 2)
            jsonObject.put("uid", _uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val json = jsonObject.toString()
        Log.i(TAG, json)
        val requestBody = RequestBody.create(Constants.JSON, json)
        retrofitService.praise(token, type, requestBody)
            .enqueue(object : Callback<CommonResponse> {
                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                    Log.i(TAG, "onResponse")
                    if (response.isSuccessful) {
                        val body = response.body()
                        // Reloading the list, rather than patching one row, keeps the header's
                        // down and uid in step with the server.
                        if (body?.code == 200) {
                            getList()
                        } else if (body?.code == 401) {
                            // Starting an activity from a fragment that is not attached would
                            // throw, so a late 401 is ignored.
                            if (!isAdded) return
                            SPUtils.putString(activity, "token", "")
                            if (CommonUtils.is_zh_CN()) {
                                val intent = Intent(activity, LoginActivity::class.java)
                                // Clearing the task removes the current screens, so pressing back
                                // cannot return here without a token.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, EmailLoginActivity3::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    Log.e(TAG, "onFailure ${t.message}")
                }
            })
    }

    /**
     * Sends the stored country, latitude and longitude plus a timestamp in seconds. Missing
     * coordinates go out as "0.0", and a missing country goes out as an empty string.
     */
    private fun getList() {

        //无论什么时候都要传时间戳，毫秒要除以1000
        val timestamp: Long = System.currentTimeMillis() / 1000
        val country = SPUtils.getString(activity, "country", "")
        val latitude = SPUtils.getFloat(activity, "latitude", 0f)
        val longitude = SPUtils.getFloat(activity, "longitude", 0f)
        Log.i(TAG, "country: $country")
        Log.i(TAG, "latitude: $latitude")
        Log.i(TAG, "longitude: $longitude")

        val map = HashMap<String, String>()
        map["timestamp"] = timestamp.toString() + ""
        map["country"] = country
        map["lon"] = longitude.toString() + ""
        map["lat"] = latitude.toString() + ""

        // A code other than 200 or 401, an unsuccessful HTTP status, or a failure all leave the
        // current data on screen.
        retrofitService.country(token, type, map)
            .enqueue(object : Callback<LeaderboardModel> {
                override fun onResponse(call: Call<LeaderboardModel>, response: Response<LeaderboardModel>) {
                    Log.i(TAG, "onResponse")
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body?.code == 200) {
                            updateUI(body.data)

                        } else if(body?.code == 401) {
                            // Without an activity, the whole 401 branch is skipped, including
                            // clearing the token.
                            val act = activity ?: return
                            SPUtils.putString(act, "token", "")
                            if (CommonUtils.is_zh_CN()) {
                                val intent = Intent(act, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                act.startActivity(intent)
                            } else {
                                val intent = Intent(act, EmailLoginActivity3::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                act.startActivity(intent)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<LeaderboardModel>, t: Throwable) {
                    Log.e(TAG, "onFailure ${t.message}")
                }
            })
    }


    /**
     * Does nothing when data is null. Otherwise it refreshes the header fields, the like icon, the
     * avatar and the rows.
     */
    private fun updateUI(data: LeaderboardModel.DataBean?) {
        if (data != null) {
            // Skip view updates while the fragment is not in the foreground; the list is requested
            // again on the next onResume.
            if (!isActive) {
                reloadOnResume = true
                return
            }
            val username = data.username
            val avatar = data.avatar
            down = data.down
            val nonstopNum = data.nonstopNum
            val rank = data.rank
            val total = data.total
            uid = data.uid
            requireView().findViewById<TextView>(R.id.mNonstopNum).text = nonstopNum.toString() + ""
            // A down of 1 shows the yes icon, and any other value shows the no icon. This matches
            // dianZan, which also treats only 1 as set.
            if (down == 1) {
                requireView().findViewById<ImageView>(R.id.dianzan_iamge).setImageResource(R.drawable.daka_icon_like_yes)
            } else {
                requireView().findViewById<ImageView>(R.id.dianzan_iamge).setImageResource(R.drawable.daka_icon_like_no)
            }
            requireView().findViewById<TextView>(R.id.paiming).text = "$rank"
            requireView().findViewById<TextView>(R.id.dianzan).text = "$total"
            // Glide is bound to the activity. When the activity is null, the avatar keeps its
            // previous image.
            activity?.let {
                Glide.with(it).load(avatar).apply(RequestOptions.circleCropTransform())
                    .into(requireView().findViewById<ImageView>(R.id.mAvatar))
            }
            requireView().findViewById<TextView>(R.id.name).text = username

            // list is replaced before setNewData, so item tap positions index the same rows the
            // adapter shows.
            list = data.list
            mAdapter?.setNewData(list)
        }
    }

    /**
     * True from onResume until onStop. Responses that arrive after onStop are dropped and fetched
     * again on the next onResume.
     */
    private var isActive = false
    /**
     * A response dropped while stopped triggers one new fetch here. The flag is cleared first so
     * that later resumes do not fetch again.
     */
    override fun onResume() {
        super.onResume()
        isActive = true
        if (reloadOnResume) {
            reloadOnResume = false
            getList()
        }
    }

    /**
     * From here on, updateUI drops responses and sets reloadOnResume instead of touching the
     * views.
     */
    override fun onStop() {
        super.onStop()
        isActive = false
    }
}
