/*
 * Checks SettingsPageActivity opened from a running MotorcycleActivity: each row opens its screen,
 * the tire pressure group folds, and each switch writes its preference and changes the screen
 * behind the page. openSettings starts model 2, keeps that activity in screen and taps btSetting,
 * so tests can check both the page and the screen it came from; tests needing another start set
 * screen themselves first. tap asserts that the view is shown before clicking and idles
 * afterwards, so clicking a hidden row fails instead of passing unnoticed. moto reads the running
 * screen's mViewModel field by reflection to check the visibility values it holds.
 */
package com.example.tirepressurecar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.tirepressurecar.TestRig.advertise
import com.example.tirepressurecar.TestRig.app
import com.example.tirepressurecar.TestRig.bindSensor
import com.example.tirepressurecar.TestRig.promptPlaying
import com.example.tirepressurecar.TestRig.seconds
import com.example.tirepressurecar.TestRig.sensorRecord
import com.example.tirepressurecar.TestRig.sp
import com.example.tirepressurecar.TestRig.text
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers

/** The settings page, opened from the running motorcycle screen (the default model). */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    @Before fun clock() = TestRig.virtualClock()
    @After fun reset() = RxJavaPlugins.reset()

    /**
     * This is set by openSettings or by a test itself. Reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: Activity

    private fun openSettings(): SettingsPageActivity {
        screen = TestRig.startFromLauncher(2).get()
        screen.findViewById<View>(R.id.btSetting).performClick()
        return TestRig.started(screen, SettingsPageActivity::class.java)
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).also { assertTrue(it.isShown) }.performClick().also { TestRig.idle() }

    /**
     * This is a getter, so it reads the view model of whichever screen is current at the time of
     * the call.
     */
    private val moto get() = ReflectionHelpers.getField<MotorcycleMode>(screen, "mViewModel")

    @Test
    fun everyRowOpensItsScreen() {
        val settings = openSettings()
        // tvSetTirePressureWarning is a text view inside the tire pressure group, yet it opens
        // SetWarningActivity like the layout rows do.
        mapOf(R.id.bleLayout to BleDeviceActivity::class.java, R.id.aboutLayout to AboutUsActivity::class.java,
            R.id.tirePressureLayout to TirePressureWarningActivity::class.java, R.id.brightnessLayout to BrightnessMsgActivity::class.java,
            R.id.vehicleSpeedLimitLayout to VehicleSpeedLimitActivity::class.java, R.id.languageLayout to LanguageSetActivity::class.java,
            R.id.adjustingSpeedRatioLayout to AdjustingSpeedActivity::class.java, R.id.modelSelectionLayout to ModelSelectActivity::class.java,
            R.id.tirePressureExchangeLayout to BarExchangeActivity::class.java, R.id.tvSetTirePressureWarning to SetWarningActivity::class.java,
            R.id.explainLayout to UserGuideActivity::class.java,
        ).forEach { (row, type) ->
            settings.tap(row)
            // started is always asked about settings, so each row is checked against the intent
            // the settings page fired, not one fired by the previous screen.
            TestRig.started(settings, type)
        }
        // The feedback row opens a FeedbackDialog instead of an activity, and tapping tvSettings
        // finishes the page.
        settings.tap(R.id.useFeedbackLayout)
        assertTrue(ShadowDialog.getLatestDialog().let { it is FeedbackDialog && it.isShowing })
        settings.tap(R.id.tvSettings)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun tirePressureGroupFoldsAndUnfolds() {
        val settings = openSettings()
        // These five views make up the group. tvTirePressurePosition sits outside it and stays
        // hidden in both states.
        val group = listOf(R.id.tirePressureLayout, R.id.tvTirePressureBinding, R.id.rgItmSetBar,
            R.id.tvSetTirePressureWarning, R.id.rgItmSetTem).map { settings.findViewById<View>(it) }
        assertTrue(group.all { it.isShown })
        // One header view folds the group and the other unfolds it; all five views hide and show
        // together.
        settings.tap(R.id.tvTpsMsg)
        assertTrue(group.none { it.isShown })
        settings.tap(R.id.ivTpsImg)
        assertTrue(group.all { it.isShown })
        assertFalse(settings.findViewById<View>(R.id.tvTirePressurePosition).isShown)
    }

    @Test
    fun soundSwitchStoresPromptSoundAndSilencesPrompts() {
        // The voice switch starts checked, so PROMPT_SOUND is on by default.
        TestRig.voicePrompts()
        val settings = openSettings()
        bindSensor(screen, R.id.layoutFrontWheel, 1, bar100 = 250)
        assertTrue(settings.findViewById<Switch>(R.id.voiceSwitch).isChecked)
        // Unchecking stores PROMPT_SOUND false. The value 450 hundredths, 4.5 bar, is over the 4.0
        // limit, so the wheel still turns red, but after three seconds no prompt is playing.
        settings.tap(R.id.voiceSwitch)
        assertFalse(sp.getBoolean("PROMPT_SOUND", true))
        advertise(sensorRecord(1, 450, 25)) // above the 4.0 bar threshold
        seconds(3)
        assertEquals(ContextCompat.getColor(app, R.color.color_F23E3E), screen.findViewById<TextView>(R.id.tvFrontWheelBar).currentTextColor)
        assertNull(promptPlaying())

        settings.tap(R.id.voiceSwitch)
        assertTrue(sp.getBoolean("PROMPT_SOUND", false))
        // A normal reading comes between the two high ones, so the wheel is back to normal before
        // the new alarm, which now plays its prompt.
        advertise(sensorRecord(1, 250, 25))
        seconds(1)
        advertise(sensorRecord(1, 450, 25))
        seconds(2)
        assertEquals("abnormal_tire_pressure_e.mp3", promptPlaying())
    }

    @Test
    fun macDataTimeAndFloatingWindowSwitchesReachTheRunningScreen() {
        val settings = openSettings()
        // ShadowWindowManagerImpl lists the views added through the WindowManager, so floating()
        // is true while any added view contains layoutFloat.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        fun floating() = windows.views.any { it.findViewById<View>(R.id.layoutFloat) != null }

        // Each getInt is passed the opposite of the value expected as its default, so the check
        // fails if the switch wrote nothing.
        settings.tap(R.id.macSwitch)
        assertEquals(1, sp.getInt("showMac", 0))
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.tvFrontWheelMac).visibility)
        settings.tap(R.id.macSwitch)
        assertEquals(0, sp.getInt("showMac", 1))
        assertTrue(screen.findViewById<View>(R.id.tvFrontWheelMac).isShown)

        // openDataSwitch changes only the view model's tvFrontWheelMacTimeView value, to VISIBLE
        // and then back to GONE, which is why the test reads it through moto.
        settings.tap(R.id.openDataSwitch)
        assertEquals(View.VISIBLE, moto.tvFrontWheelMacTimeView.get())
        settings.tap(R.id.openDataSwitch)
        assertEquals(View.GONE, moto.tvFrontWheelMacTimeView.get())

        assertFalse(floating())
        // The floating window encodes the opposite way to showMac: showWindow 0 adds the floating
        // view and 1 removes it.
        settings.tap(R.id.floatingWindowSwitch)
        assertEquals(0, sp.getInt("showWindow", 1))
        assertTrue(floating())
        settings.tap(R.id.floatingWindowSwitch)
        assertEquals(1, sp.getInt("showWindow", 0))
        assertFalse(floating())
    }

    @Test
    fun backgroundLocationSwitchShowsItsDialogThatAsksForThePermission() {
        // The screen is started directly so that ACCESS_BACKGROUND_LOCATION can be denied before
        // the settings page opens; the switch then starts unchecked.
        screen = TestRig.startFromLauncher(2).get()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        screen.tap(R.id.btSetting)
        val settings = TestRig.started(screen, SettingsPageActivity::class.java)
        assertFalse(settings.findViewById<Switch>(R.id.backendLocatingSwitch).isChecked)
        // The tap first shows DialogBackendLocating. Its confirm button closes it, and the
        // settings page then asks for background location.
        settings.tap(R.id.backendLocatingSwitch)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DialogBackendLocating && dialog.isShowing)
        dialog.findViewById<View>(R.id.btConfirm).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(Manifest.permission.ACCESS_BACKGROUND_LOCATION in shadowOf(settings).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun withTheUsbBoxTheBleOnlyRowsAreHidden() {
        // This starts model 1 and grants TestRig's usbBox, then waits two seconds before opening
        // settings.
        screen = TestRig.startFromLauncher(1).get()
        TestRig.grantUsb(TestRig.usbBox())
        seconds(2)
        screen.findViewById<View>(R.id.btSetting).performClick()
        val settings = TestRig.started(screen, SettingsPageActivity::class.java)
        listOf(R.id.bleLayout, R.id.modelSelectionLayout, R.id.layoutBleMac, R.id.brightnessLayout, R.id.adjustingSpeedRatioLayout,
            R.id.layoutGetTimeQ, R.id.layoutFactorySettings).forEach { assertFalse(settings.findViewById<View>(it).isShown) }
        listOf(R.id.aboutLayout, R.id.languageLayout, R.id.vehicleSpeedLimitLayout, R.id.tirePressureLayout)
            .forEach { assertTrue(settings.findViewById<View>(it).isShown) }
    }

    @Test
    fun unitsConvertTheStoredThresholdsAndTheShownValues() {
        val settings = openSettings()
        bindSensor(screen, R.id.layoutFrontWheel, 1, bar100 = 250, temp = 25)
        assertTrue(settings.findViewById<RadioButton>(R.id.rbItmLeftSetBar).isChecked)
        assertTrue(settings.findViewById<RadioButton>(R.id.rbItmLeftSetTem).isChecked)

        // Switching both units converts the stored limits. For pressure, 4.0 × 14.5 = 58.0 and 1.6
        // × 14.5 = 23.2. For temperature, 70 × 1.8 + 32 = 158.0.
        settings.tap(R.id.rbItmRightSetBar)
        settings.tap(R.id.rbItmRightSetTem)
        assertEquals(listOf("psi", "58.0", "23.2", "℉", "158.0"), listOf("TIRE_PRESSURE_UNIT", "HIGH_PRESSURE", "LOW_PRESSURE",
            "FETAL_TEMPERATURE_UNIT", "FETAL_TEMPERATURE").map { sp.getString(it, "") })
        // The value already on screen converts at once: 2.5 × 14.5 = 36.25, shown as 36.3. For
        // temperature, 25 ℃ is 77.0 ℉, now shown with one decimal.
        assertEquals("36.3\npsi", screen.text(R.id.tvFrontWheelBar))
        assertEquals("77.0℉", screen.text(R.id.tvFrontWheelTem))
        val temperature = screen.findViewById<TextView>(R.id.tvFrontWheelTem)
        // The value 71 ℃ is 159.8 ℉, above the stored 158.0, so the alarm compares in ℉ against
        // the converted limit.
        advertise(sensorRecord(1, 250, 71)) // 159.8 ℉
        assertEquals(ContextCompat.getColor(app, R.color.color_F23E3E), temperature.currentTextColor)
        advertise(sensorRecord(1, 250, 25))
        assertEquals(ContextCompat.getColor(app, R.color.color_white), temperature.currentTextColor)

        settings.tap(R.id.rbItmLeftSetBar)
        settings.tap(R.id.rbItmLeftSetTem)
        // Switching back restores 4.0 and 1.6 exactly, with no rounding drift from the round trip.
        assertEquals(listOf("bar", "4.0", "1.6", "℃"), listOf("TIRE_PRESSURE_UNIT", "HIGH_PRESSURE", "LOW_PRESSURE",
            "FETAL_TEMPERATURE_UNIT").map { sp.getString(it, "") })
        // FETAL_TEMPERATURE is compared as a number with zero tolerance, so its string may take
        // any form that parses to exactly 70.
        assertEquals(70.0, sp.getString("FETAL_TEMPERATURE", "").toDouble(), 0.0)
        assertEquals("2.5\nbar", screen.text(R.id.tvFrontWheelBar))
        // Once the unit has been converted, temperature keeps one decimal, 25.0℃, unlike the 25℃
        // shown before.
        assertEquals("25.0℃", screen.text(R.id.tvFrontWheelTem))
    }
}
