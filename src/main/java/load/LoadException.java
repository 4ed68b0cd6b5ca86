package load;

/** Why an image load failed. */
public final class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
