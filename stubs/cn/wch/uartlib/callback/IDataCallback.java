// Stand-in for cn.wch.uartlib.callback.IDataCallback of the vendor CH34x USB-UART library (not served by any registry).
package cn.wch.uartlib.callback;

public interface IDataCallback {
    /** buffer holds exactly the length bytes of one received bulk transfer. */
    void onData(int serialNumber, byte[] buffer, int length);
}
