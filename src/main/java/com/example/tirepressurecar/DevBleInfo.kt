package com.example.tirepressurecar

/**
 * The scanned device list for BleDeviceActivity. state: 0 plain list, 1 selected row connected,
 * 2 selected row not connected.
 */
class DevBleInfo(val state: Int, val bleList: List<BleDeviceBean>)
