/*
 * Entry screen that, on each resume, either moves on at once through SplashVM.delayedJump when the
 * "UserDescription" preference is true, or shows the privacy dialog and waits for its answer. The
 * dialog callback finishes this screen on flag 0 and otherwise continues the same way.
 */
package com.example.tirepressurecar

import android.content.res.Resources
import android.os.Bundle
import com.example.module_core.BaseApp
import com.example.module_core.base.BaseActivity
import com.example.tirepressurecar.databinding.ActivitySplashLayoutBinding
import java.util.Locale

class SplashActivity : BaseActivity<ActivitySplashLayoutBinding, SplashVM>() {
    private var dialogPrivacyPolicy: DialogPrivacyPolicy? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_splash_layout
    }

    override fun getViewModel(): SplashVM {
        return SplashVM()
    }

    override fun getViewModelId(): Int {
        return BR.splashVM
    }


    override fun initView(savedInstanceState: Bundle?) {


    }

    override fun onResume() {
        super.onResume()
        // A null mSPUtil counts as not accepted, so the dialog is shown.
        if (BaseApp.mSPUtil?.getBoolean("UserDescription", false) == true) {
            mViewModel?.delayedJump()
        }else{
            showDialogPrivacyPolicy()
        }
    }
    private fun showDialogPrivacyPolicy() {
        // The dialog is built once and reused across resumes, and its listener is set again each
        // time.
        if (dialogPrivacyPolicy == null) {
            dialogPrivacyPolicy = DialogPrivacyPolicy(this)
        }
        dialogPrivacyPolicy?.setDialogDismissListener(object : DialogDismissListenerTwo {
            override fun dialogDismissCallback(flag: Int) {
                if (flag == 0) {
                    finish()
                } else {
                    mViewModel?.delayedJump()
                }
            }
        })
        // This avoids showing the dialog a second time when onResume runs while it is still open.
        if (!dialogPrivacyPolicy!!.isShowing) {
            dialogPrivacyPolicy?.show()
        }
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Only records the system language; the resources are returned unchanged.
        val locale = Locale.getDefault()
        val language = locale.language
        MyApp.currentLanguage = language

        return res
    }
}
