// Stand-in for cn.wch.uartlib.callback.IUsbStateChange of the vendor CH34x USB-UART library (not served by any registry).
package cn.wch.uartlib.callback;

import android.hardware.usb.UsbDevice;

public interface IUsbStateChange {
    void usbDeviceDetach(UsbDevice device);

    void usbDeviceAttach(UsbDevice device);

    void usbDevicePermission(UsbDevice device, boolean granted);
}
