/*
 * Shows a full-width, centered confirmation dialog that back presses and outside touches cannot
 * close, so only its two buttons end it. Confirm notifies the optional listener and then closes,
 * while cancel just closes.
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

class DialogBackendLocating(mContext: Context): Dialog(mContext, R.style.dialogTransparentStyle) {

    /**
     * Set through setDialogDismissListener. When it stays null, confirm only dismisses.
     */
    private var dialogDismissListener: DialogDismissListener? = null

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener){
        this.dialogDismissListener = dialogDismissListener
    }

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.ZoomAnimation)
        // The width and height take effect only because the edited attributes are written back to
        // the window.
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_backend_locating)

        findViewById<Button>(R.id.btCancel).setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss(), so the listener acts while the dialog is still
        // showing.
        findViewById<Button>(R.id.btConfirm).setOnClickListener {
            dialogDismissListener?.dialogDismissCallback()
            dismiss()
        }

    }

}
