/*
 * Lets the user pick one of four vehicle types, numbered 1 to 4. Preserve writes the choice to
 * Constant.modelType and to mSPUtil under "ModelSelect", then restarts the app from
 * SplashActivity. The radio listener holds the pending choice in modelType, and the restore step
 * at the end of onCreate checks the saved button, which sets modelType through the listener.
 * getResources applies the saved language and a fixed font scale on every resource lookup, and
 * updates MyApp.currentLanguage.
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

class ModelSelectActivity:AppCompatActivity() {
    /**
     * Pending type, starting from the type in use, so Preserve with no tap writes the current
     * value back unchanged.
     */
    private var modelType = Constant.modelType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_model_select_set)

        // Closes without saving; Constant.modelType and the saved value stay as they were.
        findViewById<ImageView>(R.id.ivFanHui).setOnClickListener {
            this.finish()
        }

        // Saves the chosen type, then restarts from SplashActivity with the task cleared, so
        // screens built for the old type are recreated.
        findViewById<Button>(R.id.btPreserve).setOnClickListener {
            Constant.modelType = modelType
            BaseApp.mSPUtil?.putInt("ModelSelect",Constant.modelType)
            // CLEAR_TASK with NEW_TASK finishes every activity in the task. If mSPUtil is null,
            // only the in-memory Constant.modelType changes before the restart.
            startActivity(Intent(this,SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        // A tap only chooses the type; Preserve makes it Constant.modelType and stores it, so
        // leaving with the back arrow changes nothing.
        findViewById<RadioGroup>(R.id.rgModelSelect).setOnCheckedChangeListener { group, checkedId ->

            when(checkedId){
                //汽车
               R.id.rbAutomobile->{
                   // The numbers are rbAutomobile 1, rbMotorcycle 2, rbTruck 3 and rbWheeledCar 4.
                   // The restore step below uses the same numbers, and the two must stay in step.
                   modelType = 1
                }
                //摩托车
                R.id.rbMotorcycle->{
                    modelType = 2
                }
                //卡车
                R.id.rbTruck->{
                    modelType = 3
                }
                //轮式车
                R.id.rbWheeledCar->{
                    modelType = 4
                }
            }

        }

        // With nothing stored, the current Constant.modelType is the default. A value outside 1 to
        // 4 checks no button. Setting isChecked fires the listener, which chooses the same
        // value.
        when(BaseApp.mSPUtil?.getInt("ModelSelect",Constant.modelType)){
            1-> {findViewById<RadioButton>(R.id.rbAutomobile).isChecked = true}
            2-> {findViewById<RadioButton>(R.id.rbMotorcycle).isChecked = true}
            3-> {findViewById<RadioButton>(R.id.rbTruck).isChecked = true}
            4-> {findViewById<RadioButton>(R.id.rbWheeledCar).isChecked = true}


        }
    }

    /**
     * Reads "LANGUAGE" on every call and forces a font scale of 1, so text on this screen keeps
     * one size whatever the system font setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // After setToDefaults only fontScale and, in each named branch, the locale are filled in.
        val config = Configuration()
        //不随设置改变
        config.setToDefaults()
        config.fontScale = 1f  //1f为标准字体，正常模式

        // Throws NullPointerException if BaseApp.mSPUtil is null. Any key not listed sets no
        // locale.
        when(val language = BaseApp.mSPUtil!!.getString("LANGUAGE","")){
            "", null->{
                // No locale is set here. The default locale only feeds MyApp.currentLanguage, e.g.
                // "es" on a Spanish-language device.
                val locale = Locale.getDefault()
                MyApp.currentLanguage = locale.language
                resources.updateConfiguration(config, resources.displayMetrics);
            }
            "en"->{
                // Each named branch records the saved key itself, e.g. "Traditional" for
                // Locale.TRADITIONAL_CHINESE.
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
                MyApp.currentLanguage = language
                resources.updateConfiguration(config,resources.displayMetrics)
            }

        }
        // Returns super's own Resources, already changed in place by updateConfiguration.
        return resources
    }


}
