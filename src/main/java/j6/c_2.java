package j6;

import java.util.logging.Level;

/** Shared helpers for log calls and messages built from a prefix and a number. */
public final class c_2 {
    private c_2() {
    }

    // Logs message at level through logger, tagged with the call site id.
    public static void W(Level level, String message, char site, aa.p_2 logger) {
        logger.c(level).B(site).w(message);
    }

    // Joins prefix and value; capacity is the expected length of the prefix.
    public static String L(byte capacity, int value, String prefix) {
        return new StringBuilder(capacity + 11).append(prefix).append(value).toString();
    }
}
