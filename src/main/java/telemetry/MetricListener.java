package telemetry;

import android.os.SystemClock;

import app.clearcut.TimerFactory;
import app.identity.scope.MetricRoot;
import app.identity.scope.TimerMetric;

/**
 * A running measurement: begins when made and records, into each timer it is given, the time
 * since then, as app.clearcut.TimerScope records a timed block (elapsedRealtime, the timer's
 * transform, a count of 1). The speech metrics logger keeps one per pending speech message.
 */
public final class MetricListener implements MetricHandle {
    /** When the measurement began (SystemClock.elapsedRealtime()). */
    public final long startMillis = SystemClock.elapsedRealtime();

    @Override
    public void recordTimer(TimerFactory timer) {
        TimerMetric metric = timer.handle;
        if (metric == null) {
            return;
        }
        long elapsed = metric.transform.apply(SystemClock.elapsedRealtime() - startMillis);
        metric.record(elapsed, 1L, MetricRoot.DEFAULT_VALUE);
    }
}
