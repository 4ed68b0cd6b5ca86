package levels;

import android.util.Log;

/** The platform log priority that a log call uses. */
public final class LogLevel {
    /** Warnings of the location pipeline. */
    public static final LogLevel DEFAULT = new LogLevel(Log.WARN);
    /** Errors. */
    public static final LogLevel level = new LogLevel(Log.ERROR);
    /** Warnings. */
    public static final LogLevel WARNING = new LogLevel(Log.WARN);

    /** An android.util.Log priority. */
    public final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }
}
