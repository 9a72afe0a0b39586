/*
 * Shows the body temperature data screen by inflating its layout on top of BaseActivity2, adding
 * nothing else.
 */
package com.tormeria.wearfit2.ui.quanzi.activity.data

import android.os.Bundle

import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2

class BodyTempDataActivity : BaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_body_temp_data)
    }
}
