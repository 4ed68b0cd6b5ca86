package diagnostics;

import java.util.logging.Level;
import logging.NativeLoader;

/** Reports a misuse the code notices (a destroyed style used again) to the log under the reporter's name. */
public final class Diagnostics {
    private Diagnostics() {}

    public static void report(Level level, String message, char site, NativeLoader logger) {
        android.util.Log.w(logger.name, message + " (" + level + ", site " + (int) site + ")");
    }
}
