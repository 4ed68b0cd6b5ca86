package maperrors;

/** A map call that must run on the Android main thread was made from another thread. */
public class MainThreadException extends IllegalStateException {
    public MainThreadException(String message, Throwable cause) {
        super(message, cause);
    }
}
