/*
 * Lists each phone number found in the device's contacts, paired with its contact's name, in a
 * RecyclerView. getContactList runs before the adapter is built, so the adapter receives
 * contactList already filled.
 */
package com.tormeria.wearfit2.kotlin.activity.contack

import android.content.ContentResolver
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.adapter.ContactAdapter
import com.tormeria.wearfit2.bean.Contacts
import com.tormeria.wearfit2.ui.BaseActivity
import com.tormeria.wearfit2.util.Util

class SelectContactActivity : BaseActivity() {
    private val TAG = SelectContactActivity::class.java.simpleName
    /**
     * Insertion-ordered set that drops repeated number and name pairs, as judged by Contacts
     * equality, and keeps the first one seen.
     */
    private val contactSet: MutableSet<Contacts> = LinkedHashSet()
    private val contactList: MutableList<Contacts> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_contact)
        getContactList()

        findViewById<RecyclerView>(R.id.contact_list).layoutManager = LinearLayoutManager(this)
        val adapter = ContactAdapter(R.layout.item_contact, contactList)
        findViewById<RecyclerView>(R.id.contact_list).adapter = adapter
    }

    /**
     * Walks all contacts. For each contact whose HAS_PHONE_NUMBER is above 0, it queries the phone
     * rows by CONTACT_ID and adds one entry per number, with whitespace removed. Afterwards only
     * numbers that pass Util.isValidPhone are copied into contactList, in set order.
     */
    private fun getContactList() {
        val cr: ContentResolver = contentResolver
        var cur = cr.query(
            ContactsContract.Contacts.CONTENT_URI, null, null, null,
            null
        )
        var pCur: Cursor? = null
        // A null or empty cursor skips the loop; cur is closed either way.
        if ((cur?.count ?: 0) > 0) {
            while (cur!!.moveToNext()) {
                val id = cur.getString(
                    cur.getColumnIndex(
                        ContactsContract.Contacts._ID
                    )
                )
                val name = cur.getString(
                    cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )
                if (cur.getInt(
                        cur.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    ) > 0
                ) {
                    pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    // A contact with two numbers yields two entries that share the same name.
                    while (pCur!!.moveToNext()) {
                        val number = pCur.getString(
                            pCur.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        ).replace("\\s".toRegex(), "")
                        contactSet.add(Contacts(number, name))
                    }
                    pCur.close()
                }
            }
        }
        cur?.close()
        val list: MutableList<Contacts> = ArrayList()
        for (contacts in contactSet) {
            if (Util.isValidPhone(contacts.phoneNumber)) list.add(contacts)
        }
        for (e in list) contactList.add(e)
        for (e in contactList) Log.i(TAG, e.toString())
    }
}
