package timing;

import app.clearcut.TimerFactory;

/**
 * A timing measurement handed out by the counters controller (ClearcutControllerImpl.newTimer(),
 * as app.clearcut.ElapsedTimer): markStart() begins it, finish(timer) records the time since then
 * into the given timer (nothing when the timer has no metric).
 */
public interface MetricListener {
    void markStart();

    void finish(TimerFactory timer);
}
