package status;

/** A call's failure, with the message that Status.formatMessage gives its status. */
public class StatusException extends Exception {
    public StatusException(String message, Throwable cause) {
        super(message, cause);
    }
}
