package app.natives;

import app.status.StatusCode;

/**
 * Thrown by the native engines when a call fails; {@code status} tells why.
 */
public class NativeExceptionClass extends RuntimeException {
    public final StatusCode status;

    public NativeExceptionClass(String message, StatusCode status) {
        super(message);
        this.status = status;
    }
}
