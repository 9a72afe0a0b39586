/*
 * Shows a ranked list from the server together with the current user's own row (name, avatar,
 * rank, total, nonstop count and down state), and lets a tap on the user's image or on an item's
 * iv_daka send a praise request that flips that entry's down value. onCreate reads the type
 * argument, the stored token and the Retrofit service, and onViewCreated binds the adapter and
 * calls getList, whose response flows through updateUI into the fields down, uid and list. A
 * successful praise call triggers getList again, so the screen shows the server's state rather
 * than a local toggle. isActive and reloadOnResume decide whether a response is drawn now or
 * fetched again on the next onResume. A 401 from either call clears the stored token and starts a
 * login activity in a cleared task.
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
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.adapter.PaihangbangAdapter
import com.tormeria.wearfit2.custom.Constants
import com.tormeria.wearfit2.kotlin.RetrofitService
import com.tormeria.wearfit2.kotlin.bean.CommonResponse
import com.tormeria.wearfit2.model.LeaderboardModel
import com.tormeria.wearfit2.model.LeaderboardModel.DataBean
import com.tormeria.wearfit2.model.LeaderboardModel.DataBean.ListBean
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

class LeaderboardGlobalFragment : Fragment() {
    private val TAG = LeaderboardGlobalFragment::class.java.simpleName

    private lateinit var token: String
    private var uid = 0
    /**
     * The user's own down value from the last updateUI; it drives the image state and the value
     * dianZan flips.
     */
    private var down = 0
    /**
     * Taken from the "type" argument, 0 when absent, and passed to both global and praise.
     */
    private var type = 0
    /**
     * True only between onResume and onStop; checked by updateUI before touching views.
     */
    private var isActive = false
    /**
     * Set when a response was dropped while inactive, so onResume fetches again.
     */
    private var reloadOnResume = false
    private lateinit var retrofitService: RetrofitService
    private var mAdapter: PaihangbangAdapter? = null
    /**
     * Null until the first response; it must be the same data the adapter shows, because taps look
     * entries up by adapter position in it.
     */
    private var list: MutableList<ListBean?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press finishes the host activity instead of popping the fragment; the callback is
        // tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }

        arguments?.let {
            type = it.getInt("type")
        }
        Log.i(TAG, "type: $type")

        // Read only here, so a token stored later is not seen by this instance.
        token = SPUtils.getString(activity, "token", "")!!

        retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_leaderboard_global, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation list is still null, so the adapter starts empty until updateUI calls
        // setNewData.
        mAdapter = PaihangbangAdapter(R.layout.item_paihangbang, list)
        val manager = LinearLayoutManager(activity)
        val mRecyclerView: RecyclerView = requireView().findViewById(R.id.mRecyclerView)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = manager
        // The response can arrive before onResume, in which case updateUI defers and onResume
        // requests it again.
        getList()
        val mDianzanImage: ImageView = requireView().findViewById(R.id.dianzan_iamge)
        mDianzanImage.setOnClickListener {
            // This uses the fragment's own down and uid from the last updateUI. Before the first
            // response uid is 0, and a tap does nothing.
            if (uid != 0) dianZan(down, uid)
        }

        // The position i indexes list directly; this holds because updateUI hands the same list to
        // the adapter.
        mAdapter?.onItemChildClickListener = OnItemChildClickListener { _, view, i ->
            if (view.id == R.id.iv_daka) {
                Log.i(TAG, "sos position: $i")
                // A missing list or a null down or uid skips the request instead of throwing.
                val integer = list?.get(i)?.down
                val uid = list?.get(i)?.uid
                if (integer != null && uid != null) {
                    dianZan(integer, uid)
                }
            }
        }
    }

    /**
     * The body carries the opposite of the current down value, a seconds timestamp, a fixed type
     * of 1 and the target uid, while the fragment's own type goes to praise as a separate
     * argument.
     */
    private fun dianZan(integer: Int, uid: Int) {
        val jsonObject = JSONObject()
        try {
            // Current 1 sends 2; any other value, such as 0 or 2, sends 1.
            jsonObject.put("down", if (integer == 1) 2 else 1)
            // Milliseconds divided down to whole seconds, for example 12345678 ms becomes 12345.
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000)
            jsonObject.put("type", 1)
            jsonObject.put("uid", uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonString = jsonObject.toString()
        Log.i(TAG, jsonString)
        val requestBody = RequestBody.create(Constants.JSON, jsonString)
        val call = retrofitService.praise(token, type, requestBody)
        call.enqueue(object : Callback<CommonResponse?> {
            override fun onResponse(call: Call<CommonResponse?>, response: Response<CommonResponse?>) {
                Log.i(TAG, "onResponse")
                // Once detached, activity is null and startActivity would throw, so late responses
                // are ignored.
                if (!isAdded) {
                    return
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    // Only code 200 refreshes the list; other codes and unsuccessful HTTP
                    // responses change nothing on screen.
                    if (body != null && body.code == 200) {
                        getList()
                    } else if (body != null && body.code == 401) {
                        // Only the stored token is cleared; the token field of this instance keeps
                        // its old value.
                        SPUtils.putString(activity, "token", "")
                        if (CommonUtils.is_zh_CN()) {
                            val loginIntent = Intent(activity, LoginActivity::class.java)
                            // NEW_TASK with CLEAR_TASK removes the current activity stack, so back
                            // does not return here.
                            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(loginIntent)
                        } else {
                            val loginIntent = Intent(activity, EmailLoginActivity3::class.java)
                            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(loginIntent)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CommonResponse?>, throwable: Throwable) {
                Log.e(TAG, "onFailure " + throwable.message)
            }
        })
    }

    /**
     * The request sends only the token, type and a seconds timestamp; the stored location values
     * are read for the log.
     */
    private fun getList() {
        val country = SPUtils.getString(activity, "country", "")
        val latitude = SPUtils.getFloat(activity, "latitude", 0f)
        val longitude = SPUtils.getFloat(activity, "longitude", 0f)
        Log.i(TAG, "country: $country")
        Log.i(TAG, "latitude: $latitude")
        Log.i(TAG, "longitude: $longitude")
        val map = HashMap<String, String>()
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()

        // The cast hands the HashMap to the service as a read-only Map.
        val call = retrofitService.global(token, type, map as Map<String, String>)
        call.enqueue(object : Callback<LeaderboardModel?> {
            override fun onResponse(call: Call<LeaderboardModel?>, response: Response<LeaderboardModel?>) {
                Log.i(TAG, "onResponse")
                if (!isAdded) {
                    return
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    // Code 200 with null data reaches updateUI, which then leaves the screen
                    // unchanged.
                    if (body != null && body.code == 200) {
                        val data: DataBean? = body.data
                        updateUI(data)
                    } else if (body != null && body.code == 401) {
                        SPUtils.putString(activity, "token", "")
                        if (CommonUtils.is_zh_CN()) {
                            val loginIntent = Intent(activity, LoginActivity::class.java)
                            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(loginIntent)
                        } else {
                            val loginIntent = Intent(activity, EmailLoginActivity3::class.java)
                            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(loginIntent)
                        }
                    }
                }
            }

            // A failed call is only logged and the screen keeps its previous data.
            override fun onFailure(call: Call<LeaderboardModel?>, t: Throwable) {
                Log.e(TAG, "onFailure")
            }
        })
    }

    /**
     * Copies the user's row into the views and stores down and uid for the image tap, then
     * replaces the list shown by the adapter.
     */
    private fun updateUI(data: DataBean?) {
        if (data != null) {
            // Responses that arrive before onResume or after onStop are dropped, so requireView()
            // below is only reached while the fragment is between those callbacks. The list is
            // requested again on the next onResume.
            if (!isActive) {
                reloadOnResume = true
                return
            }
            val nickname = data.username
            val avatar = data.avatar
            down = data.down
            val nonstopNum = data.nonstopNum
            val ranking = data.rank
            val totalLikeCount = data.total
            uid = data.uid
            val mNonstopNum: TextView = requireView().findViewById(R.id.mNonstopNum)
            mNonstopNum.text = nonstopNum.toString()
            // Exactly 1 shows daka_icon_like_yes; any other value shows daka_icon_like_no.
            if (down == 1) {
                val mDianzanImage: ImageView = requireView().findViewById(R.id.dianzan_iamge)
                mDianzanImage.setImageResource(R.drawable.daka_icon_like_yes)
            } else {
                val mDianzanImage: ImageView = requireView().findViewById(R.id.dianzan_iamge)
                mDianzanImage.setImageResource(R.drawable.daka_icon_like_no)
            }
            val mParming: TextView = requireView().findViewById(R.id.paiming)
            mParming.text = ranking.toString()
            val mDianzan: TextView = requireView().findViewById(R.id.dianzan)
            mDianzan.text = totalLikeCount.toString()
            // Glide is bound to the activity, and the avatar load is skipped when the fragment has
            // none.
            val mActivity = activity
            if (mActivity != null) {
                Glide.with(mActivity).load(avatar).apply(RequestOptions.circleCropTransform())
                    .into(requireView().findViewById<ImageView>(R.id.mAvatar))
            }

            val name: TextView = requireView().findViewById(R.id.name)
            name.text = nickname
            // The list is replaced, not merged, so positions always match the latest response.
            list = data.list
            mAdapter?.setNewData(list)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before getList so a reload response is drawn rather than deferred again.
        isActive = true
        if (reloadOnResume) {
            reloadOnResume = false
            getList()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared in onStop, not onPause, so responses arriving between onPause and onStop are
        // still drawn.
        isActive = false
    }
}
