/*
 * Presents a centered, full-width confirmation dialog that back presses and outside touches cannot
 * close. Cancel dismisses it, while confirm only calls the optional listener.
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

class DialogSecondaryConfirmation(mContext: Context): Dialog(mContext, R.style.dialogDefaultStyle){

    /**
     * Set through setDialogDismissListener. If it is never set, confirm does nothing.
     */
    private var dialogDismissListener: DialogDismissListener? = null

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener){
        this.dialogDismissListener = dialogDismissListener
    }

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Center gravity with MATCH_PARENT width and WRAP_CONTENT height keeps the dialog a
        // horizontal band in the middle of the screen.
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.ZoomAnimation)
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_secondary_confirmation)

        findViewById<Button>(R.id.btCancel).setOnClickListener {
            dismiss()
        }

        // Confirm does not call dismiss(), so the dialog stays on screen unless the listener or
        // the cancel button closes it.
        findViewById<Button>(R.id.btConfirm).setOnClickListener {
            dialogDismissListener?.dialogDismissCallback()
        }

    }

}
