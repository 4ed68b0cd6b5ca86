package exceptions;

/** Thrown when a value that must be present is null; the message names the value. */
public class RequiredValueException extends NullPointerException {
    public RequiredValueException(String message) {
        super(message);
    }
}
