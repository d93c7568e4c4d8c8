/*
 * Consent dialog with two links that open UserAgreement and two buttons that close it and report
 * the choice. The listener is optional. Without one, the dialog still closes and, on accept, still
 * records consent. Consent is saved through BaseApp.mSPUtil. If that store has not been created
 * yet, the safe call skips the write, and the listener still hears 1.
 */
package com.example.tirepressurecar

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.example.module_core.BaseApp

/**
 * First-launch consent. Declining reports 0 and stores nothing; accepting stores UserDescription
 * and reports 1. Not cancelable, so one of the two buttons must be chosen.
 */
class DialogPrivacyPolicy(mContext: Context) : Dialog(mContext, R.style.dialogDefaultStyle) {

    /**
     * Set before the user picks a button to learn the outcome. While it is null, the choice is not
     * reported.
     */
    private var dialogDismissListener: DialogDismissListenerTwo? = null

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListenerTwo) {
        this.dialogDismissListener = dialogDismissListener
    }

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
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
        setContentView(R.layout.dialog_privacy_policy_layout)

        // "type" 0 shows the privacy policy, 1 the user agreement, as in AboutUsActivity.
        findViewById<TextView>(R.id.tvPrivacyPolicy).setOnClickListener {
            context.startActivity(Intent(context, UserAgreement::class.java).putExtra("type", 0))
        }
        findViewById<TextView>(R.id.tvUserAgreement).setOnClickListener {
            context.startActivity(Intent(context, UserAgreement::class.java).putExtra("type", 1))
        }

        findViewById<Button>(R.id.btCancel).setOnClickListener {
            // Dismissing before the callback means a listener that finishes the activity or opens
            // another dialog does so with this one already gone.
            dismiss()
            dialogDismissListener?.dialogDismissCallback(0)
        }

        findViewById<Button>(R.id.btConfirm).setOnClickListener {
            // Consent is written before the callback. apply updates the in-memory preferences at
            // once, so a listener that reads USER_EXPLAIN already sees true.
            BaseApp.mSPUtil?.putBoolean(Constant.USER_EXPLAIN, true)
            dismiss()
            dialogDismissListener?.dialogDismissCallback(1)
        }
    }
}
