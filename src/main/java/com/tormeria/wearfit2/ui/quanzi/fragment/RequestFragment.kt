/*
 * Shows a leaderboard for the ranking type passed in the arguments: a header with the current
 * user's streak, rank, like count, avatar and name, plus a list of other entries. onCreate reads
 * the type and the stored token and builds the service, and onViewCreated wires the adapter and
 * starts getList. A like tap on the header or a row posts a toggle through dianZan, and a 200
 * reply triggers a fresh getList, so the icons and counts are always redrawn from the server's
 * answer. Responses that arrive while the fragment is not active are parked in pendingData and
 * applied in onResume. A 401 from either call clears the stored token and restarts the login flow
 * in a new task.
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

class RequestFragment : Fragment() {
    private val TAG = RequestFragment::class.java.simpleName
    private var mAdapter: PaihangbangAdapter? = null
    private var isActive = false//true当前界面可见
    private lateinit var token: String
    private var type: Int = 0
    private lateinit var retrofitService: RetrofitService
    /**
     * Serves both as the adapter's rows and as the lookup for item clicks, so it is replaced on
     * every applied response.
     */
    private var list: List<LeaderboardModel.DataBean.ListBean>? = null
    /**
     * Together with uid, this holds the header user's like state from the last applied response,
     * and the header tap sends exactly these values.
     */
    private var down: Int = 0
    private var uid: Int = 0
    /**
     * Only the newest response is kept, because a later one overwrites an earlier one that was
     * never shown.
     */
    private var pendingData: LeaderboardModel.DataBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its lifecycle owner, so Back finishes
        // the host activity only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
        if (arguments != null) {
            // With no arguments the type stays 0, and whatever value is here is sent with both the
            // praise and the country requests.
            type = requireArguments().getInt("type")
        }
        Log.i(TAG, "type: $type")
        token = SPUtils.getString(activity, "token", "")
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unless the view is being recreated, list is still null here, so the rows appear only
        // once updateUI calls setNewData.
        mAdapter = PaihangbangAdapter(R.layout.item_paihangbang, list)
        val manager = LinearLayoutManager(activity)
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = manager
        getList()
        // Before the first response uid is 0, and a header tap does nothing.
        requireView().findViewById<ImageView>(R.id.dianzan_iamge)
            .setOnClickListener { if (uid != 0) dianZan(down, uid) }
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_daka) {
                Log.i(TAG, "sos position: $i")
                // Position i indexes the same list that was last given to setNewData, so the bean
                // matches the tapped row.
                val bean: LeaderboardModel.DataBean.ListBean? = list?.get(i)
                val down = bean?.down
                val uid = bean?.uid
                // A row that is missing down or uid is ignored instead of sending a partial
                // request.
                if (down != null && uid != null) {
                    dianZan(down, uid)
                }
            }
        }
    }

    private fun dianZan(down: Int, uid: Int) {
        val jsonObject = JSONObject()
        try {
            //down传递过来的是当前状态，如果点过赞就传递取消点赞（2），如果没有点过赞就传递点赞（1）
            jsonObject.put("down", if (down == 1) 2 else 1)
            // The timestamp is in whole seconds, so 12345678 ms is sent as 12345.
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000)
            jsonObject.put("type", 2)
            jsonObject.put("uid", uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val s = jsonObject.toString()
        Log.i(TAG, s)
        val requestBody = RequestBody.create(Constants.JSON, s)
        // The reply does not change the UI directly; on 200 the list is fetched again, so the like
        // icon and the total reflect the server's state.
        retrofitService.praise(token, type, requestBody)
            .enqueue(object : Callback<CommonResponse> {
                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>
                ) {
                    Log.i(TAG, "onResponse")
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            if (body.code == 200) {
                                getList()
                            } else if (body.code == 401) {
                                // The callback can run after the fragment is detached, and
                                // Fragment.startActivity throws when the fragment is not attached,
                                // so the code stops here instead.
                                if (!isAdded) return
                                SPUtils.putString(activity, "token", "")
                                // The locale decides which login screen opens.
                                if (CommonUtils.is_zh_CN()) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            LoginActivity::class.java
                                        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    )
                                } else {
                                    startActivity(
                                        Intent(
                                            activity,
                                            EmailLoginActivity3::class.java
                                        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    )
                                }
                            }
                        }
                    }
                }

                // Failures are only logged, and the screen keeps showing whatever it last
                // rendered.
                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    Log.e(TAG, "onFailure ${t.message}")
                }
            })
    }

    private fun getList() {
        // If these values were never stored, an empty country and coordinates of 0.0 are sent.
        val country = SPUtils.getString(activity, "country", "")
        val latitude:Float = SPUtils.getFloat(activity, "latitude",0F)
        val longitude:Float = SPUtils.getFloat(activity, "longitude",0F)
        Log.i(TAG, "country: $country")
        Log.i(TAG, "latitude: $latitude")
        Log.i(TAG, "longitude: $longitude")
        val map: MutableMap<String, String> = HashMap()
        map["timestamp"] = (System.currentTimeMillis().toLong() / 1000).toString()
        map["country"] = country
        map["lon"] = longitude.toString()
        map["lat"] = latitude.toString()
        retrofitService.country(token, type, map).enqueue(object : Callback<LeaderboardModel> {
            override fun onResponse(
                call: Call<LeaderboardModel>,
                response: Response<LeaderboardModel>
            ) {
                Log.i(TAG, "onResponse")
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // Only a 200 reply reaches updateUI, and other codes apart from 401 are
                        // silently dropped.
                        if (body.code == 200) {
                            val data = body.data
                            updateUI(data)
                        } else if (body.code == 401) {
                            if (!isAdded) return
                            SPUtils.putString(activity, "token", "")
                            if (CommonUtils.is_zh_CN()) {
                                startActivity(
                                    Intent(
                                        activity,
                                        LoginActivity::class.java
                                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        activity,
                                        EmailLoginActivity3::class.java
                                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<LeaderboardModel>, t: Throwable) {
                Log.e(TAG, "onFailure ${t.message}")
            }
        })
    }

    private fun updateUI(data: LeaderboardModel.DataBean?) {
        // A 200 reply whose data is null leaves the screen unchanged.
        if (data == null) return
        //判断当前界面是否可见，是否在前台
        if (!isActive) {
            // The data is held back so that requireView is not called while the view may be gone;
            // onResume replays it.
            pendingData = data
            return
        }
        val username = data.username
        val avatar = data.avatar
        // Keeping down and uid in fields lets the header tap toggle against what is currently
        // shown. For example, if down is 1 here, the next tap sends 2.
        down = data.down
        val nonstopNum = data.nonstopNum
        val rank = data.rank
        val total = data.total
        uid = data.uid
        //连续天数
        requireView().findViewById<TextView>(R.id.mNonstopNum)
            .setText(nonstopNum.toString())
        // Only 1 counts as liked, and any other value shows the not-liked icon.
        if (down==1){
            requireView().findViewById<ImageView>(R.id.dianzan_iamge)
                .setImageResource(R.drawable.daka_icon_like_yes)
        } else{
            requireView().findViewById<ImageView>(R.id.dianzan_iamge)
                .setImageResource(R.drawable.daka_icon_like_no)
        }
        //排名
        requireView().findViewById<TextView>(R.id.paiming).setText(rank.toString())
        //点赞人数
        requireView().findViewById<TextView>(R.id.dianzan).setText(total.toString())
        val activity = this.activity
        // Glide needs a non-null activity here, so a detached fragment skips loading the avatar.
        if (activity != null) {
            Glide.with(activity).load(avatar).apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById<ImageView>(R.id.mAvatar))
        }
        requireView().findViewById<TextView>(R.id.name).text = username
        // The field is assigned before setNewData so that item-click positions index the rows now
        // displayed.
        list = data.list
        mAdapter?.setNewData(list)
    }

    override fun onResume() {
        super.onResume()
        // The flag is set in onResume and cleared only in onStop, so responses that arrive between
        // onPause and onStop are still drawn at once.
        isActive = true
        pendingData?.let {
            // The field is cleared before the call, so the same data cannot be applied twice.
            pendingData = null
            updateUI(it)
        }
    }

    override fun onStop() {
        super.onStop()
        isActive = false
    }

}
