/*
 * Drives the settings screens and the BLE device list under Robolectric against a simulated GATT
 * box, and checks both what the screens show and the exact bytes the box receives. Each test
 * reaches the box the same way: start a screen from the launcher, have the box advertise, then go
 * to Settings, the BLE row and Refresh, tap the row ending in "-BOX", and let the box accept. Box
 * answers are built by boxReply with the same header and checksum the app writes. box.lastWritten
 * holds only the latest write, so each check reads it right after the action that should have
 * written.
 */
package com.example.tirepressurecar

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tirepressurecar.TestRig.GattBox
import com.example.tirepressurecar.TestRig.advertise
import com.example.tirepressurecar.TestRig.bindSensor
import com.example.tirepressurecar.TestRig.idle
import com.example.tirepressurecar.TestRig.sensorRecord
import com.example.tirepressurecar.TestRig.started
import com.example.tirepressurecar.TestRig.text
import io.reactivex.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.TimeZone

/** The receiver box over BLE: the device list, and the box settings reaching it from the car screen. */
@RunWith(RobolectricTestRunner::class)
class BleBoxTest {
    /**
     * The MAC the box advertises with and the one GattBox answers for.
     */
    private val boxMac = "AA:BB:CC:DD:EE:01"
    /**
     * Whichever launcher screen start() opened last; start() replaces it, so loops over models get
     * a fresh screen each time.
     */
    private lateinit var screen: Activity
    private lateinit var settings: SettingsPageActivity
    private lateinit var list: BleDeviceActivity
    /**
     * Recreated by start(), so a GattBox never carries writes or a connection over from an earlier
     * model.
     */
    private lateinit var box: GattBox

    @Before fun clock() = TestRig.virtualClock()
    /**
     * Clears the RxJavaPlugins hooks after each test, so the next test starts from the default
     * schedulers.
     */
    @After fun reset() = RxJavaPlugins.reset()

    /** The screen of [model], the car's by default, runs without a USB box. */
    private fun start(model: Int = 1) {
        screen = TestRig.startFromLauncher(model).get()
        box = GattBox(boxMac)
    }

    /** The box advertises; Settings → BLE row → Refresh. */
    private fun openDeviceList() {
        // Starts the car screen only when no model has been chosen yet, so tests that called
        // start(model) keep their own screen.
        if (!::screen.isInitialized) start()
        // The box advertises before Refresh is pressed, because the list picks up only devices
        // seen while it scans.
        advertise(sensorRecord(9, 0, 0, type = 10), boxMac, -60)
        screen.findViewById<View>(R.id.btSetting).performClick()
        settings = started(screen, SettingsPageActivity::class.java)
        settings.findViewById<View>(R.id.bleLayout).performClick()
        list = started(settings, BleDeviceActivity::class.java)
        list.findViewById<View>(R.id.btScanning).performClick()
    }

    private fun rows(): List<View> {
        val rv = list.findViewById<RecyclerView>(R.id.bleRecyclerView)
        // Measuring and laying out at a fixed 1080×1600 makes the RecyclerView create and bind its
        // rows; without a layout pass childCount stays 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1600)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * single() fails the test if no row, or more than one row, has a name ending in "-BOX".
     */
    private fun boxRow() = rows().single { it.findViewById<TextView>(R.id.tvName).text.endsWith("-BOX") }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun connect() {
        openDeviceList()
        boxRow().performClick()
        // Lets the click's connect request reach the GattBox before accept() answers it.
        idle()
        box.accept()
    }

    /** A reply of the box: header, function code at byte 4, arguments, checksum. */
    private fun boxReply(code: Int, vararg args: Int): ByteArray {
        // The header comes first, then the function code at index 4 and one byte per argument;
        // arguments above 127 become negative bytes and must be read back unsigned.
        val f = byteArrayOf(0xA5.toByte(), 0x5A, 0x37, 0xC3.toByte(), code.toByte()) + ByteArray(args.size) { args[it].toByte() }
        // The checksum covers every byte before it and is appended last, so boxReply(0x11, 35) is
        // 6 bytes plus the checksum, 7 in all.
        return f + CYUtils.calculateChecksum(f).toByte()
    }

    /** Settings → send tire positions: what the box then receives. */
    private fun sendPositions(): ByteArray {
        settings.findViewById<View>(R.id.tvTirePressureBinding).performClick(); idle()
        // idle() lets the click's write finish before lastWritten is read.
        return box.lastWritten!!
    }

    private fun <T : Activity> Activity.open(row: Int, type: Class<T>): T {
        findViewById<View>(row).performClick()
        return started(this, type)
    }

    /** Runs [block] with the phone in Tokyo: +9 h all year, its short zone names "JST" and "JDT". */
    private fun inTokyo(block: () -> Unit) {
        // The ICU default is saved so it can be put back; both the ICU and the java.util defaults
        // are set, so code reading either one sees Tokyo.
        val icu = android.icu.util.TimeZone.getDefault()
        android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone("Asia/Tokyo"))
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        // Setting the java.util default to null makes the JVM fall back to its own default zone
        // instead of a saved value.
        try { block() } finally { android.icu.util.TimeZone.setDefault(icu); TimeZone.setDefault(null) }
    }

    /**
     * Covers the row text, the connecting and connected states, and the time frame the app writes
     * once it is connected.
     */
    @Test
    fun deviceListConnectsTheBoxAndSendsTheTime() = inTokyo {
        openDeviceList()
        val row = boxRow()
        // The name line has a "名称:" prefix, and the signal line puts "db" after the RSSI given to
        // advertise.
        assertEquals(listOf("名称:TPMS_1-BOX", "MAC:$boxMac", "-60db"),
            listOf(row.text(R.id.tvName), row.text(R.id.tvMac), row.text(R.id.tvSignal)))

        row.performClick()
        idle()
        // Between the click and the box's answer, the MAC line is used as the status line.
        assertEquals("正在连接...", boxRow().text(R.id.tvMac))
        box.accept()
        assertEquals("设备已连接", boxRow().text(R.id.tvMac))
        assertTrue(MyApp.isConnectBle)

        // The last write after connecting is the time frame: code 0x21 at index 4, the zone offset
        // in hours at index 5 (9 for Tokyo), then year mod 100, month and day at indexes 9 to 11.
        val time = box.lastWritten!!
        val now = Calendar.getInstance()
        assertEquals(listOf(0x21, 9), listOf(time[4].toInt(), time[5].toInt()))
        assertEquals(listOf(now.get(Calendar.YEAR) % 100, now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE)),
            time.slice(9..11).map { it.toInt() })
    }

    @Test
    fun theOtherScreensSendTheZoneOffsetToo() = inTokyo {
        // Models 2 to 4 are started in turn, each with its own screen and box through start().
        for (model in 2..4) {
            start(model)
            connect()
            // take(6).drop(4) leaves indexes 4 and 5, the function code and the 9 h offset.
            assertEquals(listOf(0x21, 9), box.lastWritten!!.take(6).drop(4).map { it.toInt() })
        }
    }

    @Test
    fun thresholdsShowTheBoxLimits() {
        connect()
        // Opening the page sends the threshold query, which the reply below answers.
        val page = settings.open(R.id.tirePressureLayout, TirePressureWarningActivity::class.java)
        // 2.5 and 1.6 bar in ten-thousandths, then 158 (℉), past a signed byte
        box.reply(boxReply(0x19, 0x61, 0xA8, 0x3E, 0x80, 158))
        // 0x61A8 is 25000 and 0x3E80 is 16000, so dividing by 10000 gives 2.5 and 1.6; the last
        // byte shows as 158, so the page reads it unsigned.
        assertEquals(listOf("2.5", "1.6", "158"), listOf(R.id.tvSetValueH, R.id.tvSetValueL, R.id.tvSetValueT).map { page.text(it) })
    }

    @Test
    fun refreshShowsNewDevicesAFailedConnectionIsMarkedAndAHoldDisconnects() {
        openDeviceList()
        // Only the box had advertised before the first Refresh.
        assertEquals(1, rows().size)
        advertise(sensorRecord(1, 240, 25), "00:11:22:33:44:55", -70)
        // A sensor that advertises after the scan adds no row until Refresh is pressed again.
        assertEquals(1, rows().size)
        list.findViewById<View>(R.id.btScanning).performClick()
        assertEquals(2, rows().size)

        boxRow().performClick()
        // refuse() fails the connection; the row marks the failure and the app-wide flag stays
        // false.
        box.refuse()
        assertEquals("设备连接失败", boxRow().text(R.id.tvMac))
        assertFalse(MyApp.isConnectBle)

        // The same row can be tapped again after a failure, and accept() then connects.
        boxRow().performClick()
        box.accept()
        assertEquals("设备已连接", boxRow().text(R.id.tvMac))
        // A long press on the OTA button disconnects, and idle() lets the close reach the GATT
        // object.
        list.findViewById<View>(R.id.btSendOTA).performLongClick()
        idle()
        // isClosed on the shadow shows the GATT object was closed, not just disconnected.
        assertTrue(shadowOf(box.gatt!!).isClosed)
        assertFalse(MyApp.isConnectBle)
    }

    @Test
    fun brightnessShowsTheBoxSettingsAndSavesTheChange() {
        connect()
        val screen = settings.open(R.id.brightnessLayout, BrightnessMsgActivity::class.java)
        // Opening the page is enough to write the brightness query.
        assertArrayEquals(CMDUtils.sendQueryBrightness(), box.lastWritten)

        // Reply code 0x13 with switch 1, fixed 40 and automatic 70 fills all three controls.
        box.reply(boxReply(0x13, 1, 40, 70))
        assertTrue(screen.findViewById<Switch>(R.id.pressureSwitch).isChecked)
        assertEquals("40", screen.text(R.id.tvFixedBrightnessMsg))
        assertEquals("70", screen.text(R.id.tvAutomaticBrightnessMsg))

        // The click turns the switch off, so the save sends 0 for it, the new 55 and the unchanged
        // 70.
        screen.findViewById<Switch>(R.id.pressureSwitch).performClick()
        // Setting progress directly changes the value the save reads, with no drag needed.
        screen.findViewById<SeekBar>(R.id.sbFixedBrightness).progress = 55
        screen.findViewById<View>(R.id.btPreserve).performClick()
        idle()
        assertArrayEquals(CMDUtils.sendSetBrightness(0, 55, 70), box.lastWritten)
        assertEquals(screen.getString(R.string.textSaveSuccess), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun speedRatioAndSpeedLimitShowTheBoxSettingsAndSaveTheChange() {
        connect()
        val ratio = settings.open(R.id.adjustingSpeedRatioLayout, AdjustingSpeedActivity::class.java)
        assertArrayEquals(CMDUtils.sendQuerySpeed(), box.lastWritten)
        // Reply 0x11 with 35 sets the shown ratio, and raising it to 36 sends 36 as it is.
        box.reply(boxReply(0x11, 35))
        assertEquals("35", ratio.text(R.id.tvFixedBrightnessMsg))
        ratio.findViewById<SeekBar>(R.id.sbFixedBrightness).progress = 36
        ratio.findViewById<View>(R.id.btPreserve).performClick()
        idle()
        assertArrayEquals(CMDUtils.sendAdjustingSpeed(36), box.lastWritten)

        val limit = settings.open(R.id.vehicleSpeedLimitLayout, VehicleSpeedLimitActivity::class.java)
        assertArrayEquals(CMDUtils.sendVehicleSpeedLimit(), box.lastWritten)
        // Reply 0xC4 with 200 and 1 shows a limit of 200 and turns the switch on.
        box.reply(boxReply(0xC4, 200, 1))
        assertEquals("200", limit.text(R.id.tvFixedBrightnessMsg))
        assertTrue(limit.findViewById<Switch>(R.id.pressureSwitch).isChecked)
        // Progress 5 goes out as 80, so the written limit is not the raw seek bar progress; the
        // switch byte stays 1 because the switch was not touched.
        limit.findViewById<SeekBar>(R.id.sbFixedBrightness).progress = 5
        limit.findViewById<View>(R.id.btPreserve).performClick()
        idle()
        assertArrayEquals(CMDUtils.sendSetVehicleSpeedLimit(80, 1), box.lastWritten)
    }

    @Test
    fun tirePositionAndTheSettingsRowsReachTheBox() {
        start()
        // The left front wheel gets sensor 1 at 2.30 bar and 26 ℃ before connecting, so the
        // positions frame carries exactly one sensor.
        bindSensor(screen, R.id.layoutLeftFront, 1, bar100 = 230, temp = 26)
        connect()

        // its Settings row stays hidden as the code keeps it, so the screen is started directly
        val position = Robolectric.buildActivity(TirePositionActivity::class.java).setup().get()
        // The buttons are listed in position order, so each index from 0 to 3 is the argument
        // sendPos must receive.
        listOf(R.id.btLeftFront, R.id.btRightFront, R.id.btLeftRear, R.id.btRightRear).forEachIndexed { pos, button ->
            position.findViewById<View>(button).performClick()
            idle()
            assertArrayEquals(CMDUtils.sendPos(pos), box.lastWritten)
        }

        settings.findViewById<View>(R.id.layoutFactorySettings).performClick(); idle()
        assertArrayEquals(CMDUtils.sendFactorySettings(), box.lastWritten)
        settings.findViewById<View>(R.id.layoutGetTimeQ).performClick(); idle()
        // The time query row sends a time frame with code 0x21, like the one sent on connect.
        assertEquals(0x21, box.lastWritten!![4].toInt())
        // one sensor: its id, left front, 26 ℃, 2.30 bar
        val positions = boxReply(0x23, 1, 0x23, 0x24, 0x25, 0x26, 0x27, 0x28, 0, 26, 0, 230)
        // The positions frame uses the same header and checksum as a box reply, so boxReply can
        // build the expected bytes.
        assertArrayEquals(positions, sendPositions())
        settings.findViewById<View>(R.id.rbItmRightSetBar).performClick(); idle()
        // Each of the two radio rows writes its own unit command.
        assertArrayEquals(CMDUtils.sendTirePressureUnit(1, 0), box.lastWritten)
        settings.findViewById<View>(R.id.rbItmRightSetTem).performClick(); idle()
        assertArrayEquals(CMDUtils.sendTirePressureUnit(1, 1), box.lastWritten)
        // shown as 78.8℉, still sent as 26 ℃
        assertEquals("78.8℉", screen.text(R.id.tvLeftFrontTem))
        assertArrayEquals(positions, sendPositions())
    }

    @Test
    fun motorcycleAndTruckSendTheShownPressureAndCelsiusInBothUnits() {
        // Models 2 and 3, each paired with the wheel row its screen has.
        listOf(2 to R.id.layoutFrontWheel, 3 to R.id.layoutLeftFront).forEach { (model, wheel) ->
            start(model)
            bindSensor(screen, wheel, 1, bar100 = 230, temp = 26)
            connect()
            // 26 ℃ and 2.30 bar ahead of the checksum, in ℃ and then in ℉
            assertEquals(listOf(26, 0, 230), sendPositions().takeLast(4).take(3).map { it.toInt() and 0xFF })
            settings.findViewById<View>(R.id.rbItmRightSetTem).performClick(); idle()
            // After switching to ℉ the bytes are the same: 26 ℃ and 230.
            assertEquals(listOf(26, 0, 230), sendPositions().takeLast(4).take(3).map { it.toInt() and 0xFF })
        }
    }

    /**
     * Collects the state of every BleDeviceStateBean posted while this test is registered on
     * EventBus.
     */
    private val posted = ArrayList<Int>()
    @Subscribe fun onRequest(bean: BleDeviceStateBean) { posted += bean.state }

    @Test
    fun withoutAConnectedBoxEachSaysConnectFirstAndSendsNothing() {
        // The list is opened but no row is tapped, so nothing is connected.
        openDeviceList()
        EventBus.getDefault().register(this)
        posted.clear()
        // Triggers one control and expects the connect-first toast, then resets the toast so the
        // next check cannot pass on an earlier one.
        fun says(a: Activity, act: (View) -> Unit = { it.performClick() }, id: Int) {
            act(a.findViewById(id))
            idle()
            assertEquals(a.getString(R.string.textConnectingDevices), ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
        says(list, { it.performLongClick() }, R.id.btSendOTA)
        listOf(R.id.layoutGetTimeQ, R.id.layoutFactorySettings, R.id.tvTirePressureBinding).forEach { says(settings, id = it) }
        says(settings.open(R.id.brightnessLayout, BrightnessMsgActivity::class.java), id = R.id.btPreserve)
        says(settings.open(R.id.adjustingSpeedRatioLayout, AdjustingSpeedActivity::class.java), id = R.id.btPreserve)
        says(settings.open(R.id.vehicleSpeedLimitLayout, VehicleSpeedLimitActivity::class.java), id = R.id.btPreserve)
        val position = Robolectric.buildActivity(TirePositionActivity::class.java).setup().get()
        listOf(R.id.btLeftFront, R.id.btRightFront, R.id.btLeftRear, R.id.btRightRear).forEach { says(position, id = it) }
        // None of the controls posted a BLE state request.
        assertEquals(emptyList<Int>(), posted)
        // The box never received a GATT connection.
        assertNull(box.gatt)
        EventBus.getDefault().unregister(this)
    }
}
