package decorators;

import app.future.ClockSource;
import app.future.ScheduledExecutorClock;

import java.util.concurrent.ScheduledExecutorService;

/** Decorates executors. */
public final class CommonUtils {
    private CommonUtils() {}

    /** The executor as a ClockSource (itself when it is one already). */
    public static ClockSource asListeningExecutor(ScheduledExecutorService executor) {
        return executor instanceof ClockSource ? (ClockSource) executor : new ScheduledExecutorClock(executor);
    }
}
