// Stand-in for cn.wch.uartlib.exception.NoPermissionException of the vendor CH34x USB-UART library (not served by any registry).
package cn.wch.uartlib.exception;

public class NoPermissionException extends Exception {
    public NoPermissionException(String message) {
        super(message);
    }
}
