/*
 * Runs the car screen with the receiver box attached over USB, using Robolectric's USB shadows and
 * TestRig helpers to plug the box in, grant permission, feed frames to the app and collect what it
 * writes. carWithBox brings the screen to the state after the box's restart and empties the write
 * log, so each test compares sent() only with the commands its own actions produced. Incoming tyre
 * frames drive the shown values, text colors, notification and voice prompt, which tests read
 * after advancing the clock with seconds() or idle(). Preferences written before carWithBox set
 * the units, the sound and the floating window.
 */
package com.example.tirepressurecar

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.wch.uartlib.WCHUARTManager
import com.example.tirepressurecar.TestRig.app
import com.example.tirepressurecar.TestRig.grantUsb
import com.example.tirepressurecar.TestRig.idle
import com.example.tirepressurecar.TestRig.plug
import com.example.tirepressurecar.TestRig.promptPlaying
import com.example.tirepressurecar.TestRig.seconds
import com.example.tirepressurecar.TestRig.sp
import com.example.tirepressurecar.TestRig.startFromLauncher
import com.example.tirepressurecar.TestRig.started
import com.example.tirepressurecar.TestRig.tyreFrame
import com.example.tirepressurecar.TestRig.unplug
import com.example.tirepressurecar.TestRig.usbBox
import com.example.tirepressurecar.TestRig.usbManager
import com.example.tirepressurecar.TestRig.usbSend
import com.example.tirepressurecar.TestRig.usbWritten
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/** The car screen (model 1) with the receiver box on USB, played by Robolectric's USB shadows. */
@RunWith(RobolectricTestRunner::class)
class CarScreenTest {

    /**
     * Kept so tests can pause, stop or destroy the screen and start a new one; screen always
     * follows the current controller.
     */
    private lateinit var controller: ActivityController<out Activity>
    private val screen get() = controller.get()
    private lateinit var box: UsbDevice
    /**
     * The text color the screen uses for an abnormal value.
     */
    private val red get() = ContextCompat.getColor(app, R.color.color_F23E3E)

    @Before
    fun setUp() {
        TestRig.virtualClock()
        TestRig.voicePrompts()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun text(id: Int, on: Activity = screen) = on.findViewById<TextView>(id).text.toString()
    private fun color(id: Int) = screen.findViewById<TextView>(id).currentTextColor
    private fun hex(vararg commands: ByteArray) = commands.joinToString("") { CYUtils.Bytes2HexString(it) }
    /**
     * usbWritten() returns what was written since its last call, so each sent() sees only new
     * commands.
     */
    private fun sent() = hex(usbWritten())

    /** The car screen with the box on USB: permission given, the restart goes out, the box reboots and is opened again. */
    private fun carWithBox() {
        // The screen starts before any box is attached.
        controller = startFromLauncher(1)
        box = usbBox()
        grantUsb(box)
        // After permission and one second, the restart command goes out.
        seconds(1)
        // Unplugging and replugging stand for the box rebooting, and the app has to open it again
        // by itself.
        unplug(box)
        plug(box)
        seconds(1)
        // Empties the restart and any polls so the test starts with an empty write log.
        usbWritten()
    }

    private fun settings(): Activity {
        screen.findViewById<View>(R.id.btSetting).performClick()
        return started(screen, SettingsPageActivity::class.java)
    }

    @Test
    fun liveTires() {
        controller = startFromLauncher(1)
        box = usbBox()
        // Attaching the box without permission makes the app request it; the pending broadcast
        // below exists only if the request was made.
        shadowOf(usbManager).addOrUpdateUsbDevice(box, false)
        seconds(1)
        assertNotNull("USB permission asked", PendingIntent.getBroadcast(app, 0,
            Intent(WCHUARTManager.ACTION_USB_PERMISSION).setPackage(app.packageName),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE))
        grantUsb(box)
        // Checks the serial settings the app handed the library, read from its field by
        // reflection.
        assertArrayEquals(intArrayOf(115200, 8, 1, 0, 0), ReflectionHelpers.getField(WCHUARTManager.getInstance(), "serialParameter"))
        seconds(3)
        // After 3 s the restart and the first poll, for tire 1, have been written.
        assertEquals(hex(CMDUtils.oneRestart(), CMDUtils.getTirePressure(1)), sent())

        usbSend(tyreFrame(1, 0x01020304, 235, 25))
        // 235 hundredths of a bar is 2.35, which shows rounded to one decimal as 2.4.
        assertEquals("2.4\nbar", text(R.id.tvRightFrontBar))
        assertEquals("25℃", text(R.id.tvRightFrontTem))
        assertEquals(app.getString(R.string.textCoulombNormal), text(R.id.tvRightFrontBattery))
        assertTrue(text(R.id.tvData).startsWith("数据更新于:"))
        seconds(3)
        // The next poll, 3 s later, asks for tire 2, so polling moves from tire to tire.
        assertEquals(hex(CMDUtils.getTirePressure(2)), sent())

        // the library may hand on a reused buffer longer than what it read
        (screen as MainActivity).onData(0, tyreFrame(1, 0x01020304, 300, 25) + ByteArray(40), 24)
        // idle(1) lets the data handler post its update to the UI.
        idle(1)
        assertEquals("3.0\nbar", text(R.id.tvRightFrontBar))
    }

    @Test
    fun framesThatFailTheChecksChangeNothing() {
        carWithBox()
        // The first, valid frame sets 2.4; each of the next three frames would show 3.0 if it were
        // accepted.
        usbSend(tyreFrame(1, 7, 235, 25))
        usbSend(tyreFrame(1, 7, 300, 25).also { it[3] = 0 })
        usbSend(tyreFrame(1, 7, 300, 25).also { it[7] = 17 })
        usbSend(tyreFrame(1, 0, 300, 25))
        assertEquals("2.4\nbar", text(R.id.tvRightFrontBar))
    }

    @Test
    fun alarms() {
        carWithBox()
        // 450 is 4.5 bar, which the screen marks red at once.
        usbSend(tyreFrame(1, 7, 450, 25))
        assertEquals(red, color(R.id.tvRightFrontBar))
        seconds(1)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(124)
        assertEquals(app.getString(R.string.Front_right_wheel) + app.getString(R.string.textAbnormal),
            shadowOf(notification).contentText)
        seconds(1)
        assertEquals("rear_wheel_high_e.mp3", promptPlaying())

        // ALARM_TIME is 1 minute: over the next two minutes the prompt starts twice
        val starts = (1..120).count { val before = promptPlaying(); seconds(1); before == null && promptPlaying() != null }
        assertEquals(2, starts)

        // With the screen stopped, the notification's intent must start SplashActivity in a new
        // task.
        controller.pause().stop()
        // Earlier starts are cleared so that nextStartedActivity is the one the intent caused.
        shadowOf(app).clearNextStartedActivities()
        notification.contentIntent.send()
        idle()
        val back = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, back.component!!.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun alarmRules() {
        // Written before carWithBox, so the values are in place when the screen starts.
        sp.putString(Constant.TIRE_PRESSURE_UNIT, "psi")
        sp.putString(Constant.FETAL_TEMPERATURE_UNIT, "℉") // its limit is then 158 ℉
        sp.putBoolean("PROMPT_SOUND", false)
        carWithBox()
        // Tire 0 at 1.00 bar is low; tire 3 at 80 ℃, which is 176 ℉, passes the 158 ℉ limit while
        // its 2.35 bar stays normal.
        usbSend(tyreFrame(0, 7, 100, 25))
        usbSend(tyreFrame(3, 8, 235, 80))
        // 1.00 bar times 14.5 gives the 14.5 psi shown.
        assertEquals("14.5\npsi", text(R.id.tvLeftFrontBar))
        assertEquals(red, color(R.id.tvLeftFrontBar))
        assertEquals(red, color(R.id.tvRightRearTem))
        assertTrue(red != color(R.id.tvRightRearBar))
        seconds(2)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(124)
        // The notification names the front left wheel, position 0, even though the right rear is
        // abnormal too.
        assertEquals(app.getString(R.string.Front_left_wheel) + app.getString(R.string.textAbnormal),
            shadowOf(notification).contentText)
        // With PROMPT_SOUND false, no voice prompt plays.
        assertNull(promptPlaying())
    }

    @Test
    fun binding() {
        carWithBox()
        // A long press on an unbound wheel sends the bind request for position 1.
        screen.findViewById<View>(R.id.layoutRightFront).performLongClick()
        assertEquals(hex(CMDUtils.toBeBoundTirePressure(1)), sent())
        // While binding, a frame with pressure 10 shows 0 bar, and the next one at 235 shows 2.4.
        usbSend(tyreFrame(1, 7, 10, 25))
        assertEquals("0\nbar", text(R.id.tvRightFrontBar))
        usbSend(tyreFrame(1, 7, 235, 25))
        assertEquals("2.4\nbar", text(R.id.tvRightFrontBar))

        // A second long press on the wheel, now bound, opens a confirm dialog; confirming sends
        // the unbind command and clears the wheel.
        screen.findViewById<View>(R.id.layoutRightFront).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btConfirm).performClick()
        idle(1)
        assertEquals(hex(CMDUtils.unboundTirePressure(1)), sent())
        assertEquals("0\nbar", text(R.id.tvRightFrontBar))

        usbSend(tyreFrame(2, 8, 235, 25))
        // A long press on viewUnbind sends a single unbind-all command, and the left rear, filled
        // by the frame for tire 2, reads 0 again.
        screen.findViewById<View>(R.id.viewUnbind).performLongClick()
        idle(1)
        assertEquals(hex(CMDUtils.oneKeyUnbound()), sent())
        assertEquals("0\nbar", text(R.id.tvLeftRearBar))

        screen.findViewById<View>(R.id.btHf).performClick()
        assertEquals(hex(CMDUtils.oneRestart()), sent())
    }

    @Test
    fun unplugAndReplug() {
        carWithBox()
        usbSend(tyreFrame(1, 7, 235, 25))
        // Unplugging the box clears the shown pressure.
        unplug(box)
        idle(1)
        assertEquals("0\nbar", text(R.id.tvRightFrontBar))
        // After the replug and one second, the app reads frames again without a new grant.
        plug(box)
        seconds(1)
        usbSend(tyreFrame(1, 7, 300, 25))
        assertEquals("3.0\nbar", text(R.id.tvRightFrontBar))
    }

    @Test
    fun tireSwap() {
        carWithBox()
        val settings = settings()
        settings.findViewById<View>(R.id.tirePressureExchangeLayout).performClick()
        val swap = started(settings, BarExchangeActivity::class.java)
        idle(1)
        val list = swap.findViewById<RecyclerView>(R.id.exchangeRecyclerView)
        // The swap page lists 6 entries once it has loaded.
        assertEquals(6, list.adapter!!.itemCount)
        // Choosing child 3 and then starting the swap sends exchangeWheel(1, 2) and shows the
        // completion toast.
        list.getChildAt(3).performClick()
        swap.findViewById<View>(R.id.tvStar).performClick()
        idle()
        assertEquals(hex(CMDUtils.exchangeWheel(1, 2)), sent())
        assertEquals(app.getString(R.string.exchangeCompleted), ShadowToast.getTextOfLatestToast())

        // With the box gone, the same button only asks for the device to be plugged in.
        unplug(box)
        idle(2)
        swap.findViewById<View>(R.id.tvStar).performClick()
        idle()
        assertEquals(app.getString(R.string.pleaseInsertTheDevice), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun alarmInterval() {
        carWithBox()
        val settings = settings()
        settings.findViewById<View>(R.id.tvSetTirePressureWarning).performClick()
        val warning = started(settings, SetWarningActivity::class.java)
        // Two presses raise ALARM_TIME from its default of 1 to 3 minutes; saving stores it and
        // also writes the threshold command.
        warning.findViewById<View>(R.id.ibAddTime).performClick()
        warning.findViewById<View>(R.id.ibAddTime).performClick()
        warning.findViewById<View>(R.id.btPreserve).performClick()
        idle()
        assertEquals("3", sp.getString("ALARM_TIME", "1"))
        assertEquals(hex(CMDUtils.setAlarmThreshold(13, 180)), sent())
    }

    @Test
    fun floatingWindow() {
        // showWindow is set to 0 before the screen starts; with that value the floating window
        // appears once the screen stops.
        sp.putInt("showWindow", 0)
        carWithBox()
        usbSend(tyreFrame(0, 7, 235, 25))
        usbSend(tyreFrame(1, 8, 450, 25))
        controller.pause().stop()
        seconds(1)
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        // single() finds the one added view that holds layoutFloat.
        val window = windowManager.views.single { it.findViewById<View>(R.id.layoutFloat) != null }
        assertEquals("2.4", text(R.id.tvLeftFront, window))
        assertEquals("4.5", text(R.id.tvRightFront, window))
        // The 4.5 bar wheel is red in the window just as it is on the screen.
        assertEquals(red, window.findViewById<TextView>(R.id.tvRightFront).currentTextColor)

        val params = window.layoutParams as WindowManager.LayoutParams
        val (x, y) = params.x to params.y
        val t = SystemClock.uptimeMillis()
        // Dragging from (10, 10) to (110, 60) moves the window by 100 and 50.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 110f, 60f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 110f, 60f, 0))

        shadowOf(app).clearNextStartedActivities()
        // Tapping the window starts SplashActivity.
        window.findViewById<View>(R.id.layoutFloat).performClick()
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)

        // Destroying and restarting the screen must put the window back where it was dragged, so
        // the offset outlives the activity.
        controller.destroy()
        controller = startFromLauncher(1)
        val moved = windowManager.views.single { it.findViewById<View>(R.id.layoutFloat) != null }
        val p = moved.layoutParams as WindowManager.LayoutParams
        assertEquals(x + 100 to y + 50, p.x to p.y)
    }

    /**
     * Reads a TextView inside a view rather than an activity, for use on the floating window.
     */
    private fun text(id: Int, on: View) = on.findViewById<TextView>(id).text.toString()
}
