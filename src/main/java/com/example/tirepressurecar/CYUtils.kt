package com.example.tirepressurecar

/**
 * Byte helpers for the box's frames and the sensors' advertisements. Multi-byte integers are
 * big-endian.
 */
object CYUtils {
    /** Unsigned value 0..255. */
    fun transformationInt(b: Byte): Int = b.toInt() and 0xFF

    /** Unsigned value 0..255 (the speed-limit reply byte). */
    fun byteToInt(b: Byte): Int = b.toInt() and 0xFF

    /** Signed value, as the USB path reads the same low-battery flag (readBuf[21].toInt()). */
    fun byteToIntTwo(b: Byte): Int = b.toInt()

    /** Unsigned big-endian value of the bytes (4 for a frame length or id, 2 for a pressure). */
    fun byteArrayToInt(bytes: ByteArray): Int = bytes.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xFF) }

    /** Unsigned big-endian 16-bit value of bytes[0], bytes[1]. */
    fun byteArrayToIntTwo(bytes: ByteArray): Int = ((bytes[0].toInt() and 0xFF) shl 8) or (bytes[1].toInt() and 0xFF)

    /**
     * Low 8 bits of the unsigned sum of the bytes. An advertisement carries it for its six bytes
     * at name end + 2..+7 in its byte at name end + 9; every BLE command ends with it (CMDUtils).
     */
    fun calculateChecksum(bytes: ByteArray): Int = bytes.sumOf { it.toInt() and 0xFF } and 0xFF

    /** Upper-case hex, two digits a byte, no separator: {0x0A, 0xBC} gives "0ABC". */
    fun Bytes2HexString(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }

    /** Inverse of Bytes2HexString (either case); a string of odd length loses its last digit. */
    fun hexStringToBytes(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /** The first length bytes as upper-case hex, separated by spaces, for logs. */
    fun parseByte2HexnStr(bytes: ByteArray, length: Int): String =
        bytes.take(length).joinToString(" ") { "%02X".format(it) }
}
