package collect;

import java.util.AbstractList;

/** A list that cannot be changed through itself. */
public abstract class ReadOnlyList extends AbstractList {
}
