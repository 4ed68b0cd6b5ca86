/*
 * Lets a float consumer stand in for both Consumer<Float> and DoubleConsumer by routing both
 * accept methods to acceptFloat.
 */
package functional;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

import maps.render2.Conversions;

public interface FloatConsumer extends Consumer<Float>, DoubleConsumer {

    @Override
    default void accept(Float aFloat) {
        acceptFloat(aFloat);
    }

    void acceptFloat(float f);

    @Override
    default DoubleConsumer andThen(DoubleConsumer after) {
        // A null after fails at requireNonNull, and a plain DoubleConsumer is wrapped with adapter
        // kind 0.
        return new ChainedFloatConsumer(this, after instanceof FloatConsumer
                ? (FloatConsumer) after
                : new FloatConsumerAdapter(0, Objects.requireNonNull(after)));
    }

    @Override
    default void accept(double value) {
        acceptFloat(Conversions.convert(value));
    }
}
