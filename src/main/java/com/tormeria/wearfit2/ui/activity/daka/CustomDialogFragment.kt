/*
 * Shows an alert dialog with a text field at the bottom of the screen and passes the typed text to
 * the host activity when OK is tapped. The host must implement OnFragmentInteractionListener.
 * onAttach enforces this and stores the host, and onDetach clears it, so OK only reports while the
 * fragment is attached. Cancel closes the dialog without calling the listener. A wheel picker
 * selection index is also kept, starting at 2.
 */
package com.tormeria.wearfit2.ui.activity.daka

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.aigestudio.wheelpicker.WheelPicker
import com.tormeria.wearfit2.R

class CustomDialogFragment : DialogFragment() , WheelPicker.OnItemSelectedListener {
    /**
     * Called by the picker on each selection. Stores the chosen index in place of the starting
     * value of 2.
     */
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        this.position = position
    }

    private var position = 2
    private var listener: OnFragmentInteractionListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = CustomDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Fails at attach time, so a host that cannot receive the text is caught before any
            // dialog is built.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once detached, the safe call on OK skips the callback instead of reaching the old
        // activity.
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent because setView below gives the layout its container inside the
        // dialog.
        val view = inflater.inflate(R.layout.fragment_dialog_custom, null)

        //通过 构造器1.创建dialog对象
        var dialog = builder.setView(view)
            .create()

        // Taps outside the dialog do not close it, so the user has to choose OK or Cancel.
        dialog.setCanceledOnTouchOutside(false)
        val ok = view.findViewById<TextView>(R.id.ok)
        val text = view.findViewById<EditText>(R.id.text)
        val cancel = view.findViewById<TextView>(R.id.cancel).apply {
            setOnClickListener { dialog?.cancel() }
        }
        ok.apply {
            setOnClickListener {
                Log.i("zgy", "ok $text")
                // Passes the raw field contents, which may be an empty string, with no trimming or
                // checking.
                listener?.onFragmentInteraction(text.text.toString())
                dialog?.cancel()
            }
        }


        // 初始化一些属性
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL) //显示在底部
        // 设置宽高：
        dialog?.window?.let {
            val params: WindowManager.LayoutParams = dialog.window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT //dialog在屏幕中的宽度
            // Asks for the soft keyboard when the dialog opens, so the text field can be typed
            // into at once.
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            // Assigning the modified params back to the window applies the full width and keyboard
            // mode.
            dialog.window!!.attributes = params
        }
        return dialog
    }

    /**
     * 此接口用于向Activity传递数据
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(num : String)
    }
}
