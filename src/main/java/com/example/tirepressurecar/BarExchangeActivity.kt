/*
 * Lists six swap options in a RecyclerView and sends the chosen one to the device. The adapter
 * reports a row position through barExchangeItemCallback, which stores it in exchangeIndex and
 * shows the matching large image. Tapping tvStar then posts that index on EventBus with code 17.
 * The screen only posts events and never registers for replies, so nothing here confirms that the
 * command took effect. getResources is overridden to fix the font scale at 1.0 and apply the saved
 * language on every lookup.
 */
package com.example.tirepressurecar

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_core.BaseApp
import com.example.module_core.network.converter.RxScheduler
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Locale
import kotlin.properties.Delegates

class BarExchangeActivity : AppCompatActivity(),BarExchangeItemListener {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initRecyclerView
     * assigns it. initRecyclerView must therefore run before anything uses the adapter.
     */
    private var adapter by Delegates.notNull<BarExchangeAdapter>()
    /**
     * Starts at 0, the same row that getBarExchangeList builds with true. Pressing start without
     * tapping any row therefore sends 0.
     */
    private var exchangeIndex=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bar_exchange_layout)
        val exchangeRecyclerView=findViewById<RecyclerView>(R.id.exchangeRecyclerView)
        initRecyclerView(exchangeRecyclerView)

        findViewById<RelativeLayout>(R.id.tvSetting).setOnClickListener{
            finish()
        }

        findViewById<TextView>(R.id.tvStar).setOnClickListener{//启动按钮
            // The post runs inside RxScheduler.avoidContinuousClick, called with the tvStar view
            // and 2, not straight from the click listener. exchangeIndex is read when the block
            // runs, so it carries the last position reported.
            RxScheduler.avoidContinuousClick(findViewById<TextView>(R.id.tvStar),2){
                EventBus.getDefault().post(BleDeviceStateBean("","","",
                    17,exchangeIndex))
            }
        }
    }

    private fun initRecyclerView(exchangeRecyclerView: RecyclerView){
        // The list order defines the position sent back by the adapter. That index is both the code
        // 17 value and the image choice in barExchangeItemCallback, so reordering changes both.
        adapter = BarExchangeAdapter(getBarExchangeList())
        adapter.setItemListener(this)
        exchangeRecyclerView.layoutManager= LinearLayoutManager(this)
        exchangeRecyclerView.adapter=adapter
    }

    /**
     * Builds new rows on each call. The labels come from getString, which goes through the
     * overridden getResources, so they follow the saved language.
     */
    private fun getBarExchangeList():ArrayList<BarExchangeBean>{
        val list= arrayListOf<BarExchangeBean>()
        // Only this first entry passes true; the other five pass false.
        list.add(BarExchangeBean(R.mipmap.ico_hf1_img,getString(R.string.swapLeftAndRightFrontTwo),true))
        list.add(BarExchangeBean(R.mipmap.ico_hf2_img,getString(R.string.swapLeftFrontAndLeftRearTwo),false))
        list.add(BarExchangeBean(R.mipmap.ico_hf3_img,getString(R.string.swapLeftFrontAndRightRearTwo),false))
        list.add(BarExchangeBean(R.mipmap.ico_hf4_img,getString(R.string.swapRightFrontAndLeftRearTwo),false))
        list.add(BarExchangeBean(R.mipmap.ico_hf5_img,getString(R.string.swapRightFrontAndRightRear),false))
        list.add(BarExchangeBean(R.mipmap.ico_hf6_img,getString(R.string.swapLeftAndRightRear),false))
        return list
    }

    /**
     * For example, position 3 sets exchangeIndex to 3 and shows ico_jh_lun4, and a later start tap
     * posts 17 with 3. A position outside 0..5 is still stored but leaves the image unchanged.
     */
    override fun barExchangeItemCallback(position: Int) {
        exchangeIndex=position
        when(position){
            0 ->{
                findViewById<ImageView>(R.id.exchangeImgBg).setImageResource(R.mipmap.ico_jh_lun1)
            }

            1 ->{
                findViewById<ImageView>(R.id.exchangeImgBg).setImageResource(R.mipmap.ico_jh_lun2)
            }

            2 ->{
                findViewById<ImageView>(R.id.exchangeImgBg).setImageResource(R.mipmap.ico_jh_lun3)
            }

            3 ->{
                findViewById<ImageView>(R.id.exchangeImgBg).setImageResource(R.mipmap.ico_jh_lun4)
            }

            4 ->{
                findViewById<ImageView>(R.id.exchangeImgBg).setImageResource(R.mipmap.ico_jh_lun5)
            }

            5 ->{
                findViewById<ImageView>(R.id.exchangeImgBg).setImageResource(R.mipmap.ico_jh_lun6)
            }
        }
    }

    /**
     * Runs on every resource lookup. Each call rebuilds a default Configuration with font scale
     * 1.0 and applies it to the shared Resources, so a change to the saved language takes effect
     * on the next call.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        //字体缩放固定为1.0，不受系统字体大小影响
        config.fontScale = 1.0f
        // The !! throws if BaseApp.mSPUtil is still null when this screen first loads a resource.
        val savedLanguage = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        when (savedLanguage) {
            // With nothing saved, only the device language code is recorded, and no locale is set.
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
                // An unlisted code is recorded as it is, without setting any locale.
                MyApp.currentLanguage=savedLanguage
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res
    }
}
