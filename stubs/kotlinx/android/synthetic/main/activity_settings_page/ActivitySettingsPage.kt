// Stands in for the kotlin-android-extensions synthetic view accessors of layout activity_settings_page
// (the plugin is gone since Kotlin 1.8): each view the activity uses, found on the Activity by its R.id.
package kotlinx.android.synthetic.main.activity_settings_page

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView

import com.example.tirepressurecar.R

/**
 * Each getter calls findViewById on every access, with no cache, while the
 * kotlin-android-extensions accessors keep the views found on an Activity in a per-Activity cache.
 */
val Activity.aboutLayout: LinearLayout get() = findViewById(R.id.aboutLayout)
val Activity.adjustingSpeedRatioLayout: LinearLayout get() = findViewById(R.id.adjustingSpeedRatioLayout)
val Activity.backendLocatingSwitch: Switch get() = findViewById(R.id.backendLocatingSwitch)
val Activity.bleLayout: LinearLayout get() = findViewById(R.id.bleLayout)
val Activity.brightnessLayout: LinearLayout get() = findViewById(R.id.brightnessLayout)
val Activity.explainLayout: LinearLayout get() = findViewById(R.id.explainLayout)
val Activity.floatingWindowSwitch: Switch get() = findViewById(R.id.floatingWindowSwitch)
val Activity.ivTpsImg: ImageView get() = findViewById(R.id.ivTpsImg)
val Activity.languageLayout: LinearLayout get() = findViewById(R.id.languageLayout)
val Activity.layoutBackendLocating: LinearLayout get() = findViewById(R.id.layoutBackendLocating)
val Activity.layoutBleMac: LinearLayout get() = findViewById(R.id.layoutBleMac)
val Activity.layoutFactorySettings: LinearLayout get() = findViewById(R.id.layoutFactorySettings)
val Activity.layoutGetTimeQ: LinearLayout get() = findViewById(R.id.layoutGetTimeQ)
val Activity.macSwitch: Switch get() = findViewById(R.id.macSwitch)
val Activity.modelSelectionLayout: LinearLayout get() = findViewById(R.id.modelSelectionLayout)
val Activity.openDataSwitch: Switch get() = findViewById(R.id.openDataSwitch)
val Activity.rbItmLeftSetBar: RadioButton get() = findViewById(R.id.rbItmLeftSetBar)
val Activity.rbItmLeftSetTem: RadioButton get() = findViewById(R.id.rbItmLeftSetTem)
val Activity.rbItmRightSetBar: RadioButton get() = findViewById(R.id.rbItmRightSetBar)
val Activity.rbItmRightSetTem: RadioButton get() = findViewById(R.id.rbItmRightSetTem)
val Activity.rgItmSetBar: RadioGroup get() = findViewById(R.id.rgItmSetBar)
val Activity.rgItmSetTem: RadioGroup get() = findViewById(R.id.rgItmSetTem)
val Activity.tirePressureExchangeLayout: TextView get() = findViewById(R.id.tirePressureExchangeLayout)
val Activity.tirePressureLayout: TextView get() = findViewById(R.id.tirePressureLayout)
val Activity.tvSetTirePressureWarning: TextView get() = findViewById(R.id.tvSetTirePressureWarning)
val Activity.tvSettings: ImageView get() = findViewById(R.id.tvSettings)
val Activity.tvTirePressureBinding: TextView get() = findViewById(R.id.tvTirePressureBinding)
val Activity.tvTirePressurePosition: TextView get() = findViewById(R.id.tvTirePressurePosition)
val Activity.tvTpsMsg: TextView get() = findViewById(R.id.tvTpsMsg)
val Activity.useFeedbackLayout: LinearLayout get() = findViewById(R.id.useFeedbackLayout)
val Activity.vehicleSpeedLimitLayout: LinearLayout get() = findViewById(R.id.vehicleSpeedLimitLayout)
val Activity.view1: View get() = findViewById(R.id.view1)
val Activity.view11: View get() = findViewById(R.id.view11)
val Activity.view4: View get() = findViewById(R.id.view4)
val Activity.view5: View get() = findViewById(R.id.view5)
val Activity.view6: View get() = findViewById(R.id.view6)
val Activity.view7: View get() = findViewById(R.id.view7)
val Activity.voiceSwitch: Switch get() = findViewById(R.id.voiceSwitch)
