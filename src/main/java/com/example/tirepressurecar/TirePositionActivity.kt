/*
 * Shows four tire-position buttons and reacts to each tap. If the MyApp.isConnectBle flag is true,
 * a tap shows a success toast and posts a BleDeviceStateBean on the default EventBus; otherwise it
 * shows a connecting toast. Each posted bean carries 15 and a position index from 0 to 3. The
 * class also overrides getResources to fix the font scale at 1 and to apply the locale saved under
 * "LANGUAGE" in BaseApp.mSPUtil, recording the chosen language in MyApp.currentLanguage.
 */
package com.example.tirepressurecar

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.module_core.BaseApp

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class TirePositionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tire_position)

        // 返回上一页
        findViewById<ImageView>(R.id.ivFanHui).setOnClickListener {
            // Closes this activity and returns to whichever screen started it.
            finish()
        }

        // 轮胎位置-左前
        findViewById<Button>(R.id.btLeftFront).setOnClickListener {
            // The success toast depends only on the connection flag and appears before the event
            // is posted, so it does not reflect how any subscriber handles the event.
            if (MyApp.isConnectBle) {
                Toast.makeText(this, getString(R.string.textSendingSuccessful), Toast.LENGTH_SHORT).show()
                // Left front uses index 0 as the last argument; right front, left rear and right
                // rear use 1, 2 and 3. All four buttons pass the same three empty strings and 15.
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 15, 0))
            } else {
                Toast.makeText(this, getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }
        }
        // 轮胎位置-右前
        findViewById<Button>(R.id.btRightFront).setOnClickListener {
            if (MyApp.isConnectBle) {
                Toast.makeText(this, getString(R.string.textSendingSuccessful), Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 15, 1))
            } else {
                Toast.makeText(this, getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }
        }
        // 轮胎位置-左后
        findViewById<Button>(R.id.btLeftRear).setOnClickListener {
            if (MyApp.isConnectBle) {
                Toast.makeText(this, getString(R.string.textSendingSuccessful), Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 15, 2))
            } else {
                Toast.makeText(this, getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }
        }
        // 轮胎位置-右后
        findViewById<Button>(R.id.btRightRear).setOnClickListener {
            if (MyApp.isConnectBle) {
                Toast.makeText(this, getString(R.string.textSendingSuccessful), Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(BleDeviceStateBean("", "", "", 15, 3))
            } else {
                Toast.makeText(this, getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The activity can call this on every resource lookup, so it reads the preference and rebuilds
     * the configuration each time.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // Starts from defaults instead of copying the current configuration, so only the font
        // scale and locale set here take effect; font scale 1 ignores the system text-size
        // setting.
        val configuration = Configuration()
        configuration.setToDefaults()
        configuration.fontScale = 1f //设置文字显示放大倍率
        return resources.apply {
            // BaseApp.mSPUtil must be initialised before the first resource access, or the !!
            // throws.
            val currentLanguage = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
            if (TextUtils.isEmpty(currentLanguage)) {
                val locale = Locale.getDefault()
                val language = locale.language
                // With no saved choice, no locale is set, and the device language is recorded
                // instead; for example, a device set to French stores "fr".
                MyApp.currentLanguage = language
                updateConfiguration(configuration, displayMetrics) // 更新应用程序的默认语言
            } else {
                // "Traditional" selects Traditional Chinese and "rt" maps to Italian. An unlisted
                // key leaves the locale unset but is still stored in MyApp.currentLanguage.
                when (currentLanguage) {
                    "en" -> configuration.setLocale(Locale.US) //英语
                    "vi" -> configuration.setLocale(Locale("vi")) //越南语
                    "zh" -> configuration.setLocale(Locale.SIMPLIFIED_CHINESE) //简体
                    "Traditional" -> configuration.setLocale(Locale.TRADITIONAL_CHINESE) //繁体
                    "tr" -> configuration.setLocale(Locale("tr")) //土耳其语
                    "ru" -> configuration.setLocale(Locale("ru")) //俄罗斯语
                    "de" -> configuration.setLocale(Locale.GERMANY) //德国语
                    "in" -> configuration.setLocale(Locale("in")) //印尼语
                    "jp" -> configuration.setLocale(Locale.JAPAN) //日语
                    "fr" -> configuration.setLocale(Locale.FRANCE) //法语
                    "es" -> configuration.setLocale(Locale("es")) //西班牙语
                    "rt" -> configuration.setLocale(Locale.ITALIAN)
                    "th" -> configuration.setLocale(Locale("th")) //泰国语
                    else -> {}
                }
                MyApp.currentLanguage = currentLanguage
                // Changes the shared Resources object in place before the same object is returned.
                updateConfiguration(configuration, displayMetrics)
            }
        }
    }
}
