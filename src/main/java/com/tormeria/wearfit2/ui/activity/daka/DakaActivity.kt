/*
 * Shows the health check-in items from the server in a two-column grid. Tapping an item posts a
 * sign request and, on success, opens DakaDetailActivity for that item. The saved token is read
 * once in onCreate and sent with both the list and sign requests. Any 401 reply clears the stored
 * token and restarts the task at a login screen chosen by locale. The list is fetched again in
 * onRestart, so it refreshes after returning from the manager or detail screens, and each onResume
 * shows an interstitial ad.
 */
package com.tormeria.wearfit2.ui.activity.daka

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.ad.ADHolder
import com.tormeria.wearfit2.adapter.DaKaNetAdapter
import com.tormeria.wearfit2.custom.Constants
import com.tormeria.wearfit2.kotlin.RetrofitService
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2
import com.tormeria.wearfit2.kotlin.bean.CommonResponse
import com.tormeria.wearfit2.model.DakaItemModel
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3
import com.tormeria.wearfit2.ui.activity.login.LoginActivity
import com.tormeria.wearfit2.util.CommonUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.view.CommonTitleLayout2
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DakaActivity : BaseActivity2() {
    val tag = DakaActivity::class.java.simpleName
    /**
     * Starts empty and is only used to build the adapter. Server data later replaces the adapter
     * contents through setNewData.
     */
    private var dakaList: List<DakaItemModel.DataBean.ListBean> = ArrayList()
    private var daKaAdapter: DaKaNetAdapter? = null

    private lateinit var retrofitService: RetrofitService
    /**
     * Must be set before getData runs, because both request paths read it. onCreate assigns it
     * before its getData call.
     */
    private lateinit var token: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daka)
        retrofitService = AppApplication.retrofit2_2.create(
            RetrofitService::class.java
        )
        // Falls back to "" when no token has been saved. The server reply then decides, and a 401
        // sends the user to login.
        token = SPUtils.getString(this,"token","")
        val mTitle = findViewById<CommonTitleLayout2>(R.id.mTitle).apply {
            setTitle(getString(R.string.jiankangdaka))
        }
        setStatusBarColor(R.color.color_24c5a3)


        daKaAdapter = DaKaNetAdapter(R.layout.item_daka, dakaList).apply {
            // Every item takes one span, so with the grid's span count of 2 below, each row holds
            // two items.
            setSpanSizeLookup { gridLayoutManager, i -> return@setSpanSizeLookup 1;}
            // Child-view clicks are only logged. The real item tap is handled by the touch
            // listener below.
            this.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                Log.i(tag, "onItemChildClick: $i")
            }
        }


        val mLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = daKaAdapter
        // The right title icon opens DakaManagerActivity. Coming back later triggers onRestart,
        // which reloads the list.
        findViewById<CommonTitleLayout2>(R.id.mTitle).setRightImgOnclickListener {
//            自定义打卡
            startActivity(Intent(this, DakaManagerActivity::class.java))
        }
        findViewById<RecyclerView>(R.id.recyclerView).addOnItemTouchListener(object : OnItemClickListener(){
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
                // The cast assumes every adapter item is a ListBean, which holds while the adapter
                // is only fed from dakaInfo.
                val next = adapter.getItem(position) as DakaItemModel.DataBean.ListBean
                Log.i(tag,next.toString())
//                发送post请求
                val json = JSONObject()
                // The timestamp is in whole seconds as a string, e.g. 1700000000123 ms gives
                // "1700000000".
                try {
                    json.put(
                        "timestamp",
                        (System.currentTimeMillis() / 1000).toString()
                    )
                    json.put("cid", next.cid)
                } catch (e: JSONException) {
                    // A JSON error is only printed, and the request is still sent with whatever
                    // keys were added.
                    e.printStackTrace()
                }
                val jsonStr = json.toString()
                Log.i(tag, jsonStr)
                val body: RequestBody = RequestBody.create(Constants.JSON, jsonStr)
                // The item type goes as a separate call argument, while cid travels in the JSON
                // body with the timestamp.
                retrofitService.sign(token, next.type, body).enqueue(object : Callback<CommonResponse> {
                    override fun onResponse(
                        call: Call<CommonResponse?>,
                        response: Response<CommonResponse?>
                    ) {
                        Log.i(tag, "onResponse")
                        val body = response.body()
                        Log.i(tag,body.toString())
                        // A null body matches neither branch below, and neither does any other
                        // code, so nothing happens in those cases. Retrofit gives a null body for
                        // non-2xx HTTP responses.
                        if (body?.code    == 200) {
                            // The detail screen receives the item's type, its cid under the key
                            // "id", and its name.
                            val intent = Intent(this@DakaActivity, DakaDetailActivity::class.java)
                            intent.putExtra("type",next.type)
                            intent.putExtra("id", next.cid)
                            intent.putExtra("name",next.name)
                            startActivity(intent)
                        } else if (body?.code == 401){
                            //token过期，重新登录
                            SPUtils.putString(this@DakaActivity,"token","")
                            // Chooses LoginActivity when CommonUtils.is_zh_CN() is true and
                            // EmailLoginActivity3 otherwise.
                            if (CommonUtils.is_zh_CN()) {
                                val intent = Intent(this@DakaActivity, LoginActivity::class.java)
                                // CLEAR_TASK with NEW_TASK removes the existing activities in the
                                // task, so Back from login cannot return here with the cleared
                                // token.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {
                                val intent = Intent(this@DakaActivity, EmailLoginActivity3::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        }
                    }

                    override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                        // A network failure only logs and shows a toast. The item is not signed
                        // and nothing is retried.
                        Log.e(tag, "sign onFailure: ${t.message}", t)
                        Toast.makeText(this@DakaActivity, getString(R.string.network_exception), Toast.LENGTH_SHORT).show()
                    }
                })


            }
        })
        getData()
    }

    /**
     * 获取打卡的列表
     */
    private fun getData(){
        // Builds its own RetrofitService from the same retrofit2_2 instance instead of using the
        // field.
        val dataApi = AppApplication.retrofit2_2.create(
            RetrofitService::class.java
        )
        val locale = CommonUtils.getLocale()
        //    加入timestamp
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        dataApi.dakaInfo(token, timestamp,locale ).enqueue(object :Callback<DakaItemModel>{
            override fun onFailure(call: Call<DakaItemModel>, t: Throwable) {
                // Only logged, so the grid keeps whatever it showed before.
                Log.i(tag,"onFailure${t.message}")
            }

            override fun onResponse(
                call: Call<DakaItemModel>,
                response: Response<DakaItemModel>
            ) {
                Log.i(tag,"onResponse")
                val body = response.body()
                if (body!=null){
                    when(body.code){
                        200 -> {
                            if (body.data!=null){
                                var list = body.data?.list
                                // Replaces the whole adapter data set with the server list instead
                                // of appending to it.
                                daKaAdapter?.setNewData(list)
                            }
                        }
                        // Same 401 handling as the sign request: the token is cleared and the task
                        // restarts at the locale's login screen.
                        401 -> {
                            //token过期，重新登录
                            SPUtils.putString(this@DakaActivity,"token","")
                            if (CommonUtils.is_zh_CN()) {
                                val intent = Intent(this@DakaActivity, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {
                                val intent = Intent(this@DakaActivity, EmailLoginActivity3::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        Log.i(tag,"onRestart")
        // Fetches the list again whenever the activity comes back from the stopped state, for
        // example after the manager or detail screens.
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start and each return from another screen.
        ADHolder.showInterstitial(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(tag, "onDestroy: ")
    }

}
