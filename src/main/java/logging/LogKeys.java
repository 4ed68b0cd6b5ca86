package logging;

import levels.LogLevel;

/**
 * The level LabelFactory logs an unhandled tie-point position at before falling back; the tree does not
 * give it: a warning.
 */
public final class LogKeys {
    public static final LogLevel LEVEL = LogLevel.WARNING;

    private LogKeys() {
    }
}
