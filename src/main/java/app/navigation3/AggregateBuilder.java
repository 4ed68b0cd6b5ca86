/*
 * Turns a MetricDescriptor into a starting MetricSnapshot. build() pairs a Metric holding the
 * Integer 1, the descriptor's accumulator and SumOperator as combiner with an element list made by
 * DefaultState.fromArray from a four-slot array.
 */
package app.navigation3;

import java.util.HashMap;
import java.util.List;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.Log2;

public final class AggregateBuilder {
    public final MetricDescriptor descriptor;
    public final HashMap cache = new HashMap();

    public AggregateBuilder(MetricDescriptor metricDescriptor) {
        this.descriptor = metricDescriptor;
    }

    public final MetricSnapshot build() {
        Log2 shared = DefaultState.shared;
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        MetricDescriptor metricDescriptor = this.descriptor;
        List list = metricDescriptor.values;
        // Any entry fails the element cast, so a non-empty list always throws
        if (((ActivityDefaults) list).size > 0) {
            list.get(0).getClass();
            throw new ClassCastException();
        }
        // The value 1 is an Integer, so SumOperator can add it to another snapshot's count when
        // AggregateMerger combines them. The count passed to fromArray is 0 because nothing was
        // stored in objArr.
        return new MetricSnapshot(new Metric(1, metricDescriptor.accumulator, SumOperator.INSTANCE), DefaultState.fromArray(0, objArr));
    }
}
