/*
 * Holds one shared empty read-only list that wraps the platform's empty list.
 */
package collect;

import java.util.Collections;

/** Shared read-only lists. */
public final class ReadOnlyLists {
    public static final ReadOnlyList EMPTY = new WrappedList(Collections.emptyList());

    private ReadOnlyLists() {}
}
