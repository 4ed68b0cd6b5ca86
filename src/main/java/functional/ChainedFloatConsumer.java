package functional;

/**
 * Composes two FloatConsumer objects into one that passes each value
 * to the first, then to the second (used by {@code #andThen}).
 */
public final class ChainedFloatConsumer implements FloatConsumer {
    public final FloatConsumer first, second;

    public ChainedFloatConsumer(FloatConsumer first, FloatConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void acceptFloat(float f) {
        first.acceptFloat(f);
        second.acceptFloat(f);
    }
}
