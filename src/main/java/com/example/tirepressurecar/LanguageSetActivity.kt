/*
 * Lets the user pick an app language, saves its key under "LANGUAGE" in BaseApp.mSPUtil, and
 * restarts the app from SplashActivity so the new language takes effect. onCreate links the radio
 * group to the pending key in languageMsg, then checks the button for the saved key. Only Preserve
 * writes the key. getResources reads the same saved key on every call to set the locale and a
 * fixed font scale, and records the key in MyApp.currentLanguage. The key strings appear in the
 * listener, the restore step and getResources, so a new language must be added in all three
 * places.
 */
package com.example.tirepressurecar

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.example.module_core.BaseApp
import java.util.Locale

class LanguageSetActivity:AppCompatActivity() {

    /**
     * Key of the language chosen on screen but not yet saved. "" means follow the system, and is
     * what gets saved if nothing was stored and no button is tapped.
     */
    private var languageMsg  = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_set)

        // Leaves without writing anything, so choices made on this screen are dropped.
        findViewById<ImageView>(R.id.ivFanHui).setOnClickListener {
            this.finish()
        }

        // If mSPUtil is null, the ?. skips the save but the restart still runs.
        findViewById<Button>(R.id.btPreserve).setOnClickListener {
            BaseApp.mSPUtil?.putString("LANGUAGE",languageMsg)
            startActivity(Intent(this,SplashActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK finishes every activity in the task, this one included,
                // so each screen is rebuilt and its resources are read with the new key.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        // Maps each button to the key saved under "LANGUAGE". A checked id not listed here leaves
        // languageMsg unchanged. For example, rbChinese gives "zh", which getResources turns into
        // Locale.SIMPLIFIED_CHINESE.
        findViewById<RadioGroup>(R.id.rgLanguage).setOnCheckedChangeListener { group, checkedId ->

            when(checkedId){
                //跟随系统
                R.id.rbFollowSystem->{
                    languageMsg = ""
                }
                //英语
                R.id.rbEnglish->{
                    languageMsg = "en"
                }
                //中文
                R.id.rbChinese->{
                    languageMsg = "zh"
                }
                //西班牙语
                R.id.rbEspañol->{
                    languageMsg = "es"
                }
                //法语
                R.id.rbFrançais->{
                    languageMsg = "fr"
                }
                //德语
                R.id.rbDeutsch->{
                    languageMsg = "de"
                }
                //意大利语
                R.id.rbItaliano->{
                    languageMsg = "rt"
                }
                //俄语
                R.id.rbEYu->{
                    languageMsg = "ru"
                }
                //印度尼西亚语
                R.id.rbBahasaIndonesia->{
                    languageMsg = "in"
                }
                //日语
                R.id.rbRiYu->{
                    languageMsg = "jp"
                }
                //越南语
                R.id.rbYueNan->{
                    languageMsg = "vi"
                }
                //泰语
                R.id.rbTaiYu->{
                    languageMsg = "th"
                }
                //土耳其语
                R.id.rbTuRq->{
                    languageMsg = "tr"
                }
                //繁体中文
                R.id.rbTraditional->{
                    languageMsg = "Traditional"
                }

            }

        }

        // A null result, as when mSPUtil is null, is treated like "" and checks follow-system.
        // Setting isChecked also fires the listener above, so the explicit assignments repeat what
        // it sets. A saved key not listed here checks no button and leaves languageMsg at "", so
        // saving without a tap resets the choice to follow-system.
        when(BaseApp.mSPUtil?.getString("LANGUAGE","")){
            "", null->{findViewById<RadioButton>(R.id.rbFollowSystem).isChecked = true}
            "en"->{findViewById<RadioButton>(R.id.rbEnglish).isChecked = true
                languageMsg = "en"
            }
            "zh"->{findViewById<RadioButton>(R.id.rbChinese).isChecked = true
                languageMsg = "zh"}
            "es"->{  findViewById<RadioButton>(R.id.rbEspañol).isChecked = true
                languageMsg = "es" }
            "fr"->{  findViewById<RadioButton>(R.id.rbFrançais).isChecked = true
                languageMsg = "fr" }
            "de"->{  findViewById<RadioButton>(R.id.rbDeutsch).isChecked = true
                languageMsg = "de" }
            "rt"->{   findViewById<RadioButton>(R.id.rbItaliano).isChecked = true
                languageMsg = "rt" }
            "ru"->{   findViewById<RadioButton>(R.id.rbEYu).isChecked = true
                languageMsg = "ru" }
            "in"->{   findViewById<RadioButton>(R.id.rbBahasaIndonesia).isChecked = true
                languageMsg = "in" }
            "jp"->{   findViewById<RadioButton>(R.id.rbRiYu).isChecked = true
                languageMsg = "jp" }
            "vi"->{    findViewById<RadioButton>(R.id.rbYueNan).isChecked = true
                languageMsg = "vi"}
            "th"->{   findViewById<RadioButton>(R.id.rbTaiYu).isChecked = true
                languageMsg = "th" }
            "tr"->{    findViewById<RadioButton>(R.id.rbTuRq).isChecked = true
                languageMsg = "tr" }
            "Traditional"->{    findViewById<RadioButton>(R.id.rbTraditional).isChecked = true
                languageMsg = "Traditional" }

        }
    }

    /**
     * Overridden so every resource lookup in this activity uses the saved language and a font
     * scale of 1, whatever the system font size. Preferences are read on every call. mSPUtil!!
     * throws NullPointerException if BaseApp.mSPUtil is still null.
     */
    override fun getResources(): Resources {
        // The Resources object from super is changed in place by updateConfiguration and then
        // returned.
        val resources = super.getResources()
        val config = Configuration()
        //不随设置改变
        config.setToDefaults()
        config.fontScale = 1f  //1f为标准字体，正常模式

        when(val language = BaseApp.mSPUtil!!.getString("LANGUAGE","")){
            "", null->{
                // No locale is set here. The device default is read only to record its language,
                // e.g. "fr" on a French-language device.
                val locale = Locale.getDefault()
                MyApp.currentLanguage = locale.language
                resources.updateConfiguration(config, resources.displayMetrics);
            }
            "en"->{
                // Each named branch records the saved key itself, not the Locale's code, e.g.
                // "Traditional" for Locale.TRADITIONAL_CHINESE.
                config.setLocale(Locale.US)
                MyApp.currentLanguage = "en"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "zh"->{
                config.setLocale(Locale.SIMPLIFIED_CHINESE)
                MyApp.currentLanguage = "zh"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "es"->{
                config.setLocale(Locale("es"))
                MyApp.currentLanguage = "es"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "fr"->{
                config.setLocale(Locale.FRANCE)
                MyApp.currentLanguage = "fr"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "de"->{
                config.setLocale(Locale.GERMANY)
                MyApp.currentLanguage = "de"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "rt"->{
                config.setLocale(Locale.ITALIAN)
                MyApp.currentLanguage = "rt"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "ru"->{
                config.setLocale(Locale("ru"))
                MyApp.currentLanguage = "ru"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "in"->{
                config.setLocale(Locale("in"))
                MyApp.currentLanguage = "in"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "jp"->{
                config.setLocale(Locale.JAPAN)
                MyApp.currentLanguage = "jp"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "vi"->{
                config.setLocale(Locale("vi"))
                MyApp.currentLanguage = "vi"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "th"->{
                config.setLocale(Locale("th"))
                MyApp.currentLanguage = "th"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "tr"->{
                config.setLocale(Locale("tr"))
                MyApp.currentLanguage = "tr"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            "Traditional"->{
                config.setLocale(Locale.TRADITIONAL_CHINESE)
                MyApp.currentLanguage = "Traditional"
                resources.updateConfiguration(config,resources.displayMetrics)
            }
            else->{
                // An unrecognised key is still recorded, with no locale set on config.
                MyApp.currentLanguage = language
                resources.updateConfiguration(config,resources.displayMetrics)
            }

        }
        return resources
    }

}
