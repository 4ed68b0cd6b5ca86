package collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty, immutable list.
 */
public final class EmptyLists {

    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
