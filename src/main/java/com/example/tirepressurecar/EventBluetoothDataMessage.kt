package com.example.tirepressurecar

/**
 * One notification from the box, as received (function code at cmd[4]).
 */
class EventBluetoothDataMessage(val cmd: ByteArray)
