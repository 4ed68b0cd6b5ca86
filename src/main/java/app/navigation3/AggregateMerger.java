/*
 * Combines two MetricSnapshots into one. The element lists are merged position by position, and
 * each pair of Metrics is folded with the first Metric's combiner. The top-level Metrics are
 * merged the same way, with their values cast to Integer. The class has no state and is shared
 * through INSTANCE.
 */
package app.navigation3;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;

import collect.ActivityDefaults;
import collect.CapacityPolicy;
import collect.CollectionUtils;
import collect.DefaultState;
import app.core3.Preconditions;

public final class AggregateMerger implements BiFunction {
    public static final AggregateMerger INSTANCE = new AggregateMerger();

    @Override
    public final Object apply(Object first, Object second) {
        MetricSnapshot metricSnapshot = (MetricSnapshot) second;
        MetricSnapshot metricSnapshot2 = (MetricSnapshot) first;
        List list = metricSnapshot2.elements;
        List list2 = metricSnapshot.elements;
        int size = ((ActivityDefaults) list).size;
        int size2 = ((ActivityDefaults) list2).size;
        // Both element lists must have the same length; otherwise checkArgument rejects the call
        // with this message before any element is read.
        Preconditions.checkArgument("Metrics lists must have the same size for aggregation.", size == size2);
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] metricArr = new Object[4];
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Metric metric = (Metric) list.get(i2);
            Metric metric2 = (Metric) list2.get(i2);
            // The merged element keeps the first snapshot's accumulator and combiner. With
            // SumOperator, values 2 and 3 give 5.
            Metric metric3 = new Metric(metric.combiner.apply(metric.value, metric2.value), metric.accumulator, metric.combiner);
            int length = metricArr.length;
            int newCount = i + 1;
            // metricArr grows when newCount passes its length, by the amount CapacityPolicy
            // decides. After the loop, i is the number of merged elements stored.
            int expandCapacity = CapacityPolicy.expandedCapacity(length, newCount);
            if (expandCapacity > length) {
                metricArr = Arrays.copyOf(metricArr, expandCapacity);
            }
            metricArr[i] = metric3;
            i = newCount;
        }
        Metric metric4 = metricSnapshot2.metric;
        Metric metric5 = metricSnapshot.metric;
        BinaryOperator binaryOperator = metric4.combiner;
        Object firstValue = metric4.value;
        Object secondValue = metric5.value;
        // Only the first snapshot's combiner is applied to the two top-level values, and its
        // accumulator is carried into the result.
        return new MetricSnapshot(new Metric((Integer) binaryOperator.apply((Integer) firstValue, (Integer) secondValue), metric4.accumulator, binaryOperator), DefaultState.fromArray(i, metricArr));
    }
}
