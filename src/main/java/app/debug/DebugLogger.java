package app.debug;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The process's debug state: named values (a cache's description after a trim, the time since the
 * last trim) kept for a debug or crash report, the latest value per name. Callers hold the class
 * lock around put (synchronized (DebugLogger.class)).
 */
public final class DebugLogger {
    /** The latest value per name, in the order the names were first put; guarded by the class lock. */
    public static final Map<String, String> values = new LinkedHashMap<>();

    private DebugLogger() {}

    public static void put(String key, String value) {
        values.put(key, value);
    }
}
