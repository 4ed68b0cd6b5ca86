package logging;

import android.util.Log;

/** Log level checks (levels as android.util.Log's: 2 VERBOSE to 7 ASSERT). */
public final class Logs {
    private Logs() {
    }

    /** Whether messages of {@code level} under {@code tag} are logged. */
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
