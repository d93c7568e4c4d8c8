/*
 * A full-width, centred dialog that can be cancelled neither by the back button nor by a tap
 * outside it. A long press on viewNoBinding is the only input that reaches the optional
 * DialogDismissListener.
 */
package com.example.tirepressurecar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

class BindThePopUpBox(private var mContext: Context) : Dialog(mContext, R.style.dialogTransparentStyle){
    private var dialogDismissListener:DialogDismissListener?=null
    fun setDialogDismissListener(dialogDismissListener:DialogDismissListener){
        this.dialogDismissListener=dialogDismissListener
    }
    init {
        // Together these calls block cancelling, so the dialog stays until some code calls
        // dismiss, for instance the listener.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.ZoomAnimation)
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        params?.width = WindowManager.LayoutParams.MATCH_PARENT //宽高可设置具体大小
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bind_popup_layout)
        findViewById<View>(R.id.viewNoBinding).setOnLongClickListener {//长按触发关闭回调
            // With no listener set, the long press is still consumed and nothing happens; the
            // dialog never dismisses itself here.
            dialogDismissListener?.dialogDismissCallback()
            true
        }
    }

}
