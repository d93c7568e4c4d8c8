/*
 * Shows the static user guide layout, which the back image closes. Every resource lookup is forced
 * to use a font scale of 1.0 and the language saved under the "LANGUAGE" preference, the same
 * logic the other screens in this package use.
 */
package com.example.tirepressurecar

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.example.module_core.BaseApp
import java.util.Locale

class UserGuideActivity:AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_user_guide)
		findViewById<ImageView>(R.id.ivFanHui).setOnClickListener {
			finish()
		}
	}

	override fun getResources(): Resources {
		val resources = super.getResources()
		val configuration = Configuration()
		configuration.setToDefaults()
		configuration.fontScale = 1.0f //字体大小不随系统改变
		// mSPUtil must be set before this activity reads resources, or the non-null assertion
		// throws.
		val savedLanguage = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
		// With no saved language, only the font scale changes and currentLanguage takes the device
		// code, for example "fr" on a French device.
		if (TextUtils.isEmpty(savedLanguage)) {
			val locale = Locale.getDefault()
			val s = locale.language
			MyApp.currentLanguage = s
			resources.updateConfiguration(configuration, resources.displayMetrics)
		} else {
			// An unmatched key leaves the default locale in place but is still stored as
			// currentLanguage.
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
				"zh"->{
					//简中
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
}
