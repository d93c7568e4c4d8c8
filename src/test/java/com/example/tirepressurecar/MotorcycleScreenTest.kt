/*
 * Drives MotorcycleActivity, model 2, the way a rider would: each test starts it from the launcher
 * through TestRig, feeds it BLE records for numbered sensors, and checks the wheel texts, colours,
 * notification text, voice prompt and stored preferences that result. virtualClock runs before
 * every test and RxJavaPlugins.reset after it, so scheduler hooks set up in one test do not carry
 * into the next. Readings are passed as hundredths of a bar and degrees Celsius, as the text
 * assertions show: bar100 = 250 is displayed as 2.5 bar. Tests wait for timed updates with seconds
 * and idle before checking.
 */
package com.example.tirepressurecar

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.example.tirepressurecar.TestRig.advertise
import com.example.tirepressurecar.TestRig.app
import com.example.tirepressurecar.TestRig.bindSensor
import com.example.tirepressurecar.TestRig.bindThroughPopUp
import com.example.tirepressurecar.TestRig.idle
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
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Model 2, the default screen: front and rear wheel fed by BLE sensors. */
@RunWith(RobolectricTestRunner::class)
class MotorcycleScreenTest {
    @Before fun clock() = virtualClock()
    @After fun reset() = RxJavaPlugins.reset()

    /**
     * These are getters rather than stored values, so each access resolves the colour against the
     * application of the test that is running. ContextCompat.getColor returns the same ARGB int
     * that currentTextColor is compared with.
     */
    private val red get() = ContextCompat.getColor(app, R.color.color_F23E3E)
    private val white get() = ContextCompat.getColor(app, R.color.color_white)
    /**
     * These are the three permissions the start button of the instructions overlay asks for. They
     * are passed in this order to onRequestPermissionsResult, which is why the result arrays below
     * have size 3.
     */
    private val perms = arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun wheelsShowReadings() {
        val screen = startFromLauncher(2).get()
        assertTrue(screen is MotorcycleActivity)
        val unbound = screen.getString(R.string.textLongPressBind)
        assertEquals(unbound, screen.text(R.id.tvFrontWheelMac))
        // The value 250 hundredths is shown as 2.5 with the unit on a second line. Before any unit
        // change, the temperature is shown with ℃ and no decimal.
        bindSensor(screen, R.id.layoutFrontWheel, 1, bar100 = 250, temp = 25)
        assertEquals("2.5\nbar", screen.text(R.id.tvFrontWheelBar))
        assertEquals("25℃", screen.text(R.id.tvFrontWheelTem))
        assertEquals(screen.getString(R.string.textCoulombNormal), screen.text(R.id.tvFrontWheelBattery))
        // The MAC label shows the bound address after it has passed through
        // DecimalUtils.interceptMsg, not the raw address.
        assertEquals(DecimalUtils.interceptMsg(sensorAddress(1)), screen.text(R.id.tvFrontWheelMac))
        // The update line takes its time from the LastTimeTimeMT preference, so the screen and the
        // stored value must agree.
        assertEquals("数据更新于:" + sp.getString("LastTimeTimeMT", ""), screen.text(R.id.tvData))
        assertEquals(unbound, screen.text(R.id.tvRearWheelMac))
        // The Settings page's pressure unit switch, then the next reading in psi.
        EventBus.getDefault().post(BleDeviceStateBean("psi", "", "", 13, 0))
        advertise(sensorRecord(1, 300, 25))
        assertEquals("43.5\npsi", screen.text(R.id.tvFrontWheelBar))
    }

    @Test
    fun lowPressureAlarms() {
        // This is called before the screen starts, as in every test that checks promptPlaying.
        voicePrompts()
        val screen = startFromLauncher(2).get()
        // A reading of 1.2 bar is below the 1.6 bar low limit that the settings tests read back
        // from LOW_PRESSURE.
        bindSensor(screen, R.id.layoutRearWheel, 2, bar100 = 120)
        // A second passes so that the notification and the prompt are in place as well as the text
        // colour.
        seconds(1)
        assertEquals(red, screen.findViewById<android.widget.TextView>(R.id.tvRearWheelBar).currentTextColor)
        // createdFromResId tells which drawable built the current background; in alarm the rear
        // layout uses sp_rear_wheel_no_bg.
        assertEquals(R.drawable.sp_rear_wheel_no_bg,
            shadowOf(screen.findViewById<View>(R.id.layoutRearWheel).background).createdFromResId)
        assertEquals(screen.getString(R.string.After_Wheel) + screen.getString(R.string.textAbnormal), notificationText())
        // The file ends in _e here and in _de once German is saved, so the suffix follows the
        // language setting.
        assertEquals("abnormal_tire_pressure_e.mp3", promptPlaying())
    }

    @Test
    fun alarmThresholds() {
        val screen = startFromLauncher(2).get()
        // The value 400 hundredths equals HIGH_PRESSURE 4.0 exactly and still turns the text red,
        // so at the high limit, equality counts as out of range.
        bindSensor(screen, R.id.layoutFrontWheel, 1, bar100 = 400)
        val bar = screen.findViewById<android.widget.TextView>(R.id.tvFrontWheelBar)
        val tem = screen.findViewById<android.widget.TextView>(R.id.tvFrontWheelTem)
        assertEquals(red, bar.currentTextColor) // HIGH_PRESSURE 4.0 itself is too high
        assertNotNull(notificationText())
        // At 2.5 bar the pressure alarm clears, but 71 is above FETAL_TEMPERATURE 70. The
        // notification is gone, so in this state it is not kept up for temperature.
        advertise(sensorRecord(1, 250, 71)) // back in range, but above FETAL_TEMPERATURE 70
        seconds(1)
        assertEquals(white, bar.currentTextColor)
        assertEquals(red, tem.currentTextColor)
        assertNull(notificationText())
        // At exactly 70 the text turns white again, so unlike pressure, temperature alarms only
        // above its limit.
        advertise(sensorRecord(1, 250, 70))
        assertEquals(white, tem.currentTextColor)
    }

    @Test
    fun longPressBindsAndUnbinds() {
        val screen = startFromLauncher(2).get()
        // bindThroughPopUp goes through the long-press pop-up rather than binding directly.
        bindThroughPopUp(screen, R.id.layoutFrontWheel, 1)
        assertEquals(DecimalUtils.interceptMsg(sensorAddress(1)), screen.text(R.id.tvFrontWheelMac))

        unbindConfirmed(screen, R.id.layoutFrontWheel)
        assertEquals(screen.getString(R.string.textLongPressBind), screen.text(R.id.tvFrontWheelMac))
        // After unbinding, a new record from the same sensor is not taken up again, and the wheel
        // keeps the long-press prompt.
        advertise(sensorRecord(1, 260, 25))
        assertEquals(screen.getString(R.string.textLongPressBind), screen.text(R.id.tvFrontWheelMac))
    }

    @Test
    fun bindingRules() {
        val first = startFromLauncher(2)
        val screen = first.get()
        bindSensor(screen, R.id.layoutFrontWheel, 1)
        // Sensor 1 already belongs to the front wheel, so its 2.7 reading lands there and the rear
        // wheel stays unbound. One address is bound to at most one wheel.
        bindSensor(screen, R.id.layoutRearWheel, 1, bar100 = 270) // front's sensor: front reads it, rear stays free
        assertEquals("2.7\nbar", screen.text(R.id.tvFrontWheelBar))
        assertEquals(screen.getString(R.string.textLongPressBind), screen.text(R.id.tvRearWheelMac))
        // The value 10 hundredths, 0.1 bar, is under the 0.2 bar floor, so the free rear wheel
        // ignores it. The value 240 is above the floor, and sensor 2 is bound to the rear after a
        // second.
        advertise(sensorRecord(2, 10, 25)) // under 0.2 bar: not taken
        assertEquals(screen.getString(R.string.textLongPressBind), screen.text(R.id.tvRearWheelMac))
        advertise(sensorRecord(2, 240, 25))
        seconds(1)
        assertEquals(DecimalUtils.interceptMsg(sensorAddress(2)), screen.text(R.id.tvRearWheelMac))

        // The first screen is destroyed so that the second start has only stored state to go on.
        first.pause().stop().destroy()
        // With wheels bound, the overlay is skipped even though instructionsSeen is false. The
        // rear wheel shows the stored 2.4 before any new record, and the new 2.3 arrives without a
        // tap, so scanning started by itself.
        val again = startFromLauncher(2, instructionsSeen = false).get() // bound wheels: no instructions, scan at once
        assertEquals(View.GONE, again.findViewById<View>(R.id.layoutInstructions).visibility)
        assertEquals("2.4\nbar", again.text(R.id.tvRearWheelBar))
        advertise(sensorRecord(2, 230, 25))
        assertEquals("2.3\nbar", again.text(R.id.tvRearWheelBar))
    }

    @Test
    fun instructionsPermissionsAndSettings() {
        val screen = startFromLauncher(2, instructionsSeen = false).get()
        val instructions = screen.findViewById<View>(R.id.layoutInstructions)
        assertEquals(View.VISIBLE, instructions.visibility)
        // With the permissions denied, tapping start shows DialogPermissionExplain and requests
        // them with code 2, the same code delivered below.
        shadowOf(app).denyPermissions(*perms)
        screen.findViewById<View>(R.id.btStartUsing).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is DialogPermissionExplain)
        assertEquals(2, shadowOf(screen).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(*perms)
        // Robolectric only records permission requests, so the test grants the permissions and
        // delivers the result itself. After that the overlay hides, the explain dialog closes and
        // an LE scan callback is registered on the default adapter.
        screen.onRequestPermissionsResult(2, perms, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        idle(1)
        assertEquals(View.GONE, instructions.visibility)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.isNotEmpty())

        screen.findViewById<View>(R.id.btSetting).performClick()
        started(screen, SettingsPageActivity::class.java)
    }

    @Test
    fun refusedPermissionsWaitTwoDays() {
        val screen = startFromLauncher(2, instructionsSeen = false).get()
        shadowOf(app).denyPermissions(*perms)
        screen.findViewById<View>(R.id.btStartUsing).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        // A denial stores its time in qx_time. A second tap then asks nothing, since the same
        // request object is still the latest. The overlay still hides, but no scan starts.
        screen.onRequestPermissionsResult(2, perms, IntArray(3) { PackageManager.PERMISSION_DENIED })
        assertNotEquals(0L, sp.getLong("qx_time", 0))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        screen.findViewById<View>(R.id.btStartUsing).performClick() // refused less than two days ago: not asked again
        assertSame(asked, shadowOf(screen).lastRequestedPermission)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layoutInstructions).visibility)
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.isEmpty())
    }
}
