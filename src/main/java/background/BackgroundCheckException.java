package background;

/** The app's foreground state could not be read. */
public final class BackgroundCheckException extends Exception {
    public BackgroundCheckException(String message) {
        super(message);
    }
}
