/*
 * Robolectric tests for the model-3 screen, the TruckActivity that startFromLauncher(3) opens,
 * with six wheel areas. Each test starts that screen, drives it through the TestRig helpers
 * (sensor bindings, clicks, virtual time) and then checks view text, colours, drawables, the
 * notification and the voice prompt. Unit preferences go into sp before the screen starts, so the
 * screen is expected to read them at start. RxJavaPlugins.reset after each test clears the RxJava
 * hooks that test set, so scheduler changes do not carry into the next one.
 */
package com.example.tirepressurecar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.tirepressurecar.TestRig.app
import com.example.tirepressurecar.TestRig.bindSensor
import com.example.tirepressurecar.TestRig.bindThroughPopUp
import com.example.tirepressurecar.TestRig.idle
import com.example.tirepressurecar.TestRig.notificationText
import com.example.tirepressurecar.TestRig.promptPlaying
import com.example.tirepressurecar.TestRig.seconds
import com.example.tirepressurecar.TestRig.sensorAddress
import com.example.tirepressurecar.TestRig.sp
import com.example.tirepressurecar.TestRig.unbindConfirmed
import com.example.tirepressurecar.TestRig.startFromLauncher
import com.example.tirepressurecar.TestRig.started
import com.example.tirepressurecar.TestRig.text
import com.example.tirepressurecar.TestRig.virtualClock
import com.example.tirepressurecar.TestRig.voicePrompts
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Model 3: six wheels fed by BLE sensors. */
@RunWith(RobolectricTestRunner::class)
class TruckScreenTest {
    @Before fun clock() = virtualClock()
    @After fun reset() = RxJavaPlugins.reset()

    /** Wheel area to the name its bar, tem, battery and mac views carry. */
    private val wheels = listOf(R.id.layoutLeftFront to "LeftFront", R.id.layoutRightFront to "RightFront",
        R.id.layoutLeftRear to "LeftRear", R.id.layoutRightRear to "RightRear",
        R.id.layoutLeftRearTwo to "LeftRearTwo", R.id.layoutRightRearTwo to "RightRearTwo")

    /**
     * getIdentifier returns 0 when no id of that name exists, so the tv<name>Bar/Tem/Battery/Mac
     * names built below must match the layout's ids exactly.
     */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    @Test
    fun sixWheelsShowReadings() {
        val screen = startFromLauncher(3).get()
        assertTrue(screen is TruckActivity)
        // Sensor i + 1 goes to the i-th area with rising values: i = 0 gives 210 (2.1 bar) and 20
        // ℃, i = 5 gives 260 (2.6 bar) and 25 ℃, so a reading shown on the wrong wheel fails.
        wheels.forEachIndexed { i, (area, name) ->
            bindSensor(screen, area, i + 1, bar100 = 210 + 10 * i, temp = 20 + i)
            assertEquals("2.${i + 1}\nbar", screen.text(id("tv${name}Bar")))
            assertEquals("${20 + i}℃", screen.text(id("tv${name}Tem")))
            assertEquals(screen.getString(R.string.textCoulombNormal), screen.text(id("tv${name}Battery")))
            // The expected text comes from the app's own DecimalUtils.interceptMsg, so this checks
            // which sensor's address lands in which area, not the format.
            assertEquals(DecimalUtils.interceptMsg(sensorAddress(i + 1)), screen.text(id("tv${name}Mac")))
        }
        // Reuses the timestamp stored under LastTimeTimeTruck, so any saved time passes; each
        // model has its own key.
        assertEquals("数据更新于:" + sp.getString("LastTimeTimeTruck", ""), screen.text(R.id.tvData))
    }

    @Test
    fun outOfRangeWheelAlarms() {
        voicePrompts()
        sp.putString("TIRE_PRESSURE_UNIT", "psi") // chosen on another model's screen
        sp.putString("FETAL_TEMPERATURE_UNIT", "℉") // its limit is then 158 ℉
        val screen = startFromLauncher(3).get()
        // An unbound wheel already shows the psi unit saved before start.
        assertEquals("0\npsi", screen.text(R.id.tvLeftFrontBar))
        // 450 is 4.5 bar, about 65.3 psi, and 80 ℃ is 80 × 9 / 5 + 32 = 176 ℉, above 158 ℉, so
        // both readings are expected out of range.
        bindSensor(screen, R.id.layoutRightRearTwo, 6, bar100 = 450, temp = 80)
        seconds(1)
        assertEquals(ContextCompat.getColor(app, R.color.color_F23E3E),
            screen.findViewById<TextView>(R.id.tvRightRearTwoBar).currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.color_F23E3E),
            screen.findViewById<TextView>(R.id.tvRightRearTwoTem).currentTextColor) // 176 ℉
        // An alarmed wheel switches both its tyre image and its area background to the _no
        // resources.
        assertEquals(R.mipmap.ico_right_rear_two_no,
            shadowOf(screen.findViewById<ImageView>(R.id.ivTyreRightRearTwo).drawable).createdFromResId)
        assertEquals(R.drawable.sp_left_wheel_no_bg,
            shadowOf(screen.findViewById<View>(R.id.layoutRightRearTwo).background).createdFromResId)
        // For RightRearTwo, the sixth area in wheels, the wheel number in the notification is 5.
        assertEquals(screen.getString(R.string.textTyre) + 5 + screen.getString(R.string.textAbnormal), notificationText())
        // Both readings are over their limits, and the prompt expected is the pressure one.
        assertEquals("abnormal_tire_pressure_e.mp3", promptPlaying())

        // the high limit raised above the reading (65.3 psi) and saved re-rates it, past the unbound wheels
        screen.findViewById<View>(R.id.btSetting).performClick()
        val settings = started(screen, SettingsPageActivity::class.java)
        settings.findViewById<View>(R.id.tirePressureLayout).performClick()
        val limits = started(settings, TirePressureWarningActivity::class.java)
        // Six clicks must lift the high limit past 65.3 psi; a new start value or step for the
        // limit needs a new count here.
        repeat(6) { limits.findViewById<View>(R.id.ibAddH).performClick() }
        limits.findViewById<View>(R.id.btPreserve).performClick()
        idle()
        assertEquals(ContextCompat.getColor(app, R.color.color_white),
            screen.findViewById<TextView>(R.id.tvRightRearTwoBar).currentTextColor)
    }

    @Test
    fun longPressBindsAndUnbinds() {
        val screen = startFromLauncher(3).get()
        bindThroughPopUp(screen, R.id.layoutLeftRear, 3)
        assertEquals(DecimalUtils.interceptMsg(sensorAddress(3)), screen.text(R.id.tvLeftRearMac))
        bindSensor(screen, R.id.layoutRightRear, 3) // the left rear's sensor: the right rear stays free
        assertEquals("", screen.text(R.id.tvRightRearMac))

        // Unbinding goes through the confirmation step; after it the MAC view is expected empty.
        unbindConfirmed(screen, R.id.layoutLeftRear)
        assertEquals("", screen.text(R.id.tvLeftRearMac))
    }

    @Test
    fun settingsButtonOpensSettings() {
        val screen = startFromLauncher(3).get()
        screen.findViewById<View>(R.id.btSetting).performClick()
        started(screen, SettingsPageActivity::class.java)
    }
}
