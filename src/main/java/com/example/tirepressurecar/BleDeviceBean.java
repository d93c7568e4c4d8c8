package com.example.tirepressurecar;

import android.bluetooth.BluetoothDevice;

/**
 * A scanned BLE device. connectState: 0 idle, 1 connected, 2 failed, 3 connecting; type is the
 * device type byte of its advertisement (10 = receiver box).
 */
public class BleDeviceBean {
    public BluetoothDevice device;
    public int rssi;
    public int connectState;
    public int type;

    public int getType() { return type; }
    public int getConnectState() { return connectState; }
}
