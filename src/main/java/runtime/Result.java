package runtime;

import results.ExtraData;

/**
 * The boxed outcome of a call as the plugin's result callbacks take it: value is either the
 * success value itself or a failure (results.ExtraData) carrying the exception.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The exception of a failed outcome, or null when the outcome is a success value. */
    public static Throwable exceptionOf(Object value) {
        return value instanceof ExtraData ? ((ExtraData) value).exception : null;
    }
}
