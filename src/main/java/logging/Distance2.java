package logging;

import android.util.Log;

/**
 * Guarded platform logging under one tag. level is an android.util.Log priority (2 VERBOSE to 7
 * ASSERT); the string is the message, or for isLoggable the call site.
 */
public final class Distance2 {
    public static final String TAG = "MapsSdk";

    private Distance2() {
    }

    public static boolean isLoggable(int level, String site) {
        return Log.isLoggable(TAG, level);
    }

    // Logs message at level when that level is enabled for the tag.
    public static void log(int level, String message) {
        if (Log.isLoggable(TAG, level)) {
            Log.println(level, TAG, message);
        }
    }

    // Logs message at ERROR when that level is enabled for the tag.
    public static void error(String message) {
        log(Log.ERROR, message);
    }
}
