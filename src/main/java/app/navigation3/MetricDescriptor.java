/*
 * Immutable description of how a metric is collected: a supplier, consumer, function and
 * accumulator, plus the values list. AggregateBuilder reads this description when it builds a
 * snapshot. Equality and hashing use all five fields, and the list is compared through
 * CollectionUtils.objectsEqual.
 */
package app.navigation3;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import app.phenotype2.EnumMappings;

import collect.CollectionUtils;
import collect.DefaultState;
import unnamed.RuntimeUtils;

public final class MetricDescriptor {
    public final BiConsumer accumulator;
    public final Consumer consumer;
    public final Function function;
    public final Supplier supplier;
    public final DefaultState values;

    /**
     * AggregateBuilder passes accumulator on to the starting Metric, and it reads values to decide
     * whether a snapshot can be built.
     */
    public MetricDescriptor(Supplier supplier, Consumer consumer, Function function, BiConsumer biConsumer, DefaultState defaultState) {
        this.supplier = supplier;
        this.consumer = consumer;
        this.function = function;
        this.accumulator = biConsumer;
        Objects.requireNonNull(defaultState);
        this.values = defaultState;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetricDescriptor)) {
            return false;
        }
        MetricDescriptor metricDescriptor = (MetricDescriptor) obj;
        return this.supplier.equals(metricDescriptor.supplier) && this.consumer.equals(metricDescriptor.consumer) && this.function.equals(metricDescriptor.function) && this.accumulator.equals(metricDescriptor.accumulator) && CollectionUtils.objectsEqual(this.values, metricDescriptor.values);
    }

    public final int hashCode() {
        // The five fields are folded with the 1000003 multiplier in constructor order: supplier,
        // consumer, function, accumulator, values.
        return ((((((((this.supplier.hashCode() ^ 1000003) * 1000003) ^ this.consumer.hashCode()) * 1000003) ^ this.function.hashCode()) * 1000003) ^ this.accumulator.hashCode()) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        String supplierText = this.supplier.toString();
        int length = supplierText.length();
        String consumerText = this.consumer.toString();
        int length2 = consumerText.length();
        String functionText = this.function.toString();
        int length3 = functionText.length();
        String accumulatorText = this.accumulator.toString();
        String valuesText = String.valueOf(this.values);
        // The arguments alternate the five text lengths with separator widths 3, 2, 2 and 2, and 1
        // is added to the result for the closing brace.
        StringBuilder sb = new StringBuilder(RuntimeUtils.sum9(length, 3, length2, 2, length3, 2, accumulatorText.length(), 2, valuesText.length()) + 1);
        RuntimeUtils.appendStrings(sb, "{", supplierText, ", ", consumerText);
        RuntimeUtils.appendStrings(sb, ", ", functionText, ", ", accumulatorText);
        // The pieces are passed in this order: an opening brace, supplier, consumer, function,
        // accumulator and values with comma-space separators, then a closing brace.
        return EnumMappings.joinThree(", ", valuesText, "}", sb);
    }
}
