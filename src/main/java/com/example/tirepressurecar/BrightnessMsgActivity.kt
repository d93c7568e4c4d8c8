/*
 * Edits the device's display brightness settings: a mode switch plus fixed and automatic
 * brightness levels. When the screen opens with a device connected, it posts a read request. The
 * reply is an EventBluetoothDataMessage whose byte 4 is 19, and it fills the three fields and
 * moves the controls. Those fields are the one state shared by the controls, the reply handler and
 * the save button, which posts them as decimal text. Setting a SeekBar's progress fires its
 * listener, so device values reach the text labels by the same path as user drags.
 */
package com.example.tirepressurecar

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.module_core.BaseApp
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BrightnessMsgActivity : AppCompatActivity() {

    /**
     * Set to 1 or 0 when the user clicks the switch. A device value other than 0 or 1 is kept as
     * it is until the next click.
     */
    private var mode: Int = 0
    private var fixedBrightness: Int = 0
    private var automaticBrightness: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brightness_msg)
        EventBus.getDefault().register(this)

        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivFanHui).setOnClickListener{
            finish()
        }

        findViewById<TextView>(R.id.tvSettings).setOnClickListener{
            finish()
        }

        // For example, mode 1, fixed 40 and automatic 60 are posted as "1", "40" and "60" with the
        // values 5 and 0. The success toast appears as soon as the request is posted; no device
        // reply is awaited here.
        findViewById<Button>(R.id.btPreserve).setOnClickListener{

            if (MyApp.isConnectBle) {
                EventBus.getDefault().post(BleDeviceStateBean(mode.toString(),fixedBrightness.toString(),
                    automaticBrightness.toString(),
                    5,0))

                Toast.makeText(this,getString(R.string.textSaveSuccess), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this,getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }
        }

        // Because this is a click listener, the isChecked assignment in updateNoticeMsg does not
        // change mode. When the click fires, isChecked already holds the toggled state.
        findViewById<Switch>(R.id.pressureSwitch).setOnClickListener{
            mode = if (findViewById<Switch>(R.id.pressureSwitch).isChecked) {
                1
            } else {
                0
            }

        }

        findViewById<SeekBar>(R.id.sbFixedBrightness).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Also runs when updateNoticeMsg sets progress and the value actually changes, which
            // keeps the label in step with the device. SeekBar clamps progress to its range first,
            // so an out-of-range device value is stored here in its clamped form.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                fixedBrightness = progress
                findViewById<TextView>(R.id.tvFixedBrightnessMsg).text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        findViewById<SeekBar>(R.id.sbAutomaticBrightness).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                automaticBrightness = progress
                findViewById<TextView>(R.id.tvAutomaticBrightnessMsg).text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Asks the device for its settings only when connected. Otherwise the fields stay 0 until
        // the user moves a control.
        if (MyApp.isConnectBle) {

            EventBus.getDefault().post(BleDeviceStateBean("","","",
                9,0))

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNoticeMsg(data: EventBluetoothDataMessage) {

        // A size above CMD_CHECK_SIZE (8) means at least 9 bytes, so indices 4 through 7 can be
        // read.
        if (data.cmd.size > Constant.CMD_CHECK_SIZE) {
            if (data.cmd[4] == 19.toByte()) {
                // Byte.toInt sign-extends, so byte 0xC8 gives -56, not 200, and the SeekBar then
                // clamps that up to its minimum.
                mode = data.cmd[5].toInt()
                fixedBrightness = data.cmd[6].toInt()
                automaticBrightness = data.cmd[7].toInt()

                // Any mode other than 1, including out-of-range values, shows the switch off.
                findViewById<Switch>(R.id.pressureSwitch).isChecked = mode == 1

                findViewById<SeekBar>(R.id.sbFixedBrightness).progress = fixedBrightness
                findViewById<SeekBar>(R.id.sbAutomaticBrightness).progress = automaticBrightness
            }
        }
    }

    /**
     * Applies the same preference-driven locale and fixed font scale as
     * BleDeviceActivity.getResources, and BaseApp.mSPUtil must already be set.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        configuration.fontScale = 1F

        val languageText = BaseApp.mSPUtil!!.getString(Constant.LANGUAGE, "")
        if (TextUtils.isEmpty(languageText)) {
            //    if not save SP,use device language
            val locale = Locale.getDefault()
            val language = locale.language
            MyApp.currentLanguage = language
            //    update language
            resources.updateConfiguration(configuration, resources.displayMetrics)

        } else {
            when (languageText) {
                Constant.DE_TEXT -> configuration.setLocale(Locale.GERMANY)

                Constant.EN_TEXT -> configuration.setLocale(Locale.US)

                Constant.ZH_TEXT -> configuration.setLocale(Locale.SIMPLIFIED_CHINESE)

                Constant.TRADITIONAL_CHINESE_CHARACTER -> configuration.setLocale(Locale.TRADITIONAL_CHINESE)

                Constant.JP_TEXT -> configuration.setLocale(Locale.JAPAN)

                Constant.FR_TEXT -> configuration.setLocale(Locale.FRANCE)

                Constant.RU_TEXT -> configuration.setLocale(Locale("ru"))

                Constant.ES_TEXT -> configuration.setLocale(Locale("es"))

                Constant.VI_TEXT -> configuration.setLocale(Locale("vi"))

                Constant.TH_TEXT -> configuration.setLocale(Locale("th"))

                Constant.TR_TEXT -> configuration.setLocale(Locale("tr"))

                Constant.RT_TEXT -> configuration.setLocale(Locale.ITALIAN)

                Constant.IN_TEXT -> configuration.setLocale(Locale("in"))

                else -> {}
            }
            MyApp.currentLanguage = languageText!!
            //     update language
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Paired with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
