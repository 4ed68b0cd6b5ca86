/*
 * Immutable triple of a non-null label, a non-null accumulator and a ServiceRegistry value. equals
 * and hashCode use all three fields, and toString renders them through formatPairBraces.
 */
package app.navigation3;

import text.Appender;

import java.util.Objects;
import java.util.function.BiConsumer;

import app.maps.util.MapsUtils;

public final class TaggedMetric {
    public final BiConsumer accumulator;
    public final Object label;
    public final ServiceRegistry value;

    /**
     * label and biConsumer go through requireNonNull, while serviceRegistry is stored as passed.
     */
    public TaggedMetric(Object label, BiConsumer biConsumer, ServiceRegistry serviceRegistry) {
        Objects.requireNonNull(label);
        this.label = label;
        Objects.requireNonNull(biConsumer);
        this.accumulator = biConsumer;
        this.value = serviceRegistry;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TaggedMetric)) {
            return false;
        }
        TaggedMetric taggedMetric = (TaggedMetric) obj;
        return this.label.equals(taggedMetric.label) && this.accumulator.equals(taggedMetric.accumulator) && this.value.equals(taggedMetric.value);
    }

    public final int hashCode() {
        // Uses the same 1000003 mixing as Metric, over label, accumulator and value in that order.
        return ((((this.label.hashCode() ^ 1000003) * 1000003) ^ this.accumulator.hashCode()) * 1000003) ^ this.value.hashCode();
    }

    public final String toString() {
        String labelText = String.valueOf(this.label);
        String accumulatorText = this.accumulator.toString();
        String valueText = this.value.toString();
        // The separator widths are 3 and 2, plus 1 for the final brace. The texts reach
        // formatPairBraces in the order value, accumulator, label.
        int computeCapacity = Appender.computeCapacity(labelText.length(), 3, accumulatorText.length(), 2, valueText.length());
        return MapsUtils.formatPairBraces(valueText, accumulatorText, labelText, new StringBuilder(computeCapacity + 1));
    }
}
