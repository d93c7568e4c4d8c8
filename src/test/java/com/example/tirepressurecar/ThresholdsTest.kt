/*
 * Tests the threshold page that is reached from the motorcycle monitor through its settings page.
 * Each test runs on the virtual Rx clock that clock() installs before it and reset() removes after
 * it. start() launches with model 2 and opens settings. thresholds() opens a new page from
 * settings on each call, so a page built after a unit change or a save shows the stored values.
 * pick() chooses a wheel entry and returns the entry the wheel opened on. The checks cover the
 * shown texts, the stored strings and the colour of the front wheel's pressure text.
 */
package com.example.tirepressurecar

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.tirepressurecar.TestRig.app
import com.example.tirepressurecar.TestRig.bindSensor
import com.example.tirepressurecar.TestRig.sp
import com.example.tirepressurecar.TestRig.text
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** TirePressureWarningActivity, opened from the settings page of the running motorcycle screen. */
@RunWith(RobolectricTestRunner::class)
class ThresholdsTest {
    /**
     * The clock has to be installed before startFromLauncher, so that the app's interval timers,
     * and the seconds that bindSensor advances, use it.
     */
    @Before fun clock() = TestRig.virtualClock()
    /**
     * Without this reset, later tests would inherit the TestScheduler handlers.
     */
    @After fun reset() = RxJavaPlugins.reset()

    private lateinit var screen: Activity
    private lateinit var settings: Activity

    private fun start() {
        screen = TestRig.startFromLauncher(2).get()
        screen.findViewById<View>(R.id.btSetting).performClick()
        settings = TestRig.started(screen, SettingsPageActivity::class.java)
    }

    private fun thresholds(): TirePressureWarningActivity {
        settings.findViewById<View>(R.id.tirePressureLayout).performClick()
        return TestRig.started(settings, TirePressureWarningActivity::class.java)
    }

    /**
     * The looper is idled after every click, so times = 6 is six separate clicks, each with its
     * work done.
     */
    private fun Activity.tap(id: Int, times: Int = 1) = repeat(times) { findViewById<View>(id).performClick(); TestRig.idle() }
    /**
     * The order high, low, temperature matches the expected lists below.
     */
    private fun Activity.values() = listOf(R.id.tvSetValueH, R.id.tvSetValueL, R.id.tvSetValueT).map { text(it) }

    /** A tap on [value] opens the wheel picker on its current entry; [pick] is then chosen. */
    private fun Activity.pick(value: Int, pick: String): String {
        tap(value)
        val wheel = ShadowDialog.getLatestDialog() as DialogWheelView
        val picker = wheel.findViewById<NumberPicker>(R.id.numberPicker)
        // displayedValues holds the strings and value is an index into them, so the entry is read
        // before the index changes.
        val current = picker.displayedValues[picker.value]
        // pick must be one of the displayed entries.
        picker.value = picker.displayedValues.indexOf(pick)
        wheel.findViewById<View>(R.id.btConfirm).performClick()
        assertFalse(wheel.isShowing)
        return current
    }

    @Test
    fun savingStoresTheThresholdsAndReRatesTheRunningScreensAlarms() {
        start()
        // bar100 = 350 is 3.50 bar on the front wheel.
        bindSensor(screen, R.id.layoutFrontWheel, 1, bar100 = 350)
        val bar = screen.findViewById<TextView>(R.id.tvFrontWheelBar)
        // At the default thresholds 3.50 bar is shown in white.
        assertEquals(ContextCompat.getColor(app, R.color.color_white), bar.currentTextColor)

        val page = thresholds()
        // The defaults are 4.0 bar high, 1.6 bar low and 70 ℃.
        assertEquals(listOf("4.0", "1.6", "70"), page.values())
        // Six steps down take 4.0 to 3.4 and two steps up take 1.6 to 1.8, which is 0.1 bar a
        // step.
        page.tap(R.id.ibReduceH, 6)
        page.tap(R.id.ibAddL, 2)
        assertEquals("70", page.pick(R.id.tvSetValueT, "60"))
        assertEquals(listOf("3.4", "1.8", "60"), page.values())
        page.tap(R.id.btPreserve)
        assertEquals(app.getString(R.string.textSaveSuccess), ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        assertEquals(listOf("3.4", "1.8", "60"), listOf("HIGH_PRESSURE", "LOW_PRESSURE", "FETAL_TEMPERATURE").map { sp.getString(it, "") })
        // The new high limit of 3.4 is below the sensor's 3.50, so the same view on the running
        // screen turns to the alarm colour.
        assertEquals(ContextCompat.getColor(app, R.color.color_F23E3E), bar.currentTextColor)
    }

    @Test
    fun theScreenShowsTheCurrentUnitsAndKeepsToTheListsBounds() {
        start()
        // The right-hand buttons show the page in psi and ℉: 4.0 bar is 58.0, 1.6 bar is 23.2, and
        // 70 ℃ is 70 × 1.8 + 32 = 158.0.
        settings.tap(R.id.rbItmRightSetBar)
        settings.tap(R.id.rbItmRightSetTem)
        val psi = thresholds()
        assertEquals(listOf("58.0", "23.2", "158.0"), psi.values())
        psi.tap(R.id.ibAddT)
        assertEquals("159.8", psi.text(R.id.tvSetValueT)) // one step is 1 ℃
        psi.tap(R.id.ivFanHui)

        settings.tap(R.id.rbItmLeftSetBar)
        settings.tap(R.id.rbItmLeftSetTem) // back from ℉: the threshold is stored as 70.0
        val page = thresholds()
        // 11.0 and 0.0 are the list's ends, so a further step past either one leaves the value
        // unchanged.
        assertEquals("4.0", page.pick(R.id.tvSetValueH, "11.0"))
        page.tap(R.id.ibAddH)
        assertEquals("11.0", page.text(R.id.tvSetValueH))
        assertEquals("1.6", page.pick(R.id.tvSetValueL, "0.0"))
        page.tap(R.id.ibReduceL)
        assertEquals("0.0", page.text(R.id.tvSetValueL))
        // The wheel opens on "70", so the round trip through ℉ did not drift the stored
        // temperature.
        assertEquals("70", page.pick(R.id.tvSetValueT, "99"))

        page.pick(R.id.tvSetValueH, "3.3")
        page.tap(R.id.btPreserve)
        settings.tap(R.id.rbItmRightSetBar)
        val converted = thresholds()
        assertEquals("47.8", converted.text(R.id.tvSetValueH)) // 3.3 bar
        converted.tap(R.id.ibAddH)
        // 49.3 fits one 0.1 bar step converted, since 3.4 × 14.5 = 49.3.
        assertEquals("49.3", converted.text(R.id.tvSetValueH))
    }
}
