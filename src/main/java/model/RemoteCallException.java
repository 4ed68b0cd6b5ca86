package model;

/** An unchecked wrapper for a failed call to the remote map service. */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
