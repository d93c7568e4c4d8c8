/*
 * Builds the settings screen, where each row opens another activity, changes a stored preference,
 * or posts a BleDeviceStateBean on the default EventBus with a numeric code and value for
 * whichever subscriber handles it. onCreate first reads BaseApp.mSPUtil preferences and MyApp
 * flags to set the initial switch and radio states, and only then attaches listeners, so restoring
 * state posts nothing. While it exists, the activity receives DevBleInfo events that show or hide
 * rows depending on the device. Background-location access on Android Q and later goes through an
 * explanatory dialog and then PermissionsDispatcher's generated request methods. getResources is
 * overridden so that string lookups use the stored language and a fixed font scale.
 */
package com.example.tirepressurecar

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.example.module_core.BaseApp

import java.util.Locale

import kotlinx.android.synthetic.main.activity_settings_page.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SettingsPageActivity: AppCompatActivity() {
    /**
     * Created lazily on the first feedback tap and then reused, so repeated taps never stack a
     * second dialog; it is dismissed in onDestroy.
     */
    private var feedbackDialog: FeedbackDialog? = null
    /**
     * Created lazily the first time backendLocatingSwitch is turned on; its dismiss listener is
     * attached only once, at creation.
     */
    private var dialogBackendLocating: DialogBackendLocating? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings_page)

        // Pairs with the unregister in onDestroy; without this registration
        // updateBluetoothScanState never receives DevBleInfo events.
        EventBus.getDefault().register(this)

        tvSettings.setOnClickListener { finish() }

        // start is called on each target activity's KClass, with this activity passed as the
        // context.
        bleLayout.setOnClickListener { BleDeviceActivity::class.start(this) }
        aboutLayout.setOnClickListener { AboutUsActivity::class.start(this) }
        tirePressureLayout.setOnClickListener { TirePressureWarningActivity::class.start(this)}
        brightnessLayout.setOnClickListener { BrightnessMsgActivity::class.start(this) }
        vehicleSpeedLimitLayout.setOnClickListener {  VehicleSpeedLimitActivity::class.start(this)  }
        languageLayout.setOnClickListener { LanguageSetActivity::class.start(this) }
        adjustingSpeedRatioLayout.setOnClickListener { AdjustingSpeedActivity::class.start(this) }
        modelSelectionLayout.setOnClickListener { ModelSelectActivity::class.start(this) }
        tvTirePressurePosition.setOnClickListener { TirePositionActivity::class.start(this) }
        tirePressureExchangeLayout.setOnClickListener { BarExchangeActivity::class.start(this) }
        tvSetTirePressureWarning.setOnClickListener { SetWarningActivity::class.start(this) }
        explainLayout.setOnClickListener { UserGuideActivity::class.start(this) }
        useFeedbackLayout.setOnClickListener { showFeedbackDialog() }

        // With no extras, isOpenUsb falls back to false, so every row stays visible.
        val bundle = intent.extras
        //是否usb连接
        val isOpenUsb = bundle?.getBoolean("isOpenUsb") ?: false
        // Throws at once if BaseApp.mSPUtil is null; every later preference access in this class
        // also uses !!.
        val mspUtil = BaseApp.mSPUtil!!
        //提示音开关
        val voiceSwitchState = mspUtil.getBoolean("PROMPT_SOUND", true) //声音开关状态
        // Sound counts as on when PROMPT_SOUND was never stored.
        voiceSwitch.isChecked = voiceSwitchState
        //开启数据
        openDataSwitch.isChecked = MyApp.isOpenData


        // A later DevBleInfo event with state 1 makes the brightness, speed ratio, time sync and
        // factory reset rows visible again, even in USB mode.
        if(isOpenUsb){
            bleLayout.visibility = View.GONE
            modelSelectionLayout.visibility = View.GONE
            layoutBleMac.visibility = View.GONE
            brightnessLayout.visibility = View.GONE
            adjustingSpeedRatioLayout.visibility = View.GONE
            layoutGetTimeQ.visibility = View.GONE
            layoutFactorySettings.visibility = View.GONE
        }
        //胎压单位屏幕设置项
        if (Constant.barUnit == "bar") {
            // Any barUnit other than exactly "bar" selects the psi button; the check is set before
            // rgItmSetBar gets its listener, so this initial choice posts no event.
            rbItmLeftSetBar.isChecked = true
        } else {
            rbItmRightSetBar.isChecked = true
        }

        //胎温度单位屏幕设置项
        if (Constant.temUnit == "℃") {
            // Any temUnit other than exactly "℃" selects the ℉ button, again before the listener
            // exists.
            rbItmLeftSetTem.isChecked = true
        } else {
            rbItmRightSetTem.isChecked = true
        }
        //同步时间
        layoutGetTimeQ.setOnClickListener {
            // Posts code 10 with value 1 only while MyApp.isConnectBle is true; otherwise it only
            // shows the connecting-devices toast and sends nothing.
            if (MyApp.isConnectBle) {
                Toast.makeText(this, getString(R.string.textSynchronized), Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 10, 1))
            } else {
                Toast.makeText(this, getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }
        }

        //出厂设置
        layoutFactorySettings.setOnClickListener {
            // Same pattern as time sync, but with code 11.
            if (MyApp.isConnectBle) {
                Toast.makeText(this, getString(R.string.textSendingSuccessful), Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 11, 1))
            } else {
                Toast.makeText(this, getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }


        }
        tvTirePressureBinding.setOnClickListener {
            // Same pattern again, with code 12.
            if (MyApp.isConnectBle) {
                Toast.makeText(this, getString(R.string.textSendingSuccessful), Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 12, 1))
            } else {
                Toast.makeText(this, getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }
        }
        //胎压单位单选按钮切换
        rgItmSetBar.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Posts code 13 with the chosen unit string and value 0; this runs only on user
                // changes, because the listener is attached after the initial check.
                R.id.rbItmLeftSetBar ->  //bar
                    EventBus.getDefault().post(BleDeviceStateBean("bar", "", "", 13, 0))
                R.id.rbItmRightSetBar ->  //psi
                    EventBus.getDefault().post(BleDeviceStateBean("psi", "", "", 13, 0))
            }
        }

        //胎温度单位单选按钮切换
        rgItmSetTem.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Posts code 14 with the chosen temperature unit string and value 0.
                R.id.rbItmLeftSetTem ->  //℃
                    EventBus.getDefault().post(BleDeviceStateBean("℃", "", "", 14, 0))
                R.id.rbItmRightSetTem ->  //℉
                    EventBus.getDefault().post(BleDeviceStateBean("℉", "", "", 14, 0))
            }
        }

        //胎压显示样式
        ivTpsImg.setOnClickListener {
            // The icon and the text beside it both toggle the same section.
            showTirePressureView()
        }

        //胎压显示样式
        tvTpsMsg.setOnClickListener {
            showTirePressureView()
        }

        //广播扫描设备MAC地址显示控制开关
        val macSwitchState = BaseApp.mSPUtil!!.getInt("showMac", 0)
        // The encoding is inverted: stored 0 means shown, so a missing key (default 0) leaves the
        // switch on.
        macSwitch.isChecked = macSwitchState == 0
        macSwitch.setOnClickListener {
            // A click listener reads isChecked after the toggle, so turning it on stores 0 and
            // posts code 16 with value 0, and turning it off stores 1 and posts value 1.
            if (macSwitch.isChecked) {
                BaseApp.mSPUtil!!.putInt("showMac", 0)
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 16, 0))

            } else {
                BaseApp.mSPUtil!!.putInt("showMac", 1)
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 16, 1))
            }
        }

        //显示性能悬浮窗
        val  floatingWindowSwitchState = BaseApp.mSPUtil!!.getInt("showWindow", 1) // 0 开
        // Same inverted encoding as showMac but with default 1, so the switch starts off until the
        // user turns it on; changes post code 20.
        floatingWindowSwitch.isChecked = floatingWindowSwitchState == 0
        floatingWindowSwitch.setOnClickListener {
            if (floatingWindowSwitch.isChecked) {
                BaseApp.mSPUtil!!.putInt("showWindow", 0)
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 20, 0))
            } else {
                BaseApp.mSPUtil!!.putInt("showWindow", 1)
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 20, 1))
            }
        }

        //是否允许后台定位
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // ACCESS_BACKGROUND_LOCATION exists only from Android Q, which is why older versions
            // hide the whole row.
            val backgroundLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            val isAuthority = (backgroundLocationPermission == PackageManager.PERMISSION_GRANTED)
            // The switch reflects the grant at creation time; nothing in this class reads it again
            // after the permission flow.
            backendLocatingSwitch.isChecked = isAuthority

            backendLocatingSwitch.setOnClickListener {
                // Only turning the switch on starts the dialog; turning it off triggers nothing
                // else.
                if (backendLocatingSwitch.isChecked) {
                    showDialogBackendLocating()
                }
            }
        } else {
            layoutBackendLocating.visibility = View.GONE
        }


        //开启/关闭提示音
        voiceSwitch.setOnClickListener {
            // Updates the player flag and the stored preference from the same isChecked value so
            // they match; turning sound on also calls stopPlay on the player.
            TipMediaPlayer.instance.tipSoundOpen = voiceSwitch.isChecked
            BaseApp.mSPUtil!!.putBoolean("PROMPT_SOUND", voiceSwitch.isChecked)
            if(voiceSwitch.isChecked){
                TipMediaPlayer.instance.stopPlay()
            }
        }

        //开启/关闭数据
        openDataSwitch.setOnClickListener {
            // The posted value is 0 when checked and 1 when unchecked, the reverse of the switch's
            // boolean.
            MyApp.isOpenData = openDataSwitch.isChecked
            EventBus.getDefault().post(BleDeviceStateBean("", "", "", 25, if(openDataSwitch.isChecked) 0 else 1))
        }

    }

    //显示反馈问题dialog
    private fun showFeedbackDialog(){
        // Lazy creation keeps one dialog instance for the life of the activity.
        if (feedbackDialog == null) {
            feedbackDialog = FeedbackDialog(this)
        }

        // The isShowing check avoids calling show on a dialog that is already visible.
        if (!feedbackDialog!!.isShowing) {
            feedbackDialog?.show()
        }
    }
    //后台定位授权
    private fun showDialogBackendLocating() {
        if (dialogBackendLocating == null) {
            dialogBackendLocating = DialogBackendLocating(this)
            // Attached only in the creation branch, so reuse of the dialog never adds a second
            // listener.
            dialogBackendLocating?.setDialogDismissListener(object : DialogDismissListener {
                override fun dialogDismissCallback() {
                    // This asks for fine and coarse location. On grant, applyAuthority goes on
                    // to ask for background location alone.
                    applyAuthorityWithPermissionCheck()
                }
            })
        }

        if (!dialogBackendLocating!!.isShowing) {
            dialogBackendLocating?.show()
        }
    }

    //定位申请授权
    @NeedsPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
    /**
     * Runs only after the generated applyAuthorityWithPermissionCheck finds coarse and background
     * location granted; it then asks for background location alone through
     * applyAuthorityBackendWithPermissionCheck.
     */
    fun applyAuthority() {
        applyAuthorityBackendWithPermissionCheck()
    }

    //后台定位申请授权
    @NeedsPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun applyAuthorityBackend() {
    }

    /**
     * 授权被拒绝之后
     *
     */
    @OnPermissionDenied(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
    /**
     * The generated code calls this when the coarse or background request is denied; it takes no
     * action.
     */
    fun authorityRefuse() {

    }

    /**
     * 后台定位授权被拒绝之后
     *
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun authorityRefuseBackend() {

    }

    //动态权限申请结果处理
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // After the super call, the two-argument overload generated by PermissionsDispatcher
        // passes the result to the annotated methods above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }


    //胎压显示样式
    private fun showTirePressureView() {
        // view1's visibility serves as the section's expanded state: visible means expanded, so
        // this branch collapses the section and swaps the arrow icon.
        if (view1.visibility == View.VISIBLE) {
            ivTpsImg.setImageResource(R.mipmap.next_sub_icon)
            view1.visibility = View.GONE
            tirePressureLayout.visibility = View.GONE
            view4.visibility = View.GONE
            tvTirePressureBinding.visibility = View.GONE
            view5.visibility = View.GONE
            tvTirePressurePosition.visibility = View.GONE
            rgItmSetBar.visibility = View.GONE
            view6.visibility = View.GONE
            tvSetTirePressureWarning.visibility = View.GONE
            view11.visibility = View.GONE
            view7.visibility = View.GONE
            rgItmSetTem.visibility = View.GONE
        } else {
            // Expanding shows the views that collapsing hides, except view5 and
            // tvTirePressurePosition, which stay gone in both branches.
            ivTpsImg.setImageResource(R.mipmap.next_sub_bot_icon)
            view1.visibility = View.VISIBLE
            tirePressureLayout.visibility = View.VISIBLE
            view4.visibility = View.VISIBLE
            tvTirePressureBinding.visibility = View.VISIBLE
            view5.visibility = View.GONE
            tvTirePressurePosition.visibility = View.GONE
            rgItmSetBar.visibility = View.VISIBLE
            view6.visibility = View.VISIBLE
            tvSetTirePressureWarning.visibility = View.VISIBLE
            view11.visibility = View.VISIBLE
            view7.visibility = View.VISIBLE
            rgItmSetTem.visibility = View.VISIBLE
        }
    }

    /**
     * Delivered on the main thread, so the handler can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBluetoothScanState(msg: DevBleInfo) {
        // States other than 1 and 2 leave every row's visibility unchanged.
        when (msg.state) {
            1 -> {
                brightnessLayout.visibility = View.VISIBLE
                vehicleSpeedLimitLayout.visibility = View.VISIBLE
                adjustingSpeedRatioLayout.visibility = View.VISIBLE
                layoutGetTimeQ.visibility = View.VISIBLE
                layoutFactorySettings.visibility = View.VISIBLE
            }

            2 -> {
                brightnessLayout.visibility = View.GONE
                vehicleSpeedLimitLayout.visibility = View.GONE
                adjustingSpeedRatioLayout.visibility = View.GONE
                layoutGetTimeQ.visibility = View.GONE
                layoutFactorySettings.visibility = View.GONE
            }

        }
    }

    //更改语言
    override fun getResources(): Resources {
        // Called on each resource lookup, so LANGUAGE is read from preferences every time.
        val res = super.getResources()
        val config = Configuration()
        // Starting from defaults and forcing fontScale to 1 means these resources ignore the
        // system font size setting.
        config.setToDefaults()
        config.fontScale = 1f
        val languageStr = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        // With no stored language, config gets no locale, and currentLanguage records the device
        // default language code, such as "en".
        if (TextUtils.isEmpty(languageStr)) {
            val locale = Locale.getDefault()
            MyApp.currentLanguage = locale.language
        } else {
            // An unrecognized stored code sets no locale, but it is still saved to
            // currentLanguage.
            when (languageStr) {
                "Traditional" -> config.setLocale(Locale.TRADITIONAL_CHINESE) //繁体中文
                "de" -> config.setLocale(Locale.GERMANY) //德语
                "en" -> config.setLocale(Locale.US) //英语
                "es" -> config.setLocale(Locale("es")) //西班牙语
                "fr" -> config.setLocale(Locale.FRANCE) //法语
                "in" -> config.setLocale(Locale("in"))
                "jp" -> config.setLocale(Locale.JAPAN) //日语
                "rt" -> config.setLocale(Locale.ITALIAN)
                "ru" -> config.setLocale(Locale("ru"))
                "th" -> config.setLocale(Locale("th"))
                "tr" -> config.setLocale(Locale("tr"))
                "vi" -> config.setLocale(Locale("vi"))
                "zh" -> config.setLocale(Locale.SIMPLIFIED_CHINESE) //简体中文
            }
            MyApp.currentLanguage = languageStr
        }
        // Changes res in place before returning it, so the caller gets the object from super with
        // the new configuration applied.
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialogs here stops them outliving their activity window; the unregister
        // below matches the register in onCreate.
        dialogBackendLocating?.dismiss()
        feedbackDialog?.dismiss()
        EventBus.getDefault().unregister(this)
    }
}
