package com.example.tirepressurecar

/**
 * GATT state: "ACTION_GATT_CONNECTED", "ACTION_GATT_SERVICES_DISCOVERED" or
 * "ACTION_GATT_DISCONNECTED".
 */
class EventBluetoothStateMessage(val action: String)
