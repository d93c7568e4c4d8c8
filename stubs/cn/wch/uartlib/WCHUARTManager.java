// Stand-in for cn.wch.uartlib.WCHUARTManager of the vendor CH34x USB-UART library (not served by any registry):
// only the members the app calls, done over android.hardware.usb. One port is open at a time.
// setSerialParameter only records the line settings: no chip register is written.
package cn.wch.uartlib;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Build;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import cn.wch.uartlib.callback.IDataCallback;
import cn.wch.uartlib.callback.IUsbStateChange;
import cn.wch.uartlib.exception.ChipException;
import cn.wch.uartlib.exception.NoPermissionException;
import cn.wch.uartlib.exception.UartLibException;

public class WCHUARTManager {
    /** USB vendor id of WCH (Nanjing Qinheng), the maker of the CH34x chips. */
    public static final int WCH_VENDOR_ID = 0x1A86;
    /** Action of the PendingIntent that carries the answer to requestPermission. */
    public static final String ACTION_USB_PERMISSION = "cn.wch.uartlib.USB_PERMISSION";

    private static WCHUARTManager instance;

    private UsbManager usbManager;
    private IUsbStateChange listener;
    private UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpointIn;
    private UsbEndpoint endpointOut;
    private UsbRequest request;
    private Thread reader;
    private int[] serialParameter;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (listener == null || usbDevice == null || usbDevice.getVendorId() != WCH_VENDOR_ID) return;
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                listener.usbDevicePermission(usbDevice, intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                listener.usbDeviceAttach(usbDevice);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                listener.usbDeviceDetach(usbDevice);
            }
        }
    };

    public static synchronized WCHUARTManager getInstance() {
        if (instance == null) instance = new WCHUARTManager();
        return instance;
    }

    /** Takes the UsbManager and listens for attach, detach and permission broadcasts. */
    public void init(Application application) {
        usbManager = (UsbManager) application.getSystemService(Context.USB_SERVICE);
        device = null;
        connection = null;
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        application.registerReceiver(receiver, filter);
    }

    public void setUsbStateListener(IUsbStateChange listener) {
        this.listener = listener;
    }

    /** The attached devices of the WCH vendor. */
    public ArrayList<UsbDevice> enumDevice() {
        ArrayList<UsbDevice> list = new ArrayList<>();
        for (UsbDevice usbDevice : usbManager.getDeviceList().values()) {
            if (usbDevice.getVendorId() == WCH_VENDOR_ID) list.add(usbDevice);
        }
        return list;
    }

    /** Opens the device and claims its first interface that has a bulk IN and a bulk OUT endpoint. */
    public boolean openDevice(UsbDevice usbDevice) throws ChipException, NoPermissionException, UartLibException {
        if (!usbManager.hasPermission(usbDevice)) throw new NoPermissionException("no USB permission for " + usbDevice.getDeviceName());
        UsbDeviceConnection usbConnection = usbManager.openDevice(usbDevice);
        if (usbConnection == null) throw new UartLibException("cannot open " + usbDevice.getDeviceName());
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            UsbInterface intf = usbDevice.getInterface(i);
            UsbEndpoint in = null, out = null;
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint endpoint = intf.getEndpoint(e);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint; else out = endpoint;
            }
            if (in != null && out != null && usbConnection.claimInterface(intf, true)) {
                device = usbDevice;
                connection = usbConnection;
                usbInterface = intf;
                endpointIn = in;
                endpointOut = out;
                return true;
            }
        }
        usbConnection.close();
        throw new ChipException("no UART bulk endpoints on " + usbDevice.getDeviceName());
    }

    public boolean isConnected(UsbDevice usbDevice) {
        return connection != null && usbDevice.equals(device);
    }

    public void disconnect(UsbDevice usbDevice) {
        if (!isConnected(usbDevice)) return;
        UsbDeviceConnection usbConnection = connection;
        connection = null;
        device = null;
        serialParameter = null;
        if (request != null) request.cancel(); // the reader's requestWait returns
        if (reader != null) reader.interrupt(); // Robolectric's UsbRequest waits on a pipe instead
        usbConnection.releaseInterface(usbInterface);
        usbConnection.close();
    }

    /** Records baud, data bits, stop bits, parity and flow control of the open port. */
    public boolean setSerialParameter(UsbDevice usbDevice, int serialNumber, int baud, int dataBits, int stopBits, int parity, boolean flowControl) {
        if (!isConnected(usbDevice)) return false;
        serialParameter = new int[]{baud, dataBits, stopBits, parity, flowControl ? 1 : 0};
        return true;
    }

    /** One bulk OUT transfer; returns the bytes sent, or -1. */
    public int writeData(UsbDevice usbDevice, int serialNumber, byte[] data, int length, int timeoutMs) {
        if (!isConnected(usbDevice)) return -1;
        return connection.bulkTransfer(endpointOut, data, length, timeoutMs);
    }

    /** Starts a reader thread that hands each bulk IN transfer (up to one packet) to the callback. */
    public void registerDataCallback(UsbDevice usbDevice, IDataCallback callback) {
        if (!isConnected(usbDevice)) return;
        final UsbDeviceConnection usbConnection = connection;
        final UsbRequest usbRequest = new UsbRequest();
        usbRequest.initialize(usbConnection, endpointIn);
        final ByteBuffer buffer = ByteBuffer.allocate(endpointIn.getMaxPacketSize());
        request = usbRequest;
        reader = new Thread(() -> {
            while (connection == usbConnection) {
                buffer.clear();
                if (!usbRequest.queue(buffer, buffer.capacity()) || usbConnection.requestWait() != usbRequest) break;
                if (connection != usbConnection || buffer.position() == 0) continue;
                byte[] data = Arrays.copyOf(buffer.array(), buffer.position());
                callback.onData(0, data, data.length);
            }
            usbRequest.close();
        }, "wch-uart-reader");
        reader.setDaemon(true);
        reader.start();
    }

    /** Asks the user; the answer arrives as IUsbStateChange.usbDevicePermission. */
    public void requestPermission(Context context, UsbDevice usbDevice) {
        Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
        usbManager.requestPermission(usbDevice, PendingIntent.getBroadcast(context, 0, intent, flags));
    }
}
