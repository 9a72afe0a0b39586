/*
 * Shows a leaderboard of rows plus a header with the user's own streak, rank, like total, avatar
 * and like state, and lets the user toggle a like on the header or on any row. onViewCreated
 * builds the adapter and calls getList, whose response goes to updateUI; updateUI fills the
 * header, stores down and uid, and replaces the rows. dianZan posts the toggled state and, on code
 * 200, calls getList again so the screen shows the server's new state. Both requests clear the
 * stored token and open a login screen on code 401. isActive, set in onResume and cleared in
 * onStop, gates updateUI, and reloadOnResume defers a refresh to the next onResume.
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

class LikeFragment : Fragment() {
    private val TAG = LikeFragment::class.java.simpleName
    /**
     * Read from the "type" argument in onCreate, staying 0 without arguments, and passed unchanged
     * to both the praise and country calls.
     */
    private var type: Int = 0
    private var isActive: Boolean = false
    /**
     * Created in onViewCreated, so it is null before the view exists; calls on it use ?. for that
     * reason.
     */
    private var mAdapter: PaihangbangAdapter? = null
    private lateinit var token: String
    private lateinit var retrofitService: RetrofitService
    /**
     * Rows currently shown; item click positions index into this list, so it is replaced in the
     * same step as the adapter's data.
     */
    private var list: List<LeaderboardModel.DataBean.ListBean>? = null
    /**
     * Header like state from the last applied response; 1 shows the liked icon and is sent back to
     * dianZan by the header tap.
     */
    private var down: Int = 0
    private var uid: Int = 0
    /**
     * Set when updateUI drops a response while inactive, and consumed once by onResume.
     */
    private var reloadOnResume: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press finishes the whole hosting activity instead of popping this fragment;
        // registering with this fragment as owner keeps the callback tied to its lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.run {
                finish()
            }
        }
        if (arguments != null) {
            type = arguments!!.getInt("type")
        }
        Log.i(TAG, "type: $type")
        // Token is read once here and sent with every request from this instance; clearing it on
        // 401 does not change this field.
        token = SPUtils.getString(activity, "token", "")
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_like, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gets whatever list holds: null on first creation, or the last loaded rows if the view is
        // recreated.
        mAdapter = PaihangbangAdapter(R.layout.item_paihangbang, list)
        val mLayoutManager = LinearLayoutManager(activity)
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = mLayoutManager
        getList()
        // down and uid stay 0 until updateUI fills them from the first successful response; until
        // then the header tap does nothing.
        requireView().findViewById<ImageView>(R.id.dianzan_iamge).setOnClickListener { if (uid != 0) dianZan(down,uid) }

        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_daka -> {
                    Log.i(TAG, "sos position: $position")
                    // The ?. chain skips the like when list is null, and the null checks also skip
                    // a row missing down or uid.
                    val bean = list?.get(position)
                    val itemDown = bean?.down
                    val itemUid = bean?.uid
                    if (itemDown != null && itemUid != null) {
                        dianZan(itemDown, itemUid)
                    }
                }
            }
        }
    }

    private fun dianZan(down: Int, uid: Int) {
        val jsonObject = JSONObject()
        try {
            // Toggle the current like state
            jsonObject.put("down", if (down==1) 2 else 1)
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000)
            jsonObject.put("type", 2)
            jsonObject.put("uid", uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val content = jsonObject.toString()
        Log.i(TAG, content)
        val body = RequestBody.create(Constants.JSON, content)
        // Failures are only logged, and a non-200, non-401 reply changes nothing; the like icon
        // only changes after the follow-up getList is applied.
        retrofitService.praise(token, type, body).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                Log.e(TAG, "onFailure " + t.message)
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                Log.i(TAG, "onResponse")
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.code == 200) {
                        getList()
                    } else if (body != null && body.code == 401) {
                        // The callback can arrive after the fragment is detached, when activity is
                        // null and startActivity would throw, so the logout is skipped then.
                        if (!isAdded) return
                        SPUtils.putString(activity, "token", "")
                        if (CommonUtils.is_zh_CN()) {
                            val intent = Intent(activity, LoginActivity::class.java)
                            // Clearing the task means the user cannot navigate back into this
                            // screen from the login screen.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            val intent = Intent(activity, EmailLoginActivity3::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }
        })
    }

    private fun getList() {
        // Missing preferences fall back to an empty country and 0f coordinates, which are still
        // sent as "0.0".
        val country = SPUtils.getString(activity, "country", "")
        val latitude = SPUtils.getFloat(activity, "latitude", 0f)
        val longitude = SPUtils.getFloat(activity, "longitude", 0f)
        Log.i(TAG, "country: $country")
        Log.i(TAG, "latitude: $latitude")
        Log.i(TAG, "longitude: $longitude")
        val map = HashMap<String, String>()
        // Timestamp is in seconds, sent as a string like every other query value.
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        map["country"] = country!!
        map["lon"] = longitude.toString()
        map["lat"] = latitude.toString()

        retrofitService.country(token, type, map).enqueue(object : Callback<LeaderboardModel> {
            override fun onFailure(call: Call<LeaderboardModel>, t: Throwable) {
                Log.e(TAG, "onFailure " + t.message)
            }

            override fun onResponse(call: Call<LeaderboardModel>, response: Response<LeaderboardModel>) {
                Log.i(TAG, "onResponse")
                if (response.isSuccessful) {
                    val body = response.body()
                    // Any HTTP error or other code leaves the screen as it was, without a log
                    // line.
                    if (body != null && body.code == 200) {
                        updateUI(body.data)
                    } else if (body != null && body.code == 401) {
                        if (!isAdded) return
                        SPUtils.putString(activity, "token", "")
                        if (CommonUtils.is_zh_CN()) {
                            val intent = Intent(activity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            val intent = Intent(activity, EmailLoginActivity3::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }
        })
    }

    private fun updateUI(data: LeaderboardModel.DataBean?) {
        // A null data payload leaves everything unchanged, including down and uid.
        if (data == null) return
        // Responses that arrive outside onResume..onStop are dropped, list included, and the lists
        // are requested again on the next onResume.
        if (!isActive) {
            reloadOnResume = true
            return
        }
        val username = data.username
        val avatar = data.avatar
        // Kept in fields so the header tap can toggle using the last shown state; uid here is also
        // what enables that tap.
        down = data.down
        val nonstopNum = data.nonstopNum
        val rank = data.rank
        val total = data.total
        uid = data.uid

        requireView().findViewById<TextView>(R.id.mNonstopNum).text = nonstopNum.toString()
        // Only 1 counts as liked; 2, the value dianZan sends to unlike, shows the not-liked icon,
        // matching its toggle.
        if (down==1) {
            requireView().findViewById<ImageView>(R.id.dianzan_iamge).setImageResource(R.drawable.daka_icon_like_yes)
        } else {
            requireView().findViewById<ImageView>(R.id.dianzan_iamge).setImageResource(R.drawable.daka_icon_like_no)
        }
        requireView().findViewById<TextView>(R.id.paiming).text = rank.toString()
        requireView().findViewById<TextView>(R.id.dianzan).text = total.toString()
        // Glide needs a non-null activity; when it is null, the other fields still update but the
        // avatar keeps its previous image.
        if (activity != null) {
            Glide.with(activity!!)
                    .load(avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(requireView().findViewById<ImageView>(R.id.mAvatar))
        }
        requireView().findViewById<TextView>(R.id.name).text = username
        // Replacing list and handing it to the adapter together keeps item click positions aligned
        // with the rows on screen.
        list = data.list
        mAdapter?.setNewData(list)
    }

    override fun onResume() {
        super.onResume()
        // isActive is set before the deferred reload so its response is applied rather than
        // dropped again.
        isActive = true
        if (reloadOnResume) {
            reloadOnResume = false
            getList()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared in onStop, not onPause, so responses arriving while paused but still visible are
        // still applied.
        isActive = false
    }

}
