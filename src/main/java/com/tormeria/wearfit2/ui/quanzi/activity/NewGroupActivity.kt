/*
 * Shows a contact list whose rows can be selected to form a group. initData fills contacts before
 * initView builds a NewGroupAdapter over it. Tapping a row flips that contact's isSelected flag
 * and refreshes the adapter. A WaveSideBar scrolls the RecyclerView to the first contact whose
 * index matches the touched letter, and the save button filters out the selected contacts.
 */
package com.tormeria.wearfit2.ui.quanzi.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.adapter.NewGroupAdapter
import com.tormeria.wearfit2.bean.Contact
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2
import com.tormeria.wearfit2.view.WaveSideBar

import java.util.ArrayList
import java.util.Objects

class NewGroupActivity : BaseActivity2(){
    /**
     * Read by the side-bar lookup and the click handler through list positions; initData fills it
     * before initView passes it to the adapter.
     */
    private var contacts: ArrayList<Contact> = ArrayList()
    private val TAG = NewGroupActivity::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_group)
        // initData must run first so that the adapter and the side-bar lookup see the full list.
        initData()
        initView()
    }

    private fun initView() {
        val adapter = NewGroupAdapter(contacts, R.layout.item_new_group)
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_contacts).also {recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = linearLayoutManager
        }
        findViewById<WaveSideBar>(R.id.side_bar).setOnSelectIndexItemListener(object :
            WaveSideBar.OnSelectIndexItemListener {
            override fun onSelectIndexItem(index: String?) {
                // The linear scan stops at the first match. With indexes A, A, B, touching "B"
                // scrolls to position 2 with offset 0, which places that row at the top. An index
                // with no contact leaves the list where it is.
                for (i in 0 until contacts.size) {
                    if (contacts[i].getIndex() == index) {
                        // 根据 index 定位到具体位置
                        (Objects.requireNonNull(findViewById<RecyclerView>(R.id.rv_contacts).getLayoutManager()) as LinearLayoutManager).scrollToPositionWithOffset(
                            i, 0
                        )
                        return
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.VISIBLE
        adapter.setItemClickListener { view, position ->
            Log.i(TAG,"position:"+position)
            val contact = contacts[position]
            // Flips the flag on the tapped contact and redraws every row; tapping the same row
            // again clears the flag.
            contact.isSelected = !contact.isSelected
            adapter.notifyDataSetChanged()
        }
        // 返回
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener { finish() }
        // 筛选出选中的联系人
        findViewById<ImageView>(R.id.save).setOnClickListener {
            // Keeps the contacts whose isSelected flag is true, in their list order.
            val result:List<Contact> = contacts.filter { contact -> contact.isSelected }
        }
    }

    private fun initData() {
        contacts.addAll(Contact.getEnglishContacts())
    }

}
