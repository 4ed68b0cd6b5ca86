/*
 * Unchecked exception that keeps an integer code, puts it in front of the message and chains a
 * model.RemoteCallException as its cause.
 */
package proto;

import text.Appender;

public final class ErrorCodeException extends RuntimeException {

    public final int code;

    public ErrorCodeException(int code, String message, model.RemoteCallException cause) {
        super(formatMessage(code, message), cause);
        this.code = code;
    }

    /**
     * Code 404 with message "Not found" gives "404: Not found", and a null message gives "404";
     * the builder is presized from Appender.sizeOf(code, 2) plus the message length.
     */
    private static String formatMessage(int code, String message) {
        if (message != null) {
            int capacity = Appender.sizeOf(code, 2);
            int length = message.length();
            return new StringBuilder(capacity + length).append(code).append(": ").append(message).toString();
        }
        return String.valueOf(code);
    }
}
