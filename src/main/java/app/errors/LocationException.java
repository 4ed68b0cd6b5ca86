package app.errors;

/** A failure while reading the device's location settings. */
public final class LocationException extends RuntimeException {
    public LocationException(Throwable cause) {
        super(cause);
    }
}
