/*
 * Asks the user to open system settings through a centered, full-width dialog that only its
 * buttons can close. Confirm tries to launch the battery-optimization list on Android 10 and
 * later, or the general settings screen on older versions. It then records the POWER_SAVING flag
 * and dismisses. Cancel only dismisses.
 */
package com.example.tirepressurecar

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import com.example.module_core.BaseApp

class DialogPowerSaving(mContext: Context): Dialog(mContext, R.style.dialogDefaultStyle) {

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
        setContentView(R.layout.dialog_power_saving)

        findViewById<Button>(R.id.btCancel).setOnClickListener {
            dismiss()
        }

        findViewById<Button>(R.id.btConfirm).setOnClickListener {

            try {
                // On Android 10 and later, the intent is launched only if some activity resolves
                // it, so a missing screen opens nothing. The older branch launches without that
                // check and relies on the catch below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                } else {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    context.startActivity(intent)
                }

            } catch (e: Exception) {
                // A failed launch is only logged, so the flag is still stored and the dialog still
                // closes.
                e.printStackTrace()
            }

            // Set on every confirm, even when no settings screen opened; cancel never sets it. If
            // mSPUtil is null, nothing is stored.
            BaseApp.mSPUtil?.putBoolean("POWER_SAVING",true)

            dismiss()
        }

    }

}
