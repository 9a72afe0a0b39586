/*
 * Shows a dialog with a watch image loaded by Glide from imgUrl and the file size in KB, plus a
 * start button and a cancel icon that report to the host activity. getInstance packs a
 * SwitchBgBean.DataBean into arguments, onCreate copies them into fields, and onCreateDialog reads
 * those fields, so the keys used in both places must match. onAttach requires the host context to
 * implement OnButtonClickListener and throws otherwise.
 */
package com.tormeria.wearfit2.kotlin.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.SwitchBgBean

class WatchFragment2 : DialogFragment() {
    /**
     * If a key is missing from the arguments, the defaults remain: size 0 and empty URL strings.
     */
    private var appFileSize: Int = 0
    private var mListener: OnButtonClickListener? = null
    private var imgUrl: String = ""
    private var appFileUrl: String = ""

    /**
     * Runs after onCreate, so the fields already hold the argument values.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.fragment_watch, null)
        val startOtaButton = dialogView.findViewById<Button>(R.id.startOta)
        val chiCunTextView = dialogView.findViewById<TextView>(R.id.fileSize)
        val imageWatch = dialogView.findViewById<ImageView>(R.id.imageWatch)
        val btCancel = dialogView.findViewById<ImageView>(R.id.btCancel)

        builder.setView(dialogView)

        // 创建 Dialog 对象
        val dialog = builder.create()

        // Only notifies the host; the dialog stays open, so dismissing it is left to the listener.
        startOtaButton.setOnClickListener {
            mListener?.onButtonClick()
        }

        btCancel.setOnClickListener {
            mListener?.onCancelButtonClick()
            // dismiss does not trigger onCancel, so this path reports onCancelButtonClick and not
            // onDialogCanceled.
            dialog.dismiss()
        }


        // Tied to this fragment, so Glide stops the load when the fragment is destroyed.
        Glide.with(this).load(imgUrl).into(imageWatch)
        chiCunTextView.text = ": $appFileSize KB"

        // 返回 Dialog 对象
        return dialog
    }

    /**
     * Three separate callbacks: the start button is pressed, the cancel icon is pressed, or the
     * dialog is cancelled by back press or a touch outside.
     */
    interface OnButtonClickListener {
        fun onButtonClick()
        fun onCancelButtonClick()
        fun onDialogCanceled()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is rethrown with a message naming the context, so attaching to a host
            // without the interface crashes at once.
            mListener = context as OnButtonClickListener

        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDeviceSelectedListener")
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so the fields are also restored from them after a
        // configuration change.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("appFileSize")) {
                appFileSize = bundle.getInt("appFileSize")
            }
            if (bundle.containsKey("imgUrl")) {
                imgUrl = bundle.getString("imgUrl").toString()
            }
            if (bundle.containsKey("appFileUrl")) {
                appFileUrl = bundle.getString("appFileUrl").toString()
            }
            Log.i(TAG, "appFileSize $appFileSize imgUrl $imgUrl appFileUrl $appFileUrl")
        }
    }

    companion object {


        @JvmStatic
        fun getInstance(dataBean: SwitchBgBean.DataBean): WatchFragment2 {
            val fragment = WatchFragment2()

            val bundle = Bundle()
            bundle.putInt("appFileSize", dataBean.appFileSize)
            bundle.putString("imgUrl", dataBean.imgUrl)
            bundle.putString("appFileUrl", dataBean.appFileUrl)
            fragment.arguments = bundle
            return fragment
        }

        private val TAG=WatchFragment2::class.java.simpleName

    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached on back press or an outside touch, not from the cancel icon, which only
        // dismisses.
        mListener?.onDialogCanceled()
    }


}
