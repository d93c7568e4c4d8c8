/*
 * Lets the user pick a value on a SeekBar and send it to the device over EventBus. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, and replies arrive through
 * updateNoticeMsg on the main thread. The startup request and the save only post while
 * MyApp.isConnectBle is true. getResources is overridden to apply the saved language and a fixed
 * font scale on every resource lookup.
 */
package com.example.tirepressurecar

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.module_core.BaseApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * Sets the speed ratio with a SeekBar. Saving posts code 4. Opening the screen asks for the
 * current value with code 6, and a reply whose byte 4 is 0x11 moves the bar.
 */
class AdjustingSpeedActivity : AppCompatActivity() {
    /**
     * Mirrors the SeekBar position. It starts at 0, so saving before any move or device reply
     * posts 0.
     */
    private var speedRatio=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adjusting_speed)
        // Registration comes before initView so that the subscriber is already in place when the
        // code 6 request goes out.
        EventBus.getDefault().register(this)
        initView()
    }
    private fun initView(){

        findViewById<ImageView>(R.id.ivFanHui).setOnClickListener{//返回按钮
            finish()
        }
        findViewById<TextView>(R.id.tvSettings).setOnClickListener{//设置
            finish()
        }

        findViewById<Button>(R.id.btPreserve).setOnClickListener{//保存
            // Without a connection nothing is posted; only a prompt to connect is shown.
            if (MyApp.isConnectBle){
                EventBus.getDefault().post(BleDeviceStateBean("","","",
                    4,speedRatio))
                // The success toast appears right after posting and does not wait for any reply
                // from the device.
                Toast.makeText(this,getString(R.string.textSaveSuccess),Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this,getString(R.string.textConnectingDevices),Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<SeekBar>(R.id.sbFixedBrightness).setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Also runs when progress is set in code (fromUser false), so a value from the
                // device updates speedRatio too.
                speedRatio=progress
                findViewById<TextView>(R.id.tvFixedBrightnessMsg).text=progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // The current value is requested only when connected. Otherwise the bar keeps the progress
        // set by the layout.
        if (MyApp.isConnectBle){
            EventBus.getDefault().post(BleDeviceStateBean("","","",
                6,0))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNoticeMsg(data: EventBluetoothDataMessage) {
        // A size above 5 guarantees that cmd[5] exists. Shorter messages are dropped without any
        // effect.
        if (data.cmd.size>5){
            when(data.cmd[4]){
                0x11.toByte()->{
                    // toInt on a Byte keeps the sign, so a byte of 0xC8 becomes -56, not 200. The
                    // SeekBar then clamps that value into its own range.
                    findViewById<SeekBar>(R.id.sbFixedBrightness).progress=data.cmd[5].toInt()
                }
            }
        }
    }

    /**
     * Every call re-reads "LANGUAGE" and rewrites the configuration of the shared Resources. The
     * font scale is forced to 1.0 whatever the system setting is.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        //字体缩放固定为1.0，不受系统字体大小影响
        config.fontScale = 1.0f
        // The !! throws if BaseApp.mSPUtil has not been set before the first resource lookup.
        val savedLanguage = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        when (savedLanguage) {
            // For an empty or missing preference, the device's language code is stored in
            // MyApp.currentLanguage and no locale is set on the configuration.
            null, "" -> {//跟随系统
                val locale = Locale.getDefault()
                val language = locale.language
                MyApp.currentLanguage=language
                res.updateConfiguration(config, res.displayMetrics)
            }

            "zh"->{//中文
                config.setLocale(Locale.SIMPLIFIED_CHINESE)
                MyApp.currentLanguage="zh"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "Traditional"->{//中文繁体
                config.setLocale(Locale.TRADITIONAL_CHINESE)
                MyApp.currentLanguage="Traditional"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "en"->{//英语
                config.setLocale(Locale.US)
                MyApp.currentLanguage="en"
                res.updateConfiguration(config, res.displayMetrics)
            }
            "ru"->{//俄语
                config.setLocale(Locale("ru"))
                MyApp.currentLanguage="ru"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "fr"->{//法语
                config.setLocale(Locale.FRANCE)
                MyApp.currentLanguage="fr"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "th"->{//泰语
                config.setLocale(Locale("th"))
                MyApp.currentLanguage="th"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "es"->{//西班牙语
                config.setLocale(Locale("es"))
                MyApp.currentLanguage="es"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "jp"->{//日语
                config.setLocale(Locale.JAPAN)
                MyApp.currentLanguage="jp"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "de"->{//德语
                config.setLocale(Locale.GERMANY)
                MyApp.currentLanguage="de"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "tr"->{//土耳其
                config.setLocale(Locale("tr"))
                MyApp.currentLanguage="tr"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "in"->{//印尼语
                config.setLocale(Locale("in"))
                MyApp.currentLanguage="in"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "vi"->{//越南语
                config.setLocale(Locale("vi"))
                MyApp.currentLanguage="vi"
                res.updateConfiguration(config, res.displayMetrics)
            }

            "rt"->{//意大利语
                config.setLocale(Locale.ITALIAN)
                MyApp.currentLanguage="rt"
                res.updateConfiguration(config, res.displayMetrics)
            }

            else->{//其他语言，不设置区域
                // Any other saved string is stored in MyApp.currentLanguage as it is, and the
                // configuration keeps its defaults apart from the font scale.
                MyApp.currentLanguage=savedLanguage
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res
    }
    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onCreate. Without it, EventBus would keep a
        // reference to the destroyed activity and keep delivering messages to it.
        EventBus.getDefault().unregister(this)
    }
}
