package com.example.tirepressurecar

/**
 * Commands to the receiver box, built in the box's own frame shape (header A5 5A 37 C3).
 *
 * USB (WCHUARTManager.writeData, car screen), as MainActivity.processingData reads the box's frames:
 * ```
 * A5 5A 37 C3 | L: 4 bytes BE = count of bytes after the first 8 | 00 00 00 00 | CMD (index 12) | arguments
 * ```
 *  - 0x01 oneRestart()
 *  - 0x0D getTirePressure(pos)                  [pos]        (the box answers with its 0x0D tyre frame)
 *  - 0x0E setAlarmThreshold(type, seconds)      [type][seconds hi][seconds lo]
 *  - 0x53 toBeBoundTirePressure(pos)            [pos]
 *  - 0x54 unboundTirePressure(pos)              [pos]        (the box's 0x54 reply carries pos at 13)
 *  - 0x55 oneKeyUnbound()
 *  - 0x56 exchangeWheel(a, b)                   [a][b]
 *
 * BLE (BluetoothScanService.sendCmd), function code at byte 4 as the replies the screens read:
 * ```
 * A5 5A 37 C3 | CODE (index 4) | arguments (from index 5) | checksum = CYUtils.calculateChecksum(all bytes before it)
 * ```
 * A query carries the code of its reply; the reply's arguments sit where the matching set command
 * puts them, followed by the checksum byte.
 *  - 0x10 sendAdjustingSpeed(p)                 [p]
 *  - 0x11 sendQuerySpeed()                      reply [p]
 *  - 0x12 sendSetBrightness(mode, fixed, auto)  [mode][fixed][auto]
 *  - 0x13 sendQueryBrightness()                 reply [mode][fixed][auto]
 *  - 0x18 sendTirePressureWarning(high, low, temp) [high hi][high lo][low hi][low lo][temp]   (bar × 10000, ℃)
 *  - 0x19 sendQueryTirePressureWarning()        reply as 0x18
 *  - 0xC3 sendSetVehicleSpeedLimit(speed, mode) [speed][mode]
 *  - 0xC4 sendVehicleSpeedLimit()               reply [speed][mode]
 *  - 0x20 sendAllUnbind()
 *  - 0x21 sendTimeZoneTwo(zone, hour, minute, second, yy, month, day)  7 bytes in that order
 *  - 0x22 sendFactorySettings()
 *  - 0x23 sendTirePressurePos(list)             [n] then per sensor [id 6 bytes][pos][temp ℃][bar×100 hi][bar×100 lo]
 *    (7 + 10n bytes: past the 20 a plain ATT write holds from 2 sensors on; the box's write
 *    characteristic takes write requests, which Android sends whole as a long write)
 *  - 0x24 sendPos(pos)                          [pos]
 *  - 0x25 sendTirePressureUnit(psi, fahrenheit) [0 bar / 1 psi][0 ℃ / 1 ℉]
 *
 * Each argument is one byte (its low 8 bits) unless shown as hi/lo.
 */
object CMDUtils {
    private val HEADER = byteArrayOf(0xA5.toByte(), 0x5A, 0x37, 0xC3.toByte())

    private fun usbFrame(cmd: Int, vararg args: Int): ByteArray {
        val len = 5 + args.size
        return HEADER + byteArrayOf(
            (len shr 24).toByte(), (len shr 16).toByte(), (len shr 8).toByte(), len.toByte(),
            0, 0, 0, 0, cmd.toByte()
        ) + ByteArray(args.size) { args[it].toByte() }
    }

    private fun bleFrame(code: Int, vararg args: Int): ByteArray {
        val frame = HEADER + code.toByte() + ByteArray(args.size) { args[it].toByte() }
        return frame + CYUtils.calculateChecksum(frame).toByte()
    }

    // USB
    fun oneRestart(): ByteArray = usbFrame(0x01)
    fun getTirePressure(pos: Int): ByteArray = usbFrame(0x0D, pos)
    fun setAlarmThreshold(type: Int, seconds: Int): ByteArray = usbFrame(0x0E, type, seconds shr 8, seconds)
    fun toBeBoundTirePressure(pos: Int): ByteArray = usbFrame(0x53, pos)
    fun unboundTirePressure(pos: Int): ByteArray = usbFrame(0x54, pos)
    fun oneKeyUnbound(): ByteArray = usbFrame(0x55)
    fun exchangeWheel(a: Int, b: Int): ByteArray = usbFrame(0x56, a, b)

    // BLE
    fun sendAdjustingSpeed(p: Int): ByteArray = bleFrame(0x10, p)
    fun sendQuerySpeed(): ByteArray = bleFrame(0x11)
    fun sendSetBrightness(mode: Int, fixed: Int, auto: Int): ByteArray = bleFrame(0x12, mode, fixed, auto)
    fun sendQueryBrightness(): ByteArray = bleFrame(0x13)
    fun sendTirePressureWarning(high: Int, low: Int, temp: Int): ByteArray =
        bleFrame(0x18, high shr 8, high, low shr 8, low, temp)
    fun sendQueryTirePressureWarning(): ByteArray = bleFrame(0x19)
    fun sendSetVehicleSpeedLimit(speed: Int, mode: Int): ByteArray = bleFrame(0xC3, speed, mode)
    fun sendVehicleSpeedLimit(): ByteArray = bleFrame(0xC4)
    fun sendAllUnbind(): ByteArray = bleFrame(0x20)
    fun sendTimeZoneTwo(zone: Int, hour: Int, minute: Int, second: Int, yy: Int, month: Int, day: Int): ByteArray =
        bleFrame(0x21, zone, hour, minute, second, yy, month, day)
    fun sendFactorySettings(): ByteArray = bleFrame(0x22)
    fun sendTirePressurePos(list: List<TpsPosBean>?): ByteArray {
        val args = arrayListOf(list?.size ?: 0)
        list?.forEach { bean ->
            bean.mac.forEach { args.add(it.toInt()) }
            args += listOf(bean.pos.toInt(), bean.temp, bean.kpa shr 8, bean.kpa)
        }
        return bleFrame(0x23, *args.toIntArray())
    }
    fun sendPos(pos: Int): ByteArray = bleFrame(0x24, pos)
    fun sendTirePressureUnit(psi: Int, fahrenheit: Int): ByteArray = bleFrame(0x25, psi, fahrenheit)
}
