package collect;

import java.util.Collection;

/**
 * An unmodifiable collection value; lists of this package implement it.
 */
public interface FrozenListValue<E> extends y9.b2_2<E> {
}
