package collect;

import java.util.LinkedHashSet;

/** A plain insertion-ordered set. */
public class SimpleSet<E> extends LinkedHashSet<E> {
}
