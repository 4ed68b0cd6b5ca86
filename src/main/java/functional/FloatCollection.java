/*
 * Gives a primitive float collection the boxed Collection methods by unboxing arguments and
 * wrapping boxed callbacks in the float adapters. Implementers write the float-typed versions, and
 * these defaults route to them.
 */
package functional;

import java.util.Collection;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

import collections.FloatIterator;

public interface FloatCollection extends Collection<Float>, Iterable<Float> {

    default boolean contains(Object o) {
        if (o == null) return false;
        // Null is never contained, and a non-Float argument fails the cast with a
        // ClassCastException.
        return containsFloat((Float) o);
    }

    default boolean remove(Object o) {
        if (o == null) return false;
        return removeFloat((Float) o);
    }

    default void forEach(Consumer<? super Float> consumer) {
        Objects.requireNonNull(consumer);
        // A plain Consumer is wrapped with adapter kind 1, which calls it with boxed values.
        FloatConsumer floatConsumer = consumer instanceof FloatConsumer
                ? (FloatConsumer) consumer
                : new FloatConsumerAdapter(1, consumer);
        forEachFloat(floatConsumer);
    }

    boolean removeFloat(float f);

    boolean containsFloat(float f);

    FloatIterator iterator();

    boolean addFloat(float f);

    default boolean removeIf(Predicate<? super Float> predicate) {
        FloatPredicate floatPredicate = predicate instanceof FloatPredicate
                ? (FloatPredicate) predicate
                : new PredicateAdapter(0, predicate);
        FloatIterator it = iterator();
        boolean changed = false;
        while (it.hasNext()) {
            // Removal goes through the iterator so the walk stays valid; changed reports whether
            // any element was removed.
            if (floatPredicate.test(it.nextFloat())) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    void forEachFloat(FloatConsumer floatConsumer);
}
