/*
 * Shared, stateless BinaryOperator that adds two Integers as ints, so overflow wraps.
 * AggregateBuilder uses it as the combiner, so merging adds values, as in 2 + 3 = 5.
 */
package app.navigation3;

import java.util.function.BinaryOperator;

public final class SumOperator implements BinaryOperator {
    public static final SumOperator INSTANCE = new SumOperator();

    @Override
    public final Object apply(Object left, Object right) {
        return new Integer(Integer.sum(((Integer) left).intValue(), ((Integer) right).intValue()));
    }
}
