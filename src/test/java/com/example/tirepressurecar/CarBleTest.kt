package com.example.tirepressurecar

import android.view.View
import com.example.tirepressurecar.TestRig.advertise
import com.example.tirepressurecar.TestRig.bindSensor
import com.example.tirepressurecar.TestRig.seconds
import com.example.tirepressurecar.TestRig.sensorRecord
import com.example.tirepressurecar.TestRig.text
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The car screen (model 1) with no USB box: the tire sensors' BLE advertisements. */
@RunWith(RobolectricTestRunner::class)
class CarBleTest {
    @Before fun clock() = TestRig.virtualClock()
    @After fun reset() = RxJavaPlugins.reset()

    /** [record] with the sensor's voltage set to [volt10] / 10 V, its checksum kept right. */
    private fun withVolts(record: ByteArray, volt10: Int) = record.also {
        it[13] = volt10.toByte()
        it[18] = CYUtils.calculateChecksum(it.copyOfRange(11, 17)).toByte()
    }

    @Test
    fun sensorsShowEachWheelAndTheBoxBattery() {
        val screen = TestRig.startFromLauncher(1).get()
        bindSensor(screen, R.id.layoutLeftFront, 1, bar100 = 240, temp = 25)
        screen.findViewById<View>(R.id.layoutRightRear).performLongClick()
        advertise(withVolts(sensorRecord(2, 180, 31, boxBattery = 64), 24))
        seconds(1)

        val normal = screen.getString(R.string.textCoulombNormal)
        val low = screen.getString(R.string.textLowCoulomb)
        assertEquals(listOf("2.4\nbar", "25℃", "SN:27:28", normal),
            listOf(R.id.tvLeftFrontBar, R.id.tvLeftFrontTem, R.id.tvLeftFrontMac, R.id.tvLeftFrontBattery).map { screen.text(it) })
        assertEquals(listOf("1.8\nbar", "31℃", "SN:37:38", low),
            listOf(R.id.tvRightRearBar, R.id.tvRightRearTem, R.id.tvRightRearMac, R.id.tvRightRearBattery).map { screen.text(it) })
        assertEquals("接收盒子剩余电量:64%", screen.text(R.id.tvBatteryPack))
    }

    @Test
    fun badPacketsAreDroppedAndBindingTakesOnlyANewSensorWithPressure() {
        val screen = TestRig.startFromLauncher(1).get()
        bindSensor(screen, R.id.layoutLeftFront, 1, bar100 = 240, temp = 25)

        val corrupt = sensorRecord(1, 300, 40, boxBattery = 50).also { it[18] = (it[18] + 1).toByte() }
        advertise(corrupt)
        assertEquals("2.4\nbar", screen.text(R.id.tvLeftFrontBar))
        assertEquals("接收盒子剩余电量:80%", screen.text(R.id.tvBatteryPack))

        // out of range (over 20 bar): the wheel keeps its value, the box battery line still updates
        advertise(sensorRecord(1, 2100, 40, boxBattery = 50))
        assertEquals("2.4\nbar", screen.text(R.id.tvLeftFrontBar))
        assertEquals("接收盒子剩余电量:50%", screen.text(R.id.tvBatteryPack))

        // not bound, no binding under way: ignored
        advertise(sensorRecord(3, 250, 20))
        assertEquals("", screen.text(R.id.tvRightFrontMac))

        // binding the right front: the sensor bound to the left front and one without pressure are passed over
        screen.findViewById<View>(R.id.layoutRightFront).performLongClick()
        advertise(sensorRecord(1, 260, 26))
        advertise(sensorRecord(4, 10, 20))
        assertEquals("", screen.text(R.id.tvRightFrontMac))
        assertEquals("2.6\nbar", screen.text(R.id.tvLeftFrontBar))
        advertise(sensorRecord(3, 250, 20))
        assertEquals("SN:47:48", screen.text(R.id.tvRightFrontMac))
        assertEquals("2.5\nbar", screen.text(R.id.tvRightFrontBar))
    }
}
