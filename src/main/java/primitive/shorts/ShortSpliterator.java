/*
 * Lets a short spliterator accept boxed Consumer actions by routing them to the primitive
 * overloads that implementers provide.
 */
package primitive.shorts;

import java.util.Comparator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;

public interface ShortSpliterator extends Spliterator.OfPrimitive {

  @Override
  default void forEachRemaining(Consumer action) {
    ShortConsumer consumer;
    // A consumer that is already a ShortConsumer is used as is; any other is null-checked and
    // wrapped in a ShortConsumerAdapter.
    if (action instanceof ShortConsumer) {
      consumer = (ShortConsumer) action;
    } else {
      Objects.requireNonNull(action);
      consumer = new ShortConsumerAdapter(1, action);
    }

    forEachRemaining(consumer);
  }

  @Override
  default Comparator getComparator() {
    // No comparator is ever available, so this always throws.
    throw new IllegalStateException();
  }

  @Override
  default boolean tryAdvance(Consumer action) {
    ShortConsumer consumer;
    if (action instanceof ShortConsumer) {
      consumer = (ShortConsumer) action;
    } else {
      Objects.requireNonNull(action);
      consumer = new ShortConsumerAdapter(1, action);
    }

    return tryAdvance(consumer);
  }

}
