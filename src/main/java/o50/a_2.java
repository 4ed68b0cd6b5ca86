package o50;

import java.util.logging.Level;

/** Log levels used with the platform loggers. */
public final class a_2 {
    // Warning level: recoverable problems that are logged and then ignored.
    public static final Level a = Level.WARNING;

    private a_2() {
    }
}
