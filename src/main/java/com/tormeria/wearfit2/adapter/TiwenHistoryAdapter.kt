/*
 * Lists body temperature records as a time stamp and a reading, shown in Celsius or converted to
 * Fahrenheit according to the stored sheshidu flag, and colours the reading by its Celsius value.
 */
package com.tormeria.wearfit2.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.BodyTempBean
import com.tormeria.wearfit2.util.DateUtils
import com.tormeria.wearfit2.util.SPUtils

class TiwenHistoryAdapter(layoutResId:Int, data: List<BodyTempBean>?):
        BaseQuickAdapter<BodyTempBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: BodyTempBean) {
           helper.setText(R.id.mTime, DateUtils.formatTime(item.timeInMillis,"yyyy.MM.dd HH:mm"))

           val degree = item.bodyTemp
           // Celsius is shown unless the user switched to Fahrenheit
           if (SPUtils.getBoolean(mContext, "sheshidu", true)) {
               helper.setText(R.id.mTiwen, "$degree")
           } else {
               // This degree shadows the outer one only inside this branch, so the colour checks
               // below still use Celsius: 37.0 is shown as 98.6 and coloured green.
               val degree = String.format("%.1f", ((degree * 1.80 + 32)))
               helper.setText(R.id.mTiwen, degree )
           }
           if (degree < 36) {
               helper.setTextColor(R.id.mTiwen, Color.BLUE)
           } else if (degree >= 36f && degree < 37.3f) {
               helper.setTextColor(R.id.mTiwen, Color.GREEN)
           } else if (degree >= 37.3f) {
               helper.setTextColor(R.id.mTiwen, Color.RED)
           }


    }
}
