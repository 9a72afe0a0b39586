/*
 * Bottom dialog with a wheel for picking a body temperature from 35.0 to 41.0 ℃, shown in ℃ or ℉
 * according to the "sheshidu" preference. The host activity must implement
 * OnFragmentInteractionListener. onItemSelected stores the wheel's index in position, and OK
 * passes the matching entry of the Celsius list to the listener before closing.
 */
package com.tormeria.wearfit2.kotlin.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.aigestudio.wheelpicker.WheelPicker
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.util.SPUtils
import java.util.Locale

class TiwenDialogFragment : DialogFragment(), WheelPicker.OnItemSelectedListener {
    companion object {
        @JvmStatic
        fun newInstance() = TiwenDialogFragment()
    }

    private var listener: OnFragmentInteractionListener? = null
    /**
     * Index of the current wheel item. It starts at 2 to match the initial selection, 35.2 ℃.
     */
    private var position = 2
    private val list: MutableList<Float> = ArrayList()

    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        this.position = position
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host lacks the listener, attaching fails at once rather than when OK is tapped.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val contentView = inflater.inflate(R.layout.fragment_tiwen_dialog, null)
        builder.setView(contentView)

        val dialog = builder.create()
        val boolean = SPUtils.getBoolean(activity, "sheshidu", true)
        val textView = contentView.findViewById<TextView>(R.id.wendu)
        if (boolean) {
            textView.text = "℃"
        } else {

            textView.text = "℉"
        }
        // Tapping outside does not dismiss the dialog; only the two buttons close it.
        dialog.setCanceledOnTouchOutside(false)
        val picker = contentView.findViewById<WheelPicker>(R.id.picker)
        // Adds 61 values, 35.0 to 41.0 in steps of 0.1. This Celsius list is also what OK reports.
        for (i in 350..410) {
            list.add(i / 10f);
        }
        if (boolean) {
            picker.data = list
        } else {
            val newList = ArrayList<Float>()
            for (value: Float in list) {
                val celsius = value

                // Each value is rounded to one decimal, e.g. 35.0 gives 95.0 and 41.0 gives 105.8.
                // The text is written with a point whatever the phone's locale, so toFloat reads it.
                val fahrenheit =
                    String.format(Locale.ROOT, "%.1f", celsius * 1.8 + 32)
                try {
                    newList.add(fahrenheit.toFloat())
                } catch (e: NumberFormatException) {
                    //无法转为float就跳过
                }
            }
            picker.data = newList
        }
        picker.isCyclic = false
        picker.itemTextSize = 90
        picker.setOnItemSelectedListener(this)
        // Index 2 matches position's initial value, so OK reports 35.2 ℃ if the wheel is never
        // moved.
        picker.setSelectedItemPosition(2, false)
        val cancel = contentView.findViewById<TextView>(R.id.cancel)
        val ok = contentView.findViewById<TextView>(R.id.ok)
        cancel.setOnClickListener {
            dialog.cancel()
        }
        ok.setOnClickListener {
            // Reads the Celsius list at the chosen index, whichever unit the wheel shows.
            listener?.onFragmentInteraction(list[position])
            dialog.cancel()
        }
        // Pins the dialog to the bottom at full width, lifted 50 px from the bottom edge.
        dialog.window!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val params: WindowManager.LayoutParams? = dialog.window!!.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        params?.y = 50
        dialog.window?.attributes = params
        return dialog
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(num: Float)
    }
}
