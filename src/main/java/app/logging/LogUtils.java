package app.logging;

import android.util.Log;

/**
 * Small logging helpers.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Logs the message followed by the code at debug level under the tag. */
    public static void logWithCode(String message, String tag, int code) {
        Log.d(tag, message + code);
    }
}
