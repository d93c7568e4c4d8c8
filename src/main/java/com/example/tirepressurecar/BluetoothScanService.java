/*
 * Holds at most one GATT link at a time. connect closes any earlier link and opens a new one, and
 * its callback drives setup from there. On connection it starts service discovery. Discovery turns
 * on notifications from the box's notify characteristic and keeps the write characteristic that
 * sendCmd needs. The gatt and writeCharacteristic fields are shared by the caller-facing methods
 * and the callback. Callers bind, call initialize before connect, and send commands only after the
 * services-discovered event.
 */
package com.example.tirepressurecar;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * Bound service that keeps the GATT link to the receiver box (Constant.BLE_SERVICE_UUID).
 * It posts EventBluetoothStateMessage for ACTION_GATT_CONNECTED, ACTION_GATT_SERVICES_DISCOVERED
 * and ACTION_GATT_DISCONNECTED, and EventBluetoothDataMessage for each notification of the box.
 * Java, so that callers can use both LocalBinder.getService() and .service.
 */
public class BluetoothScanService extends Service {
    /** Client Characteristic Configuration descriptor. */
    private static final UUID CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Bound clients get this object and call the service's methods directly.
     */
    public class LocalBinder extends Binder {
        public BluetoothScanService getService() {
            return BluetoothScanService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                post("ACTION_GATT_CONNECTED");
                // Discovery only starts here. Its result arrives in onServicesDiscovered, which
                // finishes the setup.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                g.close();
                // State is cleared only when the callback belongs to the current link. A late
                // disconnect from a link that connect already replaced must not wipe the new one.
                if (g == gatt) {
                    gatt = null;
                    writeCharacteristic = null;
                }
                post("ACTION_GATT_DISCONNECTED");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(UUID.fromString(Constant.BLE_SERVICE_UUID));
            // If discovery fails or the box lacks the service, nothing is set up, so
            // writeCharacteristic stays null and sendCmd drops every command.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) return;
            BluetoothGattCharacteristic notify = service.getCharacteristic(UUID.fromString(Constant.BLE_NOTIFY_UUID));
            g.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor ccc = notify.getDescriptor(CCC_UUID);
            // The box sends notifications only after this descriptor value is written.
            // setCharacteristicNotification alone enables them on the phone side only.
            ccc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            g.writeDescriptor(ccc);
            writeCharacteristic = service.getCharacteristic(UUID.fromString(Constant.BLE_WRITE_UUID));
            post("ACTION_GATT_SERVICES_DISCOVERED");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Each notification is forwarded as raw bytes, and subscribers parse it.
            EventBus.getDefault().post(new EventBluetoothDataMessage(characteristic.getValue()));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (gatt != null) gatt.close();
        super.onDestroy();
    }

    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing BluetoothManager or adapter makes initialize return false, and connect then
        // needs an adapter it does not have.
        adapter = manager == null ? null : manager.getAdapter();
        return adapter != null;
    }

    /** Connects to the box at this MAC address; a link held before is closed first. */
    public boolean connect(String address) {
        // Closing first keeps a single live link. The old characteristic is dropped too, so
        // sendCmd waits for the new discovery.
        if (gatt != null) gatt.close();
        writeCharacteristic = null;
        // autoConnect false requests a direct connection attempt, and the callback receives every
        // later state change.
        gatt = adapter.getRemoteDevice(address).connectGatt(this, false, callback);
        return gatt != null;
    }

    public void disconnect() {
        // Only requests the disconnect. Closing and clearing the fields happen when the callback
        // gets STATE_DISCONNECTED.
        if (gatt != null) gatt.disconnect();
    }

    /** Writes one command to the box; nothing is sent before its services are discovered. */
    public void sendCmd(byte[] cmd) {
        if (gatt == null || writeCharacteristic == null) return;
        writeCharacteristic.setValue(cmd);
        gatt.writeCharacteristic(writeCharacteristic);
    }

    private void post(String action) {
        EventBus.getDefault().post(new EventBluetoothStateMessage(action));
    }
}
