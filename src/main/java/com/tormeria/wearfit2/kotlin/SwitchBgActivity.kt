/*
 * Fetches a list of dial entries from the server, shows their images in a grid and, when an entry
 * is tapped, sends its dialCode to the device through CommandManager. The request is keyed by the
 * int stored under "xiangmubianhao", with 0 as the default. On a reply with code 200, the list
 * field is replaced and the adapter is notified. The adapter reads that field directly, so the
 * grid shows nothing until then. A tap sends the stored "biaopan_num" int, with 0 as the default,
 * together with the entry's dialCode.
 */
package com.tormeria.wearfit2.kotlin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.kotlin.bean.BiaoPan
import com.tormeria.wearfit2.manager.CommandManager
import com.tormeria.wearfit2.util.SPUtils
import kotlinx.android.synthetic.main.activity_switch_bg.*
import retrofit2.Call
import retrofit2.Callback

class SwitchBgActivity : AppCompatActivity() {
    /**
     * Shared by the adapter and the click listener; it stays null until a successful reply.
     */
    private var list: List<BiaoPan.DataBean>? = null;
    private lateinit var myAdapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_bg)
        common_title.setTitle(getString(R.string.bg_switch))// 设置中间文字
        val commandManager = CommandManager.getInstance(this)
        var retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
        myAdapter = MyAdapter()
        // The stored int is sent as its decimal string, for example 0 becomes "0" when nothing is
        // stored.
        retrofitService.getBiaoPan(SPUtils.getInt(this, "xiangmubianhao", 0).toString())
            .enqueue(object : Callback<BiaoPan> {
                override fun onResponse(call: Call<BiaoPan>, response: retrofit2.Response<BiaoPan>) {
                    var biaoPan = response.body()
                    android.util.Log.i(TAG, "onResponse" + biaoPan.toString())
                    if (biaoPan != null) {
                        // A null body or any code other than 200 leaves the list untouched, and a
                        // failure is only logged.
                        if (biaoPan!!.code == 200) {
                            list = biaoPan!!.data//成功
                            android.util.Log.i(TAG, "list" + list.toString())
                            myAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(call: Call<BiaoPan>, t: Throwable) {
                    android.util.Log.i(TAG, "onFailure")
                }
            })
        // The grid is attached while the list is still null, so it starts empty until
        // notifyDataSetChanged runs.
        gridView_biao.adapter = myAdapter
        //注册监听器
        gridView_biao.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val dataBean: BiaoPan.DataBean? = list?.get(position)
                val dialCode = dataBean?.dialCode
                android.util.Log.i(TAG, "onItemClick:$position dialCode$dialCode")
                // Entries without a dialCode send nothing.
                if (dialCode != null) {
                    commandManager.setBiaoPan(SPUtils.getInt(this, "biaopan_num", 0), dialCode)
                }
            }
    }

    inner class MyAdapter : BaseAdapter() {
        override fun getCount(): Int {
            // Reports 0 items while the list is null, so the grid asks for no views.
            return list?.size ?: 0
        }

        override fun getItem(position: Int): Any {
            return list?.get(position) as Any
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class ViewHolder {
            lateinit var myLayout: LinearLayout
            lateinit var pic: ImageView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val holder: ViewHolder
            // A view is inflated only when there is none to recycle; the holder is stored in the
            // tag so a recycled view skips the findViewById calls.
            if (convertView == null) {
                view = layoutInflater.inflate(R.layout.item_grid_biaopan, parent, false)
                holder = ViewHolder()
                holder.myLayout = view.findViewById(R.id.all)
                holder.pic = view.findViewById(R.id.pic)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            val dataBean: BiaoPan.DataBean? = list?.get(position)
            // Resets a recycled view to the logo so it doesn't keep showing the previous item's
            // image while Glide loads the new URL.
            holder.pic.setImageResource(R.drawable.about_logo)
            Glide.with(this@SwitchBgActivity).load(dataBean?.imgUrl).into(holder.pic)
            return view
        }
    }


    companion object {
        /**
         * Log tag, used by the network callbacks and the click listener.
         */
        private val TAG: String = SwitchBgActivity::class.java.simpleName
    }

}
