/*
 * Shows a leaderboard list and a header with the user's own rank, streak count, like total and
 * like state, fetched with the country and coordinates that LeaderboardActivity stored. getList's
 * Retrofit callback passes the data to updateUI, which fills the header, records down and uid, and
 * hands the rows to the adapter. A like, from the header icon or a row's iv_daka, goes through
 * dianZan, which sends the toggled state and reloads the whole list on success. isActive and
 * reloadOnResume decide whether a response is shown now or refetched later, and a 401 from either
 * call clears the token and restarts the task at a login screen.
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

class LeaderboardCountryFragment : Fragment() {


    /**
     * Read once in onCreate, defaulting to an empty string, and sent with both requests; a 401
     * clears the stored copy but not this field.
     */
    private lateinit var token: String
    private lateinit var retrofitService: RetrofitService

    /**
     * Taken from the "type" argument, 0 when absent, and passed to both server calls.
     */
    private var type: Int = 0
    private var mAdapter: PaihangbangAdapter? = null
    private val TAG = LeaderboardCountryFragment::class.java.simpleName
    /**
     * Last rows received; row clicks index into it, so it must stay the same list the adapter was
     * given.
     */
    private var list: List<LeaderboardModel.DataBean.ListBean>? = null
    /**
     * Set only in updateUI, and set to 0 when the server sends null.
     */
    private var uid: Int = 0
    private var down: Int = 0
    private var reloadOnResume: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Back press finishes the host activity; the callback is bound to this fragment's
        // lifecycle and goes away when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }

        arguments?.let {
            type = it.getInt("type")
        }


        Log.i(TAG, "type: " + type)

        token = SPUtils.getString(activity, "token", "")
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_leaderboard_country, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Starts with list, which is null on first creation; rows arrive later through setNewData.
        mAdapter = PaihangbangAdapter(
            R.layout.item_paihangbang,
            list
        )

        val linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            linearLayoutManager

        getList()

        // Uses down and uid from the last updateUI. Before any response both are 0, and a tap does
        // nothing.
        requireView().findViewById<ImageView>(R.id.dianzan_iamge).setOnClickListener {
            if (uid != 0) dianZan(down, uid)
        }

        // Only the iv_daka child is handled; it sends the tapped row's own down and uid and does
        // nothing if either is null.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_daka -> {
                    Log.i(TAG, "sos position: " + position)
                    val listBean = list?.get(position)
                    val down = listBean?.down
                    val uid = listBean?.uid
                    if (down != null && uid != null) {
                        dianZan(down, uid)
                    }
                }
            }
        }

    }

    /**
     * Sends the opposite of the given state: down 1 becomes 2, and any other value, such as 0 or
     * 2, becomes 1. A JSONException is only printed, and the body is sent with whatever fields
     * were put before it.
     */
    private fun dianZan(down: Int, uid: Int) {
        var downTemp = down
        val jsonObject = JSONObject()
        try {
            downTemp = if (down == 1) 2 else 1
            jsonObject.put("down", downTemp)
            jsonObject.put("timestamp", System.currentTimeMillis() / 1000)
            jsonObject.put("type", 2)
            jsonObject.put("uid", uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val temp = jsonObject.toString()
        Log.i(TAG, temp)

        val call = retrofitService.praise(
            token, type, RequestBody.create(Constants.JSON,
                temp
            )
        )
        call.enqueue(object : Callback<CommonResponse> {

            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                Log.i(TAG, "onResponse")

                if(response.isSuccessful){
                    val body = response.body()
                    if(body?.code == 200){
                        // The screen is not changed locally; the refetch brings the new like state
                        // and totals through updateUI.
                        getList()

                    } else if(body?.code == 401){
                        // The callback can arrive after the fragment is detached, when activity
                        // would be null and startActivity would throw.
                        if (!isAdded) return
                        SPUtils.putString(activity, "token", "")

                        // The login screen depends on is_zh_CN; both intents clear the current
                        // task so the login activity becomes its only one.
                        if (CommonUtils.is_zh_CN()) {
                            val intent = Intent(activity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            val intent = Intent(
                                activity, EmailLoginActivity3::class.java
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                Log.e(TAG, "onFailure " + t.message)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        isActive = true
        // Refetches once if a response was dropped while stopped, then clears the flag so later
        // resumes do not refetch.
        if (reloadOnResume) {
            reloadOnResume = false
            getList()
        }
    }


    private fun getList() {
        // Reads the values LeaderboardActivity writes on a location fix; with no fix stored, the
        // request carries an empty country and lat and lon of "0.0".
        val country = SPUtils.getString(activity, "country", "")
        val latitude = SPUtils.getFloat(activity, "latitude", 0f)
        val longitude = SPUtils.getFloat(activity, "longitude", 0f)

        Log.i(TAG, "country: " + country)
        Log.i(TAG, "latitude: " + latitude)
        Log.i(TAG, "longitude: " + longitude)

        val map = HashMap<String, String>()
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        map["country"] = country
        map["lon"] = longitude.toString()
        map["lat"] = latitude.toString()

        // The query map carries timestamp in seconds, country, lon and lat alongside the token and
        // type.
        retrofitService.country(token, type, map).enqueue(object :
            Callback<LeaderboardModel> {


            override fun onResponse(
                call: Call<LeaderboardModel>,
                response: Response<LeaderboardModel>
            ) {
                Log.i(TAG, "onResponse")
                if(response.isSuccessful){
                    val result = response.body()
                    // A 200 body goes to updateUI, which ignores null data; a 401 is handled as in
                    // dianZan; other codes are ignored.
                    if(result?.code == 200){
                        updateUI(result.data)

                    } else if(result?.code == 401){
                        if (!isAdded) return
                        SPUtils.putString(activity, "token", "")

                        if (CommonUtils.is_zh_CN()) {
                            val intent = Intent(activity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            val intent = Intent(
                                activity, EmailLoginActivity3::class.java
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<LeaderboardModel>, t: Throwable) {
                Log.e(TAG, "onFailure " + t.message)
            }
        })
    }

    private var isActive = false

    private fun updateUI(data: LeaderboardModel.DataBean?) {
        if (data == null) return


        // A response arriving while stopped is dropped, and the list is requested again on the
        // next onResume.
        if(!isActive){
            reloadOnResume = true
            return;
        }

        val username = data.username
        val avatar = data.avatar
        // Stored for the header like icon: 1 shows the liked image below and any other value the
        // unliked one, matching the toggle in dianZan.
        down = data.down ?: 0
        val nonstopNum = data.nonstopNum
        val rank = data.rank
        val total = data.total
        uid = data.uid ?: 0

        requireView().findViewById<TextView>(R.id.mNonstopNum).text = nonstopNum.toString()
        if (down == 1) {
            requireView().findViewById<ImageView>(R.id.dianzan_iamge)
                .setImageResource(R.drawable.daka_icon_like_yes)
        } else {
            requireView().findViewById<ImageView>(R.id.dianzan_iamge)
                .setImageResource(R.drawable.daka_icon_like_no)
        }
        requireView().findViewById<TextView>(R.id.paiming).text = rank.toString()
        requireView().findViewById<TextView>(R.id.dianzan).text = total.toString()


        // The avatar loads only while an activity is attached, cropped to a circle.
        activity?.let {
            Glide.with(it)
                .load(avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById<ImageView>(R.id.mAvatar)) }

        requireView().findViewById<TextView>(R.id.name).text = username

        // The field and the adapter get the same list, so row positions in clicks match the data.
        list = data.list
        mAdapter?.setNewData(list)
    }

    override fun onStop() {
        super.onStop()

        isActive = false
    }
}
