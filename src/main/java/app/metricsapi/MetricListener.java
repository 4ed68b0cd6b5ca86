package app.metricsapi;

import app.clearcut.TimerFactory;

/**
 * Receives the timer of a measured operation, then is told when the operation ends.
 */
public interface MetricListener {
    void onTimer(TimerFactory timer);

    void finish();
}
