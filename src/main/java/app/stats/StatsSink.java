package app.stats;

import app.metrics2.Feature;
import metrics.FeatureList;
import stats.MetricEvent;

/** Hands out the recorders (counters, gauges, timers) of metric features, and their dimensions. */
public interface StatsSink {
    /** The recorder of the feature; what it is depends on the feature's kind. */
    Object getMetric(Feature feature);

    /** Applies the event to the dimensions of every feature area in the list. */
    void updateDimensions(FeatureList features, MetricEvent event);

    default Object metric(Feature feature) {
        return getMetric(feature);
    }

    default Object get(Feature feature) {
        return getMetric(feature);
    }
}
