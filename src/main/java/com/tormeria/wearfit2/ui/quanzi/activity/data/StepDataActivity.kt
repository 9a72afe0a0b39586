/*
 * Lists step records in a vertical RecyclerView. The list is filled when the activity is
 * constructed and handed to a CommonDataAdapter once the layout has been inflated in onCreate.
 */
package com.tormeria.wearfit2.ui.quanzi.activity.data

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.adapter.CommonDataAdapter
import com.tormeria.wearfit2.bean.CommonHealthData
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2

class StepDataActivity : BaseActivity2() {
    private var list: MutableList<CommonHealthData> = mutableListOf()

    /**
     * Runs at construction, before onCreate, so the adapter built there always receives these two
     * entries, stamped one second and one minute earlier.
     */
    init {
        list.add(CommonHealthData(System.currentTimeMillis()-1000,90,0))
        list.add(CommonHealthData(System.currentTimeMillis()-1000*60,72,1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_data)
        var adapter = CommonDataAdapter(list)
        var manager = LinearLayoutManager(this)
        // The layout must contain mRecyclerView; the manager and adapter are set only once, so the
        // list is not refreshed afterwards.
        findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = manager
            setAdapter(adapter)
        }
    }
}
