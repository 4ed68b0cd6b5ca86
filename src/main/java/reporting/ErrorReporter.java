package reporting;

import android.util.Log;

/** Reports an error caught on its way out of a conversion; the caller rethrows it. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, "Conversion failed", error);
    }
}
