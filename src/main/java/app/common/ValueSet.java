package app.common;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

/** A set of values read through an iterator that cannot remove (the wayfinding config's tile types). */
public final class ValueSet extends LinkedHashSet {
    public final Iterator unmodifiableIterator() {
        return Collections.unmodifiableSet(this).iterator();
    }
}
