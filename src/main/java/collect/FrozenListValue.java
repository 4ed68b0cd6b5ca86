package collect;

import java.util.Collection;

/**
 * An unmodifiable collection value; lists of this package implement it.
 */
public interface FrozenListValue<E> extends Collection<E> {
}
