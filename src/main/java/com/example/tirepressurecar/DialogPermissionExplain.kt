/*
 * Shows a non-cancelable, full-width dialog pinned to the top of the screen, with two text areas
 * that the caller fills in. No click handling is set here, so closing it is left to the code that
 * shows it.
 */
package com.example.tirepressurecar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

class DialogPermissionExplain(mContext: Context): Dialog(mContext, R.style.dialogTransparentStyle){
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.TOP)
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_explain)


    }

    /**
     * Call only after show(). The text views come from the layout set in onCreate, which runs on
     * the first show.
     */
    fun showPermissionExplainMsg(topMsg: String,bottomMsg: String){
        findViewById<TextView>(R.id.tvTopExplain).text = topMsg
        findViewById<TextView>(R.id.tvExplainMsg).text = bottomMsg
    }
}
