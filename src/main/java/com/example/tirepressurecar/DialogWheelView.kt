package com.example.tirepressurecar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.NumberPicker

/**
 * A value picker over the list given by setDialogWheelViewData (call it after show()). Confirm
 * reports the picked value and its index.
 */
class DialogWheelView(mContext: Context) : Dialog(mContext, R.style.dialogDefaultStyle) {

    private var wheelViewListener: WheelViewListener? = null
    private var mList: ArrayList<String> = ArrayList()

    fun setWheelViewListener(wheelViewListener: WheelViewListener) {
        this.wheelViewListener = wheelViewListener
    }

    init {
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wheel_view)

        findViewById<Button>(R.id.btCancel).setOnClickListener {
            dismiss()
        }

        findViewById<Button>(R.id.btConfirm).setOnClickListener {
            val index = findViewById<NumberPicker>(R.id.numberPicker).value
            wheelViewListener?.wheelViewDataCallback(mList[index], index)
            dismiss()
        }
    }

    /**
     * Shows list in the picker with the entry of the same value as current selected (the first
     * entry if there is none).
     */
    fun setDialogWheelViewData(list: ArrayList<String>, current: String) {
        mList = list
        val picker = findViewById<NumberPicker>(R.id.numberPicker)
        // The old labels are cleared first: the picker refuses labels fewer than its range.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = list.size - 1
        picker.displayedValues = list.toTypedArray()
        picker.value = maxOf(list.indexOfFirst { it.toDouble() == current.toDouble() }, 0)
    }
}
