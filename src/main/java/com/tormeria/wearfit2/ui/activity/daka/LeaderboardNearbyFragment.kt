/*
 * Shows a nearby leaderboard: a header with the user's own rank, streak, like total and avatar,
 * and a RecyclerView of ranked rows. onViewCreated sets up the list and requests it through
 * getList. A successful response goes to updateUI, which fills the header, stores down and uid and
 * hands the rows to the adapter. Tapping a like icon, in the header or in a row, sends a toggle
 * through dianZan, which calls getList again on success so icons and counts come from the server.
 * Responses arriving while the fragment is not resumed are deferred through isActive and
 * reloadOnResume, and a 401 from either request sends the user back to login.
 */
package com.tormeria.wearfit2.ui.activity.daka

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

class LeaderboardNearbyFragment : Fragment() {
    private val TAG = LeaderboardNearbyFragment::class.java.simpleName
    /**
     * Read from the "type" argument in onCreate, 0 if the key is absent, and sent with both the
     * nearby and the praise requests.
     */
    private var type: Int = 0
    private lateinit var retrofitService: RetrofitService
    private lateinit var token: String
    private var mAdapter: PaihangbangAdapter? = null
    /**
     * True only between onResume and onStop; updateUI writes to the view only while it is set.
     */
    private var isActive = false
    /**
     * Rows of the last shown response, kept so a row click's position can be mapped back to its
     * down and uid; null until the first response is shown.
     */
    private var list: List<LeaderboardModel.DataBean.ListBean>? = null
    /**
     * Like state and user id of the header entry from the last shown response; 1 in down means
     * already liked.
     */
    private var down: Int = 0
    private var uid: Int = 0
    /**
     * Set when updateUI dropped a response, so that onResume requests the list once more.
     */
    private var reloadOnResume: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press finishes the whole hosting activity rather than popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }

        arguments?.let {
            type = it.getInt("type")
        }

        Log.i(TAG, "type: $type")

        // Read once here; every request made by this fragment sends this value.
        token = SPUtils.getString(activity, "token", "")!!

        retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_leaderboard_nearby, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On first creation list is null, so the adapter starts empty; if only the view is
        // recreated, list still holds the last rows and they show at once.
        mAdapter = PaihangbangAdapter(R.layout.item_paihangbang, list)
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).let {
            it.adapter = mAdapter
            it.layoutManager = layoutManager
        }
        // Runs before onResume, so an early response is held back by updateUI and fetched again
        // once the fragment resumes.
        getList()

        // This button acts on the header entry, using down and uid from the last updateUI, not
        // from a list row. Before any response uid is 0, and a tap does nothing.
        requireView().findViewById<ImageView>(R.id.dianzan_iamge).setOnClickListener {
            if (uid != 0) dianZan(down, uid)
        }

        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_daka) {
                Log.i(TAG, "sos position: $position")
                // position indexes list directly, which holds because updateUI passes this same
                // list to setNewData; a null list or null field skips the request.
                val down = list?.get(position)?.down
                val uid = list?.get(position)?.uid
                if (down != null && uid != null) {
                    dianZan(
                        down,
                        uid
                    )
                }
            }
        }
    }

    /**
     * Sends one like toggle for uid, flipping the current down value: down 1 sends 2, while down 0
     * or 2 sends 1. On code 200 the list is fetched again instead of changing the icon here, so
     * the shown state comes from the server's reply.
     */
    private fun dianZan(down: Int, uid: Int) {
        val json = JSONObject()
        try {
            val dianzan_status = if (down == 1) 2 else 1
            json.put("down", dianzan_status)
            // Seconds, not milliseconds: 12,345 ms becomes 12.
            json.put("timestamp", System.currentTimeMillis() / 1000)
            json.put("type", 3)
            json.put("uid", uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonStr = json.toString()
        Log.i(TAG, jsonStr)
        val requestBody: RequestBody = RequestBody.create(Constants.JSON, jsonStr)

        retrofitService.praise(token, type, requestBody).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                Log.e(TAG, "onFailure " + t.message)
            }

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                Log.i(TAG, "onResponse")
                // The callback can run after the fragment is removed; returning here keeps
                // startActivity and getList from running while detached.
                if (!isAdded) {
                    return
                }
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null && model.code == 200) {
                        getList()
                    } else if (model != null && model.code == 401) {
                        SPUtils.putString(activity, "token", "")
                        val intent: Intent
                        if (CommonUtils.is_zh_CN()) {
                            intent = Intent(activity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            intent = Intent(activity, EmailLoginActivity3::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests the nearby leaderboard for the stored country and location and passes the data of a
     * code 200 body to updateUI. Other codes, unsuccessful HTTP responses and failures are only
     * logged.
     */
    private fun getList() {
        val country = SPUtils.getString(activity, "country", "")
        // Coordinates default to 0 when never stored and are then sent as "0.0".
        val latitude = SPUtils.getFloat(activity, "latitude", 0F)
        val longitude = SPUtils.getFloat(activity, "longitude", 0F)
        Log.i(TAG, "country: $country")
        Log.i(TAG, "latitude: $latitude")
        Log.i(TAG, "longitude: $longitude")
        val hashMap: MutableMap<String, String> = HashMap()
        //获取当前的时间戳 时间戳,精确到秒
        var timestamp = System.currentTimeMillis() / 1000
        hashMap["timestamp"] = timestamp.toString()
        hashMap["country"] = country!!
        hashMap["lon"] = longitude.toString()
        hashMap["lat"] = latitude.toString()

        retrofitService.nearby(token, type, hashMap).enqueue(object : Callback<LeaderboardModel> {
            override fun onFailure(call: Call<LeaderboardModel>, t: Throwable) {
                Log.e(TAG, "onFailure")
            }

            override fun onResponse(call: Call<LeaderboardModel>, response: Response<LeaderboardModel>) {
                Log.i(TAG, "onResponse")
                if (!isAdded) {
                    return
                }
                if (response.isSuccessful) {
                    val model = response.body()
                    // model?.code is null for an empty body, so neither branch runs.
                    if (model?.code == 200) {
                        val data = model.data
                        updateUI(data)
                    } else if (model?.code == 401) {
                        SPUtils.putString(activity, "token", "")
                        val intent: Intent
                        if (CommonUtils.is_zh_CN()) {
                            intent = Intent(activity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            intent = Intent(activity, EmailLoginActivity3::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }
        })
    }

    /**
     * Header fields come from data itself and rows from data.list; a null data changes nothing.
     */
    private fun updateUI(data: LeaderboardModel.DataBean?) {
        data?.let {
            // Responses arriving outside onResume..onStop are dropped, so requireView() is only
            // reached while the view is shown. The list is requested again on the next onResume.
            if (!isActive) {
                reloadOnResume = true
                return
            }

            val username = data.username
            val avatar = data.avatar
            // Kept in fields because the header like button reads them later, unlike the other
            // values read here.
            down = data.down
            val nonstopNum = data.nonstopNum
            val rank = data.rank
            val total = data.total
            uid = data.uid

            requireView().findViewById<TextView>(R.id.mNonstopNum).text = nonstopNum.toString()

            // Only down 1 shows the liked icon; any other value shows the unliked one, which
            // matches dianZan's toggle.
            if (down == 1) {
                requireView().findViewById<ImageView>(R.id.dianzan_iamge).setImageResource((R.drawable.daka_icon_like_yes))
            } else {
                requireView().findViewById<ImageView>(R.id.dianzan_iamge).setImageResource((R.drawable.daka_icon_like_no))
            }

            requireView().findViewById<TextView>(R.id.paiming).text = rank.toString()
            requireView().findViewById<TextView>(R.id.dianzan).text = total.toString()

            activity?.let {
                // Glide is bound to the activity, so the load follows that activity's lifecycle.
                Glide.with(it).load(avatar).apply(RequestOptions.circleCropTransform()).into(requireView().findViewById<ImageView>(R.id.mAvatar))
            }
            requireView().findViewById<TextView>(R.id.name).text = username

            list = data.list
            // Replaces all rows; list is assigned first so row clicks index the same data the
            // adapter shows.
            mAdapter?.setNewData(list)
        }
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // A dropped response leads to one fresh request; clearing the flag first means later
        // resumes do not repeat it unless another response is dropped.
        if (reloadOnResume) {
            reloadOnResume = false
            getList()
        }
    }

    override fun onStop() {
        super.onStop()
        // From here until the next onResume, updateUI drops responses and marks the list for
        // reload.
        isActive = false
    }
}
