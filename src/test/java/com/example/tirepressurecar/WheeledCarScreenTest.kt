/*
 * Robolectric tests for the model-4 screen, a WheeledCarActivity with three wheel areas: top
 * front, front and rear. They bind sensors through the TestRig helpers and check readings, each
 * area's outline image, the alarm path for an out-of-range wheel, long-press binding and
 * unbinding, and the floating window that keeps showing pressures after the screen stops. The
 * front and rear readings land in views with four-wheel names (tvLeftFront*, tvRightRear*), while
 * their MAC views are tvFrontWheelMac and tvRearWheelMac. RxJavaPlugins.reset after each test
 * clears the RxJava hooks it set.
 */
package com.example.tirepressurecar

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.tirepressurecar.TestRig.advertise
import com.example.tirepressurecar.TestRig.app
import com.example.tirepressurecar.TestRig.bindSensor
import com.example.tirepressurecar.TestRig.bindThroughPopUp
import com.example.tirepressurecar.TestRig.notificationText
import com.example.tirepressurecar.TestRig.promptPlaying
import com.example.tirepressurecar.TestRig.seconds
import com.example.tirepressurecar.TestRig.sensorAddress
import com.example.tirepressurecar.TestRig.sensorRecord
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers

/** Model 4: top, front and rear wheel fed by BLE sensors, and the floating window. */
@RunWith(RobolectricTestRunner::class)
class WheeledCarScreenTest {
    @Before fun clock() = virtualClock()
    @After fun reset() = RxJavaPlugins.reset()

    /** The image a wheel area's outline (its first child) shows. */
    private fun outline(screen: android.app.Activity, area: Int) =
        shadowOf((screen.findViewById<ViewGroup>(area).getChildAt(0) as ImageView).drawable).createdFromResId

    @Test
    fun threeWheelsShowReadings() {
        val screen = startFromLauncher(4).get()
        assertTrue(screen is WheeledCarActivity)
        // Rising values per sensor (210, 220, 230 and 21 to 23 ℃) make a reading shown on the
        // wrong wheel fail the checks below.
        bindSensor(screen, R.id.layoutTopFrontWheel, 1, bar100 = 210, temp = 21)
        bindSensor(screen, R.id.layoutFrontWheel, 2, bar100 = 220, temp = 22)
        bindSensor(screen, R.id.layoutRearWheel, 3, bar100 = 230, temp = 23)
        val normal = screen.getString(R.string.textCoulombNormal)
        assertEquals(listOf("2.1\nbar", "21℃", normal), listOf(screen.text(R.id.tvTopFrontBar),
            screen.text(R.id.tvTopFrontTem), screen.text(R.id.tvTopFrontBattery)))
        assertEquals(listOf("2.2\nbar", "22℃", normal, DecimalUtils.interceptMsg(sensorAddress(2))),
            listOf(screen.text(R.id.tvLeftFrontBar), screen.text(R.id.tvLeftFrontTem),
                screen.text(R.id.tvLeftFrontBattery), screen.text(R.id.tvFrontWheelMac)))
        assertEquals(listOf("2.3\nbar", "23℃", normal, DecimalUtils.interceptMsg(sensorAddress(3))),
            listOf(screen.text(R.id.tvRightRearBar), screen.text(R.id.tvRightRearTem),
                screen.text(R.id.tvRightRearBattery), screen.text(R.id.tvRearWheelMac)))
        // Bound wheels in range show the _yes_bg outlines; the alarm test expects _no_bg on the
        // alarmed wheel.
        assertEquals(listOf(R.mipmap.ico_3wheel_top_yes_bg, R.mipmap.ico_3wheel_left_yes_bg, R.mipmap.ico_3wheel_end_yes_bg),
            listOf(R.id.layoutTopFrontWheel, R.id.layoutFrontWheel, R.id.layoutRearWheel).map { outline(screen, it) })
        assertEquals("数据更新于:" + sp.getString("LastTimeTimeWheeled", ""), screen.text(R.id.tvData))

        // About's long press shows the test-time counters: seconds since the front and the rear wheel last read
        screen.findViewById<View>(R.id.btSetting).performClick()
        val settings = started(screen, SettingsPageActivity::class.java)
        settings.findViewById<View>(R.id.aboutLayout).performClick()
        started(settings, AboutUsActivity::class.java).findViewById<View>(R.id.layoutEdition).performLongClick()
        seconds(2)
        // mViewModel is read by reflection, so renaming that field fails at run time, not at
        // compile time.
        val counters = ReflectionHelpers.getField<WheeledCarMode>(screen, "mViewModel")
        // The expected 4 and 3 exceed the two seconds advanced just above, so they also count
        // virtual time spent by the bindings and navigation before; changing those steps changes
        // these values.
        assertEquals(listOf(View.VISIBLE, "4", "3"), listOf(counters.time1View.get(), counters.time1.get(), counters.time2.get()))
    }

    @Test
    fun outOfRangeWheelAlarmsAndRecords() {
        voicePrompts()
        sp.putString("FETAL_TEMPERATURE_UNIT", "℉") // its limit is then 158 ℉
        val screen = startFromLauncher(4).get()
        // 120 is 1.2 bar in the default bar unit, a low reading, and 80 ℃ is 176 ℉, above 158 ℉;
        // both are expected out of range.
        bindSensor(screen, R.id.layoutRearWheel, 3, bar100 = 120, temp = 80)
        seconds(1)
        assertEquals(ContextCompat.getColor(app, R.color.color_F23E3E),
            screen.findViewById<TextView>(R.id.tvRightRearBar).currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.color_F23E3E),
            screen.findViewById<TextView>(R.id.tvRightRearTem).currentTextColor) // 176 ℉
        assertEquals(R.mipmap.ico_3wheel_end_no_bg, outline(screen, R.id.layoutRearWheel))
        // Here the wheel is named by the Rear_right_wheel string, not by a number as on the truck
        // screen.
        assertEquals(screen.getString(R.string.Rear_right_wheel) + screen.getString(R.string.textAbnormal), notificationText())
        assertEquals("abnormal_tire_pressure_e.mp3", promptPlaying())

        screen.findViewById<View>(R.id.ivAlerts).performClick()
        started(screen, RecordDataActivity::class.java)
    }

    @Test
    fun longPressBindsAndUnbinds() {
        val screen = startFromLauncher(4).get()
        bindThroughPopUp(screen, R.id.layoutFrontWheel, 2)
        assertEquals(DecimalUtils.interceptMsg(sensorAddress(2)), screen.text(R.id.tvFrontWheelMac))
        // The second bind reuses sensor 2, so it is a duplicate.
        bindSensor(screen, R.id.layoutRearWheel, 2) // the front wheel's sensor: the rear stays free
        assertEquals("", screen.text(R.id.tvRearWheelMac))

        // Unbinding goes through the confirmation step; after it the MAC view is expected empty.
        unbindConfirmed(screen, R.id.layoutFrontWheel)
        assertEquals("", screen.text(R.id.tvFrontWheelMac))
    }

    @Test
    fun floatingWindowShowsPressuresInBackground() {
        // With showWindow at 0 the test expects a floating window once the screen has stopped.
        sp.putInt("showWindow", 0)
        // The controller is kept, not only the activity, so the test can drive pause and stop
        // itself.
        val start = startFromLauncher(4)
        bindSensor(start.get(), R.id.layoutTopFrontWheel, 1, bar100 = 250)
        bindSensor(start.get(), R.id.layoutRearWheel, 3, bar100 = 120)
        start.pause().stop() // the user leaves the app
        // Sensor 1 now reads 230 after the stop; the window is expected to show 2.3 instead of the
        // 2.5 bound earlier, so updates go on in the background.
        advertise(sensorRecord(1, 230, 25))
        seconds(1)
        // views lists what was added to the WindowManager; single() fails unless exactly one of
        // them holds layoutFloat, so a second floating window also fails the test.
        val window = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .mapNotNull { it.findViewById<View>(R.id.layoutFloat) }.single()
        val top = window.findViewById<TextView>(R.id.tvLeftFront)
        val rear = window.findViewById<TextView>(R.id.tvRightAfter)
        // In the window, tvLeftFront carries the top front wheel, tvLeftAfter the front wheel (no
        // sensor, so 0) and tvRightAfter the rear wheel at 1.2.
        assertEquals(listOf("2.3", "0", "1.2"), listOf(top.text, window.findViewById<TextView>(R.id.tvLeftAfter).text,
            rear.text).map { it.toString() })
        assertEquals(ContextCompat.getColor(app, R.color.color_F23E3E), rear.currentTextColor)
    }
}
