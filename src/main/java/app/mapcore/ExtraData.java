package app.mapcore;

/** Helpers of the map core's extra data: its enum-number check and its failure conversion. */
public final class ExtraData {
    private ExtraData() {
    }

    /**
     * The 1-based position of the enum number, 0 when unknown: every non-negative number is taken
     * as known (range not given by the tree).
     */
    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /**
     * The failure as an unchecked exception to throw: a RuntimeException as is, an Error thrown
     * here, another Throwable wrapped, anything else described in an IllegalStateException.
     */
    public static RuntimeException toException(Object failure) {
        if (failure instanceof RuntimeException) {
            return (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure instanceof Throwable) {
            return new RuntimeException((Throwable) failure);
        }
        return new IllegalStateException(String.valueOf(failure));
    }
}
