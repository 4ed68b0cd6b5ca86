package inflation;

/** A layout could not be inflated into views; code tells which inflation step failed. */
public class InflationException extends RuntimeException {
    public final int code;

    public InflationException(String message, int code) {
        super(message);
        this.code = code;
    }
}
