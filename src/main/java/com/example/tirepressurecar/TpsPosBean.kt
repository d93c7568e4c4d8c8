package com.example.tirepressurecar

/**
 * A bound sensor as sent by CMDUtils.sendTirePressurePos: its 6-byte id, wheel position,
 * temperature in ℃ and pressure in bar × 100.
 */
class TpsPosBean(val mac: ByteArray, val pos: Byte, val temp: Int, val kpa: Int)
