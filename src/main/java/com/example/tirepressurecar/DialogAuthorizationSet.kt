/*
 * Modal dialog that leads the user to this app's page in the system settings. It closes only
 * through its two buttons: cancel just dismisses it, and confirm opens the settings page and then
 * dismisses it.
 */
package com.example.tirepressurecar

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

/**
 * Permission guide: confirm opens this app's page in the system settings, where the refused
 * permissions can be granted.
 */
class DialogAuthorizationSet(mContext: Context) : Dialog(mContext, R.style.dialogDefaultStyle) {

    init {
        // Neither a touch outside nor the back key closes it, so the user must pick a button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.ZoomAnimation)
        // The window attributes are read, set to full width and content height, and written back
        // so that the new size takes effect.
        val params: WindowManager.LayoutParams? = window?.attributes
        // Hides the status bar while the dialog is shown.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_authorization_layout)

        findViewById<Button>(R.id.btCancel).setOnClickListener {
            dismiss()
        }

        findViewById<Button>(R.id.btConfirm).setOnClickListener {
            // Uri.fromParts gives package:<this package name>, which picks this app's details page
            // in the system settings.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
            )
            // Dismissed after starting the settings screen, so the dialog is gone when the user
            // comes back.
            dismiss()
        }
    }
}
