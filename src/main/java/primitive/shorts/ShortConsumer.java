package primitive.shorts;

import java.util.function.Consumer;

/** Takes short values without boxing; as a Consumer it takes boxed Shorts. */
public interface ShortConsumer extends Consumer<Short> {
    void accept(short value);

    @Override
    default void accept(Short value) {
        accept(value.shortValue());
    }
}
