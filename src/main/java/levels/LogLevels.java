package levels;

import java.util.logging.Level;

/**
 * The log levels call sites pass to a logger: DEFAULT for failures, WARNING for recoverable
 * problems.
 */
public final class LogLevels {
    public static final Level DEFAULT = Level.SEVERE;
    public static final Level WARNING = Level.WARNING;

    private LogLevels() {
    }
}
