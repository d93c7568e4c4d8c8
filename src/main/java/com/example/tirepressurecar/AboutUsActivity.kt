/*
 * Shows an about screen with the installed package's version name, two rows that open
 * UserAgreement, and a hidden toggle. Tapping back or the title closes the screen. A long press on
 * the edition row flips isTest between 1 and 0 and posts the new value on EventBus with code 19.
 * getResources is overridden so every resource lookup fixes the font scale at 1.0, applies the
 * language saved under "LANGUAGE", and records that language in MyApp.currentLanguage.
 */
package com.example.tirepressurecar

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.module_core.BaseApp
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class AboutUsActivity : AppCompatActivity() {

    /**
     * Starts at 1, so the first long press posts 0, the second 1, and so on. The value is not
     * saved, so each new instance of the screen starts again at 1.
     */
    private var isTest=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us_layout)
        findViewById<ImageView>(R.id.ivFanHui).setOnClickListener{
           finish()
        }
        findViewById<TextView>(R.id.tvAboutUs).setOnClickListener{
           finish()
        }
        // getVersionName returns null when the package lookup fails, and the label then shows no
        // text.
        findViewById<TextView>(R.id.tvVersion).text=getVersionName(this);

        findViewById<LinearLayout>(R.id.layoutEdition).setOnLongClickListener {
            // The flip happens before the post, so the event carries the new state rather than the
            // old one.
            isTest = if (isTest==1) 0 else 1
            EventBus.getDefault().post(BleDeviceStateBean("","","", 19,isTest))
            // Returning true consumes the long press, so no ordinary click follows on the same
            // row.
            return@setOnLongClickListener true
        }

        findViewById<TextView>(R.id.tvPrivacyPolicy).setOnClickListener{//隐私协议
            var intent= Intent(this@AboutUsActivity,UserAgreement::class.java)
            // Both agreement rows open the same activity. Only the "type" extra differs: 0 here
            // and 1 for the user agreement row below.
            intent.putExtra("type", 0)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tvUserAgreement).setOnClickListener{//用户协议
            var intent= Intent(this@AboutUsActivity,UserAgreement::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
    }
    /**
     * Looks up this app's own package with flags 0. A NameNotFoundException is only printed, and
     * null is returned in that case.
     */
    private fun getVersionName(context: Context): String? {
        val packageManager: PackageManager = context.getPackageManager()
        var versionName: String? = null
        try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
            versionName=packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * This runs on every resource lookup, not once. Each call re-reads the saved language, builds
     * a fresh default Configuration and pushes it into the shared Resources with
     * updateConfiguration, so a changed preference applies on the next lookup.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        //字体缩放固定为1.0，不受系统字体大小影响
        config.fontScale = 1.0f
        // BaseApp.mSPUtil must be set before this activity first touches resources, because !!
        // throws on null.
        val savedLanguage = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        when (savedLanguage) {
            // With no saved choice, no locale is set on the fresh configuration. Only the system
            // language code is recorded, such as "fr" on a French device.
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
                // An unlisted saved value, for example "pt", is still copied into
                // MyApp.currentLanguage as it is, but no locale is applied.
                MyApp.currentLanguage=savedLanguage
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
        return res
    }
}
