package telemetry;

import app.clearcut.TimerFactory;

/**
 * A measurement started by the counters controller (ClearcutController.createListener()) that is
 * later recorded into the timer that fits how it ended.
 */
public interface MetricHandle {
    /** Records the time since the measurement began into timer (nothing when it has no metric). */
    void recordTimer(TimerFactory timer);
}
