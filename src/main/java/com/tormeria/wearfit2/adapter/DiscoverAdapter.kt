/*
 * Binds the fixed entries of a discovery grid: each DiscoverItem's id picks a label and an icon
 * for the row, taken from string and drawable resources or, for ids 6 and 7, from literal text.
 * setMyData stores a DiscoverBean.DataBean and forces a full rebind; in convert that value is only
 * checked in the id 0 branch.
 */
package com.tormeria.wearfit2.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.DiscoverBean
import com.tormeria.wearfit2.bean.DiscoverItem

class DiscoverAdapter(layoutResId: Int, data: List<DiscoverItem>?) :
    BaseQuickAdapter<DiscoverItem, BaseViewHolder>(layoutResId, data) {
    private val TAG = DiscoverAdapter::class.java.simpleName
    /**
     * Null until setMyData is called; convert reads it but never fills any view from it.
     */
    private var data: DiscoverBean.DataBean? = null

    /**
     * Runs for each visible row; mContext comes from BaseQuickAdapter. Ids outside 0 to 7 match no
     * branch, so nothing is set on the holder.
     */
    override fun convert(helper: BaseViewHolder, item: DiscoverItem) {
        Log.i(TAG, "convert")
        when (item.id) {
            0 -> {
                helper.setText(R.id.tv_device_name, mContext.getString(R.string.quanzi))
                helper.setImageResource(R.id.pic, R.drawable.discovery_circle)
                if (data == null) {
                    return
                }
            }
            1 -> {
                helper.setText(R.id.tv_device_name, mContext.getString(R.string.jiankangdaka))
                helper.setImageResource(R.id.pic, R.drawable.health)
            }
            2 -> {
                helper.setText(R.id.tv_device_name, mContext.getString(R.string.sport))
                helper.setImageResource(R.id.pic, R.drawable.motion)
            }
            3 -> {
                helper.setText(R.id.tv_device_name, mContext.getString(R.string.faxian_feiyanyiqing))
                helper.setImageResource(R.id.pic, R.drawable.epidemic)
            }
            4 -> {
                helper.setText(R.id.tv_device_name, mContext.getString(R.string.faxian_yuyueguahao))
                helper.setImageResource(R.id.pic, R.drawable.registered)
            }
            5 -> {
                helper.setText(R.id.tv_device_name, mContext.getString(R.string.count_health))
                helper.setImageResource(R.id.pic, R.drawable.calculator)
            }
            6 -> {
                helper.setText(R.id.tv_device_name, "COVID-19")
                helper.setImageResource(R.id.pic, R.drawable.epidemic)
            }
            7 -> {
                helper.setText(R.id.tv_device_name, "Response Fund")
                helper.setImageResource(R.id.pic, R.drawable.home_list_icon_guahao)
            }
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, not just the id 0 row, whenever the data is
     * replaced.
     */
    fun setMyData(data: DiscoverBean.DataBean?) {
        this.data = data
        notifyDataSetChanged()
    }

}
