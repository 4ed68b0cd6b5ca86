package app.trace;

import android.util.Log;

/** Marks the span current on the calling thread as failed by an error that passes through it. */
public final class TraceErrors {
    /** The status a span gets when an error passes through it. */
    public static final int STATUS_ERROR = 2;

    private TraceErrors() {
    }

    public static void record(Throwable error) {
        Span span = Checks.current(false);
        if (span != null) {
            span.setStatus(STATUS_ERROR);
            if (Log.isLoggable("Trace", Log.DEBUG)) {
                Log.d("Trace", "Error in span " + Checks.describe(span), error);
            }
        }
    }

    public static void recordException(Throwable error) {
        record(error);
    }
}
