package primitive.shorts;

import java.util.function.Consumer;

/** Hands short values to a Consumer of boxed Shorts. */
public final class ShortConsumerAdapter implements ShortConsumer {
    public final int kind;
    public final Consumer action;

    public ShortConsumerAdapter(int kind, Consumer action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(short value) {
        action.accept(value);
    }
}
