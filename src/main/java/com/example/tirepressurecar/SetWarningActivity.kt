/*
 * Lets the user choose an alarm time in whole minutes, kept as a string under "ALARM_TIME" in
 * BaseApp.mSPUtil, and posts it on the default EventBus when saved. The on-screen text holds the
 * working value: each button click parses it back into time before changing it. getResources
 * forces a font scale of 1.0 and applies the saved "LANGUAGE" choice to every resource lookup in
 * this activity.
 */
package com.example.tirepressurecar

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.module_core.BaseApp
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class SetWarningActivity : AppCompatActivity() {
    // Alarm time in minutes
    private var time = 1

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_warning)
        findViewById<ImageView>(R.id.ivFanHui).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvTirePressure).setOnClickListener {
            finish()
        }
        // The value is stored as a string, so toInt throws NumberFormatException if something
        // non-numeric was saved under this key.
        val alarmTime = BaseApp.mSPUtil!!.getString("ALARM_TIME", "1")
        findViewById<TextView>(R.id.tvSetValueTime).text = alarmTime
        time = alarmTime.toInt()

        findViewById<ImageButton>(R.id.ibReduceTime).setOnClickListener {
            time = findViewById<TextView>(R.id.tvSetValueTime).text.toString().toInt()
            // The lower bound is 1. A decrease is saved at once, while an increase is saved only
            // by the save button.
            if (time > 1) {
                time--
                findViewById<TextView>(R.id.tvSetValueTime).text = time.toString()
                BaseApp.mSPUtil!!.putString("ALARM_TIME", time.toString())
            }
        }
        findViewById<ImageButton>(R.id.ibAddTime).setOnClickListener {
            time = findViewById<TextView>(R.id.tvSetValueTime).text.toString().toInt()
            // There is no upper bound here.
            time++
            findViewById<TextView>(R.id.tvSetValueTime).text = time.toString()
        }
        findViewById<Button>(R.id.btPreserve).setOnClickListener {
            BaseApp.mSPUtil!!.putString("ALARM_TIME", time.toString())
            // The event carries 18 and the time multiplied by 60, so 5 minutes is sent as 300. The
            // three empty strings fill the bean's first three arguments.
            EventBus.getDefault().post(
                BleDeviceStateBean(
                    "",
                    "",
                    "",
                    18, time * 60
                )
            )
        }

    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // A fresh default configuration replaces the current one, so the font scale is 1.0
        // whatever the system setting is.
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = 1.0f
        val savedLanguage = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        // With no saved choice, the default configuration is applied without setting a locale, and
        // MyApp.currentLanguage takes the system language code.
        if (TextUtils.isEmpty(savedLanguage)) {
            val locale = Locale.getDefault()
            val language = locale.language
            MyApp.currentLanguage = language
            res.updateConfiguration(config, res.displayMetrics)
        } else {
            // A code not listed leaves the locale unset, yet it is still stored in
            // MyApp.currentLanguage.
            when (savedLanguage) {
                "en" -> {
                    config.setLocale(Locale.US)
                }

                "zh" -> {
                    config.setLocale(Locale.SIMPLIFIED_CHINESE)
                }

                "ru" -> {
                    config.setLocale(Locale("ru"))
                }

                "jp" -> {
                    config.setLocale(Locale.JAPAN)
                }

                "tr" -> {
                    config.setLocale(Locale("tr"))
                }

                "th" -> {
                    config.setLocale(Locale("th"))
                }

                "de" -> {
                    config.setLocale(Locale.GERMANY)
                }

                "es" -> {
                    config.setLocale(Locale("es"))
                }


                "in" -> {
                    config.setLocale(Locale("in"))
                }

                "fr" -> {
                    config.setLocale(Locale.FRANCE)
                }

                "rt" -> {
                    config.setLocale(Locale.ITALIAN)
                }

                "vi" -> {
                    config.setLocale(Locale("vi"))
                }

                "Traditional" -> {
                    config.setLocale(Locale.TRADITIONAL_CHINESE)
                }
            }
            MyApp.currentLanguage = savedLanguage
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

}
