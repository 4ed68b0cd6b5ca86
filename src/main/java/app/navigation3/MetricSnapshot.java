/*
 * Holds the result of aggregation: one top-level Metric and a list of elements. AggregateBuilder
 * creates these snapshots, and AggregateMerger combines two of them by position. Two snapshots are
 * equal when their metrics are equal and their lists match under CollectionUtils.objectsEqual.
 */
package app.navigation3;

import java.util.Objects;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;
import unnamed.RuntimeUtils;

public final class MetricSnapshot {
    public final DefaultState elements;
    public final Metric metric;

    /**
     * The list must be non-null, while metric is stored as passed.
     */
    public MetricSnapshot(Metric metric, ActivityDefaults activityDefaults) {
        this.metric = metric;
        Objects.requireNonNull(activityDefaults);
        this.elements = activityDefaults;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetricSnapshot)) {
            return false;
        }
        MetricSnapshot metricSnapshot = (MetricSnapshot) obj;
        return this.metric.equals(metricSnapshot.metric) && CollectionUtils.objectsEqual(this.elements, metricSnapshot.elements);
    }

    public final int hashCode() {
        // The metric hash is mixed with 1000003 first and then XORed with the list hash.
        return (this.metric.hashCode() ^ 1000003) * 1000003 ^ this.elements.hashCode();
    }

    public final String toString() {
        String metricText = this.metric.toString();
        int length = metricText.length();
        String elementsText = String.valueOf(this.elements);
        // Sized for {metric, elements}: 3 for the opening brace and comma-space, and 1 for the
        // closing brace.
        StringBuilder sb = new StringBuilder(length + 3 + elementsText.length() + 1);
        RuntimeUtils.appendStrings(sb, "{", metricText, ", ", elementsText);
        sb.append("}");
        return sb.toString();
    }
}
