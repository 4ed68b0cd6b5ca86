package collections;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set that cannot change after it is made; iteration keeps the order the elements were given. */
public final class FixedSet extends AbstractSet {
    public static final FixedSet EMPTY = new FixedSet(Collections.emptySet());

    private final Set elements;

    private FixedSet(Set elements) {
        this.elements = elements;
    }

    public static FixedSet of(Object... elements) {
        return elements.length == 0 ? EMPTY : new FixedSet(Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(elements))));
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
