package app.clearcut;

import android.os.SystemClock;

import app.identity.scope.TimerMetric;

/** A running timing: the metric it belongs to, the metric it is recorded in, and when it began. */
public final class TimerPair {
    public final TimerMetric metric;
    public final TimerMetric recorder;
    /** When the timing began; SessionHolder.start() sets it again when its timer restarts. */
    public long startMillis;

    public TimerPair(TimerMetric metric, TimerMetric recorder) {
        this.metric = metric;
        this.recorder = recorder;
        this.startMillis = SystemClock.elapsedRealtime();
    }
}
