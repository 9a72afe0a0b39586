/*
 * Shows the blood pressure data screen by inflating its layout on top of BaseActivity2, adding no
 * behavior of its own.
 */
package com.tormeria.wearfit2.ui.quanzi.activity.data

import android.os.Bundle

import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2

class BloodPressureDataActivity : BaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_pressure_data)
    }
}
