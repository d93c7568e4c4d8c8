// Stand-in for cn.wch.uartlib.exception.UartLibException of the vendor CH34x USB-UART library (not served by any registry).
package cn.wch.uartlib.exception;

public class UartLibException extends Exception {
    public UartLibException(String message) {
        super(message);
    }
}
