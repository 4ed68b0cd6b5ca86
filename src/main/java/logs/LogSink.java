package logs;

import java.util.logging.Level;

/** Where a map component's log lines go; DEFAULT is the level its warnings are logged at. */
public interface LogSink {
    Level DEFAULT = Level.WARNING;
}
