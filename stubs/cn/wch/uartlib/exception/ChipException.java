// Stand-in for cn.wch.uartlib.exception.ChipException of the vendor CH34x USB-UART library (not served by any registry).
package cn.wch.uartlib.exception;

public class ChipException extends Exception {
    public ChipException(String message) {
        super(message);
    }
}
