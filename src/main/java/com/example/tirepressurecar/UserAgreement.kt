/*
 * Shows one of two bundled text assets in a scrollable view, chosen by the "type" extra: 0 gives
 * the privacy policy and any other value gives the user agreement. The chosen asset is read into a
 * single string and shown under a matching title. getResources is overridden so each lookup uses a
 * fixed font scale and the language saved under "LANGUAGE". It also stores that language in
 * MyApp.currentLanguage.
 */
package com.example.tirepressurecar

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.module_core.BaseApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.util.Locale

class UserAgreement:AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_user_agreement)

		findViewById<ImageView>(R.id.ivFanHui).setOnClickListener {
			finish()
		}

		// Lets a long text be scrolled by touch inside the TextView.
		findViewById<TextView>(R.id.tvMsg).movementMethod = ScrollingMovementMethod.getInstance() //设置手动滚动


		val extras = intent.extras
		// A missing extras bundle or a missing key both yield 0, so the privacy policy is the
		// default.
		val type = extras?.getInt("type") ?: 0
		if (type == 0) {
			//隐私政策
			findViewById<TextView>(R.id.tvAboutUs).text = getString(R.string.textPrivacyPolicy)
			try {
				val stream = assets.open("yinsi.txt")
				findViewById<TextView>(R.id.tvMsg).text = getString(stream)
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}else{
			//用户协议
			findViewById<TextView>(R.id.tvAboutUs).text = getString(R.string.textUserAgreement)
			try {
				val stream = assets.open("yonghu.txt")
				findViewById<TextView>(R.id.tvMsg).text = getString(stream)
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}

	}
	/**
	 * Decodes the stream as UTF-8 and rejoins its lines with a newline after each one, so "a\nb"
	 * becomes "a\nb\n". A read error returns whatever was gathered up to that point.
	 */
	private fun getString(inputStream: InputStream): String {
		var inputStreamReader: InputStreamReader? = null
		try {
			inputStreamReader = InputStreamReader(inputStream, "UTF-8")
		} catch (e: UnsupportedEncodingException) {
			e.printStackTrace()
		}
		val reader = BufferedReader(inputStreamReader)
		var line: String?
		val result = StringBuffer("")
		try {
			while (reader.readLine().also { line = it } != null) {
				result.append(line)
				result.append("\n")
			}
			reader.close()
		} catch (e: IOException) {
			e.printStackTrace()
		}
		return result.toString()
	}

	/**
	 * Builds a fresh configuration from defaults on every call and applies it to the Resources it
	 * returns. As a side effect, it records the language in MyApp.currentLanguage.
	 */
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
			// Keys not matched here keep the default locale but are still stored in
			// currentLanguage. Note that "rt" selects Italian.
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
