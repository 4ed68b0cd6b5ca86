/*
 * Immutable holder for a metric value together with the accumulator and combiner that go with it.
 * equals, hashCode and toString use all three fields, so two Metrics match only when value,
 * accumulator and combiner all match.
 */
package app.navigation3;

import text.Appender;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;

import app.maps.util.MapsUtils;

public final class Metric {
    public final BiConsumer accumulator;
    public final BinaryOperator combiner;
    public final Object value;

    /**
     * All three arguments pass through requireNonNull, so equals and hashCode can call methods on
     * the fields without their own null checks.
     */
    public Metric(Object value, BiConsumer biConsumer, BinaryOperator binaryOperator) {
        Objects.requireNonNull(value);
        this.value = value;
        Objects.requireNonNull(biConsumer);
        this.accumulator = biConsumer;
        Objects.requireNonNull(binaryOperator);
        this.combiner = binaryOperator;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Metric)) {
            return false;
        }
        Metric metric = (Metric) obj;
        return this.value.equals(metric.value) && this.accumulator.equals(metric.accumulator) && this.combiner.equals(metric.combiner);
    }

    public final int hashCode() {
        // Each field's hash is mixed with 1000003 in turn. Field order therefore matters, and
        // swapping values between fields generally changes the result.
        return ((((this.value.hashCode() ^ 1000003) * 1000003) ^ this.accumulator.hashCode()) * 1000003) ^ this.combiner.hashCode();
    }

    public final String toString() {
        String valueText = String.valueOf(this.value);
        String accumulatorText = String.valueOf(this.accumulator);
        String combinerText = String.valueOf(this.combiner);
        // The capacity adds 3 and 2 for the separators between the three texts, plus 1 on the next
        // line. formatPairBraces receives the texts in reverse field order.
        int computeCapacity = Appender.computeCapacity(valueText.length(), 3, accumulatorText.length(), 2, combinerText.length());
        return MapsUtils.formatPairBraces(combinerText, accumulatorText, valueText, new StringBuilder(computeCapacity + 1));
    }
}
