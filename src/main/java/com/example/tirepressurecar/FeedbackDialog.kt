/*
 * Shows a feedback form that back presses or outside touches can close. Confirm shows a thank-you
 * toast and closes. The entered text is not read here, and each show clears it.
 */
package com.example.tirepressurecar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText

class FeedbackDialog(private val mContext: Context): Dialog(mContext, R.style.BoxDefaultStyle){

    init {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_feedback)

        findViewById<Button>(R.id.btConfirm).setOnClickListener {

            Toast.makeText(context, mContext.getString(R.string.textThanksForTheFeedback), Toast.LENGTH_SHORT).show()

            dismiss()
        }

    }

    /**
     * The clear must follow super.show(). The first show runs onCreate, which creates the text
     * field, and later shows reuse that field, so old text would otherwise remain.
     */
    override fun show() {
        super.show()
        findViewById<AppCompatEditText>(R.id.tvDescribes).setText("")
    }

}
