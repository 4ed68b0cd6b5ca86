package exceptions;

/** Thrown when an API is called in a state that does not allow it (a developer error). */
public class DeveloperStateException extends IllegalStateException {
    public DeveloperStateException(String message) {
        super(message);
    }
}
