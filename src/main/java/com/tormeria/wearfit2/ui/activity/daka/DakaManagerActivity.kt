/*
 * Lets the user split custom check-in items between an added list and a not-added list, reorder
 * the added ones by drag, and send the result to the server. onCreate stores the token and
 * service, loads the items with getCustomized, and splits them by their selected flag into
 * showList and hideList, each shown by its own adapter. Tapping an item's delete_add view moves it
 * to the other list and flips the flag. A name from CustomDialogFragment is posted as a new item,
 * and leaving through back calls save, which posts both lists as one JSON array.
 */
package com.tormeria.wearfit2.ui.activity.daka

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.gson.Gson
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.adapter.DakaItemDragAdapter
import com.tormeria.wearfit2.custom.Constants
import com.tormeria.wearfit2.kotlin.RetrofitService
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2
import com.tormeria.wearfit2.model.CustomAddModel
import com.tormeria.wearfit2.model.CustomeModel
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3
import com.tormeria.wearfit2.ui.activity.login.LoginActivity
import com.tormeria.wearfit2.util.CommonUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.view.CommonTitleLayout2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class DakaManagerActivity : BaseActivity2() , CustomDialogFragment.OnFragmentInteractionListener{


    private val TAG = DakaManagerActivity::class.java.simpleName

    /**
     * Items with selected == 1, in display order; the drag adapter works on this same list, so its
     * order at save time is the order the server receives.
     */
    private var showList = mutableListOf<CustomeModel.DataBean>()
    /**
     * Items with selected == 0; new items created through the dialog also land here.
     */
    private var hideList = mutableListOf<CustomeModel.DataBean>()

    /**
     * Read from SPUtils in onCreate; any request sent before that point would fail, since this is
     * lateinit.
     */
    private lateinit var token: String
    private lateinit var retrofitService: RetrofitService

    private var mAdapter: DakaItemDragAdapter? = null
    private var mHideAdapter: DakaItemDragAdapter? = null


    /**
     * Gets the name typed in CustomDialogFragment; an empty name only shows a message and sends no
     * request.
     */
    override fun onFragmentInteraction(name: String) {
        Log.i(TAG, name)
        if (name.isEmpty()) {
            showMessage(
                getString(R.string.daka_shixiangmingchengbukeweikong)
            )
            return
        }

        val jsonObject = JSONObject()
        // 指定传递的参数
        // {"name":"奥术大师大所多","timestamp":"1205"}
        try {
            jsonObject.put("name",name)
            // Seconds, not milliseconds, sent as a string: 1700000000123 ms becomes "1700000000".
            jsonObject.put("timestamp", (System.currentTimeMillis()/1000).toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val strJson = jsonObject.toString()
        Log.i(TAG, strJson)
        val body = RequestBody.create(Constants.JSON, strJson)

        retrofitService.add(token, body).enqueue(object : Callback<CustomAddModel> {
            override fun onResponse(call: Call<CustomAddModel>, response: Response<CustomAddModel>) {
                Log.i(TAG, "onResponse")
                if (response.isSuccessful) {
                    val model = response.body()
                    Log.i(TAG, model.toString())
                    if (model != null) {
                        when (model.code) {
                            200 -> {
                                // 添加到列表里边
                                val data = model.data
                                // Builds the list item from the server's reply rather than the
                                // typed name, so it carries the server's cid and type.
                                val item = CustomeModel.DataBean(
                                    data.type,
                                    data.cid,
                                    data.name,
                                    0
                                )
                                // The new item goes into hideList, so it starts on the not-added
                                // side until the user moves it.
                                hideList.add(item)
                                mHideAdapter?.setNewData(hideList)
                            }
                            // The token was rejected: it is cleared so later launches don't reuse
                            // it, and the login screen opens.
                            401 -> {
                                SPUtils.putString(this@DakaManagerActivity, "token", "")
                                if (CommonUtils.is_zh_CN()) {
                                    val intent = Intent(
                                        this@DakaManagerActivity,
                                        LoginActivity::class.java
                                    )
                                    // NEW_TASK with CLEAR_TASK empties the back stack, so this
                                    // screen is gone and back from login can't return to it.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(
                                        this@DakaManagerActivity,
                                        EmailLoginActivity3::class.java
                                    )
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CustomAddModel>, t: Throwable) {
                val err = t.message
                if (err != null) {
                    Log.e(TAG, err)
                }
            }
        })
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.color_24c5a3)
        setContentView(R.layout.activity_daka_manager)

        findViewById<CommonTitleLayout2>(R.id.mTitle)
            .setTitle(
                getString(R.string.daka_guanlishixiang)
            )

        // Must run before any request, because onFragmentInteraction, save and the load below all
        // pass this token.
        token = SPUtils.getString(this, "token", "")
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)


        // The call is async; Retrofit on Android delivers the callback on the main thread after
        // onCreate returns, so the adapters created below already exist when it runs.
        retrofitService.getCustomized(token).enqueue( object : Callback<CustomeModel> {
            override fun onResponse(call: Call<CustomeModel>, response: Response<CustomeModel>) {
                Log.i(TAG, "onResponse")
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        when(model.code) {
                            200 -> {
                                // Splits the loaded items by flag. For selected values [1, 0, 1],
                                // showList gets two items and hideList one. An item with any other
                                // value lands in neither list, and save no longer sends it.
                                val data = model.data as MutableList<CustomeModel.DataBean>

                                // Assigning new lists here means the adapters must get them
                                // through setNewData, because they were built with the old, empty
                                // lists.
                                showList = data.filter { item ->
                                    item.selected == 1
                                } as MutableList<CustomeModel.DataBean>

                                hideList = data.filter { item ->
                                    item.selected == 0
                                } as MutableList<CustomeModel.DataBean>

                                mAdapter?.setNewData(showList)
                                mHideAdapter?.setNewData(hideList)
                            }
                            // Same handling as in onFragmentInteraction: clear the token and
                            // reopen login in a fresh task.
                            401 -> {
                                SPUtils.putString(this@DakaManagerActivity, "token", "")
                                if (CommonUtils.is_zh_CN()) {
                                    val intent = Intent(
                                        this@DakaManagerActivity,
                                        LoginActivity::class.java
                                    )
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(
                                        this@DakaManagerActivity,
                                        EmailLoginActivity3::class.java
                                    )
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }

            // A failed load leaves both lists empty, and a later save would post an empty array.
            override fun onFailure(call: Call<CustomeModel>, t: Throwable) {
                Log.e(TAG, "onFailure")
            }

        } )


        findViewById<RecyclerView>(R.id.addedList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.noAddedList).layoutManager = LinearLayoutManager(this)

        // The second argument is 1 for the added list and 0 for the not-added list, the same
        // values as the selected flag.
        mAdapter =
            DakaItemDragAdapter(
                this.showList,
                1
            )
        mHideAdapter =
            DakaItemDragAdapter(
                this.hideList,
                0
            )


        // Only the added list gets a drag helper, so only shown items can be reordered; the
        // not-added list keeps insertion order.
        val callback = ItemDragAndSwipeCallback(mAdapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(findViewById<RecyclerView>(R.id.addedList))
        mAdapter?.enableDragItem(helper)
        mAdapter?.setOnItemDragListener(listener)

        findViewById<RecyclerView>(R.id.addedList).adapter = mAdapter
        findViewById<RecyclerView>(R.id.noAddedList).adapter = mHideAdapter


        findViewById<CommonTitleLayout2>(R.id.mTitle).setLeftImgOnclickListener {
            onBackPressed()
        }

        // Opens the dialog whose result comes back through onFragmentInteraction.
        findViewById<CommonTitleLayout2>(R.id.mTitle).setRightImgOnclickListener {
            CustomDialogFragment.newInstance().show(supportFragmentManager, "tiwen")
        }


        // Moves a tapped item from added to not-added. The item is read before removeAt, because
        // removing first would shift positions and pick the wrong item.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_add) {
                Log.i(TAG, "sos position: $position")
                // The item object itself moves, with its flag set to 0, so save sends it with the
                // new value.
                val item = showList[position]
                item.selected = 0
                hideList.add(item!!)

                mHideAdapter?.setNewData(hideList)
                showList.removeAt(position)
                mAdapter?.setNewData(showList)
            }
        }

        // Mirror of the handler above: the item moves to the end of showList with selected set to
        // 1.
        mHideAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_add) {
                Log.i(TAG, "sos position: $position")
                val item = hideList[position]
                item.selected = 1
                showList.add(item!!)
                mAdapter?.setNewData(showList)
                hideList.removeAt(position)
                mHideAdapter?.setNewData(hideList)
            }
        }
    }


    /**
     * Only logs drag events. The reordering itself happens in the adapter, which is why no list
     * update is done here.
     */
    val listener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
            Log.d(
                TAG,
                "move from: ${source?.adapterPosition} to: ${target?.adapterPosition}"
            )
        }

        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            Log.d(TAG, "drag start")
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            Log.d(TAG, "drag end")

        }
    }

    /**
     * The title's back icon also calls this, so both ways back save first. save only queues the
     * request, so the activity closes without waiting for the reply.
     */
    override fun onBackPressed() {

        save()
        super.onBackPressed()
    }


    /**
     * Sends showList followed by hideList as one array: added items in their dragged order, then
     * the not-added ones, each with its selected flag.
     */
    private fun save() {

        val list = mutableListOf<CustomeModel.DataBean>()
        list.addAll(showList)
        list.addAll(hideList)
        val content = Gson().toJson(list)
        Log.i(TAG, content)
        val body = RequestBody.create(Constants.JSON,content)

        retrofitService.save(token, body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                Log.i(TAG, "onResponse")
                // The body is read only for logging; the result is never shown to the user, and a
                // failed save is only logged.
                val string = response.body()?.string()
                if (string != null) {
                    Log.i(TAG, string)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, "onFailure")
            }
        })
    }
}
