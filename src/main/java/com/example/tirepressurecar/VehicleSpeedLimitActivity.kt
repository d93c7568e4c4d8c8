/*
 * Edits a device speed-limit setting through EventBus messages. When MyApp.isConnectBle is set at
 * start, it posts a query BleDeviceStateBean carrying 24. A reply frame whose byte 4 equals -60
 * then fills the switch from byte 6 and the slider from byte 5. The save button posts the
 * displayed speed and the mode with 23. Registration in onCreate is paired with unregistration in
 * onDestroy.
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

class VehicleSpeedLimitActivity:AppCompatActivity() {
	/**
	 * Set to 1 when the switch is checked and 0 otherwise, and overwritten by device replies.
	 */
	private var mode = 0
	/**
	 * Holds the slider step, not the speed itself; the speed is step*10 + 30.
	 */
	private var speedLimitProgress = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_vehicle_speed_limit)

		// Registers before initView so the reply to the query posted there can reach
		// updateNoticeMsg.
		EventBus.getDefault().register(this)

		initView()
	}
	private fun initView(){
		findViewById<ImageView>(R.id.ivFanHui).setOnClickListener {
			finish()
		}
		findViewById<TextView>(R.id.tvSettings).setOnClickListener {
			finish()
		}
		findViewById<Button>(R.id.btPreserve).setOnClickListener {
			if (MyApp.isConnectBle) {
				// Sends the label text, not speedLimitProgress: the 30-based value, e.g. "80" for
				// progress 5. If the slider never moved, this is the layout's initial text.
				EventBus.getDefault().post(BleDeviceStateBean(findViewById<TextView>(R.id.tvFixedBrightnessMsg).text.toString(), mode.toString(), 23))
				Toast.makeText(this, getString(R.string.textSaveSuccess), Toast.LENGTH_SHORT).show()
			} else {
				Toast.makeText(this, getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
			}
		}

		// A click listener fires only on user taps, not when a reply sets isChecked. That is why
		// updateNoticeMsg assigns mode itself.
		findViewById<Switch>(R.id.pressureSwitch).setOnClickListener {
			mode = if (findViewById<Switch>(R.id.pressureSwitch).isChecked) {
				1
			} else {
				0
			}
		}

		findViewById<SeekBar>(R.id.sbFixedBrightness).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean){
				speedLimitProgress = progress
				// For example, step 0 shows "30" and step 5 shows "80".
				findViewById<TextView>(R.id.tvFixedBrightnessMsg).text = "${progress*10 + 30}"
			}

			override fun onStartTrackingTouch(seekBar: SeekBar?) {

			}

			override fun onStopTrackingTouch(seekBar: SeekBar?) {

			}

		})
		//查询
		if (MyApp.isConnectBle){
			EventBus.getDefault().post(BleDeviceStateBean("", "", "", 24, 0))
		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun updateNoticeMsg(data:EventBluetoothDataMessage){
		// Guards the read of byte 6; shorter frames are ignored.
		if (data.cmd.size > 6) {
			if (data.cmd[4] == (-60).toByte()) {

				mode = data.cmd[6].toInt()
				// Inverts the slider mapping: if byteToInt gives 80, the step is (80-30)/10 = 5.
				// Integer division drops remainders, so 85 also gives 5.
				speedLimitProgress = (CYUtils.byteToInt(data.cmd[5]) - 30) / 10
				findViewById<Switch>(R.id.pressureSwitch).isChecked = (mode == 1)
				// When the value changes, this triggers onProgressChanged, which refreshes the
				// label that the save button sends.
				findViewById<SeekBar>(R.id.sbFixedBrightness).progress = speedLimitProgress

			}
		}
	}

	override fun getResources(): Resources {
		val resources = super.getResources()
		val configuration = Configuration()
		configuration.setToDefaults()
		configuration.fontScale = 1.0f //字体大小不随系统改变
		val savedLanguage = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
		if (TextUtils.isEmpty(savedLanguage)) {
			val locale = Locale.getDefault()
			val s = locale.language
			MyApp.currentLanguage = s
			resources.updateConfiguration(configuration, resources.displayMetrics)
		} else {
			when (savedLanguage) {
				"en" -> {
					configuration.setLocale(Locale.US)
				}
				"fr" -> {
					//法语
					configuration.setLocale(Locale.FRANCE)
				}
				"rt" -> {
					configuration.setLocale(Locale.ITALIAN)
				}
				"de" -> {
					//德国
					configuration.setLocale(Locale.GERMANY)
				}
				"Traditional" -> {
					//繁中
					configuration.setLocale(Locale.TRADITIONAL_CHINESE)
				}
				"zh" -> {
					configuration.setLocale(Locale.SIMPLIFIED_CHINESE)
				}
				"jp"->{
					//日文
					configuration.setLocale(Locale.JAPAN)
				}
				"ru"->{
					//俄语
					configuration.setLocale(Locale("ru"))
				}
				"vi"->{
					//越南语
					configuration.setLocale(Locale("vi"))
				}
				"in"->{
					//印尼语
					configuration.setLocale(Locale("in"))
				}
				"th"->{
					//泰语
					configuration.setLocale(Locale("th"))
				}
				"tr"->{
					//土耳其
					configuration.setLocale(Locale("tr"))
				}
				"es"->{
					configuration.setLocale(Locale("es"))
				}
			}
			MyApp.currentLanguage = savedLanguage
			resources.updateConfiguration(configuration, resources.displayMetrics)
		}
		return resources
	}

	override fun onDestroy() {
		super.onDestroy()
		// Pairs with the registration in onCreate, so a finished screen no longer receives
		// replies.
		EventBus.getDefault().unregister(this)
	}
}
