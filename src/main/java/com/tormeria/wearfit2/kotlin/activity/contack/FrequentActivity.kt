/*
 * Keeps a list of up to eight frequent contacts stored with LitePal, shows it in a draggable
 * RecyclerView, and syncs it through SetContactUtil or CommandManager. Each edit (pick, delete,
 * SOS tap, drag end) first writes Contacts rows and then calls findAndUpdateList. That method
 * reloads the rows sorted by order and hands them to the adapter, so the shown list follows the
 * stored rows. Contacts are added by picking one in the system contacts picker; onActivityResult
 * then reads its name and first phone number. The isSos flag is set on the first contact added,
 * passed to another row when its holder is deleted, and moved to a single row by the sos button.
 */
package com.tormeria.wearfit2.kotlin.activity.contack

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.adapter.ItemDragAdapter
import com.tormeria.wearfit2.bean.Contacts
import com.tormeria.wearfit2.manager.CommandManager
import com.tormeria.wearfit2.manager.SetContactUtil
import com.tormeria.wearfit2.ui.BaseActivity
import com.tormeria.wearfit2.ui.widge.CommonTopBar
import org.litepal.LitePal

class FrequentActivity : BaseActivity() {
    private val TAG: String = FrequentActivity::class.java.getSimpleName()
    private var mAdapter: ItemDragAdapter? = null
    /**
     * Request code that ties the contact picker started by the add button to onActivityResult.
     */
    val PICK_CONTACT: Int = 1
    /**
     * Holds the rows last loaded by findAndUpdateList. Each reload replaces this reference rather
     * than filling the old list, and the adapter is given the same list.
     */
    private var contactList: List<Contacts?>? = ArrayList<Contacts>()
    /**
     * Count of stored Contacts rows at the last reload. A newly picked contact uses it as its
     * order, so it sorts last, and when it is 0 that contact becomes the SOS contact.
     */
    private var currentCount = 0
    /**
     * Matches a single digit or plus sign; it is applied one character at a time to strip
     * formatting from a phone number.
     */
    private var REGEX = "[0-9+]"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frequent)
        initTopBar()

        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(this))
        // The adapter starts on the empty initial list; rows only appear once findAndUpdateList
        // runs further down.
        mAdapter = ItemDragAdapter(R.layout.item_draggable_view, contactList as List<Contacts>)
        // Drag support comes from an ItemTouchHelper built on the library's drag-and-swipe
        // callback and enabled on the adapter; listener renumbers the rows when a drag ends.
        val callback: ItemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter!!)
        val touchHelper: ItemTouchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        // 开启拖拽
        mAdapter!!.enableDragItem(touchHelper)
        mAdapter!!.setOnItemDragListener(listener)
        mAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.contact_delete -> {
                        Log.i(TAG, "contact_delete position: $position")
                        // If the deleted contact holds the SOS flag, the flag goes to another row
                        // before the delete: index 1 when row 0 is deleted, otherwise index 0. For
                        // example, deleting the SOS contact at 0 from three rows makes row 1 the
                        // SOS contact.
                        val isSos: Boolean = contactList!![position]!!.isSos
                        Log.i(TAG, "isSos:$isSos")
                        if (isSos) {
                            if (position == 0) {
                                if (contactList!!.size >= 2) {
                                    val contacts: Contacts = contactList!![1]!!
                                    contacts.isSos = true
                                    contacts.save()
                                }
                            } else {
                                if (contactList!!.size >= 1) {
                                    val contacts: Contacts = contactList!![0]!!
                                    contacts.isSos = true
                                    contacts.save()
                                }
                            }
                        }
                        // Deletes by the row's database id, then reloads so the renumbering below
                        // only sees the remaining rows.
                        val id = contactList!![position]!!.id
                        LitePal.delete(Contacts::class.java, id.toLong())

                        findAndUpdateList()
                        // Rewrites order as 0..n-1 to close the gap left by the deletion; for
                        // example, orders 0 and 2 become 0 and 1.
                        var i: Int = 0
                        for (contacts in contactList!!) {
                            Log.i(TAG, contacts.toString())
                            contacts!!.order = i++
                            contacts.save()
                        }
                        // Reloads again so contactList and the adapter carry the renumbered rows.
                        findAndUpdateList()
                    }
                    R.id.sos -> {
                        Log.i(TAG, "sos position: $position")
                        // Sets isSos on the tapped row and clears it on every other row, which
                        // leaves one SOS contact.
                        var i: Int = 0
                        for (contacts in contactList!!) {
                            contacts!!.isSos = i++ == position
                            contacts.save()
                        }
                        findAndUpdateList()
                    }
                }
            }
        })

        /*添加footerview*/
        val view: View = layoutInflater.inflate(
            R.layout.contact_footerview,
            findViewById<RecyclerView>(R.id.recyclerView).getParent() as ViewGroup,
            false
        )
        mAdapter!!.addFooterView(view)

        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAdapter)

        findAndUpdateList()

        findViewById<RelativeLayout>(R.id.add).setOnClickListener(View.OnClickListener {
            // The eight-contact cap is counted in the database, not in contactList.
            if (LitePal.count(Contacts::class.java).toInt() < 8) {

                val i: Intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(i, PICK_CONTACT)
            } else {
                showMessage(getString(R.string.exceed8))
            }
        })
        val instance: CommandManager = CommandManager.getInstance(this)
        findViewById<RelativeLayout>(R.id.sync).setOnClickListener(View.OnClickListener {
            // A non-empty list is passed to SetContactUtil; an empty one sends setContactNum(0, 0)
            // instead. The success message is shown in both cases once the call returns.
            if (!contactList.isNullOrEmpty()) {
                SetContactUtil.getInstance().start(contactList!!)
            } else {
                instance.setContactNum(0, 0)
            }
            showMessage(getString(R.string.sync_success))
        })
    }


    /**
     * Handles the picker result. It reads the chosen contact's name and first phone number and
     * normalises the number. It then stores a new row unless an equal contact is already listed or
     * the name or number is empty.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //判断是否是从上一层传来的RESULT_OK
        if (requestCode == PICK_CONTACT && resultCode == RESULT_OK) {

            //取得联系人ID
            val contactData: Uri? = data?.getData()
            if (contactData == null) {
                return
            }
            val cursor: Cursor? = contentResolver.query(contactData, null, null, null, null)
            // Stays empty when the contact has no phone number, which later leads to the
            // invalid_contact message.
            var cNumber: String = ""
            // use closes the contact cursor when the block ends, including on the early returns.
            cursor?.use { cursor ->
            if (cursor.moveToFirst()) { // 该方法的作用是:将游标移至首行.有结果集时返回true,反之则为false
                val contactId =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                //取得电话号码(可能存在多个号码)
                val phone: Cursor?
                if (cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    ).equals("1", ignoreCase = true)
                ) {
                    // Phone rows are matched to the contact by CONTACT_ID. Only the first row's
                    // data1 column is read, so a contact with several numbers contributes just
                    // one.
                    phone = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )
                    phone!!.moveToFirst()
                    cNumber = phone.getString(phone.getColumnIndex("data1"))
                    phone.close()
                }
                //取得联系人名字
                val nameFieldColumnIndex: Int = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                var contact: String? = cursor.getString(nameFieldColumnIndex)

                Log.i(TAG, "name: $contact cNumber: $cNumber")

                // Whitespace is dropped first, then every character other than a digit or '+'; for
                // example, '+86 138-0000 0000' becomes '+8613800000000'.
                cNumber = cNumber.replace("\\s".toRegex(), "")
                val stringBuilder: StringBuilder = StringBuilder()
                // 只保留数字和加号
                for (element in cNumber) {
                    if ((element.toString() + "").matches(REGEX.toRegex())) stringBuilder.append(
                        element
                    )
                }
                cNumber = stringBuilder.toString()
                // The duplicate check builds a Contacts from the cleaned number and the name and
                // compares it against the loaded list using Contacts equality.
                if (contactList!!.contains(Contacts(cNumber, contact))) {
                    return
                }

                if (!cNumber.isEmpty() && contact != null && !contact.isEmpty()) {
                    // order is the current row count, so the new row sorts last; the first contact
                    // ever stored is also marked SOS.
                    if (currentCount == 0) {
                        Contacts(cNumber, contact, currentCount, true).save()
                    } else {
                        Contacts(cNumber, contact, currentCount).save()
                    }
                    findAndUpdateList()
                    return
                }
                showMessage(getString(R.string.invalid_contact))
            }
            }
        }
    }

    /**
     * The drag callbacks only log, except at drag end.
     */
    val listener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder?,
            from: Int,
            target: RecyclerView.ViewHolder?,
            to: Int
        ) {
            Log.d(TAG, "move from: " + target?.getAdapterPosition() + " to: " + source?.getAdapterPosition())
        }

        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            Log.d(TAG, "drag start")
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            Log.d(TAG, "drag end")
            // Writes order 0..n-1 by each contact's position in contactList, then reloads from the
            // database sorted by that order.
            var i: Int = 0
            for (contacts in contactList!!) {
                contacts!!.order = i++
                contacts.save()
            }
            findAndUpdateList()
        }
    }

    /**
     * Reloads all Contacts rows sorted by the order column and replaces contactList with them. It
     * then passes the list to the adapter (skipped while mAdapter is null) and refreshes
     * currentCount from a fresh row count.
     */
    private fun findAndUpdateList() {
        contactList = LitePal.order("order asc").find(Contacts::class.java)
        for (contacts in contactList!!) {
            Log.i(TAG, contacts.toString())
        }
        mAdapter?.setNewData(contactList as List<Contacts>)
        currentCount = LitePal.count(Contacts::class.java).toInt()
    }

    /**
     * Sets the title bar's colour, title and left navigation mode.
     */
    fun initTopBar() {
        findViewById<CommonTopBar>(R.id.common_topbar).setBackgroundColor(resources.getColor(R.color.topbar_step))
        findViewById<CommonTopBar>(R.id.common_topbar).setTitle(resources.getString(R.string.frequent_contacts))
        findViewById<CommonTopBar>(R.id.common_topbar).setUpLeftImgNavigateMode()
    }

}
