package logging;

import java.util.logging.Level;

/**
 * The level call sites log failures at.
 */
public final class LogLevels {
    public static final Level DEFAULT_LEVEL = Level.SEVERE;
    public static final Level defaultLevel = DEFAULT_LEVEL;

    private LogLevels() {
    }
}
