package flags;

/**
 * A flag (FlagSource) could not be read: the flag store was not ready or the stored value was
 * unreadable. Readers that only gate optional work (e.g. StorageStatsReporter's storage metrics)
 * catch it and skip that work.
 */
public class FlagException extends RuntimeException {
    public FlagException(String message) {
        super(message);
    }

    public FlagException(String message, Throwable cause) {
        super(message, cause);
    }
}
