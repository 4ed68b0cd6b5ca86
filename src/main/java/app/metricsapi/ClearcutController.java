package app.metricsapi;

import android.accounts.Account;

import app.logging2.EventWrapper;
import app.metrics2.Feature;

import metrics.FeatureList;

import stats.MetricEvent;

/**
 * A counters controller as its callers see it: the same work as app.clearcut.ClearcutController
 * (resolve = getMetric, onEvent = updateDimensions, flush = flushAll). app.clearcut.RouteStore is
 * the implementation that records nothing.
 */
public interface ClearcutController {
    /** The recorder of the feature (counter, gauge, distribution or timer, by its type). */
    Object resolve(Feature feature);

    /** An event logged for the account. */
    void onAccountEvent(Account account, EventWrapper event);

    /** Drops what was recorded. */
    void reset();

    /** A change of the dimensions the features are recorded under. */
    void onEvent(FeatureList features, MetricEvent event);

    /** Sends what was recorded. */
    void flush();

    /** A new listener of the controller's metrics. */
    MetricListener newListener();
}
