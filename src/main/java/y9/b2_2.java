package y9;

import java.util.Collection;

/**
 * An unmodifiable collection: the lists and sets of this and the collect package are these.
 */
public interface b2_2<E> extends Collection<E> {
}
