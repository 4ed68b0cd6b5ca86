package exceptions;

/** Thrown when a caller passes an argument the API does not accept (a developer error). */
public class DeveloperArgumentException extends IllegalArgumentException {
    public DeveloperArgumentException(String message) {
        super(message);
    }
}
